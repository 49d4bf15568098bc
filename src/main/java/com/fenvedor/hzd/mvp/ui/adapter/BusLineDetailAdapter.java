/*
 * Renders each stop of a bus line as one row. The row's variant depends on its position: the first
 * row, the last row, or a middle row that looks different when a boarding or alighting reminder is
 * set. Rows are recycled, so convert always calls initView first to hide every variant and clear
 * the markers, then shows only what the item needs. The item flagged by isShow gets the walk
 * section and, when it has arriving-bus text, looping bus animations. The reminder buttons on
 * every row show which reminder, if any, is set, and clicks on them reach the owner as child
 * clicks.
 */
package com.fenvedor.hzd.mvp.ui.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.mvp.model.bean.LineDetailBean;

import java.util.List;

public class BusLineDetailAdapter extends BaseQuickAdapter<LineDetailBean, BaseViewHolder> {
    /**
     * Hold the drawable and view of the latest row bound with isShow and bus text; each such bind
     * overwrites them, so they refer to one row at a time.
     */
    public AnimationDrawable firstBusAnimation;
    public AnimationDrawable secondBusAnimation;
    public ImageView firstBusImage, secondBusImage;

    public BusLineDetailAdapter(@LayoutRes int layoutResId, @Nullable List<LineDetailBean> data) {
        super(layoutResId, data);

        // Clicks on the two reminder buttons are delivered through the adapter's child click
        // listener.
        addChildClickViewIds(layoutResId, R.id.get_on_reminder, R.id.get_off_reminder);
    }

    /**
     * Resets every row variant before binding. Whole station blocks and the walk section go GONE,
     * while the arrival icons and map logo go INVISIBLE so they keep their space. Marker texts are
     * emptied so that a recycled row never shows another stop's marker.
     */
    private void initView(BaseViewHolder helper) {
        helper.getView(R.id.bus_station_first).setVisibility(View.GONE);
        helper.getView(R.id.bus_station_last).setVisibility(View.GONE);
        helper.getView(R.id.other_station_ly).setVisibility(View.GONE);
        helper.getView(R.id.bus_station_first_0).setVisibility(View.GONE);
        helper.getView(R.id.walk_ly).setVisibility(View.GONE);
        helper.getView(R.id.other_station_0_ly).setVisibility(View.GONE);

        helper.getView(R.id.other_station_p_iv).setVisibility(View.INVISIBLE);
        helper.getView(R.id.other_station_f_iv).setVisibility(View.INVISIBLE);
        helper.getView(R.id.other_station_0_p_iv).setVisibility(View.INVISIBLE);
        helper.getView(R.id.other_station_0_f_iv).setVisibility(View.INVISIBLE);
        helper.getView(R.id.map_logo_ly).setVisibility(View.INVISIBLE);

        helper.getView(R.id.walk_v).setVisibility(View.GONE);
        helper.getView(R.id.walk_distance_ly).setVisibility(View.GONE);

        helper.setText(R.id.first_station_close, "");
        helper.setText(R.id.start_is_on, "");
        helper.setText(R.id.last_station_close, "");
    }

