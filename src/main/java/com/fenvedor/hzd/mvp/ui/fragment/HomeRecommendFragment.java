/*
 * Shows one recommendation feed in a two-column staggered grid, with the feed kind passed in as
 * dataType. onRequestData and onLoadMore ask the presenter for data, and onResultRecommendProduct
 * fills the adapter and drives the load-more state. onHomeAdvertInfoListResult splices advert
 * entries (item type 5) in at their positions and caches the advert list for later pages. Location
 * results trigger a fresh request only when the saved fix changed or the list is empty. Item
 * clicks post an analytics event with the time since onResume, then open a web page or an advert.
 */
package com.fenvedor.hzd.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.di.component.DaggerHomeRecommendComponent;
import com.fenvedor.hzd.mvp.base.AppBaseFragment;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseHomeAdvertInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseProductInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseProductSkuInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseRecommendData;
import com.fenvedor.hzd.mvp.presenter.HomeRecommendPresenter;
import com.fenvedor.hzd.mvp.ui.adapter.HomeRecommendAdapter;
import com.fenvedor.hzd.mvp.ui.callback.DiffProductCallback;
import com.fenvedor.location.LocationAppManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.ActivityLauncher;
import unnamed.ActivityUtil;
import unnamed.AppComponent2;
import unnamed.AppEvents;
import unnamed.AppNavigator;
import unnamed.CityManager;
import unnamed.CouponAdvertTracker;
import unnamed.DateUtils;
import unnamed.HomeRecommendView;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import unnamed.Logger;
import dagger.internal.Preconditions;
import unnamed.OnResultDataListener;

public class HomeRecommendFragment extends AppBaseFragment<HomeRecommendPresenter> implements HomeRecommendView, OnLoadMoreListener {

