// Stand-in for JVerification one-tap sign-in (not served, a sign-in service): no carrier sign-in here, so every call answers "not available" and the app falls back to its own login.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JVerificationInterface {
    private static final int CODE_NOT_AVAILABLE = 2016;
    private static final String MESSAGE_NOT_AVAILABLE = "one-tap sign-in is not available here";
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static boolean isInitSuccess() {
        return false;
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        mainHandler.post(() -> listener.onResult(CODE_NOT_AVAILABLE, MESSAGE_NOT_AVAILABLE));
    }

    public static void getToken(Context context, int timeout, VerifyListener listener) {
        mainHandler.post(() -> listener.onResult(CODE_NOT_AVAILABLE, MESSAGE_NOT_AVAILABLE, null));
    }

    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        mainHandler.post(() -> listener.onResult(CODE_NOT_AVAILABLE, MESSAGE_NOT_AVAILABLE, null));
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    public static void dismissLoginAuthActivity(boolean needCloseAnim, RequestCallback<String> callback) {
        mainHandler.post(() -> callback.onResult(CODE_NOT_AVAILABLE, MESSAGE_NOT_AVAILABLE));
    }
}
