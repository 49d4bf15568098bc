/*
 * Binds one public-transit plan per row. Each row shows the walking distance and total time, a
 * flow of chips naming the bus lines of each ridden segment joined by arrows, an optional
 * real-time box for the first ridden line, the fare and boarding text, and recommendation badges.
 * convert builds the chips first, then scans the segments again to find the first ridden line and
 * decide whether the real-time box applies. The two public fields are overwritten each time a row
 * with live data is bound, so they refer to the icon and animation of the most recently bound such
 * row.
 */
package com.fenvedor.hzd.mvp.ui.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.internal.FlowLayout;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.mvp.model.bean.response.AMapRouteBusLine;
import com.fenvedor.hzd.mvp.model.bean.response.AMapSegment;
import com.fenvedor.hzd.mvp.model.bean.response.AMapTransit;
import com.fenvedor.hzd.mvp.model.bean.response.BusPositionBean;
import com.fenvedor.hzd.mvp.model.bean.response.DataBean;
import com.fenvedor.hzd.mvp.model.bean.response.RecentlyStationRealBusBean;

import java.util.List;

import unnamed.AMapRouteUtil;
import unnamed.DensityUtils;
import unnamed.SpannableUtils;

public class PlanResultAdapter extends BaseQuickAdapter<AMapTransit, BaseViewHolder> {

    public AnimationDrawable liveAnimation;
    public ImageView liveIcon;

