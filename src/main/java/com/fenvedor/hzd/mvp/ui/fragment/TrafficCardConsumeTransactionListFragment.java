/*
 * Shows the transaction list of one traffic card, named by the appAid argument, with
 * pull-to-refresh. initData reads the argument, then asks the presenter to refresh at once and
 * again on each pull. The presenter answers through the view interface, with setListData for the
 * rows and showCodeError for failures, and getSwipeRefreshLayout exposes the refresh spinner. An
 * empty list shows a dedicated empty layout whose image is swapped for a no-message picture.
 */
package com.fenvedor.hzd.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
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
import com.fenvedor.hzd.di.component.DaggerTrafficCardConsumeTransactionListComponent;
import com.fenvedor.hzd.mvp.base.AppBaseFragment;
import com.fenvedor.hzd.mvp.model.bean.response.TrafficCardTransactionInfo;
import com.fenvedor.hzd.mvp.presenter.TrafficCardConsumeTransactionListPresenter;
import com.fenvedor.hzd.mvp.ui.adapter.TrafficCardConsumeTransactionAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.ActivityLauncher;
import unnamed.ActivityUtil;
import unnamed.AppComponent2;
import dagger.internal.Preconditions;
import unnamed.TrafficCardView;

public class TrafficCardConsumeTransactionListFragment extends AppBaseFragment<TrafficCardConsumeTransactionListPresenter> implements TrafficCardView {
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout refreshLayout;

    public TrafficCardConsumeTransactionAdapter adapter;
    public List<TrafficCardTransactionInfo> transactions = new ArrayList<>();
    /**
     * Card id from the arguments, exposed by getAppAid; null when no argument was set.
     */
    public String appAid;
    public TrafficCardConsumeTransactionListFragment() {
        // Required empty public constructor
    }

    /**
     * Stores appAid under the key that initData reads back.
     */
    public static TrafficCardConsumeTransactionListFragment newInstance(String appAid) {
        Bundle args = new Bundle();
        TrafficCardConsumeTransactionListFragment fragment = new TrafficCardConsumeTransactionListFragment();
        args.putString("intent_traffic_card_appAid", appAid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent2 appComponent) {
        DaggerTrafficCardConsumeTransactionListComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_consume_transaction_list, container, false);
    }

    @Override
    public int initEmptyLayout() {
        return R.layout.layout_consume_transaction_empty;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            appAid = getArguments().getString("intent_traffic_card_appAid");
        }
        // The refresh listener is installed and a first refresh requested before the list is set
        // up; with no presenter neither the first load nor later pulls do anything.
        initRefreshLayout();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        if(adapter == null) {
            adapter = new TrafficCardConsumeTransactionAdapter(transactions);
        }

        adapter.setOnItemClickListener((adapter, view, position) -> {
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // requireNonNull throws if the fragment is detached when the scroll state changes.
                ActivityUtil.hideSoftKeyboard(Objects.requireNonNull(getActivity()));
            }
        });
        recyclerView.setAdapter(adapter);
        // The empty view must be set before getEmptyLayout, whose result requireNonNull otherwise
        // rejects; its load_failed_iv image is then replaced.
        adapter.setEmptyView(R.layout.layout_consume_transaction_empty);
        ImageView imageView = Objects.requireNonNull(adapter.getEmptyLayout()).findViewById(R.id.load_failed_iv);
        imageView.setImageResource(R.mipmap.no_message);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ActivityLauncher.startActivity(intent);
    }

    /**
     * 初始化下拉刷新
     */
    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if(presenter != null) {
                    presenter.refresh();
                }
            }
        });
        if(presenter != null) {
            presenter.refresh();
        }
    }

    /**
     * Lets callers working through the view interface start or stop the spinner.
     */
    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return refreshLayout;
    }

    public String getAppAid() {
        return appAid;
    }

    @Override
    public void showCodeError(int code) {
        // The error code is ignored; only the spinner stops, and the current rows stay.
        if(refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }


    @Override
    public void setListData(@NonNull List<TrafficCardTransactionInfo> lists) {
        // setList runs on the UI thread, so the presenter may deliver rows from a worker thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.setList(lists);
            }
        });
    }
}
