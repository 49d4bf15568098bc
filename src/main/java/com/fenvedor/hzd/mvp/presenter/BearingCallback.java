/*
 * Completes the last step of the camera animation chain that TiltCallback starts. When the tilt
 * animation ends, it turns the map bearing to the presenter's compass heading if the requested
 * zoom is above 17, and otherwise back to 0.
 */
package com.fenvedor.hzd.mvp.presenter;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;

class BearingCallback implements AMap.CancelableCallback {
    private final TiltCallback tiltCallback;

    public BearingCallback(TiltCallback tiltCallback) {
        this.tiltCallback = tiltCallback;
    }

    @Override
    public void onFinish() {
        // Of the zooms passed to TiltCallback, 17 and 18, only 18 passes this test. So the
        // location button's third mode follows the compass, and every zoom 17 step resets the
        // bearing.
        if (tiltCallback.zoom > 17) {
            CameraUpdate bearingUpdate = CameraUpdateFactory.changeBearing(tiltCallback.presenter.mDegree);
            tiltCallback.presenter.mAmap.animateCamera(bearingUpdate);
        } else {
            CameraUpdate bearingUpdate = CameraUpdateFactory.changeBearing(0f);
            tiltCallback.presenter.mAmap.animateCamera(bearingUpdate);
        }
    }

    @Override
    public void onCancel() {

    }
}
