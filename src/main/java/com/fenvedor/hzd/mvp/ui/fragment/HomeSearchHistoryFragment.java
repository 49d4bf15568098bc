/*
 * Lists locally stored search history in a vertical list, with a footer button that deletes all
 * stored history and empties the list. Tapping an entry reloads it from storage by poiId, stamps
 * the current time, increments its search count and passes it to historyItemClickListener. The
 * list is read once, in initData. setData only shows a message containing the passed text.
 */
package com.fenvedor.hzd.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenvedor.hzd.R;
import com.fenvedor.hzd.di.component.DaggerHomeSearchHistoryComponent;
import com.fenvedor.hzd.greendao.DataUtil;
import com.fenvedor.hzd.greendao.entity.SearchTipDataEntity;
import com.fenvedor.hzd.mvp.base.AppBaseFragment;
import com.fenvedor.hzd.mvp.presenter.HomeSearchHistoryPresenter;
import com.fenvedor.hzd.mvp.ui.adapter.HomeSearchHistoryDataAdapter;

import java.util.List;

import dagger.internal.Preconditions;
import unnamed.HomeSearchHistoryView;
import unnamed.ItemClickResultSource;
import unnamed.AppComponent2;
import unnamed.ActivityLauncher;

public class HomeSearchHistoryFragment extends AppBaseFragment<HomeSearchHistoryPresenter> implements HomeSearchHistoryView {


    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    /**
     * Receives the reloaded entity of a tapped row. While null, taps change the entity but pass it
     * nowhere.
     */
    public ItemClickResultSource<SearchTipDataEntity> historyItemClickListener;

    public HomeSearchHistoryFragment() {
    }

    public static HomeSearchHistoryFragment newInstance() {
        Bundle args = new Bundle();
        HomeSearchHistoryFragment instance = new HomeSearchHistoryFragment();
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A snapshot taken once. History stored later shows only after initData runs again.
        List<SearchTipDataEntity> historyDataList = DataUtil.getLocalHistoryDataList(getContext());
        HomeSearchHistoryDataAdapter searchHistoryDataAdapter = new HomeSearchHistoryDataAdapter(historyDataList);
        // The footer is inflated against recyclerView's parent to get layout params, but is not
        // attached (false) until addFooterView adds it.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.xc_search_history_foot_item, (ViewGroup) recyclerView.getParent(), false);
        View viewById = inflate.findViewById(R.id.back_cart);
        // Storage is deleted first. Then the same list object the adapter was built on is cleared
        // and handed back through setList to refresh the display.
        viewById.setOnClickListener(v -> {
            DataUtil.deleteLocalHistoryDataAll(getContext());
            historyDataList.clear();
            searchHistoryDataAdapter.setList(historyDataList);
        });
        searchHistoryDataAdapter.addFooterView(inflate);

        searchHistoryDataAdapter.setOnItemClickListener((adapter, view, position) -> {
            SearchTipDataEntity entity = (SearchTipDataEntity) adapter.getItem(position);
            if (entity != null) {
                // The row is re-read by poiId, so the lookup must find it; a null result throws at
                // setCreateTime. For example, a count of 3 becomes 4. These changes are made only
                // on the returned object and are not written back here.
                entity = DataUtil.getLocalHistoryDataEntity(getContext(), entity.getPoiId());
                entity.setCreateTime(System.currentTimeMillis());
                entity.setSearchCount(entity.getSearchCount() + 1);
                // 搜索
                if (historyItemClickListener != null) {
                    historyItemClickListener.setOnItemClickResultListener(entity);
                }
            }
        });
        recyclerView.setAdapter(searchHistoryDataAdapter);

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.xc_search_history_fragment, container, false);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ActivityLauncher.startActivity(intent);
    }

    @Override
    public void setData(@Nullable Object data) {
        // data is cast to String, so any other type throws ClassCastException, while null shows as
        // "null".
        showMessage("传入的历史的参数：" + (String) data);
    }

    public void setOnItemClickResultListener(ItemClickResultSource<SearchTipDataEntity> historyItemClickListener) {
        this.historyItemClickListener = historyItemClickListener;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent2 appComponent) {
        DaggerHomeSearchHistoryComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


}
