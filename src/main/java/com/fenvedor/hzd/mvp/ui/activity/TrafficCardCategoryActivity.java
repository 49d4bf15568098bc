/*
 * Shows a sectioned list of transit-card applets. A tap on a card row leads to one of three
 * outcomes, chosen from the row's status fields: a transport screen, a detail screen, or an info
 * dialog from the presenter. initData prepares the toolbar icon and an adapter that starts with no
 * data. onResume asks the presenter for the list on every resume, and setAppletListData puts
 * whatever list arrives into the adapter. A main-thread bus event with code 10085 closes the
 * screen, and so does each navigation branch.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvedor.hzd.R;
import com.fenvedor.hzd.di.component.DaggerTrafficCardCategoryComponent;
import com.fenvedor.hzd.event.CommonEventBusEvent;
import com.fenvedor.hzd.greendao.DataUtil;
import com.fenvedor.hzd.greendao.bean.ResponseAppletInfo;
import com.fenvedor.hzd.greendao.entity.CardPackageInfo;
import com.fenvedor.hzd.mvp.base.AppBaseActivity;
import com.fenvedor.hzd.mvp.model.bean.SectionAppletEntity;
import com.fenvedor.hzd.mvp.presenter.TrafficCardCategoryPresenter;
import com.fenvedor.hzd.mvp.ui.adapter.TrafficCardCategoryAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityNavigator;
import unnamed.AppComponent2;
import unnamed.CardPackageManager;
import dagger.internal.Preconditions;
import unnamed.ToastUtils;
import unnamed.TrafficCardCategoryView;

/**
 * ================================================
 * 全部交通卡列表展示
 * ================================================
 */
@SuppressLint("NonConstantResourceId")
public class TrafficCardCategoryActivity extends AppBaseActivity<TrafficCardCategoryPresenter> implements TrafficCardCategoryView {

    @BindView(R.id.rightText)
    public TextView rightText;

    @BindView(R.id.category_recyclerView)
    public RecyclerView categoryRecyclerView;

    /**
     * Created in initData with a null data list, so it holds nothing until setAppletListData runs;
     * setAppletListData needs initData to have created it first.
     */
    public TrafficCardCategoryAdapter categoryAdapter;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_traffic_card_category;
    }

    /**
     * 初始化标题栏
     */
    private void initToolbar() {
        // Shows the right-hand title view and puts the help icon on its left side.
        rightText.setVisibility(View.VISIBLE);
        rightText.setText("");
        rightText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_help, 0, 0, 0);
    }

    @OnClick({R.id.rightText})
    public void handleOnClickEvent(View view) {
        switch (view.getId()) {
            case R.id.rightText:
                break;
            default:
                break;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initToolbar();

        categoryRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        categoryAdapter = new TrafficCardCategoryAdapter(R.layout.item_traffic_card_layout, R.layout.item_traffic_card_section_header, null);
        // Rows are SectionAppletEntity objects, and header rows return at once. Example: status 1
        // with order status 2 opens the transport screen and closes this one; status 1 with order
        // status 0 falls through to the dialog; status 2 opens the detail screen; any other
        // status, such as 3, shows the dialog with type 2.
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            SectionAppletEntity entity = (SectionAppletEntity) adapter.getData().get(position);
            if (entity.isHeader()) {
                return;
            }
            ResponseAppletInfo info = (ResponseAppletInfo) entity.getData();

            if (info != null){
                // This is the only branch that returns early for status 0 or 1. With a null
                // presenter it returns doing nothing, and any other order status drops to the
                // dialog branch below.
                if (info.getStatus() == 0 || info.getStatus() == 1){
                    if (info.getOrderStatus() == 2) {
                        if (presenter != null) {
                            presenter.intentTrafficCardTransportActivity(info, true);
                            killMyself();
                        }
                        return;
                    }
                }
                if (info.getStatus() == 2) {
                    if (presenter != null) {
                        // Uses the local card package of type 1; without one the tap is ignored
                        // and no screen opens.
                        CardPackageInfo cardPackageInfo = CardPackageManager.getInstance().getLocalCardPackageDataByType(1);
                        if (cardPackageInfo == null) {
                            return;
                        }
                        List<ResponseAppletInfo> list = cardPackageInfo.getAppletList();
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        // The card is added, the card status set to 2 and the package saved only
                        // when the applet list is missing or empty. A non-empty list is left
                        // unchanged, and the detail screen opens in both cases.
                        if (list.size() == 0) {
                            list.add(info);
                            cardPackageInfo.setAppletList(list);
                            cardPackageInfo.setCardStatus(2);
                            //存储数据
                            DataUtil.saveCardPackageInfo(getContext(), cardPackageInfo);
                        }
                        presenter.intentTrafficCardDetailActivity(info);
                        killMyself();
                    }
                } else {
                    // Reached for every status other than 2, including 0 and 1 when the order
                    // status is not 2.
                    if (presenter != null) {
                        presenter.showAboutTrafficCardDialog(2, info);
                    }
                }
            }
        });

        categoryRecyclerView.setAdapter(categoryAdapter);
    }

    @Override
    public void setAppletListData(List<SectionAppletEntity> entities) {
        // The empty view is set before the list, so an empty list shows the layout from
        // initEmptyLayout instead of a blank area.
        categoryAdapter.setEmptyView(initEmptyLayout());
        categoryAdapter.setList(entities);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent2 appComponent) {
        DaggerTrafficCardCategoryComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils.showToast(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ActivityNavigator.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public Context getContext() {
        return this;
    }


    /**
     * 接收消息
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandleMessageEvent(CommonEventBusEvent event) {
        // Only code 10085 is handled, and it finishes the activity; every other code is ignored.
        switch (event.getCode()) {
            case 10085: {
                killMyself();
                break;
            }
            default:
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Requests the list again on each resume, so coming back from another screen shows fresh
        // data; with no presenter nothing is loaded.
        if (presenter != null) {
            presenter.getSelectAppletList();
        }
    }
}
