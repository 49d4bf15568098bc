/*
 * Extends a touch gesture detector with two-finger movement tracking and a screen-edge test. Each
 * updateCurrentEvent call compares the new event with the inherited previousEvent. When both hold
 * exactly two pointers, it stores the movement of each pointer, and getDeltaPoint returns that
 * movement. isEdgeTouch recomputes maxX and maxY on every call, from the inherited focus point or,
 * when that is zero, from the display size. It then checks both pointers against a band edgeSlop
 * wide.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public abstract class EdgeTouchDetector extends TouchGestureDetector {
    /**
     * System edge slop in pixels for this context, fixed at construction. It is the inner margin
     * on the left and top, and it is also subtracted to form the right and bottom limits.
     */
    public final float edgeSlop;
    /**
     * Right and bottom limits written by each isEdgeTouch call; read them only after that call.
     */
    public float maxX;
    public float maxY;

    /**
     * Movement since the previous event: X1/Y1 for pointer index 0 and X2/Y2 for index 1. They
     * keep their last values while the pointer count is not two.
     */
    public float deltaX1 = 0;
    public float deltaY1 = 0;
    public float deltaX2 = 0;
    public float deltaY2 = 0;

    public EdgeTouchDetector(Context context) {
        super(context);

        ViewConfiguration configuration = ViewConfiguration.get(context);
        edgeSlop = configuration.getScaledEdgeSlop();

    }

    /**
     * Adds windowLeft and the gap between pointer 0's view X and raw X to pointer 1's X. Returns 0
     * when the event has a single pointer.
     */
    public static float secondPointerX(MotionEvent event, int windowLeft) {
        float offset = windowLeft + event.getX() - event.getRawX();
        float pointer2X = 0.0f;
        if (1 < event.getPointerCount()) {
            pointer2X = offset + event.getX(1);
        }
        return pointer2X;
    }

    /**
     * Same mapping as secondPointerX on the Y axis, using windowTop; returns 0 with one pointer.
     */
    public static float secondPointerY(MotionEvent event, int windowTop) {
        float offset = windowTop + event.getY() - event.getRawY();
        float pointer2Y = 0.0f;
        if (1 < event.getPointerCount()) {
            pointer2Y = offset + event.getY(1);
        }
        return pointer2Y;
    }

    @Override
    public void updateCurrentEvent(MotionEvent event) {
        super.updateCurrentEvent(event);


        MotionEvent previous = previousEvent;

        int pointerCount = previous.getPointerCount();
        int currentPointerCount = event.getPointerCount();
        // Deltas are computed only when both events carry two pointers. Example: pointer 0 moving
        // from x=100 to x=112 sets deltaX1 to 12.
        if (currentPointerCount == 2 && currentPointerCount == pointerCount) {
            float x0Previous = previous.getX(0);
            float y0Previous = previous.getY(0);
            float x1Previous = previous.getX(1);
            float y1Previous = previous.getY(1);

            float x0Current = event.getX(0);
            float y0Current = event.getY(0);
            float x1Current = event.getX(1);
            float y1Current = event.getY(1);

            deltaX1 = x0Current - x0Previous;
            deltaY1 = y0Current - y0Previous;

            deltaX2 = x1Current - x1Previous;
            deltaY2 = y1Current - y1Previous;
        }
    }

    public final boolean isEdgeTouch(MotionEvent event, int windowLeft, int windowTop) {
        // A zero focusX or focusY selects the display size instead. Example: width 1080 and
        // edgeSlop 24 give maxX 1056, so a touch at x=1060 counts as an edge touch.
        if (0 == focusX || 0 == focusY) {
            DisplayMetrics disp = context.getResources().getDisplayMetrics();
            maxX = disp.widthPixels - edgeSlop;
            maxY = disp.heightPixels - edgeSlop;
        } else {
            maxX = focusX - edgeSlop;
            maxY = focusY - edgeSlop;
        }
        float x0 = event.getRawX();
        float y0 = event.getRawY();
        float x1 = secondPointerX(event, windowLeft);
        float y1 = secondPointerY(event, windowTop);
        boolean p0IsEdge = x0 < edgeSlop || y0 < edgeSlop || x0 > maxX || y0 > maxY;
        boolean p1IsEdge = x1 < edgeSlop || y1 < edgeSlop || x1 > maxX || y1 > maxY;
        // A pointer in the band on any side is enough to report an edge touch.
        if (p0IsEdge && p1IsEdge) {
            return true;
        } else if (p0IsEdge) {
            return true;
        } else return p1IsEdge;
    }

    /**
     * Index 0 gives the first pointer's delta, and any other index gives the second pointer's.
     * Each call builds a new PointF.
     */
    public final PointF getDeltaPoint(int pointerIndex) {
        if (pointerIndex == 0) {
            return new PointF(deltaX1, deltaY1);
        }
        return new PointF(deltaX2, deltaY2);
    }
}
