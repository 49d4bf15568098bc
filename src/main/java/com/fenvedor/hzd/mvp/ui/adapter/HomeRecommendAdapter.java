/*
 * Binds recommended product rows and an advert header. For each product row it also works out a
 * travel route from the user's location to the product. Binding a product row starts an empty
 * Observable whose completion runs RouteObserver on the IO scheduler. That observer issues AMap
 * bus and walking searches, and their results come back through RouteSearchListener to the static
 * dispatch methods and then the private handlers. The handlers write route type, distance,
 * duration and walk distance onto the same ResponseProductInfo held in the list. They then call
 * notifyItemChanged with that item as payload, which makes the payload convert refresh only the
 * route views. A duration and distance that are both zero mean no route is stored yet.
 */
package com.fenvedor.hzd.mvp.ui.adapter;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseProductInfo;
import com.fenvedor.imageloader.glide.RoundedCornersTransformation;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.CityManager;
import com.chad.library.adapter.base.module.LoadMoreModule;
import unnamed.RxSchedulers;
import io.reactivex.Observable;
import unnamed.AMapRouteUtil;
import unnamed.DensityUtils;
import unnamed.ImageUrlUtils;
import com.fenvedor.hzd.utils.logUtil.KLog;
import unnamed.SpannableUtils;

/**
 * 首页-精选推荐
 */
public class HomeRecommendAdapter extends BaseMultiItemQuickAdapter<ResponseProductInfo, BaseViewHolder> implements LoadMoreModule {

    /**
     * Used as the log tag here and read by RouteObserver through getTag.
     */
    public static final String TAG = HomeRecommendAdapter.class.getSimpleName();

    /**
     * Type 1 is a store product, 2 a live product, 3 a layout given by raw resource id, and 5 the
     * advert header. No other item type is registered.
     */
    public HomeRecommendAdapter(@Nullable List<ResponseProductInfo> data) {
        super(data);
        addItemType(1, R.layout.item_home_recommend);
        addItemType(2, R.layout.item_home_live);
        addItemType(3, 2131493128);
        addItemType(5, R.layout.item_header_ad);
        // Only the advert icon is a child click view, so taps on product rows arrive as plain item
        // clicks.
        addChildClickViewIds(R.id.tv_ad_icon);
    }

    /**
     * 异步调用规划线路的方法
     */
    private void calculateRoute(ResponseProductInfo info) {
        // An empty Observable emits nothing and completes at once. Its only effect is to run
        // RouteObserver.onComplete on the IO scheduler, where the searches are built.
        Observable.empty()
                .subscribeOn(RxSchedulers.ioThread())
                .subscribe(new RouteObserver(this, info));
    }

