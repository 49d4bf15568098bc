/*
 * Binds saved bus lines to rows with the line number and the terminal stop. When a line has
 * real-time data, the row also shows the state of the bus nearest the user's stop. Each row has
 * three blocks: cl_arriving_bus, ll_waiting_report and ll_arriving_info. Every branch of convert
 * sets all three visibilities and leaves exactly one showing, so a recycled holder does not keep
 * another row's block. Real-time rows loop a frame animation on the station icon. The
 * construction-time flag decides whether the location button shows.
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
import com.fenvedor.hzd.mvp.model.bean.CollectionLineBean;

import java.util.List;

import unnamed.DateUtils;
import com.fenvedor.hzd.utils.logUtil.KLog;

public class CollectionLineAdapter extends BaseQuickAdapter<CollectionLineBean, BaseViewHolder> {
    public static final String TAG = CollectionLineAdapter.class.getSimpleName();
    /**
     * These fields hold the icon and animation from the most recent real-time bind. Each such bind
     * overwrites them, so they refer only to the last bound row.
     */
    public AnimationDrawable stationIconAnimation;
    public ImageView stationIcon;
    /**
     * This boxed flag is auto-unboxed in convert, so it must be non-null.
     */
    public Boolean showChildClickView;


    public CollectionLineAdapter(int layoutResId, @Nullable List<CollectionLineBean> data, Boolean showChildClickView) {
        super(layoutResId, data);
        this.showChildClickView = showChildClickView;
        // Taps on iv_location are reported through the base adapter's child-click listener.
        addChildClickViewIds(layoutResId,R.id.iv_location);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, CollectionLineBean collectionLineBean) {
        KLog.i(0, 11, TAG, new Object[]{collectionLineBean.toString()});
        baseViewHolder.setText(R.id.tv_line_name, collectionLineBean.getLine_no());
        baseViewHolder.setText(R.id.tv_bus_direction, collectionLineBean.getEnd_stop());
        // The flag is applied on every bind in both directions because holders are reused.
        if (!showChildClickView){
            baseViewHolder.getView(R.id.iv_location).setVisibility(View.GONE);
        }else{
            baseViewHolder.getView(R.id.iv_location).setVisibility(View.VISIBLE);
        }
        // Only the exact string "1" counts as having real time. Null or any other value falls to
        // the final branch, which shows only the arriving-bus block.
        if (collectionLineBean.getHas_real_time()!=null && collectionLineBean.getHas_real_time().equals("1")){
            // Without nearest-station data, the row is reset to the same blocks as a line without
            // real time, so it does not keep the state of the row this holder last showed.
            if (collectionLineBean.getRecently_one_station_real_bus() == null) {
                // A reused icon may still run a frame animation from an earlier row, so it is
                // stopped before the texts are cleared. The return skips all the branches below.
                ImageView icon = baseViewHolder.getView(R.id.iv_station);
                if (icon.getBackground() instanceof AnimationDrawable) {
                    ((AnimationDrawable) icon.getBackground()).stop();
                }
                baseViewHolder.setText(R.id.tv_station_name, "");
                baseViewHolder.setText(R.id.tv_waiting_report, "");
                baseViewHolder.setText(R.id.tv_arriving_time, "");
                baseViewHolder.getView(R.id.cl_arriving_bus).setVisibility(View.VISIBLE);
                baseViewHolder.getView(R.id.ll_waiting_report).setVisibility(View.GONE);
                baseViewHolder.getView(R.id.ll_arriving_info).setVisibility(View.GONE);
                return;
            } else {
                // The animation drawable is reapplied on each bind. setOneShot(false) makes the
                // frames loop, and the isRunning check avoids restarting one already in progress.
                stationIcon = baseViewHolder.getView(R.id.iv_station);
                stationIcon.setBackgroundResource(R.drawable.ic_arriving_list_animation);
                stationIconAnimation = (AnimationDrawable) stationIcon.getBackground();
                stationIconAnimation.setOneShot(false);
                if (!stationIconAnimation.isRunning()) {
                    stationIconAnimation.start();
                }

                // The prefix 附近候车站 means "nearby stop", followed by the station name.
                baseViewHolder.setText(R.id.tv_station_name, "附近候车站 " + collectionLineBean.getRecently_one_station_real_bus().getStation_name());


                // An empty how_station means no bus is reported. The row then shows the waiting
                // block in grey. It reads 等待发车 ("waiting for departure") when there is no time
                // string or DateUtils.isBusinessTime returns true. Otherwise it reads 非运营时间
                // ("outside operating hours").
                if (TextUtils.isEmpty(collectionLineBean.getRecently_one_station_real_bus().getHow_station())){
                    baseViewHolder.getView(R.id.cl_arriving_bus).setVisibility(View.GONE);
                    baseViewHolder.getView(R.id.ll_waiting_report).setVisibility(View.VISIBLE);
                    baseViewHolder.getView(R.id.ll_arriving_info).setVisibility(View.GONE);
                    if (TextUtils.isEmpty(collectionLineBean.getTime_string())) {
                        baseViewHolder.setText(R.id.tv_waiting_report, "等待发车");
                    } else {
                        if (DateUtils.isBusinessTime(collectionLineBean.getTime_string())) {
                            baseViewHolder.setText(R.id.tv_waiting_report, "等待发车");
                        } else {
                            baseViewHolder.setText(R.id.tv_waiting_report, "非运营时间");
                        }
                    }
                    baseViewHolder.setTextColor(R.id.tv_waiting_report, getContext().getResources().getColor(R.color.C_888888));
                }else if("即将到站".equals(collectionLineBean.getRecently_one_station_real_bus().getHow_station())||"已到站".equals(collectionLineBean.getRecently_one_station_real_bus().getHow_station())){
                    baseViewHolder.getView(R.id.cl_arriving_bus).setVisibility(View.GONE);
                    baseViewHolder.getView(R.id.ll_waiting_report).setVisibility(View.VISIBLE);
                    baseViewHolder.getView(R.id.ll_arriving_info).setVisibility(View.GONE);
                    baseViewHolder.setText(R.id.tv_waiting_report, collectionLineBean.getRecently_one_station_real_bus().getHow_station());
                    if ("即将到站".equals(collectionLineBean.getRecently_one_station_real_bus().getHow_station())) {
                        baseViewHolder.setTextColor(R.id.tv_waiting_report, getContext().getResources().getColor(R.color.C_00BFA5));
                    } else if ("已到站".equals(collectionLineBean.getRecently_one_station_real_bus().getHow_station())) {
                        baseViewHolder.setTextColor(R.id.tv_waiting_report, getContext().getResources().getColor(R.color.C_888888));
                    }
                }else{
                    baseViewHolder.getView(R.id.cl_arriving_bus).setVisibility(View.GONE);
                    baseViewHolder.getView(R.id.ll_waiting_report).setVisibility(View.GONE);
                    baseViewHolder.getView(R.id.ll_arriving_info).setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(collectionLineBean.getRecently_one_station_real_bus().getHow_station())) {
                        baseViewHolder.getView(R.id.cl_arriving_bus).setVisibility(View.GONE);
                        baseViewHolder.getView(R.id.ll_waiting_report).setVisibility(View.VISIBLE);
                        baseViewHolder.getView(R.id.ll_arriving_info).setVisibility(View.GONE);
                        if (TextUtils.isEmpty(collectionLineBean.getTime_string())) {
                            baseViewHolder.setText(R.id.tv_waiting_report, "等待发车");
                        } else {
                            if (DateUtils.isBusinessTime(collectionLineBean.getTime_string())) {
                                baseViewHolder.setText(R.id.tv_waiting_report, "等待发车");
                            } else {
                                baseViewHolder.setText(R.id.tv_waiting_report, "非运营时间");
                            }
                        }
                        baseViewHolder.setTextColor(R.id.tv_waiting_report, getContext().getResources().getColor(R.color.C_888888));
                    } else {
                        // One trailing 站 is dropped so the count reads without its unit; for
                        // example, "3站" becomes "3".
                        String how_station = collectionLineBean.getRecently_one_station_real_bus().getHow_station();
                        if(how_station.endsWith("站")){
                            how_station = how_station.substring(0,how_station.length()-1);
                        }
                        baseViewHolder.setText(2131296830, how_station);
                        // Time and distance are joined with a slash, so how_time "5" and
                        // bus_distance "800m" give "5/800m".
                        baseViewHolder.setText(R.id.tv_arriving_time, collectionLineBean.getRecently_one_station_real_bus().getHow_time() + "/" + collectionLineBean.getRecently_one_station_real_bus().getBus_distance());
                    }
                }
            }
        }else{
            // Lines without real time show only the arriving-bus block, the same layout as the
            // case with no nearest-station data.
            baseViewHolder.getView(R.id.cl_arriving_bus).setVisibility(View.VISIBLE);
            baseViewHolder.getView(R.id.ll_waiting_report).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.ll_arriving_info).setVisibility(View.GONE);
        }
    }
}
