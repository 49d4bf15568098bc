/*
 * Hosts a search screen with one text box above a container that swaps between a search-history
 * fragment and a keyword-suggestion fragment. Text typed into editSearch is throttled and then
 * handled on the main thread. A non-empty keyword puts the suggestion fragment in the container
 * and passes it the keyword, and an empty box brings the history fragment back. Both fragments
 * report a tapped entry through setOnItemClickResultListener, which picks the next screen from the
 * entry's item type and passes the place data as intent extras. The Dagger component built in
 * setupActivityComponent supplies mPresenter, which also holds the text subscription for disposal.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.help.Tip;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.di.component.DaggerTravelSearchComponent;
import com.fenvedor.hzd.greendao.entity.SearchTipDataEntity;
import com.fenvedor.hzd.mvp.base.AppBaseActivity;
import com.fenvedor.hzd.mvp.model.bean.request.AMapBusRouteRequest;
import com.fenvedor.hzd.mvp.presenter.TravelSearchPresenter;
import com.fenvedor.hzd.mvp.ui.fragment.HomeSearchHistoryFragment;
import com.fenvedor.hzd.mvp.ui.fragment.SearchAssociatedWordsFragment;
import com.xw.repo.XEditText;

import java.util.concurrent.TimeUnit;

import unnamed.ActivityLauncher;
import unnamed.AppComponent2;
import io.reactivex.disposables.Disposable;
import unnamed.TextChangeOnSubscribe;
import unnamed.ItemClickResultSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import dagger.internal.Preconditions;
import unnamed.ResourceUtils;
import unnamed.ToastUtils;
import unnamed.TravelSearchView;

public class TravelSearchActivity extends AppBaseActivity<TravelSearchPresenter>
        implements TravelSearchView, ItemClickResultSource<SearchTipDataEntity> {

    /**
     * Set from R.id.edit_search by TravelSearchActivity_ViewBinding, and set back to null by that
     * binding's unbind.
     */
    @BindView(R.id.edit_search)
    public XEditText editSearch;

    /**
     * Each fragment is created once in initData, and the same instance is reused by every
     * container swap.
     */
    public HomeSearchHistoryFragment historyFragment;
    public SearchAssociatedWordsFragment associatedWordsFragment;

    /**
     * Tied to the R.id.kill_myself view by the binding class; it closes the screen.
     */
    @OnClick(R.id.kill_myself)
    public void killMyself() {
        finish();
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_travel_search;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        editSearch.setHint(ResourceUtils.getString(getApplicationContext(), R.string.search_edit_hint_text));

        //历史记录fragment
        historyFragment = HomeSearchHistoryFragment.newInstance();
        // Taps in either fragment come back to setOnItemClickResultListener below.
        historyFragment.setOnItemClickResultListener(this);

        //搜索关联词Fragment
        associatedWordsFragment = SearchAssociatedWordsFragment.newInstance();
        Bundle mBundle = new Bundle();
        // The suggestion fragment reads this flag and the item-type array holding 4 from its
        // arguments; arguments have to be set before the fragment is added.
        mBundle.putBoolean("intent_from_home_search", true);
        mBundle.putIntArray("intent_search_item_type", new int[]{4});
        associatedWordsFragment.setArguments(mBundle);
        associatedWordsFragment.setOnItemClickResultListener(this);

        // Both fragments go into the same container, and the history fragment is added after the
        // suggestion fragment.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, associatedWordsFragment);
        transaction.add(R.id.fragment_container, historyFragment);
        transaction.commit();

        // throttleWithTimeout emits a keyword only after 200 ms with no newer text, so typing
        // "bus" quickly yields one emission of "bus" rather than "b", "bu" and "bus".
        Disposable disposable=Observable.create(new TextChangeOnSubscribe(editSearch)).throttleWithTimeout(200, TimeUnit.MILLISECONDS)
                //设置缓冲时间，定时后再执行
                .observeOn(AndroidSchedulers.mainThread())//设置处理事件 在主线程中处理
                .subscribe(keyword -> {
                    // replace leaves only the chosen fragment in the container; setData is called
                    // as soon as the commit is queued, not after the transaction has run.
                    if (keyword != null && keyword.length() > 0) {
                        //搜索适配关键字
                        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, associatedWordsFragment).commit();
                        associatedWordsFragment.setData(keyword);
                    } else {
                        //历史展示
                        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, historyFragment).commit();
                    }
                });
        // The subscription is handed to the presenter so that it is disposed along with it; when
        // mPresenter is null, the presenter does not track it.
        if(mPresenter!=null)
        mPresenter.addDispose(disposable);

        editSearch.requestFocus();

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent2 appComponent) {
        // Builds the component from the app component and this view, then injects mPresenter into
        // this activity.
        DaggerTravelSearchComponent //如找不到该类,请编译一下项目
                .builder()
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
    public void showMessage(@NonNull String message) {
        // A null message is rejected with an exception before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils.showToast(this, message);
    }

    public void launchActivity(@NonNull Intent intent) {
        // A null intent is rejected; the start goes through ActivityLauncher rather than this
        // activity's own startActivity.
        Preconditions.checkNotNull(intent);
        ActivityLauncher.startActivity(intent);
    }


    @Override
    public Context getContext() {
        return this;
    }


    @Override
    public void setOnItemClickResultListener(SearchTipDataEntity data) {
        // getItemType picks the target screen: 1 opens route planning, 2 opens a line search and 3
        // opens a station detail; any other type does nothing.
        Tip tipInfo = data.getTipInfo();
        switch (data.getItemType()) {
            case 1:
                Intent ydIntent = new Intent(this, TravelPlanningActivity.class);
                AMapBusRouteRequest request = new AMapBusRouteRequest();
                Tip tip = data.getTipInfo();
                request.setEndName(tip.getName());
                request.setEndCityCode(data.getCityCode());
                request.setAddress(tip.getAddress());
                // The destination is "longitude,latitude", so a point at 120.1, 30.2 gives
                // "120.1,30.2"; a tip without a point leaves the request with no destination.
                if (tip.getPoint() != null)
                    request.setDestination(tip.getPoint().getLongitude() + "," + tip.getPoint().getLatitude());
                ydIntent.putExtra("intent_bus_route_request_data", request);
                launchActivity(ydIntent);
                break;
            case 2:
                Intent lIntent = new Intent(this, SearchRouteActivity.class);
                lIntent.putExtra("intent_bus_line_name", tipInfo.getName());
                launchActivity(lIntent);
                break;
            case 3:
                String station_name = tipInfo.getName();
                Intent intent = new Intent(this, BusStationDetailActivity.class);
                // The name is cut at the first "(", so "Central(地铁站)" is sent as "Central"; a name
                // without "(" is sent whole.
                int bracketIndex = station_name.indexOf("(");
                intent.putExtra("intent_bus_station_name", bracketIndex >= 0 ? station_name.substring(0, bracketIndex) : station_name);

                // A name containing "(地铁站)" is sent as station type "2", and every other name as
                // "1".
                if (station_name.contains("(地铁站)")) {
                    intent.putExtra("intent_bus_station_type", "2");
                } else {
                    intent.putExtra("intent_bus_station_type", "1");
                }

                // Latitude and longitude are sent as strings, and only when the tip has a point.
                if (tipInfo.getPoint() != null) {
                    intent.putExtra("intent_bus_station_lat", tipInfo.getPoint().getLatitude() + "");
                    intent.putExtra("intent_bus_station_lng", tipInfo.getPoint().getLongitude() + "");
                }
                launchActivity(intent);
                break;
        }

    }
}
