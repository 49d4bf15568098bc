/*
 * Bundles a login token, a registration area code and the device's brand, type, description and
 * IMEI into one Serializable object. No field carries a serialization annotation, so a name-based
 * mapper such as Gson uses the snake_case field names themselves as keys.
 */
package com.fenvedor.hzd.mvp.model.bean.request;

import java.io.Serializable;

/**
 * Without a declared serialVersionUID, changing a field alters the JVM-computed one and breaks the
 * reading of copies serialized before the change.
 */
public class RequestJPushLoginInfo implements Serializable {

    public String login_token;
    public String register_area_code;
    public String device_brand;
    public String device_type;
    public String device_desc;
    public String imei;

    public String getDevice_brand() {
        return device_brand;
    }

    public String getDevice_desc() {
        return device_desc;
    }

    public String getDevice_type() {
        return device_type;
    }

    public String getImei() {
        return imei;
    }

    public String getLogin_token() {
        return login_token;
    }

    public String getRegister_area_code() {
        return register_area_code;
    }

    public void setDevice_brand(String device_brand) {
        this.device_brand = device_brand;
    }

    public void setDevice_desc(String device_desc) {
        this.device_desc = device_desc;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setLogin_token(String login_token) {
        this.login_token = login_token;
    }

    public void setRegister_area_code(String register_area_code) {
        this.register_area_code = register_area_code;
    }
}
