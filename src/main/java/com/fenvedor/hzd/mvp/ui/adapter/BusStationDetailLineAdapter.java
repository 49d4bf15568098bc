/*
 * Binds station-detail line rows: each row shows a line number and its end station, then one of
 * three panels chosen from the real-time flag, the line type and the first reported bus position.
 * Lines without real time, or of type "2", show their first-to-last service times. Real-time lines
 * without a recent-bus record show those times too and skip the rest. Otherwise the row shows an
 * arrival state, a stop count, or a waiting or off-hours notice. The service-time text lives in a
 * shared field that is rebuilt on every bind.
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
import com.fenvedor.hzd.mvp.model.bean.LineBean;
import com.fenvedor.hzd.mvp.model.bean.response.BusPositionBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.DateUtils;

public class BusStationDetailLineAdapter extends BaseQuickAdapter<LineBean, BaseViewHolder> {

    /**
     * Refer to the icon of the most recently bound real-time row; each such bind replaces them.
     */
    public AnimationDrawable busIconAnimation;
    public ImageView busIconView;
    /**
     * Rebuilt at the start of every convert call, e.g. first "06:00" and last "22:00" give "06:00
     * - 22:00". It becomes "" when either time is empty, so no range carries over from the
     * previous row.
     */
    public String timeRange = "";

    public BusStationDetailLineAdapter(int layoutResId, @Nullable List<LineBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LineBean item) {
        helper.setText(R.id.tv_bus_line_name, item.getLine_no());
        helper.setText(R.id.tv_bus_line_drip, item.getEndStationName());

        // has_real_time must be non-null; only the exact string "1" counts as real time.
        boolean hasRealTime = item.getHas_real_time().equals("1");
        if (!(TextUtils.isEmpty(item.getFirstTime())) && !(TextUtils.isEmpty(item.getEndTime()))) {
            timeRange = item.getFirstTime() + " - " + item.getEndTime();
        } else {
            timeRange = "";
        }

        if (hasRealTime && !"2".equals(item.getType())) {
            // Without a recent-bus record the schedule panel is shown and the method returns
            // early, so the icon animation below is never started for this row.
            if (item.getRecently_station_real_bus() == null) {
                helper.getView(R.id.tv_bus_line_start_time).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_over_station_num).setVisibility(View.GONE);
                helper.getView(R.id.layout_station_real_time).setVisibility(View.GONE);
                helper.setText(R.id.tv_bus_line_start_time_real, timeRange);
                return;
            }
            busIconView = helper.getView(R.id.iv_bus_line_state_icon);
            busIconView.setBackgroundResource(R.drawable.drawable_animation_location);
            busIconAnimation = (AnimationDrawable) busIconView.getBackground();
            busIconAnimation.setOneShot(false);
            if (!busIconAnimation.isRunning()) {
                busIconAnimation.start();
            }
            List<BusPositionBean> mRealItemList = new ArrayList<>();
            List<BusPositionBean> bus_position = item.getRecently_station_real_bus().getBus_position();
            if (null != bus_position && bus_position.size() > 0) {
                // If the first bus reports one of the two arrival states, the arrival panel shows
                // that text in a colour chosen per state, with time and distance joined by "/".
                if ("即将到站".equals(bus_position.get(0).getHow_station()) || "已到站".equals(bus_position.get(0).getHow_station())) {
                    //即将到站逻辑
                    helper.getView(R.id.tv_bus_line_start_time).setVisibility(View.GONE);
                    helper.getView(R.id.tv_over_station_num).setVisibility(View.VISIBLE);
                    helper.getView(R.id.layout_station_real_time).setVisibility(View.GONE);

                    helper.setText(R.id.tv_station_real_time_name, bus_position.get(0).getHow_station());

                    if ("即将到站".equals(bus_position.get(0).getHow_station())) {
                        helper.setTextColor(R.id.tv_station_real_time_name, getContext().getResources().getColor(R.color.color_14C791));
                    } else if ("已到站".equals(bus_position.get(0).getHow_station())) {
                        helper.setTextColor(R.id.tv_station_real_time_name, getContext().getResources().getColor(R.color.color_FE8524));
                    }
                    helper.setText(R.id.tv_real_time_length, (!TextUtils.isEmpty(bus_position.get(0).getHow_time() + "") ? bus_position.get(0).getHow_time() + "" : "") + "/" + (!TextUtils.isEmpty(bus_position.get(0).getBus_distance() + "") ? bus_position.get(0).getBus_distance() + "" : ""));
                } else {
                    // Any other state shows the stop-count panel with how_num, plus time and
                    // distance joined by "/".
                    helper.getView(R.id.tv_bus_line_start_time).setVisibility(View.GONE);
                    helper.getView(R.id.tv_over_station_num).setVisibility(View.GONE);
                    helper.getView(R.id.layout_station_real_time).setVisibility(View.VISIBLE);

                    String stationNum = bus_position.get(0).getHow_num() + "";
                    helper.setText(R.id.tv_bus_line_stop_count, stationNum);
                    helper.setText(R.id.tv_real_time_length, (!TextUtils.isEmpty(bus_position.get(0).getHow_time() + "") ? bus_position.get(0).getHow_time() + "" : "") + "/" + (!TextUtils.isEmpty(bus_position.get(0).getHow_num() + "") ? bus_position.get(0).getDistance() + "" : ""));
                }
            } else {
                helper.getView(R.id.tv_bus_line_start_time).setVisibility(View.GONE);
                helper.getView(R.id.tv_over_station_num).setVisibility(View.VISIBLE);
                helper.getView(R.id.layout_station_real_time).setVisibility(View.GONE);

                // With an empty position list the notice depends on the schedule. An empty range
                // shows the waiting text. A non-empty range shows waiting only when
                // DateUtils.isBusinessTime accepts it, and the off-hours text otherwise.
                if (TextUtils.isEmpty(timeRange)) {
                    helper.setText(R.id.tv_station_real_time_name, "等待发车");
                } else {
                    if (DateUtils.isBusinessTime(timeRange)) {
                        helper.setText(R.id.tv_station_real_time_name, "等待发车");
                    } else {
                        helper.setText(R.id.tv_station_real_time_name, "非运营时间");
                    }
                }

                helper.setText(R.id.tv_station_real_time_range, timeRange);
                helper.setTextColor(R.id.tv_station_real_time_name, getContext().getResources().getColor(R.color.color_FE8524));
            }
        } else {
            //普通状态
            helper.getView(R.id.tv_bus_line_start_time).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_over_station_num).setVisibility(View.GONE);
            helper.getView(R.id.layout_station_real_time).setVisibility(View.GONE);

            if (!TextUtils.isEmpty(timeRange)) {
                helper.setText(R.id.tv_bus_line_start_time_real, timeRange);
            } else {
                helper.setText(R.id.tv_bus_line_start_time_real, "");
            }
        }
    }
}
