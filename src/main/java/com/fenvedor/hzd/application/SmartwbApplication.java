package com.fenvedor.hzd.application;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.LatLonPoint;
import com.clj.fastble.BleHelpUtil;
import com.clj.fastble.data.BleDevice;
import com.dianping.logan.Logan;
import com.dianping.logan.LoganConfig;
import com.fenvedor.hzd.config.Constant;
import com.fenvedor.hzd.config.ConstantUrl;
import com.fenvedor.hzd.config.ConstantPath;
import com.fenvedor.hzd.config.GlobalConfiguration;
import com.fenvedor.hzd.config.HttpManager;
import com.fenvedor.hzd.config.NetWorkConfig;
import com.fenvedor.hzd.frame.base.BaseApplication;
import com.fenvedor.hzd.mvp.model.bean.response.TrafficCardSimpleInfo;
import com.fenvedor.hzd.utils.blueToothUtil.BlueToothConnectUtil;
import com.lzy.okhttputils.model.HttpHeaders;

import org.litepal.LitePal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import cn.jpush.android.api.JPushInterface;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import unnamed.BluetoothState;
import unnamed.CityManager;
import unnamed.GeoFenceManager;
import unnamed.UserSession;

/**
 * 应用的 Application: 框架由 {@link BaseApplication} 建立; 这里设置本地路径, 初始化数据库、日志、推送和地图,
 * 登记各 Domain-Name 服务地址, 并为各处代码保存全局状态
 */
public class SmartwbApplication extends BaseApplication {

    public static SmartwbApplication mApplication;

    /* ---------- 手环 ---------- */
    public static BlueToothConnectUtil blueToothConnectUtil;
    public static BleHelpUtil bleHelpUtil;
    public static BleDevice lastBluetoothDevice;
    public static String lastBluetoothSN = "";
    public static boolean isActiveDisConnected;
    public static int lastStep = -1;
    /** 正在通话, 来电时不自动挂断 */
    public static boolean isCalling;

    /* ---------- 用户 ---------- */
    public static String userId;
    public static String token;
    public static String mobileNumber;
    public static String headImg;
    public static String headImgPath;
    public static String otherHeadImgPath;

    /* ---------- 行程分享 ---------- */
    public static String share_id;
    private static String shareJourney;
    private static ArrayList sharePositionList;
    private static List<TrafficCardSimpleInfo> trafficCardSimpleInfoList = new ArrayList<>();

    /** 手环命令在这个单线程上依次执行 */
    private static ExecutorService bleExecutor = Executors.newSingleThreadExecutor();
    private static Scheduler scheduler = Schedulers.from(bleExecutor);

    @Override
    public void onCreate() {
        mApplication = this;
        ConstantPath.config(getExternalFilesDir(null).getAbsolutePath() + "/");
        super.onCreate();
        Constant.PACKAGE_NAME = getPackageName();
        LitePal.initialize(this);
        Logan.init(new LoganConfig.Builder()
                .setLowerPath(Constant.saveLoganLowerCacheLogPath, Constant.saveLoganLowerLogPath)
                .setMiddlePath(Constant.saveLoganMiddleCacheLogPath, Constant.saveLoganMiddleLogPath)
                .setHighPath(Constant.saveLoganHighCacheLogPath, Constant.saveLoganHighLogPath)
                .build());
        JPushInterface.init(this);
        AMapLocationClient.setApiKey(Constant.AMAP_API_KEY);
        initDomains();
    }

