/*
 * Shows home search results of three data types in a RecyclerView, and starts a background route
 * calculation to each item's coordinates whenever a row is fully bound. Types 1 and 3 are shown as
 * stores and type 2 as goods. The calculation runs in RouteCalculationObserver, and
 * RouteSearchCallback passes bus and walking results back through the static dispatch methods to
 * the private handlers. Those handlers change the item's route type, distance and duration in
 * place, keep the route with the shorter time, and then call notifyItemChanged with the item as
 * payload. The payload overload of convert then refreshes only the arrival-time view.
 */
package com.fenvedor.hzd.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.mvp.model.bean.response.HomeSearchResultInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseSearchProductInfo;
import com.fenvedor.imageloader.glide.RoundedCornersTransformation;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.CityManager;
import com.chad.library.adapter.base.module.LoadMoreModule;
import unnamed.RxSchedulers;
import io.reactivex.Observable;
import unnamed.LatLngUtils;
import unnamed.DateUtils;
import unnamed.DensityUtils2;
import unnamed.ImageUrlUtils;
import com.fenvedor.hzd.utils.logUtil.KLog;
import unnamed.SpannableUtils;

/**
 * 功能描述：首页搜索结果RecyclerView的适配器
 */
public class HomeSearchResultAdapter extends BaseMultiItemQuickAdapter<HomeSearchResultInfo, BaseViewHolder> implements LoadMoreModule {

    /**
     * Exposed through getLogTag so RouteCalculationObserver logs under the same tag.
     */
    private static final String TAG = HomeSearchResultAdapter.class.getSimpleName();

    /**
     * Optional; while it is null, taps on the nested goods rows do nothing.
     */
    private GoodsClickListener goodsClickListener;

    /**
     * Types 1 and 3 share the store layout and are both filled by convertStore; type 2 uses the
     * goods layout.
     */
    public HomeSearchResultAdapter(@Nullable List<HomeSearchResultInfo> data) {
        super(data);
        addItemType(1, R.layout.item_home_search_store);
        addItemType(2, R.layout.item_home_search_goods);
        addItemType(3, R.layout.item_home_search_store);
    }

    public void setOnItemClickGoodsListener(GoodsClickListener goodsClickListener) {
        this.goodsClickListener = goodsClickListener;
    }

    public static String getLogTag() {
        return TAG;
    }

