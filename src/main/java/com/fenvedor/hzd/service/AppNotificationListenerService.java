/*
 * Listens to posted status-bar notifications and forwards messages from three apps to the
 * wristband over Bluetooth. onNotificationPosted keeps only packages equal to WECHAT_PACKAGE or
 * QQ_PACKAGE or ending in SMS_PACKAGE_SUFFIX. It reads the title and text, drops running and
 * voice-call notices and repeats of the last sent message, and takes the per-app reminder switch
 * from preferences, or for band versions from 12504 up from the stored user configuration.
 * sendData then applies isFilter and the switch, records the message as the last one sent,
 * truncates it and hands it to BlueToothCommandManager. The removal callback reads the
 * notification but sends nothing.
 */
package com.fenvedor.hzd.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import com.fenvedor.hzd.dataBaseModel.UserConfigurationModel;

import org.litepal.LitePal;

import unnamed.BleApduManager;
import unnamed.BleCommandQueue;
import unnamed.BlueToothCommandManager;
import unnamed.BluetoothState;
import unnamed.DialManager;
import com.fenvedor.hzd.utils.logUtil.KLog;
import unnamed.SpUtil;

/**
 * 功能：通知栏监听服务
 */

public class AppNotificationListenerService extends NotificationListenerService {

    public String logTag = AppNotificationListenerService.class.getSimpleName();

    /**
     * 判断是否连接手环
     */
    private boolean isFilter(){
        // 没有什么蓝牙连接等，不下发手环信息
        if (!BleApduManager.isConnectAndHistoryBind()){
            // isFilter returns true to suppress sending when the band is not connected and bound,
            // when a dial is being made, or when the command queue reports busy; the checks run in
            // that order, and the first match logs and stops.
            KLog.i(0, 11, "BleQueueManager", new Object[]{"没有正式连接或者绑定成功，不下发手环不必要信息"});
            return true;
        }

        // 表盘制作中，不下发手环信息
        if (DialManager.getInstance().getUse()){
            KLog.i(0, 11, "BleQueueManager", new Object[]{"制作表盘中...过滤信息"});
            return true;
        }

        // 公交卡业务繁忙，不下发手环信息
        if (BleCommandQueue.getInstance().isBusy()) {
            KLog.i(0, 11, "BleQueueManager", new Object[]{"公交卡业务忙碌中，不提示这些信息"});
            return true;
        }

        return false;
    }

    /**
     * 手机端收到的通知之后，通过蓝牙通知给手环
     * @param remindType 开关类型
     * @param title 标题
     * @param text 内容
     * @param appType 1微信，2短信，3QQ
     */
    private void sendData(int remindType, String title, String text, int appType, int type){
        // 进入过滤
        if (isFilter()){
            return;
        }

        // 判断开关是否打开
        if (remindType != 1){
            // 提醒关闭了，则不向手环发送
            return;
        }

        // The last-sent record is updated only after the filter and the switch pass, so suppressed
        // notifications start no repeat window. It stores the untruncated title and text, which is
        // what onNotificationPosted compares against.
        lastSendTime = System.currentTimeMillis();
        this.lastTitle = title;
        this.lastText = text;

        if (type == TYPE_MESSAGE) {
            if(!TextUtils.isEmpty(title) && !TextUtils.isEmpty(text)) {
                // A title over 25 characters becomes its first 25 plus "...", so 30 characters
                // become 28; text over 150 is cut the same way, so 200 characters become 153.
                if(title.length() > 25){
                    title = title.substring(0, 25) + "...";
                }

                if(text.length() > 150){
                    text = text.substring(0, 150) + "...";
                }

                // Sent only when both title and text are non-empty; when both are empty, nothing
                // is logged either.
                BlueToothCommandManager.getInstance().sendMessage(appType, title, text);
            }else if(!TextUtils.isEmpty(title)){
                KLog.i(0, 11, logTag, new Object[]{"通知标题为空，类型" + type});
            }else if(!TextUtils.isEmpty(text)){
                KLog.i(0, 11, logTag, new Object[]{"通知内容为空，类型：" + type});
            }
        } else if (type == TYPE_REMOVE) {
            // The remove command needs only the app type; title and text play no part.
            BlueToothCommandManager.getInstance().removeMessage(appType);
        }
    }

    public static String WECHAT_PACKAGE = "com.tencent.mm";
    public static String QQ_PACKAGE = "com.tencent.mobileqq";
    public static String SMS_PACKAGE_SUFFIX = ".mms";
    public static int TYPE_MESSAGE = 1;
    public static int TYPE_REMOVE = 2;

