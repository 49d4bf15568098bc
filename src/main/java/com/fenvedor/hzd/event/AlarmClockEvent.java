/*
 * Carries the outcome of an alarm read from or write to the watch: a status code from SUCCESS,
 * FAIL or EXCEPTION, the alarm list, and the READ_TYPE or WRITE_TYPE tag that tells the two cases
 * apart. Fields are public and are also reachable through plain getters and setters.
 */
package com.fenvedor.hzd.event;

import com.fenvedor.hzd.bean.local.AlarmClockBean;

import java.util.ArrayList;

/**
 * Description:读取闹钟
 */

public class AlarmClockEvent {

    public static String READ_TYPE = "read", WRITE_TYPE = "write";//如果是读取到的话用READ_TYPE，如果是写入的话用WRITE_TYPE
    /**
     * SUCCESS - 成功
     * FAIL - 失败
     * EXCEPTION - 协议异常
     */
    public static int SUCCESS = 200, FAIL = 400, EXCEPTION = 500;
    public String type;//数据来源，用于区分是读取到的闹钟信息（READ_TYPE）还是写入闹钟的结果（WRITE_TYPE）
    public ArrayList<AlarmClockBean> list;//通过手表读取到的闹钟列表
    public int code;//判断读取闹钟数据是否成功、失败和异常

    /**
     * @param code 成功、失败、异常
     * @param list 闹钟列表
     * @param type 读取到的闹钟传入READ_TYPE，写入到手表中传入WRITE_TYPE
     */
    public AlarmClockEvent(int code, ArrayList<AlarmClockBean> list, String type) {
        this.type = type;
        this.list = list;
        this.code = code;
    }

    /**
     * Leaves type null, so a receiver that branches on READ_TYPE versus WRITE_TYPE matches
     * neither; use the three-argument form when the source matters.
     */
    public AlarmClockEvent(int code, ArrayList<AlarmClockBean> list) {
        this.list = list;
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public ArrayList<AlarmClockBean> getList() {
        return list;
    }

    public String getType() {
        return type;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setList(ArrayList<AlarmClockBean> list) {
        this.list = list;
    }

    public void setType(String type) {
        this.type = type;
    }
}
