/*
 * Home screen of the app. It builds the header (city label, weather, coupon badge and notice
 * marquee), the banner and extension adverts, a privileged-goods grid, an auto-scrolling
 * limited-time list, and a three-tab pager of HomeRecommendFragment pages. An injected presenter
 * is asked for data in initData, onRefresh, the location callback, click handlers and
 * onActivityResult, and it answers through the HomeView callbacks, each of which fills its section
 * or hides it. The location manager created in onCreate reports to onFragmentLocationResult, which
 * compares the saved city with the located one and fetches weather again only when the position
 * has moved. onHiddenChanged, onPause and onResume stop or restart the scrolling widgets and keep
 * visibleStartTime and visibleEndTime so that time spent on the page can be reported.
 */
package com.fenvedor.hzd.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.galnotra.widget.marquee.MarqueeView;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.bean.ResponseModuleConfigInfo;
import com.fenvedor.hzd.config.Constant;
import com.fenvedor.hzd.config.ConstantStaticData;
import com.fenvedor.hzd.di.component.DaggerHomeNewComponent;
import com.fenvedor.hzd.event.AppFrontAndBackEvent;
import com.fenvedor.hzd.event.ChooseCityEvent;
import com.fenvedor.hzd.event.LoginSuccessEvent;
import com.fenvedor.hzd.event.LogoutSuccessEvent;
import com.fenvedor.hzd.greendao.DataUtil;
import com.fenvedor.hzd.greendao.entity.CityEntityBean;
import com.fenvedor.hzd.mvp.base.AppBaseFragment;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseCouponInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseHomeAdvertInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseNoticeUserInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseProductInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseProductSkuInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseRecommendData;
import com.fenvedor.hzd.mvp.presenter.HomePresenter;
import com.fenvedor.hzd.mvp.ui.activity.FoodSearchActivity;
import com.fenvedor.hzd.mvp.ui.activity.HomeCategoryActivity;
import com.fenvedor.hzd.mvp.ui.activity.HomeSearchActivity;
import com.fenvedor.hzd.mvp.ui.activity.MainActivity;
import com.fenvedor.hzd.mvp.ui.adapter.HomeBuyingItemAdapter;
import com.fenvedor.hzd.mvp.ui.adapter.HomeExclusiveCouponItemAdapter;
import com.fenvedor.hzd.mvp.ui.callback.DiffProductCallback;
import com.fenvedor.hzd.mvp.ui.decoration.GridItemDecoration;
import com.fenvedor.hzd.mvp.ui.widget.custom.VpSwipeRefreshLayout;
import com.fenvedor.hzd.mvp.ui.widget.view.AutoScrollRecyclerView;
import com.fenvedor.hzd.mvp.ui.widget.view.ViewPagerAdapter;
import com.fenvedor.imageloader.glide.RoundedCornersTransformation;
import com.fenvedor.location.LocationAppManager;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.mutable.MutableBoolean;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppComponent2;
import unnamed.AppEvents;
import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.AppNavigator;
import unnamed.CityManager;
import unnamed.CollectionUtils;
import unnamed.CouponAdvertTracker;
import unnamed.DateUtils;
import io.reactivex.disposables.Disposable;
import unnamed.EventTracker;
import unnamed.FuliConfigUtil;
import unnamed.HomeView;
import unnamed.ItemClickListener;
import unnamed.JsonStringUtils;
import unnamed.LocationHolder;
import com.fenvedor.hzd.utils.logUtil.KLog;
import unnamed.NoticeUserInfoAdapter;
import io.reactivex.Observable;
import unnamed.OnResultDataListener;

/**
 * 首页
 */
