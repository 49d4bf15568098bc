/*
 * Handles the outcome of a bank payment: an error or a result shows a toast containing the
 * response JSON, while start and completion do nothing.
 */
package unnamed;

import com.fenvedor.hzd.activity.PayTestActivity;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * 建行支付，回调
 */
public class BankPayCallback implements PayResultListener {
    /**
     * Used only to reach the application context for the toasts.
     */
    private final PayTestActivity activity;

    public BankPayCallback(PayTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(int i) {
    }

    @Override
    public void onComplete(int i) {
    }

    @Override
    public void onError(int i, @NotNull JSONObject response) {
        ToastUtils.showToast(activity.getApplicationContext(), "建行支付出错： " + response.toString());
    }

    @Override
    public void onResult(int i, @NotNull JSONObject response) {
        ToastUtils.showToast(activity.getApplicationContext(), "建行支付成功 " + response.toString());
    }

}
