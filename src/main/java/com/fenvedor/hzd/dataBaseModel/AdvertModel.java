/*
 * Holds one advert record as a LitePal row, with public fields and plain getters and setters for
 * its URL, id, type, owning user and device, plus a flag saying whether it has been pushed. Static
 * fields next to them carry send-file type codes and a device-side alarm file path.
 */
package com.fenvedor.hzd.dataBaseModel;

import org.litepal.crud.LitePalSupport;

public class AdvertModel extends LitePalSupport {
    /**
     * 是否已推送到手环
     */
    public boolean isSend = false;

    /**
     * Three numbered send-file type codes, 1 to 3. They are static, so they belong to the class
     * and are not part of any stored advert's own values.
     */
    public static int SEND_FILE_TYPE_ADVERT = 1;
    public static int SEND_FILE_TYPE_LOTTERY = 2;
    public static int SEND_FILE_TYPE_ALARM = 3;

    public static String alarmFilePath = "/usr/alarm.frm";
    /**
     * 广告Url
     */
    public String advertUrl;

    /**
     * 广告Id
     */
    public String advertId;
    /**
     * 广告分类
     */
    public int adevertType;
    /**
     * 所属个人
     */
    public String userId;
    /**
     * 所属设备
     */
    public String sn;

    public int getAdevertType() {
        return adevertType;
    }

    public String getAdvertId() {
        return advertId;
    }

    public String getAdvertUrl() {
        return advertUrl;
    }

    public String getSn() {
        return sn;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isSend() {
        return isSend;
    }

    public void setAdevertType(int adevertType) {
        this.adevertType = adevertType;
    }

    public void setAdvertId(String advertId) {
        this.advertId = advertId;
    }

    public void setAdvertUrl(String advertUrl) {
        this.advertUrl = advertUrl;
    }

    public void setSend(boolean send) {
        isSend = send;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
