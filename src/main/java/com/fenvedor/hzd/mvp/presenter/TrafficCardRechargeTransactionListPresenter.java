/*
 * Drives a paged list of recharge transactions and the follow-up actions on its rows.
 * queryOrderPage fetches one page from the model and appends it to trafficCardTransactionInfoList.
 * It then rebuilds trafficCardTransactionResultList, which adds a date header row before each run
 * of equal date keys; that second list is what the view shows and what every position argument
 * indexes. refresh and loadMore move the paging state (rechargeOffest, rechargeTotal) that each
 * request reads. Row actions either call the server (refund, cancel payment) or run a card command
 * over Bluetooth through adpuP, which initBlePresenter must create before setParams or connect are
 * used.
 */
package com.fenvedor.hzd.mvp.presenter;

import android.animation.Animator;
import android.app.Application;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.galnotra.widget.dialog.CommonPopupWindow;
import com.fenvedor.hzd.application.SmartwbApplication;
import com.fenvedor.hzd.blueToothUtil.blemanger.BleAdpuPresenter;
import com.fenvedor.hzd.event.AddMoneyEvent;
import com.fenvedor.hzd.frame.mvp.BasePresenter;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestQueryOrderPage;
import com.fenvedor.hzd.mvp.model.bean.request.RequestRefundInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseQueryOrderPage;
import com.fenvedor.hzd.mvp.model.bean.response.TrafficCardTransactionInfo;
import com.fenvedor.hzd.service.BleSuperManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.EventBus;
import org.jaaksi.pickerview.R;

import razerdp.basepopup.BasePopupWindow;

import unnamed.ITrafficCardRechargeTransactionListModel;
import unnamed.TrafficCardRechargeTransactionListView;
import unnamed.BleCmdConfig;
import unnamed.AnimationDefaults;
import unnamed.PopupTranslation;
import unnamed.ImageLoader2;
import io.reactivex.disposables.Disposable;
import unnamed.DateUtils;
import unnamed.ResourceUtils;
import unnamed.BleApduManager;
import unnamed.BaseView;
import com.fenvedor.hzd.utils.logUtil.KLog;
import com.fenvedor.hzd.frame.integration.AppManager;
import razerdp.util.animation.AnimationHelper;

/**
 * ================================================
 * Description: 交易记录
 * ================================================
 */
public class TrafficCardRechargeTransactionListPresenter extends BasePresenter<ITrafficCardRechargeTransactionListModel, TrafficCardRechargeTransactionListView> {
    /**
     * Passed to every ErrorHandleSubscriber below and to the Bluetooth presenter, so network and
     * command errors go through one handler.
     */
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader2 mImageLoader;
    public AppManager mAppManager;

    /**
     * Every item received since the last clearData, in arrival order, with no header rows; the
     * grouping in queryOrderPage reads it whole on each page.
     */
    public List<TrafficCardTransactionInfo> trafficCardTransactionInfoList = new ArrayList<>();
    /**
     * Display list rebuilt from the raw list after each page: header rows of type 1 mixed with
     * items of type 2, so a position here is not an index into the raw list.
     */
    public List<TrafficCardTransactionInfo> trafficCardTransactionResultList = new ArrayList<>();

    /**
     * Created only by initBlePresenter; setParams and connect dereference it, so they need that
     * call first.
     */
    public BleAdpuPresenter adpuP;
    /**
     * Kept in a field so the click handlers and cancelOrderPay can dismiss the sheet that
     * showHandleErrorOrderDialog last built.
     */
    public BottomSheetDialog bottomSheetDialog;
    public CommonPopupWindow bleErrorPopupWindow;
    public BasePopupWindow tsmResultPopupWindow;
    public BasePopupWindow datePickPopupWindow;

    /**
     * Server-reported total for the current filter; together with rechargeOffest it decides in
     * loadMore whether another page exists.
     */
    public int rechargeTotal = 0;
    /**
     * Page size sent with every page request.
     */
    public int rechargeLimit = 20;
    /**
     * Count of items received so far, used as the offset of the next request; reset to 0 by
     * refresh and reSetOffset.
     */
    public int rechargeOffest = 0;

    /**
     * Month filter in yyyyMM form, written by the date picker and sent with each page request.
     */
    public String selectDate = "";

    public TrafficCardRechargeTransactionListPresenter(ITrafficCardRechargeTransactionListModel model, TrafficCardRechargeTransactionListView rootView) {
        super(model, rootView);
    }

