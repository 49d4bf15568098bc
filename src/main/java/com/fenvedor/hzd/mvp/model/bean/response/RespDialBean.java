/*
 * Holds a parsed dial-list response: a numeric code, a message and a list of DataBean records,
 * each describing one picture entry with its ids, status and creation time. Nothing is computed
 * here. Values go in through the public fields or setters and come out through the getters.
 */
package com.fenvedor.hzd.mvp.model.bean.response;

import java.util.List;

public class RespDialBean {

    /**
     * No field in this file carries a JSON name annotation, so a reflective mapper binds keys by
     * the field names exactly as written, underscores in DataBean included. Renaming a field
     * changes which key it reads.
     */
    public int code;
    public String msg;
    /**
     * Has no initializer, so it stays null when the source omits it or until setData is called;
     * check for null before iterating.
     */
    public List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Kept as raw text; nothing here parses it or orders records by it.
         */
        public String create_time;
        public String picture_url;
        public String bracelet_clock_dial_id;
        public int status;
        public String picture_name;
        public String upware_id;
        public String user_id;

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getPicture_url() {
            return picture_url;
        }

        public void setPicture_url(String picture_url) {
            this.picture_url = picture_url;
        }

        public String getBracelet_clock_dial_id() {
            return bracelet_clock_dial_id;
        }

        public void setBracelet_clock_dial_id(String bracelet_clock_dial_id) {
            this.bracelet_clock_dial_id = bracelet_clock_dial_id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getPicture_name() {
            return picture_name;
        }

        public void setPicture_name(String picture_name) {
            this.picture_name = picture_name;
        }

        public String getUpware_id() {
            return upware_id;
        }

        public void setUpware_id(String upware_id) {
            this.upware_id = upware_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}
