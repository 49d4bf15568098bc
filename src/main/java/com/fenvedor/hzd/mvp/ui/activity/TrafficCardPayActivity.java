/*
 * Shows a traffic-card payment screen. initData reads the applet, price, coupon and add-card flag
 * from intent extras and shows the prices in yuan. The presenter fills the payment-method list
 * through onPayBusResult and the account balance through setBalanceMoney. Tapping a list item sets
 * paymentMode, and the pay button hands off to the presenter; the amount, coupon ids, app id and
 * mode are exposed to it through the PaymentView getters. setWaitPayResult marks a pending
 * payment, onResume then asks the presenter for the order detail, and setPayResult either finishes
 * with a result or asks for a failure dialog.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvedor.hzd.R;
import com.fenvedor.hzd.bean.ResponseModuleConfigInfo;
import com.fenvedor.hzd.di.component.DaggerTrafficCardPayComponent;
import com.fenvedor.hzd.event.CommonEventBusEvent;
import com.fenvedor.hzd.greendao.bean.ResponseAppletInfo;
import com.fenvedor.hzd.mvp.base.AppBaseActivity;
import com.fenvedor.hzd.mvp.model.bean.PaySequenceBean;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseOrderDetail;
import com.fenvedor.hzd.mvp.presenter.TrafficCardPayPresenter;
import com.fenvedor.hzd.mvp.ui.adapter.PaySequenceAdapter;
import com.fenvedor.hzd.mvp.ui.widget.XRecyclerViewUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityLauncher;
import unnamed.AppComponent2;
import unnamed.CollectionUtils;
import unnamed.Logger;
import unnamed.PaymentView;
import dagger.internal.Preconditions;
import unnamed.ToastUtils;
import unnamed.UserSession;

public class TrafficCardPayActivity extends AppBaseActivity<TrafficCardPayPresenter> implements PaymentView {
    @BindView(R.id.rv_pay_sequence)
    public RecyclerView payRecyclerView;
    @BindView(R.id.tv_traffic_card_company_name)
    public TextView companyName;
    @BindView(R.id.tv_traffic_card_cost)
    public TextView cost;
    @BindView(R.id.tv_traffic_card_final_cost)
    public TextView finalCost;
    @BindView(R.id.tv_pay)
    public TextView confrim;

    public boolean addCard = false;         // 标识是否绑卡
    public boolean waitingPayResult = false;//标识等待支付结果

    public ResponseAppletInfo appletInfo;
    public String appName;
    public String appAid;
    public String couponsId;
    public double totalAmount;//总价，分为单位
    public double couponsPrice;// 优惠金额，分为单位
    //支付方式列表
    public PaySequenceAdapter payAdapter;
    public List<PaySequenceBean> paySequence = new ArrayList<>();
    /**
     * Formats yuan values with two decimals: a price of 1234 cents is divided by 100 and shown as
     * "12.34".
     */
    public DecimalFormat moneyFormat = new DecimalFormat("0.00");
    //当前余额
    public double balanceMoney = 0;
    public boolean chargeEnoughPay = false; //标记余额是否够支付
    /**
     * This mode is used until onPayBusResult or a list tap replaces it through setPaymentMode.
     */
    public String paymentMode = "cmb_pay";


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_traffic_card_pay;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Missing extras leave couponsId null and the amounts at 0; without appletInfo, appAid
        // stays null, which later makes the pay button do nothing.
        couponsId = getIntent().getStringExtra("intent_traffic_card_coupons_id");
        // The adapter must exist before onPayBusResult calls payAdapter.setList, so it is created
        // before any list data arrives.
        initPaySequenceRecycler();
        appletInfo = getIntent().getParcelableExtra("intent_traffic_card_info");
        addCard = getIntent().getBooleanExtra("intent_traffic_card_is_add_card", false);
        if (appletInfo != null) {
            appAid = appletInfo.getAppAid();
            appName = appletInfo.getAppName();
        }
        totalAmount = getIntent().getDoubleExtra("intent_traffic_card_price", 0);
        couponsPrice = getIntent().getDoubleExtra("intent_traffic_card_coupons_price", 0);
        companyName.setText(appName);
        cost.setText("￥" + moneyFormat.format(totalAmount / 100d));
        // Example: a total of 1000 and a coupon of 200 give a final cost of 800 cents, shown as
        // "8.00".
        finalCost.setText("￥" + moneyFormat.format(getPaymentAmount() / 100d));
        confrim.setText("确认支付 ¥" + moneyFormat.format(getPaymentAmount() / 100d));
    }

    private void initPaySequenceRecycler() {
        payRecyclerView.setLayoutManager(XRecyclerViewUtil.getLinearLayoutManager(this));
        payAdapter = new PaySequenceAdapter(R.layout.item_choose_pay, paySequence);
        payRecyclerView.setAdapter(payAdapter);
        payAdapter.setOnItemClickListener((adapter, view, position) -> {
            PaySequenceBean bean = paySequence.get(position);
            // A balance item (code "4") can be selected only when its chargeEnoughPay is true;
            // items with any other code can always be selected.
            if (!(bean.isChargeEnoughPay() || !bean.getCode().equals("4"))) {
                return;
            }
            // Single selection: the tapped row is checked and every other row is unchecked.
            for (int i = 0; i < paySequence.size(); i++) {
                paySequence.get(i).setCheck(i == position ? true : false);
            }
            payAdapter.notifyDataSetChanged();
            setPaymentMode(bean.getCode());//设置当前选中支付方式
        });
    }

    @OnClick(R.id.tv_pay)
    public void handleOnClickEvent(View view) {
        switch (view.getId()) {
            case R.id.tv_pay:
                // The tap is ignored silently when no presenter is injected or no applet id was
                // supplied.
                if (presenter == null) {
                    return;
                }
                if (TextUtils.isEmpty(appAid)) {
                    return;
                }
                presenter.handleOnClickActionDone();
                // The only place that turns the button back on is setWaitPayResult(false).
                confrim.setEnabled(false);//用户点击确认按钮之后设置为不可点击状态
                break;
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ActivityLauncher.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showToast(this, message);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent2 appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // activity's fields.
        DaggerTrafficCardPayComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the applet info is replaced; appAid, appName and the amounts keep the values read
        // in initData.
        appletInfo = intent.getParcelableExtra("intent_traffic_card_info");
    }

    @Override
    public void onResume() {
        super.onResume();
        // A payment finished in another app returns here; the flag is cleared before the query so
        // later resumes do not repeat the order-detail request.
        if (presenter != null && waitingPayResult) {
            Logger.i(0, 11, tag, new Object[]{"CardPayLog" + "页面刷新，查询订单状态"});
            waitingPayResult = false;
            presenter.selectOrderDetail();
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandleMessageEvent(final CommonEventBusEvent event) {
        super.onHandleMessageEvent(event);
        // Codes 10078, 10079 and 10080 are only logged; only 10085 changes state, by finishing the
        // activity.
        switch (event.getCode()) {
            case 10078: {
                Logger.i(0, 11, tag, new Object[]{"CardPayLog" + "支付成功，查询订单详情"});
            }
            break;
            case 10079: {
                Logger.i(0, 11, tag, new Object[]{"CardPayLog" + "支付取消"});
            }
            break;
            case 10080: {
                Logger.i(0, 11, tag, new Object[]{"CardPayLog" + "支付失败"});
            }
            break;
            case 10085: {
                //关闭支付界面
                Logger.i(0, 11, tag, new Object[]{"CardPayLog" + "关闭支付界面"});
                killMyself();
            }
            break;
        }
    }

    @Override
    public boolean isTrafficCardAddPay() {
        return addCard;
    }

    @Override
    public double getTotalAmount() {
        return totalAmount;
    }

    @Override
    public double getPaymentAmount() {
        // Amount actually charged, in cents: for example 1000 - 200 = 800.
        return totalAmount - couponsPrice;
    }

    @Override
    public String getAppAid() {
        return appAid;
    }

    @Override
    public String[] getCouponIds() {
        // Returns null when there is no coupon, otherwise a one-element array.
        if (TextUtils.isEmpty(couponsId)) {
            return null;
        } else {
            return new String[]{couponsId};
        }
    }

    @Override
    public String getPaymentMode() {
        return paymentMode;
    }

    @Override
    public void onPayBusResult(List<ResponseModuleConfigInfo> paySequeneInfos) {
        // A null or empty list returns early, leaving any earlier list and payment mode unchanged.
        if (CollectionUtils.isEmpty(paySequeneInfos)) {
            return;
        }
        paySequence.clear();
        for (int i = 0; i < paySequeneInfos.size(); i++) {
            ResponseModuleConfigInfo info = paySequeneInfos.get(i);
            // Only entries whose isEnabled() is 0 are added to the list.
            if (info.isEnabled() == 0) {
                // The balance arrives later through setBalanceMoney, which fills in the balance
                // item added below.
                if (info.getCode().equals("4")){
                    //代表余额支付
                    if (presenter != null){
                        //获取账户余额，开启余额支付
                        presenter.getAccountBalance(UserSession.getUserIdStr());
                    }
                }
                PaySequenceBean bean = new PaySequenceBean();
                bean.setPayId(info.getId());
                // The first added entry is pre-checked and becomes the payment mode, so the
                // default "cmb_pay" is replaced as soon as any entry is added.
                if (paySequence.isEmpty()) {
                    bean.setCheck(true);
                    setPaymentMode(info.getCode());
                } else {
                    bean.setCheck(false);
                }
                bean.setCode(info.getCode());
                bean.setImgUrl(info.getImgUrl());
                bean.setNeedImg(info.getNeedImg());
                bean.setSort(info.getSort());
                bean.setTitle(info.getTitle());
                bean.setSubtitle(info.getSubtitle());
                paySequence.add(bean);
            }
        }
        // The same paySequence list that the click handler and setBalanceMoney modify is handed to
        // the adapter.
        payAdapter.setList(paySequence);
    }

    /**
     * Maps a code from "1" to "7" to a mode name; for example "4" becomes "change_pay". Any other
     * code is stored unchanged, and a null code throws NullPointerException in the string switch.
     * The parameter shadows the field, so the switch rewrites the local value before it is stored.
     */
    public void setPaymentMode(String paymentMode) {
        switch (paymentMode) {
            case "1":
                paymentMode = "wx_pay";
                break;
            case "2":
                paymentMode = "ali_pay";
                break;
            case "3":
                paymentMode = "cmb_pay";
                break;
            case "4":
                paymentMode = "change_pay";
                break;
            case "5":
                paymentMode = "citic_pay";
                break;
            case "6":
                paymentMode = "ccb_pay";
                break;
            case "7":
                paymentMode = "icbc_pay";
                break;
        }
        this.paymentMode = paymentMode;
    }

    /**
     * 设置账户余额
     */
    @Override
    public void setBalanceMoney(long balanceMoney) {
        // The long balance is widened to double and compared with getPaymentAmount in the same
        // unit: for a payment of 800, a balance of 800 is enough and 799 is not.
        this.balanceMoney = balanceMoney;
        // Enough balance means at least the payment amount.
        if (this.balanceMoney >= getPaymentAmount()) {
            this.chargeEnoughPay = true;
        } else {
            this.chargeEnoughPay = false;
        }
        //刷新列表中的余额支付项
        for (int i = 0; i < paySequence.size(); i++) {
            // Only the balance item (code "4") receives the balance and the flag, and the click
            // handler checks that flag.
            PaySequenceBean bean = paySequence.get(i);
            if (bean.getCode().equals("4")) {//余额支付
                bean.setBalanceMoney(this.balanceMoney);
                bean.setChargeEnoughPay(chargeEnoughPay);
            }
        }
        // The full refresh redraws the balance item with its new amount and its new selectable
        // state.
        payAdapter.notifyDataSetChanged();
    }

    @Override
    public void setWaitPayResult(boolean waitPayResult) {     //等待支付结果
        this.waitingPayResult = waitPayResult;
        // Disables the pay button while a result is pending and enables it otherwise.
        confrim.setEnabled(!waitingPayResult);
    }

    @Override
    public void setPayResult(boolean success, ResponseOrderDetail detail) {
        if (success) {
            Logger.i(0, 11, tag, new Object[]{"CardPayLog" + "查询订单详情，支付成功"});
            if (presenter != null) {
                // Add-card purchases pass the order detail to the presenter for the next step;
                // other purchases return the order id and deposit fee to the caller through
                // setResult.
                if (addCard) {
                    //如果是绑卡走接下来流程
                    presenter.intentTrafficCardTransportActivity(appletInfo, detail, addCard);

                } else {
                    // The incoming intent is only logged; a new intent carries the result back.
                    Intent intent = getIntent();
                    if (intent != null) {
                        Logger.i(0, 11, tag, new Object[]{"intent： " + intent.getDoubleExtra("intent_traffic_card_price", 0)});
                    }
                    intent = new Intent(this, TrafficCardDetailActivity.class);
                    appletInfo.setSysOrderId(detail.getSysOrderId());
                    intent.putExtra("intent_traffic_card_info", appletInfo);
                    intent.putExtra("intent_traffic_card_price", detail.getDepositFee());
                    setResult(RESULT_OK, intent);
                }
                // Both success branches finish the screen; when the presenter is null, nothing
                // happens at all.
                killMyself();
            }
        } else {
            Logger.i(0, 11, tag, new Object[]{"CardPayLog" + "查询订单详情，支付失败"});
            // On failure the screen stays open.
            if (presenter != null) {
                //弹出支付失败提示框
                presenter.showOrderPayResultDialog();
            }
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