    /**
     * Clears only the raw list; the display list keeps its old rows until the next successful page
     * rebuilds it.
     */
    public void clearData(){
        this.trafficCardTransactionInfoList.clear();
    }

    /**
     * Asks for the next page while fewer items have arrived than the server total, else closes
     * load-more. Example with total 45 and limit 20: offsets 0, 20 and 40 are requested,
     * rechargeOffest reaches 45, and the next call disables load-more.
     */
    public  void loadMore(){
        if(rechargeTotal > rechargeOffest){
            queryOrderPage(0,rechargeLimit);
        }else {
            mRootView.getAdpter().getLoadMoreModule().loadMoreComplete();
            mRootView.getAdpter().getLoadMoreModule().setEnableLoadMore(false);
        }
    }
    /**
     * 钱包版充值记录，分页使用 rechargeOffest 和 rechargeLimit
     */
    public void queryOrderPage(int offest, int limit){
        // Offset and limit are read from rechargeOffest and rechargeLimit and the month from
        // selectDate, so the paging fields must hold the wanted page before this runs.
        RequestQueryOrderPage requestQueryOrderPageBean = new RequestQueryOrderPage();
        requestQueryOrderPageBean.setApplet_aid(mRootView.getAppAid());
        requestQueryOrderPageBean.setLimit(rechargeLimit);
        requestQueryOrderPageBean.setOffset(rechargeOffest);
        requestQueryOrderPageBean.setMonth(selectDate);
        requestQueryOrderPageBean.setSn(SmartwbApplication.getLastBluetoothSN());
        // Only a response with code 200 and non-null data updates the lists; any other code, like
        // an error, stops the spinner and marks the pending load-more as failed.
        mModel.queryOrderPage(requestQueryOrderPageBean)
                .subscribe(new ErrorHandleSubscriber<HttpResult<ResponseQueryOrderPage>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // Reports the error, stops the spinner and ends the pending load-more.
                        super.onError(t);
                        mRootView.getSwipeRefreshLayout().setRefreshing(false);
                        mRootView.getAdpter().getLoadMoreModule().loadMoreFail();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Registers the subscription with the base presenter's disposables.
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResult<ResponseQueryOrderPage> ResponseQueryOrderPageHttpResult) {
                        if(ResponseQueryOrderPageHttpResult.getCode() == 200&&ResponseQueryOrderPageHttpResult.getData() != null){
                            //刷新按rechargeTotal 进行判定
                            rechargeTotal = ResponseQueryOrderPageHttpResult.getData().getTotal();
                            // The offset grows by the items actually returned, not by the limit,
                            // so after a short last page rechargeOffest equals rechargeTotal and
                            // loadMore stops.
                            rechargeOffest += ResponseQueryOrderPageHttpResult.getData().getItems().size();
                            List<TrafficCardTransactionInfo>  result   = ResponseQueryOrderPageHttpResult.getData().getItems();
                            trafficCardTransactionInfoList.addAll(result);
                            // The display list is rebuilt from the whole raw list each time rather
                            // than appended to, so header rows stay correct across page
                            // boundaries.
                            trafficCardTransactionResultList.clear();
                            // Example: date keys A, A, B give header A, item, item, header B,
                            // item, five display rows in all.
                            for (int i = 0; i < trafficCardTransactionInfoList.size(); i++) {
                                TrafficCardTransactionInfo  info = trafficCardTransactionInfoList.get(i);
                                TrafficCardTransactionInfo  infoDate;
                                // The first item always opens a header; later items open one only
                                // when their date key differs from the item before.
                                if(i==0){
                                    infoDate = new TrafficCardTransactionInfo();
                                    infoDate.setDateKey(info.getDateKey());
                                    infoDate.setDate(info.getDate());
                                    // Type 1 marks a header row that carries only the date key and
                                    // date.
                                    infoDate.setType(1);
                                    trafficCardTransactionResultList.add(infoDate);
                                }else {
                                    if(trafficCardTransactionInfoList.get(i - 1).getDateKey() != info.getDateKey()){
                                        infoDate = new TrafficCardTransactionInfo();
                                        infoDate.setDateKey(info.getDateKey());
                                        infoDate.setDate(info.getDate());
                                        infoDate.setType(1);
                                        trafficCardTransactionResultList.add(infoDate);
                                    }
                                }
                                // Type 2 marks a transaction row; the item object itself is added,
                                // so its type is set in the raw list too.
                                info.setType(2);
                                trafficCardTransactionResultList.add(info);
                            }
                            mRootView.setListData(trafficCardTransactionResultList);
                            mRootView.getSwipeRefreshLayout().setRefreshing(false);
                            // An empty page ends load-more; any non-empty page just completes the
                            // current load.
                            if(result.size() <= 0){
                                mRootView.getAdpter().getLoadMoreModule().loadMoreEnd(true);
                            }else {
                                mRootView.getAdpter().getLoadMoreModule().loadMoreComplete();
                            }
                        }else {
                            mRootView.getSwipeRefreshLayout().setRefreshing(false);
                            mRootView.getAdpter().getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }

    /***
     * 只做蓝牙链接工作准备
     */
    public void setParams(String appAid, String sysOrderId) {
        // Hands the order to adpuP; connect later reads adpuP.sysOrderId, so this must run before
        // connect for the intended order.
        adpuP.setParams(appAid, sysOrderId);
    }

    public void initBlePresenter() {
        // Shares this presenter's view, model and error handler; when the view is an
        // AppCompatActivity the Bluetooth presenter also becomes an observer of its lifecycle.
        adpuP = new BleAdpuPresenter(mRootView, mModel, mErrorHandler);
        BaseView baseView = mRootView;
        if (baseView instanceof AppCompatActivity) {
            ((AppCompatActivity)baseView).getLifecycle().addObserver(adpuP);
        }
    }
    public void reSetOffset(){
        // Resets only the offset; the lists and rechargeTotal stay as they are, unlike refresh.
        rechargeOffest = 0;
    }

    /**
     * 蓝牙链接
     */
    public synchronized void connect( String cmdType,int position) {
        // Without a band connection no command runs and the user gets the reconnect dialog
        // instead.
        if (!BleApduManager.isConnect()) {
            showBluetoothConnectDialog("手环未连接，请连接手环！");
            return;
        }
        BleCmdConfig config = new BleCmdConfig();
        config.isTFClient = true;
        config.isNeedTsmToken = true;
        // Attaches the order id last given to setParams and the display-list position to the
        // command config.
        config.data = new Pair<>(adpuP.sysOrderId,position);
        adpuP.runElement(cmdType, config);
    }
    /**
     * 蓝牙报错弹窗
     * @param tip 提示语
     */
    public void showBluetoothConnectDialog(String tip) {
        // A still-visible earlier dialog is dismissed before the field is replaced, so it is not
        // left open behind the new one.
        if (bleErrorPopupWindow != null && bleErrorPopupWindow.isShowing()) {
            bleErrorPopupWindow.dismiss();
        }
        bleErrorPopupWindow = new CommonPopupWindow(mRootView.getContext());
        bleErrorPopupWindow.setContentText(tip);
        // The right button starts the reconnect flow and closes the dialog; the left button only
        // closes it.
        bleErrorPopupWindow.setRightClickListener((view)-> {
            BleSuperManager.dealBlueReconnect(mRootView);
            bleErrorPopupWindow.dismiss();
        });

        bleErrorPopupWindow.setLeftClickListener((v)->{
            bleErrorPopupWindow.dismiss();
        });

        bleErrorPopupWindow.showPopupWindow();
    }

    /**
     * 处理待处理订单
     */
    public void showHandleErrorOrderDialog(int position,boolean isOnlyTwoOrder,boolean isZhuXiao){
        // position indexes the display list, header rows included; the row is read once and
        // captured by all the click handlers below.
        TrafficCardTransactionInfo canHandlerInfo = trafficCardTransactionResultList.get(position);
        bottomSheetDialog = new BottomSheetDialog(mRootView.getContext(), 2131886318);
        View contentView = LayoutInflater.from (mRootView.getContext()).inflate(2131493065, null);
        AppCompatTextView errorOrderHandel = (AppCompatTextView) contentView.findViewById(2131296396);
        AppCompatTextView errorOrderRefund = (AppCompatTextView) contentView.findViewById(2131296397);
        AppCompatTextView errorOrderZhuXiao = (AppCompatTextView) contentView.findViewById(2131296366);
        View line = contentView.findViewById(R.id.divider);
        // With isZhuXiao set, only the option that cancels the order's payment is shown; otherwise
        // the two options that run command 1002 and request a refund are shown, with the divider.
        if (isZhuXiao){
            errorOrderZhuXiao.setVisibility(View.VISIBLE);
            line.setVisibility(View.GONE);
            errorOrderHandel.setVisibility(View.GONE);
            errorOrderRefund.setVisibility(View.GONE);
            errorOrderZhuXiao.setOnClickListener((v)->{
                cancelOrderPay(canHandlerInfo.getSysOrderId());
            });
        }else {
            errorOrderHandel.setVisibility(View.VISIBLE);
            errorOrderRefund.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
            errorOrderZhuXiao.setVisibility(View.GONE);

            errorOrderHandel.setOnClickListener((v)->{
                setParams(canHandlerInfo.getAppletAid(), canHandlerInfo.getSysOrderId());
                connect("1002",position);
                if(bottomSheetDialog.isShowing()){
                    bottomSheetDialog.dismiss();
                }
            });
            errorOrderRefund.setVisibility(View.VISIBLE);
            errorOrderRefund.setOnClickListener((v)->{
                // A refund goes over Bluetooth as command 1003 only when isOnlyTwoOrder is set and
                // the row is at position 0; every other case asks the server through
                // requestRefund.
                if(isOnlyTwoOrder&&position == 0){
                    setParams(canHandlerInfo.getAppletAid(), canHandlerInfo.getSysOrderId());
                    connect("1003", position);
                }else {
                    requestRefund(canHandlerInfo.getSysOrderId(),position);
                }
                if(bottomSheetDialog.isShowing()){
                    bottomSheetDialog.dismiss();
                }
            });
        }

        // This view only closes the sheet and works in both modes.
        contentView.findViewById(2131296365).setOnClickListener((v)->{
            if(bottomSheetDialog.isShowing()){
                bottomSheetDialog.dismiss();
            }
        });
        bottomSheetDialog.setContentView(contentView);
        // Touches outside the sheet do not close it.
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        if(!bottomSheetDialog.isShowing()){
            bottomSheetDialog.show();
        }
    }

    /**
     *  蓝牙操作结果弹窗
     * @param isSuccess // true 成功，false 失败
     * @param errorCmd  // 失败的指令
     */
    public void showTSMResultDialog(boolean isSuccess, int position,String errorCmd){
        // The row is read before the popup is built so a failed result can retry the same order.
        TrafficCardTransactionInfo canHandlerInfo = trafficCardTransactionResultList.get(position);
        if (tsmResultPopupWindow != null && tsmResultPopupWindow.isShowing()) {
            tsmResultPopupWindow.dismiss();
        }
        tsmResultPopupWindow = new BasePopupWindow(mRootView.getContext()){
            @Override
            public Animator onCreateShowAnimator() {
                return AnimationHelper.asAnimator().withScale(AnimationDefaults.SCALE).toShow();
            }

            @Override
            public Animator onCreateDismissAnimator() {
                return AnimationHelper.asAnimator().withScale(AnimationDefaults.SCALE).toDismiss();
            }
        };
        View contentView = tsmResultPopupWindow.createPopupById(2131493067);
        ImageView  mIcon = contentView.findViewById(2131296942);
        TextView  mTitleTextView = contentView.findViewById(2131296858);
        TextView mRightBtn = contentView.findViewById(2131296379);
        TextView mBtnCancel = contentView.findViewById(2131296365);
        // isSuccess picks the icon, title and right-button text together, and hides the cancel
        // button on success.
        mIcon.setImageResource(isSuccess?2131624202 : 2131624201);
        mTitleTextView.setText(isSuccess ? "充值成功":"圈存失败");
        mRightBtn.setText(isSuccess ? "完成" : "重新圈存");
        mBtnCancel.setVisibility(isSuccess?View.GONE:View.VISIBLE);
        // On failure the right button reruns errorCmd for the same order and position; on success
        // it only closes the popup.
        mRightBtn.setOnClickListener((v)->{
            if(!isSuccess){
                setParams(canHandlerInfo.getAppletAid(), canHandlerInfo.getSysOrderId());
                connect(errorCmd,position);
            }
            tsmResultPopupWindow.dismiss();
        });
        mBtnCancel.setOnClickListener((v)->{
            tsmResultPopupWindow.dismiss();
        });

        tsmResultPopupWindow.setContentView(contentView);
        tsmResultPopupWindow.setBackgroundColor(ResourceUtils.getColor(mApplication, 2131099721));
        // Touches outside the popup do not close it.
        tsmResultPopupWindow.setOutSideDismiss(false);
        tsmResultPopupWindow.setPopupGravity(Gravity.CENTER);
        tsmResultPopupWindow.showPopupWindow();
    }
    /**
     * Starts over: empties the raw list, zeroes offset and total, shows the spinner, re-enables
     * load-more that loadMore may have turned off, and fetches the first page.
     */
    public void refresh(){
        clearData();
        rechargeOffest = 0;
        rechargeTotal = 0;
        mRootView.getSwipeRefreshLayout().setRefreshing(true);
        mRootView.getAdpter().getLoadMoreModule().setEnableLoadMore(true);
        queryOrderPage(0,10);
    }

    /**
     * Asks the server to refund the order. On code 200 it posts AddMoneyEvent with the position
     * and reloads from the first page; on another code it shows the server message when one is
     * present. Every path hides the loading indicator and logs the outcome.
     */
    public void requestRefund(String sysOrderId, int position){
        RequestRefundInfo refundInfo = new RequestRefundInfo();
        refundInfo.setSn(SmartwbApplication.getLastBluetoothSN());
        refundInfo.setSysOrderId(sysOrderId);
        mRootView.showLoading();
        mModel.requestRefundInfo(refundInfo)
                .subscribe(new ErrorHandleSubscriber<HttpResult<Object>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                        KLog.i(0,11,TAG,new Object[]{"订单申请退款失败： " + t.getMessage()});
                    }

                    @Override
                    public void onNext(HttpResult<Object> ConfirmInfoHttpResult) {
                        mRootView.hideLoading();
                        if(ConfirmInfoHttpResult.getCode() == 200){
                            EventBus.getDefault().post(new AddMoneyEvent(position,true));
                            refresh();
                            KLog.i(0,11,TAG,new Object[]{"订单申请退款成功： " + ConfirmInfoHttpResult.getMsg()});
                        }else {
                            if(!TextUtils.isEmpty(ConfirmInfoHttpResult.getMsg())){
                                mRootView.showMessage(ConfirmInfoHttpResult.getMsg());
                            }
                            KLog.i(0,11,TAG,new Object[]{"订单申请退款失败： " + ConfirmInfoHttpResult.getMsg()});
                        }
                    }
                });
    }


