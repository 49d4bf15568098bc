// Stand-in for AMap (not the real SDK): the map is a plain view that keeps its markers and lines.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(latLng, zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(latLng, c.zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate((c, w, h) -> position);
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(c.target, zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate changeBearing(float bearing) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(c.target, c.zoom, c.tilt, bearing));
    }

    public static CameraUpdate changeTilt(float tilt) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(c.target, c.zoom, tilt, c.bearing));
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return newLatLngBoundsRect(bounds, padding, padding, padding, padding);
    }

    /** Centres the bounds in the view less the paddings, at the largest zoom (3..20) that shows them whole. */
    public static CameraUpdate newLatLngBoundsRect(LatLngBounds bounds, int left, int right, int top, int bottom) {
        return new CameraUpdate((c, w, h) -> {
            LatLng center = bounds.center();
            double widthM = Math.max(1, (bounds.northeast.longitude - bounds.southwest.longitude) * 111320 * Math.cos(Math.toRadians(center.latitude)));
            double heightM = Math.max(1, (bounds.northeast.latitude - bounds.southwest.latitude) * 110574);
            double mpp = Math.max(widthM / Math.max(1, w - left - right), heightM / Math.max(1, h - top - bottom));
            float zoom = (float) (Math.log(156543.03392 * Math.cos(Math.toRadians(center.latitude)) / mpp) / Math.log(2));
            return new CameraPosition(center, Math.max(3f, Math.min(20f, zoom)), c.tilt, c.bearing);
        });
    }
}
