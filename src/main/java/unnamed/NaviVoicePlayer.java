/*
 * Listens to the AMapNavi singleton and turns its events into calls on a NaviEventListener, while
 * playing bundled ring sounds for ring prompts. The constructor registers both navigation and
 * parallel-road listeners, and release unregisters them and frees the sound pools. Ring playback
 * goes from onPlayRing to playRing, which lazily creates a SoundPool and a SoundLoader; a file's
 * first request loads it from assets and plays it on load completion, and later requests replay
 * the cached sample id. Navigation callbacks that are not forwarded have empty bodies.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.SoundPool;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AmapRouteActivity;
import com.amap.api.navi.MyNaviListener;
import com.amap.api.navi.ParallelRoadListener;
import com.amap.api.navi.enums.AMapNaviParallelRoadStatus;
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
import com.amap.api.navi.model.InnerNaviInfo;
import com.amap.api.navi.model.NaviCongestionInfo;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviPath;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class NaviVoicePlayer implements MyNaviListener, ParallelRoadListener {
    public SoundPool soundPool2;
    public Context context;
    /**
     * Created lazily by playRing and set back to null by release, which lets a later ring create a
     * new pool.
     */
    public SoundPool soundPool;
    public NaviEventListener eventListener;
    public AMapNavi aMapNavi;
    /**
     * Created lazily by playRing; one loader serves every file and acts as the pool's
     * load-complete listener.
     */
    public SoundLoader soundLoader;
    /**
     * Maps an asset path to its sample id in soundPool; only ids above 0 are stored, and release
     * clears it because the ids belong to the freed pool.
     */
    private final Map<String, Integer> loadedSounds = new HashMap<>();

    /**
     * Loads asset files into the outer soundPool and plays each sample once its load finishes.
     */
    public final class SoundLoader implements SoundPool.OnLoadCompleteListener {
        /**
         * Starts at -1 and afterwards holds the id from the most recent load call.
         */
        public int soundId = java.lang.Integer.parseInt("-1");

        SoundLoader() {
        }

        /**
         * openFd needs the asset stored uncompressed. On IOException soundId keeps its previous
         * value and nothing new is loaded.
         */
        public void load2(Context context, String soundFileName) {
            try {
                AssetFileDescriptor assetFileDescriptor = context.getAssets().openFd
                        (soundFileName);
                soundId = soundPool.load(assetFileDescriptor, 1);
                // A non-positive id is treated as a failed load and is not cached, so the next
                // request for that file loads it again.
                if (soundId > 0) {
                    loadedSounds.put(soundFileName, soundId);
                }
                assetFileDescriptor.close();
            } catch (IOException io) {
                io.printStackTrace();
            }
        }

        /**
         * Plays sampleId, the sample that finished loading. The pool is kept so release()
         * can free it.
         */
        @Override
        public final void onLoadComplete(SoundPool pool, int sampleId,
                                         int status) {
            soundPool2 = pool;
            // Volume 1.0 on both channels, priority 1, no loop and normal rate.
            pool.play(sampleId, 1.0F, 1.0F, 1, 0, 1.0F);
        }
    }

    /**
     * Keeps the application context so the player does not hold the caller's Context, and
     * registers with the shared AMapNavi instance for both navigation and parallel-road events.
     */
    public NaviVoicePlayer(Context context, NaviEventListener listener) {
        this.context = context.getApplicationContext();
        eventListener = listener;
        aMapNavi = AMapNavi.getInstance(this.context);
        aMapNavi.addAMapNaviListener(this);
        aMapNavi.addParallelRoadListener(this);
    }


    @Override
    public final void notifyParallelRoad(AMapNaviParallelRoadStatus status) {

        // Forwards the enum status; the int overload further down ignores its value.
        eventListener.onParallelRoadUpdate(status);

    }

    /**
     * 已到达目的地。
     */
    @Override
    public final void onArriveDestination() {

        // Both real arrival and the end of emulator navigation report onNaviEnd, so the listener
        // cannot tell them apart.
        eventListener.onNaviEnd();

    }

    /**
     * 算路成功回调
     */
    @Override
    public final void onCalculateRouteSuccess(AMapCalcRouteResult result) {

        eventListener.onRouteCalculated();

    }

    /**
     * 结束模拟导航时回调该方法。
     */
    @Override
    public final void onEndEmulatorNavi() {

        eventListener.onNaviEnd();

    }

    /**
     * 导航诱导信息回调,该方法主要用于获取诱导牌信息
     */
    @Override
    public final void onInnerNaviInfoUpdate(InnerNaviInfo innerNaviInfo) {

        eventListener.onInnerNaviInfoUpdate(innerNaviInfo);

    }

    @Override
    public final void onLocationChange(AMapNaviLocation location) {

        eventListener.onLocationChange(location);

    }

    @Override
    public final void onNaviInfoUpdate(NaviInfo naviInfo) {
        eventListener.onNaviInfoUpdate(naviInfo);
    }

    @Override
    public final void onNaviRouteNotify(AMapNaviRouteNotifyData notifyData) {
        eventListener.onNaviRouteNotify(notifyData);
    }

    /**
     * 播放提示音的回调。
     */
    @Override
    public final void onPlayRing(int type) {

        // The static mute flag is checked first, so while muted no pool or loader is created and
        // nothing loads.
        if (AmapRouteActivity.isMuteMode) {
            return;
        }

        // Only types 100 to 103 and 1 play a sound; 102 and 103 share the same file, and any other
        // type is ignored.
        switch (type) {
            case 100:
                playRing(context, "ring/navi_warning.ogg");
                break;
            case 101:
                playRing(context, "ring/camera.ogg");
                break;
            case 102:
                playRing(context, "ring/edog_dingdong.mp3");
                break;
            case 103:
                playRing(context, "ring/edog_dingdong.mp3");
                break;
            case 1: // 自动重新规划路线
                playRing(context, "ring/autoreroute.ogg");
                break;
            default:
                break;
        }
    }

    @Override
    public final void onSelectRouteId(int routeId) {
        // Stores the route id offset by 12 on the listener, so route id 3 becomes 15.
        eventListener.selectedRouteId = routeId + 12;
    }

    @Override
    public final void onServiceAreaUpdate(AMapServiceAreaInfo[] serviceAreaInfos) {
        eventListener.onServiceAreaUpdate(serviceAreaInfos);
    }

    @Override
    public final void onStartNavi(int type) {
        eventListener.onStartNavi(type);
    }

    @Override
    public final void onSuggestChangePath(long oldPathId, long newPathId, int reason, String reasonText) {
        eventListener.onSuggestChangePath(oldPathId, newPathId, reason, reasonText);
    }

    /**
     * 实时更新GPS信号强度回调函数。
     */
    @Override
    public final void onUpdateGpsSignalStrength(int strength) {
        eventListener.onGpsSignalStrength(strength);
    }

    /**
     * Frees both pools, unregisters from AMapNavi and drops the loader and cached ids; a ring
     * after release starts again with a fresh pool.
     */
    public final void release() {
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
        if (soundPool2 != null) {
            soundPool2.release();
            soundPool2 = null;
        }
        this.aMapNavi.removeAMapNaviListener(this);
        this.aMapNavi.removeParallelRoadListener(this);
        this.soundLoader = null;
        loadedSounds.clear();
    }

    /**
     * Ignored; parallel-road changes reach the listener through the enum overload above.
     */
    @Override
    public final void notifyParallelRoad(int i) {
    }

    @Override
    public final void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo trafficFacilityInfo) {
    }

    @Override
    public final void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] trafficFacilityInfos) {

    }

    @Override
    public final void hideCross() {
    }

    @Override
    public final void hideLaneInfo() {
    }

    @Override
    public final void hideModeCross() {
    }

    @Override
    public final void onArrivedWayPoint(int wayPointIndex) {
    }

    /**
     * Route failures, in both overloads, are not forwarded, so the listener hears only of success.
     */
    @Override
    public final void onCalculateRouteFailure(int errorCode) {
    }

    @Override
    public final void onCalculateRouteFailure(AMapCalcRouteResult result) {
    }

    /**
     * The route-id array overload is ignored; only the AMapCalcRouteResult overload reports
     * success.
     */
    @Override
    public final void onCalculateRouteSuccess(int[] routeIds) {
    }

    @Override
    public final void onGetNavigationText(int type, String text) {
    }

    @Override
    public final void onGetNavigationText(String text) {
    }

    @Override
    public final void onGpsOpenStatus(boolean enabled) {
    }

    @Override
    public final void onGpsSignalWeak(boolean weak) {
    }

    @Override
    public final void onInitNaviFailure() {
    }

    @Override
    public final void onInitNaviSuccess() {
    }

    @Override
    public final void onInnerNaviInfoUpdate(InnerNaviInfo[] innerNaviInfos) {
    }

    @Override
    public final void onReCalculateRouteForTrafficJam() {
    }

    @Override
    public final void onReCalculateRouteForYaw() {
    }

    @Override
    public final void onStopNavi() {
    }

    @Override
    public final void onTrafficStatusUpdate() {
    }

    @Override
    public final void onUpdateNaviPath() {
    }

    @Override
    public final void onUpdateTmcStatus(NaviCongestionInfo congestionInfo) {
    }

    @Override
    public final void showCross(AMapNaviCross cross) {
    }

    @Override
    public final void showLaneInfo(AMapLaneInfo laneInfo) {
    }

    @Override
    public final void showLaneInfo(AMapLaneInfo[] laneInfos, byte[] laneBackgroundInfo,
                                   byte[] laneRecommendedInfo) {
    }

    @Override
    public final void showModeCross(AMapModelCross modelCross) {
    }

    @Override
    public final void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo congestionInfo) {
    }

    @Override
    public final void updateAimlessModeStatistics(AimLessModeStat stat) {
    }

    @Override
    public final void updateBackupPath(NaviPath[] naviPaths) {
    }

    @Override
    public final void updateCameraInfo(AMapNaviCameraInfo[] cameraInfos) {
    }

    @Override
    public final void updateIntervalCameraInfo(AMapNaviCameraInfo startCameraInfo,
                                               AMapNaviCameraInfo endCameraInfo,
                                               int status) {
    }

    /**
     * The first call for a file loads it into the pool and plays it from the load-complete
     * callback; later calls play the loaded sample. The pool plays at most 5 streams at once.
     */
    private void playRing(Context context, String fileName) {

        try {
            // Stream type 3 is AudioManager.STREAM_MUSIC.
            if (soundPool == null) {
                soundPool = new SoundPool(5, 3, 5);
            }
            if (soundLoader == null) {
                soundLoader = new SoundLoader();
            }
            // A cached id means the file has already loaded into this pool, so it is played at
            // once and the loader is skipped.
            Integer loadedId = loadedSounds.get(fileName);
            if (loadedId != null) {
                soundPool.play(loadedId, 1.0F, 1.0F, 1, 0, 1.0F);
                return;
            }
            // The listener is set before loading so that the completion callback for this file
            // reaches the loader, which then plays the new sample.
            soundPool.setOnLoadCompleteListener(soundLoader);
            soundLoader.load2(context, fileName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
