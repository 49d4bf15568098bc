package unnamed;

import android.content.Context;

/**
 * 保存最近一次定位结果 (城市、区划、地址、经纬度), builder() 时写入 SharedPreferences
 */
public class LocationStore {

    private final Context context;
    private String cityName;
    private String cityCode;
    private String adCode;
    private String address;
    private String lat;
    private String lng;

    private LocationStore(Context context) {
        this.context = context.getApplicationContext();
    }

    public static LocationStore getInstance(Context context) {
        return new LocationStore(context);
    }

    public LocationStore setCityName(String cityName) {
        this.cityName = cityName;
        return this;
    }

    public LocationStore setCityCode(String cityCode) {
        this.cityCode = cityCode;
        return this;
    }

    public LocationStore setAdCode(String adCode) {
        this.adCode = adCode;
        return this;
    }

    public LocationStore setAddress(String address) {
        this.address = address;
        return this;
    }

    public LocationStore setLag(String lat) {
        this.lat = lat;
        return this;
    }

    public LocationStore setLng(String lng) {
        this.lng = lng;
        return this;
    }

    public void builder() {
        SpUtil.setParam(context, "location_city_name", cityName == null ? "" : cityName);
        SpUtil.setParam(context, "location_city_code", cityCode == null ? "" : cityCode);
        SpUtil.setParam(context, "location_ad_code", adCode == null ? "" : adCode);
        SpUtil.setParam(context, "location_address", address == null ? "" : address);
        SpUtil.setParam(context, "location_lat", lat == null ? "" : lat);
        SpUtil.setParam(context, "location_lng", lng == null ? "" : lng);
    }
}
