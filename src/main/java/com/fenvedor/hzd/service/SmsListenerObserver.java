/*
 * Watches SMS content changes. For each notification other than the two generic SMS URIs, it reads
 * the newest unread inbox message and resolves its address through PhoneUtils.getContectName. It
 * reports the result to an optional SMSListener. When the "smsRemind" preference is 1, it trims
 * the sender and body and sends them through BlueToothCommandUtil.sendMessage. The Handler passed
 * in goes to ContentObserver and sets which thread runs onChange.
 */
package com.fenvedor.hzd.service;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import com.fenvedor.hzd.utils.SharedPreferencesUtils;
import com.fenvedor.hzd.utils.blueToothUtil.BlueToothCommandUtil;
import com.fenvedor.hzd.utils.logUtil.KLog;
import com.fenvedor.hzd.utils.phoneUtil.PhoneUtils;

public class SmsListenerObserver extends ContentObserver {
    private String TAG = this.getClass().getSimpleName();

    private static final String SMS_URI_INBOX = "content://sms/inbox";
    private static final String MARKER = "SmsListenerObserver";

    private Context mContext;
    private Cursor cursor = null;

    protected SMSListener listener;

    public SmsListenerObserver(Context context, Handler handler) {
        super(handler);
        this.mContext = context;
        KLog.i(1, 11, TAG, "短信监听服务已连接...");
    }

    @Override
    public void onChange(boolean selfChange,Uri uri) {
        super.onChange(selfChange);
        KLog.i(1, 11, TAG, "收到短信:" + selfChange + "    " + uri);

        // Notifications for these two URIs are ignored, and only a more specific URI leads to the
        // query.
        if (uri.toString().equals("content://sms/raw") || uri.toString().equals("content://sms")) {
            return;
        }
        Cursor cursor = null;
        try {
            //查询最新的未读短信
            cursor = mContext.getContentResolver().query(Uri.parse(SMS_URI_INBOX), new String[]{"_id","address", "read", "body"}, "read=?", new String[]{"0"}, "date desc");
            if (cursor != null) {
                // The query keeps rows with read=0 sorted by date desc, so this first row is the
                // newest unread message; older unread ones are not reported.
                if (cursor.moveToFirst()) {
                    String phoneNumber = cursor.getString(cursor.getColumnIndex("address"));
                    String phoneBody = cursor.getString(cursor.getColumnIndex("body"));
                    cursor.getString(cursor.getColumnIndex("_id"));
                    // From here phoneNumber holds the lookup result, and both the listener and the
                    // device get that value rather than the raw address.
                    phoneNumber = PhoneUtils.getContectName(mContext, phoneNumber);
                    if (listener != null) {
                        listener.onSMSResult(phoneNumber, phoneBody);
                    }
                    KLog.i(1, 11, TAG, "短信号码：" + phoneNumber);
                    KLog.i(1, 11, TAG, "短信内容：" + phoneBody);

                    int smsRemind = (int) SharedPreferencesUtils.getParam(mContext, "smsRemind", 1);
                    if (smsRemind == 1) {//提醒开关   打开状态
                        // For example, a 30-character value becomes its first 25 characters plus
                        // "...", 28 in all, while a 150-character body stays whole.
                        if (phoneNumber.length() > 25) {
                            phoneNumber = phoneNumber.substring(0, 25) + "...";
                        }
                        if (phoneBody.length() > 150) {
                            phoneBody = phoneBody.substring(0, 150) + "...";
                        }
                        BlueToothCommandUtil.getInstance(mContext).sendMessage(2, phoneNumber, phoneBody);
                    }
                }
                cursor.close();
            }
        }  catch (Exception e) {
            // Any exception from the query or the forwarding is printed and dropped, so the
            // observer keeps receiving later changes.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public void  setSMSListener(SMSListener listener){
        this.listener = listener;
    }

    public interface SMSListener{
        void onSMSResult(String address,String body);
    }
}