    /**
     * Full bind: shows a route time that is already stored, fills the row by data type, then
     * starts a new route calculation, so every full rebind of a row issues fresh route queries.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, HomeSearchResultInfo item) {
        TextView tvDuration = helper.getView(R.id.tv_arrive_time_share);

        KLog.info(0, 11, TAG, item.getStoreName() + " 初始化数据： " + item.getRouteDuration() + " 类型： " + item.getRouteType() + "     距离： " + item.getDistance());

        // 设置动态计算的结果
        if (item.getRouteDuration() > 0) {
            tvDuration.setVisibility(View.VISIBLE);
            // The duration is cast to int before LatLngUtils formats it.
            tvDuration.setText(LatLngUtils.getFriendlyTime((int) item.getRouteDuration()));

            // Type 0 is set by the walking handler and type 2 by the bus handler; type 1 sets no
            // drawable.
            switch (item.getRouteType()) {
                case 0:
                    tvDuration.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_route_walk, 0, 0, 0);
                    break;
                case 1:
                    break;
                case 2:
                    tvDuration.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_route_auto, 0, 0, 0);
                    break;
            }
        } else {
            // A duration of 0 means no route is stored yet, so the time view is hidden.
            tvDuration.setVisibility(View.GONE);
        }


        // A data type outside 1 to 3 fills nothing here.
        switch (item.getDataType()) {
            case 1:  // 站点
                convertStore(helper, item);
                break;
            case 2:  // 商品
                convertGoods(helper, item);
                break;
            case 3:  // 商家
                convertStore(helper, item);
                break;
        }

        // 计算路线
        calculateRoute(item);
    }

    /**
     * Partial bind, reached by payload notifications such as notifyItemChanged(position, item)
     * from the route handlers, whose payloads are HomeSearchResultInfo objects.
     */
    @Override
    public void convert(@NotNull BaseViewHolder helper, HomeSearchResultInfo item, @NotNull List<?> payloads) {
        super.convert(helper, item, payloads);
        for (HomeSearchResultInfo resultInfo : (List<HomeSearchResultInfo>) payloads) {
            // The defaults 0 and -1 never match, so a payload of an unknown data type updates
            // nothing. Types 1 and 3 match on store number and type 2 on product number, so a
            // payload only refreshes the row with the same key.
            long sKey = 0, cKey = -1;
            switch (resultInfo.getDataType()) {
                case 1:
                    sKey = item.getStoreNo();
                    cKey = resultInfo.getStoreNo();
                    break;
                case 2:
                    sKey = item.getProductNo();
                    cKey = resultInfo.getProductNo();
                    break;
                case 3:
                    sKey = item.getStoreNo();
                    cKey = resultInfo.getStoreNo();
                    break;
            }
            if (sKey == cKey) {
                TextView tvDuration = helper.getView(R.id.tv_arrive_time_share);

                tvDuration.setVisibility(item.getRouteDuration() == 0 ? View.GONE : View.VISIBLE);

                KLog.info(0, 11, TAG, item.getStoreName() + " 更新数据： " + item.getRouteDuration() + " 类型： " + item.getRouteType());

                // 设置动态计算的结果
                if (item.getRouteDuration() > 0) {
                    tvDuration.setVisibility(View.VISIBLE);
                    tvDuration.setText(LatLngUtils.getFriendlyTime((int) item.getRouteDuration()));
                    switch (item.getRouteType()) {
                        case 0:
                            tvDuration.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_route_walk, 0, 0, 0);
                            break;
                        case 1:
                            break;
                        case 2:
                            tvDuration.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_route_auto, 0, 0, 0);
                            break;
                    }
                } else {
                    tvDuration.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 设置【站点】和【商家】
     */
    private void convertStore(@NonNull BaseViewHolder helper, HomeSearchResultInfo item) {
        ImageView ivLogo = helper.getView(R.id.iv_logo_store_share);

        // logo
        RoundedCornersTransformation roundedTransform = new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL);
        // Center-crops first, then rounds all corners with radius 10; the logo URL is first passed
        // through ImageUrlUtils.toW360.
        MultiTransformation<Bitmap> multi = new MultiTransformation<>(new CenterCrop(), roundedTransform);
        Glide.with(getContext()).asBitmap().load(ImageUrlUtils.toW360(item.getLogo())).apply(RequestOptions.bitmapTransform(multi)).into(ivLogo);

        helper.setText(R.id.tv_store_name, item.getStoreName());

        // Shows the sold count when it is non-zero and the browse count otherwise, then appends
        // the average price after a space.
        StringBuilder sb = new StringBuilder();
        if (item.getSellCount() == 0)
            sb.append(getContext().getString(R.string.store_browse, item.getBrowseCount()));
        else
            sb.append("已售").append(item.getSellCount());

        // Prices are in cents: an avgPrice of 1250 formats as "12.5" and 1200 as "12" with the
        // pattern 0.##; 0 shows the no-average text instead.
        String strAverage = item.getAvgPrice() == 0 ? "暂无均价" : getContext().getString(R.string.average_price, new DecimalFormat("0.##").format(item.getAvgPrice() / 100.0));

        helper.setText(R.id.tv_sell_view_price, sb.append(" ").append(strAverage).toString());

        // Hidden only when the score is exactly 0; the text is set in both cases.
        helper.setGone(R.id.tv_comment_share, item.getCommentScore() == 0);
        helper.setText(R.id.tv_comment_share, getContext().getString(R.string.store_comment, String.valueOf(item.getCommentScore())));

        // 站点名称
        helper.setText(R.id.tv_label_site_share, item.getSiteName());

        // 货币券
        helper.setGone(R.id.tv_coupon_share, item.getIsSendMoneyCoupon() == 0);

        // 核销方式
        helper.setGone(R.id.tv_to_store_label_share, item.getComsumeType() == 0);

        // 商品列表
        RecyclerView rvGoods = helper.getView(R.id.rv_goods_item);

        // A new horizontal layout manager and a new nested adapter are created on each bind,
        // replacing whatever the recycled view held.
        Context context = getContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        rvGoods.setLayoutManager(layoutManager);

        List<ResponseSearchProductInfo> goodsList = item.getSearchProductInfoList();
        HomeSearchGoodsItemAdapter adapter = new HomeSearchGoodsItemAdapter(goodsList);
        // The lambda captures this row's item, so the listener receives both the parent result and
        // the tapped product.
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            ResponseSearchProductInfo info = (ResponseSearchProductInfo) baseQuickAdapter.getItem(position);
            if (goodsClickListener != null)
                goodsClickListener.onItemClickGoods(item, info);
        });

