package com.fenvedor.hzd.config;

/**
 * 导航算路失败的错误码说明
 */
public class AMapErrorInfo {

    public static String getError(int errorCode) {
        switch (errorCode) {
            case 2:
                return "网络超时或网络失败";
            case 3:
                return "起点或终点无效, 或两点距离过远";
            case 4:
                return "算路服务返回的数据无法解析";
            case 6:
                return "终点错误";
            case 10:
                return "起点错误";
            default:
                return "未知错误";
        }
    }
}
