/*
 * Request body for saving a user's identity details against a serial number: name, mobile, id
 * number and id type, all strings. The fields have no renaming annotations, and their names are
 * already snake_case. The accessors only read and write the public fields.
 */
package com.fenvedor.hzd.mvp.model.bean.request;

public class RequestTrafficSaveUserInfo {
    public String sn;
    public String user_id;
    public String user_name;
    public String mobile_phone;
    /**
     * The id number and id type are independent strings, and nothing here checks that they agree.
     */
    public String id_no;
    public String id_type;

    public String getId_no() {
        return id_no;
    }

    public String getId_type() {
        return id_type;
    }

    public String getMobile_phone() {
        return mobile_phone;
    }

    public String getSn() {
        return sn;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setId_no(String id_no) {
        this.id_no = id_no;
    }

    public void setId_type(String id_type) {
        this.id_type = id_type;
    }

    public void setMobile_phone(String mobile_phone) {
        this.mobile_phone = mobile_phone;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
