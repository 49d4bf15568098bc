/*
 * Shows a paged list of search results for the data type given to newInstance. The first page
 * loads on resume when the list is empty, or whenever setData supplies new search parameters;
 * later pages come through the adapter's load-more module. The presenter reads parameters from
 * getRequestSearchParams and answers in onSearchDataResult. Page 1 replaces the rows through a
 * diff and scrolls to the top, later pages are appended, and a page shorter than its page size
 * stops further loading. Tapping a row opens a web page chosen by its data type, and an expand
 * child toggles the row's expanded state.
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
import com.fenvedor.hzd.di.component.DaggerFoodSearchListComponent;
import com.fenvedor.hzd.mvp.base.AppBaseFragment;
import com.fenvedor.hzd.mvp.model.bean.request.RequestSearchInfo;
import com.fenvedor.hzd.mvp.model.bean.response.HomeSearchResultInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseSearchResultInfo;
import com.fenvedor.hzd.mvp.presenter.FoodSearchListPresenter;
import com.fenvedor.hzd.mvp.ui.adapter.HomeSearchResultAdapter;
import com.fenvedor.hzd.mvp.ui.callback.DiffSearchResultCallback;
import com.fenvedor.hzd.mvp.ui.decoration.RecycleViewDivider;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import unnamed.ActivityUtil;
import unnamed.AppNavigator;
import unnamed.DensityUtils2;
import unnamed.ActivityDefaultsKt;
import unnamed.ActivityLauncher;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import dagger.internal.Preconditions;
import unnamed.RouteSearchView;
import unnamed.AppComponent2;
import unnamed.OnResultDataListener;

public class FoodSearchListFragment extends AppBaseFragment<FoodSearchListPresenter> implements RouteSearchView, OnLoadMoreListener {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    public HomeSearchResultAdapter resultAdapter;

    /**
     * Parameters the presenter reads through getRequestSearchParams; replaced whole by setData or
     * setRequestSearchInfo.
     */
    public RequestSearchInfo searchInfo = new RequestSearchInfo();
    /**
     * Optional listener that receives every result, null included, before the list changes.
     */
    public OnResultDataListener<ResponseSearchResultInfo> resultListener;

    /**
     * The type is stored as "data_type" and copied into searchInfo's search type as a string in
     * initData.
     */
    public static FoodSearchListFragment newInstance(int dataType) {
        Bundle args = new Bundle();
        FoodSearchListFragment fragment = new FoodSearchListFragment();
        args.putInt("data_type", dataType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent2 appComponent) {
        DaggerFoodSearchListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list_food, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Falls back to type 1 when no type was stored.
            int dataType = getArguments().getInt("data_type", 1);
            searchInfo.setSearchType(String.valueOf(dataType));
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        if (resultAdapter == null) {
            resultAdapter = new HomeSearchResultAdapter(null);
        }
        resultAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeSearchResultInfo resultInfo = (HomeSearchResultInfo) adapter.getItem(position);
            if (resultInfo == null) {
                return;
            }
            if (mPresenter != null) {
                // Type 2 opens a product page with product and store numbers; case 1 falls through
                // to 3, so both open the store page, e.g. store "S1" gives "shopStore?storeId=S1";
                // other types do nothing.
                switch (resultInfo.getDataType()) {
                    case 2: {
                        String url = "commodit?cId=" + resultInfo.getProductNo() + "&storeId=" + resultInfo.getStoreNo();
                        AppNavigator.intentWebActivity(getContext(), url);
                        break;
                    }

                    case 1: {
                    }
                    case 3: {
                        String url = "shopStore?storeId=" + resultInfo.getStoreNo();
                        AppNavigator.intentWebActivity(getContext(), url);
                        break;
                    }

                }
            }
        });
        resultAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            HomeSearchResultInfo resultInfo = (HomeSearchResultInfo) adapter.getItem(position);
            // Flips the flag and rebinds just that row so the text expands or collapses.
            if (view.getId() == R.id.tv_fragment_list_food_expand) {
                resultInfo.setExpand(!resultInfo.isExpand());
                resultAdapter.setData(position, resultInfo);
            }
        });
        resultAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                ActivityUtil.hideSoftKeyboard(Objects.requireNonNull(getActivity()));
            }
        });
        recyclerView.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL, DensityUtils2.dp2px(8.0F, getContext()), 0));
        recyclerView.setAdapter(resultAdapter);
        // Used by setDiffNewData when page 1 replaces the rows.
        resultAdapter.setDiffCallback(new DiffSearchResultCallback());
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ActivityLauncher.startActivity(intent);
    }

    public void killMyself() {
        ActivityDefaultsKt.killMyself(this);
    }

    @Override
    public void setData(@Nullable Object data) {
        // A null argument leaves searchInfo null and skips the search; otherwise an empty time and
        // false request the first page.
        searchInfo = (RequestSearchInfo) data;
        if (mPresenter != null && searchInfo != null) {
            mPresenter.searchDataList("", false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only when no rows exist, so returning to the fragment keeps the pages already
        // loaded.
        if (mPresenter != null && resultAdapter.getData().size() == 0) {
            mPresenter.searchDataList("", false);
        }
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
    public int initEmptyLayout() {
        return R.layout.layout_empty_food_article;
    }

    @Override
    public void onSearchDataResult(ResponseSearchResultInfo result) {
        if (resultListener != null) {
            resultListener.onResultData(result);
        }
        // Set on each result, so the empty view only appears after a response rather than before
        // the first load.
        resultAdapter.setEmptyView(initEmptyLayout());
        // A null result just ends the current load-more spinner and keeps the rows.
        if (result == null) {
            resultAdapter.getLoadMoreModule().loadMoreComplete();
            return;
        }
        List<HomeSearchResultInfo> searchResultInfoList = result.getSearchResultInfoList();
        // Site names are rewritten before display; see siteNew.
        for (HomeSearchResultInfo info : searchResultInfoList) {
            info.setSiteName(siteNew(info));
        }
        // Page 1 replaces the rows; the scroll runs after the diff is applied, and recyclerView is
        // checked because the view may be gone by then.
        if (result.getPageIndex() == 1) {
            resultAdapter.setDiffNewData(searchResultInfoList, new Runnable() {
                @Override
                public void run() {
                    if (recyclerView != null) {
                        recyclerView.smoothScrollToPosition(0);
                    }
                }
            });

        } else {
            resultAdapter.addData(searchResultInfoList);
        }
        // With page size 20, a page of 12 rows ends loading more, while 20 rows mark it complete
        // so scrolling can trigger onLoadMore again.
        if (searchResultInfoList.size() < result.getPageSize()) {
            resultAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            resultAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    // Appends the first secondary type, if any, to the site name
    private String siteNew(HomeSearchResultInfo info) {
        // E.g. site "Cafe" with a second type whose first value is "Coffee" gives "Cafe | Coffee";
        // which entry counts as first follows the map's iteration order.
        StringBuilder builder = new StringBuilder();
        builder.append(info.getSiteName());
        if (info.getSecondType() != null) {
            Iterator<Map.Entry<String, String>> iterator = info.getSecondType().entrySet().iterator();
            if (iterator.hasNext()) {
                Map.Entry<String, String> next = iterator.next();
                builder.append(" | ");
                builder.append(next.getValue());
            }
        }
        return builder.toString();

    }

    @Override
    public void onLoadMore() {

        // The last row's search time is the cursor for the next page, empty when no rows exist;
        // true marks the call as a load-more.
        if (mPresenter != null) {
            List<HomeSearchResultInfo> searchResultInfoList = resultAdapter.getData();
            String searchTime = "";
            if (searchResultInfoList.size() > 0) {
                HomeSearchResultInfo info = searchResultInfoList.get(searchResultInfoList.size() - 1);
                searchTime = info.getSearchTime();
            }
            mPresenter.searchDataList(searchTime, true);
        }
    }

    @Override
    public RequestSearchInfo getRequestSearchParams() {
        return searchInfo;
    }

    /**
     * Replaces the parameters without starting a search, unlike setData.
     */
    public void setRequestSearchInfo(RequestSearchInfo requestSearchInfo) {
        this.searchInfo = requestSearchInfo;
    }

    public void setOnResultDataListener(OnResultDataListener<ResponseSearchResultInfo> resultCallback) {
        resultListener = resultCallback;
    }
}
