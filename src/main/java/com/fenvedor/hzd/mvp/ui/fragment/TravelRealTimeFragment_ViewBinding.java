/*
 * Connects the views of a TravelRealTimeFragment layout to that fragment's fields and routes
 * clicks on seven views to its handleOnClickEvent. The constructor looks each view up in the given
 * root and fails for any required id that is missing. It keeps the clickable views in its own
 * fields so that unbind can take their listeners off, clear the fragment's fields and drop the
 * fragment; unbind may run only once per binding.
 */
package com.fenvedor.hzd.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fenvedor.hzd.R;
import com.stx.xhb.androidx.XBanner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TravelRealTimeFragment_ViewBinding implements Unbinder {

    /**
     * The bound fragment; it becomes null in unbind, which is what the second-call check tests.
     */
    public TravelRealTimeFragment target;

    /**
     * Held only so unbind can remove the click listeners from these seven views.
     */
    public View collectionHomeMoreView;
    public View homeAlarmClickView;
    public View clickViewFirst;
    public View clickViewSecond;
    public View clickViewThird;
    public View clickViewFourth;
    public View clickViewFifth;

    @UiThread
    public TravelRealTimeFragment_ViewBinding(final TravelRealTimeFragment fragment, View source) {
        this.target = fragment;

        fragment.collectionHomeLL = Utils.findRequiredViewAsType(source, R.id.collection_home_parent, "field 'collectionHomeLL'", LinearLayout.class);
        // The view is looked up once as a plain View for the listener and then cast for the field;
        // the description string appears in the error if the id is absent or the view has another
        // type.
        View collectionHomeMoreView = Utils.findRequiredView(source, R.id.collection_home_more, "field 'collectionHomeMore' and method 'handleOnClickEvent'");
        fragment.collectionHomeMore = Utils.castView(collectionHomeMoreView, R.id.collection_home_more, "field 'collectionHomeMore'", ImageView.class);
        this.collectionHomeMoreView = collectionHomeMoreView;
        // ButterKnife's debouncing listener drops a repeat click that arrives before the first one
        // has been dispatched, so a quick double tap reaches handleOnClickEvent once.
        collectionHomeMoreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                fragment.handleOnClickEvent(source);
            }
        });
        fragment.attentionHomeCardView = Utils.findRequiredViewAsType(source, R.id.fragment_home_real_time_attention_view, "field 'attentionHomeCardView'", CardView.class);
        fragment.bannerViewPager = Utils.findRequiredViewAsType(source, R.id.home_banner_vp, "field 'bannerViewPager'", XBanner.class);
        fragment.collRecyler = Utils.findRequiredViewAsType(source, R.id.home_collection_recycle, "field 'collRecyler'", RecyclerView.class);
        fragment.nearStationRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_home_nearby_bus_station_list, "field 'nearStationRecyclerView'", RecyclerView.class);
        fragment.nearHomeTitle = Utils.findRequiredViewAsType(source, R.id.fragment_home_nearby_bus_station_current_address, "field 'nearHomeTitle'", TextView.class);
        // Same lookup-then-cast pattern; the handler receives the clicked view as its source, so
        // handleOnClickEvent can tell the seven views apart by id.
        View homeAlarmClickView = Utils.findRequiredView(source, R.id.home_alarm_view, "field 'homeAlarmView' and method 'handleOnClickEvent'");
        fragment.homeAlarmView = Utils.castView(homeAlarmClickView, R.id.home_alarm_view, "field 'homeAlarmView'", ConstraintLayout.class);
        this.homeAlarmClickView = homeAlarmClickView;
        homeAlarmClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                fragment.handleOnClickEvent(source);
            }
        });
        fragment.homeAlarmGroup = Utils.findRequiredViewAsType(source, R.id.fragment_home_real_time_weather_open, "field 'homeAlarmGroup'", Group.class);
        fragment.homeAlarmContent = Utils.findRequiredViewAsType(source, R.id.alarm_home_content, "field 'homeAlarmContent'", TextView.class);
        fragment.homeAlarmOrientation = Utils.findRequiredViewAsType(source, R.id.alarm_home_orientation, "field 'homeAlarmOrientation'", TextView.class);

        (this.clickViewFirst = Utils.findRequiredView(source, R.id.item_travel_select, "method 'handleOnClickEvent'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                fragment.handleOnClickEvent(source);
            }
        });
        (this.clickViewSecond = Utils.findRequiredView(source, R.id.travel_select_zxing, "method 'handleOnClickEvent'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                fragment.handleOnClickEvent(source);
            }
        });
        (this.clickViewThird = Utils.findRequiredView(source, R.id.ture_to_chat, "method 'handleOnClickEvent'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                fragment.handleOnClickEvent(source);
            }
        });
        (this.clickViewFourth = Utils.findRequiredView(source, R.id.bus_trip_alarm, "method 'handleOnClickEvent'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                fragment.handleOnClickEvent(source);
            }
        });
        (this.clickViewFifth = Utils.findRequiredView(source, R.id.bus_trip_close, "method 'handleOnClickEvent'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                fragment.handleOnClickEvent(source);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call finds the target already null and throws instead of clearing twice.
        TravelRealTimeFragment target = this.target;
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the fragment's fields lets the destroyed views be collected while the fragment
        // object lives on.
        target.collectionHomeLL = null;
        target.collectionHomeMore = null;
        target.attentionHomeCardView = null;
        target.bannerViewPager = null;
        target.collRecyler = null;
        target.nearStationRecyclerView = null;
        target.nearHomeTitle = null;
        target.homeAlarmView = null;
        target.homeAlarmGroup = null;
        target.homeAlarmContent = null;
        target.homeAlarmOrientation = null;

        // Removing the listeners drops the anonymous listeners, which hold the fragment, from
        // views that may outlive the binding.
        this.collectionHomeMoreView.setOnClickListener(null);
        this.collectionHomeMoreView = null;
        this.homeAlarmClickView.setOnClickListener(null);
        this.homeAlarmClickView = null;
        this.clickViewFirst.setOnClickListener(null);
        this.clickViewFirst = null;
        this.clickViewSecond.setOnClickListener(null);
        this.clickViewSecond = null;
        this.clickViewThird.setOnClickListener(null);
        this.clickViewThird = null;
        this.clickViewFourth.setOnClickListener(null);
        this.clickViewFourth = null;
        this.clickViewFifth.setOnClickListener(null);
        this.clickViewFifth = null;
    }
}