public class HomeFragment extends AppBaseFragment<HomePresenter> implements HomeView, OnResultDataListener<ResponseRecommendData>, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Banner carousel. onHomeAdvertInfoListResult shows it only when the advert list is non-empty.
     */
    @BindView(R.id.banner_view_pager)
    public XBanner bannerViewPager;
    @BindView(R.id.home_location)
    public AppCompatTextView tvHomeLocation;
    @BindView(R.id.home_wm)
    public AppCompatTextView tvHomeWeather;

    /**
     * Pull-to-refresh container. The app-bar listener in initView enables it only while the app
     * bar is fully expanded.
     */
    @BindView(R.id.home_swipeRefreshLayout)
    public VpSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.home_tabLayout)
    public SlidingTabLayout homeTabLayout;
    @BindView(R.id.home_viewPager)
    public ViewPager mViewPager;
    @BindView(R.id.home_app_bar_layout)
    public AppBarLayout mAppBarLayout;

    /**
     * Coupon count badge. haveCouponCount sets it and the logout event hides it.
     */
    @BindView(R.id.coupon_marker)
    public TextView couponMarker;//优惠券的数字标记

    @BindView(R.id.home_marquee_view)
    public MarqueeView marqueeView;//跑道

    /**
     * Time from DateUtils.getTime() when the page last became visible. It is reset to 0 whenever
     * the page is hidden or paused, and leaveTime subtracts it from the current time.
     */
    public long visibleStartTime = 0;
    public long visibleEndTime = 0;
    /**
     * Position and address used for the last weather request. While either is null or empty,
     * checkLocationChanged reports a change.
     */
    public LatLng lastLatLng;
    /**
     * Created in onCreate with a callback into onFragmentLocationResult. It is started again each
     * time the fragment is un-hidden.
     */
    public LocationAppManager locationManager;
    /**
     * Starts empty, so the first location result always counts as a change and triggers a weather
     * request.
     */
    public String lastLocationAddress = "";

    /**
     * Created on the first non-empty notice list. Later lists are passed to it through setData.
     */
    public NoticeUserInfoAdapter marqueeAdapter;// 首页跑道的适配器

    @BindView(R.id.home_advert_layout)
    public ConstraintLayout homeAdvert2;

    @BindView(R.id.home_advert_img_1_iv)
    public ImageView homeAdvertImg1;

    @BindView(R.id.home_advert_img_2_iv)
    public ImageView homeAdvertImg2;

    @BindView(R.id.home_advert_img_3_iv)
    public ImageView homeAdvertImg3;


    // 限时购物模块
    @BindView(R.id.limit_time_buying_layout)
    public ConstraintLayout limitedTimeBuyingLayout;// 限时购物容器模块

    @BindView(R.id.rv_limit_time_buying_container)
    public AutoScrollRecyclerView limitedTimeBuyingRecyclerView;// 限时列表容器

    @BindView(R.id.tv_limit_time_buying_title)
    public AppCompatTextView tvLimitTimeBuyingTitle;// 限时列表标题

    @BindView(R.id.tv_switch_city)
    public AppCompatTextView tvSwitchCity;// 切换城市

    @BindView(R.id.tv_current_location_city)
    public AppCompatTextView tvCurrentLocationCity;// 当前位置城市

    @BindView(R.id.switch_current_city_layout)
    public ConstraintLayout switchCurrentCityLayout;
    /**
     * Created once, so calling initLimitedTimeBuyingView again reuses it and keeps its data.
     */
    public HomeBuyingItemAdapter limitedTimeBuyingAdapter;// 限时购物Adapter

    // 特权商品模块
    @BindView(R.id.exclusive_goods_layout)
    public ConstraintLayout exclusiveGoodsLayout;
    @BindView(R.id.exclusive_recyclerView)
    public RecyclerView exclusiveRecyclerView;
    /**
     * Created lazily in initExclusiveView. onResultRecommendProduct needs it to exist, because it
     * pushes the filtered list into it.
     */
    public HomeExclusiveCouponItemAdapter exclusiveAdapter;

    @BindView(R.id.tv_exclusive_title)
    public AppCompatTextView tvExclusiveTitle;

    @BindView(R.id.tv_exclusive_description)
    public AppCompatTextView tvExclusiveDescription;

    /**
     * Index i is the title of tabFragments.get(i) and of pager position i. updateHomeTabView may
     * replace entries 0 and 1 from remote config; nothing changes entry 2.
     */
    public String[] tabTitles = {"猜你喜欢","今日特价","发现好店"};
    /**
     * Holds exactly three HomeRecommendFragment pages. getHomeRecommendDataList and
     * scrollPositionToTop cast entries by tab index, so this size and order must stay the same.
     */
    public ArrayList<Fragment> tabFragments = new ArrayList<>();

    /**
     * The factory attaches an empty argument bundle. All state is built later in initView and
     * initData.
     */
    public static HomeFragment newInstance() {
        Bundle bundle = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @SuppressLint("CheckResult")
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the home layout without attaching it. The @BindView fields are usable only
        // after the base class has bound this view.
        return inflater.inflate(R.layout.fragment_oan_home, container, false);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The location manager needs the fragment instance. It is created here, before any view
        // exists, so onHiddenChanged can start it later.
        locationManager = new LocationAppManager(this, false, this::onFragmentLocationResult);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent2 appComponent) {
        // Builds the injection component from the app component and this view, filling fields such
        // as presenter.
        DaggerHomeNewComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    // 首页主要数据的获取：限时购物，特权商品
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initView must run before the requests below, because their callbacks use the adapters
        // and the tab pager it creates.
        initView();
        if (null != presenter) {
            presenter.getCouponCount();// 获取优惠券数量
            presenter.getWeatherInfo();// 查询天气
            presenter.getExtendDataList();// 获取首页拓展 广告
            presenter.getNewExclusiveDataList();// 特权商品列表
        }
        // 轮询已选城市，每隔3秒一次，拿到城市编码后请求抽奖优惠券
        MutableBoolean mb = new MutableBoolean(false);
        // The first tick comes after 2 seconds and later ticks every 3 seconds. takeUntil passes
        // each tick to the subscriber and then tests the flag, so the stream completes right after
        // the tick that sent the lottery request. Example: if the city code first appears before
        // the 5-second tick, exactly one request is sent at 5 s. If presenter is null, the flag
        // never flips and polling continues.
        Disposable jd = Observable.interval(2,3,TimeUnit.SECONDS)
                .takeUntil((Long aLong) -> mb.booleanValue())// 一旦成功，中止重复
               .subscribe(aLong -> {
                    String selectCityCode = CityManager.getInstance().getSelectCityCode();
                    if (!TextUtils.isEmpty(selectCityCode)) {
                        if (null != presenter) {
                            presenter.getLotteryCouponList(selectCityCode);
                            mb.setTrue();
                        }
                    }
        });
        // Hands the subscription to the presenter through addDispose. When presenter is null it is
        // not registered anywhere.
        if(null != presenter) {presenter.addDispose(jd);}
        // Runs after initView because it may rebind homeTabLayout to mViewPager and write to title
        // views created there.
        updateHomeTabView();
    }

    @SuppressLint("CheckResult")
    private void initView() {
        // A saved city name is shown first. Without one, a placeholder stays until
        // onFragmentLocationResult supplies the located city.
        String selectCityName = CityManager.getInstance().getSelectCityName(); // 已选择城市优先
        if (TextUtils.isEmpty(selectCityName)) {
            tvHomeLocation.setText("定位中...");
        } else {
            tvHomeLocation.setText(selectCityName);
        }

        // Sets up the privileged-goods grid and adapter first, so onResultRecommendProduct can
        // push data into the grid.
        initExclusiveView();// 初始化特权商品
        initLimitedTimeBuyingView();// 初始化限时购物模块


        // Cleared so that running initView again does not append a second set of three pages.
        tabFragments.clear();

        // The page argument 1, 2 or 3 equals tab index + 1, the same value
        // getHomeRecommendDataList passes to setData.
        HomeRecommendFragment fragment1 = HomeRecommendFragment.newInstance(1);
        // Each page reports back through onResultData, which is what stops the pull-to-refresh
        // spinner.
        fragment1.setOnResultDataListener(this);
        tabFragments.add(fragment1);

        HomeRecommendFragment fragment2 = HomeRecommendFragment.newInstance(2);// 今日特价 page
        fragment2.setOnResultDataListener(this);
        tabFragments.add(fragment2);

        HomeRecommendFragment fragment3 = HomeRecommendFragment.newInstance(3);// 发现好店 page
        fragment3.setOnResultDataListener(this);
        tabFragments.add(fragment3);

        // With this behaviour only the current page reaches the resumed state. The other pages
        // stay started but not resumed.
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, tabFragments);
        mViewPager.setAdapter(pagerAdapter);
        // A limit equal to the tab count (3) keeps every page alive, so the fragments held in
        // tabFragments stay the ones on screen.
        mViewPager.setOffscreenPageLimit(tabTitles.length);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Sends a different analytics event for each of the three positions. Any other
                // position sends none.
                if (position == 0) {
                    AppEvents.HomeGuessLikeEvent(getContext());
                } else if (position == 1) {
                    AppEvents.HomeTodayOnSaleEvent(getContext());// 今日特价

                } else if (position == 2) {
                    AppEvents.HomeFindGoodStoreEvent(getContext());// 发现好店
                }

                // Enlarges the selected title to 16 and sets every other title to 15. getTabTitles
                // returns this same tabTitles array.
                for (int i = 0; i < getTabTitles(HomeFragment.this).length; i ++) {
                    TextView textView = homeTabLayout.getTitleView(i);
                    if (i == position) {
                        textView.setTextSize(16);
                    } else {
                        textView.setTextSize(15);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Binds the tab strip to the pager with the current titles. updateHomeTabView repeats this
        // call when config renames a tab.
        homeTabLayout.setViewPager(mViewPager, tabTitles);
        // The page opens on index 1, the second tab, rather than the first.
        homeTabLayout.setCurrentTab(1);
        // Makes every title bold and applies the 16/15 sizes for the starting tab. Bold is set
        // only here, not in onPageSelected.
        for (int i = 0; i < tabTitles.length; i ++) {
            TextView textView = homeTabLayout.getTitleView(i);
            textView.getPaint().setFakeBoldText(true);
            if (i == homeTabLayout.getCurrentTab()) {
                textView.setTextSize(16);
            } else {
                textView.setTextSize(15);
            }
        }

        // 注意事项：解决导航栏跳来跳去(判断当前这个标题栏是否为完全显示 才允许去刷新)
        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (!mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setEnabled(verticalOffset >= 0);
            }
        });
        // Links the swipe gesture to onRefresh below.
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    // 下拉刷新首页的数据
    @Override
    public void onRefresh() {
        // 强制取消刷新
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                    KLog.i(0, 11, tag, "首页下拉刷新超时了...");
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        }, 20000);

        // The same requests as initData, plus the platform coupon request. Refresh does not
        // restart the lottery-coupon polling.
        if (null != presenter) {
            presenter.getCouponCount();// 获取优惠券数量
            presenter.getWeatherInfo();// 查询天气
            presenter.getExtendDataList();// 获取首页拓展 广告
            presenter.getNewExclusiveDataList();// 特权商品列表

            presenter.getReceivePlatformCommonCoupon();// 平台常用优惠券

        }

        // 刷新推荐数据 // 获取当前显示的那个的position
        getHomeRecommendDataList(homeTabLayout.getCurrentTab(), true);
    }

    /**
     * @param dataType：0 猜你喜欢
     * 1 今日特价
     * 2 发现好店
     */
    private void getHomeRecommendDataList(int dataType, boolean isRefresh) {
        // Maps tab index 0..2 to data type index + 1 and asks that page to load. Example: current
        // tab 1 makes fragment2 call setData(2) and then onRequestData(isRefresh). Any other index
        // is ignored.
        switch (dataType) {
            case 0:
                HomeRecommendFragment fragment1 = (HomeRecommendFragment) tabFragments.get(dataType);
                fragment1.setData(1);
                fragment1.onRequestData(isRefresh);
                break;
            case 1:
                HomeRecommendFragment fragment2 = (HomeRecommendFragment)tabFragments.get(dataType);
                fragment2.setData(2);
                fragment2.onRequestData(isRefresh);
                break;
            case 2:
                HomeRecommendFragment fragment3 = (HomeRecommendFragment)tabFragments.get(dataType);
                fragment3.setData(3);
                fragment3.onRequestData(isRefresh);
                break;
            default:
                break;
        }
    }

    /**
     * Exposes the city label so other code can update it.
     */
    public AppCompatTextView getHomeAddressTextView() {
        return tvHomeLocation;
    }

    /**
     * Exposes the banner so other code can control it.
     */
    public XBanner getHomeBannerViewPager() {
        return bannerViewPager;
    }

    /**
     * Returns the manager created in onCreate. It is null only if this is called before onCreate.
     */
    @Override
    public LocationAppManager getPermissionManager() {
        return locationManager;
    }

    /**
     * A null or empty list hides the banner. Otherwise the banner gets the list, and the item
     * binder and click handler below read each model as ResponseHomeAdvertInfo.
     */
    @Override
    public void onHomeAdvertInfoListResult(List<ResponseHomeAdvertInfo> response) {
        if (null != response && response.size() > 0) {
            bannerViewPager.setVisibility(View.VISIBLE);
            // 首页广告显示
            bannerViewPager.setBannerData(response);
            bannerViewPager.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    // Each time a page is bound, an advert view is reported with type 0, the
                    // advert and banner ids, and the position as a string.
                    ResponseHomeAdvertInfo info = (ResponseHomeAdvertInfo)model;
                    // 上报广告展示
                    CouponAdvertTracker.postCouponAdvertView(getContext(), 0, info.getAdvertId(), info.getBannerId(), info.getAdvertPosition()+"", "", "");

                    // Corner radius 15 with margin 0 on all corners, applied after CenterCrop so
                    // the rounding fits the cropped bitmap.
                    RoundedCornersTransformation cornersTransformation = new RoundedCornersTransformation(15, 0, RoundedCornersTransformation.CornerType.ALL);
                    MultiTransformation multi = new MultiTransformation<>(new CenterCrop(), cornersTransformation);

                    Glide.with(getContext()).load(info.getImgUrl()).apply(RequestOptions.bitmapTransform(multi)).into((ImageView) view);
                    // Sets the page-change animation to 1000 ms. It is set again on every bind.
                    banner.setPageChangeDuration(1000);
                }
            });
            bannerViewPager.setOnItemClickListener(new XBanner.OnItemClickListener() {
                @Override
                public void onItemClick(XBanner banner, Object model, View view, int position) {
                    ResponseHomeAdvertInfo info = (ResponseHomeAdvertInfo) model;
                    // Click order is fixed: analytics with the current dwell time from
                    // leaveTime(), then navigation from the advert data, then a click report with
                    // the same ids as the view report.
                    AppEvents.postBannerEvent(getContext(), leaveTime(), info.getTitle(), info.getLinkUrl());
                    AppNavigator.handleBannerIntent(getContext(), info);
                    CouponAdvertTracker.postCouponAdvertClick(getContext(), 0, info.getAdvertId(), info.getBannerId(), info.getAdvertPosition()+"");
                }
            });
        } else {
            bannerViewPager.setVisibility(View.GONE);
        }
    }

    @Override
    public void onHomeExtendInfoListResult(List<ResponseHomeAdvertInfo> response) {
        // Fills up to three image slots. Size 1 shows one slot, size 2 shows two, and size 3 or
        // more shows the first three and ignores the rest. Each image shown is reported as an
        // advert view. A null or empty list hides the whole block.
        if (null != response && response.size() > 0) {
                homeAdvert2.setVisibility(View.VISIBLE);
                if (response.size() == 1) {
                    homeAdvertImg1.setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load(response.get(0).getImgUrl()).into(homeAdvertImg1);

                    homeAdvertImg2.setVisibility(View.GONE);
                    homeAdvertImg3.setVisibility(View.GONE);
                    // 上报单张广告展示
                    CouponAdvertTracker.postCouponAdvertView(getContext(), 0, response.get(0).getAdvertId(), response.get(0).getBannerId(), response.get(0).getAdvertPosition()+"", "", "");
                } else if (response.size() == 2) {
                    homeAdvertImg1.setVisibility(View.VISIBLE);
                    homeAdvertImg2.setVisibility(View.VISIBLE);

                    Glide.with(getContext()).load(response.get(0).getImgUrl()).into(homeAdvertImg1);
                    Glide.with(getContext()).load(response.get(1).getImgUrl()).into(homeAdvertImg2);

                    homeAdvertImg3.setVisibility(View.GONE);
                    // 上报两张广告展示
                    CouponAdvertTracker.postCouponAdvertView(getContext(), 0, response.get(0).getAdvertId(), response.get(0).getBannerId(), response.get(0).getAdvertPosition()+"", "", "");
                    CouponAdvertTracker.postCouponAdvertView(getContext(), 0, response.get(1).getAdvertId(), response.get(1).getBannerId(), response.get(1).getAdvertPosition()+"", "", "");
                } else if (response.size() > 2) {
                    homeAdvertImg1.setVisibility(View.VISIBLE);
                    homeAdvertImg2.setVisibility(View.VISIBLE);
                    homeAdvertImg3.setVisibility(View.VISIBLE);

                    Glide.with(getContext()).load(response.get(0).getImgUrl()).into(homeAdvertImg1);
                    Glide.with(getContext()).load(response.get(1).getImgUrl()).into(homeAdvertImg2);
                    Glide.with(getContext()).load(response.get(2).getImgUrl()).into(homeAdvertImg3);
                    // 上报三张广告展示
                    CouponAdvertTracker.postCouponAdvertView(getContext(), 0, response.get(0).getAdvertId(), response.get(0).getBannerId(), response.get(0).getAdvertPosition()+"", "", "");
                    CouponAdvertTracker.postCouponAdvertView(getContext(), 0, response.get(1).getAdvertId(), response.get(1).getBannerId(), response.get(1).getAdvertPosition()+"", "", "");
                    CouponAdvertTracker.postCouponAdvertView(getContext(), 0, response.get(2).getAdvertId(), response.get(2).getBannerId(), response.get(2).getAdvertPosition()+"", "", "");
                }

                // Listeners are attached to all three slots whatever the list size. Slots 2 and 3
                // are visible only when the list has at least 2 or 3 entries, which keeps
                // response.get(1) and get(2) in range for any slot that can be tapped.
                homeAdvertImg1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppEvents.postBannerEvent(getContext(), leaveTime(), response.get(0).getTitle(), response.get(0).getLinkUrl());
                        AppNavigator.handleBannerIntent(getActivity(), response.get(0));
                        CouponAdvertTracker.postCouponAdvertClick(getContext(), 0, response.get(0).getAdvertId(), response.get(0).getBannerId(),  response.get(0).getAdvertPosition() + "");
                        // Beyond the general banner event, the link values "FoodView" and
                        // "VoucherCenterView" also send their own analytics events. getLinkUrl()
                        // must not be null here.
                        if (response.get(0).getLinkUrl().equals("FoodView")) {
                            AppEvents.HomeFoodEvent(getActivity());
                        } else if (response.get(0).getLinkUrl().equals("VoucherCenterView")) {
                            AppEvents.HomeCouponsCenterEvent(getActivity());
                        }
                    }
                });

                homeAdvertImg2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppEvents.postBannerEvent(getContext(), leaveTime(), response.get(1).getTitle(), response.get(1).getLinkUrl());
                        AppNavigator.handleBannerIntent(getContext(), response.get(1));
                        CouponAdvertTracker.postCouponAdvertClick(getContext(), 0, response.get(1).getAdvertId(), response.get(1).getBannerId(),  response.get(1).getAdvertPosition() + "");
                        if (response.get(1).getLinkUrl().equals("FoodView")) {
                            AppEvents.HomeFoodEvent(getActivity());
                        } else if (response.get(1).getLinkUrl().equals("VoucherCenterView")) {
                            AppEvents.HomeCouponsCenterEvent(getActivity());
                        }
                    }
                });

                homeAdvertImg3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppEvents.postBannerEvent(getContext(), leaveTime(), response.get(2).getTitle(), response.get(2).getLinkUrl());
                        AppNavigator.handleBannerIntent(getContext(), response.get(2));
                        CouponAdvertTracker.postCouponAdvertClick(getContext(), 0, response.get(2).getAdvertId(), response.get(2).getBannerId(),  response.get(2).getAdvertPosition() + "");
                        if (response.get(2).getLinkUrl().equals("FoodView")) {
                            AppEvents.HomeFoodEvent(getActivity());
                        } else if (response.get(2).getLinkUrl().equals("VoucherCenterView")) {
                            AppEvents.HomeCouponsCenterEvent(getActivity());
                        }
                    }
                });
            } else {
                homeAdvert2.setVisibility(View.GONE);
            }
    }

    @Override
    public void onLocalWeatherLiveResult(LocalWeatherLiveResult result) {
        // Logs every field of the live report and shows only the weather text and temperature.
        // Example: weather "Sunny" and temperature "25" display as "Sunny 25℃".
        LocalWeatherLive liveResult = result.getLiveResult();
        KLog.i(0, 11, tag, "实时天气 getTemperature： " + liveResult.getTemperature());
        KLog.i(0, 11, tag, "实时天气 getAdCode： " + liveResult.getAdCode());
        KLog.i(0, 11, tag, "实时天气 getCity： " + liveResult.getCity());
        KLog.i(0, 11, tag, "实时天气 getHumidity： " + liveResult.getHumidity());
        KLog.i(0, 11, tag, "实时天气 getProvince： " + liveResult.getProvince());
        KLog.i(0, 11, tag, "实时天气 getReportTime： " + liveResult.getReportTime());
        KLog.i(0, 11, tag, "实时天气 getWeather： " + liveResult.getWeather());
        KLog.i(0, 11, tag, "实时天气 getWindDirection： " + liveResult.getWindDirection());
        KLog.i(0, 11, tag, "实时天气 getWindPower： " + liveResult.getWindPower());
        tvHomeWeather.setText(String.format("%s %s℃", liveResult.getWeather(), liveResult.getTemperature()));
    }

    @OnClick({R.id.home_location, R.id.home_wm,  R.id.ll_home_customer_service,
            R.id.home_coupon_item, R.id.home_scan_card, R.id.item_home_smart, R.id.home_travel_item,
            R.id.home_search_layout, R.id.tv_switch_city, R.id.home_life_service_item, R.id.home_food_item,
            R.id.home_leasure_item, R.id.home_study_item, R.id.home_advert_img_1_iv,
            R.id.home_advert_img_2_iv, R.id.home_advert_img_3_iv})
    public void handleOnClickEvent(View v) {
        // Both the city label and the weather text open the city chooser. Its result comes back to
        // onActivityResult with request code 20019.
        switch (v.getId()) {
            case R.id.home_location:
            case R.id.home_wm: {
                if (null != presenter) {
                    presenter.intentChooseCityActivity();
                }
            }
            break;
            case R.id.ll_home_customer_service: {
                if (null != presenter) {
                    presenter.startMeltCloudChat();
                }
            }
            break;
            // Opens the coupon-list web page from its constant URL.
            case R.id.home_coupon_item: {
                // 领券中心
                AppNavigator.intentWebActivity(getContext(), Constant.WEB_COUPON_LIST_URL, true);
            }
            break;
            // The card-packet and smart-wear entries both go through handleIntentMyBle, each with
            // its own pair of request codes. Code 20007 is handled again in onActivityResult.
            case R.id.home_scan_card: {
                AppEvents.HomeCardPacketEvent(getActivity());// 卡包
                if (null != presenter) {
                    presenter.handleIntentMyBle(20026, 20027);
                }
            }
            break;
            case R.id.home_travel_item: {
                AppEvents.HomeTravelEvent(getActivity());// 出行
                // Switches MainActivity to its travel tab by passing a tab-position extra instead
                // of opening a new screen type.
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("intent_main_tab_position", ConstantStaticData.MAIN_TAB_TRAVEL_POSITION);
                launchActivity(intent);
            }
            break;
            // Returns to the located city. It shows the located name, clears the saved selection
            // and hides the prompt. It then reloads lottery coupons for whatever CityManager now
            // reports, followed by weather, the current tab's list without refresh mode, and the
            // privileged list.
            case R.id.tv_switch_city: {
                // 切换至当前定位城市
                String cityName = LocationHolder.locationParams.getCityName();
                EventTracker.changeCityEvent(mContext, LocationHolder.locationParams.getCityCode());
                tvHomeLocation.setText(cityName);
                DataUtil.clearCitySelectedStatus(getContext());
                switchCurrentCityLayout.setVisibility(View.GONE);
                String selectCityCode = CityManager.getInstance().getSelectCityCode();
                if (!TextUtils.isEmpty(selectCityCode)) {
                    if (null != presenter) {
                        presenter.getLotteryCouponList(selectCityCode);
                    }
                }
                if (null != presenter) {
                    presenter.getWeatherInfo();
                }
                getHomeRecommendDataList(homeTabLayout.getCurrentTab(), false);
                presenter.getNewExclusiveDataList();
            }
            break;
            case R.id.home_search_layout: {
                launchActivity(new Intent(getContext(), HomeSearchActivity.class));
            }
            break;
            case R.id.home_leasure_item: {
                AppEvents.HomeLeisureEvent(getActivity());// 休闲娱乐

                // The three category entries open the same activity. Only the category-name extra
                // differs.
                Intent intent = new Intent(getContext(), HomeCategoryActivity.class);
                intent.putExtra("intent_category_name", "xiuxianyule");
                launchActivity(intent);
            }
            break;
            case R.id.home_study_item: {
                AppEvents.HomeStudyEvent(getActivity());// 学习

                Intent intent = new Intent(getContext(), HomeCategoryActivity.class);
                intent.putExtra("intent_category_name", "jiaoyupeixun");
                launchActivity(intent);
            }
            break;
            case R.id.home_life_service_item: {
                AppEvents.HomeLifeServiceEvent(getActivity());// 生活服务

                Intent intent = new Intent(getContext(), HomeCategoryActivity.class);
                intent.putExtra("intent_category_name", "shenghuo");
                launchActivity(intent);
            }
            break;
            case R.id.home_food_item: {
                AppEvents.HomeFoodEvent(getActivity());// 食品
                launchActivity(new Intent(getContext(), FoodSearchActivity.class));
            }
            break;
            case R.id.item_home_smart: {
                AppEvents.HomeSmartWBEvent(getActivity());// 智能穿戴
                if (null != presenter) {
                    presenter.handleIntentMyBle(20007, 20008);
                }
            }
            break;

            default:
                break;
        }
    }

    // 初始化限时购物模块
    private void initLimitedTimeBuyingView() {

        // Horizontal list. It is laid out again every time initView runs.
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        limitedTimeBuyingRecyclerView.setLayoutManager(manager);

        if (null == limitedTimeBuyingAdapter) {
            limitedTimeBuyingAdapter = new HomeBuyingItemAdapter(null);
        }

        // The diff callback lets setDiffNewData in onDataBuyingGoodsList update only the rows that
        // changed.
        limitedTimeBuyingAdapter.setDiffCallback(new DiffProductCallback());

        // 设置子控件的点击事件
        limitedTimeBuyingAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Buy button: builds a create-order web path from the first SKU id and the product's
            // consume type. Example: SKU id 88 and type 3 give "create-order?id=88&type=3". A
            // product with no SKUs does nothing.
            if (view.getId() == R.id.tv_item_buy_exclusive_favourable) {
                ResponseProductInfo responseProductInfo = (ResponseProductInfo) adapter.getItem(position);

                List<ResponseProductSkuInfo> responseProductSkuInfoList = responseProductInfo.getProductSkuInfoList();
                if (null != responseProductSkuInfoList && responseProductSkuInfoList.size() > 0) {
                    String url = "create-order?id=" + responseProductSkuInfoList.get(0).getId() + "&type=" + responseProductInfo.getComsumeType(); // 获取当前特价来赋值type
                    AppNavigator.intentWebActivity(getContext(), url, true);// 点击跳转web立即购买
                }
            }
        });

        limitedTimeBuyingAdapter.setOnItemClickListener((adapter, view, position) -> {
            ResponseProductInfo responseProductInfo = (ResponseProductInfo) adapter.getItem(position);
            // Data type 2 opens the product page with product and store numbers, and type 1 opens
            // the store page. Any other type is ignored.
            if (responseProductInfo.getDataType() == 2) {
                // 商品
                if (null != presenter) {
                    presenter.intentWebActivity("commodit?cId=" + responseProductInfo.getProductNo() + "&storeId=" + responseProductInfo.getStoreNo());
                }
            } else if (responseProductInfo.getDataType() == 1){
                // 店铺
                if (null != presenter) {
                    presenter.intentWebActivity("shopStore?storeId=" + responseProductInfo.getStoreNo());
                }
            }
        });
        limitedTimeBuyingRecyclerView.setAdapter(limitedTimeBuyingAdapter);

    }

    @Override
    public void onDataBuyingGoodsList(List<ResponseProductInfo> result) {
        // Returns early when the fragment is no longer attached, before any view is touched.
        if (!isAdded()) {
            return;
        }
        // A null or empty list hides the block. A non-empty list updates the adapter and makes the
        // block visible.
        if (null != result && result.size() > 0) {
            if (null != limitedTimeBuyingAdapter) {
                limitedTimeBuyingLayout.setVisibility(View.VISIBLE);
                limitedTimeBuyingAdapter.setDiffNewData(result);
                // 滑动布局
                if (limitedTimeBuyingRecyclerView != null && !limitedTimeBuyingRecyclerView.isRunning()){
                    // Jumps to position size × 100 before rolling starts. Example: 5 items jump to
                    // position 500. This happens only when rolling is not already running.
                    limitedTimeBuyingRecyclerView.scrollToPosition(result.size()*100);
                    limitedTimeBuyingRecyclerView.startRoll();
                }
            }
        } else {
            limitedTimeBuyingLayout.setVisibility(View.GONE);
        }
    }

    // 初始化特权
    private void initExclusiveView() {
        // Sets up a 4-column grid with spacing decoration. Clicks use the same mapping as the
        // limited-time list: type 1 opens a store, type 2 a product, other types do nothing.
        if (null == exclusiveAdapter) {
            exclusiveAdapter = new HomeExclusiveCouponItemAdapter(null);
        }
        exclusiveAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ResponseProductInfo responseProductInfo = (ResponseProductInfo) adapter.getItem(position);
                switch (responseProductInfo.getDataType()) {
                    case 1:
                        // 店铺
                        if (null != presenter) {
                            presenter.intentWebActivity("shopStore?storeId=" + responseProductInfo.getStoreNo());
                        }
                        break;
                    case 2:
                        // 商品
                        if (null != presenter) {
                            presenter.intentWebActivity("commodit?cId=" + responseProductInfo.getProductNo() + "&storeId=" + responseProductInfo.getStoreNo());
                        }
                        break;
                }
            }
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        exclusiveRecyclerView.setLayoutManager(gridLayoutManager);
        GridItemDecoration decoration = new GridItemDecoration.Builder(getContext())
                .setHorizontalSpan(R.dimen.dp_13)
                .setVerticalSpan(R.dimen.dp_14)
                .setColorResource(R.color.color_F6F6F6)
                .setShowLastLine(true)
                .build();
        exclusiveRecyclerView.addItemDecoration(decoration);
        exclusiveRecyclerView.setAdapter(exclusiveAdapter);
        // Items match by product number. Contents are compared by serialising both items to JSON.
        exclusiveAdapter.setDiffCallback(new DiffUtil.ItemCallback<ResponseProductInfo>() {
            @Override
            public boolean areItemsTheSame(@NonNull ResponseProductInfo oldItem, @NonNull ResponseProductInfo newItem) {
                return oldItem.getProductNo() == newItem.getProductNo();
            }

            @Override
            public boolean areContentsTheSame(@NonNull ResponseProductInfo oldItem, @NonNull ResponseProductInfo newItem) {
                // 此处判断位置的数据有没有发送变化，如果重新刷新界面
                newItem.setSearchTime(oldItem.getSearchTime());
                String oldJson = new Gson().toJson(oldItem);
                String newJson = new Gson().toJson(newItem);
                boolean same = JsonStringUtils.isSame(oldJson, newJson);
                return same;
            }
        });
    }

    /**
     * Decides which of the two goods blocks appears. Products (data type 2) go into the privileged
     * grid, and the limited-time list is requested only when there are none.
     */
    @Override
    public void onResultRecommendProduct(ResponseRecommendData result) {
        if (!isAdded()) {
            return;
        }

        // At most 8 products are kept, which fills two rows of the 4-column grid. Stores (type 1)
        // are skipped. Example: 20 results with 5 products give 5 items.
        List<ResponseProductInfo> exclusiveList = new ArrayList<>();
        if (null != result && result.getResponseProductInfoList().size() > 0) {
            // 只有商品才能进入到该列表
            for (ResponseProductInfo item : result.getResponseProductInfoList()) {
                if (item.getDataType() == 2) {
                    exclusiveList.add(item);
                    if (exclusiveList.size() == 8) {
                        break;
                    }
                }
            }

            // The two blocks replace each other. With no products the privileged grid is hidden
            // and the limited-time list is requested. With products the limited-time block is
            // hidden.
            if (exclusiveList.size() == 0) {
                exclusiveGoodsLayout.setVisibility(View.GONE);
                if (null != this.presenter) {
                    presenter.getLimitedTimeBuyList();//  请求 限时购物数据
                }
            } else {
                limitedTimeBuyingLayout.setVisibility(View.GONE);// 去隐藏限时购物的模块,展示特价模块
                exclusiveGoodsLayout.setVisibility(View.VISIBLE);
            }
            // The list is pushed even when empty, so the old grid items are cleared.
            exclusiveAdapter.setDiffNewData(exclusiveList);
        } else {
            // A null result or empty list takes the same fallback as an empty filtered list.
            // getResponseProductInfoList() must not be null.
            exclusiveGoodsLayout.setVisibility(View.GONE);
            if (null != this.presenter) {
                presenter.getLimitedTimeBuyList();//  请求 限时购物数据
            }
        }
    }

    /**
     * 获取获取卡公告信息列表 --跑道轮播
     */
    @Override
    public void onDataNoticeUserInfoList(List<ResponseNoticeUserInfo> responseNoticeUserInfo) {
        // A null or empty list leaves the current marquee as it is. The first non-empty list
        // creates the adapter, and later lists go through setData.
        if (null != responseNoticeUserInfo && responseNoticeUserInfo.size() > 0) {
            if (null == marqueeAdapter) {
                marqueeAdapter = new NoticeUserInfoAdapter(getContext(), responseNoticeUserInfo);
                marqueeView.setAdapter(marqueeAdapter);
                // The marquee starts flipping when the adapter reports a data change, and only if
                // it is not already flipping.
                marqueeAdapter.setOnDataChangedListener(() -> {
                    if (null != marqueeView && !marqueeView.isFlipping()) {
                        marqueeView.startFlipping();
                    }
                });
            } else {
                marqueeAdapter.setData(responseNoticeUserInfo);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandleMessageEvent(LoginSuccessEvent baseEvent) {
        // After login, fetches platform coupons and the coupon count for the badge.
        if (null != presenter) {
            presenter.getReceivePlatformCommonCoupon();// 平台常用优惠券
            presenter.getCouponCount();// 优惠劵的数字标记
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandleMessageEvent(AppFrontAndBackEvent appEvent) {
        // 判断此界面是否回到前台
        if (appEvent.getFlag() == 0 && AppManager.getAppManager().getTopActivity() instanceof MainActivity) {
            // 前台
            String selectCityCode = CityManager.getInstance().getSelectCityCode();
            if (!TextUtils.isEmpty(selectCityCode)) {
                if (null != presenter) {
                    presenter.getLotteryCouponList(selectCityCode);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandleMessageEvent(LogoutSuccessEvent baseEvent) {// 退出登录隐藏优惠券数字标记
        // On logout the badge is hidden, but only when presenter is non-null.
        if (null != presenter) {
            couponMarker.setVisibility(View.GONE );
        }
    }

    /**
     * Required by the view interface. It does nothing.
     */
    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    /**
     * 定位成功后回调函数
     */
    public void onFragmentLocationResult(Map<String, String> result) {
        KLog.i(0, 11, tag, HomeFragment.class.getSimpleName() + "定位信息： " + result);
        if (null != presenter) {
            presenter.getCouponCount();// 获取优惠券数量
            presenter.getNewExclusiveDataList();// 特权商品列表

            LatLng latLng = CityManager.getInstance().getLatLng();
            String address = CityManager.getInstance().getFormattedAddress();

            String resultCityCode = result.get("cityCode");
            String resultCityName = result.get("city");


            // With no saved city, the label shows the located city and the prompt stays hidden.
            // With a saved city, the label keeps the saved name. The prompt appears only when the
            // codes differ and a located name exists. Example: saved code A and located code B
            // show "switch to B".
            CityEntityBean cityBean = DataUtil.getSelectedCityInfo(getContext());
            if (null == cityBean) {
                // 首页显示当前的定位城市
                if (!TextUtils.isEmpty(resultCityName)) {
                    tvHomeLocation.setText(resultCityName);   // 更新首页标题
                }
                switchCurrentCityLayout.setVisibility(View.GONE);
            } else {
                // 此处只更新首页的数据
                tvHomeLocation.setText(cityBean.getName());
                if (cityBean.getCityCode().equals(resultCityCode)) {// 如果一样的话，则隐藏头部的定位位置
                    switchCurrentCityLayout.setVisibility(View.GONE);
                } else {// 不一样则显示头部提示的定位位置
                    if (!TextUtils.isEmpty(resultCityName)) {
                        tvCurrentLocationCity.setText(getString(R.string.current_location_city, resultCityName));// 检测到您当前定位位置为：%s
                        tvSwitchCity.setText(getString(R.string.switch_city, resultCityName));// 切换至%s
                        switchCurrentCityLayout.setVisibility(View.VISIBLE);
                    }
                }
            }

            // 同时如果发送变化则去请求接口
            boolean isChanged = checkLocationChanged(latLng.latitude, latLng.longitude, address);
            if (isChanged) {
                lastLatLng = latLng;
                lastLocationAddress = address;// 这是详细地址  x省 X市  x 区  x街道 xxx路
                presenter.getWeatherInfo();// 获取天气 位置同步更新
            }

            // The preferential coupon request runs on every location result, whether the position
            // moved or not.
            presenter.getPreferential();// 请求首页的优惠券
        }


    }

    @Override
    public void onResultData(ResponseRecommendData data) {
        // Any tab finishing its load ends the pull-to-refresh spinner. This normal path comes
        // before the 20-second fallback in onRefresh.
        if (null != mSwipeRefreshLayout && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void haveCouponCount(int count) {
        // Zero or negative hides the badge. Counts 1 to 99 are shown as numbers, and any count
        // above 99 shows "99+". Example: 100 shows "99+".
        if (couponMarker != null) {
            if (count > 0) {
                couponMarker.setVisibility(View.VISIBLE);
                if(count > 99) {
                    couponMarker.setText("99+");
                } else {
                    couponMarker.setText(count + "");
                }
            } else {
                couponMarker.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 检测地址和经纬度变化
     *
     */
    public boolean checkLocationChanged(double lat, double lng, String address) {
        if (null == lastLocationAddress || null == lastLatLng) {
            KLog.i(0, 11, tag, HomeFragment.class.getSimpleName() + "最后一次定位信息有为空   lastLatLng：" + lastLatLng + "    lastAddress：" + lastLocationAddress);
            return true;
        }

        if (TextUtils.isEmpty(lastLocationAddress) || lastLatLng.latitude == 0 || lastLatLng.longitude == 0) {
            KLog.i(0, 11, tag, HomeFragment.class.getSimpleName() + "上次一次定位信息有为空  lastLat： " + lastLatLng.latitude + "     lastLng：" + lastLatLng.longitude + "     lastAddress：" + lastLocationAddress);
            return true;
        }

        if (lastLocationAddress.equals(address)) {
            KLog.i(0, 11, tag, HomeFragment.class.getSimpleName() + "定位地址没有改变： " + address);
            return false;
        }

        LatLng latLng = new LatLng(lat, lng);
        float distance  = AMapUtils.calculateLineDistance(latLng, lastLatLng);
        if (distance <= 10) {
            KLog.i(0, 11, tag, HomeFragment.class.getSimpleName() + "最后一次定位距离小于10米： " + distance);
        }
        return distance > 10;
    }

    @Override
    public void onResponseCouponListResult(List<ResponseCouponInfo> result) {
        // A non-empty coupon list opens the preferential dialog. A null or empty list closes it.
        if (null != result && result.size() > 0) {
            if (null != presenter) {
                presenter.showPreferentialDialog(result);
            }
        } else {
            if (null != this.presenter) {
                presenter.dismissPreferentialDialog();
            }
        }
    }


    /**
     * Static access to the instance's titles. It returns the same array, not a copy.
     */
    public static String[] getTabTitles(HomeFragment home) {
        return home.tabTitles;
    }


    /**
     * Hiding stops both animations and reports the time since visibleStartTime. Showing restarts
     * location, reapplies the status-bar and navigation-bar styling, resumes rolling if the list
     * has data, and records a new start time. Showing does not restart the marquee.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // 隐藏
        if (hidden) {
            if (null != marqueeView && marqueeView.isFlipping()) {
                marqueeView.stopFlipping();
            }
            if (limitedTimeBuyingRecyclerView != null && limitedTimeBuyingRecyclerView.isRunning()) {
                limitedTimeBuyingRecyclerView.stopRoll();
            }

            // 首页停留时间处理
            visibleEndTime = DateUtils.getTime();
            AppEvents.postAppHomeEvent(getContext(), visibleEndTime - visibleStartTime);
            visibleStartTime = 0;
        } else {
            //定位
            locationManager.startLocation();
            ImmersionBar.with(this).fitsSystemWindows(true).navigationBarColor(R.color.white).navigationBarDarkIcon(true).statusBarDarkFont(true).statusBarColor(R.color.color_status_bar).init();
            if (limitedTimeBuyingRecyclerView != null && !limitedTimeBuyingRecyclerView.isRunning()) {
                if (limitedTimeBuyingAdapter.getData().size() > 0) {
                    limitedTimeBuyingRecyclerView.startRoll();
                }
            }
            // 显示
            visibleEndTime = 0;
            visibleStartTime = DateUtils.getTime();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // isVisible() is false while hidden, so a page already reported by onHiddenChanged is not
        // reported a second time here.
        if (!isVisible() || !isAdded()) {
            return;
        }
        if (null != marqueeView && marqueeView.isFlipping()) {
            marqueeView.stopFlipping();
        }

        if (limitedTimeBuyingRecyclerView != null && limitedTimeBuyingRecyclerView.isRunning()) {
            limitedTimeBuyingRecyclerView.stopRoll();
        }

        // 首页的停留时间处理
        visibleEndTime = DateUtils.getTime();
        // Reports the time on the page since visibleStartTime, then clears it. The pause and hide
        // paths each end one visible period.
        AppEvents.postAppHomeEvent(getContext(), visibleEndTime - visibleStartTime);
        visibleStartTime = 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same guard as onPause, so a hidden page does not restart its rolling or its timer on
        // resume.
        if (!isVisible() || !isAdded()) {
            return;
        }

        // Rolling resumes only if the list has data. The marquee is not restarted here.
        if (limitedTimeBuyingRecyclerView != null && !limitedTimeBuyingRecyclerView.isRunning()) {
            if (limitedTimeBuyingAdapter.getData().size() > 0) {
                limitedTimeBuyingRecyclerView.startRoll();
            }
        }

        // 首页的停留时间处理
        visibleEndTime = 0;
        visibleStartTime = DateUtils.getTime();
    }

    @Override
    public long leaveTime() {
        // Returns the time since the page became visible, using the same clock as the start time.
        // Banner and advert clicks pass this value to analytics.
        visibleEndTime = DateUtils.getTime();
        return visibleEndTime - visibleStartTime;
    }

    @Override
    public void launchActivityForResult(int requestCode, Intent intent) {
        // Swaps the argument order into the platform startActivityForResult call.
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 20005 and 20006 request GPS only on RESULT_OK. Code 20007 repeats the smart-wear
        // call whatever the result. Code 20023 opens the card list on RESULT_OK. Code 20019
        // applies a chosen city.
        switch (requestCode) {
            case 20005:
            case 20006: {
                if (resultCode == Activity.RESULT_OK) {
                    if (null != presenter) {
                        presenter.getGPS(requestCode);
                    }
                }
            }
            break;
            case 20007: {
                if (null != presenter) {
                    presenter.handleIntentMyBle(20007, 20008);
                }
            }
            break;
            case 20023: {
                if (resultCode == Activity.RESULT_OK) {
                    if (null != presenter) {
                        presenter.intentWebActivity(Constant.WEB_CARD_LIST_URL);
                    }
                }
            }
            break;
            // 切换城市
            case 20019: {
                // 选择的城市数据
                if (resultCode == Activity.RESULT_OK) {
                    if (null != data) {
                        ChooseCityEvent cityEvent = data.getParcelableExtra("intent_choose_city_data_key");
                        if (null != cityEvent) {
                            // The chosen city is shown and saved with its selected flag cleared,
                            // so only data is stored. It is then compared with the located city
                            // code to show or hide the switch prompt. An empty located code
                            // changes nothing in the prompt.
                            CityEntityBean cityBean = cityEvent.getCityEntityBean();
                            tvHomeLocation.setText(cityBean.getName());
                            cityBean.setSelected(false);// 存库的数据，不存贮数据UI状态
                            DataUtil.saveLocalCityInfo(getContext(), cityBean);
                            String selectedCityCode = cityBean.getCityCode();
                            String currentLocationCode = LocationHolder.locationParams.getCityCode();
                            String currentLocationCityName = LocationHolder.locationParams.getCityName();
                            if (TextUtils.isEmpty(currentLocationCode)) {
                                KLog.i(0, 11, tag, "当前定位城市为空... ");
                                // 当前定位为空,说明此时列表也是未定位的
                            } else if (selectedCityCode.equals(currentLocationCode)) {// 定位城市和再次选择的城市一样则隐藏提示布局
                                switchCurrentCityLayout.setVisibility(View.GONE);
                            } else {// 选择和定位城市不相同则提示当前定位城市
                                tvCurrentLocationCity.setText(getString(R.string.current_location_city, currentLocationCityName));
                                tvSwitchCity.setText(getString(R.string.switch_city, currentLocationCityName));
                                switchCurrentCityLayout.setVisibility(View.VISIBLE);
                            }

                            // 切换城市需要更新首页的天气
                            if (null != presenter) {
                                // Weather is always fetched again after a city is chosen, whatever
                                // the prompt state.
                                presenter.getWeatherInfo();
                            }
                        }
                    }
                }
            }
            break;


            default:
                break;
        }


    }

    /**
     * 当前标签页的列表滚动到顶部
     */
    public void scrollPositionToTop() {
        // Uses the current tab index to pick the matching page and scrolls it only while this
        // fragment is attached.
        HomeRecommendFragment fragment = (HomeRecommendFragment) tabFragments.get(homeTabLayout.getCurrentTab());
        if (isAdded() && fragment != null) {
            fragment.scrollToTop();
        }
    }

    /**
     * 更新Tab标题
     */
    public void updateHomeTabView() {
        // 更新标签
        boolean hasUpdateTab = false;
        // Applies home config entries by code. "tab_one" and "tab_two" rename tabs 0 and 1,
        // "tab_newcomer" sets the privileged title and subtitle, and "tab_oldcomer" sets the
        // limited-time title. Other codes are ignored, and a null or empty config changes nothing.
        List<ResponseModuleConfigInfo> infoList = FuliConfigUtil.getHomeConfig();
        if (CollectionUtils.isNotEmpty(infoList)) {
            for (ResponseModuleConfigInfo info : infoList) {
                switch (info.getCode()) {
                    case "tab_one":// 标签页面
                        // Marks the tabs for an update only when a title really differs, so
                        // unchanged config does not rebind the tab strip.
                        if (!tabTitles[0].equals(info.getTitle())) {
                            hasUpdateTab = true;
                            tabTitles[0] = info.getTitle();
                        }
                    break;
                    case "tab_two":// 标签页面
                        if (!tabTitles[1].equals(info.getTitle())) {
                            hasUpdateTab = true;
                            tabTitles[1] = info.getTitle();
                        }
                    break;
                    case "tab_newcomer":// 特权商品标题
                        if (null != tvExclusiveTitle) {
                            tvExclusiveTitle.setText(info.getTitle());
                        }
                        if (null != tvExclusiveDescription) {
                            tvExclusiveDescription.setText(info.getSubtitle());
                        }
                        break;
                    case "tab_oldcomer":// 限时购物标题
                        if (null != tvLimitTimeBuyingTitle) {
                            tvLimitTimeBuyingTitle.setText(info.getTitle());
                        }
                        break;
                }
            }
            // Rebinds the tab strip only after a tab title changed, so the new titles appear
            // without recreating the pages.
            if (null != homeTabLayout && hasUpdateTab) {
                homeTabLayout.setViewPager(mViewPager, tabTitles);
            }
        }
    }
}
