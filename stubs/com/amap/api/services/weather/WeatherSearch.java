// Stand-in for AMap (not the real SDK): the weather service cannot be reached here, so every search reports code 1806 (network error).
package com.amap.api.services.weather;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class WeatherSearch {
    public interface OnWeatherSearchListener {
        void onWeatherLiveSearched(LocalWeatherLiveResult result, int code);

        void onWeatherForecastSearched(LocalWeatherForecastResult result, int code);
    }

    private WeatherSearchQuery query;
    private OnWeatherSearchListener listener;

    public WeatherSearch(Context context) {
    }

    public void setQuery(WeatherSearchQuery query) {
        this.query = query;
    }

    public void setOnWeatherSearchListener(OnWeatherSearchListener listener) {
        this.listener = listener;
    }

    public void searchWeatherAsyn() {
        final WeatherSearchQuery q = query;
        final OnWeatherSearchListener l = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (l == null || q == null) {
                return;
            }
            if (q.type == WeatherSearchQuery.WEATHER_TYPE_LIVE) {
                l.onWeatherLiveSearched(null, 1806);
            } else {
                l.onWeatherForecastSearched(null, 1806);
            }
        });
    }
}
