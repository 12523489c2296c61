/*
 * Holds the Qiniu cloud storage settings that Spring Boot binds from keys under
 * support.oss.cloud.qiniu, on top of the shared fields inherited from BaseOssProperties. The outer
 * class carries a region, a strict flag and a map of named strategies, and Lombok generates its
 * accessors along with an equals and hashCode that also cover the superclass fields. Each map
 * value is a QiNiuStrategy, a mutable bean. The binder fills it through its setters, and its own
 * equals and hashCode decide whether two outer instances holding the same strategy names compare
 * equal.
 */
package cc.valsavex.rose.oss.old.storage.properties;

import cc.valsavex.rose.oss.old.storage.cloud.qiniu.QiNiuRegion;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;
import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * 七牛云 配置文件
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ConfigurationProperties(prefix = "support.oss.cloud.qiniu")
public class QiNiuOssProperties extends BaseOssProperties {

  /**
   * Has no default, so it stays null when the region key is absent from the configuration.
   */
  private QiNiuRegion region;
  /**
   * Defaults to FALSE so code reading the flag can unbox it without a null check when the key is
   * not configured; an explicit setStrict(null) would undo that.
   */
  private Boolean strict = Boolean.FALSE;

  /**
   * Keyed by strategy name, as in support.oss.cloud.qiniu.strategies.<name>.scope, with one
   * QiNiuStrategy created per name and filled through its setters. Starting from an empty map
   * means a configuration with no strategies yields an empty map rather than null.
   */
  private Map<String, QiNiuStrategy> strategies = new HashMap<>();

  /**
   * One named group of upload settings. Its accessors, equals, hashCode and toString are written
   * out instead of generated, so a new field has to be added by hand to each of them to take part
   * in binding, comparison and printing.
   */
  public static class QiNiuStrategy {

    private String domain;

    private String scope;

    private String keyPrefix;

    /**
     * Boxed, like every Boolean and Long field in this class, so null means the key was not set,
     * which differs from false or zero. Callers must check for null before unboxing.
     */
    private Boolean prefixScope;

    /**
     * Spring Boot converts text such as 1h or 3600s into a Duration, and reads a bare number as
     * milliseconds under its default conversion.
     */
    private Duration deadline;

    private Boolean insertOnly;

    private String endUser;

    private String returnUrl;

    private String returnBody;


    private String callbackUrl;

    private String callbackHost;

    private String callbackBody;

    private String callbackBodyType;

    private String persistentOps;

    private String persistentNotifyUrl;

    private String persistentPipeline;

    private String saveKey;

    /**
     * No bound is applied here; a negative size or a minimum above sizeMax is kept exactly as
     * configured.
     */
    private Long sizeMin;

    private Long sizeMax;

    private Boolean detectMime;

    private String mimeLimit;

    private Boolean fileType;

    /**
     * These getter and setter pairs are the JavaBean properties the binder relies on. A field
     * without a setter would silently stay null. Renaming a pair changes the accepted key: for
     * example, setKeyPrefix matches both key-prefix and keyPrefix under relaxed binding.
     */
    public String getDomain() {
      return this.domain;
    }

    public String getScope() {
      return this.scope;
    }

    public String getKeyPrefix() {
      return this.keyPrefix;
    }

    public Boolean getPrefixScope() {
      return this.prefixScope;
    }

    public Duration getDeadline() {
      return this.deadline;
    }

    public Boolean getInsertOnly() {
      return this.insertOnly;
    }

    public String getEndUser() {
      return this.endUser;
    }

    public String getReturnUrl() {
      return this.returnUrl;
    }

    public String getReturnBody() {
      return this.returnBody;
    }

    public String getCallbackUrl() {
      return this.callbackUrl;
    }

    public String getCallbackHost() {
      return this.callbackHost;
    }

    public String getCallbackBody() {
      return this.callbackBody;
    }

    public String getCallbackBodyType() {
      return this.callbackBodyType;
    }

