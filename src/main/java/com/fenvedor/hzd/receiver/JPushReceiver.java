/*
 * Handles JPush callbacks. An opened notification is routed, by the redirect code in its extras,
 * to a web page or the main screen. Each arriving notification raises a running count handed to
 * AppShortCutUtil.setCount. Custom messages are forwarded as a local broadcast while the test
 * screen is in front. Tag, alias and mobile-number results go to TagAliasDispatcher before the
 * base class. The remaining callbacks only log.
 */
package com.fenvedor.hzd.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.google.gson.Gson;
import com.fenvedor.hzd.activity.testUrlActivity;
import com.fenvedor.hzd.config.Constant;
import com.fenvedor.hzd.mvp.model.bean.JPushNotificationExtrasBean;
import com.fenvedor.hzd.mvp.ui.activity.BaseWebActivity;
import com.fenvedor.hzd.mvp.ui.widget.AppShortCutUtil;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringUtils;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import unnamed.TagAliasDispatcher;
import unnamed.AppNavigator;
import unnamed.SpUtil;
import com.fenvedor.hzd.utils.logUtil.KLog;

public class JPushReceiver extends JPushMessageReceiver {

    /**
     * Static, so it is shared by every receiver instance for the life of the process and starts
     * again from 0 after a restart. This class only increments it.
     */
    public static int notificationCount;

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        KLog.i(0, 11, "JPushReceiver", new Object[]{"[onMessage] " + customMessage});
        processCustomMessage(context, customMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        KLog.i(0, 11, "JPushReceiver", new Object[]{"[onNotifyMessageOpened] " + message});
        try {
            // A null or empty extras string skips parsing entirely and opens the main screen.
            if (!TextUtils.isEmpty(message.notificationExtras)) {
                JSONObject jsonObject = new JSONObject(message.notificationExtras);
                // The notification extras hold a JSON object whose "extras" key is itself a JSON
                // string. If the key is missing, getString throws, the catch below logs it, and
                // nothing is opened.
                String extras = jsonObject.getString("extras");
                JPushNotificationExtrasBean bean = new Gson().fromJson(extras, JPushNotificationExtrasBean.class);
                // A missing redirect object, or a null code, throws here or at the equals below.
                // That throw is caught and logged, so the tap opens nothing.
                String redirectCode = bean.getRedirect().getCode();
                String route = bean.getRedirect().getRoute();
                KLog.i(0, 11, "JPushReceiver", new Object[]{"[onNotifyMessageOpened] " + redirectCode});
                KLog.i(0, 11, "JPushReceiver", new Object[]{"[onNotifyMessageOpened] " + route});
                // For the H5 code, a non-empty route opens that path in the web screen, while an
                // empty route falls back to the main screen.
                if (redirectCode.equals(JPushNotificationExtrasBean.NOTIFACATION_TO_H5)) {
                    if (!TextUtils.isEmpty(route)) {
                        intentToWebActivity(context, route);
                    } else {
                        intentToMainActivity(context);
                    }
                } else if (redirectCode.equals(JPushNotificationExtrasBean.NOTIFACATION_TO_OUT_WEB)) {


                } else if (redirectCode.equals(JPushNotificationExtrasBean.NOTIFACATION_TO_NATIVE)) {


                } else {
                    // Any code not matched above opens the main screen.
                    intentToMainActivity(context);
                }
            } else {
                intentToMainActivity(context);
            }
        } catch (Throwable e) {
            // Catching Throwable means every failure on this path, including JSON and Gson errors,
            // is only logged and never rethrown.
            KLog.i(0, 11, "JPushReceiver", new Object[]{"[onNotifyMessageOpened] " + e.getMessage()});
        }
    }

    @Override
    public void onRegister(Context context, String s) {
        KLog.i(0, 11, "JPushReceiver", new Object[]{"[onRegister] " + s});
    }

