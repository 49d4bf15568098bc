/*
 * Second step of a three-step camera animation. Once the zoom-and-centre animation it was attached
 * to finishes, it animates the tilt and hands itself to a BearingCallback, which reads zoom and
 * presenter from these fields.
 */
package com.fenvedor.hzd.mvp.presenter;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;

class TiltCallback implements AMap.CancelableCallback {
    final int tilt;
    final int zoom;
    final TravelRoutePlanningPresenter presenter;

    public TiltCallback(TravelRoutePlanningPresenter presenter, int tilt, int zoom) {
        this.zoom = zoom;
        this.presenter = presenter;
        this.tilt = tilt;
    }

    @Override
    public void onFinish() {
        presenter.mAmap.animateCamera(CameraUpdateFactory.changeTilt(tilt), new BearingCallback(this));
    }

    /**
     * A cancelled zoom animation stops the chain here, so tilt and bearing stay unchanged.
     */
    @Override
    public void onCancel() {

    }
}
