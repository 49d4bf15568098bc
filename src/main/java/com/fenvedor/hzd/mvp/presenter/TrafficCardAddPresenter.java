/*
 * Drives the add-traffic-card screen. On creation it loads the recharge amount options and the
 * user's bus coupons, then sorts and flags the coupons against the recharge amount the view has
 * selected. The price is built from the applet card fee (from selectAppletDetail), the recharge
 * amount and the checked coupon. It feeds both the cost-detail popup and the extras sent to
 * TrafficCardPayActivity. A purchase runs selectUserInfo, then saveUserInfo when no user record
 * exists, then intentTrafficActivateCard. Each request uses ErrorHandleSubscriber with
 * mErrorHandler and, once subscribed, passes its disposable to addDispose.
 */
package com.fenvedor.hzd.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.fenvedor.hzd.application.SmartwbApplication;
import com.fenvedor.hzd.bean.ResponseModuleConfigInfo;
import com.fenvedor.hzd.frame.mvp.BasePresenter;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestSelectAppletList;
import com.fenvedor.hzd.mvp.model.bean.request.RequestTrafficSaveUserInfo;
import com.fenvedor.hzd.mvp.model.bean.response.RespCardPayMoneyBean;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseAppletDetailInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseCouponInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseTrafficUserInfo;
import com.fenvedor.hzd.mvp.model.bean.response.TrafficCardAmountInfo;
import com.fenvedor.hzd.mvp.ui.activity.CouponListActivity;
import com.fenvedor.hzd.mvp.ui.activity.TrafficCardIntroductionActivity;
import com.fenvedor.hzd.mvp.ui.activity.TrafficCardPayActivity;
import com.fenvedor.hzd.mvp.ui.dialog.CardCostDetailDialog;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.jetbrains.annotations.NotNull;

import razerdp.basepopup.BasePopupWindow;

import unnamed.BluetoothState;
import unnamed.ImageLoader;
import unnamed.ITrafficCardAddModel;
import unnamed.CollectionUtils;
import unnamed.TrafficCardAddView;
import io.reactivex.disposables.Disposable;
import unnamed.ButtonUtils;
import unnamed.FuliConfigUtil;
import unnamed.UserSession;
import com.fenvedor.hzd.frame.integration.AppManager;
public class TrafficCardAddPresenter extends BasePresenter<ITrafficCardAddModel, TrafficCardAddView> {
    /**
     * The constructor sets none of these public fields; mApplication must be assigned before
     * saveUserInfo or getModuleConfigInfoByTag use it.
     */
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader mImageLoader;
    public AppManager mAppManager;

    /**
     * dataList keeps the coupons as received from the server, while responseCouponInfoList holds
     * the processed list (sorted, flagged, with a separator) that the view and the coupon list
     * screen use.
     */
    public List<ResponseCouponInfo> dataList = new ArrayList<>();
    public List<ResponseCouponInfo> responseCouponInfoList = new ArrayList<>();
    public CardCostDetailDialog cardCostDetailDialog;
    /**
     * Set by the view through setSelectedCouponInfo; it only affects prices when isChecked() is
     * true.
     */
    public ResponseCouponInfo selectedCouponInfo;
    /**
     * Stays null until selectAppletDetail succeeds, and until then the card fee counts as 0.
     */
    public ResponseAppletDetailInfo appletDetailInfo;

    public TrafficCardAddPresenter(ITrafficCardAddModel model, TrafficCardAddView rootView) {
        super(model, rootView);
    }

    public DecimalFormat decimalFormat = new DecimalFormat("0.00");

