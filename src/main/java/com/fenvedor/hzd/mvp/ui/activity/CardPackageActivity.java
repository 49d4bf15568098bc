/*
 * Shows the locally cached card package list and routes each tapped card to a screen chosen by its
 * type and status. initData fills the list from CardPackageManager's local data. The list is
 * reloaded from the same cache on every onResume and on each CardPackageUpdateEvent, and the
 * presenter can also push a list through setCardPackageListData. The presenter is injected in
 * setupActivityComponent and null-checked wherever this class calls it. On resume, a null
 * traffic-card applet list in the manager makes the presenter fetch the installed applets.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.di.component.DaggerCardPackageComponent;
import com.fenvedor.hzd.event.CardPackageUpdateEvent;
import com.fenvedor.hzd.greendao.bean.ResponseAppletInfo;
import com.fenvedor.hzd.greendao.entity.CardPackageInfo;
import com.fenvedor.hzd.mvp.base.AppBaseActivity;
import com.fenvedor.hzd.mvp.presenter.CardPackagePresenter;
import com.fenvedor.hzd.mvp.ui.adapter.CardPackageListAdapter;
import com.fenvedor.hzd.mvp.ui.decoration.RecycleViewDivider;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityNavigator;
import unnamed.AppComponent2;
import unnamed.BleManager2;
import unnamed.CardPackageManager;
import unnamed.CardPackageView;
import unnamed.DensityUtils2;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import dagger.internal.Preconditions;
import unnamed.ToastUtils;
import unnamed.TsmUseCounter;

/**
 * 卡包
 * */
public class CardPackageActivity extends AppBaseActivity<CardPackagePresenter> implements CardPackageView {
    /**
     * Filled by CardPackageActivity_ViewBinding from the layout returned by initView, and set back
     * to null by its unbind.
     */
    @BindView(R.id.activity_card_package_rv)
    public RecyclerView cardRecyclerView;

    /**
     * Created once in initData and kept after that; the refresh in onResume and in the update
     * event skip their work while this is still null.
     */
    public CardPackageListAdapter listAdapter;

    /**
     * Asks the presenter for user info, then sets up the list. Each call adds one more divider
     * decoration, because addItemDecoration stacks rather than replaces.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        TsmUseCounter.init0();
        if (null != presenter) {
            presenter.selectUserInfo();
        }

        List<CardPackageInfo> cardPackageInfoList = CardPackageManager.getInstance().getLocalCardPackageData();
        cardRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        cardRecyclerView.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL, DensityUtils2.dp2px(8.0f, getContext()), 0));
        // An existing adapter is kept with its current list, so the freshly read
        // cardPackageInfoList only seeds the first adapter.
        if (null == listAdapter) {
            listAdapter = new CardPackageListAdapter(cardPackageInfoList);
        }
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> ad, @NonNull View view, int position) {
                // The cast requires the adapter's data to be CardPackageInfo items.
                CardPackageInfo bean = (CardPackageInfo) ad.getItem(position);
                int cardType = bean.getCardType();
                // Card type 1 opens a traffic card screen. Types 2 and 3 only show the presenter's
                // developing dialog, and any other type does nothing.
                switch (cardType) {
                    case 1: // 交通卡
                        Intent intent = null;
                        // Card status 1 opens the about screen and status 2 inspects the applets.
                        // Any other status leaves intent null, so the check further down starts
                        // nothing.
                        if (1 == bean.getCardStatus()) {
                            intent = new Intent(CardPackageActivity.this, TrafficCardAboutActivity.class);
                        } else if (2 == bean.getCardStatus()) {
                            boolean isAnyActivated = false;
                            // The loop stops at the first applet with status 2. Applets with
                            // statuses [1, 2, 1] break on the second and open the detail screen,
                            // while [1, 1] or an empty list fall through to the category screen.
                            // getAppletList() must not be null here.
                            for (ResponseAppletInfo applet : bean.getAppletList()) {
                                if (2 == applet.getStatus()) {
                                    isAnyActivated = true;
                                    break;
                                }
                            }

                            if (isAnyActivated) {
                                intent = new Intent(CardPackageActivity.this, TrafficCardDetailActivity.class); // 详情
                            } else {
                                intent = new Intent(CardPackageActivity.this, TrafficCardCategoryActivity.class);
                            }
                        }

                        if (null != intent) {
                            startActivity(intent);
                        }

                        break;
                    case 2:
                        if (null != presenter) {
                            presenter.showDevelopingDialog();
                        }
                        break;
                    case 3:
                        if (null != presenter) {
                            presenter.showDevelopingDialog();
                        }
                        break;
                }
            }
        });

        // The click listener is attached before the adapter is set, so taps work from the first
        // layout.
        cardRecyclerView.setAdapter(listAdapter);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent2 appComponent) {
        // Builds the component from the app component and this view, then injects the presenter
        // into this activity.
        DaggerCardPackageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_card_package;
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Preconditions.checkNotNull throws NullPointerException on a null message before any
        // toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils.showToast(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // Unlike the item clicks, which call this activity's own startActivity, presenter-driven
        // launches go through ActivityNavigator.
        ActivityNavigator.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * The event's contents are ignored; on the main thread the list is simply re-read from the
     * local cache.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandleMessageEvent(CardPackageUpdateEvent cardPackageUpdateEvent) {
        List<CardPackageInfo> cardPackageInfoList = CardPackageManager.getInstance().getLocalCardPackageData();
        if (null != listAdapter) {
            listAdapter.setList(cardPackageInfoList);
        }
    }

    @Override
    public void setCardPackageListData(List<CardPackageInfo> data) {
        // There is no null check on listAdapter here, so this relies on initData having created it
        // first.
        listAdapter.setList(data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-reads the cache each time the activity comes to the front, so the list reflects
        // changes made while another screen was showing.
        List<CardPackageInfo> cardPackageInfoList = CardPackageManager.getInstance().getLocalCardPackageData();
        if (null != listAdapter) {
            listAdapter.setList(cardPackageInfoList);
        }

        // Only a null applet list triggers the fetch; an empty but non-null list does not.
        if (null == CardPackageManager.getInstance().getTrafficCardAppletList()) {
            if (null != presenter) {
                presenter.getSelectInstalledApplet();
            }
        }

        // Runs on every resume, after the list refresh and the applet check.
        BleManager2.stopReadWBFile();
    }

    @Override
    public Context getContext() {
        // The activity itself serves as the context for the layout manager and the divider.
        return this;
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }
}
