package unnamed;

import android.content.Intent;
import com.fenvedor.hzd.greendao.bean.ResponseAppletInfo;
import com.fenvedor.hzd.mvp.model.bean.response.TrafficCardTransactionInfo;

/**
 * The screen side of TrafficCardDetailActivity.
 */
public interface TrafficCardDetailView extends BleApduView {
    void connect(String functionId);

    ResponseAppletInfo getTrafficAppletInfo();

    boolean isAutoIntentRechargeActivity();

    void launchActivityForResult(Intent i, int reqCode);

    void setAutoIntentRechargeActivity(boolean isAuto);

    void setTrafficCardDefault(ResponseAppletInfo info);

    void uiOnErrorShowOrderInfo(boolean boo);

    void uiSetErrorOrderInfo(TrafficCardTransactionInfo info);
}
