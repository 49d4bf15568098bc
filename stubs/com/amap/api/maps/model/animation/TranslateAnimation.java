// Stand-in for AMap (not the real SDK): the map is a plain view that keeps its markers and lines.
package com.amap.api.maps.model.animation;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

public class TranslateAnimation extends Animation {
    private final LatLng target;

    public TranslateAnimation(LatLng target) {
        this.target = target;
    }

    @Override
    void apply(Marker marker) {
        float f = interpolator == null ? 1f : interpolator.getInterpolation(1f);
        if (f != 0f) {
            LatLng from = marker.getPosition();
            marker.setPosition(new LatLng(from.latitude + f * (target.latitude - from.latitude),
                    from.longitude + f * (target.longitude - from.longitude)));
        }
    }
}
