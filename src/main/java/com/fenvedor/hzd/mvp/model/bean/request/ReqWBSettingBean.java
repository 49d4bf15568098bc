/*
 * Holds a status code, a message text and a nested DataBean of per-user device settings, each
 * exposed both as a public field and through a getter/setter pair. DataBean carries a long user id
 * plus nine int values, and nothing here checks or converts them, so whatever a caller or parser
 * stores comes back unchanged.
 */
package com.fenvedor.hzd.mvp.model.bean.request;

/**
 * 设置接口的返回值封装类
 */
public class ReqWBSettingBean {

    /**
     * code and msg keep Java's defaults, 0 and null, until set; data likewise stays null until
     * setData is called, so readers of getData() must handle null.
     */
    public int code;
    public DataBean data;
    public String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        /**
         * user_id is a long here, whereas the Bluetooth settings request keeps the same key as a
         * String, so moving a value between the two needs a conversion.
         */
        public long user_id;
        public int call_reminder;
        public int shine_screen;
        public int bluetooth;
        public int sms;
        public int wechat;
        public int qq;
        public int disturb;
        public int consumption_quota;
        public int consumption_reminder;

        public long getUser_id() {
            return user_id;
        }

        public int getCall_reminder() {
            return call_reminder;
        }

        public int getShine_screen() {
            return shine_screen;
        }

        public int getBluetooth() {
            return bluetooth;
        }

        public int getSms() {
            return sms;
        }

        public int getWechat() {
            return wechat;
        }

        /**
         * The accessors spell QQ in capitals while the field stays lower-case qq; anything that
         * maps by field name sees qq, and anything that goes by accessor names sees QQ.
         */
        public int getQQ() {
            return qq;
        }

        public int getDisturb() {
            return disturb;
        }

        public int getConsumption_quota() {
            return consumption_quota;
        }

        public int getConsumption_reminder() {
            return consumption_reminder;
        }

        public void setUser_id(long user_id) {
            this.user_id = user_id;
        }

        public void setCall_reminder(int call_reminder) {
            this.call_reminder = call_reminder;
        }

        public void setShine_screen(int shine_screen) {
            this.shine_screen = shine_screen;
        }

        public void setBluetooth(int bluetooth) {
            this.bluetooth = bluetooth;
        }

        public void setSms(int sms) {
            this.sms = sms;
        }

        public void setWechat(int wechat) {
            this.wechat = wechat;
        }

        public void setQQ(int QQ) {
            this.qq = QQ;
        }

        public void setDisturb(int disturb) {
            this.disturb = disturb;
        }

        public void setConsumption_quota(int consumption_quota) {
            this.consumption_quota = consumption_quota;
        }

        public void setConsumption_reminder(int consumption_reminder) {
            this.consumption_reminder = consumption_reminder;
        }
    }
}
