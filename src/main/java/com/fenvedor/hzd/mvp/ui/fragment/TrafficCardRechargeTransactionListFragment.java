/*
 * Shows a traffic card's recharge transactions in a swipe-to-refresh, load-more list, and passes
 * row taps and Bluetooth card-operation callbacks to the presenter. initData reads the card's
 * application id from the arguments, wires the adapter, scroll and refresh listeners, then starts
 * the first refresh. The presenter sends rows back through setListData, which refills the shared
 * transactionList that the adapter renders. Bluetooth callbacks are posted to the UI thread.
 * There, the task's stored pair of a String and an Integer drives a result dialog, a list refresh
 * or a refund request.
 */
package com.fenvedor.hzd.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.fenvedor.hzd.R;
import com.fenvedor.hzd.blueToothUtil.blemanger.BleCustException;
import com.fenvedor.hzd.di.component.DaggerTrafficCardRechargeTransactionListComponent;
import com.fenvedor.hzd.mvp.base.AppBaseFragment;
import com.fenvedor.hzd.mvp.model.bean.response.TrafficCardTransactionInfo;
import com.fenvedor.hzd.mvp.presenter.TrafficCardRechargeTransactionListPresenter;
import com.fenvedor.hzd.mvp.ui.adapter.TrafficCardRechargeTransactionAdapter;
import com.fenvedor.hzd.service.BleSuperManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.ActivityLauncher;
import unnamed.ActivityUtil;
import unnamed.AppComponent2;
import unnamed.BleTask;
import unnamed.BlueToothCommandManager;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import dagger.internal.Preconditions;
import unnamed.TrafficCardRechargeTransactionListView;

public class TrafficCardRechargeTransactionListFragment extends AppBaseFragment<TrafficCardRechargeTransactionListPresenter> implements TrafficCardRechargeTransactionListView, OnLoadMoreListener{
    @BindView(R.id.recycle_view)
    public RecyclerView recyclerView;
    @BindView(R.id.sfl)
    public SwipeRefreshLayout refreshLayout;
    public TrafficCardRechargeTransactionAdapter adapter;
    /**
     * The adapter is built on this same list instance, so updates must change it in place;
     * assigning a new list here would leave the adapter rendering the old one.
     */
    public List<TrafficCardTransactionInfo> transactionList=new ArrayList<>();
    /**
     * Stays null until initData reads it from the arguments, and is exposed through getAppAid.
     */
    public String appAid;
    @Override
    public String getAppAid() {
        return appAid;
    }

    @Override
    public TrafficCardRechargeTransactionAdapter getAdpter() {
        return adapter;
    }

    @Override
    public int initEmptyLayout() {
        return R.layout.empty_view_card_no_order;
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return refreshLayout;
    }

    @Override
    public void setData(@Nullable Object data) {

    }


