// Stand-in for AMap (not the real SDK): the map is a plain view that keeps its markers and lines.
package com.amap.api.maps.model;

import com.amap.api.maps.model.animation.Animation;

public class Marker {
    private final Overlays owner;
    LatLng position;
    BitmapDescriptor icon;
    final float anchorU;
    final float anchorV;
    String title;
    String snippet;
    float zIndex;
    boolean visible = true;
    boolean infoWindowShown;
    Object object;
    private Animation animation;

    /** What a marker belongs to: the map's list of drawn things. */
    public interface Overlays {
        void remove(Object overlay);

        void changed();

        void showInfoWindow(Marker marker);

        LatLng at(int x, int y);
    }

    public Marker(Overlays owner, MarkerOptions options) {
        this.owner = owner;
        position = options.position;
        icon = options.icon;
        anchorU = options.anchorU;
        anchorV = options.anchorV;
        title = options.title;
        snippet = options.snippet;
        zIndex = options.zIndex;
    }

    public LatLng getPosition() {
        return pixelX >= 0 ? owner.at(pixelX, pixelY) : position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        pixelX = -1;
        owner.changed();
    }

    /** Pins the marker to a point of the view, given in pixels; the map keeps its position at that point. */
    public void setPositionByPixels(int x, int y) {
        pixelX = x;
        pixelY = y;
        owner.changed();
    }

    private int pixelX = -1;
    private int pixelY = -1;

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        owner.changed();
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        owner.changed();
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
        owner.changed();
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
        owner.showInfoWindow(this);
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /** Moves the marker to the animation's target at once and reports the end. */
    public void startAnimation() {
        if (animation != null) {
            animation.run(this);
        }
    }

    public void remove() {
        owner.remove(this);
    }

    public void destroy() {
        remove();
    }
}
