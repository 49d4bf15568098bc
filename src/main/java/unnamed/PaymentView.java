/*
 * Contract between the payment screen and its presenter: the view supplies the pay mode, app id,
 * amounts and coupon ids, and receives pay results, balance, module config lists, loading state
 * and messages.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.fenvedor.hzd.bean.ResponseModuleConfigInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseOrderDetail;

import java.util.List;

public interface PaymentView extends BaseView {
    void setPayResult(boolean checkedFlag, ResponseOrderDetail data);

    String getPaymentMode();

    String getAppAid();

    void killMyself();

    /**
     * The balance arrives as a long, while the payment and total amounts below are read as double.
     */
    void setBalanceMoney(long balance);

    void showLoading();

    void showLoading(String mMessage);

    void hideLoading();

    @Override
    Context getContext();

    void launchActivity(@NonNull Intent intent);

    @Override
    void showMessage(@NonNull String message);

    /**
     * Reports only a waiting flag, unlike setPayResult, which also carries the order detail.
     */
    void setWaitPayResult(boolean checkedFlag);

    void onPayBusResult(List<ResponseModuleConfigInfo> configInfoList);

    double getPaymentAmount();
    /**
     * 判断当前是否在公交卡补差(true:是|false:不是）
     */
    boolean isTrafficCardAddPay();

    /**
     * 获取优惠券id
     */
    String[] getCouponIds();

    double getTotalAmount();
}
