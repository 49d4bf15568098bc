/*
 * Turns telephony call-state callbacks into app events. For idle, ringing and off-hook it first
 * notifies an optional CallListener with the raw number. It then resolves the number through
 * PhoneUtils.getContectName into the shared static inComeNumber and hands that to sendMessage,
 * which forwards it through BlueToothCommandUtil.sendCall when the "callRemind" preference is 1.
 * It also keeps SmartwbApplication.isCalling true only while the call is off-hook. The lookup and
 * the preference read both use the context given at construction.
 */
package com.fenvedor.hzd.service;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.fenvedor.hzd.application.SmartwbApplication;
import com.fenvedor.hzd.utils.SharedPreferencesUtils;
import com.fenvedor.hzd.utils.blueToothUtil.BlueToothCommandUtil;
import com.fenvedor.hzd.utils.logUtil.KLog;
import com.fenvedor.hzd.utils.phoneUtil.PhoneUtils;

public class MyPhoneCallListener extends PhoneStateListener {

    /**
     * Static, so every instance shares this value and overwrites the last resolved one.
     */
    private static String inComeNumber = "";

    private String TAG = this.getClass().getSimpleName();
    private Context mContext;
    protected CallListener listener;

    /**
     * Leaves mContext null, and that null is then passed to PhoneUtils and SharedPreferencesUtils
     * on each callback.
     */
    public MyPhoneCallListener() {
        super();
        KLog.i(1, 11, TAG, "来电监听服务已连接...");
    }

    public MyPhoneCallListener(Context context) {
        super();
        mContext = context;
        KLog.i(1, 11, TAG, "来电监听服务已连接...");
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        KLog.i(1, 11, TAG, incomingNumber);
        switch (state) {
            case TelephonyManager.CALL_STATE_IDLE://挂断
                if (listener != null) {
                    listener.onCallCanel(state, incomingNumber);
                }
                // Unlike ringing, there is no fallback here: an empty lookup result makes
                // sendMessage return without sending.
                inComeNumber = PhoneUtils.getContectName(mContext, incomingNumber);
                KLog.i(1, 11, TAG, inComeNumber + "   挂断");
                sendMessage(state,inComeNumber);
                SmartwbApplication.isCalling = false;
                break;
            case TelephonyManager.CALL_STATE_RINGING://响铃
                //来电话时
                if (listener != null) {
                    listener.onCallRing(state, incomingNumber);
                }
                inComeNumber = PhoneUtils.getContectName(mContext, incomingNumber);
                // After this step the ringing value is never empty, so ringing always reaches the
                // reminder check.
                if (TextUtils.isEmpty(inComeNumber)) {
                    inComeNumber = "未知号码";
                }
                KLog.i(1, 11, TAG, inComeNumber + "   响铃");
                sendMessage(state,inComeNumber);
                SmartwbApplication.isCalling = false;
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK://通话(拨电话时)
                if (listener != null) {
                    listener.onCalling(state, incomingNumber);
                }
                inComeNumber = PhoneUtils.getContectName(mContext, incomingNumber);
                KLog.i(1, 11, TAG, inComeNumber + "   通话");
                sendMessage(state,inComeNumber);
                SmartwbApplication.isCalling = true;
                break;
            default:
                break;
        }
        super.onCallStateChanged(state, incomingNumber);
    }

    //提醒设置标志位
    private void sendMessage(int state,String incomeNumber) {
        String contectName = incomeNumber;
        // Empty or null values stop here, before the preference is read.
        if(TextUtils.isEmpty(contectName)){
           return;
        }
        // Reads callRemind with 1 as the default, so the reminder is sent unless a different value
        // has been stored.
        int callRemind = (int)SharedPreferencesUtils.getParam(mContext, "callRemind", 1);
        if (callRemind == 1) {//提醒开关   打开状态
            BlueToothCommandUtil.getInstance(mContext).sendCall(state,contectName);
        }
    }

    public void setCallListener(CallListener listener) {
        this.listener = listener;
    }

    /**
     * Each callback gets the state and the raw incomingNumber, not the resolved value.
     */
    public interface CallListener {
        void onCalling(int state, String income_number);
        void onCallRing(int state, String income_number);
        void onCallCanel(int state, String income_number);
    }
}
