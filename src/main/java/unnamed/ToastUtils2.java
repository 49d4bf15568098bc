/*
 * Shows short, centered toasts through one Toast instance and one view held in static fields, so
 * each new message replaces the text on the same toast. displayToast builds both lazily through
 * initToast before it sets text, duration and gravity. Any failure is printed rather than thrown.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

public final class ToastUtils2 {

    public static Toast toast;
    public static View toastView;


    public static void initToast(Context context) {
        if (toast == null) {
            toast = new Toast(context);
        }
        if (toastView == null)
            toastView = Toast.makeText(context, "", Toast.LENGTH_SHORT).getView();

        // setText needs the message view that makeText produces, so that view is attached before
        // any text is set.
        toast.setView(toastView);
    }

    /**
     * toast提示 单例
     *
     * @param context 上下文
     * @param strTips 显示信息
     */
    public static void showToast(Context context, CharSequence strTips) {
        if (context != null) {
            // Passing the application context means the static toast is never built from the
            // caller's own context.
            displayToast(context.getApplicationContext(), strTips);
        }
    }

    public static void showToastSafely(Context context, CharSequence strTips) {
        if (context != null) {
            displayToast(context.getApplicationContext(), strTips);
        }
    }

    public static void displayToast(Context context, CharSequence strTips) {
        try {
            initToast(context);
            toast.setText(strTips);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } catch (Throwable e) {
            e.printStackTrace();
        }


    }
}
