package unnamed;

import android.content.Context;

/**
 * 尺寸换算与屏幕尺寸
 */
public final class DensityUtils2 {
    private DensityUtils2() {
    }

    public static int dp2px(float dpValue, Context context) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
