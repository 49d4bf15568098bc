/*
 * Binds coupon bus-route options to rows. Each row shows walking distance and time formatted by
 * AMapRouteUtil, the line name, its destination, and the boarding stop followed by 上车 ("board").
 * Type 1 rows hide the real-time block. Other rows show it only when real-time data exists and its
 * has_real_time flag is "1". In that case the bus icon loops a frame animation. The arrival text
 * then shows a highlighted stop count or station text from the first bus position, or falls back
 * to the stop-now string.
 */
package com.fenvedor.hzd.mvp.ui.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.mvp.model.bean.response.BusPositionBean;
import com.fenvedor.hzd.mvp.model.bean.response.CouponBusLineInfo;
import com.fenvedor.hzd.mvp.model.bean.response.DataBean;
import com.fenvedor.hzd.mvp.model.bean.response.RecentlyStationRealBusBean;

import java.util.List;

import unnamed.AMapRouteUtil;
import unnamed.DensityUtils2;
import unnamed.SpannableUtils;

public class CouponBusLineAdapter extends BaseQuickAdapter<CouponBusLineInfo, BaseViewHolder> {

    /**
     * Each real-time bind overwrites these fields, so they refer only to the most recently bound
     * row.
     */
    public AnimationDrawable busIconAnimation;
    public ImageView busIcon;


    public CouponBusLineAdapter(int layoutResId, @Nullable List<CouponBusLineInfo> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, CouponBusLineInfo couponBusLineInfo) {
        baseViewHolder.setText(R.id.tv_walking_dist, AMapRouteUtil.getFriendlyLength(couponBusLineInfo.getWalkingDistance()));
        // Duration is cast to int before formatting, which drops any fractional part.
        baseViewHolder.setText(R.id.tv_walking_time, AMapRouteUtil.getFriendlyTime((int) couponBusLineInfo.getDuration()));
        baseViewHolder.setText(R.id.tv_bus_line, couponBusLineInfo.getFreeBusLineBean().getLineName());
        baseViewHolder.setText(R.id.tv_bus_to, couponBusLineInfo.getFreeBusLineBean().getName());
        baseViewHolder.setText(R.id.tv_start_location, couponBusLineInfo.getStartName()+"上车");
        // Every path below sets this block's visibility, so a recycled holder does not keep
        // another row's state.
        LinearLayout cl_arriving_bus = baseViewHolder.getView(2131297769);

        if(couponBusLineInfo.getType() == 1){
            cl_arriving_bus.setVisibility(View.GONE);
        }else{
            DataBean dataBean = couponBusLineInfo.getRealTimeData();
            if(dataBean == null){
                cl_arriving_bus.setVisibility(View.GONE);
            }else{
                cl_arriving_bus.setVisibility(View.VISIBLE);
                baseViewHolder.setText(R.id.tv_arriving_bus_name, dataBean.getLine_no());
                // Calling equals here requires has_real_time to be non-null whenever real-time
                // data exists.
                if(dataBean.getHas_real_time().equals("1")){
                    cl_arriving_bus.setVisibility(View.VISIBLE);
                    busIcon = baseViewHolder.getView(R.id.iv_bus_revert);
                    busIcon.setBackgroundResource(R.drawable.ic_arriving_list_animation);
                    busIconAnimation = (AnimationDrawable) busIcon.getBackground();
                    busIconAnimation.setOneShot(false);
                    if (!busIconAnimation.isRunning()) {
                        busIconAnimation.start();
                    }
                    // The stop-now text is set first as a default. The branches below replace it
                    // when position data exists.
                    baseViewHolder.setText(R.id.tv_arriving_station,getContext().getString(R.string.stop_now));

                    RecentlyStationRealBusBean recentlyStationRealBusBean = dataBean.getRecently_station_real_bus();
                    if (recentlyStationRealBusBean ==null){
                        baseViewHolder.setText(R.id.tv_arriving_station,getContext().getString(R.string.stop_now));
                    }else {
                        List<BusPositionBean> busPositionList = recentlyStationRealBusBean.getBus_position();
                        // Only the first bus position is used, and an empty how_num counts as 0. A
                        // count of 2 fills arriving_station_bus_num with 2. It then passes that
                        // text, the digit string "2", a 17dp size and color_paid_open_vip to
                        // spanStringColorAndBold. A count of 0 shows the position's how_station
                        // instead.
                        if (busPositionList!=null && busPositionList.size()>0){
                            BusPositionBean busPositionBean = busPositionList.get(0);
                            int busNum = 0;
                            if (!TextUtils.isEmpty(busPositionBean.getHow_num())){
                                busNum = Integer.parseInt(busPositionBean.getHow_num());
                            }
                            if (busNum>0){
                                baseViewHolder.setText(R.id.tv_arriving_station, SpannableUtils.spanStringColorAndBold(getContext().getString(R.string.arriving_station_bus_num,busNum),
                                        String.valueOf(busNum), DensityUtils2.dp2px(17f,getContext()), getContext().getResources().getColor(R.color.color_paid_open_vip)));
                            }else{
                                baseViewHolder.setText(R.id.tv_arriving_station,busPositionBean.getHow_station());
                            }
                        }else{
                            baseViewHolder.setText(R.id.tv_arriving_station,getContext().getString(R.string.stop_now));
                        }
                    }
                }else{
                    cl_arriving_bus.setVisibility(View.GONE);
                }
            }

        }
    }


}
