/*
 * Compile-time constants for server base URLs, ports, response codes, a timeout and service names.
 * Module URLs are built by concatenation: the common domain plus a port gives the service base,
 * and each module adds "/api/<module>/" ending in a slash, so a relative endpoint path can be
 * appended directly. Nearly every field is final; the two share URLs near the end are mutable
 * statics.
 */
package com.fenvedor.hzd.config;

/**
 * @Description: 服务器URL
 */
public class NetWorkConfig {
    public static final String BASE_URL_PRODUCE = "https://app.transit.example";
    public static final String BASE_URL_DEVELOP = "http://test.transit.example";

    public static final String NEW_BASE_URL_PRODUCE = "https://app.cloud.example";
    public static final String NEW_BASE_URL_DEVELOP = "https://test.cloud.example:8888";
    public static final String NEW_BASE_LOCAL_URL_DEVELOP = "https://203.0.113.10:8899";

    /**
     * The common domain is tied to the production base, so every derived module URL below points
     * at production. Changing this one reference would move all of them together.
     */
    public static final String BASE_COMMON_DOMAIN = BASE_URL_PRODUCE;

    public static final String PORT_8080 = "8080";
    public static final String COMMON_PORT = "5002";

    /**
     * For example, COMMON_PORT "5002" yields the domain followed by ":5002", and
     * SERVICE_URL_MODULE_BS is that string plus "/api/bs/".
     */
    public static final String BASE_COMMON_SERVICE_URL = BASE_COMMON_DOMAIN + ":" + COMMON_PORT;

    public static final String BASE_SERVICE_8080_URL = BASE_COMMON_DOMAIN + ":" + PORT_8080;

    /**
     * These are the codes that calling code compares responses against: 400 is named as the
     * invalid-user code, while success is 200 on the older API and 0 on the newer one.
     */
    public static final int RESPONSE_USER_INVALID_CODE = 400;
    public static final int RESPONSE_SUCCESS_CODE = 200;
    public static final int RESPONSE_SUCCESS_NEW_CODE = 0;
    public static final int TIME_OUT = 30;

    /**
     * 微服务路径
     */
    public static final String SERVICE_NEW_MODULE_URL = NEW_BASE_URL_PRODUCE;

    public static final String SERVICE_URL_MODULE_BS = BASE_COMMON_SERVICE_URL + "/api/bs/";
    public static final String SERVICE_URL_MODULE_US = BASE_COMMON_SERVICE_URL + "/api/us/";
    public static final String SERVICE_URL_MODULE_MS = BASE_COMMON_SERVICE_URL + "/api/ms/";
    public static final String SERVICE_URL_MODULE_POS = BASE_COMMON_SERVICE_URL + "/api/pos/";
    public static final String SERVICE_URL_MODULE_TSM = BASE_COMMON_SERVICE_URL + "/api/sptsm/";
    public static final String SERVICE_URL_MODULE_SS = BASE_COMMON_SERVICE_URL + "/api/ss/";
    public static final String SERVICE_URL_MODULE_SETTLE = BASE_COMMON_SERVICE_URL + "/api/settle/";
    public static final String SERVICE_URL_MODULE_UC = BASE_COMMON_SERVICE_URL + "/api/uc/";
    public static final String SERVICE_URL_MODULE_CS = BASE_COMMON_SERVICE_URL + "/api/cs/";
    public static final String SERVICE_URL_MODULE_ADV = BASE_COMMON_SERVICE_URL + "/api/adv/";
    public static final String SERVICE_URL_MODULE_NDC_SRV = BASE_COMMON_SERVICE_URL + "/api/ndc-srv/";
    public static final String SERVICE_AMAP_API_URL = "https://restapi.amap.com";

    /**
     * These _ONLY variants hold the same strings as SERVICE_URL_MODULE_BS and
     * SERVICE_URL_MODULE_UC.
     */
    public static final String SERVICE_URL_MODULE_BS_ONLY = BASE_COMMON_SERVICE_URL + "/api/bs/";
    public static final String SERVICE_URL_MODULE_UC_ONLY = BASE_COMMON_SERVICE_URL + "/api/uc/";

    /**
     * 日志上传路径
     */
    public static final String LoganURL = BASE_SERVICE_8080_URL + "/logan-web-beta-1.0-SNAPSHOT/logan/upload.json";

    /**
     * 微服务名称
     */
    public static final String SERVICE_NAME_MODULE_MAP_GAODE = "map-gaode";
    /**
     * Service names are plain string keys kept apart from the URL constants above. Nothing in this
     * class links a name to its URL.
     */
    public static final String SERVICE_NAME_MODULE_NEW = "service-new";
    public static final String SERVICE_NAME_MODULE_BS = "service-bs";
    public static final String SERVICE_NAME_MODULE_US = "service-us";
    public static final String SERVICE_NAME_MODULE_MS = "service-ms";
    public static final String SERVICE_NAME_MODULE_POS = "service-pos";
    public static final String SERVICE_NAME_MODULE_TSM = "service-tsm";
    public static final String SERVICE_NAME_MODULE_SS = "service-ss";
    public static final String SERVICE_NAME_MODULE_SETTLE = "service-settle";
    public static final String SERVICE_NAME_MODULE_UC = "service-uc";
    public static final String SERVICE_NAME_MODULE_CS = "service-cs";
    public static final String SERVICE_NAME_MODULE_ADV = "service-adv";
    public static final String SERVICE_NAME_MODULE_LOCAL = "service-local";
    public static final String SERVICE_NAME_MODULE_NDC_SRV = "service-ndc-srv";

    /**
     * 分享用路径
     */
    public static String SHARE_SERVICE_URL = "https://www.company.example/share/#/?action=travel&travelId="; //旅行分享服务的URL
    /**
     * Unlike the final constants, this field and SHARE_SERVICE_URL can be reassigned at runtime.
     * This one holds only a base host, while SHARE_SERVICE_URL ends in a travelId query parameter
     * that expects an id to be appended.
     */
    public static String SHARE_NEW_SERVICE_URL = "https://app.cloud.example"; //旅行分享服务的URL

}
