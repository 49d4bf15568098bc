// Stand-in for AMap (not the real SDK): the map is a plain view that keeps its markers and lines.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

/** Web-Mercator-like scale around the camera target, which is at the centre of the view. */
public class Projection {
    private final CameraPosition camera;
    private final int width;
    private final int height;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    static double metersPerPixel(double lat, float zoom) {
        return 156543.03392 * Math.cos(Math.toRadians(lat)) / Math.pow(2, zoom);
    }

    public Point toScreenLocation(LatLng latLng) {
        double mpp = metersPerPixel(camera.target.latitude, camera.zoom);
        double dx = (latLng.longitude - camera.target.longitude) * 111320 * Math.cos(Math.toRadians(camera.target.latitude)) / mpp;
        double dy = (latLng.latitude - camera.target.latitude) * 110574 / mpp;
        return new Point((int) Math.round(width / 2.0 + dx), (int) Math.round(height / 2.0 - dy));
    }

    public LatLng fromScreenLocation(Point point) {
        double mpp = metersPerPixel(camera.target.latitude, camera.zoom);
        double lng = camera.target.longitude + (point.x - width / 2.0) * mpp / (111320 * Math.cos(Math.toRadians(camera.target.latitude)));
        double lat = camera.target.latitude - (point.y - height / 2.0) * mpp / 110574;
        return new LatLng(lat, lng);
    }
}
