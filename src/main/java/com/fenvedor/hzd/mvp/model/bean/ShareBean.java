/*
 * Carries what a share action needs: the share type, text, title, links, an image source, extra
 * JSON and raw bytes. It also defines constants naming the share types, target channels and a mock
 * or real mode. Being Serializable, it can be passed whole between screens, and INTENT_BEAN_NAME
 * holds the text ShareBean, usable as an extra key.
 */
package com.fenvedor.hzd.mvp.model.bean;

import java.io.Serializable;

public class ShareBean implements Serializable {

    /**
     * String share types that can be compared with the String type field.
     */
    public static final String SHARE_TYPE_H5 = "h5";
    public static final String SHARE_TYPE_MINI_PROGRAM = "mini_program";
    public static final String SHARE_TYPE_LOCAL_IMAGE = "local_image";
    public static final String SHARE_TYPE_REGISTER = "share_register";
    public static final String SHARE_TYPE_TRAVEL = "travel";

    /**
     * These two are ints, unlike the other share types, so they cannot be stored in the String
     * type field without conversion.
     */
    public static final int SHARE_TYPE_STORE = 0;
    public static final int SHARE_TYPE_GOODS = 1;


    public static final String SHARE_TYPE_APP = "share_app";
    /**
     * Names of target channels; no field here holds the chosen channel, so callers carry it
     * separately.
     */
    public static final String SHARE_CHOOSE_WECHAT_SESSION = "weChatSession";
    public static final String SHARE_CHOOSE_WECHAT_FRIEND = "weChatFriend";
    public static final String SHARE_CHOOSE_MESSAGE = "message";
    public static final String SHARE_CHOOSE_MAIL = "mail";
    public static final String SHARE_CHOOSE_QR_CODE = "qrCode";

    public static String INTENT_BEAN_NAME = "ShareBean";

    public String type;
    public String shareWebContent;

    public String content;
    public String title;
    public String model;
    public String url;

    public String picUrl;
    public String jsonData;
    /**
     * Raw bytes travel with the object when it is serialized, so a large array makes the whole
     * bean large.
     */
    public byte[] byteArrayExtra;

    /**
     * Two mode names; no field in this class stores a mode.
     */
    public static final String SHARE_CHOOSE_MODE_MOCK = "mock";
    public static final String SHARE_CHOOSE_MODE_REAL = "real";
    public String miniProgramUrl;

    public byte[] getByteArrayExtra() {
        return byteArrayExtra;
    }

    public String getContent() {
        return content;
    }

    public String getJsonData() {
        return jsonData;
    }

    public String getMiniProgramUrl() {
        return miniProgramUrl;
    }

    public String getModel() {
        return model;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getShareWebContent() {
        return shareWebContent;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setByteArrayExtra(byte[] byteArrayExtra) {
        this.byteArrayExtra = byteArrayExtra;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setJsonData(String jsonData) {
        this.jsonData = jsonData;
    }

    public void setMiniProgramUrl(String miniProgramUrl) {
        this.miniProgramUrl = miniProgramUrl;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setShareWebContent(String shareWebContent) {
        this.shareWebContent = shareWebContent;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
