/*
 * Turns a get-off reminder into an AMap geofence around the chosen station and reacts when the
 * device enters it. setGetOffRemind either starts location, registers geoFenceReceiver once and
 * adds a circular fence keyed "stationId,stationName", or, when the bean's notify flag is off,
 * unregisters the receiver and removes that fence. On an enter broadcast the receiver posts an
 * arrival notification, calls removeGeoFence and may pass the station name to
 * LocationNotifier.createArrive on a new thread. removeGeoFence also trims the shared bus reminder
 * state, posts event 10054 and stops location once no fence remains. registerAppMonitor switches
 * background location with app visibility.
 */
package unnamed;

import com.fenvedor.hzd.utils.logUtil.KLog;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.amap.api.fence.GeoFence;
import com.amap.api.fence.GeoFenceClient;
import com.amap.api.fence.GeoFenceListener;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.DPoint;
import com.fenvedor.hzd.event.CommonEventBusEvent;
import com.fenvedor.hzd.frame.base.BaseApplication;
import com.fenvedor.hzd.mvp.model.bean.GoOffNotifyBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives fence creation results and, as one shared instance, holds the current reminder bean and
 * the bus line fields changed through its getters and setters.
 */
public class GeoFenceManager implements GeoFenceListener {

    public static GeoFenceManager instance;

    public GeoFenceManager() {
        initClient();
    }

    /**
     * Lazily creates the shared instance on first call; the constructor builds the GeoFenceClient
     * that every fence method here uses.
     */
    public static GeoFenceManager getInstance() {
        if (instance == null) {
            instance = new GeoFenceManager();
        }
        return instance;
    }

    public String logTag = "GeoFenceManager";//设置日志Tag
    public AMapLocationClient locationClient;

    /**
     * Lets setGetOffRemind register geoFenceReceiver only once and unregister it only when it was
     * registered; unregisterReceiver clears it before unregistering.
     */
    public boolean receiverRegistered = false;
    public GeoFenceClient geoFenceClient = null;//声明GeoFenceClient类对象

    /**
     * Reminder being tracked: set when a fence is added, cleared by removeGeoFence, and checked
     * when the app goes to background to decide whether background location is needed.
     */
    public GoOffNotifyBean testGoOffNotifyBean;
    public String busNotifyId = "";
    //公交路线
    public String busNotifyLineName = "";
    public String busNotifyOnStation = "";
    public String busNotifyOrientation = "";
    public int busNotifySeq;

    public List<String> getBusNotifyOffStationList() {
        return busNotifyOffStationList;
    }
    public GoOffNotifyBean getTestGoOffNotifyBean() {
        return testGoOffNotifyBean;
    }

    public void setTestGoOffNotifyBean(GoOffNotifyBean testGoOffNotifyBean) {
        this.testGoOffNotifyBean = testGoOffNotifyBean;
    }

    /**
     * Holds customIds of stations with active get-off reminders; removeGeoFence deletes the
     * matching entry and, once the list is empty and no on-station is set, resets the bus line
     * fields.
     */
    public List<String> busNotifyOffStationList =new ArrayList<>();

    public int getBusNotifySeq() {
        return busNotifySeq;
    }

    public String getBusNotifyId() {
        return busNotifyId;
    }
    public String getBusNotifyOnStation() {
        return busNotifyOnStation;
    }
    public String getBusNotifyOrientation() {
        return busNotifyOrientation;
    }
    public void setBusNotifySeq(int busNotifySeq) {
        this.busNotifySeq = busNotifySeq;
    }
    public void setBusNotifyId(String busNotifyId) {
        this.busNotifyId = busNotifyId;
    }
    public void setBusNotifyOnStation(String busNotifyOnStation) {
        this.busNotifyOnStation = busNotifyOnStation;
    }
    public void setBusNotifyOrientation(String busNotifyOrientation) {
        this.busNotifyOrientation = busNotifyOrientation;
    }

    public String getBusNotifyLineName() {
        return busNotifyLineName;
    }
    public void setBusNotifyLineName(String busNotifyLineName) {
        this.busNotifyLineName = busNotifyLineName;
    }
    private void initClient() {
        geoFenceClient = new GeoFenceClient(BaseApplication.getApplication());//创建GeoFenceClient实例
    }

    /**
     * Outcome of addGeoFence: errorCode 0 means success, any other code is only logged as a
     * failure.
     */
    @Override
    public void onGeoFenceCreateFinished(List<GeoFence> geoFenceList, int errorCode, String rokenFenceList) {
        //围栏创建结果
        if(errorCode==0){
            KLog.i(0, 11,"围栏","添加围栏成功!!");
        }
        else{
            KLog.i(0, 11,"围栏","添加围栏失败!!");
        }
    }

