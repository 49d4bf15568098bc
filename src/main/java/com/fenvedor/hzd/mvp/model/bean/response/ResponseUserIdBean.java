/*
 * Models the user reply as an envelope of code, msg and data, where data holds account fields such
 * as user id, names, creation time and registration area code. All of it is public fields with
 * plain accessors. No field carries @SerializedName, so keys must match the field names exactly.
 */
package com.fenvedor.hzd.mvp.model.bean.response;

//获取从服务器返回的用户基本数据，user_id 等（不包含qq，wx，wb）
public class ResponseUserIdBean {

    /**
     * Status code as received; nothing here decides which values mean success.
     */
    public int code;
    /**
     * Null when the reply has no data block.
     */
    public DataBean data;
    public String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        /**
         * create_time is a String, not a number or date, and is not parsed here.
         */
        public String create_time;
        /**
         * head_img, mobile and real_name are declared Object, so their runtime type is whatever
         * the mapper chose and may be null; check with instanceof before casting to String.
         */
        public Object head_img;
        public Object mobile;
        public String nick_name;
        public Object real_name;
        public String register_area_code;
        /**
         * user_ext_data is one string as received; any structure inside it is left to callers.
         */
        public String user_ext_data;
        public String user_id;
        public String user_name;

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public Object getHead_img() {
            return head_img;
        }

        public void setHead_img(Object head_img) {
            this.head_img = head_img;
        }

        public Object getMobile() {
            return mobile;
        }

        public void setMobile(Object mobile) {
            this.mobile = mobile;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public Object getReal_name() {
            return real_name;
        }

        public void setReal_name(Object real_name) {
            this.real_name = real_name;
        }

        public String getRegister_area_code() {
            return register_area_code;
        }

        public void setRegister_area_code(String register_area_code) {
            this.register_area_code = register_area_code;
        }

        public String getUser_ext_data() {
            return user_ext_data;
        }

        public void setUser_ext_data(String user_ext_data) {
            this.user_ext_data = user_ext_data;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    }
}
