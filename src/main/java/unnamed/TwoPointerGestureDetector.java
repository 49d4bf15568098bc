/*
 * Tracks how far the centroid of the touch points moves during a multi-finger gesture and reports
 * when it ends. A secondary pointer going down resets state and records in started whether
 * isEdgeTouch judged it an edge touch. Each update adds the centroid's movement to totalDelta, and
 * when a pointer lifts a non-edge gesture reaches the listener before everything is reset.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

public final class TwoPointerGestureDetector extends EdgeTouchDetector {

    public PointF currentCentroid;
    public PointF previousCentroid;
    /**
     * ZERO is shared by all detectors and lastDelta can point to it, so writing to lastDelta's
     * fields changes ZERO too; reset only ever writes zeros.
     */
    public static final PointF ZERO = new PointF();

    public boolean started;

    public PointF totalDelta = new PointF();
    public PointF lastDelta = new PointF();

    public interface GestureListener {
        void onGestureFinished(TwoPointerGestureDetector detector);
    }

    public static class EmptyGestureListener implements GestureListener {
        @Override
        public void onGestureFinished(TwoPointerGestureDetector detector) {
        }
    }

    public final GestureListener listener;

    public TwoPointerGestureDetector(Context context, GestureListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * The deltas are zeroed in place rather than replaced, and the centroids are left as they
     * were.
     */
    @Override
    public final void reset() {
        super.reset();
        started = false;
        totalDelta.x = 0;
        lastDelta.x = 0;
        totalDelta.y = 0;
        lastDelta.y = 0;
    }

    @Override
    public final void onStartEvent(int actionCode, MotionEvent event, int width, int height) {
        // Only ACTION_POINTER_DOWN starts a gesture, so a single finger alone does nothing here.
        if (actionCode == MotionEvent.ACTION_POINTER_DOWN) {
            reset();
            previousEvent = MotionEvent.obtain(event);
            timeDelta = 0;
            // previousEvent is a copy of this same event, so the first update adds zero movement
            // and totalDelta starts at zero.
            updateCurrentEvent(event);
            started = isEdgeTouch(event, width, height);
            if (!started)
                inProgress = true;
        }
    }

    @Override
    public final void updateCurrentEvent(MotionEvent event) {
        super.updateCurrentEvent(event);
        final MotionEvent prev = previousEvent;

        currentCentroid = TouchGestureDetector.calculateCenter(event);
        previousCentroid = TouchGestureDetector.calculateCenter(prev);

        // When a finger is added or lifted the step counts as zero movement. Otherwise lastDelta
        // is the plain difference: centroids at (10, 20) then (15, 18) give (5, -2), which is
        // added to totalDelta.
        boolean pointerCountChanged = previousEvent.getPointerCount() != event.getPointerCount();
        lastDelta = pointerCountChanged ? ZERO : new PointF(currentCentroid.x - previousCentroid.x, currentCentroid.y - previousCentroid.y);
        totalDelta.x += lastDelta.x;
        totalDelta.y += lastDelta.y;
    }

    @Override
    public final void onInProgressEvent(int actionCode, MotionEvent event) {
        switch (actionCode) {
            // The last movement is added before the listener runs, and reset zeroes the deltas
            // right after, so the listener must read getDeltaX and getDeltaY during the callback.
            case MotionEvent.ACTION_POINTER_UP:
                updateCurrentEvent(event);
                if (!started) {
                    listener.onGestureFinished(this);
                }
                reset();
                break;
            // A cancel discards the gesture without notifying the listener.
            case MotionEvent.ACTION_CANCEL:
                reset();
                break;
        }
    }

    /**
     * @return The accumulated change in the x position since the gesture started.
     */
    public final float getDeltaX() {
        return totalDelta.x;
    }

    /**
     * @return The accumulated change in the y position since the gesture started.
     */
    public final float getDeltaY() {
        return totalDelta.y;
    }
}
