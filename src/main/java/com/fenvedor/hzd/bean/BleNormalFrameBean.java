/*
 * Checks one received frame string against an expected header. A frame matches when it starts with
 * the header and its status slot holds MAGIC_OK, and isMatch(int) also demands a minimum length.
 */
package com.fenvedor.hzd.bean;

import android.text.TextUtils;

/**
 * 蓝牙通用规范,通用bean
*/
public class BleNormalFrameBean {

    public String src=null;
    public String header;

    //0000OK
    public final String MAGIC_OK = "0000";

    public BleNormalFrameBean(String src, String header) {
        this.src = src;
        this.header = header;
    }

    /**
     * 检测当前消息的帧头
     *
     * @param data       　包含帧头，帧长的完整消息
     */
    private boolean isFrameHeader(String data, String magicNum) {
        if (TextUtils.isEmpty(data)) {
            return false;
        }
        magicNum = magicNum.trim();
        // Only the data is upper-cased before the prefix test, so the header is expected in upper
        // case.
        return data.toUpperCase().startsWith(magicNum);
    }

    /**
     * 检测当前消息的结果是否成功
     *
     * @param data       　包含帧头，帧长的完整消息
     */
    private boolean isFrameSuccess(String data) {
        String r = "";
        if (data.length() < 8) {
            return false;
        }
        // The status is the four characters just before the last four; for a 24-character frame
        // that is indices 16 to 19.
        r = data.substring(data.length() - 8, data.length() - 4);
        if (MAGIC_OK.equals(r)) {
            return true;
        }

        return false;
    }

    public String getStrValue() {
        if (src.length() < 20) {
            return null;
        }
        // Drops a 12-character prefix and the last 8 characters: a 24-character frame gives
        // characters 12 to 15, and a 20-character frame gives an empty string.
        return src.substring(12, src.length() - 8);
    }

    public boolean isMatch(int minLen) {
        if (!TextUtils.isEmpty(this.src) && isFrameHeader(this.src, this.header)) {
            if (isFrameSuccess(src)) {
                //长度不对
                if (this.src.length() < minLen) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    public boolean isMatch() {
        if (!TextUtils.isEmpty(this.src) && isFrameHeader(this.src, this.header)) {
            if (isFrameSuccess(src)) {
                return true;
            }
        }
        return false;
    }
}