    public String getPersistentOps() {
      return this.persistentOps;
    }

    public String getPersistentNotifyUrl() {
      return this.persistentNotifyUrl;
    }

    public String getPersistentPipeline() {
      return this.persistentPipeline;
    }

    public String getSaveKey() {
      return this.saveKey;
    }

    public Long getSizeMin() {
      return this.sizeMin;
    }

    public Long getSizeMax() {
      return this.sizeMax;
    }

    public Boolean getDetectMime() {
      return this.detectMime;
    }

    public String getMimeLimit() {
      return this.mimeLimit;
    }

    public Boolean getFileType() {
      return this.fileType;
    }

    /**
     * Setters store the value as given with no validation, so an empty string reaches callers
     * unchanged.
     */
    public void setDomain(String domain) {
      this.domain = domain;
    }

    public void setScope(String scope) {
      this.scope = scope;
    }

    public void setKeyPrefix(String keyPrefix) {
      this.keyPrefix = keyPrefix;
    }

    public void setPrefixScope(Boolean prefixScope) {
      this.prefixScope = prefixScope;
    }

    public void setDeadline(Duration deadline) {
      this.deadline = deadline;
    }

    public void setInsertOnly(Boolean insertOnly) {
      this.insertOnly = insertOnly;
    }

    public void setEndUser(String endUser) {
      this.endUser = endUser;
    }

    public void setReturnUrl(String returnUrl) {
      this.returnUrl = returnUrl;
    }

    public void setReturnBody(String returnBody) {
      this.returnBody = returnBody;
    }

    public void setCallbackUrl(String callbackUrl) {
      this.callbackUrl = callbackUrl;
    }

    public void setCallbackHost(String callbackHost) {
      this.callbackHost = callbackHost;
    }

    public void setCallbackBody(String callbackBody) {
      this.callbackBody = callbackBody;
    }

    public void setCallbackBodyType(String callbackBodyType) {
      this.callbackBodyType = callbackBodyType;
    }

    public void setPersistentOps(String persistentOps) {
      this.persistentOps = persistentOps;
    }

    public void setPersistentNotifyUrl(String persistentNotifyUrl) {
      this.persistentNotifyUrl = persistentNotifyUrl;
    }

    public void setPersistentPipeline(String persistentPipeline) {
      this.persistentPipeline = persistentPipeline;
    }

    public void setSaveKey(String saveKey) {
      this.saveKey = saveKey;
    }

    public void setSizeMin(Long sizeMin) {
      this.sizeMin = sizeMin;
    }

    public void setSizeMax(Long sizeMax) {
      this.sizeMax = sizeMax;
    }

    public void setDetectMime(Boolean detectMime) {
      this.detectMime = detectMime;
    }

    public void setMimeLimit(String mimeLimit) {
      this.mimeLimit = mimeLimit;
    }

    public void setFileType(Boolean fileType) {
      this.fileType = fileType;
    }

