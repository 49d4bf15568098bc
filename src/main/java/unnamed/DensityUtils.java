package unnamed;

import android.content.Context;

/**
 * {@link DensityUtils2} under its other name, also with the argument order some callers use.
 */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static int dp2px(float dpValue, Context context) {
        return DensityUtils2.dp2px(dpValue, context);
    }

    public static int dip2px(Context context, float dpValue) {
        return DensityUtils2.dp2px(dpValue, context);
    }
}