    /**
     * Feed kind. The click handler maps 1, 2 and 3 to page ids, 2 forces every item to type 3, and
     * only 1 fetches adverts with the first page. It is read from arguments in initData and can be
     * overwritten by setData.
     */
    public int dataType;
    /**
     * Time of the last onResume from DateUtils.getTime; leaveTime subtracts it from the current
     * time.
     */
    public long resumeTime = 0;
    /**
     * Coordinates and address of the last accepted fix. They start null and empty, so
     * checkLocationChanged reports a change on the first fix.
     */
    public LatLng lastLatLng;
    public String lastAddress = "";
    /**
     * Cached advert slots. Once this list is filled, later pages reuse it instead of asking the
     * presenter again.
     */
    public List<ResponseHomeAdvertInfo> homeAdvertInfoList = new ArrayList<>();
    /**
     * Optional observer that receives every recommendation result, including null, before the
     * adapter is touched.
     */
    public OnResultDataListener<ResponseRecommendData> resultListener;
    public HomeRecommendAdapter adapter;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Stores dataType under "data_type" for initData to read back. A fragment built with the plain
     * constructor keeps dataType 0 unless setData is called.
     */
    public static HomeRecommendFragment newInstance(int dataType) {
        Bundle bundle = new Bundle();
        HomeRecommendFragment fragment = new HomeRecommendFragment();
        bundle.putInt("data_type", dataType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns true when the previous fix is missing or incomplete (null, empty address, or zero
     * latitude or longitude). It returns false when the address text is unchanged. Otherwise it
     * returns true only if the straight-line distance exceeds 10 metres. Example: the address
     * changes from "A" to "B" with the points 8 m apart, so the result is false; at 15 m it is
     * true.
     */
    public boolean checkLocationChanged(double lat, double lng, String address) {
        if (lastAddress == null || (lastLatLng == null)) {
            Logger.i(0, 11, TAG, HomeRecommendFragment.class.getSimpleName() + "最后一次定位信息有为空   lastLatLng：" + lastLatLng + "    lastAddress：" + lastAddress);
            return true;
        }
        if (TextUtils.isEmpty(lastAddress) || lastLatLng.latitude == 0 || lastLatLng.longitude == 0) {
            Logger.i(0, 11, TAG, HomeRecommendFragment.class.getSimpleName() + "上次一次定位信息有为空  lastLat： " + lastLatLng.latitude + "     lastLng：" + lastLatLng.longitude + "     lastAddress：" + lastAddress);
            return true;
        }
        // The address test comes before any distance check, so a fix that moved far but kept the
        // same formatted address still counts as unchanged.
        if (lastAddress.equals(address)) {
            Logger.i(0, 11, TAG, HomeRecommendFragment.class.getSimpleName() + "定位地址没有改变： " + address);
            return false;
        }
        LatLng currentLatLng = new LatLng(lat, lng);
        float distance = AMapUtils.calculateLineDistance(currentLatLng, lastLatLng);
        // This block only logs. The result comes from the return below, where exactly 10 m counts
        // as no change.
        if (distance <= 10) {
            Logger.i(0, 11, TAG, HomeRecommendFragment.class.getSimpleName() + "最后一次定位距离小于10米： " + distance);
        }
        return distance > 10;
    }

    /**
     * Posting defers the scroll to the view's message queue, behind work already queued. Before
     * the view is bound, the method does nothing.
     */
    public void scrollToTop() {
        if (recyclerView != null) {
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    recyclerView.smoothScrollToPosition(0);
                }
            });
        }
    }

    @Override
    public void setData(@Nullable Object data) {
        // Stores the value only when a presenter exists, and data must be an Integer or the cast
        // throws.
        if (data != null && mPresenter != null) {
            this.dataType = (int) data;
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ActivityLauncher.startActivity(intent);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent2 appComponent) {
        DaggerHomeRecommendComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts location handling as soon as the fragment is created; each result is handed to
        // onFragmentLocationResult.
        new LocationAppManager(this, true, result ->
                onFragmentLocationResult(result));
    }

    /**
     * The result map is only logged; coordinates and address are read from CityManager. An empty
     * adapter forces a request even when the location is unchanged. The new fix is saved before
     * requesting, so the next result is compared against it.
     */
    public void onFragmentLocationResult(Map<String, String> result) {
        Logger.i(0, 11, TAG, HomeRecommendFragment.class.getSimpleName() + "定位信息： " + result);
        LatLng latlng = CityManager.getInstance().getLatLng();
        String address = CityManager.getInstance().getFormattedAddress();
        if (checkLocationChanged(latlng.latitude, latlng.longitude, address) || adapter.getData().size() == 0) {
            this.lastLatLng = latlng;
            this.lastAddress = address;
            onRequestData(false);
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_recommend, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Missing arguments leave dataType at its current value.
        if (getArguments() != null) {
            dataType = getArguments().getInt("data_type");
        }
        // Two vertical columns. setHasFixedSize tells the RecyclerView that adapter changes do not
        // alter its own size.
        StaggeredGridLayoutManager stgl2 = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(stgl2);
        recyclerView.setHasFixedSize(true);
        // Reuses an existing adapter, so its items are kept when the view is rebuilt.
        if (adapter == null) {
            adapter = new HomeRecommendAdapter(null);
        }
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            // The pay button builds "create-order?id=<first SKU id>&type=<consume type>". For
            // example, SKU id 42 and type 1 give "create-order?id=42&type=1". A product with no
            // SKUs does nothing.
            if (id == R.id.tvHomeRecommendPay) {
                ResponseProductInfo productInfo = (ResponseProductInfo) adapter.getItem(position);
                List<ResponseProductSkuInfo> list = productInfo.getProductSkuInfoList();
                if (list != null && list.size() > 0) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("create-order")
                            .append("?id=").append(list.get(0).getId())
                            .append("&type=").append(productInfo.getComsumeType());
                    AppNavigator.intentWebActivity(getContext(), sb.toString(), true);
                }
            }
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            ResponseProductInfo item = (ResponseProductInfo) adapter.getItem(position);
            if (item != null && mPresenter != null) {
                String pageId = "";
                String event = "";
                // Maps the feed kind to an analytics page id and event; any other dataType posts
                // the event with empty strings.
                switch (dataType) {
                    case 1:
                        pageId = "GuessYouLike";
                        event = "GUESS_YOU_LIKE";
                        break;
                    case 2:
                        pageId = "TodayDeals";
                        event = "TODAY_DEALS";
                        break;
                    case 3:
                        pageId = "FindGoodStore";
                        event = "FIND_GOOD_STORE";
                        break;
                }
                AppEvents.postProductEvent(getContext(), leaveTime(), pageId, event, item.getProductNo(), item.getStoreNo());
                // Item type 5 marks an advert entry inserted by onHomeAdvertInfoListResult that
                // carries only advert info. It goes through banner handling and an advert click
                // report instead of product routing.
                if (item.getItemType() == 5) {
                    ResponseHomeAdvertInfo advert = item.getHomeAdvertInfo();
                    AppNavigator.handleBannerIntent(getContext(), advert);
                    CouponAdvertTracker.postCouponAdvertClick(getContext(), 0, advert.getAdvertId(), advert.getBannerId(), advert.getAdvertPosition() + "");
                } else {
                    // Other items route by their own data type: 1 opens a store page by store
                    // number, and 2 opens a product page with product and store numbers. Any other
                    // type only posts the event.
                    switch (item.getDataType()) {
                        case 1: {
                            StringBuilder builder = new StringBuilder("shopStore")
                                    .append("?storeId=")
                                    .append(item.getStoreNo());
                            String url = builder.toString();
                            AppNavigator.intentWebActivity(getContext(), url);
                        }
                        break;
                        case 2:
                            StringBuilder builder = new StringBuilder("commodit")
                                    .append("?cId=")
                                    .append(item.getProductNo())
                                    .append("&storeId=")
                                    .append(item.getStoreNo());
                            String url = builder.toString();
                            AppNavigator.intentWebActivity(getContext(), url);
                            break;
                    }
                }
            }
        });
        // Load-more fires automatically near the end of the list, but not when the first page does
        // not fill the screen.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Every scroll state change hides the soft keyboard.
                ActivityUtil.hideSoftKeyboard(requireActivity());
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.setDiffCallback(new DiffProductCallback());
    }

    @Override
    public void onHomeAdvertInfoListResult(List<ResponseHomeAdvertInfo> dataList, int pageIndex) {
        if (dataList == null) {
            return;
        }
        if (adapter != null) {
            List<ResponseProductInfo> productList = adapter.getData();
            if (productList.size() > 0) {
                for (ResponseHomeAdvertInfo info : dataList) {
                    if ((pageIndex * 20 - 20) < info.getAdvertPosition() && info.getAdvertPosition() < productList.size()
                            && productList.get(info.getAdvertPosition()).getHomeAdvertInfo() != info) {
                        ResponseProductInfo product = new ResponseProductInfo();
                        product.setHomeAdvertInfo(info);
                        product.setItemType(5);
                        adapter.addData(info.getAdvertPosition(), product);
                        // Each inserted advert is also reported as viewed.
                        CouponAdvertTracker.postCouponAdvertView(getContext(), 0, info.getAdvertId(), info.getBannerId(), info.getAdvertPosition() + "", "", "");
                    }
                }
            }
            // dataList may be the cached list itself
            if (dataList != this.homeAdvertInfoList) {
                // Copies into the cache rather than replacing the reference, so the cached list
                // object stays the same.
                this.homeAdvertInfoList.clear();
                this.homeAdvertInfoList.addAll(dataList);
            }
        }
    }

    @Override
    public void onResultRecommendProduct(ResponseRecommendData result) {
        // The empty view is set on every result. The listener is notified before the null check,
        // so it also sees null.
        adapter.setEmptyView(initEmptyLayout());
        if (resultListener != null) {
            resultListener.onResultData(result);
        }
        if (result == null) {
            adapter.getLoadMoreModule().loadMoreComplete();
            return;
        }
        List<ResponseProductInfo> data = result.getResponseProductInfoList();
        // Feed 2 shows every item as type 3; other feeds use each item's data type as its view
        // type.
        for (ResponseProductInfo info : data) {
            if (dataType == 2) {
                info.setItemType(3);
            } else {
                info.setItemType(info.getDataType());
            }
        }
        // Page 1 replaces the list, and only feed 1 then adds adverts, either fetched or replayed
        // from the cache. Later pages append, then reuse cached adverts or fetch them, whatever
        // dataType is.
        if (result.getPageIndex() == 1) {
            adapter.setList(data);
            if (dataType == 1) {
                if (homeAdvertInfoList == null || homeAdvertInfoList.size() == 0) { //广告位置数据
                    if (mPresenter != null) {
                        mPresenter.getAdvertDataList(result.getPageIndex());
                    }
                } else {
                    onHomeAdvertInfoListResult(homeAdvertInfoList, result.getPageIndex());
                }
            }
        } else {
            adapter.addData(data);
            if (homeAdvertInfoList != null && homeAdvertInfoList.size() > 0) {
                onHomeAdvertInfoListResult(homeAdvertInfoList, result.getPageIndex());
            } else {    //广告位置数据
                if (mPresenter != null) {
                    mPresenter.getAdvertDataList(result.getPageIndex());
                }
            }
        }
        // A short page ends loading. With a page size of 20, receiving 12 items calls loadMoreEnd;
        // receiving 20 calls loadMoreComplete, which allows the next load.
        if (data.size() < result.getPageSize()) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeTime = DateUtils.getTime();
    }

    @Override
    public long leaveTime() {
        return DateUtils.getTime() - resumeTime;
    }

    @Override
    public void onLoadMore() {
        if (mPresenter != null) {
            List<ResponseProductInfo> data = adapter.getData();
            String timeStr = "";
            if (data.size() > 0) {
                ResponseProductInfo product = data.get(data.size() - 1);
                timeStr = product.getSearchTime();
            }
            mPresenter.getRecommendProductInfoList(dataType, timeStr, true);
        }
    }

    /**
     * Requests only while the fragment is added, with an empty cursor and false. A missing
     * presenter skips the request without logging.
     */
    public void onRequestData(boolean isFirstVisible) {
        if (isAdded()) {
            if (mPresenter != null) {
                mPresenter.getRecommendProductInfoList(dataType, "", false);
            }
        } else {
            Logger.i(0, 11, HomeRecommendFragment.class.getSimpleName() + "   isAdded： " + isAdded());
        }
    }

    public void setOnResultDataListener(OnResultDataListener<ResponseRecommendData> listener) {
        // Replaces any earlier listener; passing null stops notifications.
        this.resultListener = listener;
    }

}
