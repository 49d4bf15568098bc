/*
 * Shows a transaction's details as a vertical list: initData gives the RecyclerView a
 * LinearLayoutManager and an adapter fed by a fixed list of nine order-info items built in
 * getTestData. setupActivityComponent builds the Dagger component with this activity as the view
 * and injects it. The view callbacks show toasts, start activities through ActivityNavigator or
 * finish the screen. The loading callbacks do nothing.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenvedor.hzd.R;
import com.fenvedor.hzd.di.component.DaggerTrafficCardTransactionDetailComponent;
import com.fenvedor.hzd.mvp.base.AppBaseActivity;
import com.fenvedor.hzd.mvp.model.bean.response.TrafficCardOrderInfo;
import com.fenvedor.hzd.mvp.presenter.TrafficCardTransactionDetailPresenter;
import com.fenvedor.hzd.mvp.ui.adapter.TrafficCardTransactionDetailAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.PresenterContract;
import dagger.internal.Preconditions;
import unnamed.ToastUtils;
import unnamed.AppComponent2;

/**
 * @Description 交易记录详情
 */
public class TrafficCardTransactionDetailActivity extends AppBaseActivity<TrafficCardTransactionDetailPresenter> implements PresenterContract {

    /**
     * Assigned by TrafficCardTransactionDetailActivity_ViewBinding, which throws if no
     * RecyclerView has this id. Its unbind sets it back to null.
     */
    @BindView(R.id.recyclerview)
    public RecyclerView mRecyclerView;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 2131492968;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent2 appComponent) {
        // The app-level component and this activity go into the builder, and inject then fills
        // this activity's injected members.
        DaggerTrafficCardTransactionDetailComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws NullPointerException on a null message, so a null never reaches the
        // toast.
        Preconditions.checkNotNull(message);
        ToastUtils.showToast(this,message);
    }

    public void launchActivity(@NonNull Intent intent) {
        // Same null guard. The intent is then started through ActivityNavigator rather than this
        // activity's own startActivity.
        Preconditions.checkNotNull(intent);
        ActivityNavigator.startActivity(intent);
    }

    public void killMyself() {
        finish();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    /**
     * Builds nine items in display order. The first is a type 1 item that carries only the amount
     * value. It is followed by eight type 2 items, each with a title and a value. The same amount
     * therefore appears both in the first item and in the transaction-amount row.
     */
    private List<TrafficCardOrderInfo> getTestData() {
        List<TrafficCardOrderInfo> infoList = new ArrayList<>();
        TrafficCardOrderInfo info = new TrafficCardOrderInfo();
        info.setValue("-￥4.00");
        info.setType(1);
        infoList.add(info);

        // i runs from 0 to 7 and every index has a case, so each of the eight rows gets a title
        // and a value as well as its type.
        for (int i = 0; i < 8; i++) {
            TrafficCardOrderInfo in = new TrafficCardOrderInfo();
            in.setType(2);
            switch (i) {
                case 0:
                    in.setTitle("商品名称");
                    in.setValue("乘坐公交");
                    break;
                case 1:
                    in.setTitle("支付卡号");
                    in.setValue("203847362274638（虚拟卡号）");
                    break;
                case 2:
                    in.setTitle("商户名称");
                    in.setValue("XX公交公司");
                    break;
                case 3:
                    in.setTitle("支付方式");
                    in.setValue("NFC支付");
                    break;
                case 4:
                    in.setTitle("交易金额");
                    in.setValue("-¥4.00");
                    break;
                case 5:
                    in.setTitle("订单时间");
                    in.setValue("2020/11/01 20:00:34");
                    break;
                case 6:
                    in.setTitle("交易状态");
                    in.setValue("交易成功");
                    break;
                case 7:
                    in.setTitle("商户订单");
                    in.setValue("SP20384857378293747");
                    break;
            }
            infoList.add(in);
        }
        return infoList;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without a layout manager the RecyclerView lays out no items; this one stacks them in a
        // single vertical column.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The list is built anew on every initData call and is not changed afterwards.
        TrafficCardTransactionDetailAdapter adapter = new TrafficCardTransactionDetailAdapter(getTestData());
        mRecyclerView.setAdapter(adapter);
    }
}
