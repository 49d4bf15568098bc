/*
 * Builds and posts notifications and forwards arrival data to the BleDataSender singleton, all
 * through the static context set by the constructor. sendArrivalNotifacation first registers a
 * high-importance channel through createNotificationChannel, then posts a full-screen,
 * auto-cancelling alert under the caller's ID. buildNotification returns, without posting, a
 * notification saying the app runs in the background, on its own channel keyed by the package
 * name. createArrive configures the sender and then hands it the data string.
 */
package com.fenvedor.hzd.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;

import com.fenvedor.hzd.R;
import com.fenvedor.hzd.application.SmartwbApplication;
import unnamed.BleDataSender;
import com.fenvedor.hzd.utils.logUtil.KLog;

/*
 * 公交到站通知
 */
public class BusArriveNotifyUtil {

    /**
     * Used only as the user-visible name of the channel that buildNotification registers.
     */
    private static final String NOTIFICATION_CHANNEL_NAME = "BackgroundLocation";

    /**
     * Shared instance handed out by getInstance; volatile so the double-checked locking there
     * publishes a fully built object.
     */
    private static volatile BusArriveNotifyUtil uniqueInstance;

    /**
     * Static, so every instance reads the same context, and any call to the public constructor
     * also replaces it for the singleton.
     */
    private static Context mContext;

    /**
     * Per-instance flag that stops buildNotification from registering its channel more than once
     * for the same object.
     */
    private boolean isCreateChannel = false;

    public BusArriveNotifyUtil(Context context) {
        mContext = context;
    }

    /**
     * Double-checked lazy creation: the context argument is used only by the first call that finds
     * no instance; later calls ignore it.
     */
    public static BusArriveNotifyUtil getInstance(Context context) {
        if (uniqueInstance == null) {
            synchronized (BusArriveNotifyUtil.class) {
                if (uniqueInstance == null) {
                    uniqueInstance = new BusArriveNotifyUtil(context);
                }
            }
        }
        return uniqueInstance;
    }

    /**
     * 接续到站提醒信息生成通知
     *
     * @param channelID
     * @param channelName
     * @param notifyID
     * @param title
     * @param content
     */
    public void sendArrivalNotifacation(String channelID, String channelName, int notifyID, String title,
            String content, String vibratorCode) {
        KLog.i(1, 11, getClass().getSimpleName(), "发送通知");
        Intent fullScreenIntent = new Intent();
        // The empty intent is wrapped as an immutable activity PendingIntent with request code 0
        // and passed as the full-screen intent with high priority, so the system shows the alert
        // prominently.
        PendingIntent fullScreenPendingIntent = PendingIntent.getActivity(mContext, 0, fullScreenIntent, PendingIntent.FLAG_IMMUTABLE);
        NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

        // On API 26 and later this registers the channel and returns channelID; below that it
        // returns null, so the fallback ID is set, though the pre-26 builder takes no channel.
        String notifyChannelID = createNotificationChannel(channelID, channelName, NotificationManager.IMPORTANCE_HIGH);
        if (TextUtils.isEmpty(notifyChannelID)) {
            notifyChannelID = "HCC";
        }

        //通知
        Notification notification = null;
        Notification.Builder notificationBuilder;
        // From API 26 the channel's importance governs the alert, and the priority and defaults
        // matter only on the older branch, where they decide sound, vibration and heads-up
        // display.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder = new Notification.Builder(mContext, notifyChannelID).setContentTitle(title)
                    .setContentText(content)
                    .setFullScreenIntent(fullScreenPendingIntent, true)
                    .setSmallIcon(R.mipmap.icon)
                    .setPriority(Notification.PRIORITY_MAX)
                    .setWhen(System.currentTimeMillis())
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setAutoCancel(true);
        } else {
            notificationBuilder = new Notification.Builder(mContext).setContentTitle(title)
                    .setContentText(content)
                    .setFullScreenIntent(fullScreenPendingIntent, true)
                    .setSmallIcon(R.mipmap.icon)
                    .setPriority(Notification.PRIORITY_MAX)
                    .setWhen(System.currentTimeMillis())
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setAutoCancel(true);
        }
        notification = notificationBuilder.build();

        // Posting with an ID that is already shown replaces that notification rather than adding a
        // second one.
        manager.notify(notifyID, notification);
    }

    /**
     * 使用线程池发送到站提醒图片
     *
     * @param arriveData
     */
    public void createArrive(String arriveData) {
        // The sender is reconfigured on each call, stop flag cleared and helper and context set,
        // before the data string is handed to segmentationData.
        BleDataSender.getInstance().setStop(false);
        BleDataSender.getInstance().setBleHelpUtil(SmartwbApplication.bleHelpUtil);
        BleDataSender.getInstance().setmContext(mContext);
        BleDataSender.getInstance().segmentationData(arriveData);
    }

    /**
     * Returns the channel ID so the caller can build against it, or null below API 26 where
     * channels do not exist.
     */
    public String createNotificationChannel(String channelID, String channelName, int importance) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager =
                    (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

            NotificationChannel channel = new NotificationChannel(channelID, channelName, importance);
            // With a null sound the channel vibrates and lights without playing a tone.
            channel.setSound(null, null);
            channel.enableLights(true);
            channel.setLightColor(Color.GREEN);
            channel.enableVibration(true);
            // Pattern values are millisecond durations: the first is the wait before vibrating,
            // then on and off times alternate, here 200 on, 300 off, 400 on and so on.
            channel.setVibrationPattern(new long[] { 100, 200, 300, 400, 500, 400, 300, 200, 400 });
            // VISIBILITY_PRIVATE shows the notification on the lock screen with its content
            // hidden.
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            channel.setShowBadge(true);
            channel.setDescription("到站提醒");
            notificationManager.createNotificationChannel(channel);
            return channelID;
        } else {
            return null;
        }
    }

    public Notification buildNotification() {
        Notification.Builder builder = null;
        Notification notification = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
            // The package name doubles as the channel ID, so every call builds against the same
            // channel.
            String channelId = mContext.getPackageName();
            if (!isCreateChannel) {
                NotificationChannel notificationChannel =
                        new NotificationChannel(channelId, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.BLUE);
                notificationChannel.setShowBadge(true);
                manager.createNotificationChannel(notificationChannel);
                isCreateChannel = true;
            }
            //获取一个Notification构造器
            builder = new Notification.Builder(mContext.getApplicationContext(), channelId);
        } else {
            builder = new Notification.Builder(mContext.getApplicationContext());
        }
        //图标、标题、内容依然是必须设置的，否则境界报错
        builder.setSmallIcon(R.mipmap.icon)
                .setContentTitle(AppCommonUtil.getAppName(mContext.getApplicationContext()))
                .setContentText("正在后台运行")
                .setWhen(System.currentTimeMillis());
        // build() exists from API 16; older releases use the deprecated getNotification().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            notification = builder.build();
        } else {
            notification = builder.getNotification();
        }
        return notification;
    }
}
