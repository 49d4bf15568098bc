/*
 * Wraps android.widget.Scroller behind an Object handle and a strategy interface. The constructor
 * installs ScrollerImplBase, has it create the Scroller, and every instance method passes that
 * stored handle back to the same impl. Callers use it as they would a Scroller: startScroll, then
 * call computeScrollOffset repeatedly and read getCurrX and getCurrY until isFinished, or
 * abortAnimation to jump to the final position. The scroller and impl fields must stay a matching
 * pair, because the impl casts the handle to its own type.
 */
package unnamed;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public final class ScrollerCompat {
    
    /**
     * Each method casts scroller to Scroller, so passing any object not made by createScroller throws
     * ClassCastException.
     */
    public static final class ScrollerImplBase implements ScrollerImpl {

        @Override
        public final Object createScroller(Context context, Interpolator interpolator) {
            // A null interpolator selects Scroller's one-argument constructor, so the platform's
            // default interpolation applies instead.
            if (interpolator != null) {
                return new Scroller(context, interpolator);
            }
            return new Scroller(context);
        }

        @Override
        public final int getCurrX(Object scroller) {
            return ((Scroller) scroller).getCurrX();
        }

        @Override
        public final int getCurrY(Object scroller) {
            return ((Scroller) scroller).getCurrY();
        }

        @Override
        public final boolean computeScrollOffset(Object scroller) {
            return ((Scroller) scroller).computeScrollOffset();
        }

        @Override
        public final void abortAnimation(Object scroller) {
            ((Scroller) scroller).abortAnimation();
        }

        @Override
        public final int getFinalX(Object scroller) {
            return ((Scroller) scroller).getFinalX();
        }

        @Override
        public final int getFinalY(Object scroller) {
            return ((Scroller) scroller).getFinalY();
        }

        @Override
        public final boolean isFinished(Object scroller) {
            return ((Scroller) scroller).isFinished();
        }

        @Override
        public final void startScroll(Object scroller, int startX, int startY, int dx, int dy, int duration) {
            ((Scroller) scroller).startScroll(startX, startY, dx, dy, duration);
        }
    }

    /**
     * Strategy the wrapper calls with the opaque handle from createScroller; every other method
     * expects that same object back and treats it as the type it created.
     */
    public interface ScrollerImpl {
        Object createScroller(Context context, Interpolator interpolator);

        void abortAnimation(Object scroller);

        boolean computeScrollOffset(Object scroller);

        int getCurrX(Object scroller);

        int getCurrY(Object scroller);

        int getFinalX(Object scroller);

        int getFinalY(Object scroller);

        boolean isFinished(Object scroller);

        void startScroll(Object scroller, int startX, int startY, int dx, int dy, int duration);
    }

    /**
     * Handle returned by impl.createScroller; only impl knows its real type, so it is never used
     * directly here.
     */
    public Object scroller;
    /**
     * Set once in the constructor to ScrollerImplBase; all scroll calls go through it.
     */
    public ScrollerImpl impl;

    public ScrollerCompat(Context context, Interpolator interpolator) {
        // Forwards a zero flag; the three-argument constructor ignores the flag, so both forms
        // build the same object.
        this(context, interpolator, (byte) 0);
    }

    /**
     * impl has to be set before createScroller is called on it, which fixes the order of these two
     * lines.
     */
    public ScrollerCompat(Context context, Interpolator interpolator, byte flag) {
        impl = new ScrollerImplBase();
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

    public final void startScroll(int startX, int startY, int dx, int dy, int duration) {
        impl.startScroll(scroller, startX, startY, dx, dy, duration);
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

    /**
     * Same as the two-argument constructor; a null interpolator is allowed and falls back to
     * Scroller's default.
     */
    public static ScrollerCompat create(Context context, Interpolator interpolator) {
        return new ScrollerCompat(context, interpolator);
    }
}
