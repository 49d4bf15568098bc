package unnamed;

import com.fenvedor.hzd.utils.logUtil.KLog;
import com.amap.api.location.AMapLocation;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The last location fix, shared under the names its readers use.
 */
public class LocationHolder {
    public static final LocationHolder INSTANCE = new LocationHolder();
    public static final LocationHolder locationParams = INSTANCE;
    public static final LocationHolder location = INSTANCE;
    public static final LocationHolder locationInfo = INSTANCE;

    private String lat;
    private String lng;
    private String cityCode = "";
    private String cityName = "";
    private String address = "";
    private String locationAdCode = "";
    private String locationAoiName = "";
    private String locationPoiName = "";

    public Map<String, String> setMap(AMapLocation aMapLocation) {
        lat = aMapLocation.getLatitude() + "";
        lng = aMapLocation.getLongitude() + "";
        cityCode = aMapLocation.getCityCode() + "";
        cityName = aMapLocation.getCity() + "";
        address = aMapLocation.getAddress() + "";
        locationAdCode = aMapLocation.getAdCode() + "";
        locationAoiName = aMapLocation.getAoiName();
        locationPoiName = aMapLocation.getPoiName();
        Map<String, String> map = new HashMap<>();
        map.put("latitude", lat);
        map.put("longitude", lng);
        map.put("province", aMapLocation.getProvince() + "");
        map.put("city", cityName);
        map.put("district", aMapLocation.getDistrict() + "");
        map.put("street", aMapLocation.getStreet() + "");
        map.put("address", address);
        map.put("cityCode", cityCode);
        map.put("adCode", locationAdCode);
        map.put("aoiName", locationAoiName);
        map.put("poiName", locationPoiName);
        map.put("code", "200");
        map.put("error", "null");
        return map;
    }

    public void addLocationParams(JSONObject json) {
        try {
            json.put("latitude", lat);
            json.put("longitude", lng);
            json.put("cityCode", cityCode);
            json.put("adCode", locationAdCode);
            json.put("address", address);
        } catch (JSONException e) {
            KLog.e(0, 11, "LocationHolder", e.getMessage());
        }
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAddress() {
        return address;
    }

    public String getLocationAdCode() {
        return locationAdCode;
    }

    public String getLocationAoiName() {
        return locationAoiName;
    }

    public String getLocationPoiName() {
        return locationPoiName;
    }
}
