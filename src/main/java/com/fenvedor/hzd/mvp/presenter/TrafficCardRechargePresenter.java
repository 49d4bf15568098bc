/*
 * Drives a traffic card recharge screen: it loads the recharge amounts and the bus coupon list,
 * builds the coupon list the view shows, and opens the coupon, introduction and payment screens.
 * Each network call goes through the model cast to CardAppletApi, and each subscription is
 * registered with addDispose. Coupon data flows from getBusCouponsDataList into dataList, then
 * through handleSwitchRechargeAmount and handleCouponDataList into responseCouponInfoList. The
 * amount helpers read three live inputs: appletDetailInfo, selectedCouponInfo and the amount
 * selected in the view, so prices and the cost dialog reflect whatever those hold at call time.
 */
package com.fenvedor.hzd.mvp.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.fenvedor.hzd.frame.mvp.BasePresenter;
import com.fenvedor.hzd.greendao.bean.ResponseAppletInfo;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestSelectAppletList;
import com.fenvedor.hzd.mvp.model.bean.response.RespCardPayMoneyBean;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseAppletDetailInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseCouponInfo;
import com.fenvedor.hzd.mvp.model.bean.response.TrafficCardAmountInfo;
import com.fenvedor.hzd.mvp.ui.activity.CouponListActivity;
import com.fenvedor.hzd.mvp.ui.activity.TrafficCardIntroductionActivity;
import com.fenvedor.hzd.mvp.ui.activity.TrafficCardPayActivity;
import com.fenvedor.hzd.mvp.ui.dialog.CardCostDetailDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.jetbrains.annotations.NotNull;

import razerdp.basepopup.BasePopupWindow;

import unnamed.BluetoothState;
import unnamed.ButtonUtils;
import unnamed.CardAppletApi;
import unnamed.CollectionUtils;
import io.reactivex.disposables.Disposable;
import unnamed.TrafficCardRechargeView;
import unnamed.UserSession;

public class TrafficCardRechargePresenter extends BasePresenter<CardAppletApi, TrafficCardRechargeView> {

    // 优惠券列表集合
    public List<ResponseCouponInfo> responseCouponInfoList = new ArrayList<>();

    /**
     * Filled by selectAppletDetail on a 200 response; until then the total amount omits the applet
     * price and the introduction screen receives null.
     */
    public ResponseAppletDetailInfo appletDetailInfo;
    /**
     * Set by the view through setSelectedCouponInfo; it counts toward amounts only while
     * isChecked() is true.
     */
    public ResponseCouponInfo selectedCouponInfo;

    /**
     * Raw coupon list from the last successful server response, kept unmodified so each recharge
     * amount switch can rebuild the display list from a fresh deep copy.
     */
    public List<ResponseCouponInfo> dataList = new ArrayList<>();

    /**
     * Passed to every ErrorHandleSubscriber created here, which reports failed requests through
     * it.
     */
    public RxErrorHandler mErrorHandler;

    public TrafficCardRechargePresenter(CardAppletApi model, TrafficCardRechargeView rootView) {
        super(model, rootView);
    }

