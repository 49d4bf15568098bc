// Stand-in for AMap (not the real SDK): the weather service cannot be reached here, so every search reports code 1806 (network error).
package com.amap.api.services.weather;

public class LocalWeatherLive {
    private String province = "";
    private String city = "";
    private String adCode = "";
    private String weather = "";
    private String temperature = "";
    private String windDirection = "";
    private String windPower = "";
    private String humidity = "";
    private String reportTime = "";

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getWeather() {
        return weather;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getWindDirection() {
        return windDirection;
    }

    public String getWindPower() {
        return windPower;
    }

    public String getHumidity() {
        return humidity;
    }

    public String getReportTime() {
        return reportTime;
    }
}
