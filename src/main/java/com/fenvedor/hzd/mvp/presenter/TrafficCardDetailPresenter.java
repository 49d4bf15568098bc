/*
 * Presenter for a traffic card detail screen: it runs Bluetooth command sequences through a
 * BleAdpuPresenter, opens the recharge, migrate and cloud download screens, and shows the confirm,
 * reconnect, error-order and TSM-failure popups. A recharge request first needs the wristband
 * connected, then checks for an abnormal order. queryOrderPage fetches the latest order and
 * records one with status 2 or 4 in errorOrderInfo. If the view's auto-intent flag is set, it
 * calls intentTrafficCardRechargeActivity again, which then shows the error-order sheet or
 * launches recharge. initBlePresenter must run before connect, setParams or the error-order path,
 * since they all use adpuP.
 */
package com.fenvedor.hzd.mvp.presenter;

import android.animation.Animator;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.galnotra.widget.dialog.CommonPopupWindow;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.application.SmartwbApplication;
import com.fenvedor.hzd.blueToothUtil.blemanger.BleAdpuPresenter;
import com.fenvedor.hzd.frame.mvp.BasePresenter;
import com.fenvedor.hzd.greendao.bean.ResponseAppletInfo;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestQueryOrderPage;
import com.fenvedor.hzd.mvp.model.bean.request.RequestRefundInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseQueryOrderPage;
import com.fenvedor.hzd.mvp.model.bean.response.TrafficCardTransactionInfo;
import com.fenvedor.hzd.mvp.ui.activity.TrafficCardCloudDownloadActivity;
import com.fenvedor.hzd.mvp.ui.activity.TrafficCardMigrateActivity;
import com.fenvedor.hzd.mvp.ui.activity.TrafficCardRechargeActivity;
import com.fenvedor.hzd.service.AdvertManager;
import com.fenvedor.hzd.service.BleSuperManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import razerdp.basepopup.BasePopupWindow;

import unnamed.BleCmdConfig;
import razerdp.util.animation.ScaleConfig;
import unnamed.BleManager2;
import unnamed.ImageLoader;
import io.reactivex.disposables.Disposable;
import unnamed.OrderService;
import unnamed.TrafficCardDetailView;
import unnamed.ResourceUtils;
import unnamed.KeyboardUtils;
import com.fenvedor.hzd.utils.logUtil.KLog;
import com.fenvedor.hzd.frame.integration.AppManager;
import razerdp.util.animation.AnimationHelper;

public class TrafficCardDetailPresenter extends BasePresenter<OrderService, TrafficCardDetailView> {
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader mImageLoader;
    public AppManager mAppManager;
    public CommonPopupWindow defaultCardPopupWindow;
    public CommonPopupWindow bleErrorPopupWindow;
    public BasePopupWindow orderErrorPopupWindow;
    public BleAdpuPresenter adpuP;

    /**
     * Set by queryOrderPage when an abnormal order is found, and cleared by a successful refund or
     * by setErrorOrderInfo(null). While it is non-null, a recharge request opens the error-order
     * sheet instead of the recharge screen.
     */
    public TrafficCardTransactionInfo errorOrderInfo = null;
    /**
     * Becomes true once an order query returns the success code, so later recharge requests launch
     * directly instead of querying again; onDestroy resets it together with errorOrderInfo.
     */
    public boolean isAlreadyRequestErrorOrderInfo = false;


    public AdvertManager advertManager;

    public TrafficCardDetailPresenter(OrderService model, TrafficCardDetailView rootView) {
        super(model, rootView);
    }

    /**
     * Every handled entry gets connect and query enabled; "2006" also enables refund and refund
     * confirmation. Any other entry matches no case, so no command runs. The method is
     * synchronized on the presenter, so concurrent callers build and start their sequences one at
     * a time.
     */
    public synchronized void connect(String entry) {
        BleCmdConfig config = new BleCmdConfig();
        config.enableConnect = true;
        config.enableQuery = true;
        switch (entry) {
            case "1001":
            case "1002":
                adpuP.runElement(entry, config);
                break;
            case "2006":
                config.enableRefund = true;
                config.enableRefundConfirm = true;
                adpuP.runElement(entry, config);
                break;
        }
    }

    /**
     * 隐藏蓝牙连接提示框
     */
    public void hideBluetoothConnectDialog() {
        if (bleErrorPopupWindow != null && bleErrorPopupWindow.isShowing()) {
            bleErrorPopupWindow.dismiss();
        }
    }

