/*
 * Shows paged search results for one search tip and lets the user narrow them with a four-column
 * drop-down filter. A tip arrives through the arguments or through setData, and searchDataList
 * turns it into requestParams before asking the presenter to search. The presenter reads
 * requestParams, the page index and the search type back through the view interface. Results
 * return in onSearchDataResult, which replaces the list on page 1 and appends on later pages, and
 * which also shows a correction tip, an empty message or the filter bar. Filter data from
 * onFilterDataResult is reshaped before it fills the menu, and onFilterDone writes the chosen
 * option into requestParams and searches again.
 */
package com.fenvedor.hzd.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenvedor.hzd.R;
import com.fenvedor.hzd.di.component.DaggerHomeSearchListComponent;
import com.fenvedor.hzd.frame.base.BaseApplication;
import com.fenvedor.hzd.greendao.bean.ResponseSearchTipsInfo;
import com.fenvedor.hzd.mvp.base.AppBaseFragment;
import com.fenvedor.hzd.mvp.model.bean.request.RequestSearchInfo;
import com.fenvedor.hzd.mvp.model.bean.response.HomeSearchResultInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseFilterInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseSearchResultInfo;
import com.fenvedor.hzd.mvp.presenter.HomeSearchListPresenter;
import com.fenvedor.hzd.mvp.ui.adapter.HomeSearchResultAdapter;
import com.fenvedor.hzd.mvp.ui.callback.DiffSearchResultCallback;
import com.fenvedor.hzd.mvp.ui.decoration.RecycleViewDivider;
import com.fenvedor.hzd.mvp.ui.widget.menu.filter.DropDownMenu;
import com.fenvedor.hzd.mvp.ui.widget.menu.filter.interfaces.OnFilterActionListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.ActivityUtil;
import unnamed.AppComponent2;
import unnamed.AppNavigator;
import unnamed.CityManager;
import unnamed.DrawableUtils;
import unnamed.FilterMenuAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.fenvedor.hzd.utils.logUtil.KLog;
import dagger.internal.Preconditions;
import unnamed.ResourceUtils;
import unnamed.OnResultDataListener;
import unnamed.SearchEventLogger;
import unnamed.SearchListView;
import unnamed.SpannableUtils;

