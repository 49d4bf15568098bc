package unnamed;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * 支付过程回调，bizType 为支付方式
 */
public interface PayResultListener {
    void onStart(int bizType);

    void onError(int bizType, @NotNull JSONObject errorData);

    void onResult(int bizType, @NotNull JSONObject info);

    void onComplete(int bizType);
}