    /**
     * 登记接口里 Domain-Name 头所指的服务地址; 设置了 {@link GlobalConfiguration#SERVER_PROPERTY} 时都指向它
     */
    private static void initDomains() {
        String server = System.getProperty(GlobalConfiguration.SERVER_PROPERTY);
        RetrofitUrlManager manager = RetrofitUrlManager.getInstance();
        manager.putDomain(NetWorkConfig.SERVICE_NAME_MODULE_MAP_GAODE, host(server, NetWorkConfig.SERVICE_AMAP_API_URL, ""));
        manager.putDomain(NetWorkConfig.SERVICE_NAME_MODULE_NEW, host(server, NetWorkConfig.SERVICE_NEW_MODULE_URL, ""));
        manager.putDomain(NetWorkConfig.SERVICE_NAME_MODULE_LOCAL, host(server, NetWorkConfig.NEW_BASE_LOCAL_URL_DEVELOP, ""));
        manager.putDomain(NetWorkConfig.SERVICE_NAME_MODULE_BS, host(server, NetWorkConfig.SERVICE_URL_MODULE_BS, "/api/bs/"));
        manager.putDomain(NetWorkConfig.SERVICE_NAME_MODULE_US, host(server, NetWorkConfig.SERVICE_URL_MODULE_US, "/api/us/"));
        manager.putDomain(NetWorkConfig.SERVICE_NAME_MODULE_MS, host(server, NetWorkConfig.SERVICE_URL_MODULE_MS, "/api/ms/"));
        manager.putDomain(NetWorkConfig.SERVICE_NAME_MODULE_POS, host(server, NetWorkConfig.SERVICE_URL_MODULE_POS, "/api/pos/"));
        manager.putDomain(NetWorkConfig.SERVICE_NAME_MODULE_TSM, host(server, NetWorkConfig.SERVICE_URL_MODULE_TSM, "/api/sptsm/"));
        manager.putDomain(NetWorkConfig.SERVICE_NAME_MODULE_SS, host(server, NetWorkConfig.SERVICE_URL_MODULE_SS, "/api/ss/"));
        manager.putDomain(NetWorkConfig.SERVICE_NAME_MODULE_SETTLE, host(server, NetWorkConfig.SERVICE_URL_MODULE_SETTLE, "/api/settle/"));
        manager.putDomain(NetWorkConfig.SERVICE_NAME_MODULE_UC, host(server, NetWorkConfig.SERVICE_URL_MODULE_UC, "/api/uc/"));
        manager.putDomain(NetWorkConfig.SERVICE_NAME_MODULE_CS, host(server, NetWorkConfig.SERVICE_URL_MODULE_CS, "/api/cs/"));
        manager.putDomain(NetWorkConfig.SERVICE_NAME_MODULE_ADV, host(server, NetWorkConfig.SERVICE_URL_MODULE_ADV, "/api/adv/"));
        manager.putDomain(NetWorkConfig.SERVICE_NAME_MODULE_NDC_SRV, host(server, NetWorkConfig.SERVICE_URL_MODULE_NDC_SRV, "/api/ndc-srv/"));
        ConstantUrl.config(host(server, NetWorkConfig.SERVICE_URL_MODULE_TSM, "/api/sptsm/"),
                host(server, NetWorkConfig.BASE_COMMON_SERVICE_URL + "/api/", "/api/"),
                host(server, NetWorkConfig.SERVICE_URL_MODULE_POS, "/api/pos/"));
    }

    private static String host(String server, String url, String path) {
        return server == null ? url : server + path;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        closeAllExecutorService();
    }

    /**
     * 删除地理围栏 (下车提醒)
     */
    public void removeGeoFence(String customId) {
        GeoFenceManager.getInstance().removeGeoFence(customId);
    }

    public static Context getContext() {
        return mApplication;
    }

    public static Scheduler getScheduler() {
        return scheduler;
    }

    public static void closeAllExecutorService() {
        bleExecutor.shutdownNow();
        bleExecutor = Executors.newSingleThreadExecutor();
        scheduler = Schedulers.from(bleExecutor);
    }

    /* ---------- 手环状态, 存在 BluetoothState ---------- */

    public static int getServerId() {
        return BluetoothState.getServerId();
    }

    public static void setServerId(int serverId) {
        BluetoothState.setServerId(serverId);
    }

    public static int getMtu() {
        return BluetoothState.getMtu();
    }

    public static int getResonseCount(int dataSize) {
        return BluetoothState.getResonseCount(dataSize);
    }

