/*
 * Handles incoming SMS broadcasts and logs the accumulated message-body length after each PDU.
 * Each PDU is decoded with the broadcast's format extra. Entries that are not byte arrays, or that
 * fail to decode, are skipped, and a missing extras bundle or pdus array ends processing early.
 */
package com.fenvedor.hzd.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.telephony.SmsMessage;

import androidx.annotation.RequiresApi;

import com.fenvedor.hzd.utils.logUtil.KLog;

public class SmsReceiver extends BroadcastReceiver {

    public String logTag = SmsReceiver.class.getSimpleName();


    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onReceive(Context context, Intent intent) {
        KLog.i(0, 11, logTag, new Object[]{"监听到短信变化..."});
        StringBuilder content = new StringBuilder();
        Bundle extras = intent.getExtras();
        // The format extra is passed to createFromPdu, which uses it to choose the decoding
        // scheme.
        String format = intent.getStringExtra("format");
        // 获得短信，封装为了一个 Object 数组
        if (extras != null) {
            // 封装到一个 Object 简单类型的数组中 ...
            Object[] objs = (Object[]) extras.get("pdus");
            if (objs == null) {
                return;
            }
            for (Object pdu : objs) {
                if (!(pdu instanceof byte[])) {
                    continue;
                }
                //封装到一个简单实体对象中 .
                SmsMessage sms = SmsMessage.createFromPdu((byte[]) pdu, format);
                // A PDU that cannot be parsed yields null and is skipped rather than ending the
                // loop.
                if (sms == null) {
                    continue;
                }
                // 获得短信内容
                String body = sms.getMessageBody();
                if (body != null) {
                    content.append(body);
                }
                // The logged length is cumulative: two parts with 10 and 5 characters log 10, then
                // 15.
                KLog.i(0, 11, logTag, new Object[]{"短信长度：" + content.length()});
            }
        }
    }
}
