package com.fenvedor.hzd.greendao.converter;

import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.google.gson.Gson;

import org.greenrobot.greendao.converter.PropertyConverter;

public class WeatherForecastResultConverter implements PropertyConverter<LocalWeatherForecastResult, String> {
    private final Gson gson = new Gson();

    @Override
    public LocalWeatherForecastResult convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        return gson.fromJson(databaseValue, LocalWeatherForecastResult.class);
    }

    @Override
    public String convertToDatabaseValue(LocalWeatherForecastResult entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        return gson.toJson(entityProperty);
    }
}
