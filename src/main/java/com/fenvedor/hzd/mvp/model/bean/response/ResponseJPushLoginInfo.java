package com.fenvedor.hzd.mvp.model.bean.response;

/**
 * 一键登录结果, 字段名与服务端一致
 */
public class ResponseJPushLoginInfo {
    public int code;
    public String msg;
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    @Override
    public String toString() {
        return "ResponseJPushLoginInfo{code=" + code + ", msg='" + msg + "'}";
    }

    public static class DataBean {
        public String user_id;
        public String user_name;
        public String nick_name;
        public String real_name;
        public String head_img;
        public String access_token;
        public String refresh_token;
        public String mac_key;
        public String mac_algorithm;
        public long expires_time;
        public long server_time;

        public String getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getAccess_token() {
            return access_token;
        }

        public String getRefresh_token() {
            return refresh_token;
        }

        public String getMac_key() {
            return mac_key;
        }

        public String getMac_algorithm() {
            return mac_algorithm;
        }

        public long getExpires_time() {
            return expires_time;
        }

        public long getServer_time() {
            return server_time;
        }
    }
}
