/*
 * Runs a food-merchant search screen. It has a collapsible header (advert banner, keyword row, and
 * a search field that only opens a separate search page), a four-column drop-down filter menu, and
 * two pager tabs that each hold a FoodSearchListFragment. The presenter fills the filter menu,
 * keyword row and banner through the FoodSearchView callbacks. Filter choices are written into one
 * shared RequestSearchInfo, which getFoodDataList stamps with the tab's search type and hands to
 * that tab's fragment. Pull-to-refresh is enabled only while the app bar is fully expanded, and
 * onResultData stops the spinner when a fragment reports back.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.di.component.DaggerFoodSearchComponent;
import com.fenvedor.hzd.greendao.DataUtil;
import com.fenvedor.hzd.greendao.bean.ResponseSearchTipsInfo;
import com.fenvedor.hzd.greendao.entity.HomeSearchKeyEntity;
import com.fenvedor.hzd.mvp.base.AppBaseActivity;
import com.fenvedor.hzd.mvp.model.bean.request.RequestSearchInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseFilterInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseHomeAdvertInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseSearchResultInfo;
import com.fenvedor.hzd.mvp.presenter.FoodSearchPresenter;
import com.fenvedor.hzd.mvp.ui.adapter.HotSearchAdapter;
import com.fenvedor.hzd.mvp.ui.decoration.HorizontalItemDecoration;
import com.fenvedor.hzd.mvp.ui.fragment.FoodSearchListFragment;
import com.fenvedor.hzd.mvp.ui.widget.menu.filter.DropDownMenu;
import com.fenvedor.hzd.mvp.ui.widget.menu.filter.interfaces.OnFilterActionListener;
import com.fenvedor.hzd.mvp.ui.widget.view.ViewPagerAdapter;
import com.fenvedor.imageloader.glide.RoundedCornersTransformation;
import com.stx.xhb.androidx.XBanner;
import com.xw.repo.XEditText;

import java.util.ArrayList;
import java.util.List;

import unnamed.ToastUtils;
import dagger.internal.Preconditions;
import unnamed.AppNavigator;
import unnamed.FoodSearchView;
import unnamed.CouponAdvertTracker;
import unnamed.AppComponent2;
import unnamed.OnResultDataListener;
import unnamed.FilterMenuAdapter;
import com.fenvedor.hzd.utils.logUtil.KLog;
import unnamed.SearchEventLogger;
import unnamed.ActivityLauncher;

/**
 * 美食商户搜索
 */
