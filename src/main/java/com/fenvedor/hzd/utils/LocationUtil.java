/*
 * Wraps the AMap location client: callers configure a run through chained setters, then call
 * startLocation, and fixes arrive in onLocationChanged. Each fix is flattened into the shared
 * result map. A fix with a city code is saved to SharedPreferences and delivered at once. A fix
 * without one first goes through an asynchronous reverse-geocode, whose answer fills in the
 * address fields before delivery. Delivery in callBack posts to EventBusManager for every
 * registered code, then either stops after one fix and calls the GPSCallBack, or posts to the
 * default EventBus and keeps running. When enabled, every successful fix is also uploaded to the
 * server.
 */
package com.fenvedor.hzd.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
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
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.fenvedor.hzd.application.SmartwbApplication;
import unnamed.PostShareTravelGPSBean;
import com.fenvedor.hzd.bean.CommonResponseBean;
import com.fenvedor.hzd.config.ConstantUrl;
import com.fenvedor.hzd.event.CommonEventBusEvent;
import com.fenvedor.location.LocationResultEvent;
import com.fenvedor.hzd.frame.integration.EventBusManager;
import com.fenvedor.hzd.interfaces.GPSCallBack;
import com.fenvedor.hzd.utils.logUtil.KLog;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 高德地图定位及地址获取
 */
public class LocationUtil implements AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener {

    private static String TAG = "人员GPS定位：";


    //声明AMapLocationClient类对象
    public AMapLocationClient mlocationClient;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Output map reused across fixes. Each fix overwrites its keys, but an error only overwrites
     * code and error, so the other keys still hold the last good fix. The same map object is
     * handed to every event and callback.
     */
    public Map<String, String> result = new HashMap<>();
    /**
     * Static, so every instance uses the context of the most recently constructed one.
     */
    private static Context mContext;
    private GPSCallBack mGpsCallBack;
    private GeocodeSearch geocoderSearch;
    SharedPreferences policeGPSSharedPreferences;

    /**
     * Interval in milliseconds passed to the client; a change only takes effect on the next
     * startLocation.
     */
    private int refresh = 5 * 1000;//默认5秒
    private int i = 0;
    private Boolean isPostLocation = false;
    private Boolean singleGetGPS = false;
    private Boolean sendEventBus = true;
    /**
     * Holds only the last code set; delivery iterates eventBusCodeList instead.
     */
    private int eventBusCode = -1;
    /**
     * Distinct codes, each receiving one EventBusManager post per delivered fix; cleared after a
     * single-shot delivery.
     */
    private List<Integer> eventBusCodeList = new ArrayList<>();


    /**
     * Overwritten by each getInstance call rather than reused.
     */
    private static volatile LocationUtil uniqueInstance;

    public LocationUtil(Context context)
    {
        LocationUtil.mContext = context;
    }

    public static LocationUtil getInstance(Context activity) {
        // Builds a new instance on every call and replaces the stored one, so separate callers
        // never share configuration. Each call also replaces the static context used by all
        // instances.
        uniqueInstance = new LocationUtil(activity);
        return uniqueInstance;

    }


    /**
     * 设置刷新间隔
     *
     * @param time ,默认时间为5秒
     */
    public LocationUtil setRefresh(int time) {
        this.refresh = time;
        return this;
    }

    /**
     * 设置是否只定位一次
     *
     * @param isTrue, false(默认):自动刷新定位， true ： 获取一次location
     */
    public LocationUtil setSingleGetGPS(boolean isTrue) {
        this.singleGetGPS = isTrue;
        return this;
    }

    /**
     * 设置是否提交GPS,默认 false,不提交
     */
    public LocationUtil setPostLocation(Boolean isPost) {
        this.isPostLocation = isPost;
        return this;
    }


    /**
     * 设置回调函数
     */
    public LocationUtil setGpsCallBack(GPSCallBack mGpsCallBack) {
        this.mGpsCallBack = mGpsCallBack;
        return this;
    }

    /**
     * 是否需要发送广播,已经某个页面回调。
     */
    public LocationUtil setSendEventBus(Boolean sendEventBus) {
        this.sendEventBus = sendEventBus;
        return this;
    }

