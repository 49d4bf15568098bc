/*
 * Builds and posts the app's notifications: an ongoing "running in background" notification on a
 * channel named BackgroundLocation, and high-priority arrival alerts on a channel the caller
 * names. A lazily created singleton keeps the Context from its first creation in a static field,
 * and every method reads that context. On Android 8.0 and later, each method registers a channel
 * before building a notification for it. createArrive is the exception: it forwards text to the
 * BleDataSender singleton instead of notifying.
 */
package unnamed;

import com.fenvedor.hzd.utils.logUtil.KLog;
import android.annotation.SuppressLint;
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

public class LocationNotifier {

    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    public static volatile LocationNotifier instance = null;
    /**
     * A per-instance flag, so buildNotification registers its channel at most once while this
     * object lives; it is not persisted, so a new process registers the channel again.
     */
    public boolean channelCreated = false;
    /**
     * Static and overwritten by each constructor call. Because getInstance constructs only once,
     * the context from the first getInstance call is the one every method uses.
     */
    public static Context appContext;

    public LocationNotifier(Context context) {
        appContext = context;
    }

    /**
     * Later calls return the existing instance and ignore their context argument. The second null
     * check inside the lock stops two racing threads from both constructing an instance.
     */
    public static LocationNotifier getInstance(Context context) {
        if (instance == null) {
            synchronized (LocationNotifier.class) {
                if (instance == null) {
                    instance = new LocationNotifier(context);
                }
            }
        }
        return instance;
    }


    @SuppressLint("NewApi")
    public Notification buildNotification() {
        Notification.Builder builder;
        Notification notification;
        // The package name serves as the channel id, so this channel is shared app-wide. The
        // Builder constructor that takes a channel id exists only from API 26.
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            NotificationManager notificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
            String packageName = appContext.getPackageName();
            if(!channelCreated) {
                NotificationChannel channel = new NotificationChannel(packageName,
                        "BackgroundLocation", NotificationManager.IMPORTANCE_DEFAULT);
                channel.enableLights(true);
                channel.setLightColor(Color.BLUE);
                channel.setShowBadge(true);
                notificationManager.createNotificationChannel(channel);
                channelCreated = true;
            }
            builder = new Notification.Builder(appContext.getApplicationContext(), packageName);
        } else {
            builder = new Notification.Builder(appContext.getApplicationContext());
        }
        builder.setSmallIcon(R.drawable.repair)
                .setContentTitle(ActivityUtil.getAppName(appContext.getApplicationContext()))
                .setContentText("正在后台运行")
                .setWhen(System.currentTimeMillis());

        // build() is available from API 16. Older devices fall back to the deprecated
        // getNotification and return straight away.
        if (Build.VERSION.SDK_INT >= 16) {
            notification = builder.build();
        } else {
            return builder.getNotification();
        }
        return notification;
    }

    /**
     * The sender's stop flag is cleared and its BLE helper and context are set before
     * segmentationData receives the text, so it starts from a running, fully wired state.
     */
    public void createArrive(String data){
        BleDataSender sender = BleDataSender.getInstance();
        sender.setStop(false);
        sender.setBleHelpUtil(BleManager2.getInstance().getBleHelpUtil());
        sender.setmContext(appContext);
        sender.segmentationData(data);
    }
    /**
     * @param channelId   channel的id
     * @param channelName channel的name
     * @param importance  channel的优先级
     * @return channel的id，8.0 以下为 null
     */
    public String createNotificationChannel(String channelId, String channelName, int importance) {
        // Returns the id only when a channel was actually registered, so a null result tells the
        // caller the device is below 8.0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);

            // A null sound makes the channel silent. On 8.0 and later, channel settings take
            // precedence over the builder's setDefaults, so arrival alerts posted here play no
            // sound.
            channel.setSound(null, null);
            // 闪灯
            channel.enableLights(true);
            // 闪光颜色
            channel.setLightColor(Color.GREEN);
            // 是否震动
            channel.enableVibration(true);
            // The pattern alternates off and on durations in milliseconds: wait 100, vibrate 200,
            // pause 300, vibrate 400, and so on.
            channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

            // 锁屏界面上隐藏通知的敏感内容
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            // 是否在桌面icon右上角展示小红点
            channel.setShowBadge(true);
            channel.setDescription("到站提醒");
            notificationManager.createNotificationChannel(channel);
            return channelId;
        } else {
            return null;
        }
    }

    /**
     * @param channelId   channel的id
     * @param channelName channel的name
     * @param notificationId  notification的id
     * @param title  标题
     * @param message  消息
     */
    public void sendArrivalNotifacation(String channelId, String channelName, int notificationId, String title, String message,String screenClick) {
        KLog.i(0, 11, LocationNotifier.class.getSimpleName(), new Object[]{"发送通知"});
        NotificationManager notificationManager;
        final Intent intent = new Intent();
        PendingIntent pendingIntent = PendingIntent.getActivity(
                appContext, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        notificationManager =
                (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);


        // 8.0 以上需要特殊处理
        String notificationChannelId;
        Notification notification;
        // This registers the channel again on every call, which NotificationManager accepts. For
        // an existing channel it updates only the name and description, so the sound and vibration
        // settings from the first registration stay in force.
        notificationChannelId = createNotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
        if (TextUtils.isEmpty(notificationChannelId)) {
            notificationChannelId = "HCC";
        }
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            // A full-screen intent with maximum priority asks the system to show the alert as a
            // heads-up or over the lock screen. setDefaults(~0) sets every default flag (sound,
            // vibration and lights), but on 8.0 and later the channel settings govern these.
            notification = new Notification.Builder(appContext, notificationChannelId)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setFullScreenIntent(pendingIntent, true)
                    .setSmallIcon(R.drawable.repair)
                    .setPriority(Notification.PRIORITY_MAX)
                    .setWhen(System.currentTimeMillis())
                    .setDefaults(~0)
                    //Make this notification automatically dismissed when the user touches it
                    .setAutoCancel(true)
                    .build();
        } else {
            notification = new Notification.Builder(appContext)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setFullScreenIntent(pendingIntent, true)
                    .setSmallIcon(R.drawable.repair)
                    .setPriority(Notification.PRIORITY_MAX)
                    .setWhen(System.currentTimeMillis())
                    .setDefaults(~0)
                    //Make this notification automatically dismissed when the user touches it
                    .setAutoCancel(true)
                    .build();
        }
        // Posting with a notificationId that is already showing replaces that notification instead
        // of adding another one.
        notificationManager.notify(notificationId, notification);
    }

}
