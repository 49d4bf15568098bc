/*
 * Binds one transit line under a station: line number, end station, service hours and, when
 * real-time data exists, the nearest bus. Exactly one of three layouts is shown.
 * ll_spotless_bus_layout is the static view with hours only. rl_near_bus_layout shows a status
 * text. ll_near_bus_layout shows a stop count. Every branch sets all three visibilities, so a
 * recycled row never keeps another line's layout. Tapping a row posts an event carrying the bound
 * LineBean through EventBusHelper.
 */
package com.fenvedor.hzd.mvp.ui.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.event.CommonEventBusEvent;
import com.fenvedor.hzd.mvp.model.bean.LineBean;
import com.fenvedor.hzd.mvp.model.bean.response.BusPositionBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.DateUtils;
import unnamed.EventBusHelper;

public class NearStationLineAdapter extends BaseQuickAdapter<LineBean, BaseViewHolder> {
    /**
     * Holds the animation of whichever row started it most recently; each real-time bind
     * overwrites it.
     */
    public AnimationDrawable animationDrawable;
    /**
     * Shared across binds and reset at the start of each convert, so a line without first or end
     * time does not inherit the previous row's range.
     */
    public String timeRange = "";
    public NearStationLineAdapter(int layoutResId, @Nullable List<LineBean> data) {
        super(layoutResId, data);
    }

