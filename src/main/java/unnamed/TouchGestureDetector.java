package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.os.Build;
import android.view.MotionEvent;

/**
 * Процессор событий касания.
 * <p>
 * Позволяет анализировать сложное касание к экрану - распознавать жесты разными способами.
 * В результате предоставляет на вход "слушателям" более выровненные данные о произошедших
 * события (созданные жесты и их состояния).
 */
public abstract class TouchGestureDetector {

    public final Context context;
    public MotionEvent previousEvent;
    /**
     * @hide
     */
    public MotionEvent currentEvent;
    public int focusX = 0;
    public int focusY = 0;
    public float currentPressure, previousPressure;
    public boolean inProgress;
    public long timeDelta;

    public TouchGestureDetector(Context context) {
        this.context = context;
    }

    public final void setFocus(int focusX, int focusY) {
        this.focusX = focusX;
        this.focusY = focusY;
    }

    /**
     * Обработать событие касания.
     * <p>
     * В данном методе выполняется обнаружение "старта" события (когда до этого это событие не проходило)
     * и анализ текущего события (когда событие в процессе выполнения).
     *
     * @param event Событие касания.
     * @param focusX Координата X фокуса события.
     * @param focusY Координата Y фокуса события.
     * @return true или false. Для внутреннего использования.
     */
    public final boolean handleEvent(MotionEvent event, int focusX, int focusY) {
        // ACTION_MASK strips the pointer index bits, so ACTION_POINTER_DOWN and ACTION_POINTER_UP
        // compare as plain actions.
        final int action = event.getAction() & MotionEvent.ACTION_MASK;
        // Here inProgress is cleared only by reset(). onStartEvent must set it for later events to
        // reach onInProgressEvent.
        if (!inProgress) {
            onStartEvent(action, event, focusX, focusY);
        } else {
            onInProgressEvent(action, event);
        }

        // Always returns true, whatever the subclass did.
        return true;
    }

    /**
     * @hide
     */
    public final MotionEvent getCurrentEvent() {
        return currentEvent;
    }

    /**
     * @hide
     */
    public void updateCurrentEvent(MotionEvent event) {
        // previousEvent must be set before this call, or getEventTime throws. The stored event is
        // a copy from obtain, and the old copy is recycled first; the caller keeps ownership of
        // event.
        final MotionEvent prev = previousEvent;

        if (currentEvent != null) {
            currentEvent.recycle();
            currentEvent = null;
        }
        currentEvent = MotionEvent.obtain(event);
        // Time between the two events in ms.
        timeDelta = event.getEventTime() - prev.getEventTime();

        final int version = Build.VERSION.SDK_INT;
        // getActionIndex exists from SDK 8; older versions read the pressure of pointer 0.
        if (version >= 8) {
            currentPressure = event.getPressure(event.getActionIndex());
            previousPressure  = prev.getPressure(prev.getActionIndex());
        } else {
            currentPressure = event.getPressure(0);
            previousPressure  = prev.getPressure(0);
        }
    }

    /**
     * @hide
     */
    public final long getTimeDelta() {
        return timeDelta;
    }

    /**
     * @hide
     */
    public static PointF calculateCenter(MotionEvent event) {
        // Mean of all pointer positions; pointers at (0,0) and (100,50) give (50,25). A
        // MotionEvent always has at least one pointer.
        final int pointerCount = event.getPointerCount();
        float x = 0; float y = 0;
        for (int i = 0; i < pointerCount; i++) {
            x += event.getX(i); y += event.getY(i);
        }
        return new PointF(x / pointerCount, y / pointerCount);
    }

    /**
     * Сбросить состояние процессора.
     * <p>
     * Для внутреннего использования.
     */
    public void reset() {
        // Recycles both stored copies, which must not be used afterwards.
        final MotionEvent prev = previousEvent;
        final MotionEvent cur = currentEvent;
        if (prev != null) {
            prev.recycle();
            previousEvent = null;
        }
        if (cur != null) {
            cur.recycle();
            currentEvent = null;
        }
        inProgress = false;
    }

    /**
     * @param event Событие касания.
     * @hide
     */
    public abstract void onStartEvent(int action, MotionEvent event, int focusX, int focusY);

    public abstract void onInProgressEvent(int action, MotionEvent event);
}