    public void showDatePickViewDialog(){

        View orderDatePickViewLayout;

        // Slides in on show and out on dismiss through opposite vertical translations.
        datePickPopupWindow = new BasePopupWindow(mRootView.getContext()) {
            @Override
            public Animator onCreateShowAnimator() {
                return AnimationHelper.asAnimator()
                        .withTranslation(PopupTranslation.VERTICAL_REVERSE)
                        .toShow();
            }

            @Override
            public Animator onCreateDismissAnimator() {
                return AnimationHelper.asAnimator()
                        .withTranslation(PopupTranslation.VERTICAL)
                        .toDismiss();
            }
        };
        orderDatePickViewLayout = datePickPopupWindow.createPopupById(2131493318);
        SingleDateAndTimePicker singleDateAndTimePicker = orderDatePickViewLayout.findViewById(2131296905);
        singleDateAndTimePicker.setMonthFormat("MM月");
        singleDateAndTimePicker.setDefaultDate(new Date());
        singleDateAndTimePicker.setIsAmPm(false);
        // Each picker change rewrites selectDate in yyyyMM form; nothing is reloaded here.
        singleDateAndTimePicker.addOnDateChangedListener((displayed,date)->{
            selectDate = DateUtils.timeStamp2Date(""+date.getTime(),"yyyyMM");
        });
        orderDatePickViewLayout.findViewById(2131296365).setOnClickListener((v)->{
            if(datePickPopupWindow.isShowing()){
                datePickPopupWindow.dismiss();
            }
        });

        // Confirm tells the view through setDate and closes the popup, and does nothing if the
        // popup is not showing.
        orderDatePickViewLayout.findViewById(2131296379).setOnClickListener((v)->{
            if(datePickPopupWindow.isShowing()){
                mRootView.setDate();
                datePickPopupWindow.dismiss();
            }
        });

        datePickPopupWindow.setContentView(orderDatePickViewLayout);
        datePickPopupWindow.setBackgroundColor(ResourceUtils.getColor(mApplication, 2131099721));
        datePickPopupWindow.showPopupWindow();

    }

    /**
     * Cancels payment for the order; on code 200 it reloads from the first page and dismisses the
     * action sheet, while other codes only hide the loading indicator.
     */
    private void cancelOrderPay(String orderId){
        mRootView.showLoading();
        mModel.cancelOrderPay(orderId)
                .subscribe(new ErrorHandleSubscriber<HttpResult<Object>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onNext(HttpResult<Object> voidHttpResult) {
                        mRootView.hideLoading();
                        if(voidHttpResult.getCode() == 200){
                            refresh();
                            if(bottomSheetDialog!=null){
                                bottomSheetDialog.dismiss();
                            }
                        }
                    }
                });
    }
}