    /**
     * 设置只有code相同才对哟发送eventBus回调。
     */
    public LocationUtil setEventBusCode(int eventBusCode) {
        this.eventBusCode = eventBusCode;
        // Only the code just appended can duplicate an earlier one, so the loops keep the first
        // occurrence. For example, [3, 5] plus 3 becomes [3, 5, 3]; then i = 0, j = 2 removes the
        // trailing 3, leaving [3, 5].
        eventBusCodeList.add(eventBusCode);
        //去除重复的code，因为从最后向前删除，所以索引值不会有问题
        for (int i = 0; i < eventBusCodeList.size() - 1; i++)
        {
            for(int j = eventBusCodeList.size() - 1;j > i;j--)
            {
                if(eventBusCodeList.get(j).equals(eventBusCodeList.get(i)))
                {
                    eventBusCodeList.remove(j);
                }
            }
        }
        return this;
    }

    /**
     * 开启定位
     */
    public void startLocation() {
        // Client and option are reused while running. stopLocation nulls both, so the first start
        // after a stop builds fresh ones.
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(mContext);
        }
        if (mLocationOption == null) {
            mLocationOption = new AMapLocationClientOption();
        }
        KLog.i(1, 11, TAG + "开启定位");

        //设置定位回调监听
        mlocationClient.setLocationListener(this);
        //设置为高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否只定位一次
        mLocationOption.setOnceLocation(false);
        //设置是否返回地址信息
        mLocationOption.setNeedAddress(true);
        //不允许模拟位置
        mLocationOption.setMockEnable(false);
        //关闭缓存机制
        mLocationOption.setLocationCacheEnable(false);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(refresh);
        //给定位客户端对象设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        // Starts updates at the interval from refresh. The client is always set to continuous
        // mode; single-shot runs are ended by stopLocation in callBack or after a successful
        // upload.
        mlocationClient.startLocation();
    }


    /**
     * 定位SDK 定位回调监听
     *
     * @param aMapLocation 定位对象
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null fix is replaced below by a placeholder error location so that it goes through the
        // same error handling.
        if (aMapLocation != null) {
            // Only error code 0 fills the map and the cache; any other code only sets code and
            // error.
            if (aMapLocation.getErrorCode() == 0) {


                if (isPostLocation) {//是否提交GPS定位
                    // Uploads every successful fix as "lat,lon", e.g. "30.25,120.16", before the
                    // result map is filled in. In single-shot mode a successful upload also stops
                    // location in onSuccess.
                    postGPS(aMapLocation.getLatitude() + "," + aMapLocation.getLongitude());
                }


                int type = aMapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                double lat = aMapLocation.getLatitude();//获取纬度
                double lon = aMapLocation.getLongitude();//获取经度
                float acc = aMapLocation.getAccuracy();//获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//定位时间
                Date date = new Date(aMapLocation.getTime());
                df.format(date);//定位时间
                String address = aMapLocation.getAddress();//地址，如果option中设置isNeedAddress为false，则没有此结果，网络定位结果中会有地址信息，GPS定位不返回地址信息。
                String country = aMapLocation.getCountry();//国家信息
                String province = aMapLocation.getProvince();//省信息
                String city = aMapLocation.getCity();//城市信息
                String district = aMapLocation.getDistrict();//城区信息
                String street = aMapLocation.getStreet();//街道信息
                String streetNum = aMapLocation.getStreetNum();//街道门牌号信息
                String cityCode = aMapLocation.getCityCode();//城市编码
                String adCode = aMapLocation.getAdCode();//地区编码
                String aoiName = aMapLocation.getAoiName();//获取当前定位点的AOI信息
                String poiName = aMapLocation.getPoiName();//当前的POI名称

                // Every value is stored as text, so a null field becomes the string "null".
                // aoiName and poiName are stored as they are and may be null.
                result.put("type", "" + type);
                result.put("latitude", "" + lat);
                result.put("longitude", "" + lon);
                result.put("accuracy", "" + acc);
                result.put("time", "" + df.format(date));
                result.put("country", "" + country);
                result.put("province", "" + province);
                result.put("city", "" + city);
                result.put("district", "" + district);
                result.put("street", "" + street);
                result.put("streetNum", "" + streetNum);
                result.put("address", "" + address);
                result.put("cityCode", "" + cityCode);
                result.put("adCode", "" + adCode);
                result.put("aoiName", aoiName);
                result.put("poiName", poiName);
                // Code 200 and error "null" mark success for receivers; the error branches
                // overwrite just these two keys.
                result.put("code", "200");
                result.put("error", "null");

                //GPS速度
                float speed = aMapLocation.getSpeed();
                result.put("speed", "" + aMapLocation.getSpeed());
                // Speed from the fix is in metres per second; multiplying by 3.6 gives km/h, e.g.
                // 10.0 m/s becomes 36.0.
                result.put("speedKmH", "" + speed*3.6f);
                KLog.i(1, 11, TAG, result);


                // A non-empty city code means the fix already carries address data, so it is
                // cached and delivered now. Otherwise delivery waits for onRegeocodeSearched, and
                // this fix is never written to SharedPreferences.
                if (!TextUtils.isEmpty(aMapLocation.getCityCode())) {

                    //保存定位信息
                    SharedPreferencesUtils.setParam(mContext, "locationType", "" + type);
                    // All values are cached as strings through SharedPreferencesUtils under
                    // location* keys, replacing the previous fix.
                    SharedPreferencesUtils.setParam(mContext, "locationLat", lat + "");
                    SharedPreferencesUtils.setParam(mContext, "locationLng", lon + "");
                    SharedPreferencesUtils.setParam(mContext, "locationAccuracy", "" + acc);
                    SharedPreferencesUtils.setParam(mContext, "locationTime", "" + df.format(date));
                    SharedPreferencesUtils.setParam(mContext, "locationCountry", "" + country);
                    SharedPreferencesUtils.setParam(mContext, "locationProvince", "" + province);
                    SharedPreferencesUtils.setParam(mContext, "locationCityName", "" + city);
                    SharedPreferencesUtils.setParam(mContext, "locationDistrict", "" + district);
                    SharedPreferencesUtils.setParam(mContext, "locationStreet", "" + street);
                    SharedPreferencesUtils.setParam(mContext, "locationStreetNum", "" + streetNum);
                    SharedPreferencesUtils.setParam(mContext, "locationAddress", "" + address);
                    SharedPreferencesUtils.setParam(mContext, "locationCityCode", "" + cityCode);
                    SharedPreferencesUtils.setParam(mContext, "locationAdCode", "" + adCode);
                    SharedPreferencesUtils.setParam(mContext, "locationAoiName", aoiName);
                    SharedPreferencesUtils.setParam(mContext, "locationPoiName", poiName);

                    GPSCallBack(lat,lon);

                } else {

                    // Reverse-geocodes the same coordinates; they are turned into strings here and
                    // parsed back to doubles in getAddress.
                    getAddress(lat + "", lon + "");
                }

            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                KLog.e(1, 11, TAG + "AmapError：location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
                // Only code and error change; the other keys keep the values of the last
                // successful fix.
                result.put("code", "" + aMapLocation.getErrorCode());
                result.put("error", aMapLocation.getErrorInfo());
                // These codes show a hint and stop updates, so further fixes need a new
                // startLocation.
                if (aMapLocation.getErrorCode() == 12 || aMapLocation.getErrorCode() == 13) {
                    Toast.makeText(mContext, "请开启GPS定位权限", Toast.LENGTH_SHORT).show();
                    stopLocation();
                } else if (aMapLocation.getErrorCode() == 18) {
                    Toast.makeText(mContext, "请关闭手机飞行模式，并打开WIFI开关", Toast.LENGTH_SHORT).show();
                    stopLocation();
                } else if (aMapLocation.getErrorCode() == 19) {
                    Toast.makeText(mContext, "手机请插上SIM卡，并打开WIFI开关", Toast.LENGTH_SHORT).show();
                    stopLocation();
                } else if (aMapLocation.getErrorCode() == 9) {
                    // Code 9 restarts rather than stops: stopLocation destroys the client and
                    // startLocation builds a new one with the same settings.
                    stopLocation();
                    startLocation();
                } else if (aMapLocation.getErrorCode() == 3 || aMapLocation.getErrorCode() == 4 || aMapLocation.getErrorCode() == 5) {
                    Toast.makeText(mContext, "请检查网络是否通畅", Toast.LENGTH_SHORT).show();
                    stopLocation();
                } else if (aMapLocation.getErrorCode() == 2 || aMapLocation.getErrorCode() == 11 || aMapLocation.getErrorCode() == 14) {
                    // These codes only show a hint; updates keep running.
                    Toast.makeText(mContext, "当前GPS信号弱", Toast.LENGTH_SHORT).show();

                }
                // Errors are still delivered, so receivers must check the code key. In single-shot
                // mode, callBack's stopLocation after an earlier stop does nothing because the
                // client is already null.
                GPSCallBack(aMapLocation.getLatitude(),aMapLocation.getLongitude());
            }
        } else {
            // Builds a placeholder fix so that the null case reports an error code and info
            // through the same path as an SDK error.
            aMapLocation = new AMapLocation("");
            aMapLocation.setErrorCode(AMapLocation.ERROR_CODE_UNKNOWN);
            aMapLocation.setErrorInfo("location is null");

            //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
            KLog.e(1, 11, TAG + "AmapError：location Error, ErrCode:"
                    + aMapLocation.getErrorCode() + ", errInfo:"
                    + aMapLocation.getErrorInfo());
            result.put("code", "" + aMapLocation.getErrorCode());
            result.put("error", aMapLocation.getErrorInfo());
            if (aMapLocation.getErrorCode() == 12 || aMapLocation.getErrorCode() == 13) {
                Toast.makeText(mContext, "请开启GPS定位权限", Toast.LENGTH_SHORT).show();
                stopLocation();
            } else if (aMapLocation.getErrorCode() == 18) {
                Toast.makeText(mContext, "请关闭手机飞行模式，并打开WIFI开关", Toast.LENGTH_SHORT).show();
                stopLocation();
            } else if (aMapLocation.getErrorCode() == 19) {
                Toast.makeText(mContext, "手机请插上SIM卡，并打开WIFI开关", Toast.LENGTH_SHORT).show();
                stopLocation();
            } else if (aMapLocation.getErrorCode() == 9) {
                stopLocation();
                startLocation();
            } else if (aMapLocation.getErrorCode() == 3 || aMapLocation.getErrorCode() == 4 || aMapLocation.getErrorCode() == 5) {
                Toast.makeText(mContext, "请检查网络是否通畅", Toast.LENGTH_SHORT).show();
                stopLocation();
            } else if (aMapLocation.getErrorCode() == 2 || aMapLocation.getErrorCode() == 11 || aMapLocation.getErrorCode() == 14) {
                Toast.makeText(mContext, "当前GPS信号弱", Toast.LENGTH_SHORT).show();

            }
            // Delivers the error map in the same way as the non-null error path.
            GPSCallBack(aMapLocation.getLatitude(),aMapLocation.getLongitude());

        }
    }

    /**
     * Logs the current map and hands off to callBack.
     */
    private void GPSCallBack(double lat,double lon) {


        KLog.i(1, 11, TAG, result);
        if (isPostLocation) {
        }
        callBack();
    }

    private void callBack()
    {

        // One post per registered code, each wrapping the same result map; setSendEventBus(false)
        // skips all of them.
        if(sendEventBus)
        {
            for(int i = 0;i<eventBusCodeList.size();i++)
            {
                EventBusManager.getInstance().post(new CommonEventBusEvent<>(eventBusCodeList.get(i), new LocationResultEvent(result)));
            }

        }
        // Single-shot mode stops first, then hands the map to the callback and clears the codes,
        // so a reused instance needs setEventBusCode again. Continuous mode posts to the default
        // EventBus instead and leaves the client running.
        if (singleGetGPS) {//如果是获取当前位置信息，则只会获取当前位置信息，不会在刷新
            stopLocation();
            if (mGpsCallBack != null) {
                mGpsCallBack.getCurrentGPS(result);
            }
            eventBusCodeList.clear();
        } else {
            //通知首页获取GPS成功
            EventBus.getDefault().post(new LocationResultEvent(result));
        }


    }


    /**
     * 提交GPS
     *
     * @param Position 位置信息
     */
    private void postGPS(String Position) {
        // The request body carries the app name, the share id held on the application class, and
        // the position string.
        PostShareTravelGPSBean requestBean = new PostShareTravelGPSBean();
        requestBean.setApp_name(ConstantUrl.COMMIT_SHARE_APP_NAME_VALUE);
        requestBean.setShare_id(SmartwbApplication.share_id);
        requestBean.setPosition(Position);
        String jsonStr = JSON.toJSONString(requestBean);
        KLog.i(1, 11, TAG, ConstantUrl.getCommitRealTimeGPSURL());
        KLog.i(1, 11, TAG, jsonStr);
        // Tagged with this instance and sent with the application's headers. Callbacks run
        // asynchronously, so the fix may already have been delivered by the time the upload
        // finishes.
        OkHttpUtils.post(ConstantUrl.getCommitRealTimeGPSURL())
                .tag(this)
                .headers(SmartwbApplication.getHeaders())
                .upJson(jsonStr).execute(new StringCallback() {
            @Override
            public void parseNetworkFail(Call call, IOException e) {
                super.parseNetworkFail(call, e);
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {

                // A successful upload ends location updates only in single-shot mode.
                if (singleGetGPS) {
                    stopLocation();
                }

                // An empty body is skipped; a non-empty one is parsed with Gson into
                // CommonResponseBean.
                if (!TextUtils.isEmpty(s)) {
                    Gson gson = new Gson();
                    CommonResponseBean info_bean = gson.fromJson(s, CommonResponseBean.class);
                    info_bean.getCode();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);

            }
        });
    }


    /**
     * 停止定位
     */
    public void stopLocation() {
        if (mlocationClient != null) {
            // Destroys the SDK client and clears both references. Repeated calls do nothing, and
            // startLocation must rebuild the client and option.
            mlocationClient.onDestroy();
            mlocationClient = null;
            mLocationOption = null;
        }
    }


    /**
     * 通过经纬度先获取城市编码
     *
     * @param lat lng
     */
    public void getAddress(String lat, String lng) {
        // Creates a new search object per call; the listener is attached right after the
        // asynchronous query is issued.
        geocoderSearch = new GeocodeSearch(mContext);
        KLog.i(1, 11, TAG, "进入逆地址编译");
        // Double.parseDouble throws NumberFormatException for text that is not a number.
        Double latD = Double.parseDouble(lat);
        Double lngD = Double.parseDouble(lng);
        LatLonPoint point = new LatLonPoint(latD, lngD);
        // 100 is the search radius and "autonavi" the coordinate type passed to the query.
        RegeocodeQuery query = new RegeocodeQuery(point, 100, "autonavi");
        geocoderSearch.getFromLocationAsyn(query);
        geocoderSearch.setOnGeocodeSearchListener(this);
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {

        //1000 表示逆地理编码成功
        if (rCode == 1000) {
            // If the code is not 1000 or the address is missing, nothing is delivered, and in
            // single-shot mode the client is not stopped here.
            if (result != null && result.getRegeocodeAddress() != null
                    && result.getRegeocodeAddress().getFormatAddress() != null) {
                // Overwrites the address keys set from the fix. street, aoiName and poiName keep
                // the fix's values, and nothing here is written to SharedPreferences.
                this.result.put("address", "" + result.getRegeocodeAddress().getFormatAddress());
                this.result.put("country", "" + result.getRegeocodeAddress().getCountry());
                this.result.put("province", "" + result.getRegeocodeAddress().getProvince());
                this.result.put("city", "" + result.getRegeocodeAddress().getCity());
                this.result.put("district", "" + result.getRegeocodeAddress().getDistrict());
                this.result.put("streetNum", "" + result.getRegeocodeAddress().getStreetNumber());
                this.result.put("cityCode", "" + result.getRegeocodeAddress().getCityCode());
                this.result.put("adCode", "" + result.getRegeocodeAddress().getAdCode());
                this.result.put("code", "" + "200");
                this.result.put("error", "null");
                KLog.i(1, 11, TAG, "逆地址：" + this.result);


                if (isPostLocation) {
                }

                callBack();
            }

        }
    }

    /**
     * Forward geocoding results are ignored; getAddress only issues reverse queries.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }


}