    /**
     * Two strategies are equal when every field matches, with two nulls counting as a match.
     * Checking stops and returns false at the first field that differs.
     */
    @Override
    public boolean equals(Object o) {
      // Identity shortcut, which also makes every instance equal to itself without walking the
      // fields.
      if (o == this) {
        return true;
      }
      // instanceof is false for null, so equals(null) returns false here without a separate null
      // check.
      if (!(o instanceof QiNiuOssProperties.QiNiuStrategy)) {
        return false;
      }
      QiNiuOssProperties.QiNiuStrategy other = (QiNiuOssProperties.QiNiuStrategy) o;
      // Asking the other object, which may be a subclass, whether it accepts this one keeps equals
      // symmetric. If a subclass overrides canEqual to demand its own type, then a.equals(b) and
      // b.equals(a) are both false.
      if (!other.canEqual(this)) {
        return false;
      }
      // Boxed fields are compared first and strings after, not in declaration order. The order
      // only affects how soon a mismatch is found, but every one of the 22 fields must appear both
      // here and in hashCode, or equal strategies could hash differently.
      Object this$prefixScope = this.getPrefixScope();
      Object other$prefixScope = other.getPrefixScope();
      // Null matches only null; otherwise the value's own equals decides, so two separately boxed
      // Boolean true values still match.
      if (this$prefixScope == null ? other$prefixScope != null
          : !this$prefixScope.equals(other$prefixScope)) {
        return false;
      }
      Object this$insertOnly = this.getInsertOnly();
      Object other$insertOnly = other.getInsertOnly();
      if (this$insertOnly == null ? other$insertOnly != null
          : !this$insertOnly.equals(other$insertOnly)) {
        return false;
      }
      Object this$sizeMin = this.getSizeMin();
      Object other$sizeMin = other.getSizeMin();
      if (this$sizeMin == null ? other$sizeMin != null : !this$sizeMin.equals(other$sizeMin)) {
        return false;
      }
      Object this$sizeMax = this.getSizeMax();
      Object other$sizeMax = other.getSizeMax();
      if (this$sizeMax == null ? other$sizeMax != null : !this$sizeMax.equals(other$sizeMax)) {
        return false;
      }
      Object this$detectMime = this.getDetectMime();
      Object other$detectMime = other.getDetectMime();
      if (this$detectMime == null ? other$detectMime != null
          : !this$detectMime.equals(other$detectMime)) {
        return false;
      }
      Object this$fileType = this.getFileType();
      Object other$fileType = other.getFileType();
      if (this$fileType == null ? other$fileType != null : !this$fileType.equals(other$fileType)) {
        return false;
      }
      Object this$domain = this.getDomain();
      Object other$domain = other.getDomain();
      if (this$domain == null ? other$domain != null : !this$domain.equals(other$domain)) {
        return false;
      }
      Object this$scope = this.getScope();
      Object other$scope = other.getScope();
      if (this$scope == null ? other$scope != null : !this$scope.equals(other$scope)) {
        return false;
      }
      Object this$keyPrefix = this.getKeyPrefix();
      Object other$keyPrefix = other.getKeyPrefix();
      if (this$keyPrefix == null ? other$keyPrefix != null
          : !this$keyPrefix.equals(other$keyPrefix)) {
        return false;
      }
      // Duration equality compares seconds and nanoseconds, so a deadline bound from 60s equals
      // one bound from 1m.
      Object this$deadline = this.getDeadline();
      Object other$deadline = other.getDeadline();
      if (this$deadline == null ? other$deadline != null
          : !this$deadline.equals(other$deadline)) {
        return false;
      }
      Object this$endUser = this.getEndUser();
      Object other$endUser = other.getEndUser();
      if (this$endUser == null ? other$endUser != null : !this$endUser.equals(other$endUser)) {
        return false;
      }
      Object this$returnUrl = this.getReturnUrl();
      Object other$returnUrl = other.getReturnUrl();
      if (this$returnUrl == null ? other$returnUrl != null
          : !this$returnUrl.equals(other$returnUrl)) {
        return false;
      }
      Object this$returnBody = this.getReturnBody();
      Object other$returnBody = other.getReturnBody();
      if (this$returnBody == null ? other$returnBody != null
          : !this$returnBody.equals(other$returnBody)) {
        return false;
      }
      Object this$callbackUrl = this.getCallbackUrl();
      Object other$callbackUrl = other.getCallbackUrl();
      if (this$callbackUrl == null ? other$callbackUrl != null
          : !this$callbackUrl.equals(other$callbackUrl)) {
        return false;
      }
      Object this$callbackHost = this.getCallbackHost();
      Object other$callbackHost = other.getCallbackHost();
      if (this$callbackHost == null ? other$callbackHost != null
          : !this$callbackHost.equals(other$callbackHost)) {
        return false;
      }
      Object this$callbackBody = this.getCallbackBody();
      Object other$callbackBody = other.getCallbackBody();
      if (this$callbackBody == null ? other$callbackBody != null
          : !this$callbackBody.equals(other$callbackBody)) {
        return false;
      }
      Object this$callbackBodyType = this.getCallbackBodyType();
      Object other$callbackBodyType = other.getCallbackBodyType();
      if (this$callbackBodyType == null ? other$callbackBodyType != null
          : !this$callbackBodyType.equals(other$callbackBodyType)) {
        return false;
      }
      Object this$persistentOps = this.getPersistentOps();
      Object other$persistentOps = other.getPersistentOps();
      if (this$persistentOps == null ? other$persistentOps != null
          : !this$persistentOps.equals(other$persistentOps)) {
        return false;
      }
      Object this$persistentNotifyUrl = this.getPersistentNotifyUrl();
      Object other$persistentNotifyUrl = other.getPersistentNotifyUrl();
      if (this$persistentNotifyUrl == null ? other$persistentNotifyUrl != null
          : !this$persistentNotifyUrl.equals(other$persistentNotifyUrl)) {
        return false;
      }
      Object this$persistentPipeline = this.getPersistentPipeline();
      Object other$persistentPipeline = other.getPersistentPipeline();
      if (this$persistentPipeline == null ? other$persistentPipeline != null
          : !this$persistentPipeline.equals(other$persistentPipeline)) {
        return false;
      }
      Object this$saveKey = this.getSaveKey();
      Object other$saveKey = other.getSaveKey();
      if (this$saveKey == null ? other$saveKey != null : !this$saveKey.equals(other$saveKey)) {
        return false;
      }
      Object this$mimeLimit = this.getMimeLimit();
      Object other$mimeLimit = other.getMimeLimit();
      if (this$mimeLimit == null ? other$mimeLimit != null
          : !this$mimeLimit.equals(other$mimeLimit)) {
        return false;
      }
      // Reached only after all field checks have passed.
      return true;
    }

