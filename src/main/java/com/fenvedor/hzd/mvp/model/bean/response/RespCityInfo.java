/*
 * Maps a city record from JSON through Gson @SerializedName keys. The coordinates and codes are
 * kept as Strings and the support flags as ints. Nothing is parsed or validated here, so callers
 * convert the values themselves.
 */
package com.fenvedor.hzd.mvp.model.bean.response;

import com.google.gson.annotations.SerializedName;

public class RespCityInfo {

    /**
     * position_lat : 37.29114
     * formattedAddress : 威海市
     * position_lng : 122.10073
     * city_code : 0631
     * ad_code : 371000
     * is_extension : 0
     * pre : 威海市_position
     * name : 威海市
     * is_support : 1
     * isDisplay : null
     */

    @SerializedName("position_lat")
    public String positionLat;

    /**
     * The JSON key is camel case ("formattedAddress") while the field uses an underscore, which is
     * the reverse of the other mappings in this class.
     */
    @SerializedName("formattedAddress")
    public String formatted_address;

    @SerializedName("position_lng")
    public String positionLng;

    /**
     * Must stay a String, because a code such as "0631" would lose its leading zero as an int and
     * become 631.
     */
    @SerializedName("city_code")
    public String cityCode;

    @SerializedName("ad_code")
    public String adCode;

    /**
     * An int flag whose sample value is 0.
     */
    @SerializedName("is_extension")
    public int isExtension;

    @SerializedName("pre")
    public String pre;

    @SerializedName("name")
    public String name;

    /**
     * An int flag whose sample value is 1.
     */
    @SerializedName("is_support")
    public int isSupport;

    /**
     * Typed as Object because the sample value is null, so its runtime type depends on what the
     * JSON holds.
     */
    @SerializedName("isDisplay")
    public Object isDisplay;

    public String getPositionLat() {
        return positionLat;
    }

    public String getFormatted_address() {
        return formatted_address;
    }

    public String getPositionLng() {
        return positionLng;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getIsExtension() {
        return isExtension;
    }

    public String getPre() {
        return pre;
    }

    public String getName() {
        return name;
    }

    public int getIsSupport() {
        return isSupport;
    }

    public Object getIsDisplay() {
        return isDisplay;
    }

    public void setPositionLat(String positionLat) {
        this.positionLat = positionLat;
    }

    public void setFormatted_address(String formatted_address) {
        this.formatted_address = formatted_address;
    }

    public void setPositionLng(String positionLng) {
        this.positionLng = positionLng;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setIsExtension(int isExtension) {
        this.isExtension = isExtension;
    }

    public void setPre(String pre) {
        this.pre = pre;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIsSupport(int isSupport) {
        this.isSupport = isSupport;
    }

    public void setIsDisplay(Object isDisplay) {
        this.isDisplay = isDisplay;
    }
}
