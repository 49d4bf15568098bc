package unnamed;

import android.widget.TextView;

public class DrawableUtils {

    /**
     * 去掉文字四周的图片
     */
    public static void clearDrawImage(TextView textView) {
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }
}
