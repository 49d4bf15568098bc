// Stand-in for AMap (not the real SDK): the map is a plain view that keeps its markers and lines.
package com.amap.api.maps.model.animation;

import android.view.animation.Interpolator;

import com.amap.api.maps.model.Marker;

public abstract class Animation {
    long duration;
    Interpolator interpolator;
    AnimationListener listener;

    public interface AnimationListener {
        void onAnimationStart();

        void onAnimationEnd();
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setAnimationListener(AnimationListener listener) {
        this.listener = listener;
    }

    /** Applies the animation's end state to the marker. */
    public void run(Marker marker) {
        if (listener != null) {
            listener.onAnimationStart();
        }
        apply(marker);
        if (listener != null) {
            listener.onAnimationEnd();
        }
    }

    abstract void apply(Marker marker);
}
