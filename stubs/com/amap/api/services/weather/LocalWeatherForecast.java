// Stand-in for AMap (not the real SDK): the weather service cannot be reached here, so every search reports code 1806 (network error).
package com.amap.api.services.weather;

import java.util.ArrayList;
import java.util.List;

public class LocalWeatherForecast {
    private String city = "";
    private String reportTime = "";
    private List<LocalDayWeatherForecast> weatherForecast = new ArrayList<>();

    public String getCity() {
        return city;
    }

    public String getReportTime() {
        return reportTime;
    }

    public List<LocalDayWeatherForecast> getWeatherForecast() {
        return weatherForecast;
    }
}