    /**
     * Stores the id under the same key that initData reads back; a fragment created without this
     * factory leaves appAid null.
     */
    public static TrafficCardRechargeTransactionListFragment newInstance(String appAid) {
        Bundle args = new Bundle();
        TrafficCardRechargeTransactionListFragment fragment = new TrafficCardRechargeTransactionListFragment();
        args.putString("intent_traffic_card_appAid",appAid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent2 appComponent) {
        DaggerTrafficCardRechargeTransactionListComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_traffic_card_recharge_transaction_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without arguments, appAid keeps its current value, which is null on first creation.
        if(getArguments()!=null){
            appAid=getArguments().getString("intent_traffic_card_appAid");
        }
        // Runs before the list is wired and before initRefreshLayout triggers the first refresh.
        presenter.initBlePresenter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // An existing adapter is reused if initData runs again, so rows already in transactionList
        // are kept.
        if(adapter==null){
            adapter=new TrafficCardRechargeTransactionAdapter(transactionList);
        }
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // With auto load-more on but not-full-page loading off, a first page too short to fill the
        // screen does not immediately trigger onLoadMore.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        adapter.setOnItemClickListener((adapter1, v, position) -> {
            // The clicked adapter's data holds raw items, hence the cast to the row type.
            TrafficCardTransactionInfo transactionInfo = (TrafficCardTransactionInfo) adapter1.getData().get(position);
            if (transactionInfo != null) {
                // Type 1 rows open the date picker. Type 2 rows react only when refundType is 0.
                // Every other type does nothing.
                switch (transactionInfo.getType()) {
                    case 1:
                        if (presenter != null) {
                            presenter.showDatePickViewDialog();
                        }
                        break;
                    case 2:
                        if(transactionInfo.getRefundType()==0){
                            // Status 1 gives (position, false, true). Statuses 2 and 4 give
                            // (position, result is "02", false): for example, result "02" yields
                            // (position, true, false) and any other result yields (position,
                            // false, false). Other statuses do nothing.
                            switch (transactionInfo.getStatus()){
                                case 1:
                                    presenter.showHandleErrorOrderDialog(position,false,true);
                                    break;
                                case 2:
                                case 4:
                                    // Calling equals on the constant means a null result gives
                                    // false instead of throwing.
                                    boolean is02 = "02".equals(transactionInfo.getResult());
                                    presenter.showHandleErrorOrderDialog(position,is02,false);
                                    break;
                            }
                        }
                        break;
                }
            }
        });
        // Hides the soft keyboard on every scroll state change, including the switch back to idle.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //SCROLL_STATE_DRAGGING-拖动时，SCROLL_STATE_IDLE-停止滚动
                ActivityUtil.hideSoftKeyboard(requireActivity());
            }
        });

        recyclerView.setAdapter(adapter);
        // Set after setAdapter. The next line throws if getEmptyLayout returns null; otherwise it
        // swaps in the no-data icon.
        adapter.setEmptyView(R.layout.empty_view_card_no_order);
        ((ImageView)Objects.requireNonNull(adapter.getEmptyLayout()).findViewById(R.id.iv_empty)).setImageResource(R.mipmap.icon_no_data);

        initRefreshLayout();
    }

    private void initRefreshLayout(){
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if(presenter!=null){
                    presenter.refresh();
                }
            }
        });
        // Starts the first load right after the pull handler is registered, so the list fills
        // without a pull gesture.
        if(presenter!=null){
            presenter.refresh();
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ActivityLauncher.startActivity(intent);
    }

    /**
     * Starting through the fragment routes the result to onActivityResult below, which hands it to
     * BleSuperManager.
     */
    public void launchActivityForResult(Intent intent, int requestCode) {
        this.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void uiOnPerform(String aid) {
        // Only aid "1002" shows the recharging progress dialog; other values do nothing.
        getActivity().runOnUiThread( () -> {
            switch (aid) {
                case "1002":
                    showLoading("正在充值...");
                    break;
            }
        });
    }

    @Override
    public void uiOnTsmError(String tsmName, BleTask bleTask, BleCustException customException) {
        getActivity().runOnUiThread(() -> {
            // Loading is hidden on every error, even when the task or its data is null and nothing
            // else follows.
            hideLoading();
            if (bleTask != null && bleTask.stateHolder.data != null){
                // Both TSM callbacks read stateHolder.data as a Pair whose first element is a
                // String and whose second is an Integer.
                Pair data = (Pair<String,Integer>)bleTask.stateHolder.data;
                switch (tsmName) {
                    case "1002":
                        presenter.showTSMResultDialog(false, (Integer) data.second,tsmName);
                        break;
                    // The error path for "1003" makes the same refund request as the success path,
                    // using both pair values.
                    case "1003":
                        presenter.requestRefund((String) data.first, (Integer) data.second);
                        break;
                }
            }
        });
    }

    @Override
    public void uiOnTsmCompleted(String tsmName, BleTask bleTask, Object data) {
        getActivity().runOnUiThread(() -> {
            if (bleTask != null && bleTask.stateHolder.data != null){
                Pair pair = (Pair<String,Integer>)bleTask.stateHolder.data;
                switch (tsmName) {
                    // On recharge success, the list is refreshed at once. The success dialog
                    // appears only from the callback of the card info update.
                    case "1002":
                        if(presenter!=null){
                            presenter.refresh();
                        }
                        BlueToothCommandManager.getInstance().updateBluetoothCardInfo(priceValue -> {
                            presenter.showTSMResultDialog(true, (Integer) pair.second,tsmName);
                        });
                        break;
                    case "1003":
                        // Loading is hidden before the refund request is made with the pair's
                        // String and Integer.
                        hideLoading();
                        presenter.requestRefund((String) pair.first, (Integer) pair.second);
                        break;
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        BleSuperManager.onBluetoothResult(requestCode, resultCode, data);
    }

    /**
     * Called by the adapter's load-more module when the user scrolls to the end of the list.
     */
    @Override
    public void onLoadMore() {
        if(presenter!=null){
            presenter.loadMore();
        }
    }

    /**
     * Restarts paging from scratch: it clears the presenter's data, resets its offset, then
     * queries with 0 and 10.
     */
    @Override
    public void setDate() {
        if(presenter!=null){
            presenter.clearData();
            presenter.reSetOffset();
            presenter.queryOrderPage(0,10);
        }
    }


    @Override
    public void setListData(List<TrafficCardTransactionInfo> data) {
        transactionList.clear();
        transactionList.addAll(data);
        adapter.notifyDataSetChanged();
    }
}
