/*
 * View contract for a map screen that requests permissions through RxPermissions and exposes the
 * map, its location marker and a Context.
 */
package unnamed;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.tbruyelle.rxpermissions2.RxPermissions;

public interface MapPermissionView extends BaseView {
    /**
     * 申请权限之后的结果
     *
     * @param isSwitchDarkMode true表示权限结果为true
     */
    void onRequestPermissionResult(boolean isSwitchDarkMode);

    Marker getLocationMarker();

    AMap getAMap();

    @Override
    Context getContext();

    RxPermissions getRxPermissions();
}
