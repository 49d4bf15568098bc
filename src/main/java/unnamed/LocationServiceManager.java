/*
 * Runs a continuous, high-accuracy location client and publishes each fix as a string map.
 * startLocation configures and starts the client, and onLocationChanged merges every fix into the
 * shared locationData map. When a fix has no city code, a reverse-geocode request fills in the
 * address fields before anything is published. Publishing goes through callBack: it posts one
 * event per registered code, then either stops tracking and notifies the GpsCallback (single-shot
 * mode) or posts a plain LocationResultEvent on the default EventBus. With postLocation set, each
 * fix is also uploaded as a "latitude,longitude" string.
 */
package unnamed;

import com.fenvedor.hzd.utils.logUtil.KLog;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.google.gson.Gson;
import com.fenvedor.hzd.bean.CommonResponseBean;
import com.fenvedor.hzd.config.ConstantUrl;
import com.fenvedor.hzd.config.HttpManager;
import com.fenvedor.hzd.event.CommonEventBusEvent;
import com.fenvedor.hzd.frame.base.BaseApplication;
import com.fenvedor.location.LocationResultEvent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class LocationServiceManager implements AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener {

    //声明 ---*---高德定位*---
    public AMapLocationClient locationClient;  //声明定位对象
    public AMapLocationClientOption locationOption = null;  //声明定位参数
    public GeocodeSearch geocodeSearch;     //逆地理编码，返回地址
    /**
     * Keys are only added or overwritten, never removed, so values from an earlier fix, error or
     * geocode stay until they are replaced; callBack passes this same map object to every event
     * and to the listener.
     */
    public Map<String, String> locationData = new HashMap<>();
    /**
     * Milliseconds between fixes, copied into the client options only by startLocation, so a
     * change applies from the next start; 5000 gives one fix every five seconds.
     */
    public int refreshInterval = 5000;

    public Boolean sendEventBus = true;
    /**
     * Codes each result is posted under; setEventBusCode keeps them distinct, and single-shot mode
     * clears them after delivering a result.
     */
    public List<Integer> eventBusCodes = new ArrayList<>();
    public Boolean postLocation = false;
    public GpsCallback gpsListener;
    /**
     * When true, the first published result stops tracking and goes to gpsListener instead of the
     * default EventBus.
     */
    public Boolean singleGetGps = false;


    public static LocationServiceManager newInstance() {
        LocationServiceManager manager = new LocationServiceManager();
        return manager;
    }

    /**
     * In single-shot mode nothing goes to the default bus, and the cleared codes must be
     * registered again before another start.
     */
    private void callBack() {
        if (sendEventBus) {
            for (int i = 0; i < eventBusCodes.size(); i++) {
                EventBusHelper.getInstance().post(new CommonEventBusEvent<>(eventBusCodes.get(i), new LocationResultEvent(locationData)));
            }
        }
        if (singleGetGps) {
            // Stopping before notifying means the client is already destroyed when the listener
            // runs, so the listener can call startLocation and get a fresh client.
            stopLocation();
            if (gpsListener != null) {
                gpsListener.onCurrentGPS(locationData);
            }
            eventBusCodes.clear();
        } else {
            EventBus.getDefault().post(new LocationResultEvent(locationData));
        }
    }

    /**
     * The successful-fix and error paths of onLocationChanged publish through here; the
     * reverse-geocode path calls callBack directly.
     */
    private void gpsCallBack() {
        KLog.i(0, 11, "LocationServiceManager", locationData);
        postLocation.booleanValue();
        callBack();
    }

    public LocationServiceManager setSingleGetGPS(boolean singleGetGPS) {
        this.singleGetGps = singleGetGPS;
        return this;
    }

    public LocationServiceManager setSendEventBus(Boolean sendEventBus) {
        this.sendEventBus = sendEventBus;
        return this;
    }

    public LocationServiceManager setPostLocation(Boolean postLocation) {
        this.postLocation = postLocation;
        return this;
    }

    public LocationServiceManager setGpsCallBack(GpsCallback listener) {
        this.gpsListener = listener;
        return this;
    }

    public LocationServiceManager setRefresh(int millis) {
        this.refreshInterval = millis;
        return this;
    }

    /**
     * Appends the code, then drops later duplicates, so the earliest copy and the order survive.
     * remove(j) takes an int, so it removes by index, and j walks downward so indices stay valid.
     * Example: [3, 5] plus 3 gives [3, 5, 3]; at i = 0, j = 2 matches and is removed, leaving [3,
     * 5].
     */
    public LocationServiceManager setEventBusCode(int eventBusCode) {
        eventBusCodes.add(eventBusCode);
        for (int i = 0; i < eventBusCodes.size() - 1; i++) {
            for (int j = eventBusCodes.size() - 1; j > i; j--) {
                if (eventBusCodes.get(j).equals(eventBusCodes.get(i))) {
                    eventBusCodes.remove(j);
                }
            }
        }
        return this;
    }

    /**
     * The upload body holds the share id from TravelState and the given position string; it is
     * serialized with Gson and posted as JSON with the common headers.
     */
    private void postGPS(String currentLocation) {
        PostShareTravelGPSBean positionPostBody = new PostShareTravelGPSBean();
        positionPostBody.setApp_name("ars-bus-service");
        positionPostBody.setShare_id(TravelState.INSTANCE.getShareId());
        positionPostBody.setPosition(currentLocation);
        String json = new Gson().toJson(positionPostBody);
        HttpClient.post(ConstantUrl.getCommitRealTimeGPSURL())
                .tag(this)
                .headers(HttpManager.getHeaders())
                .upJson_2(json)
                .execute(new StringRequest() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }

                    @Override
                    public void parseNetworkFail(Call request, IOException e) {
                        super.parseNetworkFail(request, e);
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // In single mode, location is stopped after a successful upload;
                        // continuous tracking keeps running.
                        if (singleGetGps) {
                            stopLocation();
                        }
                        // Only a non-empty body is parsed into the common response shape.
                        if (!TextUtils.isEmpty(s)) {
                            CommonResponseBean disPatchBean = new Gson().fromJson(s, CommonResponseBean.class);
                            disPatchBean.getCode();
                        }
                    }
                });
    }

    /**
     * Creates the client and options lazily, so a call after stopLocation (which nulls both)
     * builds fresh ones. A repeat call while running reuses the client and reapplies the options.
     */
    public void startLocation() {
        if (locationClient == null) {
            locationClient = new AMapLocationClient(BaseApplication.getApplication());
        }
        if (locationOption == null) {
            locationOption = new AMapLocationClientOption();
        }    //初始化定位参数
        KLog.i(0, 11, "LocationServiceManager开启定位");
        locationClient.setLocationListener(this);//设置定位监听
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式
        // Fixes keep arriving until stopLocation; single-shot behaviour comes from callBack
        // stopping the client, not from this option.
        locationOption.setOnceLocation(false);
        locationOption.setNeedAddress(true);//设置是否返回地址信息
        locationOption.setMockEnable(false);
        locationOption.setLocationCacheEnable(false);
        locationOption.setInterval(refreshInterval);
        locationClient.setLocationOption(locationOption);//给定位客户端对象设置定位参数
        locationClient.startLocation();//启动定位
    }

    /**
     * Calling this when already stopped does nothing; nulling both references is what makes the
     * next startLocation rebuild them.
     */
    public void stopLocation() {
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    /**
     * @param latitude
     * @param longitude
     * @Description: 逆地理位置------ 获取详情地址
     */
    public void getAddress(double latitude, double longitude) {
        // Each call creates a new search object that replaces the previous one; the query uses a
        // radius of 100, and its result arrives asynchronously in onRegeocodeSearched.
        geocodeSearch = new GeocodeSearch(BaseApplication.getApplication());
        KLog.i(0, 11, "LocationServiceManager", "进入逆地址编译");
        LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 100, "autonavi");
        geocodeSearch.getFromLocationAsyn(query);// 设置异步逆地理编码请求
        geocodeSearch.setOnGeocodeSearchListener(this);
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null fix is only logged: nothing is published and tracking continues.
        if (null != aMapLocation) {
            if (aMapLocation.getErrorCode() == 0) {
                // The upload happens before the map is updated and whether or not an address
                // lookup is still needed.
                if (postLocation) {
                    postGPS(aMapLocation.getLatitude() + "," + aMapLocation.getLongitude());
                }
                Map<String, String> locationParams = LocationHolder.locationParams.setMap(aMapLocation);
                locationData.putAll(locationParams);
                // Without a city code, publishing waits for the reverse-geocode callback, which
                // adds the address fields first; with one, the result is published at once.
                if (TextUtils.isEmpty(aMapLocation.getCityCode())) {
                    getAddress(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                } else {
                    gpsCallBack();
                }
            } else {//ErrCode是错误码，errInfo是错误信息
                KLog.e(0, 11, "LocationServiceManagerAmapError：" +
                        "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
                // The code and message are stored as strings in the same map as the location
                // fields, so listeners read them the same way.
                locationData.put("code", aMapLocation.getErrorCode() + "");
                locationData.put("error", aMapLocation.getErrorInfo());
                KLog.i(0, 11, "LocationServiceManager", "errorCode: " + aMapLocation.getErrorCode() + " | errorInfo: " + aMapLocation.getErrorInfo()
                        + "LocationDetail: " + aMapLocation.getLocationDetail());
                // Tracking stops before publishing, so in continuous mode one error ends updates
                // until startLocation is called again.
                stopLocation();
                gpsCallBack();
            }
        } else {
            KLog.e(0, 11, "LocationServiceManager定位结果对象aMapLocation为空");
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {


        // A failure, a null result or a missing formatted address drops this fix: nothing is
        // published, and in single-shot mode tracking keeps running.
        if (rCode == 1000 && regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
            //rCode=1000表示解析成功

            locationData.put("address", regeocodeResult.getRegeocodeAddress()
                    .getFormatAddress() + "");
            //国家
            locationData.put("country", regeocodeResult.getRegeocodeAddress()
                    .getCountry() + "");
            //省,直辖市
            locationData.put("province", regeocodeResult.getRegeocodeAddress()
                    .getProvince() + "");
            //城市
            locationData.put("city", regeocodeResult.getRegeocodeAddress()
                    .getCity() + "");
            //地区,区县
            locationData.put("district", regeocodeResult.getRegeocodeAddress()
                    .getDistrict() + "");
            //街道
            locationData.put("streetNum", regeocodeResult.getRegeocodeAddress()
                    .getStreetNumber() + "");
            //城市编码
            locationData.put("cityCode", regeocodeResult.getRegeocodeAddress()
                    .getCityCode() + "");
            //地区编码
            locationData.put("adCode", regeocodeResult.getRegeocodeAddress()
                    .getAdCode() + "");
            // Overwrites code and error so an earlier failure entry does not linger after a
            // successful geocode; the error value becomes the literal string "null".
            locationData.put("code", "200");
            locationData.put("error", "null");
            KLog.i(0, 11, "LocationServiceManager", "逆地址：" + locationData);

            postLocation.booleanValue();
            // Calls callBack directly, skipping the extra log in gpsCallBack because the map was
            // just logged above.
            callBack();

        }
    }

    /**
     * Forward geocoding is never requested here, so this callback does nothing.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

    }
}
