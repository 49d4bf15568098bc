/*
 * Binds product search results into cards and fills in each card's travel time and distance from
 * AMap route planning. Every full bind draws the image, name, price, discount and promotion tags,
 * then calls calculateRoute, which runs a RouteCalculator on an IO thread. Bus and walk results
 * come back through the static dispatch methods into handleBusRouteData and handleWalkRouteData.
 * These write route type, distance, duration and walk distance onto the same ResponseProductInfo
 * and call notifyItemChanged with that item as payload. The payload bind then redraws only the two
 * route views through updateRouteView.
 */
package com.fenvedor.hzd.mvp.ui.adapter;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

import unnamed.AMapRouteUtil;
import unnamed.CityManager;
import unnamed.DensityUtils2;
import unnamed.ImageUrlUtils;
import unnamed.ItemClickModule;
import com.chad.library.adapter.base.module.DraggableModule;
import com.fenvedor.hzd.utils.logUtil.KLog;
import io.reactivex.Observable;
import unnamed.RxSchedulers;
import unnamed.SpannableUtils;

/**
 * @Description: 搜索商品
 */
public class SearchRecommendAdapter extends BaseMultiItemQuickAdapter<ResponseProductInfo, BaseViewHolder>
        implements ItemClickModule, DraggableModule {

    public static final String TAG = "SearchRecommendAdapter";

    /**
     * Registers item type 2 as the only multi-item layout here, and reports taps on the heart icon
     * as child clicks.
     */
    public SearchRecommendAdapter(@Nullable List<ResponseProductInfo> data) {
        super(data);
        addItemType(2, 2131493126);
        addChildClickViewIds(R.id.iv_article_heart);
    }

    /**
     * Full bind for a row. It draws the route fields the item already holds and then requests a
     * fresh route, so the row shows any earlier result until the new one arrives.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, ResponseProductInfo item) {
        ImageView ivStoreHeaderImage = helper.getView(R.id.iv_article_image);
        // The image is center-cropped first so it fills its view, then only the top corners are
        // rounded by 8 dp.
        RoundedCornersTransformation roundedCornersTransformation = new RoundedCornersTransformation(
                DensityUtils2.dp2px(8, getContext()), 0, RoundedCornersTransformation.CornerType.TOP);
        MultiTransformation<Bitmap> multiTransformation = new MultiTransformation<>(new CenterCrop(), roundedCornersTransformation);
        Glide.with(getContext()).asBitmap().load(ImageUrlUtils.toW540(item.getProductImageUrl())).transform(multiTransformation).into(ivStoreHeaderImage);

        helper.setText(R.id.tv_article_content, item.getName());
        TextView tvProductStoreKilometer = helper.getView(R.id.tv_product_store_kilometer);
        TextView tvPlanRouteTime = helper.getView(R.id.tv_plan_route_time);
        // A new item with type 0 and zero values is drawn with the type 0 layout until results
        // arrive.
        updateRouteView(item, tvProductStoreKilometer, tvPlanRouteTime);
        // 隐藏商品配送范围
        helper.setVisible(R.id.tv_delivery_range, false);
        // The text is still set on the hidden view, filled from the sold count.
        helper.setText(R.id.tv_delivery_range, getContext().getString(2131821126, item.getSoldCount()));
        DecimalFormat df = new DecimalFormat("0.##");
        // Prices are in hundredths: 1990 becomes "19.9" and 2000 becomes "20".
        String sellPrice = df.format(((double) item.getSellPrice() / 100));
        // Skipping a zero or negative original price avoids a division by zero and leaves the
        // discount label empty.
        if (item.getOriginalPrice() > 0) {

            // Discount on a ten-point scale, rounded half up to one decimal: 1200 over 1600 gives
            // 7.5, and a full price gives 10.0.
            float floatSellPrice = (float) item.getSellPrice() / (float) item.getOriginalPrice() * 10;
            BigDecimal bigDecimal = new BigDecimal(floatSellPrice);
            double radio = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
            helper.setText(R.id.tv_discount_brand_value, getContext().getString(2131821122, String.valueOf(radio)));
        } else {
            helper.setText(R.id.tv_discount_brand_value, "");
        }
        // The tag row is hidden unless at least one of the three flags equals 1. Each tag below is
        // hidden only when its own flag is 0.
        helper.setGone(R.id.rl_price_new, !(item.getIsNewComer() == 1 || item.getIsSendMorning() == 1 || item.getIsSendMoneyCoupon() == 1));
        helper.setGone(R.id.tv_new_year, item.getIsSendMoneyCoupon() == 0);
        helper.setGone(R.id.tv_new_fortune, item.getIsSendMorning() == 0);
        helper.setGone(R.id.tv_brand_new, item.getIsNewComer() == 0);
        // Price, points and sales lines are filled only for type 2 items.
        if (item.getItemType() == 2) {
            //是否显示返鼎豆模块
            helper.setGone(R.id.rl_give_points, item.getIsSendMoneyCoupon() != 1 || item.getRealMoneyCoupon() == 0);
            helper.setText(R.id.tv_give_points_value, getContext().getString(2131821121, df.format((double) item.getRealMoneyCoupon() / 100)));
            // The sell price number inside the formatted string is highlighted at 20 dp in a color
            // resource.
            helper.setText(R.id.tv_spannable_base_on_price, SpannableUtils.spanStringColorAndBold(getContext().getString(2131821136, sellPrice), sellPrice, DensityUtils2.dp2px(20, getContext()), getContext().getResources().getColor(2131100081)));
            TextView tvPackagePrice = helper.getView(R.id.tv_package_price);
            tvPackagePrice.setText(getContext().getResources().getString(2131821136, df.format((double) item.getOriginalPrice() / 100)));
            // setFlags replaces the paint's flags, so only strike-through and anti-aliasing stay
            // on the original price.
            tvPackagePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            // With no sales the row shows a browse-count string instead of a sold count.
            if (item.getSoldCount() == 0) {
                helper.setText(R.id.tv_other_spannable, getContext().getString(2131820798, item.getBrowseCount()));
            } else {
                helper.setText(R.id.tv_other_spannable, "已售" + item.getSoldCount());
            }
        }
        //请求线路和距离
        calculateRoute(item);
    }

    /**
     * Partial bind reached from notifyItemChanged with a payload. It assumes every payload is a
     * ResponseProductInfo, as the route handlers pass, and redraws only the distance and time
     * views. If there are several payloads, the last one wins.
     */
    @Override
    public void convert(@NotNull BaseViewHolder helper, ResponseProductInfo item, @NotNull List<?> payloads) {
        super.convert(helper, item, payloads);
        for (ResponseProductInfo payload : (List<ResponseProductInfo>) payloads) {
            TextView tvProductStoreKilometer = helper.getView(R.id.tv_product_store_kilometer);
            TextView tvPlanRouteTime = helper.getView(R.id.tv_plan_route_time);
            updateRouteView(payload, tvProductStoreKilometer, tvPlanRouteTime);
        }
    }

    /**
     * Observable.just(1) emits one value on the IO scheduler. Its only role is to run
     * RouteCalculator.accept off the caller's thread, and the value itself is ignored.
     */
    private void calculateRoute(ResponseProductInfo info) {
        // 在 IO 线程中发起路线规划
        Observable.just(1).subscribeOn(RxSchedulers.ioThread())
                .subscribe(new RouteCalculator(this, info));
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Static entry that forwards a bus search result to the adapter's private handler.
     */
    public static void dispatchBusRouteData(SearchRecommendAdapter adapter, int errorCode, BusRouteResult result, ResponseProductInfo info, RouteSearch routeSearch) {
        adapter.handleBusRouteData(errorCode, result, info, routeSearch);
    }

    /**
     * The position is taken before any field changes. It is -1 if the item has left the list, and
     * then no row is notified.
     */
    private void handleBusRouteData(int errorCode, BusRouteResult result, ResponseProductInfo info, RouteSearch routeSearch) {
        int itemPosition = getItemPosition(info);
        // Only error code 1000 is handled as a result; any other code goes to the error branch
        // below.
        if (errorCode == 1000) {
            List<BusPath> busPathList = result.getPaths();
            ArrayList<BusStep> busStepArrayList = new ArrayList<>();
            // A sum that encodes the modes in the first path: 11 for bus, 12 for subway and 10 for
            // any walking. For example, subway with walking gives 22, and bus with subway and
            // walking gives 33.
            int amapRouteType = 0;
            if (busPathList != null && busPathList.size() > 0) {
                // Only the first path is read; later paths are ignored.
                BusPath busPath = busPathList.get(0);
                    boolean hasSubway = false;
                    boolean hasBus = false;
                    List<BusStep> busStepList = busPath.getSteps();
                    for (int i = 0; i < busStepList.size(); i++) {
                        List<RouteBusLineItem> lineItemList = busStepList.get(i).getBusLines();
                        for (int j = 0; j < lineItemList.size(); j++) {
                            RouteBusLineItem routeBusLineItem = lineItemList.get(j);
                            String busLineName = routeBusLineItem.getBusLineType();
                            // Line types are matched by substring. Each flag lets a mode add to
                            // the sum only once, however many steps use it. A type naming neither
                            // mode adds nothing.
                            if (busLineName.contains("公交") && !hasBus) {
                                amapRouteType = amapRouteType + 11;
                                hasBus = true;
                            } else if (busLineName.contains("地铁") && !hasSubway) {
                                amapRouteType = amapRouteType + 12;
                                hasSubway = true;
                            }
                        }
                    }
                    if (busPath.getWalkDistance() > 0) {
                        amapRouteType = amapRouteType + 10;
                    }
                // Zero duration and zero distance mean nothing is stored yet, so the first path is
                // taken as it is.
                if (info.getRouteDuration() == 0 && info.getRouteDistance() == 0) {
                    info.setRouteType(getRouteType(amapRouteType));
                    info.setRouteDistance(busPath.getDistance());
                    info.setRouteDuration(busPath.getDuration());
                    info.setWalkDistance(busPath.getWalkDistance());
                }

                // A stored walk route (type 0) is replaced when this bus path is quicker. A path
                // just stored above has equal duration and does not match.
                if (info.getRouteType() == 0
                        && busPath.getDuration() < info.getRouteDuration()) {
                    info.setRouteType(getRouteType(amapRouteType));
                    info.setRouteDistance(busPath.getDistance());
                    info.setRouteDuration(busPath.getDuration());
                    info.setWalkDistance(busPath.getWalkDistance());
                }
                // Notifies only while the item is still in the list. The payload lets the partial
                // bind redraw the route views alone.
                if (getItemPosition(info) != -1) {
                    notifyItemChanged(itemPosition, info);
                }
            } else {
                // With no bus path at all, this falls back to a walking query on the same
                // RouteSearch, so its result comes back through the same listener.
                KLog.i(0, 0x000B, TAG, new Object[]{info.getName() + " 没有公交规划方案，发起步行规划： " + info.getDistance()});
                LatLonPoint latLonPointCurrent = CityManager.getInstance().getLocationLatLonPoint();
                if (info.getLat() != 0d && info.getLng() != 0d) {
                    // Skipped only when both a duration and a walk distance are already stored.
                    if (info.getRouteDuration() == 0 || info.getWalkDistance() == 0) {
                        LatLonPoint latLonPointTo = new LatLonPoint(info.getLat(), info.getLng());
                        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(latLonPointCurrent, latLonPointTo);
                        RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo);
                        routeSearch.calculateWalkRouteAsyn(query);
                    }
                }
            }
        } else {
            // On a bus error an item with no route yet becomes type 2 with zero distance and
            // duration, and it is drawn that way.
            if (info.getRouteDuration() == 0 && info.getRouteDistance() == 0) {
            info.setRouteType(2);
            info.setRouteDistance(0);
            info.setRouteDuration(0);
            }
            KLog.i(0, 0x000B, TAG, new Object[]{"公交线路规划出错： " + errorCode});
            if (itemPosition != -1) {
                notifyItemChanged(itemPosition, info);
            }
        }
    }

    /**
     * Turns the mode sum into the route type read by updateRouteView. Bus with walking (21)
     * becomes 3, and bus, subway and walking (33) becomes 5. A sum of 0, from a path with neither
     * lines nor walking, falls to the default 0, the same as walking alone.
     */
    private int getRouteType(int amapRouteType) {
        int sRouteType = 0;
        switch (amapRouteType) {
            case 10:
                sRouteType = 0;
                break;
            case 11:
                sRouteType = 2;
                break;
            case 12:
                sRouteType = 1;
                break;
            case 21:
                sRouteType = 3;
                break;
            case 22:
                sRouteType = 4;
                break;
            case 23:
                sRouteType = 6;
                break;
            case 33:
                sRouteType = 5;
                break;
            default:
                sRouteType = 0;
                break;
        }
        return sRouteType;
    }


    /**
     * Static entry that forwards a walking search result to the adapter's private handler.
     */
    public static void dispatchWalkRouteData(SearchRecommendAdapter adapter, int errorCode, WalkRouteResult walkRouteResult, ResponseProductInfo info) {
        adapter.handleWalkRouteData(errorCode, walkRouteResult, info);
    }

    /**
     * Mirrors the bus handler: a walk result fills an empty item, and replaces a stored non-walk
     * route only when it is quicker. Together the two handlers keep the quicker of the bus and
     * walk results, whichever arrives first. The exception is a bus result stored as type 0, which
     * a walk never replaces.
     */
    private void handleWalkRouteData(int errorCode, WalkRouteResult walkRouteResult, ResponseProductInfo info) {
        int itemPosition = getItemPosition(info);
        if (errorCode == 1000) {
            List<WalkPath> walkPathList = walkRouteResult.getPaths();
            // A null or empty path list changes nothing and sends no notification.
            if (walkPathList != null && walkPathList.size() > 0) {
                WalkPath walkPath = walkPathList.get(0);
                if (info.getRouteDuration() == 0 && info.getRouteDistance() == 0) {
                    info.setRouteType(0);
                    info.setRouteDistance(walkPath.getDistance());
                    info.setRouteDuration(walkPath.getDuration());
                }
                if (info.getRouteType() != 0
                        && walkPath.getDuration() < info.getRouteDuration()) {
                    info.setRouteType(0);
                    info.setRouteDistance(walkPath.getDistance());
                    info.setRouteDuration(walkPath.getDuration());
                }
                if (itemPosition != -1) {
                    notifyItemChanged(itemPosition, info);
                }
            }
        } else {
            // A walk error sets an item with no route yet to type 0 with zero values; a stored
            // bus route is kept.
            if (info.getRouteDuration() == 0 && info.getRouteDistance() == 0) {
            info.setRouteType(0);
            info.setRouteDistance(0);
            info.setRouteDuration(0);
            }
            KLog.i(0, 0x000B, TAG, new Object[]{"步行线路规划出错： " + errorCode});
            if (itemPosition != -1) {
                notifyItemChanged(itemPosition, info);
            }
        }
    }

    /**
     * Type 0 shows time and distance. Types 1 and 2 show time only, and so does 6 (bus and subway
     * without walking), with the subway icon. Types 3–5 show time minus walkDistance, plus walk
     * minutes from ceil(walkDistance/60): 130 gives 3分钟. Other types leave both views unchanged.
     */
    private void updateRouteView(ResponseProductInfo item, TextView tvProductStoreKilometer, TextView tvPlanRouteTime) {
        switch (item.getRouteType()) {
            // Cases 0, 1, 2 and 6 hide tvPlanRouteTime, so a recycled row does not keep the walk
            // minutes it showed for types 3 to 5.
            case 0:
                tvProductStoreKilometer.setVisibility(View.VISIBLE);
                tvPlanRouteTime.setVisibility(View.GONE);
                tvProductStoreKilometer.setCompoundDrawablesWithIntrinsicBounds(2131624108, 0, 0, 0);
                tvProductStoreKilometer.setText(AMapRouteUtil.getFriendlyTime((int) item.getRouteDuration()) + " | " + AMapRouteUtil.getFriendlyLength((int) item.getRouteDistance()));
                break;
            case 2:
                tvPlanRouteTime.setVisibility(View.GONE);
                tvProductStoreKilometer.setVisibility(View.VISIBLE);
                tvProductStoreKilometer.setCompoundDrawablesWithIntrinsicBounds(2131624098, 0, 0, 0);
                tvProductStoreKilometer.setText(AMapRouteUtil.getFriendlyTime((int) item.getRouteDuration()));
                break;
            case 6:
            case 1:
                tvPlanRouteTime.setVisibility(View.GONE);
                tvProductStoreKilometer.setVisibility(View.VISIBLE);
                tvProductStoreKilometer.setCompoundDrawablesWithIntrinsicBounds(2131624106, 0, 0, 0);
                tvProductStoreKilometer.setText(AMapRouteUtil.getFriendlyTime((int) item.getRouteDuration()));
                break;
            case 3:
                tvPlanRouteTime.setVisibility(View.VISIBLE);
                tvProductStoreKilometer.setVisibility(View.VISIBLE);
                tvProductStoreKilometer.setCompoundDrawablesWithIntrinsicBounds(2131624098, 0, 0, 0);
                tvProductStoreKilometer.setText(AMapRouteUtil.getFriendlyTime((int) item.getRouteDuration() - (int) item.getWalkDistance()) + " +");
                tvPlanRouteTime.setText(((int) Math.ceil(item.getWalkDistance() / 60f)) + "分钟");
                break;
            case 4:
            case 5:
                tvProductStoreKilometer.setVisibility(View.VISIBLE);
                tvPlanRouteTime.setVisibility(View.VISIBLE);
                tvProductStoreKilometer.setCompoundDrawablesWithIntrinsicBounds(2131624106, 0, 0, 0);
                tvProductStoreKilometer.setText(AMapRouteUtil.getFriendlyTime((int) item.getRouteDuration() - (int) item.getWalkDistance()) + " +");
                tvPlanRouteTime.setText(((int) Math.ceil(item.getWalkDistance() / 60f)) + "分钟");
                break;
        }
    }
}
