/*
 * Holds one selected place (city name and codes, address, latitude and longitude) in a
 * process-wide singleton, saves it through SharedPreferencesUtils and rebuilds it as a
 * CityMessageBean. Callers fill the fields with the chaining setters, then call builder() to write
 * them under the select_* keys. getResult() later reads those keys back, so values that were set
 * but not yet built are not returned. The stored context is static and shared by every instance.
 */
package com.fenvedor.hzd.utils;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;
import com.fenvedor.hzd.mvp.model.bean.CityMessageBean;

public class SelectCityUtil {
    /**
     * Volatile so that a thread passing the unlocked null check in getInstance sees a fully
     * constructed object.
     */
    private static volatile SelectCityUtil uniqueInstance = null;
    /**
     * Static, so each constructor call replaces the context that builder() and getResult() use for
     * every instance, including the singleton.
     */
    private static Context mContext;
    private String cityName;
    private String cityCode;
    private String adCode;
    private String address;
    private String lat;
    private String lng;

    public SelectCityUtil(Context context) {
        mContext = context;
    }

    /**
     * The context argument only matters on the first call; later calls return the existing
     * instance and ignore it.
     */
    public static SelectCityUtil getInstance(Context context) {
        //先判断实例是否存在，如果不存在再进入同步块
        if (uniqueInstance == null) {
            //类对象加锁
            synchronized (SelectCityUtil.class) {
                //再次尝试判断实例是否存在，如果不存在才真正地创建实例
                if (uniqueInstance == null) {
                    uniqueInstance = new SelectCityUtil(context);
                }
            }
        }
        return uniqueInstance;
    }


    public String getCityName() {
        return cityName;
    }

    public SelectCityUtil setCityName(String cityName) {
        this.cityName = cityName;
        return this;
    }

    public String getCityCode() {
        return cityCode;
    }

    public SelectCityUtil setCityCode(String cityCode) {
        this.cityCode = cityCode;
        return this;
    }

    public String getAdCode() {
        return adCode;
    }

    public SelectCityUtil setAdCode(String adCode) {
        this.adCode = adCode;
        return this;
    }

    public String getAddress() {
        return address;
    }

    public SelectCityUtil setAddress(String address) {
        this.address = address;
        return this;
    }

    public String getLat() {
        return lat;
    }

    /**
     * Sets the latitude that getLat() returns and builder() saves.
     */
    public SelectCityUtil setLag(String lat) {
        this.lat = lat;
        return this;
    }

    public String getLng() {
        return lng;
    }

    public SelectCityUtil setLng(String lng) {
        this.lng = lng;
        return this;
    }

    /**
     * Writes all six fields under fixed keys and returns this for chaining; getResult() must read
     * the same key strings.
     */
    public SelectCityUtil builder(){
        SharedPreferencesUtils.setParam(mContext, "select_city_name", cityName);
        SharedPreferencesUtils.setParam(mContext, "select_city_code", cityCode);
        SharedPreferencesUtils.setParam(mContext, "select_ad_code", adCode);
        SharedPreferencesUtils.setParam(mContext, "select_address", address);
        // Concatenating with an empty string turns a null coordinate into the text "null", which
        // getResult() recognises and skips.
        SharedPreferencesUtils.setParam(mContext, "select_lat", lat+"");
        SharedPreferencesUtils.setParam(mContext, "select_lng", lng+"");
        return this;
    }

    /**
     * Reads from storage, not from the fields, so it reflects the last builder() call. The point
     * is set only when both coordinates are non-empty and not the text "null"; otherwise it stays unset.
     */
    public CityMessageBean getResult(){
        CityMessageBean messageBean = new CityMessageBean();
        messageBean.setCityName((String) SharedPreferencesUtils.getParam(mContext, "select_city_name",""));
        messageBean.setCityCode((String) SharedPreferencesUtils.getParam(mContext, "select_city_code",""));
        messageBean.setAdCode((String) SharedPreferencesUtils.getParam(mContext, "select_ad_code",""));
        messageBean.setAddress((String) SharedPreferencesUtils.getParam(mContext, "select_address",""));
        String lat = (String) SharedPreferencesUtils.getParam(mContext, "select_lat","");
        String lng = (String) SharedPreferencesUtils.getParam(mContext, "select_lng","");
        if(!TextUtils.isEmpty(lat)&&!TextUtils.isEmpty(lng)&&!"null".equals(lat)&&!"null".equals(lng)){
            // Latitude comes first, e.g. stored "30.5" and "120.1" give a point at latitude 30.5,
            // longitude 120.1; non-numeric text makes parseDouble throw NumberFormatException.
            LatLonPoint latLonPoint = new LatLonPoint(Double.parseDouble(lat),Double.parseDouble(lng));
            messageBean.setLatLonPoint(latLonPoint);
        }
        return messageBean;
    }

}
