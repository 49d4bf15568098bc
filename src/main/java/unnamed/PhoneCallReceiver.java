/*
 * Listens for telephony call-state changes and passes each ringing, off-hook or idle event to an
 * optional CallStateListener, to a Bluetooth call command for the connected device, and to the
 * application-wide isCalling flag. The contact name is looked up through PhoneUtils with the
 * stored Context, which only the one-argument constructor sets. Whether the Bluetooth command is
 * sent depends on the device version: older versions read a shared-preference switch, and newer
 * ones read the first stored UserConfigurationModel.
 */
package unnamed;

import com.fenvedor.hzd.utils.logUtil.KLog;
import com.fenvedor.hzd.utils.phoneUtil.PhoneUtils;
import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.fenvedor.hzd.application.SmartwbApplication;
import com.fenvedor.hzd.dataBaseModel.UserConfigurationModel;

import org.litepal.LitePal;

public class PhoneCallReceiver extends PhoneStateListener {
    public Context context;
    /**
     * Static, so the last resolved name is shared by all instances and overwritten on every state
     * change.
     */
    public static String callerName = "";
    public String tag;


    public PhoneCallReceiver() {
        tag = PhoneCallReceiver.class.getSimpleName();
        KLog.i(0, 11, tag, new Object[]{"来电监听服务已连接..."});
    }

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        KLog.i(0, 11, tag, new Object[]{phoneNumber});
        switch (state) {
            // The listener is told before the contact lookup; an empty name is replaced with
            // "未知号码" here, and isCalling is cleared.
            case TelephonyManager.CALL_STATE_RINGING:  //来电
                if (callListener!=null){
                    callListener.onCallRing(state,phoneNumber);
                }
                callerName = PhoneUtils.getContectName(context, phoneNumber);
                if (TextUtils.isEmpty(callerName))
                    callerName = "未知号码";
                KLog.i(0, 11, tag, new Object[]{callerName + "   响铃"});
                sendMessage(state, callerName);
                SmartwbApplication.isCalling = false;
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK:  //通话
                if (callListener!=null){
                    callListener.onCalling(state,phoneNumber);
                }
                callerName = PhoneUtils.getContectName(context, phoneNumber);
                KLog.i(0, 11, tag, new Object[]{callerName + "   通话"});
                sendMessage(state, callerName);
                // isCalling is true only while the call is off hook; ringing and idle both reset
                // it.
                SmartwbApplication.isCalling = true;
                break;
            case TelephonyManager.CALL_STATE_IDLE:    //挂断
                if (callListener!=null){
                    callListener.onCallCanel(state,phoneNumber);
                }
                callerName = PhoneUtils.getContectName(context, phoneNumber);
                KLog.i(0, 11, tag, new Object[]{callerName + "   挂断"});
                sendMessage(state, callerName);
                SmartwbApplication.isCalling = false;
                break;
        }
        super.onCallStateChanged(state, phoneNumber);
    }


    private void sendMessage(int state, String callerName) {
        String number = callerName;
        if (TextUtils.isEmpty(number)) {
            number = "未知号码";
        }
        // Versions below 12504 use the "callRemind" preference, which defaults to 1, so the
        // command is sent unless the preference is set to another value.
        if (BluetoothState.getLastBluetoothVersion()<12504L){
            if (((Integer) SpUtil.getParam(context, "callRemind", Integer.valueOf(1))).intValue() == 1){
                BlueToothCommandManager.getInstance().sendCall(state, number);

            }
        }else {
            UserConfigurationModel userConfigurationModel = LitePal.findFirst(UserConfigurationModel.class);
            // With no stored configuration row the command is sent, and with a row it is sent only
            // when callRemind is 1; the two checks cannot both pass, so at most one command goes
            // out.
            if (userConfigurationModel == null) {
                BlueToothCommandManager.getInstance().sendCall(state, number);
            }
            if (userConfigurationModel!=null && userConfigurationModel.getCallRemind()==1){
                BlueToothCommandManager.getInstance().sendCall(state, number);
            }
        }
    }

    public interface CallStateListener{
           void onCallRing(int state, String number);
           void onCallCanel(int state, String number);
           void onCalling(int state, String number);
        }
    /**
     * May stay null; each callback site checks for null before calling it.
     */
    public CallStateListener callListener;
    public void setCallListener(CallStateListener callListener) {
        this.callListener = callListener;
    }



    /**
     * The Context stored here is passed to PhoneUtils and SpUtil; the no-argument constructor
     * leaves it null.
     */
    public PhoneCallReceiver(Context context) {
        tag = PhoneCallReceiver.class.getSimpleName();
        this.context = context;
        KLog.i(0, 11, tag, new Object[]{"来电监听服务已连接..."});
    }
}

/*
 * 监听来电状态
 * CALL_STATE_IDLE 挂断 或无任何状态
 * CALL_STATE_RINGING 响铃
 * CALL_STATE_OFFHOOK 通话
 *
 * */
