// Stand-in for AMap (not the real SDK): the weather service cannot be reached here, so every search reports code 1806 (network error).
package com.amap.api.services.weather;

public class LocalDayWeatherForecast {
    private String date = "";
    private String week = "";
    private String dayWeather = "";
    private String nightWeather = "";
    private String dayTemp = "";
    private String nightTemp = "";
    private String dayWindDirection = "";
    private String nightWindDirection = "";

    public String getDate() {
        return date;
    }

    public String getWeek() {
        return week;
    }

    public String getDayWeather() {
        return dayWeather;
    }

    public String getNightWeather() {
        return nightWeather;
    }

    public String getDayTemp() {
        return dayTemp;
    }

    public String getNightTemp() {
        return nightTemp;
    }

    public String getDayWindDirection() {
        return dayWindDirection;
    }

    public String getNightWindDirection() {
        return nightWindDirection;
    }
}
