/*
 * Checks that QiNiuOssProperties binds from support.oss.cloud.qiniu entries in a minimal context,
 * that an unknown region stops the context from starting, and that strategies and properties
 * compare, hash and print by value.
 */
package cc.valsavex.rose.oss.old.storage.properties;

import static org.assertj.core.api.Assertions.assertThat;

import cc.valsavex.rose.oss.old.storage.cloud.qiniu.QiNiuRegion;
import cc.valsavex.rose.oss.old.storage.properties.QiNiuOssProperties.QiNiuStrategy;
import java.time.Duration;
import org.junit.jupiter.api.Test;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;
import org.springframework.context.annotation.Configuration;

/**
 * 七牛云 配置文件 测试
 */
class QiNiuOssPropertiesTest {

  /**
   * Registers only the properties bean, so no auto-configuration affects binding.
   */
  @Configuration
  @EnableConfigurationProperties(QiNiuOssProperties.class)
  static class Application {

  }

  /**
   * Each withPropertyValues call builds a new runner, so one test's settings never reach another.
   */
  private final ApplicationContextRunner runner =
      new ApplicationContextRunner().withUserConfiguration(Application.class);

  @Test
  void bindsSettingsFromConfiguration() {
    // Lower-case z2 still binds to Z2, and 1h becomes a one-hour Duration.
    runner.withPropertyValues("support.oss.cloud.qiniu.region=z2",
            "support.oss.cloud.qiniu.strategies.avatar.deadline=1h",
            "support.oss.cloud.qiniu.strategies.avatar.scope=photos",
            "support.oss.cloud.qiniu.strategies.doc.size-max=1024")
        .run(context -> {
          QiNiuOssProperties properties = context.getBean(QiNiuOssProperties.class);
          assertThat(properties.getRegion()).isEqualTo(QiNiuRegion.Z2);
          assertThat(properties.getStrict()).isFalse();
          QiNiuStrategy avatar = properties.getStrategies().get("avatar");
          assertThat(avatar.getDeadline()).isEqualTo(Duration.ofHours(1));
          assertThat(avatar.getScope()).isEqualTo("photos");
          // Unset keys stay null, and the unconfigured video strategy is absent from the map.
          assertThat(avatar.getDomain()).isNull();
          assertThat(properties.getStrategies().get("doc").getSizeMax()).isEqualTo(1024L);
          assertThat(properties.getStrategies().get("video")).isNull();
        });
  }

  @Test
  void unknownRegionFailsToBind() {
    // mars matches no QiNiuRegion constant, so binding throws and the context fails.
    runner.withPropertyValues("support.oss.cloud.qiniu.region=mars")
        .run(context -> assertThat(context).hasFailed());
  }

  @Test
  void comparesAndHashesAsValues() {
    QiNiuStrategy first = strategy(Duration.ofSeconds(60), Boolean.FALSE);
    // 60 seconds and one minute are equal Durations, so both strategies must be equal and hash
    // alike, while a null insertOnly breaks equality.
    QiNiuStrategy second = strategy(Duration.ofMinutes(1), Boolean.FALSE);
    assertThat(first).isEqualTo(second).hasSameHashCodeAs(second);
    assertThat(first).isNotEqualTo(strategy(Duration.ofMinutes(1), null));

    // Same field values, but canEqual returning false makes equals reject it.
    QiNiuStrategy narrowed = new QiNiuStrategy() {
      @Override
      protected boolean canEqual(Object other) {
        return false;
      }
    };
    narrowed.setScope("photos");
    narrowed.setDeadline(Duration.ofMinutes(1));
    narrowed.setInsertOnly(Boolean.FALSE);
    assertThat(first).isNotEqualTo(narrowed);

    QiNiuOssProperties one = new QiNiuOssProperties();
    QiNiuOssProperties other = new QiNiuOssProperties();
    one.setRegion(QiNiuRegion.Z0);
    other.setRegion(QiNiuRegion.Z0);
    one.getStrategies().put("avatar", first);
    other.getStrategies().put("avatar", second);
    assertThat(one).isEqualTo(other).hasSameHashCodeAs(other);
    // Nested strategies appear in toString, with the deadline in ISO form PT1M.
    assertThat(one.toString()).contains("region=Z0", "scope=photos", "deadline=PT1M");
  }

  private static QiNiuStrategy strategy(Duration deadline, Boolean insertOnly) {
    QiNiuStrategy strategy = new QiNiuStrategy();
    strategy.setScope("photos");
    strategy.setDeadline(deadline);
    strategy.setInsertOnly(insertOnly);
    return strategy;
  }
}
