/*
 * Rotation detector built on the two-pointer detector. It turns the change in direction between
 * the previous and current span vectors, read from the base class, into degrees. RotationListener
 * casts the detector in each base callback, so clients receive a RotationGestureDetector.
 */
package unnamed;

import android.content.Context;

/**
 * 
 * <pre>
 * Description: 旋转手势探测类，继承于{@link TwoPointerGestureDetector2}
 * </pre>
 */
public final class RotationGestureDetector extends TwoPointerGestureDetector2 {

    public RotationGestureDetector(Context context,
            RotationListener listener) {
        super(context, listener);
    }

    /** 当前两指连线与上一次两指连线之间的夹角（角度） */
    public final float getRotationDegrees() {
        // atan2(y, x) gives each span's angle in radians, and the difference times 180/π gives
        // degrees. For example, a previous span of (1, 0) gives 0 and a current span of (0, 1)
        // gives π/2, so the result is 90. The value is not wrapped, so it can lie anywhere between
        // -360 and 360.
        return (float) ((Math.atan2(this.getCurrentSpanY(), this.getCurrentSpanX()) - Math.atan2(this.getPreviousSpanY(),
                this.getPreviousSpanX())) * 180 / Math.PI);
    }

    /**
     * <pre>
     * Description: 双指旋转事件监听抽象类，继承于{@link TwoPointerListener}
     * </pre>
     */
    public static abstract class RotationListener implements
            TwoPointerListener {

        @Override
        public final boolean onBegin(TwoPointerGestureDetector2 detector) {
            // The cast assumes the detector passed in is a RotationGestureDetector; any other
            // subclass would throw ClassCastException.
            return onBegin((RotationGestureDetector) detector);
        }

        @Override
        public final boolean onScale(TwoPointerGestureDetector2 detector) {
            return onScale((RotationGestureDetector) detector);
        }

        @Override
        public final void onEnd(TwoPointerGestureDetector2 detector) {
            onEnd((RotationGestureDetector) detector);
        }

        public abstract boolean onBegin(RotationGestureDetector detector);

        public abstract boolean onScale(RotationGestureDetector detector);

        public abstract void onEnd(RotationGestureDetector detector);
    }

}
