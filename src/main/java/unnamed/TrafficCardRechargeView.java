package unnamed;

import android.content.Intent;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.fenvedor.hzd.mvp.model.bean.response.RespCardPayMoneyBean;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseCouponInfo;
import com.fenvedor.hzd.mvp.model.bean.response.TrafficCardAmountInfo;
import java.util.List;

/**
 * The screen side of TrafficCardRechargeActivity.
 */
public interface TrafficCardRechargeView extends BaseView {
    void fillData(List<RespCardPayMoneyBean> payMoneyList);

    ConstraintLayout getBottomActionLayout();

    void launchActivityForResult(Intent intent, int requestCode);

    void onCardCostDetailPopupWindowListener(boolean status);

    void onDataBusCouponsInfoList(List<ResponseCouponInfo> couponInfoList);

    void onSelectedCouponsInfo(ResponseCouponInfo couponInfo);

    TrafficCardAmountInfo selectedCardAmount();
}
