// Stand-in for AMap (not the real SDK): the weather service cannot be reached here, so every search reports code 1806 (network error).
package com.amap.api.services.weather;

public class LocalWeatherLiveResult {
    private LocalWeatherLive liveResult;

    public LocalWeatherLive getLiveResult() {
        return liveResult;
    }
}
