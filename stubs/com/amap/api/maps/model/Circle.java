// Stand-in for AMap (not the real SDK): the map is a plain view that keeps its markers and lines.
package com.amap.api.maps.model;

public class Circle {
    private final Marker.Overlays owner;
    private final LatLng center;
    private final double radius;

    public Circle(Marker.Overlays owner, CircleOptions options) {
        this.owner = owner;
        center = options.center;
        radius = options.radius;
    }

    public LatLng getCenter() {
        return center;
    }

    public double getRadius() {
        return radius;
    }

    public void remove() {
        owner.remove(this);
    }
}
