/*
 * Renders a transit route result as a multi-type list of segments: a start row, walking legs, bus
 * or subway legs, a departure row and an end row, each chosen by the segment's view type. Bus legs
 * carry most of the logic. Each alternative line gets a tab, and tapping one stores the choice in
 * the segment's bus item and rebinds the row. A collapsible list of via stops keeps its open state
 * in that same bus item. A button looks the line up through BusLineSearchManager and opens its
 * detail screen, and up to two real-time arrival lines are shown. The hosting activity is used for
 * walking navigation, and an optional listener hears non-subway tab picks.
 */
package com.fenvedor.hzd.mvp.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.internal.FlowLayout;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.mvp.model.bean.response.AMapEntrance;
import com.fenvedor.hzd.mvp.model.bean.response.AMapExit;
import com.fenvedor.hzd.mvp.model.bean.response.AMapRouteBusItem;
import com.fenvedor.hzd.mvp.model.bean.response.AMapRouteBusLine;
import com.fenvedor.hzd.mvp.model.bean.response.AMapRouteStation;
import com.fenvedor.hzd.mvp.model.bean.response.AMapRouteWalkItem;
import com.fenvedor.hzd.mvp.model.bean.response.AMapSegment;
import com.fenvedor.hzd.mvp.model.bean.response.BusPositionBean;
import com.fenvedor.hzd.mvp.model.bean.response.DataBean;
import com.fenvedor.hzd.mvp.model.bean.response.RecentlyStationRealBusBean;
import com.fenvedor.hzd.mvp.ui.activity.BusLineDetailActivity;
import com.fenvedor.hzd.mvp.ui.activity.BusRouteResultActivity;

import java.util.List;

import unnamed.AMapRouteBuilder;
import unnamed.AnimatorHelper;
import unnamed.AMapRouteUtil;
import unnamed.BusLineSearchManager;
import unnamed.CityManager;
import unnamed.DensityUtils2;
import com.fenvedor.hzd.utils.logUtil.KLog;
import unnamed.SpannableUtils;

public class BusRouteResultAdapter extends BaseMultiItemQuickAdapter<AMapSegment, BaseViewHolder> {

    public static String TAG = "BusRouteResultAdapter";

    /**
     * Hold the start and end icon views and their frame animations from the most recently bound
     * bus row; every type-3 bind overwrites them, so they only ever refer to one row.
     */
    public ImageView startIconView;
    public AnimationDrawable startIconAnimation;

    public ImageView endIconView;
    public AnimationDrawable endIconAnimation;

    /**
     * Passed to AMapRouteBuilder when a walking leg's navigation button is tapped.
     */
    public Activity activity;

