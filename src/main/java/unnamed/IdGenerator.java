package unnamed;

import android.os.Build;

import java.util.concurrent.atomic.AtomicInteger;

public class IdGenerator {
    public static final AtomicInteger nextId = new AtomicInteger(1);

    public static int generateId() {
        // compareAndSet fails if another thread changed nextId meanwhile, so re-read and retry.
        for (;;) {
            int result = nextId.get();
            // aapt-generated IDs have the high byte nonzero; clamp to the range under that.
            int newValue = result + 1;
            if (newValue > 0x00FFFFFF) newValue = 1; // Roll over to 1, not 0.
            if (nextId.compareAndSet(result, newValue)) {
                // Returns the pre-increment value, so ids run 1 through 0x00FFFFFF, never 0.
                return result;
            }
        }
    }

    /**
     * A drop in replacement for View.generateViewId() in API levels < 17.
     */
    public static int generateViewId() {
        final int currentApiVersion = Build.VERSION.SDK_INT;
        return currentApiVersion < 17
                ? IdGenerator.generateId()
                : android.view.View.generateViewId();
    }
}
