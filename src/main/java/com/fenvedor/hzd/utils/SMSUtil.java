package com.fenvedor.hzd.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 短信分享: 打开短信编辑页并填入内容
 */
public class SMSUtil {

    public static void sendSMS(Context context, String content) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
        intent.putExtra("sms_body", content);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