    public static boolean getIsCanRead() {
        return BluetoothState.getIsCanRead();
    }

    public static void setIsCanRead(boolean canRead) {
        BluetoothState.setIsCanRead(canRead);
    }

    public static String getLastBluetoothMac() {
        return BluetoothState.getLastBluetoothMac();
    }

    public static void setLastBluetoothMac(String mac) {
        BluetoothState.setLastBluetoothMac(mac);
    }

    public static String getLastBluetoothSN() {
        return BluetoothState.getLastBluetoothSN();
    }

    public static long getLastBluetoothVersion() {
        return BluetoothState.getLastBluetoothVersion();
    }

    public static void setLastBluetoothVersion(long version) {
        BluetoothState.setLastBluetoothVersion(version);
    }

    /* ---------- 下车提醒, 存在 GeoFenceManager ---------- */

    public static List<String> getBusNotifyOffStationList() {
        return GeoFenceManager.getInstance().getBusNotifyOffStationList();
    }

    public static String getBusNotifyId() {
        return GeoFenceManager.getInstance().getBusNotifyId();
    }

    public static void setBusNotifyId(String id) {
        GeoFenceManager.getInstance().setBusNotifyId(id);
    }

    public static String getBusNotifyLineName() {
        return GeoFenceManager.getInstance().getBusNotifyLineName();
    }

    public static void setBusNotifyLineName(String lineName) {
        GeoFenceManager.getInstance().setBusNotifyLineName(lineName);
    }

    public static String getBusNotifyOrientation() {
        return GeoFenceManager.getInstance().getBusNotifyOrientation();
    }

    public static void setBusNotifyOrientation(String orientation) {
        GeoFenceManager.getInstance().setBusNotifyOrientation(orientation);
    }

    public static void setBusNotifyOnStation(String station) {
        GeoFenceManager.getInstance().setBusNotifyOnStation(station);
    }

    public static void setBusNotifySeq(int seq) {
        GeoFenceManager.getInstance().setBusNotifySeq(seq);
    }

    /* ---------- 用户与网络, 存在 UserSession / HttpManager ---------- */

    public static String getMobileNumber() {
        return UserSession.getMobileNumber();
    }

    public static String getUserId_2() {
        return UserSession.getUserIdStr();
    }

    public static String getToken() {
        return UserSession.getHttpToken(mApplication);
    }

    public static HttpHeaders getHeaders() {
        return HttpManager.getHeaders();
    }

    public static void clearCookies() {
        HttpManager.clearCookies();
    }

    public static String getAPPSessionId() {
        return HttpManager.getAPPSessionId();
    }

    /* ---------- 城市与位置, 存在 CityManager ---------- */

    public static String getSelectCityCode() {
        return CityManager.getInstance().getSelectCityCode();
    }

    public static LatLonPoint getLatLonPoint() {
        return CityManager.getInstance().getLatLonPoint();
    }

    /* ---------- 行程分享 ---------- */

    public static String getShareJourney() {
        return shareJourney;
    }

    public static void setShareJourney(String journey) {
        shareJourney = journey;
    }

    public static ArrayList getSharePositionList() {
        return sharePositionList;
    }

    public static void setSharePositionList(ArrayList positionList) {
        sharePositionList = positionList;
    }

    public static List<TrafficCardSimpleInfo> getTrafficCardSimpleInfoList() {
        return trafficCardSimpleInfoList;
    }

    /* ---------- 版本 ---------- */

    public static String getAppVersionName() {
        PackageInfo info = packageInfo();
        return info == null ? "" : info.versionName;
    }

    public static int getAppVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.versionCode;
    }

    /**
     * 是否调试包 (manifest 的 debuggable)
     */
    public static boolean getAppMetaDebugData() {
        return (mApplication.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * sp 转 px
     */
    public static int sp2px(Context context, float spValue) {
        return (int) (spValue * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    private static PackageInfo packageInfo() {
        try {
            return mApplication.getPackageManager().getPackageInfo(mApplication.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