    @Override
    public void onCreate() {
        super.onCreate();

        // The coupon and amount requests run side by side. If the coupons arrive before the view
        // has a selected amount, the recharge amount is 0 and no positive coupon is enabled.
        getBusCouponsDataList();

        mModel.requestCardMoneyS()
                .subscribe(new ErrorHandleSubscriber<HttpResult<List<RespCardPayMoneyBean>>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDispose(d);
                    }

                    @Override
                    public void onNext(@NotNull HttpResult<List<RespCardPayMoneyBean>> result) {
                        // A failed result leaves the amount list unfilled, with no other feedback.
                        if (result.isHttpSuccess()) {
                            mRootView.fillData(result.getData());
                        }
                    }
                });
    }

    /**
     * 获取交易卡Applet应用详情
     */
    public void selectAppletDetail(String appAid) {
        RequestSelectAppletList requestSelectAppletList = new RequestSelectAppletList();
        // The SN sent is the stored Bluetooth SN, or the Bluetooth MAC when the SN is empty.
        requestSelectAppletList.setSn(TextUtils.isEmpty(SmartwbApplication.getLastBluetoothSN()) ?
                BluetoothState.getLastBluetoothMac() : BluetoothState.getLastBluetoothSN());
        requestSelectAppletList.setAppAid(appAid);
        requestSelectAppletList.setUserId(UserSession.getUserIdStr());

        mModel.selectAppletDetail(requestSelectAppletList)
                .subscribe(new ErrorHandleSubscriber<HttpResult<ResponseAppletDetailInfo>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResult<ResponseAppletDetailInfo> result) {
                        // The detail is cached for the fee calculation and the introduction screen
                        // before the view is updated.
                        if (result.getCode() == HttpResult.RESPONSE_SUCCESS_CODE) {
                            appletDetailInfo = result.getData();
                            mRootView.setCardDetailData(result.getData());
                        }
                    }
                });
    }

    /**
     * 获取券码可用充值面额列表
     */
    public void getBusCouponsDataList() {
        mModel.getBusCouponsDataList()
                .subscribe(new ErrorHandleSubscriber<HttpResult<List<ResponseCouponInfo>>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);

                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResult<List<ResponseCouponInfo>> result) {
                        if (result.getCode() == HttpResult.RESPONSE_SUCCESS_CODE) {
                            // A null or empty coupon list, or a non-success code, is reported to
                            // the view as null, and dataList keeps its previous contents.
                            if (result.getData() != null && result.getData().size() > 0) {
                                dataList = result.getData();
                                //处理优惠劵
                                handleSwitchRechargeAmount();

                            } else {
                                mRootView.onDataBusCouponsInfoList(null);
                            }
                        } else {
                            mRootView.onDataBusCouponsInfoList(null);
                        }
                    }
                });
    }


    public void getModuleConfigInfoByTag(String tag) {
        mModel.getModuleConfigInfoByTag(tag)
                .subscribe(new ErrorHandleSubscriber<HttpResult<List<ResponseModuleConfigInfo>>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResult<List<ResponseModuleConfigInfo>> result) {

                        // An error result skips both saving the config and notifying the view.
                        if (result.isHttpError()) {
                            return;
                        }

                        FuliConfigUtil.saveFuliConfig(mApplication, result.getData());
                        mRootView.onDataModuleConfigInfoList(result.getData());
                    }
                });
    }

    /**
     * 购买交通卡
     */
    public void selectUserInfo() {
        RequestSelectAppletList selectAppletList = new RequestSelectAppletList();
        // The user-info lookup uses the same SN-or-MAC rule as the other device requests.
        selectAppletList.setSn(TextUtils.isEmpty(BluetoothState.getLastBluetoothSN()) ? BluetoothState.getLastBluetoothMac() : BluetoothState.getLastBluetoothSN());
        selectAppletList.setUserId(UserSession.getUserIdStr());
        mModel.selectUserInfo(selectAppletList).subscribe(new ErrorHandleSubscriber<HttpResult<ResponseTrafficUserInfo>>(mErrorHandler) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDispose(d);
            }

            @Override
            public void onNext(HttpResult<ResponseTrafficUserInfo> result) {
                if (result.getCode() == HttpResult.RESPONSE_SUCCESS_CODE) {
                    // Success with no data means the card user record does not exist yet, so it is
                    // created first. Success with data goes straight to payment, and any other
                    // code does nothing.
                    if (result.getData() == null) {
                        saveUserInfo();
                    } else {
                        intentTrafficActivateCard();
                    }
                }
            }
        });
    }

    public void saveUserInfo() {
        RequestTrafficSaveUserInfo trafficSaveUserInfo = new RequestTrafficSaveUserInfo();
        // The record is built from the session's mobile number, user name, user id and the device
        // SN-or-MAC, together with fixed ID values.
        trafficSaveUserInfo.setId_no("110101199001010000");
        trafficSaveUserInfo.setId_type("00");
        trafficSaveUserInfo.setMobile_phone(UserSession.getMobileNumber());
        trafficSaveUserInfo.setUser_name(UserSession.getUserName(mApplication));
        trafficSaveUserInfo.setSn(TextUtils.isEmpty(BluetoothState.getLastBluetoothSN()) ? BluetoothState.getLastBluetoothMac() : BluetoothState.getLastBluetoothSN());
        trafficSaveUserInfo.setUser_id(UserSession.getUserIdStr());

        mModel.saveUserInfo(trafficSaveUserInfo).subscribe(new ErrorHandleSubscriber<HttpResult<ResponseTrafficUserInfo>>(mErrorHandler) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDispose(d);
            }

            @Override
            public void onNext(HttpResult<ResponseTrafficUserInfo> responseTrafficUserInfoHttpResult) {
                if (responseTrafficUserInfoHttpResult.getCode() == HttpResult.RESPONSE_SUCCESS_CODE) {
                    // Payment only opens when the save returns data; a success with no data ends
                    // the flow silently.
                    if (responseTrafficUserInfoHttpResult.getData() != null) {
                        intentTrafficActivateCard();
                    }
                }
            }
        });
    }

    /**
     * 处理充值金额, 刷新劵码状态
     */
    public void handleSwitchRechargeAmount() {
        ResponseCouponInfo defaultResponseCouponInfo = null;

        // Sorting and flagging are done on the list returned by
        // CollectionUtils.deepCopy(dataList), not on dataList itself, and the result becomes
        // responseCouponInfoList.
        List<ResponseCouponInfo> copyRequestBusResponseCouponInfoList = handleCouponDataList(CollectionUtils.deepCopy(dataList));
        responseCouponInfoList = copyRequestBusResponseCouponInfoList;
        // The loop keeps the last coupon that is both enabled and recommended; when none matches,
        // the view receives null as the default.
        for (ResponseCouponInfo responseBusCouponsInfo : responseCouponInfoList) {
            if (responseBusCouponsInfo.isEnabled() && responseBusCouponsInfo.isRecommend()) {
                defaultResponseCouponInfo = responseBusCouponsInfo;
            }
        }

        mRootView.onSelectedCouponsInfo(defaultResponseCouponInfo);
        mRootView.onDataBusCouponsInfoList(responseCouponInfoList);

    }

    private List<ResponseCouponInfo> handleCouponDataList(List<ResponseCouponInfo> list) {
        double maxAmount = 0;

        // Sorts by money, largest first, parsing each amount as a double, so a money string that
        // is not numeric makes parseDouble throw.
        Collections.sort(list, (b1, b2) -> Double.compare(Double.parseDouble(b2.getMoney()), Double.parseDouble(b1.getMoney())));

        double selectedRechargeAmount = calculationRechargeAmount();
        //处理可用优惠劵
        for (ResponseCouponInfo b : list) {
            b.setEnableAmount(selectedRechargeAmount);
            // Enabled only when the recharge amount is strictly greater. Example: recharge 50 with
            // coupons 100, 50, 20 enables only 20.
            b.setEnabled(selectedRechargeAmount > Double.parseDouble(b.getMoney()));
        }

        // The first list collects disabled coupons (with recommend cleared) and the second
        // collects enabled ones. Coupons with money of 0 or less are dropped entirely.
        List<ResponseCouponInfo> responseCouponInfoList = new ArrayList<>();
        List<ResponseCouponInfo> responseCouponInfoList2 = new ArrayList<>();

        for (ResponseCouponInfo b : list) {

            if (Double.parseDouble(b.getMoney()) > 0) {
                if (b.isEnabled()) {
                    responseCouponInfoList2.add(b);
                } else {
                    b.setRecommend(false);
                    responseCouponInfoList.add(b);
                }
            }
        }

        // maxAmount is the largest enabled coupon value, or 0 when none is enabled.
        for (ResponseCouponInfo b : responseCouponInfoList2) {
            maxAmount = Math.max(maxAmount, Double.parseDouble(b.getMoney()));
        }

        List<ResponseCouponInfo> mergeList = new ArrayList<>(responseCouponInfoList2);

        // Enabled coupons come first, then a marker entry with useType 99, then the disabled ones.
        // The marker is only added when at least one coupon is disabled.
        if (responseCouponInfoList.size() > 0) {
            ResponseCouponInfo couponInfo = new ResponseCouponInfo();
            couponInfo.setUseType(99);
            mergeList.add(couponInfo);
            mergeList.addAll(responseCouponInfoList);
        }

        for (ResponseCouponInfo b : mergeList) {
            // Only a useType-5 coupon worth exactly maxAmount is recommended; the marker never is,
            // since its type check fails before its money is parsed. Example: recharge 60 with
            // coupons 100, 50, 20, 0 gives [50, 20, marker, 100], and only 50 is recommended.
            b.setRecommend(b.getUseType() == 5 && maxAmount == Double.parseDouble(b.getMoney()));
        }

        return mergeList;
    }


    private void intentTrafficActivateCard() {
        // Returns without launching when ButtonUtils.isFastDoubleClick(3) reports true.
        if (ButtonUtils.isFastDoubleClick(3)) {
            return;
        }

        Intent intent = new Intent(mRootView.getContext(), TrafficCardPayActivity.class);
        // The price extra is the card fee plus the recharge amount, before any coupon; the coupon
        // value and id are sent separately.
        intent.putExtra("intent_traffic_card_price", calculationTotalAmount());
        intent.putExtra("intent_traffic_card_coupons_price", calculationCouponAmount());

        if (selectedCouponInfo != null && selectedCouponInfo.isChecked()) {
            // The coupon id is only added for a checked coupon, so the pay screen gets no id when
            // the coupon is unchecked.
            intent.putExtra("intent_traffic_card_coupons_id", selectedCouponInfo.getCouponInstId());
        }

        intent.putExtra("intent_traffic_card_is_add_card", true);
        intent.putExtra("intent_traffic_card_info", mRootView.getTrafficAppletInfo());
        mRootView.launchActivity(intent);
    }

    public void setSelectedCouponInfo(ResponseCouponInfo selectedCouponInfo) {
        this.selectedCouponInfo = selectedCouponInfo;
    }


    private double calculationCardFee() {
        if (appletDetailInfo != null) {
            return appletDetailInfo.getPrice();
        } else {
            return 0;
        }
    }

    /**
     * 获取充值金额
     */
    private double calculationRechargeAmount() {
        double amount;
        TrafficCardAmountInfo trafficCardAmountInfo = mRootView.selectedCardAmount();
        if (trafficCardAmountInfo != null) {
            // getCost of the view's selected amount is used, or 0 when nothing is selected.
            amount = trafficCardAmountInfo.getCost();
        } else {
            amount = 0;
        }
        return amount;
    }

    private double calculationCouponAmount() {
        if (selectedCouponInfo != null && selectedCouponInfo.isChecked()) {
            // Returns 0 for no coupon, an unchecked coupon, or an empty money string.
            if (!TextUtils.isEmpty(selectedCouponInfo.getMoney())) {
                return Double.parseDouble(selectedCouponInfo.getMoney());
            }
        }
        return 0;
    }

    /**
     * 总金额
     */
    private double calculationTotalAmount() {
        return calculationCardFee() + calculationRechargeAmount();
    }

    /**
     * 需支付的金额
     */
    public double calculationPaymentAmount() {
        double totalAmount = calculationTotalAmount();
        double couponAmount = calculationCouponAmount();

        // Limited at 0. Example: a fee of 20 plus a recharge of 50 gives 70; a coupon of 10 leaves
        // 60, and a coupon of 80 gives 0.
        if (totalAmount > couponAmount) {
            return totalAmount - couponAmount;
        } else {
            return 0;
        }
    }


    public void updateCardDetailView() {
        // Does nothing until showCardCostDetailPopupWindow has created the dialog.
        if (cardCostDetailDialog != null) {
            cardCostDetailDialog.setServiceCardFee(calculationCardFee());
            cardCostDetailDialog.setRechargeAmount(calculationRechargeAmount());
            cardCostDetailDialog.setCardCoupons(calculationCouponAmount());
        }
    }

    public void showCardCostDetailPopupWindow() {

        // Acts as a toggle: while the popup is showing, this call only dismisses it.
        if (cardCostDetailDialog != null && cardCostDetailDialog.isShowing()) {
            cardCostDetailDialog.dismiss();
            return;
        }

        // A new dialog is built on each opening and filled with the current fee, recharge and
        // coupon values before it is shown.
        cardCostDetailDialog = new CardCostDetailDialog(mRootView.getContext());

        cardCostDetailDialog.setServiceChargeVisible(true);

        updateCardDetailView();

        // Both listeners report the popup state to the view, true on show and false on dismiss.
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
     * 跳转到优惠劵列表页面
     */
    public void intentCouponListActivity() {
        // A null or empty processed list means the coupon list screen is not opened.
        if (responseCouponInfoList == null || responseCouponInfoList.size() == 0) {
            return;
        }

        Intent intent = new Intent(mRootView.getContext(), CouponListActivity.class);

        intent.putExtra("intent_traffic_card_coupons_list", (Serializable) responseCouponInfoList);
        // The result comes back under request code 20034.
        mRootView.launchActivityForResult(intent, 20034);

    }

    public void updateDataList() {
        for (ResponseCouponInfo b : responseCouponInfoList) {
            // Only useType-5 entries change: the one whose couponInstId matches the selection
            // takes its checked state, and every other such entry is unchecked. The marker and any
            // other types are left alone.
            if (b.getUseType() == 5) {
                if (selectedCouponInfo != null && b.getCouponInstId().equals(selectedCouponInfo.getCouponInstId())) {
                    b.setChecked(selectedCouponInfo.isChecked());
                } else {
                    b.setChecked(false);
                }
            }
        }
    }

    /**
     * 跳转到交通卡介绍页面
     */
    public void intentTrafficCardIntroductionActivity(String appAid) {
        Intent intent = new Intent(mRootView.getContext(), TrafficCardIntroductionActivity.class);

        // appletDetailInfo may still be null here if selectAppletDetail has not succeeded.
        intent.putExtra("intent_traffic_card_detail_info", appletDetailInfo);
        intent.putExtra("intent_traffic_card_appAid", appAid);
        mRootView.launchActivity(intent);
    }
}
