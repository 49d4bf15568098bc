// Stand-in for AMap (not the real SDK): the weather service cannot be reached here, so every search reports code 1806 (network error).
package com.amap.api.services.weather;

public class LocalWeatherForecastResult {
    private LocalWeatherForecast forecastResult;

    public LocalWeatherForecast getForecastResult() {
        return forecastResult;
    }
}
