/*
 * Fetches a forecast from the AMap weather service for the current city and writes it to a
 * connected device over BLE. searchWeather first calls isNeedSend, which stops when there is no
 * connection, TSM use is active, the last sync was under five minutes ago (unless isNeedCheckDur
 * is set), or the city is empty. The asynchronous forecast reply goes to sendWeather, which packs
 * each day into a hex command and sends it on a pool thread. The outcome reaches the Consumer as
 * true or false, and the stored sync time behind the throttle is written only after the device
 * acknowledges.
 */
package unnamed;

import com.clj.fastble.utils.CRC16M;
import android.content.Context;
import android.text.TextUtils;

import androidx.core.util.Consumer;

import com.amap.api.services.weather.LocalDayWeatherForecast;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;
import com.clj.fastble.config.Config;
import com.fenvedor.hzd.config.BlueToothCodeUtil;
import com.fenvedor.hzd.frame.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;

public class WeatherSyncUtil {
    /**
     * Tag for every LogUtil line in this class.
     */
    public static String weatherTag = "BlueToothWeatherUtil";

    public static String getWeatherTag() {
        return weatherTag;
    }

    public static Context getAppContext() {
        return BaseApplication.getApplication();
    }

    /**
     * The checks run in a fixed order, and the first one that fails logs its reason and returns
     * false, so the log shows only the first cause.
     */
    public static boolean isNeedSend(boolean isNeedCheckDur) {
        if (!BleManager2.getInstance().isConnectAndSuccess()) {
            LogUtil.KLog(weatherTag, "天气预报：手环未连接...");
            return false;
        }
        if (TsmUseCounter.isUseTSM()) {
            LogUtil.KLog(weatherTag, "天气预报：---- tsm卡业务 ---放弃天气");
            return false;
        }

        // The stored value defaults to 0, and a null read is also treated as 0, so a device that
        // never synced passes the five-minute check.
        Long lastSyncTime = (Long) SpUtil.getParam(BaseApplication.getApplication(), "key_weather_forecast_data_sync_time", (long) 0);
        if (lastSyncTime == null) {
            lastSyncTime = 0l;
        }

        LogUtil.KLog(weatherTag, "天气预报：上次同步的时间  " + DateUtils.timeToDate(lastSyncTime, "yyyy-MM-dd HH:mm:ss"));
        // A true isNeedCheckDur skips the throttle. With the last sync three minutes ago, false
        // returns here, while true goes on to the city check.
        if (DateUtils.getTimeDifferenceMinute(lastSyncTime, System.currentTimeMillis()) < 5 && !isNeedCheckDur) {
            LogUtil.KLog(weatherTag, "天气预报：上次同步的时间未超过5分钟");
            return false;
        }
        // The city name is also the AMap query key, so an empty name ends the sync.
        if (TextUtils.isEmpty(LocationHolder.locationParams.getCityName())) {
            LogUtil.KLog(weatherTag, "天气预报：城市为空");
            return false;
        }
        return true;
    }

    public static void searchWeather(boolean isNeedCheckDur, Consumer<Boolean> callback) {
        if (!isNeedSend(isNeedCheckDur)) {
            callback.accept(false);
            return;
        }

        //检索参数为城市和天气类型，实时天气为1、天气预报为2
        String cityCode = LocationHolder.locationParams.getCityName();
        // The query asks for the forecast rather than live weather, so the live-weather callback
        // below is left empty.
        WeatherSearchQuery mQuery = new WeatherSearchQuery(cityCode, WeatherSearchQuery.WEATHER_TYPE_FORECAST);
        WeatherSearch mweathersearch = new WeatherSearch(BaseApplication.getApplication());

        mweathersearch.setQuery(mQuery);
        mweathersearch.setOnWeatherSearchListener(new WeatherSearch.OnWeatherSearchListener() {

            @Override
            public void onWeatherLiveSearched(LocalWeatherLiveResult result, int rCode) {
            }


            @Override
            public void onWeatherForecastSearched(LocalWeatherForecastResult result, int rCode) {
                // Only rCode 1000 counts as success. Any other code, or a missing result, reports
                // false without touching the device.
                if (rCode == 1000) {
                    if (result != null && result.getForecastResult() != null) {
                        sendWeather(result, callback);
                    } else {
                        LogUtil.KLog(weatherTag, "天气预报：高德天气查询为空");
                        callback.accept(false);
                    }
                } else {
                    LogUtil.KLog(weatherTag, "天气预报：高德天气查询失败");
                    callback.accept(false);
                }
            }


        });
        mweathersearch.searchWeatherAsyn();
    }

