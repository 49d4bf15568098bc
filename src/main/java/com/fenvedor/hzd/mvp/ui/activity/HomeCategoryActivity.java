/*
 * Shows a paged, filterable list of search results for one category passed in the intent. initData
 * sets up the filter drop-down and the list, then asks the presenter for the filter data and the
 * first page; the presenter pulls its inputs through getRequestSearchParams and getPageIndex and
 * answers through onFilterDataResult and onSearchDataResult. Each fresh search (refresh, keyboard
 * search, filter pick, first load) resets pageIndex to 0, while load-more keeps the last page
 * received; results on page 1 replace the list and later pages are appended. Opening a filter menu
 * records which one in filterType, and picking an entry writes the matching searchParams fields
 * and starts a fresh search.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.di.component.DaggerHomeCategoryComponent;
import com.fenvedor.hzd.mvp.base.AppBaseActivity;
import com.fenvedor.hzd.mvp.model.bean.request.RequestSearchInfo;
import com.fenvedor.hzd.mvp.model.bean.response.HomeSearchResultInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseFilterInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseSearchProductInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseSearchResultInfo;
import com.fenvedor.hzd.mvp.presenter.HomeCategoryPresenter;
import com.fenvedor.hzd.mvp.ui.adapter.HomeSearchResultAdapter;
import com.fenvedor.hzd.mvp.ui.callback.DiffSearchResultCallback;
import com.fenvedor.hzd.mvp.ui.decoration.RecycleViewDivider;
import com.fenvedor.hzd.mvp.ui.widget.menu.filter.DropDownMenu;
import com.fenvedor.hzd.mvp.ui.widget.menu.filter.interfaces.OnFilterActionListener;
import com.xw.repo.XEditText;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.ActivityLauncher;
import unnamed.ActivityUtil;
import unnamed.AppComponent2;
import unnamed.DensityUtils2;
import unnamed.FilterMenuAdapter;
import unnamed.HomeCategoryView;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.fenvedor.hzd.utils.logUtil.KLog;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import dagger.internal.Preconditions;
import unnamed.ToastUtils;

public class HomeCategoryActivity extends AppBaseActivity<HomeCategoryPresenter> implements HomeCategoryView,
        OnLoadMoreListener, OnFilterActionListener<ResponseFilterInfo> {

    @BindView(R.id.search_edit) public XEditText searchEdit;
    @BindView(R.id.recycler_view) public RecyclerView recyclerView;
    @BindView(R.id.refresh) public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.dropdown_menu) public DropDownMenu dropDownMenu;

    /**
     * 0 marks a fresh search; after each result it holds the page index the response reported, and
     * onLoadMore leaves it unchanged.
     */
    public int pageIndex = 0;
    public HomeSearchResultAdapter searchResultAdapter;
    public FilterMenuAdapter filterMenuAdapter;
    /**
     * 1 to 4 for the four filter menus, set in onShowFilter and read by onFilterDone to choose
     * which search parameter to change.
     */
    public int filterType;

    //搜索参数
    public RequestSearchInfo searchParams = new RequestSearchInfo();
    /**
     * Empty until onFilterDataResult stores the reshaped list; onShowFilter reloads the filter
     * data while it is still empty.
     */
    public List<ResponseFilterInfo> filterInfoList = new ArrayList<>();
    /**
     * Replaced in initData by the intent extra; sent as the first type of each search and used to
     * keep only this category's subcategories in the filter menu.
     */
    public String categoryName = "meishi";

    @Override
    public void setupActivityComponent(@NonNull AppComponent2 appComponent) {
        DaggerHomeCategoryComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_home_category;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        if (getIntent() != null) {
            categoryName = getIntent().getStringExtra("intent_category_name");
        }

        searchEdit.setHint(getString(R.string.please_input_search_txt));
        // Not focusable, so the box cannot be typed into here and acts as a button that opens the
        // search activity through handleOnClickEvent.
        searchEdit.setFocusable(false);
        searchParams.setFirstType(categoryName);

        initFilterDropDownView();

        if (presenter != null) {
            presenter.getFilterDataList();
        }

        //下拉刷新
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (presenter != null) {
                    // Refresh starts over from page 0 with the current search parameters.
                    pageIndex = 0;
                    presenter.searchDataList();
                }
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        if (searchResultAdapter == null) {
            // Created with no data; the list fills from onSearchDataResult.
            searchResultAdapter = new HomeSearchResultAdapter(null);
        }

        searchResultAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeSearchResultInfo resultInfo = (HomeSearchResultInfo) adapter.getItem(position);
            if (resultInfo != null && presenter != null) {
                // Data types 1 and 3 open the store page and 2 opens a product page; for product
                // number P1 in store S1 the path is "commodit?cId=P1&storeId=S1". Other types do
                // nothing.
                switch (resultInfo.getDataType()) {
                    case 1:
                    case 3:
                        presenter.intentWebActivity("shopStore?storeId=" + resultInfo.getStoreNo());
                        break;
                    case 2:
                        presenter.intentWebActivity("commodit?cId=" + resultInfo.getProductNo() + "&storeId=" + resultInfo.getStoreNo());
                        break;
                }
            }
        });

        searchResultAdapter.setOnItemClickGoodsListener(new HomeSearchResultAdapter.GoodsClickListener() {
            @Override
            public void onItemClickGoods(HomeSearchResultInfo resultInfo, ResponseSearchProductInfo productInfo) {
                if (presenter != null) {
                    presenter.intentWebActivity("commodit?cId=" + productInfo.getProductNo() +
                            "&storeId=" + resultInfo.getStoreNo());
                }
            }
        });
        searchResultAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                HomeSearchResultInfo resultInfo = (HomeSearchResultInfo) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.text_view_more:
                        // Flips the expanded flag and puts the item back at the same position so
                        // the row is rebound with the new state.
                        resultInfo.setExpand(!resultInfo.isExpand());
                        searchResultAdapter.setData(position, resultInfo);
                        break;
                }
            }
        });
        searchResultAdapter.getLoadMoreModule().setAutoLoadMore(true);
        //当列表不滚动时,内容不满页时，是否可以自动加载下一页.true 表示不满页也加载, false 表示不满页不加载.
        searchResultAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        searchResultAdapter.getLoadMoreModule().setOnLoadMoreListener(this);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any change of scroll state, including the start of a drag, hides the soft
                // keyboard.
                ActivityUtil.hideSoftKeyboard(HomeCategoryActivity.this);
            }
        });

        // A transparent 8dp divider acts as plain spacing between result rows.
        recyclerView.addItemDecoration(new RecycleViewDivider(this, DividerItemDecoration.VERTICAL,
                DensityUtils2.dp2px(8, getContext()), Color.TRANSPARENT));

        recyclerView.setAdapter(searchResultAdapter);
        // The diff callback lets setDiffNewData on page 1 update only the rows that changed
        // against the current list.
        searchResultAdapter.setDiffCallback(new DiffSearchResultCallback());

        //监听输入框键盘事件
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // An empty keyword only shows a toast; otherwise a fresh search runs from page 0.
                if (TextUtils.isEmpty(searchEdit.getTextEx())) {
                    showMessage("请输入关键词");
                } else {
                    if (presenter != null) {
                        pageIndex = 0;
                        presenter.searchDataList();
                    }
                }
            }
            // Returning false leaves the editor action to the default handling as well.
            return false;
        });

        if (presenter != null) {
            pageIndex = 0;
            // The first search clears any distance before asking for page 0.
            searchParams.setDistance(0);
            presenter.searchDataList();
        }
    }

    /**
     * The first id finishes the activity; tapping the search box opens the search activity with
     * this category.
     */
    @OnClick({2131296357, R.id.search_edit})
    public void handleOnClickEvent(View view) {
        switch (view.getId()) {
            case 2131296357:
                killMyself();
                break;
            case R.id.search_edit:
                if (presenter != null) {
                    presenter.intentSearchActivity(categoryName, null);
                }
                break;
        }
    }

    @Override
    public String getKeyWord() {
        // This screen supplies no keyword; the search is defined by searchParams alone.
        return null;
    }

    @Override
    public RequestSearchInfo getRequestSearchParams() {
        return searchParams;
    }

    @Override
    public int getSearchType() {
        return 1;
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showToast(getContext(), message);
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
    public void onSearchDataResult(ResponseSearchResultInfo resultInfo) {
        // The empty layout is set only once a response arrives, so it does not show while the
        // first page is loading.
        searchResultAdapter.setEmptyView(initEmptyLayout());

        //关闭刷新框
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        // A null result only ends the loading state, leaving the list and pageIndex as they were.
        if (resultInfo == null) {
            searchResultAdapter.getLoadMoreModule().loadMoreComplete();
        } else {
            List<HomeSearchResultInfo> searchResultInfoList = resultInfo.getSearchResultInfoList();

            for (HomeSearchResultInfo siteInfo : searchResultInfoList) {
                // Site names are rewritten before display; see siteNew.
                siteInfo.setSiteName(siteNew(siteInfo));
            }

            // Stores the page the response reports; page 1 means a fresh search, so the list is
            // replaced instead of extended.
            this.pageIndex = resultInfo.getPageIndex();
            if (pageIndex == 1) {
                searchResultAdapter.setDiffNewData(searchResultInfoList, new Runnable() {
                    @Override
                    public void run() {
                        // Runs after the diff is applied, bringing the new first page into view.
                        recyclerView.smoothScrollToPosition(0);
                    }
                });
            } else {
                searchResultAdapter.addData(searchResultInfoList);
            }
            // A short page ends paging: with page size 10, 7 items call loadMoreEnd and stop
            // further loads, while 10 items keep load-more on for the next page.
            if (searchResultInfoList.size() < resultInfo.getPageSize()) {
                searchResultAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                searchResultAdapter.getLoadMoreModule().loadMoreComplete();
            }
        }
    }

    /**
     * Appends the first entry of the second-type map in its iteration order: site "A" with {"x":
     * "Cafe"} gives "A | Cafe"; with a null or empty map the name is unchanged.
     */
    private String siteNew(HomeSearchResultInfo resultInfo) {
        StringBuilder builder = new StringBuilder();
        builder.append(resultInfo.getSiteName());
        if (resultInfo.getSecondType() != null) {
            Set<Map.Entry<String, String>> entrySet = resultInfo.getSecondType().entrySet();
            Iterator<Map.Entry<String, String>> iterator = entrySet.iterator();
            if (iterator.hasNext()) {
                Map.Entry<String, String> next = iterator.next();
                builder.append(" | ");
                builder.append(next.getValue());
            }
        }
        return builder.toString();
    }

    @Override
    public int initEmptyLayout() {
        return R.layout.items_empty_layout;
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        if (presenter != null) {
            // pageIndex is not reset here, so the presenter reads the last page received.
            presenter.searchDataList();
        }
    }

    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    private void initFilterDropDownView() {
        // The title order matches menu positions 0 to 3, which onShowFilter maps to filterType 1
        // to 4.
        String[] menuTitles = {"所在区域", "全部分类", "智能排序", "内容筛选"};
        if (filterMenuAdapter == null) {
            filterMenuAdapter = new FilterMenuAdapter(getContext(), menuTitles, this);
        }
        dropDownMenu.setMenuAdapter(filterMenuAdapter);
        dropDownMenu.setOnFilterActionListener(this);
    }

    @Override
    public void onFilterDataResult(List<ResponseFilterInfo> filterInfoList) {
        if (filterMenuAdapter != null) {
            // 区域菜单: 把"区域"下的子项提到上一级并标记; 分类菜单: 只保留当前分类的子分类
            for (int i = filterInfoList.size() - 1; i >= 0; i--) {
                ResponseFilterInfo filterInfo = filterInfoList.get(i);
                if (filterInfo.getName().equals("所在区域")) {
                    List<ResponseFilterInfo> selectors = filterInfo.getSelectors();
                    for (int k = selectors.size() - 1; k >= 0; k--) {
                        ResponseFilterInfo filterLast = selectors.get(k);
                        if (filterLast.getName().equals("区域")) {
                            selectors.remove(filterLast);
                            selectors.addAll(filterLast.getSelectors());
                            for (ResponseFilterInfo filterInfo2 : filterLast.getSelectors()) {
                                filterInfo2.setId("area_type");
                            }
                            // Only the first '区域' entry found from the end is expanded.
                            break;
                        }
                    }
                } else if (filterInfo.getName().equals("全部分类")) {
                    List<ResponseFilterInfo> selectors = filterInfo.getSelectors();
                    for (int k = selectors.size() - 1; k >= 0; k--) {
                        ResponseFilterInfo filterLast = selectors.get(k);
                        if (!TextUtils.isEmpty(filterLast.getCode()) && filterLast.getCode().equals(categoryName)) {
                            selectors.remove(filterLast);
                            selectors.addAll(filterLast.getSelectors());
                        } else {
                            selectors.remove(filterLast);
                        }

                    }
                }
            }
            // Kept so onShowFilter can tell that filter data has arrived.
            this.filterInfoList = filterInfoList;
            filterMenuAdapter.setFilterInfoList(filterInfoList);
            dropDownMenu.setPositionView();
        }
    }

    @Override
    public void onShowFilter(int position) {
        // If the filter data has not arrived, opening any menu requests it again, and filterType
        // is still set below.
        if (filterInfoList.size() == 0) {
            if (presenter != null) {
                presenter.getFilterDataList();
            }
        }
        // Positions 0 to 3 become filterType 1 to 4; any other position keeps the previous type.
        switch (position) {
            case 0:
                filterType = 1;
                break;
            case 1:
                filterType = 2;
                break;
            case 2:
                filterType = 3;
                break;
            case 3:
                filterType = 4;
                break;
        }
    }

    @Override
    public void onFilterDone(int position, String positionTitle, ResponseFilterInfo filterInfoFather, ResponseFilterInfo responseFilterInfo) {
        KLog.i(0, 11, TAG, new Object[]{"条件筛选： " + responseFilterInfo.getName()});
        switch (filterType) {
            case 1:
                // Distance, district and business codes are cleared first so a previous area
                // choice does not carry over.
                searchParams.setDistance(0);
                searchParams.setAdCode("");
                searchParams.setBusinessCode("");
                // Parent "全部" means site type 4; a parent tagged "area_type" sends site type 1
                // with its code as district and the child's code as business code; parent code "3"
                // sends type 3 with the child's code as distance, so child code "1000" gives
                // distance 1000; code "2" sends the child's code as business code. Other parents
                // keep the earlier site type.
                if (filterInfoFather.getName().equals("全部")) {
                    searchParams.setSiteType(4);
                } else if (!TextUtils.isEmpty(filterInfoFather.getId()) &&
                        filterInfoFather.getId().equals("area_type")) {
                    searchParams.setSiteType(1);
                    searchParams.setAdCode(filterInfoFather.getCode());
                    searchParams.setBusinessCode(responseFilterInfo.getCode());
                } else if (filterInfoFather.getCode().equals("3")) {
                    searchParams.setSiteType(Integer.parseInt(filterInfoFather.getCode()));
                    searchParams.setDistance(Integer.parseInt(responseFilterInfo.getCode()));
                } else if (filterInfoFather.getCode().equals("2")) {
                    searchParams.setSiteType(Integer.parseInt(filterInfoFather.getCode()));
                    searchParams.setBusinessCode(responseFilterInfo.getCode());
                }
                break;
            case 2:
                // Resets the first type to this category alongside the chosen subcategory code.
                searchParams.setFirstType(categoryName);
                searchParams.setSecondType(responseFilterInfo.getCode());
                break;
            case 3:
                searchParams.setOrderType(responseFilterInfo.getCode());
                break;
            case 4:
                searchParams.setStarLevel(responseFilterInfo.getCode());
                break;
        }
        if (mSwipeRefreshLayout != null && !mSwipeRefreshLayout.isRefreshing()) {
            // Shows the refresh spinner; onSearchDataResult turns it off when the result arrives.
            mSwipeRefreshLayout.setRefreshing(true);
        }
        if (presenter != null) {
            pageIndex = 0;
            presenter.searchDataList();
        }
        // The menu title shows the chosen entry's name before the menu closes.
        dropDownMenu.setPositionIndicatorText(position, responseFilterInfo.getName());
        dropDownMenu.close();
    }

}
