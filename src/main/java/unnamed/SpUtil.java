package unnamed;

import android.content.Context;

/**
 * 应用的通用设置, 存在 SharedPreferences 文件 "share_data" 里
 */
public final class SpUtil {
    private static final String FILE_NAME = "share_data";

    private SpUtil() {
    }

    public static void setParam(Context context, String key, Object object) {
        SpStore.setParam(context, FILE_NAME, key, object);
    }

    public static Object getParam(Context context, String key, Object defaultObject) {
        return SpStore.getParam(context, FILE_NAME, key, defaultObject);
    }

    public static void remove(Context context, String key) {
        SpStore.remove(context, FILE_NAME, key);
    }
}