public class HomeSearchListFragment extends AppBaseFragment<HomeSearchListPresenter>
        implements SearchListView, OnLoadMoreListener, OnFilterActionListener<ResponseFilterInfo> {

    @BindView(R.id.tv_search_near_store_title)
    public AppCompatTextView tvSearchNearStoreTitle;
    @BindView(R.id.tv_search_near_store_title2)
    public AppCompatTextView tvSearchNearStoreTitle2;
    @BindView(R.id.dropdown_menu)
    public DropDownMenu dropDownMenu;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_search_correct_tip)
    public TextView tvSearchCorrectTip;

    public HomeSearchResultAdapter resultAdapter;
    /**
     * The order of these titles matters: onShowFilter maps column positions 0 to 3 onto filterType
     * 1 to 4, and onFilterDataResult looks for the first two titles by name.
     */
    public String[] filterTitles = {"所在区域", "全部分类", "智能排序", "内容筛选"};
    public FilterMenuAdapter filterAdapter;
    /**
     * This is the page number last reported by the server, where 1 means the first page; the
     * presenter reads it through getPageIndex.
     */
    public int pageIndex = 0;
    public String keyword;
    public int searchType;
    public ResponseSearchTipsInfo tipsInfo;
    public String searchTypeCode;
    /**
     * Set by onShowFilter: 1 is area, 2 is category, 3 is sort order and 4 is content filter. It
     * stays 0 until a column has been opened, and while it is 0 onFilterDone changes no parameter
     * before searching.
     */
    public int filterType;
    public OnResultDataListener<ResponseSearchResultInfo> resultDataListener;
    /**
     * Shared with the presenter through getRequestSearchParams. resetFilterData replaces it with a
     * new object, so filter choices made for one tip do not carry over to the next.
     */
    public RequestSearchInfo requestParams = new RequestSearchInfo();
    /**
     * Caches the last reshaped filter data so that resetFilterData can fill a new menu adapter
     * without another request. While it is empty, opening any column asks the presenter for the
     * data again.
     */
    public List<ResponseFilterInfo> filterInfoList = new ArrayList<>();

    /**
     * The type and type code are read early in initData, but the tip is read only at its end, once
     * the list is ready to receive results.
     */
    public static HomeSearchListFragment newInstance(int searchType, String searchTypeCode, ResponseSearchTipsInfo itemCode) {
        HomeSearchListFragment fragment = new HomeSearchListFragment();
        Bundle args = new Bundle();
        args.putInt("data_type", searchType);
        args.putString("intent_home_search_type_code", searchTypeCode);
        args.putParcelable("intent_home_search_item_code", itemCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent2 appComponent) {
        // Builds the Dagger component with this fragment as the view and injects it.
        DaggerHomeSearchListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(2131493085, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The menu adapter is created before the filter request is sent, because
        // onFilterDataResult ignores data that arrives while filterAdapter is null.
        if (getArguments() != null) {
            searchType = getArguments().getInt("data_type", 0);
            searchTypeCode = getArguments().getString("intent_home_search_type_code");
        }
        initFilterDropDownView();
        if (presenter != null) {
            presenter.getFilterDataList();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter survives view recreation and starts with no data.
        if (resultAdapter == null) {
            resultAdapter = new HomeSearchResultAdapter(null);
        }
        resultAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeSearchResultInfo resultInfo = (HomeSearchResultInfo) adapter.getItem(position);
            // Reports the clicked row as a page and a slot, assuming 20 rows per page. For
            // example, position 45 is reported as page "2", slot "5".
            SearchEventLogger.postSearchHitResult(getContext(), 0L, tipsInfo.getGroupName(), String.valueOf(position / 20), String.valueOf(position % 20));
            if (resultInfo != null && presenter != null) {
                int itemType = resultInfo.getDataType();
                String url;
                // Types 1 and 3 open the store page, and type 2 opens the product page within its
                // store. Any other type is logged but opens nothing.
                switch (itemType) {
                    case 1:
                        url = "shopStore?storeId=" + resultInfo.getStoreNo();
                        AppNavigator.intentWebActivity(getContext(),url);
                        break;
                    case 2:
                        url = "commodit?cId=" + resultInfo.getProductNo() + "&storeId=" + resultInfo.getStoreNo();
                        AppNavigator.intentWebActivity(getContext(),url);
                        break;
                    case 3:
                        url = "shopStore?storeId=" + resultInfo.getStoreNo();
                        AppNavigator.intentWebActivity(getContext(),url);
                        break;
                }
            }
        });
        // A product shown inside a store row opens with that store's number rather than the
        // product's own.
        resultAdapter.setOnItemClickGoodsListener((storeInfo, item) -> {
            String url = "commodit?cId=" + item.getProductNo() + "&storeId=" +storeInfo.getStoreNo();
            AppNavigator.intentWebActivity(getContext(),url);
        });
        resultAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            HomeSearchResultInfo resultInfo = (HomeSearchResultInfo) adapter.getItem(position);
            // Only the "more" child toggles the row's expanded state, and setData rebinds that
            // single row.
            if (view.getId() == R.id.tv_page_item_home_search_more) {
                resultInfo.setExpand(!resultInfo.isExpand());
                resultAdapter.setData(position, resultInfo);
            }
        });
        // Loads the next page automatically near the end of the list, but not when the first page
        // does not fill the screen.
        resultAdapter.getLoadMoreModule().setAutoLoadMore(true);
        resultAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        resultAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any change of scroll state hides the soft keyboard.
                ActivityUtil.hideSoftKeyboard(requireActivity());
            }
        });
        recyclerView.addItemDecoration(new RecycleViewDivider(getContext(), RecyclerView.VERTICAL, ResourceUtils.dp2px(8), 0));
        recyclerView.setAdapter(resultAdapter);
        // setDiffNewData in onSearchDataResult relies on this diff callback.
        resultAdapter.setDiffCallback(new DiffSearchResultCallback());
        // The first search starts last, after the adapter, its listeners and the layout are all in
        // place.
        if (getArguments() != null) {
            tipsInfo = getArguments().getParcelable("intent_home_search_item_code");
            searchDataList(tipsInfo);
        }
    }

    /**
     * Fills requestParams from the tip and starts a search. A data type of -2 marks a store tip:
     * it searches by store name with key type 2 at the tip's own coordinates and shows a title
     * with the store name in bold colour. Other tips search by group name with key type 3 at the
     * location CityManager reports. Both paths clear the order type and the distance, and both
     * hide the correction tip.
     */
    private void searchDataList(ResponseSearchTipsInfo tipsInfo) {
        String tip = "搜索词：  " + keyword;
        tvSearchCorrectTip.setVisibility(View.GONE);
        if (presenter != null) {
            if (tipsInfo.getDataType() == -2) {
                keyword = tipsInfo.getStoreName();
                tvSearchNearStoreTitle.setVisibility(View.VISIBLE);
                tip = getString(2131821172, tipsInfo.getStoreName());
                SpannableString spannableString = SpannableUtils.spanStringColorAndBold(tip, tipsInfo.getStoreName(),
                        getResources().getColor(2131100223), true);
                tvSearchNearStoreTitle.setText(spannableString);
                requestParams.setOrderType("");
                requestParams.setDistance(0);
                requestParams.setName(keyword);
                requestParams.setKeyType(2);
                requestParams.setCurrentLat(String.valueOf(tipsInfo.getLat()));
                requestParams.setCurrentLng(String.valueOf(tipsInfo.getLng()));
            } else {
                keyword = tipsInfo.getGroupName();
                tvSearchNearStoreTitle.setVisibility(View.GONE);
                requestParams.setOrderType("");
                requestParams.setDistance(0);
                requestParams.setKeyType(3);
                requestParams.setName(keyword);
                requestParams.setCurrentLng(String.valueOf(CityManager.getInstance().getLatLng().longitude));
                requestParams.setCurrentLat(String.valueOf(CityManager.getInstance().getLatLng().latitude));
            }
            // Passes false, the same flag every fresh search uses, while onLoadMore passes true.
            presenter.searchDataList(false);
        }
    }

    /**
     * Shows a tip naming correctKey next to the keyword typed by the user. Clicking the tip clears
     * the list and its empty view, then searches again with the extra true flag.
     */
    private void showCorrectionKey(String correctKey) {
        tvSearchNearStoreTitle2.setVisibility(View.GONE);
        dropDownMenu.setTopVisibility(View.VISIBLE);
        tvSearchCorrectTip.setVisibility(View.VISIBLE);
        // Posting waits until the tip view has been laid out, so need2Line reads a real width
        // instead of zero.
        tvSearchCorrectTip.post(() -> {
            String tip = getString(2131821162, correctKey, keyword);
            // If the one-line wording is too wide, the alternative string resource is used
            // instead.
            if (need2Line(tvSearchCorrectTip, tip)) {
                tip = getString(2131821163, correctKey, keyword);
            }
            SpannableString spannableString = SpannableUtils.spanStringColorAndBold(tip, keyword,
                    ResourceUtils.getColor(BaseApplication.getApplication(), 2131100223), true);
            tvSearchCorrectTip.setOnClickListener(view -> {
                tvSearchCorrectTip.setVisibility(View.GONE);
                resultAdapter.removeEmptyView();
                resultAdapter.setList(null);
                if (presenter != null) {
                    presenter.searchDataList(false, true);
                }
            });
            tvSearchCorrectTip.setText(spannableString);
            tvSearchCorrectTip.setMovementMethod(LinkMovementMethod.getInstance());
            tvSearchCorrectTip.setHighlightColor(ResourceUtils.getColor(BaseApplication.getApplication(), 2131099693));
        });
    }

    /**
     * Measures the text with the view's own paint at its text size and compares the result with
     * the content width, keeping a 10 px margin. For example, a width of 1080 with 30 px padding
     * on each side gives a limit of 1010, so text measuring 1020 returns true.
     */
    private boolean need2Line(TextView textView, String text) {
        TextPaint textPaint = textView.getPaint();
        textPaint.setTextSize(textView.getTextSize());
        int textWidth = (int) textPaint.measureText(text);
        return textWidth > textView.getWidth() - textView.getPaddingStart() - textView.getPaddingEnd() - 10;
    }

    /**
     * Hides the store title and the filter bar, then shows the message in the second title as a
     * bold, coloured badge with 15 dp by 8 dp padding. Leftover drawables and any click listener
     * are removed first.
     */
    private void showEmpty(String tip) {
        DrawableUtils.clearDrawImage(tvSearchNearStoreTitle2);
        tvSearchNearStoreTitle2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvSearchNearStoreTitle2.setOnClickListener(null);
        tvSearchNearStoreTitle.setVisibility(View.GONE);
        dropDownMenu.setTopVisibility(View.GONE);
        tvSearchNearStoreTitle2.setText(tip);
        tvSearchNearStoreTitle2.setVisibility(View.VISIBLE);
        tvSearchNearStoreTitle2.setBackgroundResource(2131230909);
        tvSearchNearStoreTitle2.setTextColor(ResourceUtils.getColor(BaseApplication.getApplication(), 2131100223));
        tvSearchNearStoreTitle2.setPadding(ResourceUtils.dp2px(15),
                ResourceUtils.dp2px(8), ResourceUtils.dp2px(15), ResourceUtils.dp2px(8));
        tvSearchCorrectTip.setVisibility(View.GONE);
    }

    /**
     * Passes true, so the presenter appends the next page.
     */
    @Override
    public void onLoadMore() {
        if (presenter != null) {
            presenter.searchDataList(true);
        }
    }

    @Override
    public int getSearchType() {
        return searchType;
    }

    /**
     * Correction type 2 shows an empty message, type 3 shows the correction tip, and any other
     * value restores the filter bar. The empty layout is set on every result.
     */
    @Override
    public void onSearchDataResult(ResponseSearchResultInfo result, int correctKeyType, String correctKey) {
        resultAdapter.setEmptyView(initEmptyLayout());
        if (correctKeyType == 2) {
            showEmpty(correctKey);
        } else if (correctKeyType == 3) {
            showCorrectionKey(correctKey);
        } else {
            dropDownMenu.setTopVisibility(View.VISIBLE);
            tvSearchNearStoreTitle2.setVisibility(View.GONE);
        }
        // The listener is told before the list changes, and it also receives a null result.
        if (resultDataListener != null) resultDataListener.onResultData(result);
        // A null result stops the loading indicator but leaves loading more enabled.
        if (result == null) {
            resultAdapter.getLoadMoreModule().loadMoreComplete();
        } else {
            List<HomeSearchResultInfo> resultList = result.getSearchResultInfoList();
            pageIndex = result.getPageIndex();
            // On page 1 the list is diffed against the current rows and then scrolled to the top;
            // later pages are appended.
            if (pageIndex == 1) {
                resultAdapter.setDiffNewData(resultList, () -> {
                    if (recyclerView != null) {
                        recyclerView.smoothScrollToPosition(0);
                    }
                });
            } else {
                resultAdapter.addData(resultList);
            }
            // On page 1 the count is the size of this page; on later pages it is the size of the
            // whole adapter list. For example, with a total of 45 and pages of 20, page 1 gives 20
            // and loading continues, while page 3 brings the adapter to 45 and loading ends.
            int loadedCount = pageIndex == 1 ? (resultList == null ? 0 : resultList.size()) : resultAdapter.getData().size();
            if (loadedCount >= result.getTotalSize()) {
                resultAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                resultAdapter.getLoadMoreModule().loadMoreComplete();
            }
        }
    }

    @Override
    public int initEmptyLayout() {
        return 2131493384;
    }

    /**
     * Reshapes the filter data in place before handing it to the menu. Under "所在区域", the first
     * child named "区域" is replaced by its own children, appended at the end and tagged with the id
     * "area_type" so onFilterDone can recognise them. Under "全部分类", when searchTypeCode is set,
     * only the "全部" entries are kept at the top level, plus the children of the matching code
     * minus their own "全部" entries. The loops walk backwards so that removing an entry does not
     * skip its neighbour. Anything appended lies beyond the current index and is not revisited.
     */
    @Override
    public void onFilterDataResult(List<ResponseFilterInfo> filterInfos) {
        if (filterAdapter != null) {
            for (int i = filterInfos.size() - 1; i >= 0; i--) {
                ResponseFilterInfo filterInfo = filterInfos.get(i);
                if (filterInfo.getName().equals("所在区域")) {
                    List<ResponseFilterInfo> filterInfo1List = filterInfo.getSelectors();
                    for (int j = filterInfo1List.size() - 1; j >= 0; j--) {
                        ResponseFilterInfo filterInfo1 = filterInfo1List.get(j);
                        if (filterInfo1.getName().equals("区域")) {
                            filterInfo1List.remove(filterInfo1);
                            filterInfo1List.addAll(filterInfo1.getSelectors());
                            for (ResponseFilterInfo temp : filterInfo1.getSelectors()) {
                                temp.setId("area_type");
                            }
                            break;
                        }
                    }
                } else if (filterInfo.getName().equals("全部分类")) {
                    List<ResponseFilterInfo> filterInfo1List = filterInfo.getSelectors();
                    if (!TextUtils.isEmpty(searchTypeCode)) {
                        for (int j = filterInfo1List.size() - 1; j >= 0; j--) {
                            ResponseFilterInfo filterInfo1 = filterInfo1List.get(j);
                            if (TextUtils.isEmpty(filterInfo1.getCode()) || !filterInfo1.getCode().equals(searchTypeCode)) {
                                if (!filterInfo1.getName().equals("全部")) {
                                    filterInfo1List.remove(filterInfo1);
                                }
                            } else {
                                filterInfo1List.remove(filterInfo1);
                                List<ResponseFilterInfo> filterInfo2 = filterInfo1.getSelectors();
                                for (int k = filterInfo2.size() - 1; k >= 0; k--) {
                                    ResponseFilterInfo filterInfo3 = filterInfo2.get(k);
                                    if (filterInfo3.getName().equals("全部")) {
                                        filterInfo2.remove(filterInfo3);
                                    }
                                }
                                filterInfo1List.addAll(filterInfo2);
                            }
                        }
                    }
                }
            }
            // The reshaped list is kept so that resetFilterData can reuse it.
            this.filterInfoList = filterInfos;
            filterAdapter.setFilterInfoList(filterInfos);
            if (dropDownMenu != null) {
                dropDownMenu.setPositionView();
            }
        }
    }

    /**
     * Asks for the filter data again if none has arrived yet, then records which column is open. A
     * position outside 0 to 3 leaves filterType unchanged.
     */
    @Override
    public void onShowFilter(int position) {
        if (filterInfoList.size() == 0) {
            if (presenter != null) {
                presenter.getFilterDataList();
            }
        }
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

    /**
     * filterInfo is the first-level option and filterInfo1 is the chosen second-level option. The
     * name of filterInfo1 becomes the column label.
     */
    @Override
    public void onFilterDone(int groupPosition, String groupContent, ResponseFilterInfo filterInfo, ResponseFilterInfo filterInfo1) {
        KLog.i(0, 11, TAG, new Object[]{"条件筛选： " + filterInfo1.getName()});
        switch (filterType) {
            case 1:
                if (tipsInfo.getDataType() == -2) {
                    requestParams.setDistance(0);
                } else {
                    requestParams.setDistance(0);
                }
                // Clears both area codes first, so a previous area choice cannot linger alongside
                // the new one.
                requestParams.setAdCode("");
                requestParams.setBusinessCode("");
                // A first-level option with no children is final: "全部" selects site type 4, and
                // any other name selects site type 1 with its area code.
                if (filterInfo.getSelectors().size() == 0) {
                    if (filterInfo.getName().equals("全部")) {
                        requestParams.setSiteType(4);
                    } else {
                        requestParams.setSiteType(1);
                        requestParams.setAdCode(filterInfo.getCode());
                    }
                } else {
                    // Area entries tagged "area_type" send the area code and the chosen business
                    // code. Code "3" sends a numeric distance, and code "2" sends a business code.
                    // Both codes are parsed with parseInt, which throws on text that is not
                    // numeric. Any other code leaves the site type unchanged.
                    if (!TextUtils.isEmpty(filterInfo.getId())
                            && filterInfo.getId().equals("area_type")) {
                        requestParams.setSiteType(1);
                        requestParams.setAdCode(filterInfo.getCode());
                        requestParams.setBusinessCode(filterInfo1.getCode());
                    } else if (filterInfo.getCode().equals("3")) {
                        requestParams.setSiteType(Integer.parseInt(filterInfo.getCode()));
                        requestParams.setDistance(Integer.parseInt(filterInfo1.getCode()));
                    } else if (filterInfo.getCode().equals("2")) {
                        requestParams.setSiteType(Integer.parseInt(filterInfo.getCode()));
                        requestParams.setBusinessCode(filterInfo1.getCode());
                    }
                }
                break;
            case 2:
                // When the fragment was opened for a fixed type code, that code stays the first
                // type and the column choice only sets the second type.
                if (TextUtils.isEmpty(searchTypeCode)) {
                    requestParams.setFirstType(filterInfo.getCode());
                } else {
                    requestParams.setFirstType(searchTypeCode);
                }
                requestParams.setSecondType(filterInfo1.getCode());
                break;
            case 3:
                requestParams.setOrderType(filterInfo1.getCode());
                break;
            case 4:
                requestParams.setStarLevel(filterInfo1.getCode());
                break;
        }
        if (presenter != null) {
            presenter.searchDataList(false);
        }
        dropDownMenu.setPositionIndicatorText(groupPosition, filterInfo1.getName());
        dropDownMenu.close();
    }

    /**
     * Preconditions.checkNotNull throws a NullPointerException for a null intent.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ActivityNavigator.startActivity(intent);
    }

    @Override
    public RequestSearchInfo getRequestSearchParams() {
        return requestParams;
    }

    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    /**
     * A new tip resets all filters before searching. A null tip is ignored and leaves the current
     * results in place.
     */
    @Override
    public void setData(@Nullable Object data) {
        if (data == null) {
            return;
        }
        resetFilterData();
        tipsInfo = (ResponseSearchTipsInfo) data;
        searchDataList(tipsInfo);
    }

    /**
     * Gives the fragment fresh request parameters and a new menu adapter, filled from the cached
     * filter list.
     */
    public void resetFilterData() {
        requestParams = new RequestSearchInfo();
        dropDownMenu.close();
        filterAdapter = new FilterMenuAdapter(getContext(), filterTitles, this);
        filterAdapter.setFilterInfoList(filterInfoList);
        dropDownMenu.setMenuAdapter(filterAdapter);
    }

    private void initFilterDropDownView() {
        if (filterAdapter == null) {
            filterAdapter = new FilterMenuAdapter(getContext(), filterTitles, this);
        }
        dropDownMenu.setMenuAdapter(filterAdapter);
        dropDownMenu.setOnFilterActionListener(this);
    }

    /**
     * Clearing the rows and the empty view when the fragment is hidden keeps stale results from
     * showing when it becomes visible again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            if (resultAdapter != null) {
                resultAdapter.removeEmptyView();
                resultAdapter.setList(null);
            }
        }
    }

    public void setOnResultDataListener(OnResultDataListener<ResponseSearchResultInfo> resultDataListener) {
        this.resultDataListener = resultDataListener;
    }
}
