/*
 * Describes a connection report built from a user id, a session id, a status code and an error
 * message, plus two nested holders. BraceletInfoBean holds the bracelet's serial, MAC, frmware and
 * hardware versions. MobileAppInfoBean holds the phone's IMEI, OS, brand, model and app version.
 * Field names are snake_case and carry no serialization annotations, so a name-based JSON mapper
 * writes them as they are, and renaming a field changes its key.
 */
package com.fenvedor.hzd.mvp.model.bean.request;

public class ReqConnectBean {

    /**
     * user_id : 123456789
     * status : 200
     * error_msg : 成功
     * bracelet_info : {"bracelet_sn":"BXM18040001","frmware_version":"V1.01.02","hardware_version":"V1.02"}
     * mobile_app_info : {"mobile_os":"Android 8.0","mobile_brand":"Letv","mobile_model":"Le X829","app_version":"V2.00.60"}
     */

    public String user_id;
    public String session_id;
    /**
     * status is an int that defaults to 0 when never set, while error_msg stays null.
     */
    public int status;
    public String error_msg;
    /**
     * Both nested holders stay null until set, and the getters then return null, so callers must
     * check before reading their fields.
     */
    public BraceletInfoBean bracelet_info;
    public MobileAppInfoBean mobile_app_info;

    public String getUser_id() {
        return user_id;
    }

    public String getSession_id() {
        return session_id;
    }

    public int getStatus() {
        return status;
    }

    public String getError_msg() {
        return error_msg;
    }

    public BraceletInfoBean getBracelet_info() {
        return bracelet_info;
    }

    public MobileAppInfoBean getMobile_app_info() {
        return mobile_app_info;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    /**
     * Stores the reference, so later changes to the passed BraceletInfoBean show up in this
     * request.
     */
    public void setBracelet_info(BraceletInfoBean bracelet_info) {
        this.bracelet_info = bracelet_info;
    }

    public void setMobile_app_info(MobileAppInfoBean mobile_app_info) {
        this.mobile_app_info = mobile_app_info;
    }

    /**
     * A static nested class, so it can be created without an outer ReqConnectBean and filled on
     * its own before being attached with setBracelet_info.
     */
    public static class BraceletInfoBean {
        /**
         * bracelet_sn : BXM18040001
         * frmware_version : V1.01.02
         * hardware_version : V1.02
         */

        public String bracelet_sn;
        /**
         * All four values are plain strings with no format checks; the MAC and serial are stored
         * as given.
         */
        public String bracelet_mac;
        public String frmware_version;
        public String hardware_version;

        public String getBracelet_sn() {
            return bracelet_sn;
        }

        public String getBracelet_mac() {
            return bracelet_mac;
        }

        public String getFrmware_version() {
            return frmware_version;
        }

        public String getHardware_version() {
            return hardware_version;
        }

        public void setBracelet_sn(String bracelet_sn) {
            this.bracelet_sn = bracelet_sn;
        }

        public void setBracelet_mac(String bracelet_mac) {
            this.bracelet_mac = bracelet_mac;
        }

        public void setFrmware_version(String frmware_version) {
            this.frmware_version = frmware_version;
        }

        public void setHardware_version(String hardware_version) {
            this.hardware_version = hardware_version;
        }
    }

    /**
     * Static nested like BraceletInfoBean; nothing creates it automatically, so it must be
     * attached with setMobile_app_info.
     */
    public static class MobileAppInfoBean {
        /**
         * mobile_os : Android 8.0
         * mobile_brand : Letv
         * mobile_model : Le X829
         * app_version : V2.00.60
         */

        public String mobile_imei;
        /**
         * Each value, including mobile_imei, is stored as plain text with no format or presence
         * check.
         */
        public String mobile_os;
        public String mobile_brand;
        public String mobile_model;
        public String app_version;

        public String getMobile_imei() {
            return mobile_imei;
        }

        public String getMobile_os() {
            return mobile_os;
        }

        public String getMobile_brand() {
            return mobile_brand;
        }

        public String getMobile_model() {
            return mobile_model;
        }

        public String getApp_version() {
            return app_version;
        }

        public void setMobile_imei(String mobile_imei) {
            this.mobile_imei = mobile_imei;
        }

        public void setMobile_os(String mobile_os) {
            this.mobile_os = mobile_os;
        }

        public void setMobile_brand(String mobile_brand) {
            this.mobile_brand = mobile_brand;
        }

        public void setMobile_model(String mobile_model) {
            this.mobile_model = mobile_model;
        }

        public void setApp_version(String app_version) {
            this.app_version = app_version;
        }
    }
}
