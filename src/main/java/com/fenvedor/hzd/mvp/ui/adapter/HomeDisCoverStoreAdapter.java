/*
 * Binds home discovery rows in three layouts keyed by item types 1, 2 and 3. Each full bind also
 * starts asynchronous AMap route searches from the user's location to the row's coordinates. The
 * bus search always runs, and a walk search is added when the straight-line distance is under 500.
 * Both searches report to one listener that writes route type, distance, duration and walk
 * distance back into the ResponseProductInfo, so the item serves as the route cache shared by
 * searches and later binds. The first result fills the cache and later results replace it only
 * when faster. Each update calls notifyItemChanged with the item as payload, and the payload
 * overload of convert then redraws just the two route labels.
 */
package com.fenvedor.hzd.mvp.ui.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteBusLineItem;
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
import com.fenvedor.hzd.mvp.model.bean.response.ResponseProductInfo;
import com.fenvedor.imageloader.glide.RoundedCornersTransformation;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.AMapRouteUtil;
import unnamed.DensityUtils2;
import unnamed.LocationHolder;
import com.fenvedor.hzd.utils.logUtil.KLog;
import unnamed.SpannableUtils;
import com.chad.library.adapter.base.module.LoadMoreModule;

public class HomeDisCoverStoreAdapter extends BaseMultiItemQuickAdapter<ResponseProductInfo, BaseViewHolder>
    implements LoadMoreModule {

    /**
     * Log tag for the KLog calls below; getTag returns it for the listener's failure logs.
     */
    public static String TAG = "HomeDisCoverStoreAdapter";

    public HomeDisCoverStoreAdapter(@Nullable List<ResponseProductInfo> data) {
        super(data);
        // The item's getItemType picks the layout, and convert switches on the same value to fill
        // layout-specific views: 1 uses item_home_discover_store, 2 uses item_home_store_dish and
        // 3 uses item_home_food_dish.
        addItemType(1,R.layout.item_home_discover_store);
        addItemType(2,R.layout.item_home_store_dish);
        addItemType(3,R.layout.item_home_food_dish );

    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ResponseProductInfo item) {


        ImageView imageView = holder.getView(R.id.iv_image_logo);
        RoundedCornersTransformation roundedCornersTransformation = new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.TOP);
        MultiTransformation multiTransformation = new MultiTransformation<>(new CenterCrop(), roundedCornersTransformation);
        Glide.with(getContext()).asBitmap().load(item.getProductImageUrl()).apply(RequestOptions.bitmapTransform(multiTransformation)).into(imageView);

        holder.setText(R.id.tv_store_name, item.getName());
        TextView route_info = holder.getView(R.id.tv_route_info);
        TextView walk_info = holder.getView(R.id.tv_walk_info);
        // Draws the route summary already stored on the item. Types come from getRouteType: 0
        // walk, 1 subway, 2 bus, 3 bus plus walk, 4 and 5 subway plus walk, each shown with a
        // matching icon. A route type outside 0 to 5 leaves both labels as the recycled view had
        // them.
        switch (item.getRouteType()) {
            case 0:
                route_info.setVisibility(View.VISIBLE);
                walk_info.setVisibility(View.GONE);
                route_info.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_foot_route, 0, 0, 0);
                // Walk-only routes show both time and length joined by " | "; the transit-only
                // types below show time alone.
                route_info.setText(AMapRouteUtil.getFriendlyTime((int) item.getRouteDuration())+ " | "
                        + AMapRouteUtil.getFriendlyLength((int) item.getRouteDistance()));
                break;
            case 2:
                walk_info.setVisibility(View.GONE);
                route_info.setVisibility(View.VISIBLE);
                route_info.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_bus_route, 0, 0, 0);
                route_info.setText(AMapRouteUtil.getFriendlyTime((int) item.getRouteDuration()));
                break;
            case 1:
                walk_info.setVisibility(View.GONE);
                route_info.setVisibility(View.VISIBLE);
                route_info.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_metro_route, 0, 0, 0);
                route_info.setText(AMapRouteUtil.getFriendlyTime((int) item.getRouteDuration()));
                break;
            case 3:
                walk_info.setVisibility(View.VISIBLE);
                route_info.setVisibility(View.VISIBLE);
                route_info.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_bus_route, 0, 0, 0);
                // Mixed routes split into two labels. The main label shows the route duration
                // minus the walk value, followed by " +". walk_info shows the walk value divided
                // by 60 and rounded up, followed by 分钟 (minutes).
                route_info.setText(AMapRouteUtil.getFriendlyTime((int) item.getRouteDuration() - (int) item.getWalkDistance())+" +");
                walk_info.setText((int) Math.ceil(item.getWalkDistance()/60) + "分钟");
                break;
            case 4:
            case 5:
                walk_info.setVisibility(View.VISIBLE);
                route_info.setVisibility(View.VISIBLE);
                route_info.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_metro_route, 0, 0, 0);
                route_info.setText(AMapRouteUtil.getFriendlyTime((int) item.getRouteDuration() - (int) item.getWalkDistance())+" +");
                walk_info.setText((int) Math.ceil(item.getWalkDistance()/60) + "分钟");
                break;
        }

        // Every type sets tv_order_count from the sold count here, although type 1 hides that view
        // below.
        holder.setText(R.id.tv_order_count, getContext().getString(R.string.buy_order, item.getSoldCount()));
        DecimalFormat df = new DecimalFormat("0.##");
        String oncePrice = df.format(item.getSellPrice() / 100.0);

        if (item.getOriginalPrice() > 0){
            // The discount is the sell-to-original ratio on a ten-point scale, rounded half up to
            // one decimal: 1990 over 2990 gives 6.6555, shown as 6.7. The guard keeps zero and
            // negative original prices out of this branch; a zero divisor would yield an infinite
            // or NaN float, and new BigDecimal throws NumberFormatException on either.
            float discount = (float) item.getSellPrice() / (float)item.getOriginalPrice() * 10;
            BigDecimal bigDecimal = new BigDecimal(discount);
            holder.setText(R.id.tv_discount, getContext().getString(R.string.shop_discount, String.valueOf(bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue())));
        } else {
            holder.setText(R.id.tv_discount, "");
        }
        // tv_store_need changes meaning by layout: type 1 shows the address, while types 2 and 3
        // show the sold count, or the browse count while nothing has sold.
        switch (item.getItemType()) {
            case 1:
                holder.setGone(R.id.tv_buy_order, true);
                holder.setGone(R.id.tv_order_count, true);
                // setGone with true hides the view, so the score is hidden exactly when it is 0.
                holder.setGone(R.id.tv_store_score, item.getScore()==0);

                holder.setText(R.id.tv_store_score, getContext().getString(R.string.store_score, String.valueOf(item.getScore())));
                holder.setText(R.id.tv_store_need, item.getAddress());
                break;
            case 2:
                holder.setGone(R.id.tv_order_count, false);

                String price2 = getContext().getString(R.string.amount_symbol, oncePrice);
                // Types 2 and 3 style the same formatted sell price, but type 2 uses
                // tv_product_price in color_red and type 3 uses tv_restaurant_price in blue_font,
                // both at 20dp.
                holder.setText(R.id.tv_product_price, SpannableUtils.spanStringColorAndBold(price2, oncePrice, DensityUtils2.dp2px(20, getContext()), getContext().getResources().getColor(R.color.color_red)));
                TextView textView2 = holder.getView(R.id.tv_original_price);
                textView2.setText(getContext().getResources().getString(R.string.amount_symbol, df.format(item.getOriginalPrice() / 100.0)));
                // Every bind resets the paint flags to strike-through plus anti-aliasing,
                // replacing any other flags the recycled view held.
                textView2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG |Paint.ANTI_ALIAS_FLAG);
                if (item.getSoldCount() == 0){
                    holder.setText(R.id.tv_store_need, getContext().getString(R.string.shop_has_browsed, item.getBrowseCount()));
                }else {
                    holder.setText(R.id.tv_store_need, "已售"+item.getSoldCount());
                }
                break;

            case 3:
                holder.setGone(R.id.tv_order_count, false);

                String price3 = getContext().getString(R.string.amount_symbol, oncePrice);
                holder.setText(R.id.tv_restaurant_price, SpannableUtils.spanStringColorAndBold(price3, oncePrice, DensityUtils2.dp2px(20, getContext()), getContext().getResources().getColor(R.color.blue_font)));
                TextView textView3 = holder.getView(R.id.tv_original_price);
                DecimalFormat df3 = new DecimalFormat("0.##");
                textView3.setText(getContext().getResources().getString(R.string.amount_symbol, df3.format(item.getOriginalPrice() / 100.0)));
                textView3.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG |Paint.ANTI_ALIAS_FLAG);
                if (item.getSoldCount() == 0){
                    holder.setText(R.id.tv_store_need, getContext().getString(R.string.shop_has_browsed, item.getBrowseCount()));
                }else {
                    holder.setText(R.id.tv_store_need, "已售"+item.getSoldCount());
                }
                break;

            default:
                break;
        }

        // A new RouteSearch and a new listener are created on every full bind, so a row that is
        // rebound starts fresh searches; the fields already stored on the item decide whether
        // those results are kept.
        RouteSearch routeSearch = new RouteSearch(getContext());
        String city = LocationHolder.locationParams.getCityCode();
        String lat = LocationHolder.locationParams.getLat();
        String lng = LocationHolder.locationParams.getLng();
        // The start point is parsed from the string latitude and longitude in
        // LocationHolder.locationParams; the city code from the same object goes into the bus
        // query.
        LatLonPoint startPoint = new LatLonPoint(Double.parseDouble(lat), Double.parseDouble(lng));
        // Rows with a zero latitude or longitude start no search and keep whatever route fields
        // they already hold.
        if (item.getLat() != 0 && item.getLng() != 0) {

            LatLonPoint endPoint = new LatLonPoint(item.getLat(), item.getLng());
            // The straight-line distance in meters is truncated to a long and stored before
            // searching, because it later decides whether a walk search is added; for example,
            // 499.8 is stored as 499 and qualifies.
            item.setDistance(((long) (AMapUtils.calculateLineDistance(new LatLng(Double.parseDouble(lat), Double.parseDouble(lng)), new LatLng(item.getLat(), item.getLng())))));

            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
            // One listener serves both the bus search and the walk search, so both callbacks write
            // to the same item in whichever order AMap delivers them. The drive and ride callbacks
            // stay empty because only bus and walk searches are started here.
            routeSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
                @Override
                public void onBusRouteSearched(BusRouteResult busRouteResult, int rCode) {
                    if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                        List<BusPath> paths = busRouteResult.getPaths();
                        //设置最短的路线
                        if (paths != null && paths.size() > 0) {
                            // Only the first path AMap returns is examined. The segment codes
                            // summed below, with each line type counted once through hasBus and
                            // hasSubway, are passed to getRouteType.
                            BusPath busPath = paths.get(0);
                            int routeType = 0;
                            // The path is always classified. On the first result for this item
                            // nothing has been stored yet, so it is stored unconditionally.
                                List<BusStep> busPathSteps = busPath.getSteps();
                                //获取关键信息
                                boolean hasSubway = false;
                                boolean hasBus = false;
                                // Two bus legs still add 11 only once, so a path with buses, a
                                // subway and walking sums to 11 + 12 + 10 = 33, which is route
                                // type 5.
                                for (int i = 0; i < busPathSteps.size(); i++) {
                                    List<RouteBusLineItem> buslines = busPathSteps.get(i).getBusLines();
                                    for (int j = 0; j < buslines.size(); j++) {
                                        String type = buslines.get(j).getBusLineType();
                                        if (type.contains("公交") && !hasBus){
                                            routeType+=11;
                                            hasBus = true;
                                        }else if(type.contains("地铁") && !hasSubway){
                                            routeType+=12;
                                            hasSubway = true;
                                        }
                                    }
                                }

                                if(busPath.getWalkDistance()>0 ){
                                    routeType+=10;
                                }
                            if (item.getRouteDuration()==0 && item.getRouteDistance()==0){
                                item.setRouteType(getRouteType(routeType));
                                item.setRouteDistance(busPath.getDistance());
                                item.setRouteDuration(busPath.getDuration());
                                item.setWalkDistance(busPath.getWalkDistance());

                                // notifyItemChanged targets the item's index in the adapter data.
                                // When the item is no longer found there, it falls back to the
                                // holder's current layout position, and when both are negative no
                                // row is refreshed. The item itself is the payload that the
                                // payload overload of convert reads.
                                if (getItemPosition(item) >= 0) {
                                    notifyItemChanged(getItemPosition(item), item);
                                } else if (holder.getLayoutPosition() >= 0) {
                                    notifyItemChanged(holder.getLayoutPosition(), item);
                                }
                            }

                            // Later results replace the stored route only when strictly faster.
                            // Right after a first fill the durations are equal, so this block does
                            // not notify a second time. With a bus duration of 1500 and a walk
                            // duration of 900, the walk route ends up stored whichever result
                            // arrives first.
                            if (busPath.getDuration() < item.getRouteDuration()) {
                                item.setRouteType(getRouteType(routeType));
                                item.setRouteDistance(busPath.getDistance());
                                item.setRouteDuration(busPath.getDuration());
                                item.setWalkDistance(busPath.getWalkDistance());
                                if (getItemPosition(item) >= 0) {
                                    notifyItemChanged(getItemPosition(item), item);
                                } else if (holder.getLayoutPosition() >= 0) {
                                    notifyItemChanged(holder.getLayoutPosition(), item);
                                }
                            }


                        }
                    } else {
                        // When no route is stored yet, a failed bus search sets the item to bus type
                        // with zero duration and distance, so the next successful result is taken as
                        // a first fill.
                        if (item.getRouteDuration()==0 && item.getRouteDistance()==0) {
                        item.setRouteType(2);
                        item.setRouteDistance(0);
                        item.setRouteDuration(0);
                        if (getItemPosition(item) >= 0) {
                            notifyItemChanged(getItemPosition(item), item);
                        } else if (holder.getLayoutPosition() >= 0) {
                            notifyItemChanged(holder.getLayoutPosition(), item);
                        }
                        }
                        KLog.i(0, 11, getTag(), "公交线路规划出错： " + rCode);
                    }
                }

                @Override
                public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int rCode) {
                    if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                        List<WalkPath> paths = walkRouteResult.getPaths();
                        if (paths != null && paths.size() > 0) {
                            WalkPath path = paths.get(0);
                                // A walk result stores route type 0 and leaves walkDistance
                                // untouched, since the walk-only display never reads it.
                                if (item.getRouteDuration()==0 && item.getRouteDistance()==0){
                                    item.setRouteType(0);
                                    item.setRouteDistance(path.getDistance());
                                    item.setRouteDuration(path.getDuration());
                                    if (getItemPosition(item) >= 0) {
                                        notifyItemChanged(getItemPosition(item), item);
                                    } else if (holder.getLayoutPosition() >= 0) {
                                        notifyItemChanged(holder.getLayoutPosition(), item);
                                    }
                                }
                                if (path.getDuration() < item.getRouteDuration()) {
                                    item.setRouteType(0);
                                    item.setRouteDistance(path.getDistance());
                                    item.setRouteDuration(path.getDuration());
                                    if (getItemPosition(item) >= 0)
                                        notifyItemChanged(getItemPosition(item), item);
                                    else if (holder.getLayoutPosition() >= 0) {
                                        notifyItemChanged(holder.getLayoutPosition(), item);
                                    }
                                }
                        }
                    }
                    else {
                        // When no route is stored yet, a failed walk search sets the item to walk
                        // type with zero duration and distance.
                        if (item.getRouteDuration()==0 && item.getRouteDistance()==0) {
                        item.setRouteType(0);
                        item.setRouteDistance(0);
                        item.setRouteDuration(0);
                        if (getItemPosition(item) >= 0) {
                            notifyItemChanged(getItemPosition(item), item);
                        } else if (holder.getLayoutPosition() >= 0) {
                            notifyItemChanged(holder.getLayoutPosition(), item);
                        }
                        }
                        KLog.i(0, 11, getTag(), "步行线路规划出错： "+rCode);
                    }
                }

                @Override
                public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {

                }

                @Override
                public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

                }
            });

            RouteSearch.BusRouteQuery busRouteQuery = new RouteSearch.BusRouteQuery(fromAndTo, 0, city, 0);
            routeSearch.calculateBusRouteAsyn(busRouteQuery);
            KLog.i(0, 11, TAG, item.getName() + " 发起公交规划： " + item.getDistance());
            // The 500 threshold is compared against the straight-line distance stored above, not
            // against any route distance.
            if (item.getDistance()<500){
                KLog.i(0, 11, TAG, item.getName() + " 发起步行规划： " + item.getDistance());
                RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo);
                routeSearch.calculateWalkRouteAsyn(query);
            }
        }
    }

    public static String getTag() {
        return TAG;
    }

    // Maps the summed segment codes (walk 10, bus 11, subway 12) to a route type
    private int getRouteType(int code) {
        int routeType = 0;
        // Sums without a case fall through to 0, the walk type; examples are 23 for bus plus
        // subway with no walking, or 0 for a path with no recognised segment.
        switch (code){
            case 10:
                routeType=0;
                break;
            case 11:
                routeType=2;
                break;
            case 12:
                routeType=1;
                break;
            case 21:
                routeType=3;
                break;
            case 22:
                routeType=4;
                break;
            case 33:
                routeType=5;
                break;
        }
        return routeType;
    }


    /**
     * Partial rebind for the payloads passed to notifyItemChanged above. Every payload sent there
     * is a ResponseProductInfo, which is why the unchecked cast holds. Only a payload with the
     * bound item's store number redraws the route labels, and the loop stops after the first
     * match.
     */
    @Override
    public void convert(@NotNull BaseViewHolder holder, ResponseProductInfo item, @NotNull List<?> payloads) {
        super.convert(holder, item, payloads);
        List<ResponseProductInfo> objects = (List<ResponseProductInfo>) payloads;
        for (ResponseProductInfo routeItem :objects) {
            // Payloads for another store are skipped; this covers a fallback position that now
            // shows a different item from the one whose search finished.
            if (routeItem.getStoreNo()!= item.getStoreNo()){
                continue;
            }
            TextView route_info = holder.getView(R.id.tv_route_info);
            TextView walk_info = holder.getView(R.id.tv_walk_info);
            // Mirrors the route switch in the full convert, but takes duration and distance from
            // the payload; types 3 to 5 also log the stored duration and walk value.
            switch (item.getRouteType()) {
                case 0:
                    route_info.setVisibility(View.VISIBLE);
                    walk_info.setVisibility(View.GONE);
                    route_info.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_foot_route, 0, 0, 0);
                    route_info.setText(AMapRouteUtil.getFriendlyTime((int) routeItem.getRouteDuration())+ " | "
                            + AMapRouteUtil.getFriendlyLength((int) routeItem.getRouteDistance()));
                    break;
                case 2:
                    walk_info.setVisibility(View.GONE);
                    route_info.setVisibility(View.VISIBLE);
                    route_info.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_bus_route, 0, 0, 0);
                    route_info.setText(AMapRouteUtil.getFriendlyTime((int) routeItem.getRouteDuration()));
                    break;

                case 1:
                    walk_info.setVisibility(View.GONE);
                    route_info.setVisibility(View.VISIBLE);
                    route_info.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_metro_route, 0, 0, 0);
                    route_info.setText(AMapRouteUtil.getFriendlyTime((int) routeItem.getRouteDuration()));
                    break;
                case 3:
                    walk_info.setVisibility(View.VISIBLE);
                    route_info.setVisibility(View.VISIBLE);
                    route_info.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_bus_route, 0, 0, 0);
                    KLog.i(0, 11, TAG, item.getName() + ",total距离"+ (int) item.getRouteDuration() + ",walk距离:"+ (int) item.getWalkDistance());
                    route_info.setText(AMapRouteUtil.getFriendlyTime((int) routeItem.getRouteDuration() - (int) item.getWalkDistance())+" +");
                    walk_info.setText((int) Math.ceil(item.getWalkDistance()/60) + "分钟");
                    break;
                case 4:

                    walk_info.setVisibility(View.VISIBLE);
                    route_info.setVisibility(View.VISIBLE);
                    route_info.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_metro_route, 0, 0, 0);
                    KLog.i(0, 11, TAG, item.getName() + ","+"total距离"+ (int) item.getRouteDuration() + ",walk距离:"+ (int) item.getWalkDistance());
                    route_info.setText(AMapRouteUtil.getFriendlyTime((int) routeItem.getRouteDuration() - (int) item.getWalkDistance())+" +");
                    walk_info.setText((int) Math.ceil(item.getWalkDistance()/60) + "分钟");
                    break;
                case 5:
                    walk_info.setVisibility(View.VISIBLE);
                    route_info.setVisibility(View.VISIBLE);
                    route_info.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_metro_route, 0, 0, 0);
                    KLog.i(0, 11, TAG, item.getName() + ","+"total距离"+ (int) item.getRouteDuration() + ",walk距离:"+ (int) item.getWalkDistance());

                    route_info.setText(AMapRouteUtil.getFriendlyTime((int) routeItem.getRouteDuration() - (int) item.getWalkDistance())+" +");
                    walk_info.setText((int) Math.ceil(item.getWalkDistance()/60) + "分钟");
                    break;
                default:
                    break;
            }
            break;
        }
    }



}