    /**
     * Fake-bolds the text when the item is the isShow stop and clears bold otherwise; recycled
     * rows need the reset because the paint flag stays set.
     */
    private void setTextBold(BaseViewHolder helper, @IdRes int resourceId, LineDetailBean item) {
        TextView tv = helper.getView(resourceId);
        if (item.isShow()) {
            tv.getPaint().setFakeBoldText(true);
        } else {
            tv.getPaint().setFakeBoldText(false);
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LineDetailBean item) {
        // A stop flagged by getShortStation gets the "（离我最近）" suffix in whichever row variant it
        // lands in.
        String station = item.getCurrentStationName();
        if (item.getShortStation()) {
            station = station + "（离我最近）";
        }

        // Has to run before the branches below, because they only turn views on.
        initView(helper);

        // Position decides the variant; in a single-item list the first-row branch wins, so the
        // last-row layout is not used.
        if (helper.getAdapterPosition() == 0) {
            // At position 0 the nearest stop uses the bus_station_first block and any other stop
            // uses bus_station_first_0; in both, a set boarding reminder takes the marker over an
            // alighting one.
            if (item.getShortStation()) {
                helper.getView(R.id.bus_station_first).setVisibility(View.VISIBLE);
                helper.setText(R.id.first_station_name, station);
                if (item.isGetOnNotify()) {
                    helper.setText(R.id.first_station_close, "上");
                } else if (item.isGetOffNotify()) {
                    helper.setText(R.id.first_station_close, "下");
                }
            } else {
                helper.getView(R.id.bus_station_first_0).setVisibility(View.VISIBLE);
                helper.setText(R.id.start_is_city_first, station);
                if (item.isGetOnNotify()) {
                    helper.setText(R.id.start_is_on, "上");
                } else if (item.isGetOffNotify()) {
                    helper.setText(R.id.start_is_on, "下");
                }
            }

        } else if (helper.getAdapterPosition() == getData().size() - 1) {
            // Only status 2 shows the map logo; status 1 and any other value leave it invisible
            // from initView.
            if (item.getArriveStatus() == 1) {
                //未到达

            } else if (item.getArriveStatus() == 2) {
                // 已到达
                helper.getView(R.id.map_logo_ly).setVisibility(View.VISIBLE);
            }

            helper.getView(R.id.bus_station_last).setVisibility(View.VISIBLE);
            helper.setText(R.id.last_station_name, station);
            // The last stop is bold when it is the nearest stop or the isShow stop, whereas middle
            // rows use only isShow.
            if (item.getShortStation() || item.isShow()) {
                ((TextView) helper.getView(R.id.last_station_name)).getPaint().setFakeBoldText(true);
            } else {
                ((TextView) helper.getView(R.id.last_station_name)).getPaint().setFakeBoldText(false);
            }
            if (item.isGetOnNotify()) {
                helper.setText(R.id.last_station_close, "上");
            } else if (item.isGetOffNotify()) {
                helper.setText(R.id.last_station_close, "下");
            }

        } else {
            // Middle rows with a reminder use the other_station_0 block with a "上" or "下" marker;
            // arrival status 1 shows other_station_0_p_iv, 2 shows other_station_0_f_iv, and any
            // other value shows neither.
            if (item.isGetOnNotify()) {
                // 点了上车提醒，显示上车按钮
                helper.getView(R.id.other_station_0_ly).setVisibility(View.VISIBLE);
                helper.setText(R.id.other_station_0_iv, "上");
                helper.setText(R.id.other_station_0_name, station);

                setTextBold(helper, R.id.other_station_0_name, item);

                if (item.getArriveStatus() == 1) {
                    //未到达
                    helper.getView(R.id.other_station_0_p_iv).setVisibility(View.VISIBLE);
                } else if (item.getArriveStatus() == 2) {
                    // 已到达
                    helper.getView(R.id.other_station_0_f_iv).setVisibility(View.VISIBLE);
                }
            } else if (item.isGetOffNotify()) {
                helper.getView(R.id.other_station_0_ly).setVisibility(View.VISIBLE);
                helper.setText(R.id.other_station_0_iv, "下");
                helper.setText(R.id.other_station_0_name, station);

                setTextBold(helper, R.id.other_station_0_name, item);

                if (item.getArriveStatus() == 1) {
                    //未到达
                    helper.getView(R.id.other_station_0_p_iv).setVisibility(View.VISIBLE);
                } else if (item.getArriveStatus() == 2) {
                    // 已到达
                    helper.getView(R.id.other_station_0_f_iv).setVisibility(View.VISIBLE);
                }
            } else {
                // 没点上车提醒、下车提醒
                helper.getView(R.id.other_station_ly).setVisibility(View.VISIBLE);
                // Without a reminder, the plain other_station block is used with the same
                // status-to-icon rule.
                helper.setText(R.id.other_station_name, station);

                if (item.getArriveStatus() == 1) {
                    //未到达
                    helper.getView(R.id.other_station_p_iv).setVisibility(View.VISIBLE);
                } else if (item.getArriveStatus() == 2) {
                    // 已到达
                    helper.getView(R.id.other_station_f_iv).setVisibility(View.VISIBLE);
                }

            }


        }

        // 下一站
        if (item.isShow()) {

            // setGone(id, false) shows a view and true hides it, so the isShow row shows walk_ly
            // and walk_distance_ly and hides walk_v, the reverse of other rows.
            helper.setGone(R.id.walk_ly, false);
            helper.setGone(R.id.walk_v, true);
            helper.setGone(R.id.walk_distance_ly, false);
            // Sets bold on other_station_name whichever block the row actually shows.
            setTextBold(helper, R.id.other_station_name, item);
            // With no bus text, bus_ly is shown and both info lines are hidden; otherwise bus_ly
            // is hidden and one or two info lines are shown.
            if (TextUtils.isEmpty(item.getFirstBusInfo())
                    && TextUtils.isEmpty(item.getSecondBusInfo())) {

                helper.setGone(R.id.bus_ly, false);
                helper.setGone(R.id.first_bus_info_ly, true);
                helper.setGone(R.id.second_bus_info_ly, true);
            } else {
                helper.setGone(R.id.bus_ly, true);
                // Only an empty second text selects the one-line case; an empty first text with a
                // set second text still shows both lines, the first of them empty.
                if (TextUtils.isEmpty(item.getSecondBusInfo())) {
                    helper.setGone(R.id.first_bus_info_ly, false);
                    helper.setText(R.id.bus_warn_info, item.getFirstBusInfo());
                    helper.setGone(R.id.second_bus_info_ly, true);
                    firstBusImage = helper.getView(R.id.first_bus_img);
                    // R.drawable.bus_animation has to be an animation-list, because the background
                    // is cast to AnimationDrawable; setOneShot(false) makes it loop, and the
                    // isRunning check avoids restarting one that is already running.
                    firstBusImage.setBackgroundResource(R.drawable.bus_animation);
                    firstBusAnimation = (AnimationDrawable) firstBusImage.getBackground();
                    firstBusAnimation.setOneShot(false);
                    if (!firstBusAnimation.isRunning()) {
                        firstBusAnimation.start();
                    }
                } else {
                    helper.setGone(R.id.first_bus_info_ly, false);
                    helper.setGone(R.id.second_bus_info_ly, false);
                    helper.setText(R.id.bus_warn_info, item.getFirstBusInfo());
                    helper.setText(R.id.bus_warn_info_2, item.getSecondBusInfo());
                    firstBusImage = helper.getView(R.id.first_bus_img);
                    firstBusImage.setBackgroundResource(R.drawable.bus_animation);
                    firstBusAnimation = (AnimationDrawable) firstBusImage.getBackground();
                    firstBusAnimation.setOneShot(false);
                    if (!firstBusAnimation.isRunning()) {
                        firstBusAnimation.start();
                    }
                    // The second line gets its own drawable and animation, stored in the second
                    // pair of fields.
                    secondBusImage = helper.getView(R.id.second_bus_img);
                    secondBusImage.setBackgroundResource(R.drawable.bus_animation);
                    secondBusAnimation = (AnimationDrawable) secondBusImage.getBackground();
                    secondBusAnimation.setOneShot(false);
                    if (!secondBusAnimation.isRunning()) {
                        secondBusAnimation.start();
                    }
                }
            }

        } else {
            helper.setGone(R.id.walk_ly, true);
            helper.setGone(R.id.walk_v, false);
            helper.setGone(R.id.walk_distance_ly, true);
            setTextBold(helper, R.id.other_station_name, item);
        }

        // With no reminder set, both buttons are enabled and plain. With one set, its button
        // switches to the cancel style and the other is disabled at half alpha, so the other
        // cannot be tapped while one is set.
        TextView onRemind = helper.getView(R.id.get_on_reminder_tv);
        TextView offRemind = helper.getView(R.id.get_off_reminder_tv);
        // 有没有设置过提醒
        if ((!item.isGetOnNotify() && !item.isGetOffNotify())) {
            helper.setText(R.id.get_on_reminder_tv, "上车提醒");
            helper.getView(R.id.get_on_reminder).setEnabled(true);
            helper.getView(R.id.get_on_reminder).setAlpha(1);
            helper.getView(R.id.get_on_reminder).setBackground(getContext().getResources().getDrawable(R.drawable.myloc));
            helper.setTextColor(R.id.get_on_reminder_tv, getContext().getResources().getColor(R.color.B5));
            onRemind.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.mipmap.bus_detail_nt_get_on_icon), null, null, null);

            helper.getView(R.id.get_off_reminder).setAlpha(1);
            helper.setText(R.id.get_off_reminder_tv, "下车提醒");
            helper.getView(R.id.get_off_reminder).setEnabled(true);
            helper.getView(R.id.get_off_reminder).setBackground(getContext().getResources().getDrawable(R.drawable.myloc));
            helper.setTextColor(R.id.get_off_reminder_tv, getContext().getResources().getColor(R.color.B5));
            offRemind.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.mipmap.bus_detail_nt_get_off_icon), null, null, null);

        } else {
            // If both flags are set, the boarding branch wins.
            if (item.isGetOnNotify()) {
                helper.setText(R.id.get_on_reminder_tv, "取消提醒");
                helper.getView(R.id.get_on_reminder).setEnabled(true);
                helper.getView(R.id.get_on_reminder).setAlpha(1);
                helper.getView(R.id.get_on_reminder).setBackground(getContext().getResources().getDrawable(R.drawable.corner_b1));
                helper.setTextColor(R.id.get_on_reminder_tv, getContext().getResources().getColor(R.color.B1));
                onRemind.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.mipmap.bus_detail_on_icon), null, null, null);

                helper.getView(R.id.get_off_reminder).setEnabled(false);
                helper.getView(R.id.get_off_reminder).setAlpha(0.5f);
                helper.getView(R.id.get_off_reminder).setBackground(getContext().getResources().getDrawable(R.drawable.myloc));
                helper.setTextColor(R.id.get_off_reminder_tv, getContext().getResources().getColor(R.color.B5));
                offRemind.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.mipmap.bus_detail_nt_get_off_icon), null, null, null);
            } else if (item.isGetOffNotify()) {
                helper.setText(R.id.get_off_reminder_tv, "取消提醒");
                helper.getView(R.id.get_off_reminder).setEnabled(true);
                helper.getView(R.id.get_off_reminder).setAlpha(1);
                helper.getView(R.id.get_off_reminder).setBackground(getContext().getResources().getDrawable(R.drawable.corner_b1));
                helper.setTextColor(R.id.get_off_reminder_tv, getContext().getResources().getColor(R.color.B1));
                offRemind.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.mipmap.bus_detail_off_icon), null, null, null);

                helper.getView(R.id.get_on_reminder).setEnabled(false);
                helper.getView(R.id.get_on_reminder).setAlpha(0.5f);
                helper.getView(R.id.get_on_reminder).setBackground(getContext().getResources().getDrawable(R.drawable.myloc));
                helper.setTextColor(R.id.get_on_reminder_tv, getContext().getResources().getColor(R.color.B5));
                onRemind.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.mipmap.bus_detail_nt_get_on_icon), null, null, null);
            }
        }


        // The boarding button is shown only when the stop has a real-time bus and getType is 1;
        // convert never changes the alighting button's visibility.
        if (item.isHaveRealTimeBus() && item.getType() == 1) {
            helper.getView(R.id.get_on_reminder).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.get_on_reminder).setVisibility(View.GONE);
        }
    }


}
