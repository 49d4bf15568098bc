package com.fenvedor.hzd.mvp.model.bean;

/**
 * 推送通知附加字段
 */
public class JPushNotificationExtrasBean {
    public static final String NOTIFACATION_TO_H5 = "H5";
    public static final String NOTIFACATION_TO_OUT_WEB = "OUT_WEB";
    public static final String NOTIFACATION_TO_NATIVE = "NATIVE";

    private Redirect redirect;

    public Redirect getRedirect() {
        return redirect;
    }

    public static class Redirect {
        private String code;
        private String route;

        public String getCode() {
            return code;
        }

        public String getRoute() {
            return route;
        }
    }
}