    /**
     * These are shared by all three apps, so a repeat check compares against whichever app was
     * sent last. Because lastSendTime starts at 0, the first notification never falls inside a
     * window.
     */
    public String lastTitle = "";
    public String lastText = "";
    public long lastSendTime = 0;
    /**
     * Each starts at 1, the value sendData treats as on. The newer-version path overwrites them
     * from the stored configuration and keeps the previous values when no row exists.
     */
    public int wechatRemind = 1;
    public int qqRemind = 1;
    public int smsRemind = 1;

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        KLog.i(0, 11, logTag, new Object[]{"通知栏消息监听服务已连接..."});
    }

    // app推送消息会在此方法获取
    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        try {
            String packageName = sbn.getPackageName();//包名

            // 微信，qq，短信，其他的过滤
            if (!packageName.equals(WECHAT_PACKAGE) && !packageName.equals(QQ_PACKAGE)
                    && !packageName.endsWith(SMS_PACKAGE_SUFFIX)) {
                return;
            }

            // A notification without EXTRA_TEXT makes the toString call throw, and a missing title
            // makes the contains check below throw; both end in the catch at the bottom, which
            // logs and drops the notification.
            Notification notification = sbn.getNotification();
            Bundle extras = notification.extras;
            // 获取通知标题
            String title = extras.getString(Notification.EXTRA_TITLE);
            // 获取通知内容
            String text = extras.get(Notification.EXTRA_TEXT).toString();
            // 获取pendingIntent，点击的时候可以启动相应的Activity
            PendingIntent pi = sbn.getNotification().contentIntent;

            KLog.i(0, 11, logTag, new Object[]{"收到通知..." + "包名：" + sbn.getPackageName()});
            KLog.i(0, 11, logTag, new Object[]{"收到消息通知..." + "标题：" + title});
            if (!TextUtils.isEmpty(text)) {
                KLog.i(0, 11, logTag, new Object[]{"收到消息通知..." + "内容：" + text});
            }

            // 微信正在运行，正在语音通话等，过滤掉
            if (title.contains("正在运行") || title.contains("正在语音通话")) {
                return;
            }

            // Bands reporting a version below 12504 take the switch from shared preferences,
            // defaulting to 1; the others read the first stored UserConfigurationModel row.
            if (BluetoothState.getLastBluetoothVersion() < 12504) {
                // 微信
                if(packageName.equals(WECHAT_PACKAGE)) {
                    // A notification is dropped only when it repeats the last sent title and text
                    // within 5000 ms; the same message 3 s after sending is skipped, while at 6 s
                    // it goes through.
                    if(System.currentTimeMillis() - lastSendTime < 5000
                            && title.equals(lastTitle) && text.equals(lastText)) {
                        return;
                    }

                    int wechatRemind = (int) SpUtil.getParam(getApplicationContext(), "wechatRemind", 1);
                    sendData(wechatRemind, title, text, 1, TYPE_MESSAGE);
                }

                // qq
                if(packageName.equals(QQ_PACKAGE)) {
                    if(System.currentTimeMillis() - lastSendTime < 5000
                            && title.equals(lastTitle) && text.equals(lastText)) {
                        return;
                    }

                    int qqRemind = (int) SpUtil.getParam(getApplicationContext(), "qqRemind", 1);
                    sendData(qqRemind, title, text, 3, TYPE_MESSAGE);
                }

                // 短信
                if(packageName.contains(SMS_PACKAGE_SUFFIX)) {
                    // Text messages use a longer window of 30000 ms.
                    if(System.currentTimeMillis() - lastSendTime < 30000
                            && title.equals(lastTitle) && text.equals(lastText)) {
                        return;
                    }

                    int smsRemind = (int) SpUtil.getParam(getApplicationContext(), "smsRemind", 1);
                    sendData(smsRemind, title, text, 2, TYPE_MESSAGE);
                }
            } else {
                // Read on every notification, so a changed setting applies to the next message
                // without restarting the service.
                UserConfigurationModel userConfiguration = LitePal.findFirst(UserConfigurationModel.class);
                if (userConfiguration != null) {
                    this.wechatRemind = userConfiguration.getWechatRemind();
                    this.qqRemind = userConfiguration.getQqRemind();
                    this.smsRemind = userConfiguration.getSmsRemind();
                }

                // 微信
                if(packageName.equals(WECHAT_PACKAGE)) {
                    if(System.currentTimeMillis() - lastSendTime < 5000
                            && title.equals(lastTitle) && text.equals(lastText)) {
                        return;
                    }

                    sendData(this.wechatRemind, title, text, 1, TYPE_MESSAGE);
                }

                // qq
                if(packageName.equals(QQ_PACKAGE)) {
                    // 10分钟内，不重复提示  正在语音通话 消息
                    if(System.currentTimeMillis() - lastSendTime < 5000
                            && title.equals(lastTitle) && text.equals(lastText)) {
                        // Past the 5000 ms window, the second branch widens it to ten minutes
                        // (600000 ms) when the repeated text starts with the voice-call phrase.
                        return;
                    } else if (System.currentTimeMillis() - lastSendTime < 1000 * 60 *10
                            && title.equals(lastTitle) && text.equals(lastText) && lastText.startsWith("正在语音通话")) {
                            return;
                    }

                    sendData(this.qqRemind, title, text, 3, TYPE_MESSAGE);
                }

                // 短信
                if(packageName.contains(SMS_PACKAGE_SUFFIX)) {
                    if(System.currentTimeMillis() - lastSendTime < 30000
                            && title.equals(lastTitle) && text.equals(lastText)) {
                        return;
                    }

                    sendData(this.smsRemind, title, text, 2, TYPE_MESSAGE);
                }
            }

        } catch (Exception e) {
            // Any failure while reading or forwarding is logged together with the exception, and
            // the notification is dropped.
            KLog.i(0, 11, logTag, new Object[]{"处理通知异常：" + e});
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        // Removal reads the title and intent but issues no command to the band, so no remove
        // message comes from here.
        super.onNotificationRemoved(sbn);

        try {
            String packageName = sbn.getPackageName();//包名

            // 微信，qq，短信，其他的过滤
            if (!packageName.equals(WECHAT_PACKAGE) && !packageName.equals(QQ_PACKAGE)
                    && !packageName.equals(SMS_PACKAGE_SUFFIX)) {
                return;
            }

            Notification notification = sbn.getNotification();
            Bundle extras = notification.extras;
            // 获取通知标题
            String title = extras.getString(Notification.EXTRA_TITLE);
            // 获取pendingIntent，点击的时候可以启动相应的Activity
            PendingIntent pi = sbn.getNotification().contentIntent;
        } catch (Exception e) {

        }
    }
}
