/*
 * Process-wide holder of map settings: a key, two longitude/latitude pairs, a type code and two
 * flags. Every field is public, static and mutable. Any caller can change a value directly or
 * through its static getter and setter, and all callers share that one value.
 */
package com.fenvedor.hzd.config;

public class AMapConstant {

    public static String apiKey = "YOUR_AMAP_API_KEY";

    /**
     * These are boxed Double, so a setter can store null, and unboxing that null in a caller would
     * throw.
     */
    public static Double sLng= 119.276840;
    public static Double sLat= 26.111043;

    public static Double eLng = 119.270775;
    public static Double eLat = 26.112909;

    public static String type = "01";

    //是否进行路径匹配  00不匹配  01匹配
    public static String matchNaviPath = "00";
    //是否绑定手环
    public static boolean hasBle = false;

    public static boolean isHasBle() {
        return hasBle;
    }

    public static void setHasBle(boolean hasBle) {
        AMapConstant.hasBle = hasBle;
    }

    public static String getApiKey() {
        return apiKey;
    }

    public static void setApiKey(String apiKey) {
        AMapConstant.apiKey = apiKey;
    }

    public static Double getsLng() {
        return sLng;
    }

    public static void setsLng(Double sLng) {
        AMapConstant.sLng = sLng;
    }

    public static Double getsLat() {
        return sLat;
    }

    public static void setsLat(Double sLat) {
        AMapConstant.sLat = sLat;
    }

    public static Double geteLng() {
        return eLng;
    }

    public static void seteLng(Double eLng) {
        AMapConstant.eLng = eLng;
    }

    public static Double geteLat() {
        return eLat;
    }

    public static void seteLat(Double eLat) {
        AMapConstant.eLat = eLat;
    }

}
