/*
 * Recommendation request holding the session user id, the current coordinates from CityManager and
 * a size of 20. The constructor captures all of them once.
 */
package com.fenvedor.hzd.mvp.model.bean.request;

import android.text.TextUtils;

import com.fenvedor.hzd.frame.base.BaseApplication;

import unnamed.CityManager;
import unnamed.UserSession;

public class RequestSearchRecommendBean {
    public double lng ;
    public double lat ;
    public long mid ;
    public int size = 20 ;

    public RequestSearchRecommendBean(){
        String userId = UserSession.getUserIdStr(BaseApplication.getContext());
        if (TextUtils.isEmpty(userId)) {
            mid = 0;
        } else {
            mid = Long.valueOf(userId);
        }
        // Calls getLatLng twice, once per coordinate. The bean keeps what each call returned and
        // is never refreshed later.
        lng = CityManager.getInstance().getLatLng().longitude;
        lat = CityManager.getInstance().getLatLng().latitude;

    }

}
