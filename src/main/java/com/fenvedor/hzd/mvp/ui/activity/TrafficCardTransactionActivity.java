/*
 * Shows a card's transaction history in two swipeable tabs, consumption and recharge. The card's
 * AppAid is read from the launching intent, and each tab gets its own list fragment built for that
 * AppAid. The fragments go into a ViewPager, which the sliding tab strip then follows using the
 * titles array. The loading hooks are empty, so no loading indicator is shown.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.fenvedor.hzd.di.component.DaggerTrafficCardTransactionComponent;
import com.fenvedor.hzd.greendao.bean.ResponseAppletInfo;
import com.fenvedor.hzd.mvp.base.AppBaseActivity;
import com.fenvedor.hzd.mvp.presenter.TrafficCardTransactionPresenter;
import com.fenvedor.hzd.mvp.ui.fragment.TrafficCardConsumeTransactionListFragment;
import com.fenvedor.hzd.mvp.ui.fragment.TrafficCardRechargeTransactionListFragment;
import com.fenvedor.hzd.mvp.ui.widget.view.ViewPagerAdapter;

import java.util.ArrayList;

import unnamed.ActivityLauncher;
import unnamed.AppComponent2;
import dagger.internal.Preconditions;
import unnamed.TrafficCardTransactionView;
import unnamed.ToastUtils;

public class TrafficCardTransactionActivity extends AppBaseActivity<TrafficCardTransactionPresenter> implements TrafficCardTransactionView {
    @BindView(2131298112)
    public SlidingTabLayout transactionTab;            // 交易记录Tab容器视图

    @BindView(2131298449)
    public ViewPager mViewPager;                       // 数据列表容器视图

    /**
     * Title order must match the order in which the fragments are added in initData.
     */
    public String[] tabTitles = {"消费", "充值"};   // 标题

    public ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Stays null when the intent has no card info, and that null is passed to both fragments.
     */
    public String appAid;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 2131492969;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent2 appComponent) {
        DaggerTrafficCardTransactionComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ResponseAppletInfo trafficCardInfo = getIntent().getParcelableExtra("intent_traffic_card_info");

        if (trafficCardInfo != null) {
            appAid = trafficCardInfo.getAppAid();
        }

        fragments.add(TrafficCardConsumeTransactionListFragment.newInstance(appAid));      // 消费记录 Fragment 实例对象
        fragments.add(TrafficCardRechargeTransactionListFragment.newInstance(appAid));     // 充值记录 Fragment 实例对象

        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), 1, fragments);

        mViewPager.setAdapter(pagerAdapter);                            // 设置适配器
        // A limit of 2 keeps both pages alive, so switching tabs does not rebuild either fragment.
        mViewPager.setOffscreenPageLimit(tabTitles.length);

        // The tab strip takes its titles from this array, so its length should equal the two pages
        // in the adapter.
        transactionTab.setViewPager(mViewPager, tabTitles);     // 设置ViewPager
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showToast(this, message);
    }

    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ActivityLauncher.startActivity(intent);
    }

    @Override
    public Context getContext() {
        return this;
    }

    public void killMyself() {
        finish();
    }
}
