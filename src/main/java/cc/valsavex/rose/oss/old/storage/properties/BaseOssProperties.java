package cc.valsavex.rose.oss.old.storage.properties;

import lombok.Data;

/**
 * 对象存储 配置基类
 */
@Data
public abstract class BaseOssProperties {

}
