package unnamed;

import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.fenvedor.hzd.frame.base.BaseApplication;
import com.fenvedor.hzd.greendao.DataUtil;
import com.fenvedor.hzd.greendao.entity.CityEntityBean;

/**
 * 城市与位置: 已选择的城市优先 (数据库中的选中城市), 否则为定位所得的城市与位置
 */
public class CityManager {
    private static volatile CityManager instance;

    private CityManager() {
    }

    public static CityManager getInstance() {
        if (instance == null) {
            synchronized (CityManager.class) {
                if (instance == null) {
                    instance = new CityManager();
                }
            }
        }
        return instance;
    }

    private CityEntityBean getSelectedCity() {
        return DataUtil.getSelectedCityInfo(BaseApplication.getContext());
    }

    /**
     * 选择的城市不是定位所在的城市, 位置取该城市的中心点
     */
    private CityEntityBean getOtherSelectedCity() {
        CityEntityBean city = getSelectedCity();
        if (city == null || TextUtils.isEmpty(city.getPositionLat()) || TextUtils.isEmpty(city.getPositionLng())
                || TextUtils.equals(city.getCityCode(), getLocationCityCode())) {
            return null;
        }
        return city;
    }

    public String getSelectCityCode() {
        CityEntityBean city = getSelectedCity();
        return city != null ? city.getCityCode() : getLocationCityCode();
    }

    public String getSelectCityName() {
        CityEntityBean city = getSelectedCity();
        return city != null ? city.getName() : LocationHolder.locationParams.getCityName();
    }

    public String getSelectAdCode() {
        CityEntityBean city = getSelectedCity();
        return city != null ? city.getAdCode() : LocationHolder.locationParams.getLocationAdCode();
    }

    public LatLng getLatLng() {
        CityEntityBean city = getOtherSelectedCity();
        if (city != null) {
            return new LatLng(parse(city.getPositionLat()), parse(city.getPositionLng()));
        }
        return getLocationLatLng();
    }

    public LatLonPoint getLatLonPoint() {
        LatLng latLng = getLatLng();
        return new LatLonPoint(latLng.latitude, latLng.longitude);
    }

    public String getFormattedAddress() {
        CityEntityBean city = getOtherSelectedCity();
        return city != null ? city.getFormattedAddress() : LocationHolder.locationParams.getAddress();
    }

    public String getLocationCityCode() {
        return LocationHolder.locationParams.getCityCode();
    }

    public LatLng getLocationLatLng() {
        return new LatLng(parse(LocationHolder.locationParams.getLat()), parse(LocationHolder.locationParams.getLng()));
    }

    public LatLonPoint getLocationLatLonPoint() {
        LatLng latLng = getLocationLatLng();
        return new LatLonPoint(latLng.latitude, latLng.longitude);
    }

    private static double parse(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
