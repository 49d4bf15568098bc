/*
 * Declares a View that supplies its AMap, its location Marker and an RxPermissions instance, and
 * takes a boolean permission result. The Model adds nothing to IModel.
 */
package com.fenvedor.hzd.mvp.contract;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.fenvedor.hzd.frame.mvp.IModel;
import com.fenvedor.hzd.frame.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public interface MapSelectionContract {
    interface View extends IView {
        AMap getAMap();

        Marker getLocationMarker();

        RxPermissions getRxPermissions();

        void onRequestPermissionResult(boolean isEnable);
    }

    interface Model extends IModel {

    }
}
