/*
 * Shows a month-grouped list of traffic card transactions and routes taps on its rows. initData
 * reads the transaction type from the arguments that newInstance stores. It then builds the list
 * with getTestData and attaches a TrafficCardTransactionAdapter to the RecyclerView, along with
 * click, scroll and empty-view handling. In the built list, type 1 rows are month headers and type
 * 2 rows are transactions, and the click listener uses that type to open either the presenter's
 * date picker or the detail screen.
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

import butterknife.BindView;

import com.fenvedor.hzd.R;
import com.fenvedor.hzd.di.component.DaggerTrafficCardTransactionListComponent;
import unnamed.AppComponent2;
import com.fenvedor.hzd.frame.utils.ArmsUtils;
import com.fenvedor.hzd.frame.utils.Preconditions;
import com.fenvedor.hzd.mvp.base.AppBaseFragment;
import com.fenvedor.hzd.mvp.contract.TrafficCardTransactionListContract;
import com.fenvedor.hzd.mvp.model.bean.response.TrafficCardTransactionInfo;
import com.fenvedor.hzd.mvp.presenter.TrafficCardTransactionListPresenter;
import com.fenvedor.hzd.mvp.ui.activity.TrafficCardTransactionDetailActivity;
import com.fenvedor.hzd.mvp.ui.adapter.TrafficCardTransactionAdapter;
import com.fenvedor.hzd.utils.AppCommonUtil;
import com.fenvedor.hzd.utils.DateUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Random;

/**
 * @Describe: 交通卡交易記錄
 */
public class TrafficCardTransactionListFragment extends AppBaseFragment<TrafficCardTransactionListPresenter> implements TrafficCardTransactionListContract.View {

    @BindView(R.id.item_list)
    RecyclerView recyclerView;
    /**
     * Created only once and kept across view recreations, so the list is built only on the first
     * initData.
     */
    private TrafficCardTransactionAdapter trafficCardTransactionAdapter;
    /**
     * Transaction type copied onto every generated row; stays 1 when there are no arguments or the
     * key is absent.
     */
    private int type = 1;

