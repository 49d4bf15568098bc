/*
 * Holds one device's settings as a LitePal row: brightness, home style, auto-lock, arm-raise and
 * notFaze time-windowed enable flags, key vibration and a set of per-channel reminder switches,
 * linked to a device by sn. Every setting except sn is an int copied in and out by plain getters
 * and setters with no range checks, so any value written is stored as is.
 */
package com.fenvedor.hzd.dataBaseModel;

import org.litepal.crud.LitePalSupport;

public class UserConfigurationModel extends LitePalSupport {
    /**
     * 亮度
     */
    public int brightness;
    /**
     * 主页风格
     */
    public int homeStyle;
    /**
     * 自动锁定时间
     */
    public int autoLock;
    /**
     * 启用抬腕
     */
    public int armRaiseEnable;
    /**
     * 抬腕启用开始时间
     */
    public int armRaiseEnableTimeStart;
    /**
     * 抬腕启用结束时间
     */
    public int armRaiseEnableTimeStop;
    /**
     * A second enable flag with start and stop values, shaped like the arm-raise trio above. All
     * three are bare ints with no unit attached in this class, and each holds 0 until set.
     */
    public int notFazeEnable;
    public int notFazeEnableTimeStart;
    public int notFazeEnableTimeStop;
    /**
     * 按键震动
     */
    public int homeKeyVib;
    /**
     * 短信提醒
     */
    public int smsRemind;
    /**
     * 来电提醒
     */
    public int callRemind;
    /**
     * couponRemind is a reminder switch stored like the others, as an int; a new object holds 0
     * for it until setCouponRemind runs.
     */
    public int couponRemind;
    /**
     * 微信提醒
     */
    public int wechatRemind;
    /**
     * qq提醒
     */
    public int qqRemind;
    /**
     * Email提醒开关
     */
    public int email;
    /**
     * 新消息震动
     */
    public int vibNewMsg;
    /**
     * 蓝牙提醒
     */
    public int blueToothRemind;
    /**
     * 所属设备
     */
    public String sn;

    /**
     * Getters return fields as stored. Because the fields are public, other code can also read or
     * write them directly without going through these methods.
     */
    public int getArmRaiseEnable() {
        return armRaiseEnable;
    }

    public int getArmRaiseEnableTimeStart() {
        return armRaiseEnableTimeStart;
    }

    public int getArmRaiseEnableTimeStop() {
        return armRaiseEnableTimeStop;
    }

    public int getAutoLock() {
        return autoLock;
    }

    public int getBlueToothRemind() {
        return blueToothRemind;
    }

    public int getBrightness() {
        return brightness;
    }

    public int getCallRemind() {
        return callRemind;
    }

    public int getCouponRemind() {
        return couponRemind;
    }

    public int getEmail() {
        return email;
    }

    public int getHomeKeyVib() {
        return homeKeyVib;
    }

    public int getHomeStyle() {
        return homeStyle;
    }

    public int getNotFazeEnable() {
        return notFazeEnable;
    }

    public int getNotFazeEnableTimeStart() {
        return notFazeEnableTimeStart;
    }

    public int getNotFazeEnableTimeStop() {
        return notFazeEnableTimeStop;
    }

    public int getQqRemind() {
        return qqRemind;
    }

    public int getSmsRemind() {
        return smsRemind;
    }

    public String getSn() {
        return sn;
    }

    public int getVibNewMsg() {
        return vibNewMsg;
    }

    public int getWechatRemind() {
        return wechatRemind;
    }

    /**
     * Setters accept any int, negatives included, and store it unchanged.
     */
    public void setArmRaiseEnable(int armRaiseEnable) {
        this.armRaiseEnable = armRaiseEnable;
    }

    public void setArmRaiseEnableTimeStart(int armRaiseEnableTimeStart) {
        this.armRaiseEnableTimeStart = armRaiseEnableTimeStart;
    }

    public void setArmRaiseEnableTimeStop(int armRaiseEnableTimeStop) {
        this.armRaiseEnableTimeStop = armRaiseEnableTimeStop;
    }

    public void setAutoLock(int autoLock) {
        this.autoLock = autoLock;
    }

    public void setBlueToothRemind(int blueToothRemind) {
        this.blueToothRemind = blueToothRemind;
    }

    /**
     * Brightness is stored exactly as passed; this class puts no range on it.
     */
    public void setBrightness(int brightness) {
        this.brightness = brightness;
    }

    public void setCallRemind(int callRemind) {
        this.callRemind = callRemind;
    }

    public void setCouponRemind(int couponRemind) {
        this.couponRemind = couponRemind;
    }

    public void setEmail(int email) {
        this.email = email;
    }

    public void setHomeKeyVib(int homeKeyVib) {
        this.homeKeyVib = homeKeyVib;
    }

    public void setHomeStyle(int homeStyle) {
        this.homeStyle = homeStyle;
    }

    public void setNotFazeEnable(int notFazeEnable) {
        this.notFazeEnable = notFazeEnable;
    }

    public void setNotFazeEnableTimeStart(int notFazeEnableTimeStart) {
        this.notFazeEnableTimeStart = notFazeEnableTimeStart;
    }

    public void setNotFazeEnableTimeStop(int notFazeEnableTimeStop) {
        this.notFazeEnableTimeStop = notFazeEnableTimeStop;
    }

    public void setQqRemind(int qqRemind) {
        this.qqRemind = qqRemind;
    }

    public void setSmsRemind(int smsRemind) {
        this.smsRemind = smsRemind;
    }

    /**
     * sn is the only String field and the only link between a settings row and its device. It
     * stays null until set, while every int setting starts at 0.
     */
    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setVibNewMsg(int vibNewMsg) {
        this.vibNewMsg = vibNewMsg;
    }

    public void setWechatRemind(int wechatRemind) {
        this.wechatRemind = wechatRemind;
    }
}
