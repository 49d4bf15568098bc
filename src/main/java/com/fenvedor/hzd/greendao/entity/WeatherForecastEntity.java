package com.fenvedor.hzd.greendao.entity;

import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.fenvedor.hzd.greendao.converter.WeatherForecastResultConverter;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 发送到手环的天气预报, 按手环MAC缓存
 */
@Entity
public class WeatherForecastEntity {
    @Id(autoincrement = true)
    private Long id;
    private String mac;
    @Convert(converter = WeatherForecastResultConverter.class, columnType = String.class)
    private LocalWeatherForecastResult weatherForecastResult;
    private long createTime;
    private long updateTime;

    public WeatherForecastEntity(Long id, String mac, LocalWeatherForecastResult weatherForecastResult, long createTime, long updateTime) {
        this.id = id;
        this.mac = mac;
        this.weatherForecastResult = weatherForecastResult;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    public WeatherForecastEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public LocalWeatherForecastResult getWeatherForecastResult() {
        return weatherForecastResult;
    }

    public void setWeatherForecastResult(LocalWeatherForecastResult weatherForecastResult) {
        this.weatherForecastResult = weatherForecastResult;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