    /**
     * Stores type in the arguments bundle so initData can read it back under the same key, even
     * after the fragment is recreated.
     */
    public static TrafficCardTransactionListFragment newInstance(int type) {
        Bundle args = new Bundle();

        TrafficCardTransactionListFragment fragment = new TrafficCardTransactionListFragment();
        args.putInt("intent_traffic_card_transaction_type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent2 appComponent) {
        // Builds the component from the app component and this view, then injects into this
        // fragment.
        DaggerTrafficCardTransactionListComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_traffic_card_transaction_list_layout, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Must run before getTestData, so generated rows get the requested type rather than
            // the default.
            type = getArguments().getInt("intent_traffic_card_transaction_type", 1);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        if (trafficCardTransactionAdapter == null) {
            List<TrafficCardTransactionInfo> infoList = getTestData();
            trafficCardTransactionAdapter = new TrafficCardTransactionAdapter(infoList);
        }
        // The listener is set again on each initData call; the row's type decides the action, and
        // type 0 or any other type does nothing.
        trafficCardTransactionAdapter.setOnItemClickListener((adapter, view, position) -> {
            TrafficCardTransactionInfo info = (TrafficCardTransactionInfo) adapter.getData().get(position);
            if (info != null && info.getType() != 0) {
                switch (info.getType()) {
                    case 1:
                        // mPresenter is null if injection has not happened, in which case a header
                        // tap is ignored.
                        if (mPresenter != null) {
                            mPresenter.showDatePickViewDialog();
                        }
                        break;
                    case 2:
                        Intent intent = new Intent(getContext(), TrafficCardTransactionDetailActivity.class);
                        launchActivity(intent);
                        break;
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Hides the keyboard on every scroll state change; requireNonNull throws if the
                // fragment is no longer attached to an activity.
                AppCommonUtil.hideSoftKeyboard(Objects.requireNonNull(getActivity()));
            }
        });
        recyclerView.setAdapter(trafficCardTransactionAdapter);
        // setEmptyView has to come first, because the next line's requireNonNull throws if the
        // adapter has no empty layout.
        trafficCardTransactionAdapter.setEmptyView(R.layout.widget_empty_data_layout);
        ImageView emptyImage = Objects.requireNonNull(trafficCardTransactionAdapter.getEmptyLayout()).findViewById(R.id.empty_image);
        emptyImage.setImageResource(R.mipmap.icon_transaction_empty);
    }

    /**
     * Ignores incoming data; the list content comes only from initData.
     */
    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public int initEmptyLayout() {
        return R.layout.widget_empty_data_layout;
    }

    /**
     * Makes 20 transactions with random ids, times and amounts and sorts them. It then returns a
     * new list with a type 1 header before each run of equal dateKey values and every transaction
     * retyped to 2.
     */
    private List<TrafficCardTransactionInfo> getTestData() {
        List<TrafficCardTransactionInfo> dataList = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            TrafficCardTransactionInfo transactionInfo = new TrafficCardTransactionInfo();
            // Each id comes from a separate Random instance, so ids may be negative or repeat.
            transactionInfo.setId("" + new Random().nextInt());
            // Adds between 1 and 999999 inclusive to the base value, since nextInt(999999) yields
            // 0 to 999998.
            transactionInfo.setDate(1603987094 +
                    new Random().nextInt(999999) + 1);
            // Formats the time with pattern yyyyMM and parses the six digits as an int, so rows in
            // the same month share a key that can be compared with ==.
            transactionInfo.setDateKey(Integer.parseInt(DateUtil.formatTimeSecondToString(transactionInfo.getDate(),
                    new SimpleDateFormat("yyyyMM"))));
            transactionInfo.setTitle("模拟交易");
            // This alternating 1 and 2 is overwritten: every transaction becomes type 2 before it
            // is added to the result.
            transactionInfo.setType(i % 2 == 0 ? 1 : 2);
            transactionInfo.setMoney("" + new Random().nextInt(100));
            transactionInfo.setStatus(i % 2 == 0 ? 1 : 2);
            transactionInfo.setTransactionType(type);
            dataList.add(transactionInfo);
        }
        // Relies on the natural ordering of TrafficCardTransactionInfo. Headers are inserted only
        // where adjacent keys differ, so a month forms a single group only if the sort places its
        // rows together.
        Collections.sort(dataList);
        // Insert a month header (type 1) before each group of items sharing a date key
        List<TrafficCardTransactionInfo> transactionInfoList = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            TrafficCardTransactionInfo transactionInfo = dataList.get(i);
            // The first row always opens a group, so a non-empty result starts with a header. For
            // example, sorted keys A, A, B give header A, row, row, header B, row.
            if (i == 0) {
                TrafficCardTransactionInfo transactionInfo1 = new TrafficCardTransactionInfo();
                transactionInfo1.setDateKey(transactionInfo.getDateKey());
                // A header carries the key and time of the first transaction in its month.
                transactionInfo1.setDate(transactionInfo.getDate());
                transactionInfo1.setType(1);
                transactionInfoList.add(transactionInfo1);
            } else {
                if (transactionInfo.getDateKey() != dataList.get(i - 1).getDateKey()) {
                    // For a later month, a header is added before the row that starts it.
                    if (dataList.size() - 1 > i) {
                        if (dataList.get(i).getDateKey() == transactionInfo.getDateKey()) {
                            TrafficCardTransactionInfo info1 = new TrafficCardTransactionInfo();
                            info1.setDateKey(transactionInfo.getDateKey());
                            info1.setDate(transactionInfo.getDate());
                            info1.setType(1);
                            transactionInfoList.add(info1);
                        }
                    } else if (dataList.size() - 1 == i) {
                        if (dataList.get(i).getDateKey() == transactionInfo.getDateKey()) {
                            TrafficCardTransactionInfo info1 = new TrafficCardTransactionInfo();
                            info1.setDateKey(transactionInfo.getDateKey());
                            info1.setDate(transactionInfo.getDate());
                            info1.setType(1);
                            transactionInfoList.add(info1);
                        }
                    }
                }
            }
            transactionInfo.setType(2);//更改类型
            transactionInfoList.add(transactionInfo);
        }
        // Length is 20 plus one header per run of equal keys.
        return transactionInfoList;
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
