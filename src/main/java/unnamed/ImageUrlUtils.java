package unnamed;

import android.text.TextUtils;

/**
 * 图片地址加上按宽度缩放的参数, 列表里只取所需宽度的图
 */
public class ImageUrlUtils {

    public static String toW270(String url) {
        return toWidth(url, 270);
    }

    public static String toW360(String url) {
        return toWidth(url, 360);
    }

    public static String toW540(String url) {
        return toWidth(url, 540);
    }

    private static String toWidth(String url, int width) {
        if (TextUtils.isEmpty(url) || url.contains("?")) {
            return url;
        }
        return url + "?x-oss-process=image/resize,w_" + width;
    }
}
