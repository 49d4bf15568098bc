package unnamed;

import android.content.Intent;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.fenvedor.hzd.bean.ResponseModuleConfigInfo;
import com.fenvedor.hzd.greendao.bean.ResponseAppletInfo;
import com.fenvedor.hzd.mvp.model.bean.response.RespCardPayMoneyBean;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseAppletDetailInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseCouponInfo;
import com.fenvedor.hzd.mvp.model.bean.response.TrafficCardAmountInfo;
import java.util.List;

/**
 * The screen side of TrafficCardAddActivity.
 */
public interface TrafficCardAddView extends BaseView {
    void fillData(List<RespCardPayMoneyBean> items);

    ConstraintLayout getBottomActionLayout();

    ResponseAppletInfo getTrafficAppletInfo();

    void launchActivityForResult(Intent intent, int requestCode);

    void onCardCostDetailPopupWindowListener(boolean isUp);

    void onDataBusCouponsInfoList(List<ResponseCouponInfo> couponsInfos);

    void onDataModuleConfigInfoList(List<ResponseModuleConfigInfo> configInfoList);

    void onSelectedCouponsInfo(ResponseCouponInfo mCouponInfo);

    TrafficCardAmountInfo selectedCardAmount();

    void setCardDetailData(ResponseAppletDetailInfo model);

}