    private void dealImageAni(@NonNull BaseViewHolder helper, LineBean item){
        // Starts the looping bus animation when the line is not flagged "1" for real time, or is
        // type "2", or already has recent-bus data.
        if (!item.getHas_real_time().equals("1") || "2".equals(item.getType()) || item.getRecently_station_real_bus() != null) {
            ImageView imageView = helper.getView(R.id.iv_bus_gif);
            imageView.setBackgroundResource(R.drawable.anim_ing);
            animationDrawable = (AnimationDrawable) imageView.getBackground();
            animationDrawable.setOneShot(false);
            // Checking isRunning avoids restarting an animation that is already playing.
            if (!animationDrawable.isRunning()) {
                animationDrawable.start();
            }
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LineBean item) {

        helper.getView(R.id.ll_line_layout).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The event code 10047 and the item itself are captured per bind, so the listener
                // always posts the line currently shown in this row.
                EventBusHelper.getInstance().post(new CommonEventBusEvent<Object>(10047, item));
            }
        });
        helper.setText(R.id.tv_bus_line_num, item.getLine_no());
        helper.setText(R.id.tv_end_station, item.getEndStationName());
        boolean has_rtb = item.getHas_real_time().equals("1");
        timeRange = "";
        // The range is built only when both times are present, for example "06:00 - 22:00".
        // Otherwise it stays empty.
        if (!TextUtils.isEmpty(item.getFirstTime()) && !TextUtils.isEmpty(item.getEndTime())) {
            timeRange = item.getFirstTime() + " - " + item.getEndTime();
        }
        // Real-time display applies only to lines flagged "1" whose type is not "2". Everything
        // else falls to the static layout at the end.
        if (has_rtb && !"2".equals(item.getType())) {
            // With no recent-bus data the static layout is shown and the method returns.
            if (item.getRecently_station_real_bus() == null){
                helper.getView(R.id.ll_spotless_bus_layout).setVisibility(View.VISIBLE);
                helper.getView(R.id.rl_near_bus_layout).setVisibility(View.GONE);
                helper.getView(R.id.ll_near_bus_layout).setVisibility(View.GONE);
                helper.setText(R.id.tv_time_range1, timeRange);
                return;
            }
            // The animation starts only once recent-bus data is present.
            ImageView imageView = helper.getView(R.id.iv_bus_gif);
            imageView.setBackgroundResource(R.drawable.anim_ing);
            animationDrawable = (AnimationDrawable) imageView.getBackground();
            animationDrawable.setOneShot(false);
            if (!animationDrawable.isRunning()) {
                animationDrawable.start();
            }
            List<BusPositionBean> busPositionBeans = new ArrayList<>();
            busPositionBeans = item.getRecently_station_real_bus().getBus_position();
            // No bus positions means nothing is on the way. The status is 等待发车 when the range is
            // empty or DateUtils.isBusinessTime accepts it, and 非运营时间 otherwise.
            if (busPositionBeans == null || busPositionBeans.size() <= 0) {
                helper.getView(R.id.ll_spotless_bus_layout).setVisibility(View.GONE);
                helper.getView(R.id.rl_near_bus_layout).setVisibility(View.VISIBLE);
                helper.getView(R.id.ll_near_bus_layout).setVisibility(View.GONE);
                if (TextUtils.isEmpty(timeRange)) {
                    helper.setText(R.id.tv_near_bus, "等待发车");
                } else {
                    if (DateUtils.isBusinessTime(timeRange)) {
                        helper.setText(R.id.tv_near_bus, "等待发车");
                    } else {
                        helper.setText(R.id.tv_near_bus, "非运营时间");
                    }
                }
                helper.setText(R.id.tv_time_range, timeRange);
                helper.setTextColor(R.id.tv_near_bus, getContext().getResources().getColor(R.color.title_text));

            }else {
                // Only the first bus position is used. The 即将到站 and 已到站 statuses replace the stop
                // count with the status text itself, in blue or title colour respectively.
                if ("即将到站".equals(busPositionBeans.get(0).getHow_station()) || "已到站".equals(busPositionBeans.get(0).getHow_station())){
                    //即将到站或已到站
                    helper.getView(R.id.ll_spotless_bus_layout).setVisibility(View.GONE);
                    helper.getView(R.id.rl_near_bus_layout).setVisibility(View.VISIBLE);
                    helper.getView(R.id.ll_near_bus_layout).setVisibility(View.GONE);
                    helper.setText(R.id.tv_near_bus, busPositionBeans.get(0).getHow_station());
                    if ("即将到站".equals(busPositionBeans.get(0).getHow_station())){
                        helper.setTextColor(R.id.tv_near_bus, getContext().getResources().getColor(R.color.blue_text));
                    }else if ("已到站".equals(busPositionBeans.get(0).getHow_station())){
                        helper.setTextColor(R.id.tv_near_bus, getContext().getResources().getColor(R.color.title_text));
                    }
                    // The time text is the first bus's how_time and bus_distance joined by "/".
                    // For example, values 3 and 500 give "3/500".
                    helper.setText(R.id.tv_near_bus_time, (!TextUtils.isEmpty(busPositionBeans.get(0).getHow_time()+"") ? busPositionBeans.get(0).getHow_time() + "" : "") + "/" + (!TextUtils.isEmpty(busPositionBeans.get(0).getBus_distance()+"") ? busPositionBeans.get(0).getBus_distance() + "" : ""));

                }else { //正常显示
                    helper.getView(R.id.ll_spotless_bus_layout).setVisibility(View.GONE);
                    helper.getView(R.id.rl_near_bus_layout).setVisibility(View.GONE);
                    helper.getView(R.id.ll_near_bus_layout).setVisibility(View.VISIBLE);
                    // In the normal case, the stop count goes in tv_near_bus_stand. The time line
                    // pairs how_time with getDistance instead of getBus_distance.
                    helper.setText(R.id.tv_near_bus_stand, busPositionBeans.get(0).getHow_num() + "");
                    helper.setText(R.id.tv_near_bus_time, (!TextUtils.isEmpty(busPositionBeans.get(0).getHow_time()+"") ? busPositionBeans.get(0).getHow_time() + "" : "") + "/" + (!TextUtils.isEmpty(busPositionBeans.get(0).getHow_num()+"") ? busPositionBeans.get(0).getDistance() + "" : ""));
                }
            }

        } else {

            //  无真实数据
            helper.getView(R.id.ll_spotless_bus_layout).setVisibility(View.VISIBLE);
            helper.getView(R.id.rl_near_bus_layout).setVisibility(View.GONE);
            helper.getView(R.id.ll_near_bus_layout).setVisibility(View.GONE);
            if (!TextUtils.isEmpty(timeRange)) {
                helper.setText(R.id.tv_time_range1, timeRange);
            }

        }
    }
}