public class FoodSearchActivity extends AppBaseActivity<FoodSearchPresenter> implements FoodSearchView, OnFilterActionListener<ResponseFilterInfo>, OnResultDataListener<ResponseSearchResultInfo> {

    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.appBarLayout)
    public AppBarLayout mAppBarLayout;
    @BindView(R.id.dropdown_menu)
    public DropDownMenu dropDownMenu;
    @BindView(R.id.searchEdit)
    public XEditText searchEdit;
    @BindView(R.id.homeTabLayout)
    public SlidingTabLayout homeTabLayout;
    @BindView(R.id.tv_hot_key_title)
    public AppCompatTextView tvHotKeyTitle;
    @BindView(R.id.hot_key_recycler_view)
    public RecyclerView hotKeyRecyclerView;
    @BindView(R.id.mViewPager)
    public ViewPager mViewPager;
    @BindView(R.id.banner_view_pager)
    public XBanner bannerViewPager;

    /**
     * Search type passed to the separate search page, both from the search field and from
     * keyword-row clicks.
     */
    public static final String SEARCH_FOOD_TYPE = "meishi";

    public HotSearchAdapter hotSearchAdapter;

    public FilterMenuAdapter menuAdapter;

    /**
     * Tab labels. Their count also sets the off-screen page limit and the restyling loop in
     * onPageSelected, so it must match the two fragments built in initView.
     */
    public String[] tabTitles = new String[]{"美食餐厅", "优惠套餐"};
    public ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Which filter column is open, 1 to 4. onShowFilter sets it from the column position plus one,
     * and onFilterDone reads it to decide which request fields the choice updates.
     */
    public int filterType;

    /**
     * Index of the tab that must reload the next time it is selected after a filter change; -1
     * means none is pending.
     */
    public int pendingRefreshIndex = -1;

    /**
     * Last vertical offset reported by the app bar. 0 means fully expanded.
     */
    private int appBarVerticalOffset = 0;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_food_search;
    }

    /**
     * Only delegates to the no-argument initView below, which builds the screen; the layout id
     * comes from initView(Bundle) above.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initView();
    }

    /**
     * One request object shared by both tabs. Filter callbacks change its fields and
     * getFoodDataList sets its search type just before handing it over, so filters persist across
     * tabs and later refreshes.
     */
    public RequestSearchInfo requestInfo = new RequestSearchInfo();

    /**
     * Creates the menu adapter once with the four column headers, then attaches it and this
     * activity as the filter listener. The columns stay empty until onFilterDataResult supplies
     * data.
     */
    private void initFilterDropDownView(){
        String[] headers = {"所在区域", "全部美食", "智能排序", "内容筛选"};
        if (menuAdapter == null){
            menuAdapter = new FilterMenuAdapter(getContext(),headers, this);
        }
        dropDownMenu.setMenuAdapter(menuAdapter);
        dropDownMenu.setOnFilterActionListener(this);
    }

    /**
     * Last processed filter data; onShowFilter requests filters again while this is still empty.
     */
    public List<ResponseFilterInfo> filterInfoList = new ArrayList<>();

    private void initView() {

        // The menu adapter must exist before the filter request goes out, because
        // onFilterDataResult ignores data while the adapter is null.
        initFilterDropDownView();

        if (mPresenter != null) {
            mPresenter.getFilterDataList();
            mPresenter.getHotSearchKeyInfo();
        }

        searchEdit.setHint(getString(R.string.search_key_empty_hint));

        // Made non-focusable so a tap never opens the keyboard; the click reaches
        // handleOnClickEvent, which opens the separate search page instead.
        searchEdit.setFocusable(false);

        fragments.clear();
        // Argument 2 matches the search type getFoodDataList sets for tab 0, and 3 matches the
        // type for tab 1.
        FoodSearchListFragment shopListFragment = FoodSearchListFragment.newInstance(2);
        shopListFragment.setOnResultDataListener(this);
        fragments.add(shopListFragment);
        FoodSearchListFragment packageFragment = FoodSearchListFragment.newInstance(3);
        packageFragment.setOnResultDataListener(this);
        fragments.add(packageFragment);

        ViewPagerAdapter mViewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), 1, fragments);
        mViewPager.setAdapter(mViewPagerAdapter);
        // Keeps both pages alive, so the second fragment is not recreated when the user swipes
        // away and back.
        mViewPager.setOffscreenPageLimit(tabTitles.length);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Refresh is blocked during a horizontal swipe so the swipe is not taken as a
                // pull-down; onPageScrollStateChanged turns it back on.
                mSwipeRefreshLayout.setEnabled(false);
            }

            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < tabTitles.length; i++) {
                    TextView titleView = homeTabLayout.getTitleView(i);
                    if (i == position) {
                        titleView.setTextSize(16);
                        titleView.getPaint().setFakeBoldText(true);
                    } else {
                        titleView.setTextSize(15);
                        titleView.getPaint().setFakeBoldText(false);
                    }
                }

                // A tab left behind by a filter change reloads here when the user reaches it, and
                // the marker is then cleared.
                if (pendingRefreshIndex == position) {
                    onRefreshView(position);
                    pendingRefreshIndex = -1;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Re-enables refresh only when the app bar is fully expanded (offset 0), the same
                // rule the offset listener applies.
                if (appBarVerticalOffset >= 0) {
                    mSwipeRefreshLayout.setEnabled(true);
                }
            }
        });
        homeTabLayout.setViewPager(mViewPager, tabTitles);
        // Tab 0 starts selected, so it gets the selected style here; onPageSelected only runs on
        // later changes.
        TextView titleView = homeTabLayout.getTitleView(0);
        titleView.getPaint().setFakeBoldText(true);
        titleView.setTextSize(16);

        // The offset is 0 when the app bar is fully expanded and negative as it collapses. Refresh
        // is allowed only at 0, and the enabled state is left alone during a refresh so an active
        // spinner is not cut off.
        mAppBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            appBarVerticalOffset = verticalOffset;
            if (!mSwipeRefreshLayout.isRefreshing()) {
                if (verticalOffset >= 0) {
                    mSwipeRefreshLayout.setEnabled(true);
                } else {
                    mSwipeRefreshLayout.setEnabled(false);
                }
            }
        });
        // A pull-down reloads only the tab currently shown.
        mSwipeRefreshLayout.setOnRefreshListener(() -> onRefreshView(homeTabLayout.getCurrentTab()));
    }

    @OnClick({R.id.back_button, R.id.searchEdit})
    public void handleOnClickEvent(View view) {

        switch (view.getId()) {
            case R.id.back_button:
                killMyself();
                break;
            // The field only navigates: it opens the search page with the food type and no preset
            // keyword.
            case R.id.searchEdit:
                if (mPresenter != null) {
                    mPresenter.intentSearchActivity(SEARCH_FOOD_TYPE, null);
                }
                break;
        }

    }

    /**
     * 整理筛选数据：展开区域与美食分类
     */
    @Override
    public void onFilterDataResult(List<ResponseFilterInfo> data) {
        // Data is ignored until the menu adapter exists; initView creates it before requesting
        // filters.
        if (menuAdapter != null) {
            // Walks backwards so that removals do not shift the entries still to be visited.
            for (int i = data.size() - 1; i >= 0; i--) {
                ResponseFilterInfo filterInfo = data.get(i);
                // In the area column, the nested 区域 entry is replaced by its own children, which
                // are tagged area_type so onFilterDone can tell district picks apart. For example,
                // [A, 区域{x, y}] becomes [A, x, y].
                if (filterInfo.getName().equals("所在区域")) {
                    List<ResponseFilterInfo> selectors = filterInfo.getSelectors();
                    for (int j = selectors.size() - 1; j >= 0; j--) {
                        ResponseFilterInfo selector = selectors.get(j);
                        if (selector.getName().equals("区域")) {
                            selectors.remove(selector);
                            selectors.addAll(selector.getSelectors());
                            for (ResponseFilterInfo model : selector.getSelectors()) {
                                model.setId("area_type");
                            }
                            break;
                        }
                    }
                } else if (filterInfo.getName().equals("全部分类")) {
                    // In the category column only the children of 美食 survive; every other entry is
                    // removed. For example, [饮品, 美食{a, b}] ends as [a, b], because appended
                    // children lie past the index still being walked.
                    List<ResponseFilterInfo> selectors = filterInfo.getSelectors();
                    for (int j = selectors.size() - 1; j >= 0; j--) {
                        ResponseFilterInfo selector = selectors.get(j);

                        if (!TextUtils.isEmpty(selector.getName()) && selector.getName().equals("美食")) {
                            selectors.remove(selector);
                            selectors.addAll(selector.getSelectors());
                        } else {
                            selectors.remove(selector);
                        }
                    }
                }
            }
            // The cleaned list is kept so onShowFilter can tell that filters have loaded, then it
            // is pushed into the menu.
            filterInfoList = data;
            menuAdapter.setFilterInfoList(data);
            dropDownMenu.setPositionView();
        }
    }

    /**
     * 接收广告
     */
    @Override
    public void onHomeAdvertInfoListResult(List<ResponseHomeAdvertInfo> data) {
        // A null or empty list hides the banner altogether.
        if (data != null && data.size() > 0) {
            bannerViewPager.setVisibility(View.VISIBLE);
            bannerViewPager.setBannerData(data);
            bannerViewPager.loadImage((XBanner.XBannerAdapter) (banner, model, view, position) -> {
                ResponseHomeAdvertInfo advertInfo = (ResponseHomeAdvertInfo) model;

                // Reports an advert view each time the banner binds an image.
                CouponAdvertTracker.postCouponAdvertView(getContext(), 0L,
                        advertInfo.getAdvertId(), advertInfo.getBannerId(), advertInfo.getAdvertPosition() + "",
                        "", "");

                RoundedCornersTransformation.CornerType cornerType = RoundedCornersTransformation.CornerType.ALL;
                RoundedCornersTransformation roundedCorners = new RoundedCornersTransformation(15, 0, cornerType);

                // Centre crop runs first and the rounded-corner transformation second, so the
                // corners are cut on the cropped image.
                MultiTransformation transformation = new MultiTransformation<>(new CenterCrop(), roundedCorners);

                ImageView imageView = (ImageView) view;

                //显示图片
                Glide.with(getContext()).load(advertInfo.getImgUrl())
                        .apply(RequestOptions.bitmapTransform(transformation))
                        .into(imageView);
                banner.setPageChangeDuration(1000);
            });

            // A tap opens the advert's target and then reports the click.
            bannerViewPager.setOnItemClickListener((banner, model, view, position) -> {
                ResponseHomeAdvertInfo advertInfo = (ResponseHomeAdvertInfo) model;
                //广告链接点击
                AppNavigator.handleBannerIntent(getContext(), advertInfo);
                CouponAdvertTracker.postCouponAdvertClick(getContext(), 0L,
                        advertInfo.getAdvertId(), advertInfo.getBannerId(), advertInfo.getAdvertPosition() + "");

            });

        } else {
            bannerViewPager.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the saved search history and hides the keyword title when it is empty; the list is
     * returned as read.
     */
    public List<HomeSearchKeyEntity> getHotKeyTestData() {
        List<HomeSearchKeyEntity> keyEntityList = DataUtil.getHomeSearchHistoryList(getContext());
        if (keyEntityList.size() == 0) {
            tvHotKeyTitle.setVisibility(View.GONE);
        } else {
            tvHotKeyTitle.setVisibility(View.VISIBLE);
        }
        return keyEntityList;
    }


    @Override
    public void onDataHotKeySearchInfoResultList(List<HomeSearchKeyEntity> dataList) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        hotKeyRecyclerView.setLayoutManager(linearLayoutManager);

        // The adapter is built only from the first result; later calls reuse it.
        if (hotSearchAdapter == null){
            hotSearchAdapter = new HotSearchAdapter(dataList);
        }
        hotSearchAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeSearchKeyEntity keyEntity = (HomeSearchKeyEntity) adapter.getItem(position);

            ResponseSearchTipsInfo searchTipsInfo = keyEntity.getSearchTipsInfo();

            // Data types -2 and 1 open the search page with the keyword and save it to history. An
            // existing history entry found by the same group name is updated rather than a second
            // one being created.
            switch (searchTipsInfo.getDataType()) {
                case -2:
                case 1:
                    AppNavigator.intentSearchActivity(getContext(), SEARCH_FOOD_TYPE, keyEntity);

                    HomeSearchKeyEntity entity = DataUtil.getHomeSearchHistoryByKeyWord(getContext(), searchTipsInfo.getGroupName());

                    if (entity == null) {
                        entity = new HomeSearchKeyEntity();
                    }

                    entity.setSearchTipsInfo(searchTipsInfo);
                    entity.setKeyWord(searchTipsInfo.getGroupName());

                    entity.setUpdateTime(System.currentTimeMillis());
                    DataUtil.saveHomeSearchHistoryData(getContext(), entity);

                    SearchEventLogger.postKeyWordSearchEvent(getContext(), leaveTime(), searchTipsInfo.getGroupName());
                    break;
                // Type 0 opens a web page for the store number. Other data types do nothing on
                // tap.
                case 0:
                    String url = "shopStore?storeId=" + searchTipsInfo.getStoreNo();
                    AppNavigator.intentWebActivity(getContext(), url);
                    break;
            }
        });

        hotKeyRecyclerView.addItemDecoration(new HorizontalItemDecoration(8, getContext()));
        hotKeyRecyclerView.setAdapter(hotSearchAdapter);

    }


    /**
     * Adverts are fetched on every resume, so the banner reloads whenever the screen comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter != null) {
            mPresenter.getAdvertDataList();
        }
    }

    /**
     * 筛选菜单 显示
     * @param position
     */
    @Override
    public void onShowFilter(int position) {
        // Collapses the app bar when a column opens, and retries the filter request if earlier
        // data never arrived.
        mAppBarLayout.setExpanded(false, true);

        if (filterInfoList.size() == 0){
            //重新请求筛选数据
            if (mPresenter != null) {
                mPresenter.getFilterDataList();
            }
        }
        // Maps column positions 0 to 3 onto filterType 1 to 4; any other position keeps the
        // previous value.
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
     * 条件筛选 回调
     * @param level         菜单位置
     * @param selectorId    选中条目ID
     * @param searchPOJO    选中的一级条目
     * @param secSearchPOJO 选中的二级条目
     */
    @Override
    public void onFilterDone(int level, String selectorId, ResponseFilterInfo searchPOJO, ResponseFilterInfo secSearchPOJO) {
        KLog.i(0, 11, TAG, new Object[]{"条件筛选： " + secSearchPOJO.getName()});
        switch (filterType){
            // Area column: distance, district and business codes are cleared first, so only the
            // newly chosen kind of area stays in the request.
            case 1:
                requestInfo.setDistance(0);
                requestInfo.setAdCode("");
                requestInfo.setBusinessCode("");
                // 全部 selects site type 4 with no area codes.
                if (searchPOJO.getName().equals("全部")){
                    requestInfo.setSiteType(4);
                }else {
                    // A district from the flattened region list (id area_type) sets site type 1,
                    // plus the district code and the chosen business area's code.
                    if (!TextUtils.isEmpty(searchPOJO.getId()) && searchPOJO.getId().equals("area_type")){
                        requestInfo.setSiteType(1);
                        requestInfo.setAdCode(searchPOJO.getCode());
                        requestInfo.setBusinessCode(secSearchPOJO.getCode());
                    }else {
                        // Otherwise the first-level code decides. Code 3 means distance:
                        // second-level code 500 gives site type 3 and distance 500. Code 2 means
                        // business area. Other codes leave the site type unchanged.
                        if (searchPOJO.getCode().equals("3")){
                            requestInfo.setSiteType(Integer.parseInt(searchPOJO.getCode()));
                            //区域距离
                            requestInfo.setDistance(Integer.parseInt(secSearchPOJO.getCode()));
                        }else if (searchPOJO.getCode().equals("2")){
                            requestInfo.setSiteType(Integer.parseInt(searchPOJO.getCode()));
                            //商圈
                            requestInfo.setBusinessCode(secSearchPOJO.getCode());
                        }
                    }
                }
                break;
            // The category column sets both first and second type codes; the sort and content
            // columns each store a single second-level code.
            case 2:
                //类别 美食码
                requestInfo.setFirstType(searchPOJO.getCode());
                //二级类别
                requestInfo.setSecondType(secSearchPOJO.getCode());
                break;
            case 3:
                //智能排序
                requestInfo.setOrderType(secSearchPOJO.getCode());
                break;
            case 4:
                //内容筛选
                requestInfo.setStarLevel(secSearchPOJO.getCode());
                break;
        }
        // Starts the spinner by hand because this reload comes from the menu, not from a pull;
        // onResultData stops it.
        if (mSwipeRefreshLayout != null && !mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(true);
        }

        // With two tabs, the tab not shown is marked for reload on its next selection, while the
        // current tab reloads now.
        if (homeTabLayout.getCurrentTab() == 0) {
            pendingRefreshIndex = 1;
        } else {
            pendingRefreshIndex = 0;
        }

        onRefreshView(homeTabLayout.getCurrentTab());


        // Shows the chosen entry's name on the header of the column that was used, then closes the
        // menu.
        dropDownMenu.setPositionIndicatorText(level, secSearchPOJO.getName());
        dropDownMenu.close();
    }

    public void onRefreshView(int tabIndex) {
        //请求当前页列表数据
        getFoodDataList(tabIndex);
    }

    /**
     * Sets the shared request's search type to 2 for tab 0 or 3 for tab 1 and passes the request
     * to that tab's fragment.
     */
    private void getFoodDataList(int index) {
        FoodSearchListFragment fragment = (FoodSearchListFragment) fragments.get(index);

        switch (index) {
            case 0://美食
                requestInfo.setSearchType(String.valueOf(2));
                fragment.setData(requestInfo);
                break;
            case 1://套餐
                requestInfo.setSearchType(String.valueOf(3));
                fragment.setData(requestInfo);
                break;
        }
    }

    /**
     * 结束下拉刷新
     */
    @Override
    public void onResultData(ResponseSearchResultInfo searchResultInfo) {
        // Any result from either fragment ends the refresh spinner; the result itself is not read
        // here.
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent2 appComponent) {
        // Builds the injection component with this activity as its view and injects this
        // activity's fields.
        DaggerFoodSearchComponent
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
        // Rejects a null message before showing the toast.
        Preconditions.checkNotNull(message);
        ToastUtils.showToast(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent before starting it.
        Preconditions.checkNotNull(intent);
        ActivityLauncher.startActivity(intent);
    }

    public void killMyself() {
        finish();
    }

    @Override
    public Context getContext() {
        return this;
    }
}