    public PlanResultAdapter(int layoutResId, @Nullable List<AMapTransit> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AMapTransit item) {
        helper.setText(R.id.tvWalkDistance, AMapRouteUtil.getFriendlyLength(item.getWalkingDistance()));
        helper.setText(R.id.tvTotalTime, AMapRouteUtil.getFriendlyTime((int) item.getDuration()));

        FlowLayout flowLayout = helper.getView(R.id.fl_boundary);
        final List<AMapSegment> segmentList = item.getSegments();

        // Rows are recycled, so chips from a previously bound plan must be cleared before the new
        // ones are added; otherwise the flow would grow on every rebind.
        flowLayout.removeAllViews();
        for (int i = 0; i < segmentList.size(); i++) {
            // A segment whose bus has a null or empty line list produces no chip, and each chip's
            // text joins the names of that segment's lines through AMapRouteUtil.
            List<AMapRouteBusLine> busLineList = segmentList.get(i).getBus().getBuslines();
            if (busLineList != null && busLineList.size() > 0) {
                View flowItem = LayoutInflater.from(getContext()).inflate(R.layout.rv_transfer_flow_item, null);
                TextView tvBoundary = flowItem.findViewById(R.id.tv_boundary);
                ImageView imJiantou = flowItem.findViewById(R.id.im_jiantou);
                tvBoundary.setSelected(true);
                String stationName = AMapRouteUtil.getBusPathStationNames(busLineList);
                tvBoundary.setText(stationName);
                flowLayout.addView(flowItem);

                // the arrow is shown only when the next segment also rides a bus line
                if (i == segmentList.size() - 1) {
                    imJiantou.setVisibility(View.GONE);
                } else {
                    // Example: segments [ridden, no lines, ridden] give two chips. The first chip
                    // hides its arrow because the next segment has no lines, and the last hides it
                    // because nothing follows, so an arrow only sits between two consecutive
                    // ridden segments.
                    AMapSegment nextSegment = segmentList.get(i + 1);
                    if (i < (segmentList.size() - 1) && nextSegment.getBus().getBuslines() != null && nextSegment.getBus().getBuslines().size() > 0) {
                        imJiantou.setVisibility(View.VISIBLE);
                    } else {
                        imJiantou.setVisibility(View.GONE);
                    }
                }
            }
        }

        // the first segment with a bus decides whether this plan is a subway one
        boolean isSubwayLine = true;
        // isSubwayLine starts true, so a plan with no ridden segment at all is treated as subway
        // and the real-time box stays hidden. Only the type of the first line of the first ridden
        // segment is compared with the literal.
        for (AMapSegment segment : segmentList) {
            if (segment.getBus() != null && segment.getBus().getBuslines() != null && segment.getBus().getBuslines().size() > 0) {
                String lineType = segment.getBus().getBuslines().get(0).getType();
                isSubwayLine = lineType.equals("地铁线路");
                break;
            }
        }
        LinearLayout llBoxBus = helper.getView(R.id.llBoxBus);
        if (isSubwayLine) {
            llBoxBus.setVisibility(View.GONE);
        } else {
            // The box is shown only for non-subway plans that carry a DataBean whose Has_real_time
            // is exactly the string "1"; a null bean or any other flag value hides it.
            DataBean realTimeData = item.getRealTimeData();
            if (realTimeData == null) {
                llBoxBus.setVisibility(View.GONE);
            } else {
                llBoxBus.setVisibility(View.VISIBLE);
                helper.setText(R.id.tvLineNo, realTimeData.getLine_no());
                if ("1".equals(realTimeData.getHas_real_time())) {
                    llBoxBus.setVisibility(View.VISIBLE);
                    // The icon's background is replaced with the wifi_animation drawable, set to
                    // loop rather than play once, and started if it is not already running.
                    liveIcon = helper.getView(R.id.imLiveIcon);
                    liveIcon.setBackgroundResource(R.drawable.wifi_animation);
                    liveAnimation = (AnimationDrawable) liveIcon.getBackground();
                    liveAnimation.setOneShot(false);
                    if (!liveAnimation.isRunning()) {
                        liveAnimation.start();
                    }
                    // tv_lshz starts with the obtaining string and keeps it whenever no bus
                    // position exists: a null bean, or a null or empty position list.
                    helper.setText(R.id.tv_lshz, getContext().getString(R.string.momment_peather_obtaining));
                    RecentlyStationRealBusBean recentlyStationRealBus = realTimeData.getRecently_station_real_bus();
                    if (recentlyStationRealBus == null) {
                        helper.setText(R.id.tv_lshz, getContext().getString(R.string.momment_peather_obtaining));
                    } else {
                        if (recentlyStationRealBus.getBus_position() == null || recentlyStationRealBus.getBus_position().size() <= 0) {
                            helper.setText(R.id.tv_lshz, getContext().getString(R.string.momment_peather_obtaining));
                        } else {
                            // Only the first bus position is used. Example: How_num "3" gives
                            // stationNum 3, so ahead_station is formatted with 3 and that "3" is
                            // drawn bold and coloured at 17dp; a null, empty or "0" count falls
                            // back to the How_station text.
                            BusPositionBean busPositionBean = recentlyStationRealBus.getBus_position().get(0);
                            int stationNum = 0;
                            if (!TextUtils.isEmpty(busPositionBean.getHow_num())) {
                                stationNum = Integer.parseInt(busPositionBean.getHow_num());
                            }
                            if (stationNum > 0) {
                                String text = getContext().getString(R.string.ahead_station, stationNum);
                                helper.setText(R.id.tv_lshz, SpannableUtils.spanStringColorAndBold(text, String.valueOf(stationNum), DensityUtils.dp2px(17.0F, getContext()), getContext().getResources().getColor(R.color.colorTransTemp)));
                            } else {
                                helper.setText(R.id.tv_lshz, busPositionBean.getHow_station());
                            }
                        }
                    }
                } else {
                    llBoxBus.setVisibility(View.GONE);
                }
            }
        }


        helper.setText(R.id.tvAboutPrice, AMapRouteUtil.getBusCostAndBoardingDes(item));

        // Each badge is gone unless its flag is true, so one plan can show several badges at once.
        helper.setGone(R.id.llRecommend3, !item.isShortestTime());
        helper.setGone(R.id.llRecommend4, !item.isShortestWalk());
        helper.setGone(R.id.llRecommend5, !item.isShortestTransfer());
    }
}