    /**
     * Registers layouts for types 1, 2, 3, 6 and 5; type 4 gets none, so subway legs are drawn
     * through type-3 rows, which tell subway from bus by the line's type string.
     */
    public BusRouteResultAdapter(Activity activity, @Nullable List<AMapSegment> data) {
        super(data);
        this.activity = activity;
        addItemType(1, R.layout.activity_route_step_start_item);
        addItemType(2, R.layout.activity_route_step_walk_item);
        addItemType(3, R.layout.activity_route_step_bus_item);
        addItemType(6, R.layout.activity_route_step_departure_item);
        addItemType(5, R.layout.activity_route_step_end_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AMapSegment item) {
        // Read for every row but only dereferenced in types 3 and 6, so start, walking and end
        // segments can carry no bus item.
        AMapRouteBusItem mBus = item.getBus();
        helper.setVisible(R.id.iv_shortest_distance, item.isShortestDistance());
        int itemViewType = helper.getItemViewType();
        switch (itemViewType) {
            case 1:
                helper.setText(R.id.tv_walk_start_name, item.getStartName());
                break;
            case 2:
                AMapRouteWalkItem walking = item.getWalking();
                // Distance and duration pass through AMapRouteUtil's friendly formatters before
                // filling the walking format string.
                String friendlyLength = AMapRouteUtil.getFriendlyLength(walking.getDistance());
                String friendlyTime = AMapRouteUtil.getFriendlyTime(walking.getDuration());
                helper.setText(R.id.tv_walk_desc, getContext().getString(R.string.inter_route_walk_format, friendlyLength, friendlyTime));
                // The navigation tap hands this leg's own origin and destination to
                // AMapRouteBuilder; each string must split into at least two comma-separated parts
                // or the index access throws.
                helper.getView(R.id.btn_walk_navigation).setOnClickListener(view -> {
                    // coordinates are "lng,lat"
                    String[] origin = walking.getOrigin().split(",");
                    String[] destination = walking.getDestination().split(",");
                    AMapRouteBuilder.getInstance(activity).setStartLat(origin[1]).setStartLng(origin[0])
                            .setEndLat(destination[1]).setEndLng(destination[0])
                            .builder();
                });
                break;
            case 3:
                // The displayed line is the one at the bus item's selectPosition, so a type-3
                // segment needs a bus item with a non-empty line list and an in-range position, or
                // this throws.
                AMapRouteBusLine mBusLine = mBus.getBuslines().get(mBus.getSelectPosition());
                Group group_subway_entrance_exit = helper.getView(R.id.group_subway_entrance_exit);
                Group group_station_location_info = helper.getView(R.id.group_station_location_info);

                TextView tv_bus_station_start = helper.getView(R.id.tv_bus_station_start);
                TextView tv_station_info = helper.getView(R.id.tv_station_info);

                // transferFlag chooses which ends of the leg show. 0 shows both the boarding name
                // and the arrival info. 1 hides the arrival info and the station-location group. 2
                // hides the boarding name and the entrance/exit group. Any other value leaves
                // whatever visibility the recycled row already had.
                int transferFlag = item.getTransferFlag();
                switch (transferFlag) {
                    case 0:
                        group_subway_entrance_exit.setVisibility(View.VISIBLE);
                        group_station_location_info.setVisibility(View.VISIBLE);

                        tv_bus_station_start.setVisibility(View.VISIBLE);
                        tv_station_info.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        group_subway_entrance_exit.setVisibility(View.VISIBLE);
                        group_station_location_info.setVisibility(View.GONE);

                        tv_bus_station_start.setVisibility(View.VISIBLE);
                        tv_station_info.setVisibility(View.GONE);
                        break;
                    case 2:
                        group_subway_entrance_exit.setVisibility(View.GONE);
                        group_station_location_info.setVisibility(View.VISIBLE);

                        tv_bus_station_start.setVisibility(View.GONE);
                        tv_station_info.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }

                // Subway lines are recognised only by this exact type string; every other type
                // gets the bus icon, green tag, bus colour and bus exit drawable.
                if (mBusLine.getType().equals("地铁线路")) {
                    helper.setImageResource(R.id.iv_bus_icon, R.mipmap.icon_subway_line);
                    helper.setBackgroundResource(R.id.tv_bus_name, R.drawable.shape_round_5000_blue_4px_bg);
                    helper.setBackgroundColor(R.id.view_bus_line_top, getContext().getResources().getColor(R.color.color_subway_line_start));
                    helper.setBackgroundResource(R.id.iv_subway_exit, R.drawable.icon_subway_exit);
                } else {
                    helper.setImageResource(R.id.iv_bus_icon, R.mipmap.icon_bus_line);
                    helper.setBackgroundResource(R.id.tv_bus_name, R.drawable.shape_round_5000_green_4px_bg);
                    helper.setBackgroundColor(R.id.view_bus_line_top, getContext().getResources().getColor(R.color.color_bus_line_start));
                    helper.setBackgroundResource(R.id.iv_subway_exit, R.drawable.icon_bus_exit);
                }
                String busLineName = mBusLine.getName();

                // Tabs are rebuilt from scratch on each bind, one per alternative line, after
                // clearing the children a recycled row still holds.
                FlowLayout mFlowLayout = helper.getView(R.id.flow_layout);
                mFlowLayout.removeAllViews();
                for (int i = 0; i < mBus.getBuslines().size(); i++) {
                    View mLayoutInflater = LayoutInflater.from(getContext()).inflate(R.layout.adapter_bus_result_bus_tab_item, null);
                    TextView mTextView = mLayoutInflater.findViewById(R.id.tv_bus_tab_title);
                    if (mBus.getSelectPosition() == i) {
                        mTextView.setSelected(true);
                    } else {
                        mTextView.setSelected(false);
                    }
                    // A per-iteration copy of i lets the click lambda remember which tab it
                    // belongs to.
                    int position = i;
                    // A tab tap stores its index in the shared bus item and then rebinds the whole
                    // row, so icons, stops and times follow the newly selected line; before that,
                    // the listener hears the pick unless the tapped line is a subway line.
                    mLayoutInflater.setOnClickListener((view -> {
                        mBus.setSelectPosition(position);
                        mTextView.setSelected(true);
                        if (busSelectedListener != null) {
                            // The listener fires only when the tapped line is not a subway line.
                            if (!mBus.getBuslines().get(position).getType().equals("地铁线路")) {
                                busSelectedListener.onSelectedBusData(helper.getAdapterPosition(), mBus);
                            }
                        }
                        KLog.i(0, 11, TAG, new Object[]{"选中线路： " + mBus.getBuslines().get(mBus.getSelectPosition()).getName()});
                        // getAdapterPosition is read at click time, so the rebind targets the
                        // row's current position even if items moved since binding.
                        notifyItemChanged(helper.getAdapterPosition());
                    }));

                    AMapRouteBusLine mBusLine1 = mBus.getBuslines().get(i);
                    // The tab label is the line name up to its first "(", e.g. "K1(North--South)"
                    // shows "K1"; a name without "(" gives indexOf -1 and substring throws.
                    mTextView.setText(mBusLine1.getName().substring(0, mBusLine1.getName().indexOf("(")));
                    mFlowLayout.addView(mLayoutInflater);
                }

                // The stop count shown is via_num + 1, so a line with 4 via stops reads 5; the
                // duration is truncated to int before getFriendlyTime formats it.
                String time = getContext().getString(R.string.inter_space_format, mBusLine.getVia_num() + 1, AMapRouteUtil.getFriendlyTime((int) mBusLine.getDuration()));
                // Kept as builders so that subway entrance and exit names can be appended further
                // down.
                StringBuilder startName = new StringBuilder(mBusLine.getDeparture_stop().getName());
                StringBuilder endName = new StringBuilder(mBusLine.getArrival_stop().getName());

                // Both end icons get a looping location animation, started only when it is not
                // already running.
                startIconView = helper.getView(R.id.iv_bus_start_icon);
                startIconView.setBackgroundResource(R.drawable.drawable_animation_location);
                startIconAnimation = (AnimationDrawable) startIconView.getBackground();
                startIconAnimation.setOneShot(false);
                if (!startIconAnimation.isRunning()) {
                    startIconAnimation.start();
                }

                endIconView = helper.getView(R.id.iv_bus_end_icon);
                endIconView.setBackgroundResource(R.drawable.drawable_animation_location);
                endIconAnimation = (AnimationDrawable) endIconView.getBackground();
                endIconAnimation.setOneShot(false);
                if (!endIconAnimation.isRunning()) {
                    endIconAnimation.start();
                }

                TextView tv_real_time_arrive_station = helper.getView(R.id.tv_real_time_arrive_station);
                TextView tv_real_time_arrive_station2 = helper.getView(R.id.tv_real_time_arrive_station2);

                LinearLayout layout_real_time_arrive_station = helper.getView(R.id.layout_real_time_arrive_station);
                LinearLayout layout_real_time_arrive_station2 = helper.getView(R.id.layout_real_time_arrive_station2);
                // Subway legs hide every real-time view and append the entrance to the boarding
                // stop and the exit to the arrival stop, e.g. "Central" with entrance "A" becomes
                // "Central(A)". Bus legs show those views. The real-time block below sets the same
                // four views again, so its outcome is what finally shows.
                if (mBusLine.getType().equals("地铁线路")) {
                    tv_real_time_arrive_station.setVisibility(View.GONE);
                    tv_real_time_arrive_station2.setVisibility(View.GONE);
                    layout_real_time_arrive_station.setVisibility(View.GONE);
                    layout_real_time_arrive_station2.setVisibility(View.GONE);

                    AMapEntrance mEntrance = item.getEntrance();
                    AMapExit mExit = item.getExit();
                    if (mEntrance != null) {
                        startName.append("(" + mEntrance.getName() + ")");
                    }
                    if (mExit != null) {
                        endName.append("(" + mExit.getName() + ")");
                    }
                } else {
                    tv_real_time_arrive_station.setVisibility(View.VISIBLE);
                    tv_real_time_arrive_station2.setVisibility(View.VISIBLE);
                    layout_real_time_arrive_station.setVisibility(View.VISIBLE);
                    layout_real_time_arrive_station2.setVisibility(View.VISIBLE);
                }

                tv_bus_station_start.setText(startName.toString());
                tv_station_info.setText(endName.toString());
                //描述信息

                TextView tv_desc = helper.getView(R.id.tv_desc);
                tv_desc.setText(time);

                //线路信息
                View mLayoutInflater = LayoutInflater.from(getContext()).inflate(R.layout.adapter_bus_result_correlative_route_item, null);
                TextView tv_correlative_route = mLayoutInflater.findViewById(R.id.tv_correlative_route);
                // On tap, the line name is cut at its first "(" and sent to BusLineSearchManager
                // together with the line id, the departure stop and the selected city code; the
                // callback opens BusLineDetailActivity.
                tv_correlative_route.setOnClickListener((view -> {
                    String title = mBusLine.getName();
                    String lineName = title.substring(0, title.indexOf("("));
                    KLog.i(0, 11, TAG, new Object[]{"发起公交线路请求： " + lineName});

                    String lineCode = CityManager.getInstance().getSelectCityCode();
                    KLog.i(0, 11, TAG, new Object[]{"发起公交线路的cityCode： " + lineCode});
                    BusLineSearchManager.getInstance().setWaitStationName(mBusLine.getDeparture_stop().getName())
                            .setLineId(mBusLine.getId())
                            .setLineName(lineName)
                            .setCityCode(lineCode)
                            .setGetCurrentSeqListener((busLineBean) -> {
                                // The detail screen opens only when the adapter's context is a
                                // BusRouteResultActivity and the lookup returned a bean with a
                                // non-empty line id; otherwise the tap ends with no visible
                                // effect.
                                Activity currentActivity = (Activity) getContext();
                                if (currentActivity instanceof BusRouteResultActivity) {
                                    Intent intent = new Intent(getContext(), BusLineDetailActivity.class);
                                    if (null == busLineBean) {
                                        return;
                                    }
                                    if (TextUtils.isEmpty(busLineBean.getBusLineId())) {
                                        return;
                                    }
                                    KLog.i(0, 11, TAG, new Object[]{"跳转线路： " + busLineBean.getBusLineName()});
                                    intent.putExtra("intent_bus_line_id", busLineBean.getBusLineId());
                                    intent.putExtra("intent_bus_line_seq", busLineBean.getStationSeq());
                                    intent.putExtra("intent_bus_line_name", busLineBean.getBusLineName());
                                    intent.putExtra("intent_bus_line_city_code", busLineBean.getCityCode());
                                    intent.putExtra("intent_bus_line_ad_code", busLineBean.getAdCode());
                                    ((BusRouteResultActivity) currentActivity).launchActivity(intent);
                                }
                            })
                            .bulider();
                }));

                // The label keeps the text from the last "--" up to, but not including, the final
                // character, e.g. "K1(North--South)" gives "--South"; a name without "--" makes
                // the start index -1 and substring throws.
                tv_correlative_route.setText(getContext().getString(R.string.inter_route_bus_correlative_route_format, busLineName.substring(busLineName.lastIndexOf("--"), busLineName.length() - 1)));
                mFlowLayout.addView(mLayoutInflater);

                ImageView iv_bus_tab_arrow = helper.getView(R.id.iv_bus_tab_arrow);
                LinearLayout layout_bus_all_station = helper.getView(R.id.layout_bus_all_station);
                // The stop list is cleared first because the row may be recycled. It is refilled
                // only when the bus item is flagged expanded, with the arrow turned to -180
                // degrees on X; otherwise the arrow goes back to 0.
                layout_bus_all_station.removeAllViews();
                if (mBus.isExpand()) {
                    AnimatorHelper.createAnimator().play(iv_bus_tab_arrow, "RotationX", new LinearInterpolator(), 0, 0, 0.0F, -180.0F).playAnim();
                    for (AMapRouteStation mAMapRouteStation : mBusLine.getVia_stops()) {
                        ConstraintLayout layout_bus_all_station_item = (ConstraintLayout) View.inflate(getContext(), R.layout.adapter_bus_result_station_item, null);
                        TextView tv_bus_station_name = layout_bus_all_station_item.findViewById(R.id.tv_bus_station_name);

                        String station_name = mAMapRouteStation.getName();
                        tv_bus_station_name.setText(station_name);
                        layout_bus_all_station.addView(layout_bus_all_station_item);
                    }
                } else {
                    layout_bus_all_station.removeAllViews();
                    AnimatorHelper.createAnimator().play(iv_bus_tab_arrow, "RotationX", new LinearInterpolator(), 0, 0, -180.0F, 0.0F).playAnim();
                }
                View mView = helper.getView(R.id.tv_bus_all_station);
                // The toggle edits the views directly and flips the expand flag in the bus item
                // without a rebind. A later rebind, such as after a tab tap, rebuilds the same
                // state from that flag. This path passes 400 to the animator where the bind path
                // passes 0.
                mView.setOnClickListener(view -> {
                    if (mBus.isExpand()) {
                        layout_bus_all_station.removeAllViews();
                        AnimatorHelper.createAnimator().play(iv_bus_tab_arrow, "RotationX", new LinearInterpolator(), 0, 400, -180.0F, 0.0F).playAnim();
                    } else {
                        AnimatorHelper.createAnimator().play(iv_bus_tab_arrow, "RotationX", new LinearInterpolator(), 0, 400, 0.0F, -180.0F).playAnim();
                        KLog.i(0, 11, TAG, new Object[]{"展开数据：" + mBusLine.getVia_stops().size()});
                        for (AMapRouteStation mAMapRouteStation : mBusLine.getVia_stops()) {
                            ConstraintLayout layout_bus_all_station_item = (ConstraintLayout) View.inflate(getContext(), R.layout.adapter_bus_result_station_item, null);
                            TextView tv_bus_station_name = layout_bus_all_station_item.findViewById(R.id.tv_bus_station_name);

                            String station_name = mAMapRouteStation.getName();
                            tv_bus_station_name.setText(station_name);
                            layout_bus_all_station.addView(layout_bus_all_station_item);
                        }
                    }
                    mBus.setExpand(!mBus.isExpand());
                });

                // Real-time data sets the final visibility of the arrival lines. With no data, or
                // with has_real_time other than "1", all four views are hidden. With "1", the
                // first line shows, and the second shows only when a second bus position exists.
                // has_real_time must be non-null here.
                DataBean mRealTimeData = mBus.getRealTimeData();
                if (null == mRealTimeData) {
                    tv_real_time_arrive_station.setVisibility(View.GONE);
                    tv_real_time_arrive_station2.setVisibility(View.GONE);
                    layout_real_time_arrive_station.setVisibility(View.GONE);
                    layout_real_time_arrive_station2.setVisibility(View.GONE);
                } else {
                    tv_real_time_arrive_station.setVisibility(View.VISIBLE);
                    tv_real_time_arrive_station2.setVisibility(View.VISIBLE);
                    layout_real_time_arrive_station.setVisibility(View.VISIBLE);
                    layout_real_time_arrive_station2.setVisibility(View.VISIBLE);
                    if (mRealTimeData.getHas_real_time().equals("1")) {
                        tv_real_time_arrive_station.setText(getContext().getString(R.string.inter_line_arriving_soon));
                        tv_real_time_arrive_station2.setVisibility(View.GONE);
                        layout_real_time_arrive_station2.setVisibility(View.GONE);

                        // With no recent-bus record, or with an empty position list, the first
                        // line falls back to the arriving-soon text placed in the first-line
                        // format.
                        RecentlyStationRealBusBean mRecentlyStationRealBus = mRealTimeData.getRecently_station_real_bus();
                        if (null == mRecentlyStationRealBus) {
                            tv_real_time_arrive_station.setText(getContext().getString(R.string.inter_bus_station_first_line, "一", getContext().getString(R.string.inter_line_arriving_soon)));
                        } else {
                            List<BusPositionBean> mBusPositionBean = mRecentlyStationRealBus.getBus_position();
                            if (null != mBusPositionBean && mBusPositionBean.size() > 0) {
                                BusPositionBean mLineItemBusPositionBean = mBusPositionBean.get(0);
                                // An empty how_num counts as 0; a non-numeric one makes parseInt
                                // throw.
                                int how_num = 0;
                                if (!TextUtils.isEmpty(mLineItemBusPositionBean.getHow_num())) {
                                    how_num = Integer.parseInt(mLineItemBusPositionBean.getHow_num());
                                }
                                // A positive count fills the stops-away format with the count and
                                // time, e.g. how_num "3" puts 3 in it. The label plus that text is
                                // shown with only the formatted part styled bold and coloured at
                                // 14dp. A count of 0 shows how_station instead.
                                if (how_num > 0) {
                                    String index = getContext().getString(R.string.inter_real_time_bus_wending, "一");
                                    String interRouteRealTimeFormat = getContext().getString(R.string.inter_route_real_time_format, index, how_num, mLineItemBusPositionBean.getHow_time());
                                    tv_real_time_arrive_station.setText(SpannableUtils.spanStringColorAndBold(index + " " + interRouteRealTimeFormat, interRouteRealTimeFormat, DensityUtils2.dp2px(14.0F, getContext()), getContext().getResources().getColor(R.color.color_subway_line_5)));
                                } else {
                                    tv_real_time_arrive_station.setText(getContext().getString(R.string.inter_bus_station_first_line, "一", mLineItemBusPositionBean.getHow_station()));
                                }

                                // A second bus position repeats the same rules under the second
                                // label; without one, the second line stays hidden.
                                if (mBusPositionBean.size() > 1) {
                                    tv_real_time_arrive_station2.setVisibility(View.VISIBLE);
                                    layout_real_time_arrive_station2.setVisibility(View.VISIBLE);

                                    BusPositionBean mLineItemBusPositionBean2 = mBusPositionBean.get(1);
                                    int how_num2 = 0;
                                    if (!TextUtils.isEmpty(mLineItemBusPositionBean2.getHow_num())) {
                                        how_num2 = Integer.parseInt(mLineItemBusPositionBean2.getHow_num());
                                    }
                                    if (how_num2 > 0) {
                                        String index2 = getContext().getString(R.string.inter_real_time_bus_wending, "二");
                                        String interRouteRealTimeFormat2 = getContext().getString(R.string.inter_route_real_time_format, index2, how_num2, mLineItemBusPositionBean2.getHow_time());
                                        tv_real_time_arrive_station2.setText(SpannableUtils.spanStringColorAndBold(index2 + " " + interRouteRealTimeFormat2, interRouteRealTimeFormat2, DensityUtils2.dp2px(14.0F, getContext()), getContext().getResources().getColor(R.color.color_subway_line_5)));
                                    } else {
                                        tv_real_time_arrive_station2.setText(getContext().getString(R.string.inter_bus_station_first_line, "二", mLineItemBusPositionBean2.getHow_station()));
                                    }
                                } else {
                                    tv_real_time_arrive_station2.setVisibility(View.GONE);
                                    layout_real_time_arrive_station2.setVisibility(View.GONE);
                                }
                            } else {
                                tv_real_time_arrive_station.setText(getContext().getString(R.string.inter_bus_station_first_line, "一", getContext().getString(R.string.inter_line_arriving_soon)));
                            }
                        }
                    } else {
                        tv_real_time_arrive_station.setVisibility(View.GONE);
                        tv_real_time_arrive_station2.setVisibility(View.GONE);
                        layout_real_time_arrive_station.setVisibility(View.GONE);
                        layout_real_time_arrive_station2.setVisibility(View.GONE);
                    }
                }
                break;
            case 5:
                helper.setText(R.id.tv_end_name, item.getEndName());
                // The address line is hidden when empty but still set, so a recycled row never
                // keeps an older address.
                helper.setGone(R.id.tv_destination_address, TextUtils.isEmpty(item.getDestinationAddress()));
                helper.setText(R.id.tv_destination_address, item.getDestinationAddress());
                break;
            case 6:
                // Departure rows check the line list before indexing and colour the connector by
                // subway or bus; with no lines the row keeps the text and colour it already had.
                if (mBus.getBuslines() != null && mBus.getBuslines().size() > 0) {
                    AMapRouteBusLine mDepartureBusLine = mBus.getBuslines().get(mBus.getSelectPosition());
                    helper.setText(R.id.tv_departure_station_name, mDepartureBusLine.getDeparture_stop().getName());
                    if (mDepartureBusLine.getType().equals("地铁线路")) {
                        helper.setBackgroundColor(R.id.view_departure_line, getContext().getResources().getColor(R.color.color_subway_line_start));
                    } else {
                        helper.setBackgroundColor(R.id.view_departure_line, getContext().getResources().getColor(R.color.color_bus_line_start));
                    }
                }
                break;
        }
    }


    /**
     * Called with the row's adapter position and its bus item after a tab is tapped whose line is
     * not a subway line.
     */
    public interface OnBusSelectedListener {
        void onSelectedBusData(int position, AMapRouteBusItem mBus);
    }

    /**
     * Set through setOnBusSelectedListener; it may stay null, which the tab click checks before
     * calling it.
     */
    public OnBusSelectedListener busSelectedListener;

    public void setOnBusSelectedListener(BusRouteResultAdapter.OnBusSelectedListener listener) {
        this.busSelectedListener = listener;
    }

}