    /**
     * Must be called before any method that touches adpuP. Only when the root view is an
     * AppCompatActivity are the advert manager and adpuP added as lifecycle observers. Otherwise
     * advertManager stays null, which onDestroy checks for.
     */
    public void initBlePresenter() {
        adpuP = new BleAdpuPresenter(mRootView, mModel, mErrorHandler);
        if (mRootView instanceof AppCompatActivity) {
            AppCompatActivity rx = (AppCompatActivity) mRootView;
            advertManager = new AdvertManager(mRootView.getContext());
            rx.getLifecycle().addObserver(advertManager);
            rx.getLifecycle().addObserver(adpuP);
        }
    }

    /**
     * 意图跳转交通卡文化卡迁移到本地页面
     *
     * @param appletInfo 交通卡详情信息
     */
    public void intentTrafficCardCloudDownloadActivity(ResponseAppletInfo appletInfo) {
        Intent intent = new Intent(mRootView.getContext(), TrafficCardCloudDownloadActivity.class);
        intent.putExtra("intent_traffic_card_info", appletInfo);
        mRootView.launchActivity(intent);
    }

    /**
     * 意图交通卡文化卡迁移到原服务端页面
     *
     * @param appletInfo 交通卡详情信息
     */
    public void intentTrafficCardMigrateActivity(ResponseAppletInfo appletInfo) {
        Intent intent = new Intent(mRootView.getContext(), TrafficCardMigrateActivity.class);
        intent.putExtra("intent_traffic_card_info", appletInfo);
        mRootView.launchActivity(intent);
    }

