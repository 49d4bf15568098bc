/*
 * Shows toasts from any thread by posting to a main-looper Handler, reusing one Toast held through
 * a WeakReference. The first show, or any show after the old toast has been collected, creates a
 * toast from the application context. Later calls retarget that same toast by setting its text,
 * centering it and showing it again, so a new message replaces the visible one instead of
 * queueing. The overloads resolve string resources or BaseApplication before delegating to the
 * three-argument makeTextShow.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.fenvedor.hzd.frame.base.BaseApplication;

import java.lang.ref.WeakReference;

public class ToastUtils {
    public static WeakReference<Toast> toastRef = new WeakReference<>(null);

    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Cancels the shared toast if it still exists; a post that is already pending will still show
     * it afterwards.
     */
    public static void cancelToast() {
        if (toastRef != null && toastRef.get() != null) {
            toastRef.get().cancel();
        }

    }

    @SuppressLint("ShowToast")
    public static void makeTextShow(Context context, String text) {
        makeTextShow(context, text, Toast.LENGTH_SHORT);
    }

    /**
     * @param cxt     上下文
     * @param content Toast显示内容
     * @param time    显示多长时间
     */
    @SuppressLint("ShowToast")
    public static void makeTextShow(final Context cxt, final String content, final int time) {
        // Creating and showing a toast must happen on a Looper thread, so all toast work is
        // serialized on the main thread.
        mainHandler.post(new Runnable() {

            @Override
            public void run() {
                if (toastRef == null || toastRef.get() == null) {
                    // With a null context and no live toast, nothing is shown.
                    if (cxt != null) {
                        // The application context keeps the toast from holding an Activity, and
                        // time is applied only here, so a reused toast keeps its first duration.
                        Toast toast = Toast.makeText(cxt.getApplicationContext(), content, time);
                        toastRef = new WeakReference<Toast>(toast);
                    }
                }

                // The weakly referenced toast may already be gone, so check the toast itself
                Toast temp = toastRef.get();
                if (temp != null) {
                    temp.setGravity(Gravity.CENTER, 0, 0);
                    temp.setText(content);
                    temp.show();
                }
            }

        });
    }


    /**
     * Takes the global application from BaseApplication, so callers need no context.
     */
    public static void show(String text) {
        makeTextShow(BaseApplication.getApplication(), text);
    }


    /**
     * 显示Toast
     */
    public static void showToast(Context context, String msgString) {
        makeTextShow(context, msgString);
    }

    public static void showToast(Context context, String msgString, int time) {
        makeTextShow(context, msgString, time);
    }

    public static void showToast(Context context, int msgString, int time) {
        // The string resource is resolved on the caller's thread, so context must be non-null
        // here, whereas makeTextShow tolerates null.
        makeTextShow(context, context.getResources().getString(msgString), time);
    }

    /**
     * The Integer is unboxed for getString, so a null id throws.
     */
    public static void showToast(Context context, Integer msgString) {
        makeTextShow(context, context.getResources().getString(msgString));
    }

}
