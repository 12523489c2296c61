package cc.valsavex.rose.oss.old.storage.cloud.qiniu;

/**
 * 七牛云 存储区域
 */
public enum QiNiuRegion {

  /**
   * 华东
   */
  Z0,
  /**
   * 华北
   */
  Z1,
  /**
   * 华南
   */
  Z2,
  /**
   * 北美
   */
  NA0,
  /**
   * 东南亚
   */
  AS0
}
