/*
 * Reads a VelocityTracker's velocity in a way that fits the device's API level. The static
 * initializer picks one implementation into IMPL once, and the static getters delegate to it. On
 * SDK 11 and above, the per-pointer overloads are used; below that, pointerId is ignored. As with
 * VelocityTracker itself, computeCurrentVelocity must run first, or the values are stale.
 */
package unnamed;

import android.os.Build;
import android.view.VelocityTracker;

public final class VelocityTrackerCompat {
    public interface VelocityTrackerImpl {
        float getXVelocity(VelocityTracker tracker, int pointerId);

        float getYVelocity(VelocityTracker tracker, int pointerId);
    }

    /**
     * Ignores pointerId and returns the velocity of the tracker's primary pointer.
     */
    public static final class BaseImpl implements VelocityTrackerImpl {
        @Override
        public final float getXVelocity(VelocityTracker tracker, int pointerId) {
            return tracker.getXVelocity();
        }

        @Override
        public final float getYVelocity(VelocityTracker tracker, int pointerId) {
            return tracker.getYVelocity();
        }
    }

    public static final class HoneycombImpl implements VelocityTrackerImpl {
        @Override
        public final float getXVelocity(VelocityTracker tracker, int pointerId) {
            return getXVelocityApi11(tracker, pointerId);
        }

        @Override
        public final float getYVelocity(VelocityTracker tracker, int pointerId) {
            return getYVelocityApi11(tracker, pointerId);
        }

        /**
         * Passes pointerId through, so each pointer of a multi-touch gesture gets its own
         * velocity.
         */
        public static float getXVelocityApi11(VelocityTracker tracker, int pointerId) {
            return tracker.getXVelocity(pointerId);
        }

        public static float getYVelocityApi11(VelocityTracker tracker, int pointerId) {
            return tracker.getYVelocity(pointerId);
        }
    }

    /**
     * Public and not final, so code that assigns it replaces the choice made at class load.
     */
    public static VelocityTrackerImpl IMPL;

    static {
        if (Build.VERSION.SDK_INT >= 11) {
            IMPL = new HoneycombImpl();
        } else {
            IMPL = new BaseImpl();
        }
    }

    public static float getXVelocity(VelocityTracker velocityTracker, int pointerId) {
        return IMPL.getXVelocity(velocityTracker, pointerId);
    }

    public static float getYVelocity(VelocityTracker velocityTracker, int pointerId) {
        return IMPL.getYVelocity(velocityTracker, pointerId);
    }
}