    //监听广播
    public BroadcastReceiver geoFenceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //接收广播
            if ("com.location.apis.geofence.broadcast".equals(intent.getAction())) {
                Bundle bundle = intent.getExtras(); //获得Bundle
                if (bundle == null) {
                    return;
                }
                String customId = bundle.getString("customId"); //获得与该围栏关联的customId
                String fenceId = bundle.getString("fenceid"); //获得该围栏的围栏Id
                //status标识的是当前的围栏状态，不是告警变化情况
                int status = bundle.getInt("event"); //获得当前围栏状态

                switch (status) {
                    // Status 1 is entering the fence, the trigger chosen by setActivateAction(1);
                    // customId is split on the comma and part 1 is the station name, e.g.
                    // "12,文化公园" gives "文化公园站".
                    case 1:
                        KLog.i(0, 11, getLogTag(GeoFenceManager.this), "进入围栏");
                        GeoFence fence = bundle.getParcelable("fence"); //获得当前的围栏对象
                        //下车提醒（到站)
                        String customidStr = customId;
                        if (customidStr == null) {
                            break;
                        }
                        String[] parts = customidStr.split(",");
                        if (parts.length < 2) {
                            break;
                        }
                        String stationName = parts[1];
                        // Appends 站 only when the name lacks it, so the text never doubles it.
                        String stationSendNotifyName = stationName.endsWith("站")?stationName:(stationName+"站");

                        LocationNotifier.getInstance(BaseApplication.getApplication()).sendArrivalNotifacation("GeoFence","下车提醒",0,"到站提醒！",stationSendNotifyName+"快到了，请准备好下车啦", customId);
                        // The fence is removed right after notifying, so this fence does not fire
                        // the reminder again.
                        removeGeoFence(customId);

                        try {
                            // createArrive runs on its own thread and only when BleManager2
                            // reports a successful connection; an exception from this block is
                            // logged and the case still ends normally.
                            if (BleManager2.getInstance().isConnectAndSuccess() ) {
                                KLog.i(0, 11,getClass().getSimpleName(),stationSendNotifyName);
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        LocationNotifier.getInstance(BaseApplication.getApplication()).createArrive(stationSendNotifyName);

                                    }
                                }).start();
                            }
                        }catch (Exception e){
                            KLog.e(0, 11,getClass().getSimpleName(),e.getMessage());

                        }
                        //文化公园站，快到了，请做好下车准备

                        break;
                    // Statuses 2 to 4 are only logged.
                    case 2:
                        KLog.i(0, 11, getLogTag(GeoFenceManager.this), "离开围栏");
                        break;
                    case 3:
                        KLog.i(0, 11, getLogTag(GeoFenceManager.this), "停留在围栏内");
                        break;
                    case 4:
                        KLog.i(0, 11, getLogTag(GeoFenceManager.this), "定位失败");
                        break;
                    default:
                        break;
                }
            }
        }
    };

    /**
     * Does nothing unless the bean has both coordinates and a non-empty station id.
     */
    public void setGetOffRemind(GoOffNotifyBean bean) {
        if (bean.getLat() != null && bean.getLng() != null && !TextUtils.isEmpty(bean.getStationId())) {
            if (bean.isNotify()) {
                // The location client is created once and reused, and is started again each time a
                // fence is added.
                if (locationClient == null) {
                    locationClient = new AMapLocationClient(BaseApplication.getApplication());
                }
                locationClient.startLocation();
                setTestGoOffNotifyBean(bean);

                if (!receiverRegistered) {
                    IntentFilter filter = new IntentFilter();
                    // The flag is set before registering; on API 33 and above the receiver is
                    // registered with RECEIVER_NOT_EXPORTED so other apps cannot deliver
                    // broadcasts to it.
                    receiverRegistered=true;
                    filter.addAction("com.location.apis.geofence.broadcast");
                    if (Build.VERSION.SDK_INT >= 33) {
                        BaseApplication.getApplication().registerReceiver(geoFenceReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
                    } else {
                        BaseApplication.getApplication().registerReceiver(geoFenceReceiver, filter);
                    }
                }
                // The pending intent and listener are set before addGeoFence so that both the
                // creation result and the enter broadcast are delivered.
                geoFenceClient.createPendingIntent("com.location.apis.geofence.broadcast");
                //注册监听
                geoFenceClient.setGeoFenceListener(this);
                //进入围栏时触发
                geoFenceClient.setActivateAction(1);


                DPoint point = new DPoint();
                setTestGoOffNotifyBean(bean);
                point.setLatitude(bean.getLat());
                point.setLongitude(bean.getLng());
                // Type 2 gets an 800 m radius, any other type 200 m.
                float radius = Integer.parseInt("2") == bean.getType() ? 800f : 200f;
                // The customId "stationId,stationName" is the key that the receiver and
                // removeGeoFence split and match on.
                geoFenceClient.addGeoFence(point, radius, bean.getStationId() + "," + bean.getStationName());
            } else {
                // Turning a reminder off unregisters the receiver shared by all fences, then
                // removes this station's fence.
                if (receiverRegistered) {
                    receiverRegistered=false;
                    BaseApplication.getApplication().unregisterReceiver(geoFenceReceiver);
                }
                removeGeoFence(bean.getStationId() + "," + bean.getStationName());
            }
        }
    }

    public static AMapLocationClient getLocationClient(GeoFenceManager geoFenceManager) {
        return geoFenceManager.locationClient;
    }

    public static String getLogTag(GeoFenceManager geoFenceManager) {
        return geoFenceManager.logTag;
    }

    /**
     * Clears the flag first, and any error from unregistering, such as a receiver that was not
     * registered, is swallowed.
     */
    public void unregisterReceiver() {
        try {
            receiverRegistered = false;
            BaseApplication.getApplication().unregisterReceiver(geoFenceReceiver);
        }catch (Throwable throwable){

        }

    }

    /**
     * The station name comes from element 1 of customId and is carried by event 10054, which is
     * posted even when no fence exists.
     */
    public void removeGeoFence(String customId) {
        List<GeoFence> geoFences = geoFenceClient.getAllGeoFence();
        KLog.i(0, 11, "围栏个数:" + geoFences.size());
        String stationName = customId.split(",")[1];
        if (getBusNotifyOffStationList().size() > 0) {
            int i = getBusNotifyOffStationList().indexOf(customId);
            if (i >= 0) getBusNotifyOffStationList().remove(i);//根据角标删除
            // Bus line fields are cleared only when no get-off station is left and no on-station
            // reminder is set.
            if (getBusNotifyOffStationList().size() <= 0 && TextUtils.isEmpty(getBusNotifyOnStation())) {//下车提醒全部关了
                setBusNotifyId("");
                setBusNotifyLineName("");
                setBusNotifyOnStation("");
                setBusNotifyOrientation("");
            }
        }
        EventBusHelper.getInstance().post(new CommonEventBusEvent<String>(10054, stationName));
        if (geoFences.size() <= 0) {
            return;//围栏集合中没有围栏，则返回
        }
        //移除当前围栏
        GeoFence fence = new GeoFence();
        // Stops at the first fence whose customId matches.
        for (GeoFence geoFence : geoFences) {
            if (geoFence.getCustomId().equals(customId)) {
                fence = geoFence;
                break;
            }
        }
        geoFenceClient.removeGeoFence(fence);
        // Background location is turned off after each removal, while location stops entirely only
        // once the client reports no fences left.
        if (locationClient != null) {
            locationClient.disableBackgroundLocation(true);
            if (geoFenceClient.getAllGeoFence().isEmpty()) {
                locationClient.stopLocation();
            }
        }
        // Clearing the bean also stops the background listener from re-enabling background
        // location.
        setTestGoOffNotifyBean(null);


    }

    public void registerAppMonitor(final Application application) {

        LogManager.getInstance().register(application);
        AppLifecycleMonitor appLifecycleMonitor = new AppLifecycleMonitor();
        // Going to background enables background location with notification id 2001 only while a
        // reminder bean with notify set exists; coming back to the foreground disables it again.
        appLifecycleMonitor.register(application, 3, new AppLifecycleMonitor.AppStateListener() {
            @Override
            public void app2BackgroundWithFilter() {
                if(getTestGoOffNotifyBean()!=null&&getTestGoOffNotifyBean().isNotify()&&getLocationClient(GeoFenceManager.this)!=null){
                    getLocationClient(GeoFenceManager.this).enableBackgroundLocation(2001, LocationNotifier.getInstance(application).buildNotification());
                }
            }

            @Override
            public void app2ForegroundWithFilter() {
                if(getLocationClient(GeoFenceManager.this)!=null){

                    getLocationClient(GeoFenceManager.this).disableBackgroundLocation(true);
                }
            }
        });

    }


}