    /**
     * 初始化
     */
    @Override
    public void onCreate() {
        // The coupon request and the amount request are started together, and their responses can
        // arrive in either order.
        super.onCreate();
        getBusCouponsDataList();

        ((CardAppletApi) mModel).requestCardMoneyS()
                .subscribe(new ErrorHandleSubscriber<HttpResult<List<RespCardPayMoneyBean>>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDispose(d);
                    }

                    @Override
                    public void onNext(@NotNull HttpResult<List<RespCardPayMoneyBean>> rsp) {
                        // Only an HTTP-successful result reaches the view; on failure the view's
                        // amount data stays as it was.
                        if (rsp.isHttpSuccess()) {
                            mRootView.fillData(rsp.getData());
                        }
                    }
                });
    }

    public void selectAppletDetail(String appAid) {
        RequestSelectAppletList item = new RequestSelectAppletList();
        // The device serial number is preferred, and the last Bluetooth MAC address stands in when
        // no serial number is stored.
        if (TextUtils.isEmpty(BluetoothState.getLastBluetoothSN())) {
            item.setSn(BluetoothState.getLastBluetoothMac());
        } else {
            item.setSn(BluetoothState.getLastBluetoothSN());
        }
        item.setAppAid(appAid);
        item.setUserId(UserSession.getUserIdStr());
        ((CardAppletApi) mModel).selectAppletDetail(item)
                .subscribe(new ErrorHandleSubscriber<HttpResult<ResponseAppletDetailInfo>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResult<ResponseAppletDetailInfo> rsp) {
                        // Any other code leaves the previous appletDetailInfo in place.
                        if (rsp.getCode() == 200) {
                            appletDetailInfo = rsp.getData();
                        }
                    }
                });
    }

    public void intentCouponListActivity() {
        // With no coupons there is nothing to pick, so the list screen is not opened.
        if (responseCouponInfoList == null || responseCouponInfoList.size() == 0) {
            return;
        }
        Intent intent = new Intent(mRootView.getContext(), CouponListActivity.class);
        // The cast relies on the list being an ArrayList, which it is both at construction and
        // after handleCouponDataList.
        intent.putExtra("intent_traffic_card_coupons_list", (Serializable) responseCouponInfoList);
        mRootView.launchActivityForResult(intent, 20034);
    }

    public void intentTrafficCardIntroductionActivity(String appAid) {
        Intent intent = new Intent(mRootView.getContext(), TrafficCardIntroductionActivity.class);
        intent.putExtra("intent_traffic_card_detail_info", appletDetailInfo);
        intent.putExtra("intent_traffic_card_appAid", appAid);
        mRootView.launchActivity(intent);
    }

    public void intentTrafficCardPayActivity(int requestCode, ResponseAppletInfo responseAppletInfo) {
        // Repeated taps inside the guard window are dropped, so only one payment screen is opened.
        if (ButtonUtils.isFastDoubleClick(4)) {
            return;
        }
        Intent intent = new Intent(mRootView.getContext(), TrafficCardPayActivity.class);
        intent.putExtra("intent_traffic_card_is_add_card", false);
        // The price passed is the total before any coupon: applet price plus recharge amount, e.g.
        // 20 + 50 = 70.
        intent.putExtra("intent_traffic_card_price", calculationTotalAmount());
        // Coupon extras are added only for a checked coupon, so the payment screen gets no coupon
        // id when none is applied.
        if (selectedCouponInfo != null && selectedCouponInfo.isChecked()) {
            intent.putExtra("intent_traffic_card_coupons_id", selectedCouponInfo.getCouponInstId());
            intent.putExtra("intent_traffic_card_coupons_price", calculationCouponAmount());
        }
        intent.putExtra("intent_traffic_card_info", responseAppletInfo);
        mRootView.launchActivityForResult(intent, requestCode);
    }

    public CardCostDetailDialog cardCostDetailDialog;

    /**
     * 显示费用详情PopupWindow
     */
    public void showCardCostDetailPopupWindow() {

        // Acts as a toggle: a call while the dialog is showing just dismisses it.
        if (cardCostDetailDialog != null && cardCostDetailDialog.isShowing()) {
            cardCostDetailDialog.dismiss(true);
            return;
        }

        cardCostDetailDialog = new CardCostDetailDialog(mRootView.getContext());
        cardCostDetailDialog.setServiceChargeVisible(false);
        cardCostDetailDialog.setRechargeAmount(calculationRechargeAmount());
        cardCostDetailDialog.setCardCoupons(calculationCouponAmount());
        // The view is told the dialog opened here and closed in the dismiss listener, letting it
        // track the dialog's visibility.
        cardCostDetailDialog.setOnPopupWindowShowListener(() -> mRootView.onCardCostDetailPopupWindowListener(true));
        cardCostDetailDialog.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mRootView.onCardCostDetailPopupWindowListener(false);
            }
        });
        cardCostDetailDialog.showPopupWindow(mRootView.getBottomActionLayout());
    }

    /**
     * 更新费用详情弹窗
     */
    public void updateCardDetailView() {
        // Does nothing if the dialog was never created; once one exists, its amounts are refreshed
        // even when it is not showing.
        if (cardCostDetailDialog != null) {
            cardCostDetailDialog.setCardCoupons(calculationCouponAmount());
            cardCostDetailDialog.setRechargeAmount(calculationRechargeAmount());
        }
    }

    /**
     * 根据选中的券更新列表的勾选状态
     */
    public void updateDataList() {
        for (ResponseCouponInfo info : responseCouponInfoList) {
            // Only type 5 coupons have their check state synced; the type 99 divider and other
            // types keep their flags.
            if (info.getUseType() == 5) {
                if (selectedCouponInfo == null) {
                    info.setChecked(false);
                } else {
                    // Coupons are matched by couponInstId, so only the one matching the selection
                    // takes its checked state and every other type 5 coupon is unchecked.
                    if (info.getCouponInstId().equals(selectedCouponInfo.getCouponInstId())) {
                        info.setChecked(selectedCouponInfo.isChecked());
                    } else {
                        info.setChecked(false);
                    }
                }
            }
        }
    }

    public double calculationPaymentAmount() {
        double totalAmount = calculationTotalAmount();
        double couponAmount = calculationCouponAmount();
        // Equal amounts fall to the else branch. For example, a total of 50 with a coupon of 10
        // gives 40, while a coupon of 50 or more gives 0.
        if (totalAmount > couponAmount) {
            // 券足够
            return totalAmount - couponAmount;
        } else {
            // 券不够
            return 0;
        }
    }

    // 切换充值金额后，处理数据
    public void handleSwitchRechargeAmount() {
        // Flags are set on a deep copy so the raw list in dataList keeps its server values for the
        // next rebuild.
        responseCouponInfoList = handleCouponDataList(CollectionUtils.deepCopy(dataList));
        // This local shadows the field, so the field is not changed here; the view receives the
        // pick through onSelectedCouponsInfo.
        ResponseCouponInfo selectedCouponInfo = null;
        // The loop does not break, so when several coupons are enabled and recommended the last
        // one in list order is chosen.
        for (ResponseCouponInfo responseCouponInfo : responseCouponInfoList) {
            if (responseCouponInfo.isEnabled() && responseCouponInfo.isRecommend()) {
                selectedCouponInfo = responseCouponInfo;
            }
        }
        mRootView.onSelectedCouponsInfo(selectedCouponInfo);
        mRootView.onDataBusCouponsInfoList(responseCouponInfoList);
    }

    /**
     * Builds the display list in three passes: sort by face value, mark coupons enabled against
     * the current recharge amount, then put enabled coupons ahead of disabled ones behind a
     * divider and mark the recommended ones.
     */
    private List<ResponseCouponInfo> handleCouponDataList(List<ResponseCouponInfo> dataList) {
        // 先按带券面值（大到小）排序
        Collections.sort(dataList, (bean1, bean2) -> {
            String money1 = bean1.getMoney();
            String money2 = bean2.getMoney();
            // A money string that Double.parseDouble cannot read throws NumberFormatException out
            // of the sort.
            double moneyDouble1 = Double.parseDouble(money1);
            double moneyDouble2 = Double.parseDouble(money2);
            // The arguments are swapped, which sorts from the largest face value to the smallest.
            return Double.compare(moneyDouble2, moneyDouble1);
        });

        // 支持的交通卡面额（金额）
        double transitCardDenomination = calculationRechargeAmount();

        for (ResponseCouponInfo responseCouponInfo : dataList) {
            // The enabled test is strict: with a recharge of 30, a 20 coupon is enabled but a 30
            // coupon is not.
            responseCouponInfo.setEnableAmount(transitCardDenomination);
            // 券面值小于充值金额，权益券是可用的
            responseCouponInfo.setEnabled(transitCardDenomination > Double.parseDouble(responseCouponInfo.getMoney()));
        }

        // 将可用的优惠券放到不可用的前面
        // 失效使用集合
        List<ResponseCouponInfo> disableList = new ArrayList<>();
        // 可用使用集合
        List<ResponseCouponInfo> enableList = new ArrayList<>();
        for (ResponseCouponInfo responseCouponInfo : dataList) {
            // Coupons with a face value of 0 or less go into neither list, so they are dropped
            // from the result.
            if (Double.parseDouble(responseCouponInfo.getMoney()) > 0) {
                if (responseCouponInfo.isEnabled()) {
                    enableList.add(responseCouponInfo);
                } else {
                    responseCouponInfo.setRecommend(false);
                    disableList.add(responseCouponInfo);
                }
            }
        }
        // With no enabled coupons this stays 0, and since every kept coupon is worth more than 0,
        // nothing is recommended.
        double maxCouponAmount = 0;
        for (ResponseCouponInfo responseCouponInfo : enableList) {
            // 可用券中的最大面值
            maxCouponAmount = Math.max(maxCouponAmount, Double.parseDouble(responseCouponInfo.getMoney()));
        }
        // Enabled coupons keep their descending order at the head of the result.
        List<ResponseCouponInfo> transitList = new ArrayList<>(enableList);

        if (disableList.size() > 0) {
            // 添加分割线
            ResponseCouponInfo disableInfo = new ResponseCouponInfo();
            // 分割线只需要一个
            disableInfo.setUseType(99);
            // The divider is added only when at least one coupon is disabled, and it goes between
            // the two groups.
            transitList.add(disableInfo);
            transitList.addAll(disableList);
        }

        for (ResponseCouponInfo responseCouponInfo : transitList) {
            // The short-circuit means the divider's money is never parsed. A disabled coupon is
            // never worth less than the recharge amount, which is above every enabled value, so
            // only an enabled type 5 coupon at the highest value, or several tied there, is
            // recommended.
            responseCouponInfo.setRecommend(responseCouponInfo.getUseType() == 5 && (maxCouponAmount == (Double.parseDouble(responseCouponInfo.getMoney()))));
        }

        return transitList;
    }

    /**
     * 获取乘车券数据列表
     */
    public void getBusCouponsDataList() {
        ((CardAppletApi) mModel).getBusCouponsDataList()
                .subscribe(new ErrorHandleSubscriber<HttpResult<List<ResponseCouponInfo>>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResult<List<ResponseCouponInfo>> rsp) {
                        // Both a non-200 code and an empty list send null to the view, which it
                        // treats as the empty state.
                        if (rsp.getCode() == 200) {
                            if (rsp.getData() != null && rsp.getData().size() > 0) {
                                // The response list becomes the new source before the display list
                                // is rebuilt from it.
                                dataList = rsp.getData();
                                handleSwitchRechargeAmount();
                            } else {
                                // 空状态
                                mRootView.onDataBusCouponsInfoList(null);
                            }
                        } else {
                            // 空状态
                            mRootView.onDataBusCouponsInfoList(null);
                        }
                    }
                });
    }

    // 计算选中的券金额
    private double calculationCouponAmount() {
        double couponAmount = 0;
        // An unchecked selection counts as no coupon, so the amount is 0.
        if (selectedCouponInfo != null && selectedCouponInfo.isChecked()) {
            couponAmount = Double.parseDouble(selectedCouponInfo.getMoney());
        }
        return couponAmount;
    }

    // 计算充值费用
    private double calculationRechargeAmount() {
        double rechargeAmount = 0;
        // The view supplies the selected amount; with no selection the recharge amount is 0.
        TrafficCardAmountInfo amountInfo = mRootView.selectedCardAmount();
        if (amountInfo != null) {
            rechargeAmount = amountInfo.getCost();
        }
        return rechargeAmount;
    }

    /**
     * 计算总费用
     *
     * @return double
     */
    private double calculationTotalAmount() {
        double totalAmount = 0;
        // The applet price is added only after selectAppletDetail has stored a result; otherwise
        // the total is the recharge amount alone.
        if (appletDetailInfo != null) {
            totalAmount = appletDetailInfo.getPrice();
        }
        totalAmount += calculationRechargeAmount();
        return totalAmount;
    }

    /**
     * Setting this field on its own does not refresh the list flags or the dialog; updateDataList
     * and updateCardDetailView do that from its value.
     */
    public void setSelectedCouponInfo(ResponseCouponInfo responseCouponInfo) {
        this.selectedCouponInfo = responseCouponInfo;
    }
}