    /**
     * Hook that equals calls on the other object. A subclass that adds fields should override it
     * to accept only its own type, or it would compare equal to a plain strategy with the same
     * base fields.
     */
    protected boolean canEqual(Object other) {
      return other instanceof QiNiuOssProperties.QiNiuStrategy;
    }

    /**
     * Folds the fields in the same order as equals by repeatedly multiplying by 59 and adding each
     * field's hash, or 43 for null. This keeps the contract that equal strategies hash alike.
     */
    @Override
    public int hashCode() {
      int PRIME = 59;
      // With every field null, the first step gives 1*59+43=102 and the second 102*59+43=6061.
      // After a few more steps the int wraps on overflow, which only scrambles the bits and never
      // throws.
      int result = 1;
      Object $prefixScope = this.getPrefixScope();
      // Boolean.TRUE hashes to 1231 and Boolean.FALSE to 1237, so a prefixScope of true makes this
      // first step 1*59+1231=1290.
      result = result * PRIME + ($prefixScope == null ? 43 : $prefixScope.hashCode());
      Object $insertOnly = this.getInsertOnly();
      result = result * PRIME + ($insertOnly == null ? 43 : $insertOnly.hashCode());
      Object $sizeMin = this.getSizeMin();
      result = result * PRIME + ($sizeMin == null ? 43 : $sizeMin.hashCode());
      Object $sizeMax = this.getSizeMax();
      result = result * PRIME + ($sizeMax == null ? 43 : $sizeMax.hashCode());
      Object $detectMime = this.getDetectMime();
      result = result * PRIME + ($detectMime == null ? 43 : $detectMime.hashCode());
      Object $fileType = this.getFileType();
      result = result * PRIME + ($fileType == null ? 43 : $fileType.hashCode());
      Object $domain = this.getDomain();
      result = result * PRIME + ($domain == null ? 43 : $domain.hashCode());
      Object $scope = this.getScope();
      result = result * PRIME + ($scope == null ? 43 : $scope.hashCode());
      Object $keyPrefix = this.getKeyPrefix();
      result = result * PRIME + ($keyPrefix == null ? 43 : $keyPrefix.hashCode());
      Object $deadline = this.getDeadline();
      // Duration.hashCode is derived from the same seconds and nanoseconds that equals compares,
      // so 60s and 1m also hash alike.
      result = result * PRIME + ($deadline == null ? 43 : $deadline.hashCode());
      Object $endUser = this.getEndUser();
      result = result * PRIME + ($endUser == null ? 43 : $endUser.hashCode());
      Object $returnUrl = this.getReturnUrl();
      result = result * PRIME + ($returnUrl == null ? 43 : $returnUrl.hashCode());
      Object $returnBody = this.getReturnBody();
      result = result * PRIME + ($returnBody == null ? 43 : $returnBody.hashCode());
      Object $callbackUrl = this.getCallbackUrl();
      result = result * PRIME + ($callbackUrl == null ? 43 : $callbackUrl.hashCode());
      Object $callbackHost = this.getCallbackHost();
      result = result * PRIME + ($callbackHost == null ? 43 : $callbackHost.hashCode());
      Object $callbackBody = this.getCallbackBody();
      result = result * PRIME + ($callbackBody == null ? 43 : $callbackBody.hashCode());
      Object $callbackBodyType = this.getCallbackBodyType();
      result = result * PRIME + ($callbackBodyType == null ? 43 : $callbackBodyType.hashCode());
      Object $persistentOps = this.getPersistentOps();
      result = result * PRIME + ($persistentOps == null ? 43 : $persistentOps.hashCode());
      Object $persistentNotifyUrl = this.getPersistentNotifyUrl();
      // A String hash depends only on its characters, so equal URLs from different config sources
      // contribute the same value.
      result =
          result * PRIME + ($persistentNotifyUrl == null ? 43 : $persistentNotifyUrl.hashCode());
      Object $persistentPipeline = this.getPersistentPipeline();
      result = result * PRIME + ($persistentPipeline == null ? 43 : $persistentPipeline.hashCode());
      Object $saveKey = this.getSaveKey();
      result = result * PRIME + ($saveKey == null ? 43 : $saveKey.hashCode());
      Object $mimeLimit = this.getMimeLimit();
      result = result * PRIME + ($mimeLimit == null ? 43 : $mimeLimit.hashCode());
      // Because the outer class's generated hashCode includes the strategies map, this value feeds
      // into the hash of the whole properties object.
      return result;
    }

