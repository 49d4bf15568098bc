/*
 * Runs the payment step for opening or recharging a transit card. On create it shows the cached
 * payment-channel list, then refreshes it from the server. On confirm it sends a pre-order to the
 * server and hands the returned data to the chosen channel. The view supplies amounts, coupon ids,
 * the payment-mode string and whether a card is being opened, and it receives loading state,
 * balance, results and navigation back from the presenter. Balance payment first needs an SMS code
 * from a popup. The last pre-order response, its sysOrderId, lastVerifyCode, one shared dialog and
 * one countdown timer are kept across calls so that retries, cancels and teardown can reach them.
 */
package com.fenvedor.hzd.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.galnotra.widget.dialog.CommonPopupWindow;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.application.SmartwbApplication;
import com.fenvedor.hzd.bean.ResponseModuleConfigInfo;
import com.fenvedor.hzd.frame.mvp.BasePresenter;
import com.fenvedor.hzd.greendao.bean.ResponseAppletInfo;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestTrafficActivateCard;
import com.fenvedor.hzd.mvp.model.bean.request.RequestUserInfo;
import com.fenvedor.hzd.mvp.model.bean.request.RequestVerifyCodeInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseAccountBalanceInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseOrderDetail;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseTrafficActiveCard;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseTrafficCardPayReturnInfo;
import com.fenvedor.hzd.mvp.ui.activity.BaseWebActivity;
import com.fenvedor.hzd.mvp.ui.activity.TrafficCardTransportActivity;
import com.fenvedor.hzd.pay.bean.CITICPayParams;
import com.fenvedor.hzd.pay.bean.CMBPayRequestInfo;
import com.fenvedor.hzd.pay.bean.WechatPayRequestInfo;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import razerdp.basepopup.BasePopupWindow;

import unnamed.PayCallback;
import unnamed.ImageLoader2;
import unnamed.ToastUtils;
import unnamed.ActivityUtil;
import io.reactivex.disposables.Disposable;
import unnamed.ButtonUtils;
import unnamed.CountDownTimer2;
import unnamed.DateUtils;
import unnamed.FuliConfigUtil;
import unnamed.ResourceUtils;
import unnamed.UserSession;
import io.reactivex.Observer;
import unnamed.TrafficService;
import unnamed.PaymentView;
import unnamed.JsonStringUtils;
import com.fenvedor.hzd.utils.logUtil.KLog;
import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.PayStarter;

/**
 * 交通卡支付界面 presenter
 */
public class TrafficCardPayPresenter extends BasePresenter<TrafficService, PaymentView> implements PayCallback {

    /**
     * The one result or failure dialog on screen; each show method dismisses the current one
     * before it builds a replacement.
     */
    public CommonPopupWindow commonPopupWindow;

    /**
     * SMS code sent with the latest order request, empty for non-balance modes; the failure
     * dialog's retry resends it unchanged.
     */
    public String lastVerifyCode;

    public AppManager mAppManager;

    /**
     * Used as the context for the config cache and for the strings, colours and drawables these
     * dialogs load.
     */
    public Application mApplication;

    /**
     * Given to each ErrorHandleSubscriber, so errors a subscriber does not override are handled by
     * the shared handler.
     */
    public RxErrorHandler mErrorHandler;

    public ImageLoader2 mImageLoader;

    /**
     * Data from the last successful pre-order; handleOrderPay reads it again when the result
     * dialog's retry starts payment without placing a new order.
     */
    public ResponseTrafficActiveCard responseTrafficActiveCard;

    /**
     * Copied from the pre-order response in handleOrderPay; the order-detail query and the cancel
     * request both use it.
     */
    public String sysOrderId;

    /**
     * Sixty-second resend countdown, created lazily; it is cancelled and set to null when the SMS
     * popup closes and in onDestroy, so each new popup builds a timer bound to its own text view.
     */
    public CountDownTimer2 countDownTimer = null;

    public TrafficCardPayPresenter(TrafficService model, PaymentView rootView) {
        super(model, rootView);
    }

    /**
     * Gives the view the cached channel list at once, before requestData's network refresh can
     * finish.
     */
    private void getData() {
        List<ResponseModuleConfigInfo> listCache = FuliConfigUtil.getPayBus(mApplication);
        mRootView.onPayBusResult(listCache);
    }