        rvGoods.setAdapter(adapter);
    }

    /**
     * 设置【商品】
     */
    private void convertGoods(@NonNull BaseViewHolder helper, HomeSearchResultInfo item) {
        RoundedCornersTransformation roundedTransform = new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL);
        MultiTransformation<Bitmap> multi = new MultiTransformation<>(new CenterCrop(), roundedTransform);

        // The coupon label shows only when both isAuto and isSendBusfare are 1.
        boolean isSend = item.getIsAuto() == 1 && item.getIsSendBusfare() == 1;
        helper.setVisible(R.id.tv_coupon_share_goods, isSend);
        // icon
        ImageView ivGoods = helper.getView(R.id.iv_goods_item);
        Glide.with(getContext()).asBitmap().load(ImageUrlUtils.toW360(item.getProductImg())).apply(RequestOptions.bitmapTransform(multi)).dontAnimate().into(ivGoods);

        // The saving shown next is applyPrice minus price in cents: 5000 - 3800 gives "12".
        helper.setText(R.id.tv_title, item.getProductName());

        // 立减
        helper.setText(R.id.tv_reduce, getContext().getString(R.string.reduce_money, new DecimalFormat("0.##").format((item.getApplyPrice() - item.getPrice()) / 100.0)));

        // 使用条件
        if (TextUtils.isEmpty(item.getRefundCondition())) {
            // A null or empty condition hides the view.
            helper.setGone(R.id.tv_condition_share, true);
        } else {
            helper.setGone(R.id.tv_condition_share, false);
            helper.setText(R.id.tv_condition_share, item.getRefundCondition());
        }

        // 时间日期
        if (!TextUtils.isEmpty(item.getValidDateBegin()) && !TextUtils.isEmpty(item.getValidDateEnd())) {
            // Only when both dates are present are they parsed as yyyy-MM-dd and formatted again
            // with the same pattern; otherwise a fixed all-week text is shown.
            long timeBegin = DateUtils.dateToStamp(item.getValidDateBegin(), "yyyy-MM-dd");
            long timeEnd = DateUtils.dateToStamp(item.getValidDateEnd(), "yyyy-MM-dd");

            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            helper.setText(R.id.tv_date_price, getContext().getString(R.string.goods_time_range, DateUtils.formatTimeMillisecondToString(timeBegin, formatter), DateUtils.formatTimeMillisecondToString(timeEnd, formatter)));
        } else {
            helper.setText(R.id.tv_date_price, "周一至周日  可用");
        }

        // 实际售价
        DecimalFormat df = new DecimalFormat("0.##");
        // A price of 3800 cents gives "38", which is then drawn red and bold at 20dp inside the
        // full string.
        String actualPrice = df.format((double) item.getPrice() / 100d);
        String strActual = getContext().getString(R.string.goods_in_price, actualPrice);
        CharSequence highlight = SpannableUtils.spanStringColorAndBold(strActual, actualPrice, DensityUtils2.dp2px(20, getContext()), getContext().getResources().getColor(R.color.global_red_color));
        helper.setText(R.id.tv_in_price, highlight);

        // 原价
        TextView tvOriginPrice = helper.getView(R.id.tv_origin_price);
        // The original price uses the same pattern. setFlags replaces all paint flags with
        // strike-through and anti-alias.
        String originPrice = df.format((double) item.getApplyPrice() / 100d);
        tvOriginPrice.setText(getContext().getString(R.string.goods_in_price, originPrice));
        tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * 在IO线程计算距离和路线
     */
    private void calculateRoute(HomeSearchResultInfo item) {
        // Observable.empty emits nothing and completes at once, so subscribeOn moves the
        // observer's onComplete, which starts the route searches, onto the IO thread.
        Observable.empty()
                .subscribeOn(RxSchedulers.ioThread())
                .subscribe(new RouteCalculationObserver(this, item));
    }

    /**
     * 分发公交路线数据
     */
    public static void dispatchBusRouteData(HomeSearchResultAdapter adapter, int errorCode, BusRouteResult busRouteResult, HomeSearchResultInfo item, RouteSearch routeSearch) {
        // Static entry points let RouteSearchCallback reach the private handlers.
        adapter.handleBusRouteData(errorCode, busRouteResult, item, routeSearch);
    }

    /**
     * 分发步行路线数据
     */
    public static void dispatchWalkRouteData(HomeSearchResultAdapter adapter, int errorCode, WalkRouteResult walkRouteResult, HomeSearchResultInfo item) {
        adapter.handleWalkRouteData(errorCode, walkRouteResult, item);
    }

    /**
     * 处理公交路线数据逻辑
     */
    private void handleBusRouteData(int errorCode, BusRouteResult result, HomeSearchResultInfo item, RouteSearch routeSearch) {
        // The position is read before the item changes, and the notify below uses it only while
        // the item is still in the list.
        int position = getItemPosition(item);
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            List<BusPath> paths = result.getPaths();
            if (paths != null && paths.size() > 0) {
                // Only the first bus path is used.
                final BusPath busPath = paths.get(0);

                // 如果当前没有初始化任何数据，那么将公交的距离和时间都初始化
                if (item.getRouteDuration() == 0 && item.getRouteDistance() == 0) {
                    // If nothing is stored yet, the bus route is stored with route type 2.
                    item.setRouteType(2);
                    item.setRouteDistance(busPath.getDistance());
                    item.setRouteDuration(busPath.getDuration());
                }

                // 如果当前默认返回的结果是步行，且公交时间小于步行时间，那么要重新设置最短的距离和耗时
                if (item.getRouteType() == 0 && busPath.getDuration() < item.getRouteDuration()) {
                    // A stored walk of 600 s is replaced by a bus path of 420 s; a stored bus
                    // route (type 2) is never compared here.
                    item.setRouteType(2);
                    item.setRouteDistance(busPath.getDistance());
                    item.setRouteDuration(busPath.getDuration());
                }

                // 数据更新
                if (getItemPosition(item) != RecyclerView.NO_POSITION) {
                    // Passing the item as payload routes the refresh to the partial convert.
                    notifyItemChanged(position, item);
                }
            } else {
                // With no bus path, a walking query is issued on the same RouteSearch, whose
                // listener delivers it to handleWalkRouteData. A zero lat or lng returns without
                // issuing it or notifying.
                KLog.info(0, 11, TAG, item.getProductName() + " 没有公交规划方案，发起步行规划： " + item.getDistance());

                // 如果没有公交规则方案，直接步行查询
                // 取得经纬度
                LatLonPoint start = CityManager.getInstance().getLocationLatLonPoint();
                LatLonPoint end = null;
                if (item.getLat() == 0 || item.getLng() == 0)
                    return;
                end = new LatLonPoint(item.getLat(), item.getLng());

                // 计算步行线路
                RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(start, end);
                RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo);
                routeSearch.calculateWalkRouteAsyn(query);
            }
        } else {
            // 数据更新
            // On a bus error a route not yet stored is set to zero, which hides the time view on
            // refresh.
            if (item.getRouteDuration() == 0 && item.getRouteDistance() == 0) {
            item.setRouteType(2);
            item.setRouteDistance(0);
            item.setRouteDuration(0);
            }

            KLog.info(0, 11, TAG, "公交线路规划出错： " + errorCode);

            if (getItemPosition(item) != RecyclerView.NO_POSITION) {
                notifyItemChanged(position, item);
            }
        }
    }

    /**
     * 处理步行数据逻辑
     */
    private void handleWalkRouteData(int errorCode, WalkRouteResult result, HomeSearchResultInfo item) {
        // Same merge as the bus handler, except that a walking path replaces any stored route that
        // is not walking and is slower.
        int position = getItemPosition(item);
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            List<WalkPath> paths = result.getPaths();
            if (paths != null && paths.size() > 0) {
                // Only the first walking path is used.
                WalkPath walkPath = paths.get(0);

                // 如果当前没有初始化任何数据，那么将步行的距离和时间都初始化
                if (item.getRouteDuration() == 0 && item.getRouteDistance() == 0) {
                    item.setRouteType(0);
                    item.setRouteDistance(walkPath.getDistance());
                    item.setRouteDuration(walkPath.getDuration());
                }

                // 如果当前默认返回的结果是公交，但是步行时间小于公交时间，那么要重新设置最短的距离和耗时
                if (item.getRouteType() != 0 && walkPath.getDuration() < item.getRouteDuration()) {
                    // A stored bus route of 900 s is replaced by a walk of 700 s; a stored walk
                    // (type 0) is never compared here.
                    item.setRouteType(0);
                    item.setRouteDistance(walkPath.getDistance());
                    item.setRouteDuration(walkPath.getDuration());
                }
            }
        } else {
            // 数据更新
            // On a walking error a route not yet stored gets type 0 and distance 0; a stored bus
            // route is kept.
            if (item.getRouteDuration() == 0 && item.getRouteDistance() == 0) {
            item.setRouteType(0);
            item.setRouteDistance(0);
            }

            KLog.info(0, 11, TAG, "步行线路规划出错： " + errorCode);
        }

        // Notifies after both success and error, including a success with no paths that left the
        // item unchanged.
        if (getItemPosition(item) != RecyclerView.NO_POSITION) {
            notifyItemChanged(position, item);
        }
    }

    // 商品的点击回调
    public interface GoodsClickListener {
        /**
         * Receives the parent search result together with the tapped nested product.
         */
        void onItemClickGoods(HomeSearchResultInfo info, ResponseSearchProductInfo goods);
    }
}
