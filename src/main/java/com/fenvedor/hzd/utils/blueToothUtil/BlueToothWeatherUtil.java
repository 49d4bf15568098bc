/*
 * Fetches an AMap weather forecast for the city saved in shared preferences and pushes it to the
 * connected band. searchWeather loads the cached forecast entity for the MAC of the last connected
 * band and skips the request when that entity was updated less than five minutes ago, unless a
 * refresh is forced. Otherwise it starts an asynchronous forecast search whose listener saves the
 * result and sends it through BlueToothCommandUtil.sendWeather.
 */
package com.fenvedor.hzd.utils.blueToothUtil;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;
import com.fenvedor.hzd.application.SmartwbApplication;
import com.fenvedor.hzd.greendao.DataUtil;
import com.fenvedor.hzd.greendao.entity.WeatherForecastEntity;
import com.fenvedor.hzd.utils.DateUtil;
import com.fenvedor.hzd.utils.SharedPreferencesUtils;
import com.fenvedor.hzd.utils.logUtil.KLog;

public class BlueToothWeatherUtil {
    private static String TAG="BlueToothWeatherUtil";
    private Context mContext;

    /**
     * Replaced on every searchWeather call; each listener keeps its own captured reference
     * instead.
     */
    private WeatherForecastEntity weatherForecastEntity;

    public BlueToothWeatherUtil(Context context) {
        mContext=context;
    }

    /**
     * 发起搜索天气请求
     * @param isIsRefresh 是否强制刷新
     */
    public void searchWeather(boolean isIsRefresh){
        if (SmartwbApplication.blueToothConnectUtil!=null&& SmartwbApplication.blueToothConnectUtil.getBleStatus()){
            final String connectMac= SmartwbApplication.getLastBluetoothMac();
            weatherForecastEntity= DataUtil.getWeatherForecastEntity(mContext,connectMac);
            // A band with no cached forecast gets a new entity stamped with its creation time; the
            // entity is saved only after a successful search.
            if (weatherForecastEntity==null){
                weatherForecastEntity=new WeatherForecastEntity();
                weatherForecastEntity.setCreateTime(System.currentTimeMillis());
            }
            // Example: an update 3 minutes ago with isIsRefresh false returns before any search is
            // sent.
            long updateTimeMinute= DateUtil.getTimeDifferenceMinute(weatherForecastEntity.getUpdateTime(),System.currentTimeMillis());
            if (updateTimeMinute<5&&!isIsRefresh){
                KLog.i(1, 11,TAG,"天气预报：上次同步的时间未超过5分钟");
                return;
            }
            // The city comes from the locationCityName preference, and no query is sent without
            // it.
            String city=(String)SharedPreferencesUtils.getParam(mContext,"locationCityName","");
            if (TextUtils.isEmpty(city)){
                KLog.i(1, 11,TAG,"天气预报：城市为空");
                return;
            }
            //检索参数为城市和天气类型，天气类型分为WEATHER_TYPE_LIVE（实时天气）和WEATHER_TYPE_FORECAST（预报天气）
            WeatherSearchQuery mQuery = new WeatherSearchQuery(city,WeatherSearchQuery.WEATHER_TYPE_FORECAST);
            final WeatherForecastEntity searchEntity = weatherForecastEntity;
            WeatherSearch mWeatherSearch = new WeatherSearch(mContext);
            mWeatherSearch.setQuery(mQuery);
            mWeatherSearch.setOnWeatherSearchListener(new WeatherSearch.OnWeatherSearchListener() {
                // Left empty because the query asks for forecasts only.
                @Override
                public void onWeatherLiveSearched(LocalWeatherLiveResult weatherLiveResult, int rCode) {
                }

                @Override
                public void onWeatherForecastSearched(LocalWeatherForecastResult weatherForecastResult, int rCode) {
                    // Only rCode 1000 with a non-null forecast list counts as success; otherwise a
                    // log line is written and the cache is untouched.
                    if (rCode == 1000) {
                        if (weatherForecastResult != null && weatherForecastResult.getForecastResult() != null) {
                            // The update time is set only here, so the five-minute limit counts
                            // from the last successful result, not from the last attempt.
                            searchEntity.setUpdateTime(System.currentTimeMillis());
                            // Uses the MAC captured when the search began.
                            searchEntity.setMac(connectMac);
                            searchEntity.setWeatherForecastResult(weatherForecastResult);
                            DataUtil.saveWeatherForecastEntity(mContext,searchEntity);
                            // Saved before sending, so the cache already holds the result when
                            // sendWeather runs.
                            BlueToothCommandUtil.getInstance(BlueToothWeatherUtil.this.mContext).sendWeather(searchEntity);
                        }else {
                            KLog.i(1, 11,TAG,"天气预报：高德天气查询为空");
                        }
                    } else {
                        KLog.i(1, 11,TAG,"天气预报：高德天气查询失败");
                    }
                }
            });
            // The result arrives later. A new searchWeather call before then replaces
            // weatherForecastEntity, but this listener writes to the entity captured for its own band.
            mWeatherSearch.searchWeatherAsyn(); //异步搜索

        }else {
            KLog.i(1, 11,TAG,"天气预报：手环未连接...");
        }
    }
}