    private void requestData() {
        // Fetches the config for tag "zhifu_bus"; the view is updated only when the server data
        // differs from the cache, which avoids redrawing an identical list.
        mModel.getModuleConfigInfoByTag("zhifu_bus").subscribe(new ErrorHandleSubscriber<HttpResult<List<ResponseModuleConfigInfo>>>(mErrorHandler) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDispose(d);
            }

            @Override
            public void onNext(HttpResult<List<ResponseModuleConfigInfo>> result) {
                // An HTTP error is ignored, so the cached list shown by getData stays in place.
                if (result.isHttpError()) {
                    return;
                }
                // The data is serialized with Gson so it can be compared as text with the cached
                // JSON; on a difference the cache is overwritten before the view is told, so the
                // next getData shows the same list.
                String dataJson = new Gson().toJson(result.getData());
                String cacheJson = FuliConfigUtil.getPayBusStr(mApplication);
                if (JsonStringUtils.isDiff(dataJson, cacheJson)) {
                    FuliConfigUtil.savePayBus(mApplication, dataJson);
                    mRootView.onPayBusResult(result.getData());
                }
            }
        });
    }

    /**
     * 查询账户余额
     */
    public void getAccountBalance(String userId) {
        // A null or empty user id sends no request and leaves the balance shown as it is.
        if( TextUtils.isEmpty(userId)){
            return;
        }
        RequestUserInfo requestUserInfo = new RequestUserInfo();
        requestUserInfo.setUserId(userId);

        mModel.getSettleBalance(requestUserInfo).subscribe(new ErrorHandleSubscriber<HttpResult<ResponseAccountBalanceInfo>>(mErrorHandler) {
            @Override
            public void onSubscribe(@NotNull Disposable d) {
                addDispose(d);
            }

            @Override
            public void onNext(HttpResult<ResponseAccountBalanceInfo> results) {
                // Only code 200 updates the balance; any other code keeps the old value on screen.
                if( results.getCode() == 200){
                    ResponseAccountBalanceInfo responseAccountBalanceInfo = results.getData();
                    mRootView.setBalanceMoney(responseAccountBalanceInfo.getBalanceMoney());
                }
            }
        });
    }

    /**
     * 获取短信验证码
     */
    private void getVerifyCode() {
        // Requests a code for the session's mobile number with the CHARGE_PAY operation type; the
        // server reply body is not used.
        RequestVerifyCodeInfo requestVerifyCodeInfo = new RequestVerifyCodeInfo();
        requestVerifyCodeInfo.setMobile(UserSession.getMobileNumber());
        requestVerifyCodeInfo.setOpType(RequestVerifyCodeInfo.CHARGE_PAY);
        // A plain Observer is used here, so failures skip mErrorHandler and reach the view only
        // through onError below.
        mModel.getVerifyCode(requestVerifyCodeInfo).subscribe(new Observer<HttpResult<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDispose(d);
            }

            @Override
            public void onNext(HttpResult<Object> results) {

            }

            @Override
            public void onError(Throwable e) {
                // Only non-empty error messages are shown; an error with a null or empty message
                // passes silently.
                if (e.getMessage() != null && e.getMessage().length() > 0) {
                    mRootView.showMessage(e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 第三方支付类型
     */
    private String getThirdPayType() {
        // Maps the view's mode string in two steps, first to a number and then to a request
        // constant. For example, "change_pay" becomes 4 and then CHARGE_PAY. "ali_pay" (2),
        // "union_pay" (3) and any unknown string (-1) have no case in the second switch, so they
        // return the CMB_PAY default.
        String payType = RequestTrafficActivateCard.CMB_PAY;
        int payMode = -1; // 默认不明确支付方式
        String payModeStr = mRootView.getPaymentMode();
        switch (payModeStr) {
            case "wx_pay":
                payMode = 1;
                break;
            case "ali_pay":
                payMode = 2;
                break;
            case "cmb_pay":
                payMode = 0;
                break;
            case "change_pay":
                payMode = 4;
                break;
            case "union_pay":
                payMode = 3;
                break;
            case "citic_pay":
                payMode = 5;
                break;
            case "ccb_pay":
                payMode = 6;
                break;
            case "icbc_pay":
                payMode = 7;
                break;
            default:
                break;
        }

        switch (payMode) {
            case 0:
                payType = RequestTrafficActivateCard.CMB_PAY;
                break;
            case 1:
                payType = RequestTrafficActivateCard.WX_PAY;
                break;
            case 4:
                payType = RequestTrafficActivateCard.CHARGE_PAY;
                break;
            case 5:
                payType = RequestTrafficActivateCard.CITIC_PAY;
                break;
            case 6:
                payType = RequestTrafficActivateCard.CCB_PAY;
                break;
            case 7:
                payType = RequestTrafficActivateCard.ICBC_PAY;
                break;

        }
        KLog.i(0, 11, TAG, new Object[]{"CardPayLog第三方支付方式：" + payType});
        return payType;
    }

    /**
     * 点击确认支付，余额支付先弹出短信验证码，其他方式直接下单
     */
    public void handleOnClickActionDone() {
        // A repeated tap caught by ButtonUtils.isFastDoubleClick is dropped before any dialog or
        // request is started.
        if (ButtonUtils.isFastDoubleClick(5)) {
            return;
        }
        KLog.i(0, 11, TAG, new Object[]{"CardPayLog点击确认支付，准备开卡或充值"});
        // Balance payment (CHARGE_PAY) needs an SMS code first, so it opens the popup, whose
        // confirm button calls the same order methods with the code. Every other mode orders at
        // once with an empty code.
        if (getThirdPayType().equals(RequestTrafficActivateCard.CHARGE_PAY)) {
            showPaySMSDialog(getThirdPayType(), mRootView.isTrafficCardAddPay());
        } else {
            mRootView.showLoading();
            // The view's flag chooses between opening a card (activateCard) and recharging
            // (unifiedOrder).
            if (mRootView.isTrafficCardAddPay()) {
                KLog.i(0, 11, TAG, new Object[]{"CardPayLog准备调用预下单开卡支付"});
                TrafficActivateCard(getThirdPayType(), "");
            } else {
                KLog.i(0, 11, TAG, new Object[]{"CardPayLog准备调用预下单充值支付"});
                trafficUnifiedOrder(getThirdPayType(), "");
            }
        }
    }

    /**
     * 交通卡充值下单
     */
    public void trafficUnifiedOrder(String thirdPayType, String verificationCode) {
        // Has its own double-tap guard, because the SMS popup and the failure dialog's retry call
        // it directly as well.
        if (ButtonUtils.isFastDoubleClick(6)) {
            return;
        }
        KLog.i(0, 11, TAG, new Object[]{"CardPayLog调用预下单充值支付"});
        // Saved before the request so that the failure dialog's retry can send the same code
        // again.
        lastVerifyCode = verificationCode;
        mRootView.showLoading();

        // 组装参数
        RequestTrafficActivateCard requestTrafficActivateCard = new RequestTrafficActivateCard();
        requestTrafficActivateCard.setApp_pay_fee((int) mRootView.getTotalAmount());
        requestTrafficActivateCard.setApplet_aid(mRootView.getAppAid());
        requestTrafficActivateCard.setBusiness_channel(RequestTrafficActivateCard.CHANNEL);
        // The order id is the UUID-based device id followed by the current date string, and that
        // date string is also parsed as a long. It must therefore contain only digits, or
        // Long.parseLong throws NumberFormatException.
        requestTrafficActivateCard.setBusiness_order_id(ActivityUtil.getOrderIdByUUId(mRootView.getContext()) + DateUtils.getCurrentDates());
        requestTrafficActivateCard.setBusiness_time(Long.parseLong(DateUtils.getCurrentDates()));
        requestTrafficActivateCard.setRecharge_type(RequestTrafficActivateCard.RECHARGE_CARD);//充值
        requestTrafficActivateCard.setSn(SmartwbApplication.getLastBluetoothSN());
        requestTrafficActivateCard.setThird_type(thirdPayType);
        requestTrafficActivateCard.setApp_pay_fee((int) mRootView.getTotalAmount()); //原价
        // Separate from app_pay_fee: the actual fee is the amount after coupons, and the coupon
        // ids go with it so the server can match the two.
        requestTrafficActivateCard.setActualPayFee((int) mRootView.getPaymentAmount());    //实际支付费用
        requestTrafficActivateCard.setCouponInstIds(mRootView.getCouponIds());
        // The code and phone number are sent only for balance payment; other modes leave both
        // fields unset.
        if (thirdPayType.equals(RequestTrafficActivateCard.CHARGE_PAY)) {
            requestTrafficActivateCard.setVerification_code(verificationCode);
            requestTrafficActivateCard.setPhone_number(UserSession.getMobileNumber());
        }
        mModel.unifiedOrder(requestTrafficActivateCard).
                subscribe(new ErrorHandleSubscriber<HttpResult<ResponseTrafficActiveCard>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResult<ResponseTrafficActiveCard> result) {
                        // On code 200 the response is stored and handleOrderPay starts payment;
                        // any other code opens the failure dialog, which offers to close the page
                        // or to order again.
                        if (result.getCode() == 200) {
                            mRootView.hideLoading();
                            KLog.i(0, 11, TAG, new Object[]{"CardPayLog预下单充值支付接口返回"});
                            responseTrafficActiveCard = result.getData();
                            handleOrderPay();
                        } else {
                            showOrderFailedDialog();
                            mRootView.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        KLog.i(0, 11, TAG, new Object[]{"CardPayLog预下单失败"});
                        showOrderFailedDialog();
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 开卡支付
     */
    public void TrafficActivateCard(String thirdPayType, String verificationCode) {
        // Builds the same request as trafficUnifiedOrder except for recharge_type ACTIVATE_CARD
        // and sends it to activateCard; success and failure are handled the same way.
        if (ButtonUtils.isFastDoubleClick(7)) {
            return;
        }
        KLog.i(0, 11, TAG, new Object[]{"CardPayLog调用预下单开卡支付"});

        lastVerifyCode = verificationCode;
        mRootView.showLoading();

        // 组装参数
        RequestTrafficActivateCard requestTrafficActivateCard = new RequestTrafficActivateCard();
        requestTrafficActivateCard.setApplet_aid(mRootView.getAppAid());
        requestTrafficActivateCard.setBusiness_channel(RequestTrafficActivateCard.CHANNEL);
        requestTrafficActivateCard.setBusiness_order_id(ActivityUtil.getOrderIdByUUId(mRootView.getContext()) + DateUtils.getCurrentDates());
        requestTrafficActivateCard.setBusiness_time(Long.parseLong(DateUtils.getCurrentDates()));
        requestTrafficActivateCard.setRecharge_type(RequestTrafficActivateCard.ACTIVATE_CARD);
        requestTrafficActivateCard.setSn(SmartwbApplication.getLastBluetoothSN());
        requestTrafficActivateCard.setThird_type(thirdPayType);
        requestTrafficActivateCard.setApp_pay_fee((int) mRootView.getTotalAmount()); //原价
        requestTrafficActivateCard.setActualPayFee((int) mRootView.getPaymentAmount());    //实际支付费用
        requestTrafficActivateCard.setCouponInstIds(mRootView.getCouponIds());
        if (thirdPayType.equals(RequestTrafficActivateCard.CHARGE_PAY)) {
            requestTrafficActivateCard.setVerification_code(verificationCode);
            requestTrafficActivateCard.setPhone_number(UserSession.getMobileNumber());
        }
        mModel.activateCard(requestTrafficActivateCard).
                subscribe(new ErrorHandleSubscriber<HttpResult<ResponseTrafficActiveCard>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResult<ResponseTrafficActiveCard> result) {
                        if (result.getCode() == 200) {
                            mRootView.hideLoading();
                            responseTrafficActiveCard = result.getData();

                            handleOrderPay();
                        } else {
                            showOrderFailedDialog();
                            mRootView.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        showOrderFailedDialog();
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 取消支付
     */
    private void cancelOrderPay() {
        mRootView.showLoading();
        // Cancels the order held in sysOrderId. On code 200 it closes the result dialog and
        // finishes the view; on any other code only the loading indicator is hidden, and the page
        // stays open.
        mModel.cancelOrderPay(sysOrderId).
                subscribe(new ErrorHandleSubscriber<HttpResult<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResult<Object> result) {
                        mRootView.hideLoading();
                        if (result.getCode() == 200) {
                            hideOrderPayResultDialog();
                            mRootView.killMyself();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Calling super lets the shared error handler report the failure before
                        // the loading indicator is hidden.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 交通卡开卡充值统一处理支付方式
     */
    private void handleOrderPay() {
        // With no stored pre-order response nothing happens, so the result dialog's retry is
        // harmless before any order exists.
        if (responseTrafficActiveCard != null) {
            sysOrderId = responseTrafficActiveCard.getSysOrderId();
            String payMode = mRootView.getPaymentMode();
            // This numbering differs from getThirdPayType's: here "change_pay" is 3 and "cmb_pay"
            // is 4, while there they are 4 and 0.
            int payMode1 = -1; // 默认不明确支付方式
            switch (payMode) {
                case "wx_pay":
                    payMode1 = 0;
                    break;
                case "ali_pay":
                    payMode1 = 1;
                    break;
                case "union_pay":
                    payMode1 = 2;
                    break;
                case "change_pay":
                    payMode1 = 3;
                    break;
                case "cmb_pay":
                    payMode1 = 4;
                    break;
                case "citic_pay":
                    payMode1 = 5;
                    break;
                case "ccb_pay":
                    payMode1 = 6;
                    break;
                case "icbc_pay":
                    payMode1 = 7;
                    break;
            }

            //支付结果过滤
            switch (payMode1) {
                // Copies the signed fields from the response into the request for PayStarter type
                // 1, with this presenter as the callback. The wait flag tells the view that a
                // result is expected from outside the app.
                case 0: {
                    //微信支付
                    WechatPayRequestInfo requestInfo = new WechatPayRequestInfo();
                    requestInfo.setAppId(responseTrafficActiveCard.getAppId());
                    requestInfo.setPartnerId(responseTrafficActiveCard.getPartnerId());
                    requestInfo.setPrepayId(responseTrafficActiveCard.getPrepayId());
                    requestInfo.setPackageValue(responseTrafficActiveCard.getPackageValue());
                    requestInfo.setNonceStr(responseTrafficActiveCard.getNonceStr());
                    requestInfo.setTimeStamp(responseTrafficActiveCard.getTimeStamp());
                    requestInfo.setSign(responseTrafficActiveCard.getSign());
                    new PayStarter().startUpPay(((Activity) mRootView.getContext()), 1, requestInfo, this);
                    mRootView.setWaitPayResult(true);
                    break;
                }
                // Balance payment needs no external step, so the order is queried for its status
                // right away.
                case 3: {
                    //余额支付 查询支付结果
                    KLog.i(0, 11, TAG, new Object[]{"CardPayLog账户余额支付预下单完成，查询订单状态"});
                    selectOrderDetail();
                    break;
                }
                // The fixed channel type string and the server's return info are passed unchanged
                // to PayStarter type 3.
                case 4: {
                    //招商银行一网通
                    KLog.i(0, 11, TAG, new Object[]{"CardPayLog启动招商银行一网通支付"});
                    CMBPayRequestInfo cmbPayRequestInfo = new CMBPayRequestInfo();
                    cmbPayRequestInfo.setPayChannelType("0591630511");//设置支付方式为一网通
                    cmbPayRequestInfo.setRequestData(responseTrafficActiveCard.getCmbReturnInfo());
                    new PayStarter().startUpPay(((Activity) mRootView.getContext()), 3, cmbPayRequestInfo, this);
                    mRootView.setWaitPayResult(true);
                    break;
                }
                // The server's signOrder is parsed with the base presenter's Gson into
                // CITICPayParams. Gson returns null for null or empty input, and in that case the
                // method returns without starting payment or setting the wait flag.
                case 5: {
                    //中信银行支付
                    ResponseTrafficCardPayReturnInfo itemInfo = responseTrafficActiveCard.getBankReturnInfo();
                    if (itemInfo != null && itemInfo.isSuccess()) {
                        CITICPayParams payParams = mGson.fromJson(itemInfo.getSignOrder(), CITICPayParams.class);
                        if (payParams == null) {
                            KLog.i(0, 11, TAG, new Object[]{"交通卡-中信银行支付报文返回信息为空!"});
                            return;
                        }
                        new PayStarter().startUpPay(((Activity) mRootView.getContext()), 5, payParams, this);
                        mRootView.setWaitPayResult(true);
                    } else {
                        KLog.i(0, 11, TAG, new Object[]{"交通卡-中信银行支付信息返回异常!"});
                    }
                    break;
                }
                // Here signOrder is passed to PayStarter type 6 as a raw string, with no parsing.
                case 6: {
                    ResponseTrafficCardPayReturnInfo itemInfo = responseTrafficActiveCard.getBankReturnInfo();
                    if (itemInfo != null && itemInfo.isSuccess()) {
                        new PayStarter().startUpPay(((Activity) mRootView.getContext()), 6, itemInfo.getSignOrder(), this);
                        mRootView.setWaitPayResult(true);
                    } else {
                        KLog.i(0, 11, TAG, new Object[]{"交通卡-建设银行支付信息返回异常!"});
                    }
                    break;
                }
                // Here signOrder is loaded as HTML in BaseWebActivity rather than through
                // PayStarter, so no PayCallback call follows, and the wait flag alone marks the
                // payment as pending.
                case 7: {
                    ResponseTrafficCardPayReturnInfo itemInfo = responseTrafficActiveCard.getBankReturnInfo();
                    if (itemInfo != null && itemInfo.isSuccess()) {
                        String url = itemInfo.getSignOrder();
                        Intent intentBook = new Intent(mRootView.getContext(), BaseWebActivity.class);
                        intentBook.putExtra("intent_web_url", url);
                        intentBook.putExtra("intent_web_load_html", true);
                        mRootView.launchActivity(intentBook);
                        mRootView.setWaitPayResult(true);
                    } else {
                        KLog.i(0, 11, TAG, new Object[]{"交通卡-工商银行支付信息返回异常!"});
                    }
                    break;
                }
            }
        }
    }

    /**
     * 查询订单支付结果
     */
    public void selectOrderDetail() {
        // Loading is hidden in onComplete or onError. A 200 reply with data tells the view whether
        // the status equals PAY_SUCCESS and passes the order. A non-200 reply or null data reports
        // nothing, while an error opens the result dialog.
        KLog.i(0, 11, TAG, new Object[]{"CardPayLog查询订单详情"});
        mRootView.showLoading("订单查询中...");
        mModel.selectOrderDetail(sysOrderId).
                subscribe(new ErrorHandleSubscriber<HttpResult<ResponseOrderDetail>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResult<ResponseOrderDetail> result) {
                        if (result.getCode() == 200) {
                            ResponseOrderDetail order = result.getData();
                            if (order != null) {
                                KLog.i(0, 11, TAG, new Object[]{"CardPayLog查询订单详情，支付状态：" + order.getStatus()});
                                mRootView.setPayResult(order.getStatus() == ResponseOrderDetail.PAY_SUCCESS, order);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                        showOrderPayResultDialog();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Only registers the disposable, so it is released with the presenter's
                        // other requests.
                        addDispose(d);
                    }
                });
    }

    /**
     * 启动交通卡开卡、充值页面
     */
    public void intentTrafficCardTransportActivity(ResponseAppletInfo appletInfo, ResponseOrderDetail orderDetail, boolean isAddCard) {
        // orderDetail must not be null, because its sysOrderId is read here. The function id sent
        // is "8001" when isAddCard is true and "1002" otherwise.
        Intent intentBook = new Intent(mRootView.getContext(), TrafficCardTransportActivity.class);
        intentBook.putExtra("intent_traffic_card_info", appletInfo);
        intentBook.putExtra("intent_traffic_card_sys_order_id", orderDetail.getSysOrderId());
        intentBook.putExtra("intent_traffic_card_function_id", isAddCard ? "8001" : "1002");
        intentBook.putExtra("intent_traffic_card_is_add_card", isAddCard);
        mRootView.launchActivity(intentBook);
    }

    /**
     * 短信验证码的dialog
     */
    public void showPaySMSDialog(String thirdPayType, boolean isAddPayNext) {
        // The first code is requested and the countdown is started as the popup opens, so the user
        // does not have to tap resend.
        getVerifyCode();
        BasePopupWindow basePopupWindow = new BasePopupWindow(mRootView.getContext()) {
        };
        View popupView = basePopupWindow.createPopupById(R.layout.widget_pop_pay_sms);
        TextView mobileNumberTx = popupView.findViewById(R.id.mobileNumberTx);
        TextView reGetTx = popupView.findViewById(R.id.reGetTx);
        EditText verificationEt = popupView.findViewById(R.id.verificationEt);
        ImageView cancelIv = popupView.findViewById(R.id.cancelIv);
        TextView sure = popupView.findViewById(R.id.sure);

        sure.setEnabled(false);
        startCountTimer(reGetTx);
        reGetTx.setOnClickListener(v -> {
            startCountTimer(reGetTx);
            getVerifyCode();
        });

        String mobileNumber = UserSession.getMobileNumber();
        // Keeps the first three and last three characters of the number, so "12345678901" is shown
        // as "123 **** 901"; a number shorter than three characters makes substring throw.
        String mobileNumberSecret = mobileNumber.substring(0, 3) + " **** " + mobileNumber.substring(mobileNumber.length() - 3);
        mobileNumberTx.setText(mobileNumberSecret);
        cancelIv.setOnClickListener(v -> {
            // Cancel clears the wait flag, stops the timer and closes the popup without placing an
            // order.
            mRootView.setWaitPayResult(false);
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            basePopupWindow.dismiss();
        });
        // Starts with the grey background to match the disabled state set above.
        sure.setBackground(ResourceUtils.getDrawable(mApplication, R.drawable.bg_bg_no_login_btn));
        sure.setOnClickListener(v -> {
            String verificationCode = verificationEt.getText().toString().trim();
            if (TextUtils.isEmpty(verificationCode)) {
                ToastUtils.showToast(mRootView.getContext(), "请输入短信验证码", Toast.LENGTH_SHORT);
                return;
            }
            // The popup is closed and the timer stopped before ordering; isAddPayNext chooses
            // between opening a card and recharging, as handleOnClickActionDone does.
            basePopupWindow.dismiss();
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            if (isAddPayNext) {
                KLog.i(0, 11, TAG, new Object[]{"CardPayLog准备调用预下单开卡支付"});
                TrafficActivateCard(thirdPayType, verificationCode);
            } else {
                KLog.i(0, 11, TAG, new Object[]{"CardPayLog准备调用预下单充值支付"});
                trafficUnifiedOrder(thirdPayType, verificationCode);
            }
        });

        verificationEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The confirm button turns on at six characters: "12345" keeps it disabled, and
                // "123456" or longer enables it with the blue background.
                if (s.length() < 6) {
                    sure.setEnabled(false);
                    sure.setBackground(ResourceUtils.getDrawable(mApplication, R.drawable.bg_bg_no_login_btn));
                } else {
                    sure.setEnabled(true);
                    sure.setBackground(ResourceUtils.getDrawable(mApplication, R.drawable.bg_bg_blue_btn));
                }
            }
        });

        basePopupWindow.setContentView(popupView);
        // Outside taps and the back key do not close the popup, so it ends only through cancel or
        // confirm, and each of them stops the timer.
        basePopupWindow.setBackgroundColor(ResourceUtils.getColor(mApplication, R.color.color_e6070c14))
                .setOutSideDismiss(false)
                .setBackPressEnable(false)
                .setPopupGravity(Gravity.CENTER)
                .setAdjustInputMethod(true)
                .setAutoShowInputMethod(true)
                .showPopupWindow();
    }

    /**
     * 启动短信验证码计时器
     */
    private void startCountTimer(TextView textView) {
        // The resend link stays disabled until onFinish. An existing timer is reused rather than
        // rebuilt, so repeated resend taps in one popup share one instance.
        textView.setEnabled(false);
        if (null == countDownTimer) {
            countDownTimer = new CountDownTimer2(1000 * 60, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Whole seconds come from integer division, so 59999 ms shows as "59s后重新发送".
                    textView.setText(millisUntilFinished / 1000 + "s后重新发送");
                    textView.setTextColor(ResourceUtils.getColor(mApplication, R.color.color_text_05));
                }

                @Override
                public void onFinish() {
                    textView.setText("重新获取");
                    textView.setEnabled(true);
                    textView.setTextColor(ResourceUtils.getColor(mApplication, R.color.color_text_00));
                }
            };
        }
        countDownTimer.start();
    }

    /**
     * 显示订单支付结果对话框
     */
    public void showOrderPayResultDialog() {
        // Clears the wait flag before showing the dialog. Its left button cancels the order, and
        // its right button runs handleOrderPay again with the stored response, without placing a
        // new order.
        hideOrderPayResultDialog();
        mRootView.setWaitPayResult(false);
        commonPopupWindow = new CommonPopupWindow(mRootView.getContext());
        commonPopupWindow.setContentText(ResourceUtils.getString(mApplication, R.string.pay_order_pay_result_dialog_content));
        commonPopupWindow.setLeftButtonText(ResourceUtils.getString(mApplication, R.string.pay_order_cancel_order));
        commonPopupWindow.setLeftClickListener(v -> {
            commonPopupWindow.dismiss();
            cancelOrderPay();
        });
        commonPopupWindow.setRightButtonText(ResourceUtils.getString(mApplication, R.string.pay_order_retry_pay));
        commonPopupWindow.setRightClickListener(view -> {
            commonPopupWindow.dismiss();
            handleOrderPay();
        });
        commonPopupWindow.setBackPressEnable(false);
        commonPopupWindow.showPopupWindow();
    }

    /**
     * 隐藏订单支付结果对话框
     */
    private void hideOrderPayResultDialog() {
        if (commonPopupWindow != null && commonPopupWindow.isShowing()) {
            commonPopupWindow.dismiss();
        }
    }

    /**
     * 显示下单失败对话框
     */
    public void showOrderFailedDialog() {
        // Replaces any open dialog and clears the wait flag; the left button closes the page.
        hideOrderPayResultDialog();
        mRootView.setWaitPayResult(false);
        commonPopupWindow = new CommonPopupWindow(mRootView.getContext());
        commonPopupWindow.setContentText(ResourceUtils.getString(mApplication, R.string.card_order_failed));
        commonPopupWindow.setLeftButtonText(ResourceUtils.getString(mApplication, R.string.cancel));
        commonPopupWindow.setLeftClickListener(v -> {
            commonPopupWindow.dismiss();
            mRootView.killMyself();
        });
        commonPopupWindow.setRightButtonText(ResourceUtils.getString(mApplication, R.string.retry));
        commonPopupWindow.setRightClickListener(view -> {
            // Retry reads the payment mode from the view again and resends lastVerifyCode, so
            // balance payment does not ask for a new SMS code.
            mRootView.showLoading();
            if (mRootView.isTrafficCardAddPay()) {
                KLog.i(0, 11, TAG, new Object[]{"CardPayLog准备调用预下单开卡支付"});
                TrafficActivateCard(getThirdPayType(), lastVerifyCode);
            } else {
                KLog.i(0, 11, TAG, new Object[]{"CardPayLog准备调用预下单充值支付"});
                trafficUnifiedOrder(getThirdPayType(), lastVerifyCode);
            }
            commonPopupWindow.dismiss();
        });
        commonPopupWindow.setBackPressEnable(false);
        commonPopupWindow.showPopupWindow();
    }

    /**
     * 支付结果回调
     */
    @Override
    public void onComplete(int type) {
        // All four PayCallback methods only log, and none of them changes the view or the order
        // state.
        KLog.d(TAG, new Object[]{" onComplete type: " + type});
    }

    @Override
    public void onError(int type, @NotNull JSONObject errorData) {
        KLog.d(TAG, new Object[]{" onError type: " + type + " \n errorData: " + errorData.toString()});
    }

    @Override
    public void onResult(int type, @NotNull JSONObject result) {
        KLog.d(TAG, new Object[]{" onResult type: " + type + " \n onResult: " + result.toString()});
    }

    @Override
    public void onStart(int type) {
        KLog.d(TAG, new Object[]{" onStart type: " + type});
    }

    @Override
    public void onCreate() {
        // The cached list is shown first and the refresh follows, so a changed server list
        // replaces it only when it differs.
        super.onCreate();
        getData();
        requestData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is cancelled so that it stops updating the popup's text view after the
        // presenter is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
