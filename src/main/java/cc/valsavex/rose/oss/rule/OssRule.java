package cc.valsavex.rose.oss.rule;

/**
 * oss 规则接口
 *
 */
public interface OssRule {

	/**
	 * 获取存储桶名称
	 * @param bucketName bucketName
	 * @return 存储桶名称
	 */
	String bucketName(String bucketName);

	/**
	 * 文件名称
	 * @param originalFilename 原始文件名
	 * @return 文件名称
	 */
	String fileName(String originalFilename);

}