    /**
     * Lists the fields in declaration order, unlike equals and hashCode, and prints an unset field
     * as the text null. Each value, including URLs and bodies, is printed in full without
     * truncation.
     */
    @Override
    public String toString() {
      return "QiNiuOssProperties.QiNiuStrategy(domain=" + this.getDomain() + ", scope=" + this.getScope() +
          ", keyPrefix=" + this.getKeyPrefix() + ", prefixScope=" + this.getPrefixScope() +
          ", deadline=" + this.getDeadline() + ", insertOnly=" + this.getInsertOnly() +
          ", endUser=" + this.getEndUser() + ", returnUrl=" + this.getReturnUrl() +
          ", returnBody=" + this.getReturnBody() + ", callbackUrl=" + this.getCallbackUrl() +
          ", callbackHost=" + this.getCallbackHost() + ", callbackBody=" + this.getCallbackBody() +
          ", callbackBodyType=" + this.getCallbackBodyType() + ", persistentOps=" +
          this.getPersistentOps() + ", persistentNotifyUrl=" + this.getPersistentNotifyUrl() +
          ", persistentPipeline=" + this.getPersistentPipeline() + ", saveKey=" + this.getSaveKey() +
          ", sizeMin=" + this.getSizeMin() + ", sizeMax=" + this.getSizeMax() + ", detectMime=" +
          this.getDetectMime() + ", mimeLimit=" + this.getMimeLimit() + ", fileType=" +
          this.getFileType() + ")";
    }
  }
}
