/*
 * Holds the app's server settings as mutable static fields. The static initializers run in
 * declaration order, so each URL is built from the domain suffix that was computed above it from
 * the starting environment. applyEnvironment later rewrites the environment, the suffix and every
 * derived URL from a name string. It then copies the chosen API base into ApiRequest.baseUrl and
 * two ApiUrls fields, so code that reads those values before the switch sees the initial ones.
 */
package com.teldabex.app.libbusiness.common.config;

import com.shop.api.base.ApiRequest;
import com.teldabex.app.libbusiness.common.network.endpoints.ApiUrls;

/**
 * CommonApp 相关的参数配置的类
 */
public class ServerConfig {

    // 运行环境
    public enum Environment2 {
        DEV, DEMO, TEST, RELEASE, INTRANET
    }

    // 当前服务器环境
    public static Environment2 environment = Environment2.RELEASE;

    // 域名后缀设置
    private static String domainSuffix = environment == Environment2.TEST ? ".mall-test.example" :
            environment == Environment2.DEV ? "192.168.1.32:8080" :
                    environment == Environment2.RELEASE ? ".mall.example" : "";

    // 内网开发 ip 地址
    public static String intranetHost = "192.168.1.209:8081";

    // 内网开发验证服务器地址
    public static String intranetAuthUrl = "http://192.168.1.209:8080/carnation-apis-auth-server";

    // 内网开发资源服务器地址
    public static String intranetResourceUrl = "http://" + intranetHost + "/carnation-apis-resource";

    // 验证服务器地址
    public static String authUrl = "http://auth" + domainSuffix;

    // API 接口服务器的地址
    public static String apiUrl = "http://api" + domainSuffix + "/carnation-apis-resource";

    // 环境标识前缀
    public static String envPrefix = environment == Environment2.DEV ? "d_" :
            environment == Environment2.TEST ? "t_" :
                    "p_";

    // 小店系统总入口
    public static String shopUrl = "http://shop" + domainSuffix + "/";

    // 小店的静态文件
    public static String staticUrl = "http://static" + domainSuffix;

    // 中台认证系统的应用 ID
    public static String appId = "YOUR_APP_ID";
    // 中台认证系统的应用 Key
    public static String appKey = "YOUR_APP_KEY";

    /**
     * 应用切换到指定环境配置
     *
     * @param name 环境名称
     */
    public static void applyEnvironment(String name) {
        // A switch on a String throws NullPointerException for a null name. Any name other than
        // the three listed falls to default, which sets exactly what "debug" sets.
        switch (name) {
            case "debug":
                environment = Environment2.TEST;
                domainSuffix = ".mall-test.example";//test
                authUrl = "http://auth" + domainSuffix;
                apiUrl = "http://api" + domainSuffix + "/carnation-apis-resource";
                break;

            case "release":
                environment = Environment2.RELEASE;
                domainSuffix = ".mall.example";
                authUrl = "http://auth" + domainSuffix;
                apiUrl = "http://api" + domainSuffix + "/carnation-apis-resource";
                break;
            // Auth and API go to the intranet servers instead of suffix-built hosts.
            // intranetResourceUrl is rebuilt from intranetHost, so a host changed before this call
            // takes effect here. domainSuffix still gets the test suffix, so the shop and static
            // URLs built below point at test hosts.
            case "intranet":
                environment = Environment2.INTRANET;
                domainSuffix = ".mall-test.example";
                authUrl = intranetAuthUrl;
                intranetResourceUrl = "http://" + intranetHost + "/carnation-apis-resource";
                apiUrl = intranetResourceUrl;
                break;
            default:
                environment = Environment2.TEST;
                domainSuffix = ".mall-test.example";//test
                authUrl = "http://auth" + domainSuffix;
                apiUrl = "http://api" + domainSuffix + "/carnation-apis-resource";
                break;
        }
        // 同步 ApiRequest 的接口地址
        ApiRequest.baseUrl = apiUrl;
        // Both endpoints are the new apiUrl plus a fixed path, so they must be rebuilt after
        // apiUrl changes or they keep the old host.
        ApiUrls.verifyCodeImgUrl = apiUrl + "/v1/verify/code/img";
        ApiUrls.updateCountUrl = apiUrl + "/v1/versionControl/updateCount";
        // No case above sets DEV, so after this method the prefix is "t_" for debug and default
        // (TEST) and "p_" for release and intranet.
        envPrefix = environment == Environment2.DEV ? "d_" :
                environment == Environment2.TEST ? "t_" :
                        "p_";

        // These are rebuilt last, from whatever suffix the chosen case left in domainSuffix.
        shopUrl = "http://shop" + domainSuffix + "/";
        staticUrl = "http://static" + domainSuffix;
    }
}
