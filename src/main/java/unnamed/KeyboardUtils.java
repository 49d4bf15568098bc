package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * 键盘工具类 ({@link com.fenvedor.hzd.utils.KeyboardUtils}) 与拨号
 */
public final class KeyboardUtils extends com.fenvedor.hzd.utils.KeyboardUtils {
    private KeyboardUtils() {
    }

    public static void hideSoftKeyboard(Context context, View view) {
        hideKeyboard(view);
    }

    public static Intent callPhoneIntent(String phoneNumber) {
        return new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
    }

    public static void callPhone(Context context, String phoneNumber) {
        Intent intent = callPhoneIntent(phoneNumber);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
