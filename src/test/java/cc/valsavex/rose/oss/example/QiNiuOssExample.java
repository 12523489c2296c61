/*
 * Starts a Spring Boot application with QiNiuOssProperties enabled, binds it from command-line
 * arguments such as --support.oss.cloud.qiniu.region=z0, and prints the bound bean.
 */
package cc.valsavex.rose.oss.example;

import cc.valsavex.rose.oss.old.storage.properties.QiNiuOssProperties;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * 七牛云 配置文件 示例：从命令行绑定配置并打印
 */
@SpringBootApplication
@EnableConfigurationProperties(QiNiuOssProperties.class)
public class QiNiuOssExample {

  public static void main(String[] args) {
    // Try-with-resources closes the context right after printing.
    try (ConfigurableApplicationContext context =
        SpringApplication.run(QiNiuOssExample.class, args)) {
      System.out.println(context.getBean(QiNiuOssProperties.class));
    }
  }
}
