/*
 * Bridges the AMap navigation SDK to a Bluetooth device. It is an activity base that registers
 * itself as navigation listener and view listener, turns route-guidance callbacks into Bluetooth
 * commands, and closes when guidance ends. onCreate binds the shared AMapNavi instance.
 * onLocationChange records in AMapConstant.matchNaviPath whether the current fix is on the planned
 * route, and onNaviInfoUpdate, onArriveDestination and onEndEmulatorNavi read that flag when they
 * build "0052"/"0D00" command payloads. Subclasses must assign naviView during their own onCreate,
 * because onPause, onResume and onDestroy call it unconditionally.
 */
package com.fenvedor.hzd.activity.amap;

import android.os.Bundle;
import android.view.Window;
import android.widget.Toast;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.fenvedor.hzd.activity.BaseAppCompatActivity;
import com.fenvedor.hzd.config.AMapConstant;
import com.fenvedor.hzd.config.AMapErrorInfo;
import com.fenvedor.hzd.config.BlueToothCodeUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.BleManager2;
import com.clj.fastble.utils.CRC16M;
import com.fenvedor.hzd.utils.logUtil.KLog;
import unnamed.ToastUtils;

public class AMapBaseActivity extends BaseAppCompatActivity implements
        AMapNaviListener, AMapNaviViewListener {
    /**
     * Set by subclasses after their layout is inflated; every lifecycle method here dereferences
     * it, so it must be non-null before onResume.
     */
    public AMapNaviView naviView;

    /**
     * Shared SDK instance fetched with the application context in onCreate; this activity adds
     * itself as listener there and removes itself in onDestroy.
     */
    public AMapNavi navi;
    public static String TAG = "AMapBaseActivity";
    /**
     * Each of these two lists receives its one default point in onCreate.
     */
    public final List<NaviLatLng> endPoints = new ArrayList<NaviLatLng>();
    public final List<NaviLatLng> startPoints = new ArrayList<NaviLatLng>();
    /**
     * Default route endpoints as latitude/longitude pairs; subclasses calculate routes between
     * these.
     */
    public NaviLatLng startPoint = new NaviLatLng(26.074673, 119.314674);
    public NaviLatLng endPoint = new NaviLatLng(26.077643,119.316245);
    /**
     * Wall-clock millis of the last navigation packet written in onNaviInfoUpdate; 0 means none
     * sent yet, so the first update always goes out.
     */
    public Long lastSendTime = 0L;

    @Override
    public void notifyParallelRoad(int i) {
        // 0 means transition between main and side road, 1 main road, 2 side road; any other value
        // shows and logs nothing.
        if (i == 0) {
            ToastUtils.showToast(this,"当前在主辅路过渡",Toast.LENGTH_SHORT);
            KLog.i(0, 11, "wlx", new Object[]{"当前在主辅路过渡"});
        } else if (i == 1) {
            ToastUtils.showToast(this,"当前在主路",Toast.LENGTH_SHORT);
            KLog.i(0, 11, "wlx", new Object[]{"当前在主路"});
        } else if (i == 2) {
            ToastUtils.showToast(this,"当前在辅路",Toast.LENGTH_SHORT);
            KLog.i(0, 11, "wlx", new Object[]{"当前在辅路"});
        }
    }
    //发送到达信息
    @Override
    public void onArriveDestination() {
        // Builds the same command as a guidance update but with the fixed text "arrived at
        // destination", distance "0" parsed and hex-encoded, unit "m", turn code "0A", the current
        // route-match flag and a trailing "01". Any exception while building or writing is only
        // logged, so finish() below still runs.
        try {
            // Nothing is sent while the Bluetooth status is false; the activity still closes.
            if(BleManager2.getInstance().getBleStatus()){
                byte[] subData=BlueToothCodeUtil.setCommand("0052", "0D00", BlueToothCodeUtil.fullZero(BlueToothCodeUtil.str2UTF8Hex("到达目的地"), 40, false) +
                        BlueToothCodeUtil.fullZero(Integer.toHexString(Integer.parseInt("0")).toUpperCase(),4,true) +
                        BlueToothCodeUtil.fullZero(BlueToothCodeUtil.str2UTF8Hex("m"),8,false)+ "0A"+
                        AMapConstant.matchNaviPath+"01");
                // The hex dump of the packet is logged before writing, so it can be compared with
                // what the device receives.
                KLog.e(0, 11, "导航数据"+ CRC16M.getBufHexStr(subData));
                BleManager2.getInstance().getBleHelpUtil().writeRequset(subData,0, 1);
            }
        }catch (Exception e){
            KLog.e(0, 11, e.getMessage());

        }
        KLog.i(0, 11, TAG, new Object[]{"到达目的地"});
        // Closing the activity leads to onDestroy, which detaches the listener and stops
        // navigation.
        finish();

    }

    @Override
    public void onArrivedWayPoint(int i) {
        KLog.i(0, 11, TAG, new Object[]{"到达途径点wayID:" + i});
    }

    @Override
    public void onCalculateRouteFailure(int i) {
        KLog.e(0, 11, "dm", new Object[]{"--------------------------------------------"});
        // Logs the numeric code with the text from AMapErrorInfo, then shows both in a long toast.
        KLog.i(0, 11, "dm", new Object[]{"路线计算失败：错误码=" + i + ",Error Message= "
                + AMapErrorInfo.getError(i)});
        KLog.i(0, 11, "dm", new Object[]{"错误码详细链接见：http://lbs.amap.com/api/android-navi-sdk/guide/tools/errorcode/"});
        KLog.e(0, 11, "dm", new Object[]{"--------------------------------------------"});
        ToastUtils.showToast(this,"errorInfo："+i+",Message："+AMapErrorInfo.getError(i),Toast.LENGTH_LONG);
    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {
    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onCalculateRouteSuccess(int[] routeId) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Resets the remembered turn type shared with onNaviInfoUpdate, so the first guidance
        // update is compared against "01".
        AMapConstant.type="01";
        // Must come before super.onCreate and before subclasses call setContentView, since window
        // features cannot be requested once content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(bundle);
        KLog.i(0, 11, TAG, new Object[]{"重新初始化"});
        navi = AMapNavi.getInstance(getApplicationContext());
        navi.addAMapNaviListener(this);
        // Voice is on by default; the emulator subclass may set it again from an Intent extra.
        navi.setUseInnerVoice(true);
        // Speed used for simulated navigation only.
        navi.setEmulatorNaviSpeed(75);
        endPoints.add(endPoint);
        startPoints.add(startPoint);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is removed before stopping navigation, so the finishing activity receives
        // no further callbacks.
        naviView.onDestroy();
        navi.removeAMapNaviListener(this);
        navi.stopNavi();
    }

    @Override
    public void onEndEmulatorNavi() {
        // Sends the same arrival packet as onArriveDestination when the simulated trip ends; the
        // activity closes whether or not the send succeeds.
        try {
            if(BleManager2.getInstance().getBleStatus()){
                byte[] subData=BlueToothCodeUtil.setCommand("0052", "0D00", BlueToothCodeUtil.fullZero(BlueToothCodeUtil.str2UTF8Hex("到达目的地"), 40, false) +
                        BlueToothCodeUtil.fullZero(Integer.toHexString(Integer.parseInt("0")).toUpperCase(),4,true) +
                        BlueToothCodeUtil.fullZero(BlueToothCodeUtil.str2UTF8Hex("m"),8,false)+ "0A"+
                        AMapConstant.matchNaviPath+"01");
                KLog.e(0, 11, "导航数据"+ CRC16M.getBufHexStr(subData));
                BleManager2.getInstance().getBleHelpUtil().writeRequset(subData,0, 1);
            }
        }catch (Exception e){
            KLog.e(0, 11, e.getMessage());

        }
        KLog.i(0, 11, TAG, new Object[]{"结束模拟导航"});
        finish();
    }

    @Override
    public void onGetNavigationText(int type, String text) {

        KLog.i(0, 11, TAG, new Object[]{"播报类型和播报文字回调type:" + type + ",text:" + text});
    }

    @Override
    public void onGpsOpenStatus(boolean enabled) {
        KLog.i(0, 11, TAG, new Object[]{"GPS开关状态回调enabled:" + enabled});
    }

    @Override
    public void onInitNaviFailure() {
        ToastUtils.showToast(this, "init navi Failed", Toast.LENGTH_SHORT);
        KLog.i(0, 11, TAG, new Object[]{"导航初始化失败"});
    }


    @Override
    public void onInitNaviSuccess() {
        KLog.i(0, 11, TAG, new Object[]{"导航初始化成功"});
    }


    @Override
    public void onLocationChange(AMapNaviLocation location) {
        // Route-match flag shared via AMapConstant: "01" when the fix is not matched to the route,
        // "00" when it is. It becomes the second-to-last payload field and drives the send
        // throttle in onNaviInfoUpdate.
        if (!location.isMatchNaviPath()) {
            AMapConstant.matchNaviPath = "01";
        } else {
            AMapConstant.matchNaviPath = "00";
        }
    }


    @Override
    public void onNaviCancel() {
        KLog.i(0, 11, TAG, new Object[]{"onNaviCancel:"});
        // Cancelling guidance closes the screen like arrival does, but sends no packet.
        finish();
    }

    // 导航数据按间隔发送：10秒内仅在转向类型变化或偏离路线时发送
    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {
        // Any exception while building or writing the packet is caught and logged, so this SDK
        // callback does not throw.
        try {
            if(BleManager2.getInstance().getBleStatus()){
                KLog.e(0, 11, "发送蓝牙命令:导航数据====");
                KLog.e(0, 11, naviInfo.getNextRoadName());
                KLog.e(0, 11, "导航数据方向："+naviInfo.getIconType() +"道路名称:"+naviInfo.getNextRoadName()+"当前距离:"+ naviInfo.getCurStepRetainDistance());
                // Turn icon code as decimal text passed through fullZero with width 2; the same
                // value is sent and compared with the stored type.
                String iconType = BlueToothCodeUtil.fullZero(String.valueOf(naviInfo.getIconType()),2,true);
                // 转向类型未变化时为 true（"00"），变化时为 false（"01"）
                boolean sendFlag;
                // An empty stored type counts as unchanged; a differing type is stored and flagged
                // as changed, e.g. stored "02" and new "03" give sendFlag false and store "03".
                if ("".equals(AMapConstant.type)) {
                    AMapConstant.type = iconType;
                    sendFlag = true;
                } else if (!AMapConstant.type.equals(iconType)) {
                    AMapConstant.type = iconType;
                    sendFlag = false;
                } else {
                    sendFlag = true;
                }
                // Payload fields in order: next road name as UTF-8 hex (fullZero width 40),
                // remaining step distance in upper-case hex (width 4, e.g. 250 m gives "FA"), unit
                // "m" as hex (width 8), turn code, route-match flag, then "00" for an unchanged or
                // "01" for a changed turn.
                byte[] subData=BlueToothCodeUtil.setCommand("0052", "0D00", BlueToothCodeUtil.fullZero(BlueToothCodeUtil.str2UTF8Hex(naviInfo.getNextRoadName()), 40, false) +
                        BlueToothCodeUtil.fullZero(Integer.toHexString(Integer.parseInt(String.valueOf(naviInfo.getCurStepRetainDistance()))).toUpperCase(),4,true) +
                        BlueToothCodeUtil.fullZero(BlueToothCodeUtil.str2UTF8Hex("m"),8,false)+
                        iconType+
                        AMapConstant.matchNaviPath+(sendFlag ? "00":"01"));
                KLog.e(0, 11, "导航数据"+ CRC16M.getBufHexStr(subData));

                // Throttle: 10 s or more after the last write, everything is sent. Within 10 s, an
                // on-route update with an unchanged turn is dropped, and an off-route update is
                // dropped until 3 s have passed. With a write at 0 ms: on-route same turn at 2000
                // is dropped, off-route at 2000 is dropped, off-route at 4000 is sent, on-route
                // turn change at 1000 is sent, anything at 12000 is sent.
                Long nowTime = System.currentTimeMillis();
                boolean isHavePath = true;
                // First packet: records the time and sends without throttling.
                if (lastSendTime == 0) {
                    lastSendTime = nowTime;
                } else {
                    if (nowTime - lastSendTime < 10000) {
                        isHavePath = !("00".equals(AMapConstant.matchNaviPath) && sendFlag);
                        //间隔不足3秒不添加数据
                        if ((nowTime - lastSendTime < 3000) && "01".equals(AMapConstant.matchNaviPath)) {
                            isHavePath = false;
                        }
                    }
                }
                if (isHavePath) {
                    BleManager2.getInstance().getBleHelpUtil().writeRequset(subData,0, 1);
                    // The timer resets only on an actual write, so dropped updates do not push the
                    // next allowed send further out.
                    lastSendTime = nowTime;
                }

            }

        }catch (Exception e){
            KLog.e(0, 11, e.getMessage());
        }

    }

    @Override
    public void onNaviMapMode(int i) {

        KLog.i(0, 11, TAG, new Object[]{"地图的模式，锁屏或锁车isLock:" + i});
    }


    @Override
    public void onNaviSetting() {

        KLog.i(0, 11, TAG, new Object[]{"onNaviSetting"});

    }


    @Override
    public void onNaviViewLoaded() {

        KLog.i(0, 11, "wlx", new Object[]{"导航页面加载成功"});
        KLog.i(0, 11, "wlx", new Object[]{"请不要使用AMapNaviView.getMap().setOnMapLoadedListener();会overwrite导航SDK内部画线逻辑"});
    }


    @Override
    public boolean onNaviBackClick() {
        return false;
    }


    @Override
    public void onNaviViewShowMode(int i) {


    }

    @Override
    public void onNaviTurnClick() {
    }


    @Override
    public void onNextRoadClick() {

    }


    @Override
    public void onScanViewButtonClick() {

    }

    @Override
    public void onPause() {
        super.onPause();
        naviView.onPause();
    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

        KLog.i(0, 11, TAG, new Object[]{"拥堵后重新计算路线回调"});
    }

    @Override
    public void onReCalculateRouteForYaw() {

        KLog.i(0, 11, TAG, new Object[]{"偏航后重新计算路线回调"});
    }

    @Override
    public void onResume() {
        super.onResume();

        naviView.onResume();
    }

    @Override
    public void onStartNavi(int i) {
        KLog.i(0, 11, TAG, new Object[]{"开始导航回调" + i});
    }

    @Override
    public void onTrafficStatusUpdate() {
        KLog.i(0, 11, TAG, new Object[]{"onTrafficStatusUpdate"});
    }


    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {

        KLog.i(0, 11, TAG, new Object[]{"显示转弯回调aMapNaviCross:" + aMapNaviCross.toString()});
    }


    @Override
    public void hideCross() {
    }


    @Override
    public void showLaneInfo(AMapLaneInfo[] laneInfos, byte[] laneBackgroundInfo, byte[] laneRecommendedInfo) {

    }


    @Override
    public void showLaneInfo(AMapLaneInfo laneInfo) {

    }


    @Override
    public void hideLaneInfo() {

    }


    @Override
    public void onGetNavigationText(String s) {
        KLog.i(0, 11, TAG, new Object[]{"onGetNavigationTexts:" + s});
    }


    @Override
    public void onGpsSignalWeak(boolean isWeak) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {
    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] amapServiceAreas) {
    }

    @Override
    public void onPlayRing(int i) {
    }

    @Override
    public void onLockMap(boolean isLock) {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }

    @Override
    public void onMapTypeChanged(int i) {

    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }

    @Override
    public void hideModeCross() {

    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

    }
}
