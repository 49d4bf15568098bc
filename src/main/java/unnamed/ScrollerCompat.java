package unnamed;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * Wraps android.widget.Scroller behind ScrollerImpl. Callers keep only an Object handle, and every
 * method forwards to impl with that handle.
 */
public final class ScrollerCompat {
    
    /**
     * Each method casts obj to Scroller, so passing any object not made by createScroller throws
     * ClassCastException.
     */
    public static final class ScrollerImplBase implements ScrollerImpl {

        @Override
        public final Object createScroller(Context context, Interpolator interpolator) {
            // A null interpolator falls back to the Scroller default.
            if (interpolator != null) {
                return new Scroller(context, interpolator);
            }
            return new Scroller(context);
        }

        @Override
        public final int getCurrX(Object obj) {
            return ((Scroller) obj).getCurrX();
        }

        @Override
        public final int getCurrY(Object obj) {
            return ((Scroller) obj).getCurrY();
        }

        @Override
        public final boolean computeScrollOffset(Object obj) {
            return ((Scroller) obj).computeScrollOffset();
        }

        @Override
        public final void abortAnimation(Object obj) {
            ((Scroller) obj).abortAnimation();
        }

        @Override
        public final int getFinalX(Object obj) {
            return ((Scroller) obj).getFinalX();
        }

        @Override
        public final int getFinalY(Object obj) {
            return ((Scroller) obj).getFinalY();
        }

        @Override
        public final boolean isFinished(Object obj) {
            return ((Scroller) obj).isFinished();
        }

        /**
         * Arguments go in order to startX, startY, dx, dy and duration in milliseconds.
         */
        @Override
        public final void startScroll(Object obj, int i, int i2, int i3, int i4, int i5) {
            ((Scroller) obj).startScroll(i, i2, i3, i4, i5);
        }
    }

    public interface ScrollerImpl {
        Object createScroller(Context context, Interpolator interpolator);

        void abortAnimation(Object obj);

        boolean computeScrollOffset(Object obj);

        int getCurrX(Object obj);

        int getCurrY(Object obj);

        int getFinalX(Object obj);

        int getFinalY(Object obj);

        boolean isFinished(Object obj);

        void startScroll(Object obj, int i, int i2, int i3, int i4, int i5);
    }

    public Object scroller;
    public ScrollerImpl impl;

    public ScrollerCompat(Context context, Interpolator interpolator) {
        this(context, interpolator, (byte) 0);
    }

    /**
     * The flag is not read here, and impl is always ScrollerImplBase, so both constructors behave
     * the same.
     */
    public ScrollerCompat(Context context, Interpolator interpolator, byte flag) {
        ScrollerImpl scrollerImpl;
        scrollerImpl = new ScrollerImplBase();
        impl = scrollerImpl;
        // impl must be assigned first because the scroller is built through it.
        scroller = impl.createScroller(context, interpolator);
    }

    public final boolean isFinished() {
        return impl.isFinished(scroller);
    }

    public final int getCurrX() {
        return impl.getCurrX(scroller);
    }

    public final int getCurrY() {
        return impl.getCurrY(scroller);
    }

    public final boolean computeScrollOffset() {
        return impl.computeScrollOffset(scroller);
    }

    public final void startScroll(int i, int i2, int i3, int i4, int i5) {
        impl.startScroll(scroller, i, i2, i3, i4, i5);
    }

    public final void abortAnimation() {
        impl.abortAnimation(scroller);
    }

    public final int getFinalY() {
        return impl.getFinalY(scroller);
    }

    public final int getFinalX() {
        return impl.getFinalX(scroller);
    }

    public static ScrollerCompat create(Context context, Interpolator interpolator) {
        return new ScrollerCompat(context, interpolator);
    }
}