    @Override
    public void onConnected(Context context, boolean b) {
        KLog.i(0, 11, "JPushReceiver", new Object[]{"[onConnected] " + b});
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        KLog.i(0, 11, "JPushReceiver", new Object[]{"[onCommandResult] " + cmdMessage});
    }


    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        KLog.i(0, 11, "JPushReceiver", new Object[]{"[onNotifyMessageArrived] " + message});
        Log.e("JPushReceiver", "[onNotifyMessageArrived] " + message);
        // Incremented before setCount, so the first notification after the process starts passes
        // 1.
        notificationCount++;
        AppShortCutUtil.setCount(notificationCount, context);
        String test = "===" + notificationCount;
    }


    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        KLog.i(0, 11, "JPushReceiver", new Object[]{"[onNotifyMessageDismiss] " + message});
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);
        KLog.i(0, 11, "JPushReceiver", new Object[]{"[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source});
    }


    /**
     * Sends the custom message text as a local broadcast, only while testUrlActivity.isForeground
     * is true; otherwise the message is dropped. The raw extras are attached only when they parse
     * as a non-empty JSON object, so "{}" or malformed text leaves them out.
     */
    private void processCustomMessage(Context context, CustomMessage message) {
        //自定义消息不会展示在通知栏，完全要开发者写代码去处理
        //添加了测试界面的逻辑
        if (testUrlActivity.isForeground) {
            String messge = message.message;
            String extras = message.extra;
            Intent msgIntent = new Intent("com.example.jpushdemo.MESSAGE_RECEIVED_ACTION");
            msgIntent.putExtra("message", messge);
            if (!StringUtils.isEmpty(extras)) {
                try {
                    JSONObject extraJson = new JSONObject(extras);
                    if (extraJson.length() > 0) {
                        msgIntent.putExtra("extras", extras);
                    }
                } catch (JSONException e) {

                }
            }
            // LocalBroadcastManager delivers the intent only to receivers registered within this
            // process.
            LocalBroadcastManager.getInstance(context).sendBroadcast(msgIntent);
        }
    }


    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        KLog.i(0, 11, "JPushReceiver", new Object[]{"[onMultiActionClicked] 用户点击了通知栏按钮"});
        Bundle bundle = intent.getExtras();
        String nActionExtra = bundle.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        if (nActionExtra == null) {
            KLog.i(0, 11, "JPushReceiver", new Object[]{"ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null"});
            return;
        }
        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra.equals("my_extra1")) {
            KLog.i(0, 11, "JPushReceiver", new Object[]{"[onMultiActionClicked] 用户点击通知栏按钮一"});
        } else if (nActionExtra.equals("my_extra2")) {
            KLog.i(0, 11, "JPushReceiver", new Object[]{"[onMultiActionClicked] 用户点击通知栏按钮二"});
        } else if (nActionExtra.equals("my_extra3")) {
            KLog.i(0, 11, "JPushReceiver", new Object[]{"[onMultiActionClicked] 用户点击通知栏按钮三"});
        } else {
            KLog.i(0, 11, "JPushReceiver", new Object[]{"[onMultiActionClicked] 用户点击通知栏按钮未定义"});
        }
    }


    /**
     * TAG_ALIAS回调
     */
    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        // The dispatcher is called first and the base class second; the three result callbacks
        // below follow the same order.
        TagAliasDispatcher.getInstance().onAliasOperatorResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }


    /**
     * TAG_ADD，TAG_SET，TAG_DELETE
     */
    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasDispatcher.getInstance().onTagOperatorResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }


    /**
     * TAG_CHECK
     */
    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasDispatcher.getInstance().onCheckTagOperatorResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }


    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasDispatcher.getInstance().onMobileNumberOperatorResult(context, jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }


    private void intentToWebActivity(Context context, String route) {
        Intent intent = new Intent(context, BaseWebActivity.class);
        // A stored "test_h5" base, when non-empty, replaces Constant.WEB_BASE_INDEX_URL. The route
        // is appended with no separator, so base "X" and route "/list" give "X/list".
        String baseUrl = (String) SpUtil.getParam(context, "test_h5", "");
        if (TextUtils.isEmpty(baseUrl)) {
            intent.putExtra("intent_web_url", Constant.WEB_BASE_INDEX_URL + route);
        } else {
            intent.putExtra("intent_web_url", baseUrl + route);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // setFlags replaces rather than adds, so only this second call takes effect. NEW_TASK is
        // required to start an activity from a receiver's non-activity context, and CLEAR_TOP is
        // added to it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        context.startActivity(intent);
    }


    private void intentToMainActivity(Context context) {
        AppNavigator.intentMainActivity(context, 0);
    }

}
