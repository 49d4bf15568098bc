/*
 * Lists the bus lines that match a line name passed in the launching intent, and opens a line's
 * detail screen when a row is tapped. initData sets up the list with an empty adapter and then
 * asks the presenter to search. The result comes back through onBusRouteListResult, which fills
 * the adapter. Messages appear as toasts, launches go through ActivityLauncher, and the loading
 * hooks do nothing.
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
import com.fenvedor.hzd.di.component.DaggerSearchRouteComponent;
import com.fenvedor.hzd.mvp.base.AppBaseActivity;
import com.fenvedor.hzd.mvp.model.bean.BusLineSearchBean;
import com.fenvedor.hzd.mvp.presenter.SearchRoutePresenter;
import com.fenvedor.hzd.mvp.ui.adapter.SearchBusRouteAdapter;

import java.util.List;

import unnamed.ActivityLauncher;
import unnamed.AppComponent2;
import dagger.internal.Preconditions;
import unnamed.SearchRouteView;
import unnamed.ToastUtils;

public class SearchRouteActivity extends AppBaseActivity<SearchRoutePresenter> implements SearchRouteView {

    @BindView(R.id.route_recycler_view)
    public RecyclerView routeRecyclerView;

    public SearchBusRouteAdapter busRouteAdapter;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 2131492945;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        routeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data, and rows arrive only through onBusRouteListResult.
        busRouteAdapter = new SearchBusRouteAdapter(null);
        // Builds the detail intent from the tapped row's bean. The line sequence is always sent as
        // 1, not read from the bean.
        busRouteAdapter.setOnItemClickListener((adapter, view, position) -> {
            BusLineSearchBean lineSearchBean = (BusLineSearchBean) adapter.getData().get(position);
            Intent intent = new Intent(SearchRouteActivity.this, BusLineDetailActivity.class);
            intent.putExtra("intent_bus_line_id", lineSearchBean.getBusLineId());
            intent.putExtra("intent_bus_line_seq", 1);
            intent.putExtra("intent_bus_line_name", lineSearchBean.getBusLineName());
            intent.putExtra("intent_bus_line_ad_code", lineSearchBean.getAdCode());
            // Goes through launchActivity, so the intent is null-checked before ActivityLauncher
            // starts it.
            launchActivity(intent);
        });
        routeRecyclerView.setAdapter(busRouteAdapter);
        // The keyword is passed on as it is, so a missing extra reaches the presenter as null.
        String trim = getIntent().getStringExtra("intent_bus_line_name");
        // Without a presenter no search runs and the list stays empty.
        if (mPresenter != null) {
            mPresenter.searchBusRoute(trim);
        }
    }


    @Override
    public Context getContext() {
        return this;
    }


    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showToast(this, message);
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
    public void showLoading() {

    }


    @Override
    public void hideLoading() {

    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent2 appComponent) {
        // Builds the injector from the app component with this activity as the view, then injects
        // this activity's fields.
        DaggerSearchRouteComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public void onBusRouteListResult(List<BusLineSearchBean> result) {
        // Setting the empty view after the list means an empty result shows the layout from
        // initEmptyLayout instead of a blank list.
        busRouteAdapter.setList(result);
        busRouteAdapter.setEmptyView(initEmptyLayout());
    }
}
