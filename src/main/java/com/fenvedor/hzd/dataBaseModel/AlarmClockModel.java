/*
 * Stores one alarm clock entry as a LitePal row: an id, a long time value, an on/off value and a
 * behaviour string, one int per weekday for the repeat pattern, a message, and the owning user and
 * device. Accessors only copy fields in and out, with no checks or conversions.
 */
package com.fenvedor.hzd.dataBaseModel;

import org.litepal.crud.LitePalSupport;

public class AlarmClockModel extends LitePalSupport {
    /**
     * 是否已发送
     */
    public String isSend;
    /**
     * 闹铃 id
     */
    public int alarmId;
    /**
     * 是否开启
     */
    public String enabled;
    /**
     * 行为
     */
    public String delay;
    /**
     * 时间
     */
    public long time;
    /**
     * 重复周期
     */
    public int monday;
    /**
     * The other weekday flags each have their own int field, declared in the order thursday,
     * wednesday, tuesday, then friday to sunday. Each has its own getter and setter and holds 0
     * until set.
     */
    public int thursday;
    public int wednesday;
    public int tuesday;
    public int friday;
    public int saturday;
    public int sunday;
    /**
     * Message text stored with the alarm; null until set.
     */
    public String msg;
    /**
     * 所属个人
     */
    public String userId;
    /**
     * 所属设备
     */
    public String sn;

    public int getAlarmId() {
        return alarmId;
    }

    public String getDelay() {
        return delay;
    }

    public String getEnabled() {
        return enabled;
    }

    public int getFriday() {
        return friday;
    }

    /**
     * getIsSend and isSend both return the same String field, and setIsSend and setSend both write
     * it, so either pair reaches the same value.
     */
    public String getIsSend() {
        return isSend;
    }

    public int getMonday() {
        return monday;
    }

    public String getMsg() {
        return msg;
    }

    public int getSaturday() {
        return saturday;
    }

    public String getSn() {
        return sn;
    }

    public int getSunday() {
        return sunday;
    }

    public int getThursday() {
        return thursday;
    }

    public long getTime() {
        return time;
    }

    public int getTuesday() {
        return tuesday;
    }

    public String getUserId() {
        return userId;
    }

    public int getWednesday() {
        return wednesday;
    }

    public void setAlarmId(int alarmId) {
        this.alarmId = alarmId;
    }

    public void setDelay(String delay) {
        this.delay = delay;
    }

    public void setEnabled(String enabled) {
        this.enabled = enabled;
    }

    public void setFriday(int friday) {
        this.friday = friday;
    }

    public void setIsSend(String isSend) {
        this.isSend = isSend;
    }

    public void setMonday(int monday) {
        this.monday = monday;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSaturday(int saturday) {
        this.saturday = saturday;
    }

    /**
     * Despite its is prefix this returns the String field, not a boolean, so callers compare its
     * contents instead of testing it as a condition. It is null until one of the two setters runs.
     */
    public String isSend() {
        return isSend;
    }

    public void setSend(String isSend) {
        this.isSend = isSend;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setSunday(int sunday) {
        this.sunday = sunday;
    }

    public void setThursday(int thursday) {
        this.thursday = thursday;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTuesday(int tuesday) {
        this.tuesday = tuesday;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWednesday(int wednesday) {
        this.wednesday = wednesday;
    }
}