    /**
     * Order of checks: not connected shows the reconnect dialog; a recorded error order shows the
     * sheet for this card's order id; a finished query launches recharge with request code 20031.
     * Otherwise a query starts only when the view's auto-intent flag is set, and with the flag
     * clear nothing happens.
     */
    public void intentTrafficCardRechargeActivity(ResponseAppletInfo appletInfo) {
        if (BleManager2.getInstance().isConnectAndSuccess()) {
            Intent intent = new Intent(mRootView.getContext(), TrafficCardRechargeActivity.class);
            intent.putExtra("intent_traffic_card_info", appletInfo);
            if (errorOrderInfo != null) {
                // The abnormal order must be handled through the sheet before recharge can start,
                // so the method returns here without launching.
                showHandleErrorOrderDialog(appletInfo.getSysOrderId());
                return;
            }
            if (isAlreadyRequestErrorOrderInfo) {
                mRootView.launchActivityForResult(intent, 20031);
            } else {
                if (mRootView.isAutoIntentRechargeActivity()) {
                    queryOrderPage(appletInfo.getAppAid());
                }
            }
        } else {
            showBluetoothConnectDialog("手环未连接，请连接手环？");
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing both fields means a presenter reused after destroy queries again rather than
        // acting on a stale error order.
        this.errorOrderInfo = null;
        this.isAlreadyRequestErrorOrderInfo = false;
        if (advertManager != null) {
            advertManager.resendNoCompleteAdvert();
        }
    }

    /**
     * 查询订单分页
     */
    public void queryOrderPage(String appletAid) {
        // Asks for only the newest order of this card (limit 1, offset 0, empty month), tied to
        // the last connected wristband SN.
        RequestQueryOrderPage requestQueryOrderPage = new RequestQueryOrderPage();
        requestQueryOrderPage.setApplet_aid(appletAid);
        requestQueryOrderPage.setLimit(1);
        requestQueryOrderPage.setOffset(0);
        requestQueryOrderPage.setMonth("");
        requestQueryOrderPage.setSn(SmartwbApplication.getLastBluetoothSN());
        mModel.queryOrderPage(requestQueryOrderPage).subscribe(new ErrorHandleSubscriber<HttpResult<ResponseQueryOrderPage>>(mErrorHandler) {
            @Override
            public void onError(Throwable e) {
                // Errors reach the RxErrorHandler only while the auto-intent flag is set.
                // Otherwise super.onError is skipped and the failure passes silently.
                if (mRootView.isAutoIntentRechargeActivity()) {
                    super.onError(e);
                    mRootView.setAutoIntentRechargeActivity(false);
                    mRootView.hideLoading();
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Registering the Disposable with the presenter ties this request to the
                // presenter's own dispose handling.
                addDispose(d);
            }

            @Override
            public void onNext(HttpResult<ResponseQueryOrderPage> responseQueryOrderPageHttpResult) {
                if (responseQueryOrderPageHttpResult != null) {
                    if (responseQueryOrderPageHttpResult.getCode() == HttpResult.RESPONSE_SUCCESS_CODE) {
                        isAlreadyRequestErrorOrderInfo = true;
                        if (responseQueryOrderPageHttpResult.getData() != null) {
                            // Only the single requested order is scanned. The loop stops at the
                            // first order with refund type 0 and status 2 or 4, so at most one
                            // error order is recorded per query.
                            for (TrafficCardTransactionInfo transactionInfo : responseQueryOrderPageHttpResult.getData().getItems()) {
                                int status = transactionInfo.getStatus();
                                if (transactionInfo.getRefundType() == 0) {
                                    //查找状态为2或4的异常订单
                                    if (status == 2 || status == 4) {
                                        //记录异常订单
                                        errorOrderInfo = transactionInfo;
                                        String result = transactionInfo.getResult();
                                        // A result of "02" sends the order to the wristband as
                                        // command "1003" with this card's aid and order id. Any
                                        // other result only marks the error order as shown in the
                                        // UI.
                                        boolean isRefundSuccess = "02".equals(result);
                                        //把异常订单信息交给UI
                                        mRootView.uiSetErrorOrderInfo(transactionInfo);

                                        if (isRefundSuccess) {
                                            //异常订单交易
                                            adpuP.setParams(appletAid, transactionInfo.getSysOrderId());
                                            adpuP.runElement("1003", new BleCmdConfig());
                                        } else {
                                            //通知UI显示错误订单信息
                                            mRootView.uiOnErrorShowOrderInfo(true);
                                        }
                                        break;
                                    }

                                }
                            }
                        }
                        //进入充值页面
                        if (mRootView.isAutoIntentRechargeActivity()) {
                            // The flag is cleared before the recursive call. Because
                            // isAlreadyRequestErrorOrderInfo is now true, that call shows the
                            // sheet or launches recharge and never starts another query.
                            mRootView.setAutoIntentRechargeActivity(false);
                            mRootView.hideLoading();
                            intentTrafficCardRechargeActivity(mRootView.getTrafficAppletInfo());
                        }
                    }
                }
                // Covers a null result or a non-success code. After the success path the flag is
                // already cleared, so this block does nothing.
                if (mRootView.isAutoIntentRechargeActivity()) {
                    mRootView.setAutoIntentRechargeActivity(false);
                    mRootView.hideLoading();
                }
            }
        });
    }

    /**
     * 重置错误订单
     */
    public void setErrorOrderInfo(TrafficCardTransactionInfo errorOrderInfo) {
        // Passing null lets the next recharge request skip the error-order sheet.
        this.errorOrderInfo = errorOrderInfo;
    }

    /**
     * 修改一些重要参数
     * 直接修改参数，不会直接执行充值蓝牙指令
     *
     * @param appletAid  卡片标识
     * @param sysOrderId 订单号
     */
    public void setParams(String appletAid, String sysOrderId) {
        //异常订单交易
        adpuP.setParams(appletAid, sysOrderId);
    }

    /**
     * 显示蓝牙连接提示框
     *
     * @param errorMsg 提示内容
     */
    public void showBluetoothConnectDialog(String errorMsg) {
        // Any earlier reconnect dialog is closed first so the field refers only to the one now
        // shown.
        hideBluetoothConnectDialog();
        bleErrorPopupWindow = new CommonPopupWindow(mRootView.getContext());
        bleErrorPopupWindow.setContentText(errorMsg);
        bleErrorPopupWindow.setSingleButtonStyle(true);
        bleErrorPopupWindow.setLeftClickListener(v -> {
            bleErrorPopupWindow.dismiss();
        });
        // The right button asks BleSuperManager to reconnect using the view, then closes; the left
        // button only closes.
        bleErrorPopupWindow.setRightClickListener(v -> {
            BleSuperManager.dealBlueReconnect(mRootView);
            bleErrorPopupWindow.dismiss();
        });
        bleErrorPopupWindow.showPopupWindow();
    }

    /**
     * 拨打电话
     */
    public void showCallPhoneDialog(String phoneNumber) {
        mRootView.launchActivity(KeyboardUtils.callPhoneIntent(phoneNumber));
    }

    /**
     * 显示弹窗  设置默认卡片
     */
    public void showDefaultTrafficCardDialog(ResponseAppletInfo appletInfo) {
        if (defaultCardPopupWindow != null && defaultCardPopupWindow.isShowing()) {
            defaultCardPopupWindow.dismiss();
        }
        defaultCardPopupWindow = new CommonPopupWindow(mRootView.getContext());
        defaultCardPopupWindow.setContentText("您确定将该卡设置为默认卡片？");
        defaultCardPopupWindow.setRightClickListener(v -> {
            if (defaultCardPopupWindow.isShowing()) {
                defaultCardPopupWindow.dismiss();
            }
            // The default card is set only after the user confirms with the right button; the left
            // button just closes.
            mRootView.setTrafficCardDefault(appletInfo);
        });
        defaultCardPopupWindow.setLeftClickListener(v -> {
            if (defaultCardPopupWindow.isShowing()) {
                defaultCardPopupWindow.dismiss();
            }
        });
        defaultCardPopupWindow.showPopupWindow();
    }


    /**
     * Bottom sheet with three actions: cancel, query (the view connects with "1002" to check the
     * transaction), and refund (requestRefund for this order id). Touching outside does not close
     * it.
     */
    public void showHandleErrorOrderDialog(String sysOrderId) {
        // 菜单弹窗
        BottomSheetDialog dialog = new BottomSheetDialog(mRootView.getContext(), R.style.ActionSheetDialogStyle);
        View inflate = LayoutInflater.from(mRootView.getContext()).inflate(R.layout.dialog_traffic_bottom_menu, null);
        inflate.findViewById(R.id.tv_dialog_tbm_cancel).setOnClickListener(v -> {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        inflate.findViewById(R.id.tv_dialog_tbm_query).setOnClickListener(v -> {
            //连接手环，校对交易流程
            mRootView.connect("1002");
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        inflate.findViewById(R.id.tv_dialog_tbm_refund).setOnClickListener(v -> {
            //申请退款
            requestRefund(sysOrderId);
            if (dialog.isShowing()) {
                dialog.dismiss();
            }

        });
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

    }

    /**
     * Loading shows before the call and is hidden on both error and response. Success clears
     * errorOrderInfo and hides the error info, so the next recharge request no longer opens the
     * sheet. A failure code shows the server message when it has one.
     */
    public void requestRefund(String sysOrderId) {
        RequestRefundInfo requestRefundInfo = new RequestRefundInfo();
        requestRefundInfo.setSn(SmartwbApplication.getLastBluetoothSN());
        requestRefundInfo.setSysOrderId(sysOrderId);
        mRootView.showLoading();
        mModel.requestRefundInfo(requestRefundInfo).subscribe(new ErrorHandleSubscriber<HttpResult<Object>>(mErrorHandler) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mRootView.hideLoading();
                KLog.i(0, 11, TAG, "订单申请退款失败： " + e.getMessage());
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDispose(d);
            }

            @Override
            public void onNext(HttpResult<Object> result) {
                mRootView.hideLoading();
                // Unlike queryOrderPage, result is used without a null check.
                if (result.getCode() == HttpResult.RESPONSE_SUCCESS_CODE) {
                    errorOrderInfo = null;
                    mRootView.uiOnErrorShowOrderInfo(false);
                    KLog.i(0, 11, TAG, "订单申请退款成功： " + result.getMsg());
                } else {
                    if (!TextUtils.isEmpty(result.getMsg())) {
                        mRootView.showMessage(result.getMsg());
                    }
                    KLog.i(0, 11, TAG, "订单申请退款失败： " + result.getMsg());
                }
            }
        });
    }

    /**
     * Centred, scale-animated popup showing contentText. Confirm calls the view's connect with the
     * same entry to retry; cancel only closes; outside taps do not close it. A previous instance
     * is closed first.
     */
    public void showTSMFailedDialog(String contentText, String entry) {
        if (orderErrorPopupWindow != null && orderErrorPopupWindow.isShowing()) {
            orderErrorPopupWindow.dismiss();
        }
        orderErrorPopupWindow = new BasePopupWindow(mRootView.getContext()) {
            @Override
            public Animator onCreateShowAnimator() {
                return AnimationHelper.asAnimator()
                        .withScale(ScaleConfig.CENTER)
                        .toShow();
            }

            @Override
            public Animator onCreateDismissAnimator() {
                return AnimationHelper.asAnimator()
                        .withScale(ScaleConfig.CENTER)
                        .toDismiss();
            }
        };
        View popupView = orderErrorPopupWindow.createPopupById(R.layout.dialog_tsm_fail);
        TextView contentTextView = popupView.findViewById(R.id.tv_dialog_tf_content);
        contentTextView.setText(contentText);
        popupView.findViewById(R.id.btn_dialog_tf_sure).setOnClickListener(v -> {
            mRootView.connect(entry);
            orderErrorPopupWindow.dismiss();
        });
        popupView.findViewById(R.id.tv_dialog_tbm_cancel).setOnClickListener(v -> {
            orderErrorPopupWindow.dismiss();
        });
        orderErrorPopupWindow.setContentView(popupView);
        orderErrorPopupWindow.setBackgroundColor(ResourceUtils.getColor(mApplication, R.color.quxian_popup_stroke));
        orderErrorPopupWindow.setOutSideDismiss(false);
        orderErrorPopupWindow.setPopupGravity(Gravity.CENTER);
        orderErrorPopupWindow.showPopupWindow();
    }

}