    private void handleBusRouteData(int rCode, BusRouteResult result,
                                    ResponseProductInfo info, RouteSearch mRouteSearch) {
        // The position is taken before the result is applied. It is -1 if the item has left the
        // list since the search began.
        int index = getItemPosition(info);

        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            List<BusStep> steps;
            List<BusPath> paths = result.getPaths();
            new ArrayList<>();
            if (paths != null && paths.size() > 0) {
                int routeType = 0;
                // Only the first path returned is looked at.
                BusPath busPath = paths.get(0);

                //计算路线
                    //公交
                    boolean isBus = false;
                    //地铁
                    boolean isSubway = false;
                    steps = busPath.getSteps();
                    //直达路线
                    for (int i = 0; i < steps.size(); i++) {
                        BusStep step = steps.get(i);
                        List<RouteBusLineItem> list = step.getBusLines();

                        for (int j = 0; j < list.size(); j++) {
                            String busType = list.get(j).getBusLineType();

                            // The isBus and isSubway flags make each mode count once over all
                            // steps, so two bus steps still add only 11.
                            if (busType.contains("公交") && !isBus) {
                                routeType += 11;
                                isBus = true;
                            } else if (busType.contains("地铁") && !isSubway) {
                                routeType += 12;
                                isSubway = true;
                            }
                        }
                    }

                    //公交换乘路线
                    if (busPath.getWalkDistance() > 0) {
                        routeType += 10;
                    }

                // The first bus result fills an item that has no route yet.
                if (info.getRouteDuration() == 0 && info.getRouteDistance() == 0) {
                    info.setRouteType(getRouteType(routeType));
                    info.setRouteDistance(busPath.getDistance());
                    info.setRouteDuration(busPath.getDuration());
                    info.setWalkDistance(busPath.getWalkDistance());
                }

                // A stored walking route (type 0) is replaced only by a faster bus path. For
                // example, a 900 s walk loses to a 600 s bus path. Right after the fill above the
                // durations are equal, so this branch does not run again.
                if (info.getRouteType() == 0 && busPath.getDuration() < info.getRouteDuration()) {
                    info.setRouteType(getRouteType(routeType));
                    info.setRouteDistance(busPath.getDistance());
                    info.setRouteDuration(busPath.getDuration());
                    info.setWalkDistance(busPath.getWalkDistance());
                }

                // The item's route fields are passed as payload, so the payload convert refreshes
                // only the two route views.
                if (getItemPosition(info) != -1) {
                    notifyItemChanged(index, info);
                }

            } else {
                // With no bus path, a walking search is started if the item has coordinates and
                // still lacks a duration or a walk distance.
                KLog.i(0, 11, TAG, new Object[]{info.getName() + " 没有公交规划方案，发起步行规划： " + info.getDistance()});
                LatLonPoint start = CityManager.getInstance().getLocationLatLonPoint();
                if (info.getLat() != 0 && info.getLng() != 0
                        && (info.getRouteDuration() == 0 || info.getWalkDistance() == 0)) {
                    LatLonPoint mLatLonPoint = new LatLonPoint(info.getLat(), info.getLng());


                    // 初始化fromAndTo
                    RouteSearch.FromAndTo mFromAndTo = new RouteSearch.FromAndTo(start, mLatLonPoint);

                    // 异步路径规划步行模式查询
                    RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(mFromAndTo);
                    // The same RouteSearch is reused, so its listener hands the walking result to
                    // handleWalkRouteData for the same item.
                    mRouteSearch.calculateWalkRouteAsyn(query);
                }
            }
        } else {
            // When no route is stored yet, a failed bus search stores type 2 with zero duration
            // and distance. updateRouteView shows this as the bus icon with a zero time.
            if (info.getRouteDuration() == 0 && info.getRouteDistance() == 0) {
            info.setRouteType(2);
            info.setRouteDistance(0);
            info.setRouteDuration(0);
            }
            KLog.i(0, 11, TAG, new Object[]{"公交线路规划出错： " + rCode});
            // The row is refreshed on failure too, so it shows whatever state the failure stored.
            if (index != -1) {
                notifyItemChanged(index, info);
            }
        }
    }

    /**
     * 处理搜索到的步行路线
     */
    private void handleWalkRouteData(int rCode, WalkRouteResult result,
                                     ResponseProductInfo info) {
        // The first walking result fills an empty item. A later one replaces a non-walking route
        // only if it takes less time. A failure resets an item with no route yet to walking with
        // zeros.
        int index = getItemPosition(info);
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            List<WalkPath> paths = result.getPaths();
            if (paths != null && paths.size() > 0) {
                WalkPath busPath = paths.get(0);
                if (info.getRouteDuration() == 0 && info.getRouteDistance() == 0) {
                    info.setRouteType(0);
                    info.setRouteDistance(busPath.getDistance());
                    info.setRouteDuration(busPath.getDuration());
                }

                if (info.getRouteType() != 0 && busPath.getDuration() < info.getRouteDuration()) {
                    info.setRouteType(0);
                    info.setRouteDistance(busPath.getDistance());
                    info.setRouteDuration(busPath.getDuration());
                }

                // Rows are refreshed only when a path came back. A success with no walking paths
                // leaves both item and row unchanged.
                if (index != -1) {
                    notifyItemChanged(index, info);
                }
            }
        } else {
            if (info.getRouteDuration() == 0 && info.getRouteDistance() == 0) {
            info.setRouteType(0);
            info.setRouteDistance(0);
            info.setRouteDuration(0);
            }
            KLog.i(0, 11, TAG, new Object[]{"步行线路规划出错： " + rCode});
            if (index != -1) {
                notifyItemChanged(index, info);
            }
        }

    }

    /**
     * The two static methods are how RouteSearchListener reaches the private handlers. Each
     * forwards its arguments unchanged.
     */
    public static void dispatchBusRouteData(HomeRecommendAdapter adapter, int rCode, BusRouteResult result,
                                            ResponseProductInfo info, RouteSearch search) {
        adapter.handleBusRouteData(rCode, result, info, search);
    }

    public static void dispatchWalkRouteData(HomeRecommendAdapter adapter, int rCode, WalkRouteResult result,
                                             ResponseProductInfo info) {
        adapter.handleWalkRouteData(rCode, result, info);
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Item type 5 binds the advert header. Every other type is bound as a product row and starts a
     * route search.
     */
    @Override
    public void convert(@NonNull BaseViewHolder holder, ResponseProductInfo item) {
        int type = item.getItemType();
        if (type == 5) {
            ImageView ivHeaderAd = holder.getView(R.id.iv_ad_bg);
            if (item.getHomeAdvertInfo() != null) {
                // The image is loaded into a CustomTarget rather than the view, so its own size
                // can set the layout ratio first. For example, a 1080x400 image sets "1080:400",
                // and the header height follows the image.
                Glide.with(getContext()).asDrawable()
                        .load(ImageUrlUtils.toW540(item.getHomeAdvertInfo().getImgUrl()))
                        .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(8, getContext()))))
                        .into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                int width = resource.getIntrinsicWidth();
                                int height = resource.getIntrinsicHeight();

                                // ConstraintLayout
                                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) ivHeaderAd.getLayoutParams();
                                lp.dimensionRatio = width + ":" + height;
                                ivHeaderAd.setLayoutParams(lp);
                                ivHeaderAd.setImageDrawable(resource);
                            }

                            // Nothing is cleared here, so the view keeps the drawable it was last
                            // given.
                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }
                        });
            }
        } else {
            ImageView ivPoster = holder.getView(R.id.iv_poster);
            // Only the top corners are rounded, by 8dp, after a center crop.
            RoundedCornersTransformation roundedCornersTransformation = new RoundedCornersTransformation(DensityUtils.dp2px(8, getContext()), 0, RoundedCornersTransformation.CornerType.TOP);
            MultiTransformation<Bitmap> multiTransformation = new MultiTransformation<>(new CenterCrop(), roundedCornersTransformation);
            Glide.with(getContext()).load(item.getProductImageUrl())
                    .transform(multiTransformation)
                    .into(ivPoster);
            holder.setText(R.id.tv_goods_name, item.getName());

            // Shows the route already stored on the item. A stored route appears at once, before
            // the new search started below finishes.
            updateRouteView(item, holder.getView(R.id.tv_ride_time), holder.getView(R.id.tv_distance));

            holder.setVisible(R.id.tv_sales_number, false);
            holder.setText(R.id.tv_sales_number, getContext().getString(R.string.sales_number, item.getSoldCount()));
            DecimalFormat decimalFormat = new DecimalFormat("0.##");
            // The sell price is in cents. For example, 1990 prints as "19.9" and 2000 as "20".
            String realPrice = decimalFormat.format((double) item.getSellPrice() / 100);


            // The discount is shown in tenths of the original price. For example, sell 6000 and
            // original 8000 give 0.75 × 10 = 7.5, shown as "7.5" after rounding half up to one
            // decimal. An original price of 0 or less skips the division and clears the text.
            if (item.getOriginalPrice() > 0) {
                float discountPrice = (float) item.getSellPrice() / item.getOriginalPrice() * 10f;
                holder.setText(R.id.tv_discount, getContext().getString(R.string.discount, String.valueOf(new BigDecimal(discountPrice).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue())));
            } else {
                holder.setText(R.id.tv_discount, "");
            }
            switch (item.getItemType()) {
                case 1:
                    // Store rows hide the gift tip and sales count. The score is hidden when it is
                    // 0 and otherwise shown through the tip string. The address goes into the view
                    // referenced by raw id.
                    holder.setGone(R.id.tv_give_tip, true);
                    holder.setGone(R.id.tv_sales_number, true);
                    holder.setGone(R.id.tv_score, item.getScore() == 0);
                    holder.setText(R.id.tv_score, getContext().getString(R.string.product_score_tip, String.valueOf(item.getScore())));
                    holder.setText(2131298143, item.getAddress());
                    break;
                case 2:
                    // The gift tip shows only when the send-coupon flag is 1 and the coupon amount
                    // is non-zero. The amount is in cents, like the prices.
                    holder.setGone(R.id.tv_give_tip, item.getIsSendMoneyCoupon() != 1 || item.getRealMoneyCoupon() == 0);
                    holder.setText(R.id.tv_gift_price, getContext().getString(R.string.vip_price, decimalFormat.format((double) item.getRealMoneyCoupon() / 100)));
                    // The sell price is styled inside the price sentence at 20dp in red. Type 3
                    // rows use the f9a825 color instead.
                    holder.setText(R.id.tv_product_price, SpannableUtils.spanStringColorAndBold(getContext().getString(R.string.product_price_tip, realPrice), realPrice, DensityUtils.dp2px(20, getContext()), getContext().getResources().getColor(R.color.red)));

                    TextView tvOriginalPrice = holder.getView(R.id.tv_original_price);
                    tvOriginalPrice.setText(getContext().getResources().getString(R.string.product_price_tip, decimalFormat.format((double) item.getOriginalPrice() / 100)));
                    // setFlags replaces every paint flag with strike-through plus anti-aliasing,
                    // so any other flag set earlier is dropped.
                    tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

                    // Nothing sold shows the browse count. Otherwise the sold count is shown with
                    // the sold prefix.
                    if (item.getSoldCount() == 0) {
                        holder.setText(2131298143, getContext().getString(R.string.browse_number, item.getBrowseCount()));
                    } else {
                        holder.setText(2131298143, "已售" + item.getSoldCount());
                    }
                    break;
                case 3:
                    holder.setGone(R.id.tv_give_tip, item.getIsSendMoneyCoupon() != 1 || item.getRealMoneyCoupon() == 0);
                    holder.setText(R.id.tv_gift_price, getContext().getString(R.string.vip_price, decimalFormat.format((double) item.getRealMoneyCoupon() / 100)));
                    holder.setText(R.id.tv_shop_live_price, SpannableUtils.spanStringColorAndBold(getContext().getString(R.string.product_price_tip, realPrice), realPrice, DensityUtils.dp2px(20, getContext()), getContext().getResources().getColor(R.color.color_f9a825)));

                    TextView tvShopOriginalPrice = holder.getView(R.id.tv_original_price);
                    tvShopOriginalPrice.setText(getContext().getResources().getString(R.string.product_price_tip, decimalFormat.format((double) item.getOriginalPrice() / 100)));
                    tvShopOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    if (item.getSoldCount() == 0) {
                        holder.setText(2131298143, getContext().getString(R.string.browse_number, item.getBrowseCount()));
                    } else {
                        holder.setText(2131298143, "已售" + item.getSoldCount());
                    }
                    break;
            }
            // Every bind of a product row starts a new search, including rebinds from scrolling.
            // Each result later replaces or keeps the stored route under the handlers' rules.
            calculateRoute(item);
        }
    }

    /**
     * Maps the summed code from handleBusRouteData to a display type for updateRouteView. 10 gives
     * 0 (walk), 11 gives 2 (bus), 12 gives 1 (subway), 21 gives 3, 22 gives 4, 23 gives 6 and 33
     * gives 5. Any other code falls to 0. For example, a path with no bus lines and no walking has
     * code 0, which shows as walking.
     */
    private int getRouteType(int type) {
        int result = 0;
        switch (type) {
            case 10:
                result = 0;
                break;
            case 11:
                result = 2;
                break;
            case 12:
                result = 1;
                break;
            case 21:
                result = 3;
                break;
            case 22:
                result = 4;
                break;
            case 23:
                result = 6;
                break;
            case 33:
                result = 5;
                break;
        }
        return result;
    }

    /**
     * Handles partial updates sent by the route handlers. Each payload is cast to
     * ResponseProductInfo, which matches what those handlers pass.
     */
    @Override
    public void convert(@NotNull BaseViewHolder helper, ResponseProductInfo item, @NotNull List<?> payloads) {
        super.convert(helper, item, payloads);
        for (ResponseProductInfo info : (List<ResponseProductInfo>) payloads) {
            long storeId = 0;
            long productId = -1;
            // The payload's data type chooses the key. Type 1 compares store numbers and type 2
            // compares product numbers. Any other type leaves 0 against -1, so the payload never
            // matches.
            switch (info.getDataType()) {
                case 1:
                    storeId = item.getStoreNo();
                    productId = info.getStoreNo();
                    break;
                case 2:
                    storeId = item.getProductNo();
                    productId = info.getProductNo();
                    break;
            }

            // The key check keeps a payload from writing its route onto a holder now bound to a
            // different product.
            if (storeId == productId) {
                updateRouteView(info, helper.getView(R.id.tv_ride_time), helper.getView(R.id.tv_distance));
            }
        }
    }

    /**
     * Type 0 shows time and distance in one view. Types 1 and 2 show only the time, with a car or
     * bus icon, and so does type 6 (bus and subway without walking), with the car icon. Types 3 to
     * 5 add the walking part in the second view. Any other value leaves both views unchanged.
     */
    private void updateRouteView(ResponseProductInfo info, TextView tvTime, TextView tvDistance) {
        int type = info.getRouteType();
        switch (type) {
            case 0:
                tvTime.setVisibility(View.VISIBLE);
                tvDistance.setVisibility(View.GONE);
                tvTime.setCompoundDrawablesWithIntrinsicBounds(2131624108, 0, 0, 0);
                // Walking rows show duration and distance together in the time view, separated by
                // a bar.
                tvTime.setText(AMapRouteUtil.getFriendlyTime((int) info.getRouteDuration()) + " | " + AMapRouteUtil.getFriendlyLength((int) info.getRouteDistance()));
                break;
            case 6:
            case 1:
                tvTime.setVisibility(View.VISIBLE);
                tvDistance.setVisibility(View.GONE);
                tvTime.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_goods_car, 0, 0, 0);
                tvTime.setText(AMapRouteUtil.getFriendlyTime((int) info.getRouteDuration()));
                break;
            case 2:
                tvDistance.setVisibility(View.GONE);
                tvTime.setVisibility(View.VISIBLE);
                tvTime.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_goods_bus, 0, 0, 0);
                tvTime.setText(AMapRouteUtil.getFriendlyTime((int) info.getRouteDuration()));
                break;
            case 3:
                tvDistance.setVisibility(View.VISIBLE);
                tvTime.setVisibility(View.VISIBLE);
                tvTime.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_goods_bus, 0, 0, 0);
                // The time view shows duration less the walk value, followed by " +". The second
                // view adds the walking part in minutes, rounded up.
                tvTime.setText(AMapRouteUtil.getFriendlyTime((int) info.getRouteDuration() - (int) info.getWalkDistance()) + " +");
                tvDistance.setText((int) Math.ceil(info.getWalkDistance() / 60) + "分钟");
                break;
            case 4:
                tvDistance.setVisibility(View.VISIBLE);
                tvTime.setVisibility(View.VISIBLE);
                tvTime.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_goods_car, 0, 0, 0);
                tvTime.setText(AMapRouteUtil.getFriendlyTime((int) info.getRouteDuration() - (int) info.getWalkDistance()) + " +");
                tvDistance.setText((int) Math.ceil(info.getWalkDistance() / 60) + "分钟");
                break;
            case 5:
                tvTime.setVisibility(View.VISIBLE);
                tvDistance.setVisibility(View.VISIBLE);
                tvTime.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_goods_car, 0, 0, 0);
                tvTime.setText(AMapRouteUtil.getFriendlyTime((int) info.getRouteDuration() - (int) info.getWalkDistance()) + " +");
                tvDistance.setText((int) Math.ceil(info.getWalkDistance() / 60) + "分钟");
                break;
            default:
                break;
        }
    }

}
