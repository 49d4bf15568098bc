/*
 * Describes one dial entry: its id, image url, nickname and status code, plus three flags for
 * delete display, delete selection and local selection, each with a matching getter and setter.
 */
package com.fenvedor.hzd.mvp.model.bean.travelbean;

public class DialBean extends TravelBaseBean {
    public static String CLASS_NAME = "DialData";
    //表盘状态
    public static final int NO_USED_STATUS = -1;
    public static final int SYNCHRONIZE_STATUS = 0;
    public static final int USING_STATUS = 1;


    public String dialId;
    public String url;
    public String nickName;
    public int status;
    //item是否展示删除按钮
    public boolean isSHowDel;
    //item是否被选中删除
    public Boolean isSelectDel;
    //本地模拟表盘是否被选中
    public boolean isEnabled;

    public String getDialId() {
        return dialId;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public String getNickName() {
        return nickName;
    }

    public boolean getSHowDel() {
        return isSHowDel;
    }

    public Boolean getSelectDel() {
        return isSelectDel;
    }

    public int getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public void setDialId(String dialId) {
        this.dialId = dialId;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * Takes a Boolean but stores it into a primitive, so passing null throws NullPointerException
     * on unboxing.
     */
    public void setSHowDel(Boolean SHowDel) {
        isSHowDel = SHowDel;
    }

    public void setSelectDel(Boolean selectDel) {
        isSelectDel = selectDel;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