    /**
     * 发送天气预报
     * <p>
     * 日期 + 白天的天气类型 +  夜间的天气类型  + 白天温度 + 夜间温度
     */
    public static void sendWeather(LocalWeatherForecastResult result, Consumer callback) {
        // At least one forecast day is needed; otherwise the callback gets false at once.
        if (result != null && result.getForecastResult() != null
                && result.getForecastResult().getWeatherForecast().size() > 0) {
            List<LocalDayWeatherForecast> weatherForecastList = result.getForecastResult().getWeatherForecast();

            String cmdContent = "";
            for (int i = 0; i < weatherForecastList.size(); i++) {
                LocalDayWeatherForecast weatherForecast = weatherForecastList.get(i);
                // A date in the form YYYY-MM-DD loses its dashes to become YYYYMMDD. Substrings
                // 2–4, 4–6 and 6–8 are then the two-digit year, month and day, each passed to
                // intToHex with width 1 and followed by a field encoded from "00".
                String date = weatherForecast.getDate().replace("-", "");
                //年 + 月 + 日 + 0x00
                String cmdContentDate = BlueToothCodeUtil.intToHex(date.substring(2, 4), 1) +
                        BlueToothCodeUtil.intToHex(date.substring(4, 6), 1) +
                        BlueToothCodeUtil.intToHex(date.substring(6, 8), 1) +
                        BlueToothCodeUtil.intToHex("00", 1);
                //白天、夜间的天气类型
                String contentDayWeek = WeatherCodeUtil.getWeather(weatherForecast.getDayWeather());
                String contentNightWeek = WeatherCodeUtil.getWeather(weatherForecast.getNightWeather());

                // Day and night weather texts are first mapped by WeatherCodeUtil, then encoded
                // like the date fields. The AMap temperatures follow unchanged, day before night.
                String cmdContentWeek = BlueToothCodeUtil.intToHex(contentDayWeek, 1) +
                        BlueToothCodeUtil.intToHex(contentNightWeek, 1);

                //  白天的温度，夜间温度
                String cmdContentTemp = BlueToothCodeUtil.intToHex(weatherForecast.getDayTemp(), 1) +
                        BlueToothCodeUtil.intToHex(weatherForecast.getNightTemp(), 1);
                // Days are appended in list order. Each record is date, zero field, day weather,
                // night weather, day temperature, night temperature.
                cmdContent += cmdContentDate + cmdContentWeek + cmdContentTemp;
            }

            // The connection is checked again because the search reply arrives later and the
            // device may have dropped in the meantime.
            if (BleManager2.getInstance().isConnectAndSuccess()) {
                // The joined content is padded with fullZero to length 112 before sending.
                String finalcmdContent = BlueToothCodeUtil.fullZero(cmdContent, 112, false);
                // The write runs on a shared pool thread, so the callback is invoked from that
                // thread rather than from the caller's.
                ThreadPoolManager.getInstance().getExecutorService().submit(new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.KLog(weatherTag, "发送天气预报命令，线程号：" + Thread.currentThread().getName());
                        try {
                            byte[] cmdBuf = BlueToothCodeUtil.setCommand("0052", "0707", finalcmdContent, true);
                            LogUtil.KLog(weatherTag, "发送天气预报内容：" + CRC16M.getBufHexStr(cmdBuf));
                            ArrayList<String> responseData = BleManager2.getInstance().getBleHelpUtil().writeRequset(cmdBuf, 1, 5000, Config.CCT_SERVICE_UUID,
                                    Config.CCT_CHARACTERISTIC_UUID);
                            // No response, or a first response containing ERROR in any letter
                            // case, counts as failure.
                            if (responseData.size() <= 0 || responseData.get(0).toUpperCase().contains("ERROR")) {
                                LogUtil.KLog(weatherTag, "发送天气预报内容失败");
                                callback.accept(false);
                            } else {
                                String content = responseData.get(0);
                                // The status is the four characters just before the last four of
                                // the first response. For a 20-character reply that is indices 12
                                // to 15, and only 0000 means success. A reply shorter than 8
                                // characters throws here, and the catch reports it as failure.
                                String result = content.substring(content.length() - 8, content.length() - 4);
                                if (result.equals("0000")) {
                                    //发送成功
                                    LogUtil.KLog(weatherTag, "天气预报：本次同步的时间  " + DateUtils.timeToDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
                                    // The sync time is saved only on success, so a failed send
                                    // leaves the throttle open for an immediate retry.
                                    SpUtil.setParam(getAppContext(), "key_weather_forecast_data_sync_time", System.currentTimeMillis());
                                    LogUtil.KLog(weatherTag, "发送天气预报内容成功");
                                    callback.accept(true);
                                } else {
                                    LogUtil.KLog(weatherTag, "发送天气预报内容失败");
                                    callback.accept(false);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            LogUtil.KLog(weatherTag, "发送天气预报内容失败");
                            callback.accept(false);
                        }
                    }
                });

            } else {
                // The device disconnected before the reply came, so nothing is sent and the stored
                // sync time is left unchanged.
                callback.accept(false);
            }
        } else {
            callback.accept(false);
        }
    }
}
