/*
 * Reports results of pushing files to the device, tagged with one of the five file-type constants
 * and, where relevant, a status code, a message, the alarm data list and the BleTask involved.
 * Each constructor fills only its own subset of fields. The other fields keep their defaults: null
 * for references, 0 for code and type.
 */
package com.fenvedor.hzd.event;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.BleTask;

public class FileMessageEvent {
    public static int ELEC_FILE = 1;//电子名片
    public static int RUN_FILE = 2;//运动闹钟推送文件
    public static int SMS_FILE = 3;//短信推送文件
    public static int UNDINE_FILE = 4;//通话
    public static int ALARM_FILE = 5;//闹钟
    /**
     * SUCCESS - 成功
     * FAIL - 失败
     * EXCEPTION - 协议异常
     */
    public static int SUCCESS = 200, FAIL = 400, EXCEPTION = 500;
    public ArrayList<HashMap<String, String>> list;//闹钟的数据
    public int type;//文件类型  1 ELEC_FILE   2 RUN_FILE   3 SMS_FILE    4 UNDINE_FILE  5 ALARM_FILE
    public BleTask element;//BleTask对象

    public int getCode() {
        return code;
    }

    public String message;//后台发过来的消息
    public int code;//SUCCESS 成功    FAIL 失败    EXCEPTION 协议异常

    public void setCode(int code) {
        this.code = code;
    }

    public FileMessageEvent(int type, int code) {
        this.type = type;
        this.code = code;
    }

    public FileMessageEvent(int type, int code, String message, BleTask element) {
        this.type = type;
        this.message = message;
        this.element = element;
        this.code = code;
    }

    /**
     * code stays 0 here, which matches none of SUCCESS, FAIL or EXCEPTION, so receivers should not
     * read a status from events built this way.
     */
    public FileMessageEvent(String message, int type) {
        this.type = type;
        this.message = message;
    }

    /**
     * Only list and type are set; code is 0, and message and element are null.
     */
    public FileMessageEvent(ArrayList<HashMap<String, String>> list, int type) {
        this.list = list;
        this.type = type;
    }

    public BleTask getElement() {
        return element;
    }

    public ArrayList<HashMap<String, String>> getList() {
        return list;
    }

    public String getMessage() {
        return message;
    }

    public int getType() {
        return type;
    }

    public void setElement(BleTask element) {
        this.element = element;
    }

    public void setList(ArrayList<HashMap<String, String>> list) {
        this.list = list;
    }


    public void setMessage(String message) {
        this.message = message;
    }

    public void setType(int type) {
        this.type = type;
    }
}
