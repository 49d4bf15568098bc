/*
 * Butter Knife binding for BusStationDetailActivity. The constructor looks up each bound view
 * under the source root, defaulting to the window's decor view, and assigns it to the activity's
 * fields. It also attaches debounced click listeners on the change and back controls that forward
 * to handleOnClickEvent. unbind reverses this: it nulls the fields and removes the listeners, and
 * a second call throws IllegalStateException.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.amap.api.maps.MapView;
import com.fenvedor.hzd.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Generated class from Butter Knife. Do not modify!
 */
public class BusStationDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; set to null by unbind, which marks the binding as cleared.
     */
    public BusStationDetailActivity target;

    /**
     * Kept only so that unbind can remove the click listeners.
     */
    public View changeView;
    public View backView;

    @UiThread
    public BusStationDetailActivity_ViewBinding(BusStationDetailActivity target) {
        // Uses the decor view as the lookup root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BusStationDetailActivity_ViewBinding(final BusStationDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an exception naming the field when the view is missing
        // or of the wrong type.
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.mMapView, "field 'mMapView'", MapView.class);
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", LinearLayout.class);
        target.lineRecyclerView = Utils.findRequiredViewAsType(source, R.id.lineRecyclerView, "field 'lineRecyclerView'", RecyclerView.class);
        target.throughBusRecyclerView = Utils.findRequiredViewAsType(source, R.id.throughBusRecyclerView, "field 'throughBusRecyclerView'", RecyclerView.class);
        // change is both a bound field and a click target, so it is looked up once and then cast.
        view = Utils.findRequiredView(source, R.id.change, "field 'change' and method 'handleOnClickEvent'");
        target.change = Utils.castView(view, R.id.change, "field 'change'", LinearLayout.class);
        changeView = view;
        // DebouncingOnClickListener ignores clicks that arrive immediately after another one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.handleOnClickEvent(clickedView);
            }
        });
        target.mStationName = Utils.findRequiredViewAsType(source, R.id.mStationName, "field 'mStationName'", TextView.class);
        target.throughBusMore = Utils.findRequiredViewAsType(source, R.id.throughBusMore, "field 'throughBusMore'", ImageView.class);
        target.throughBusRl = Utils.findRequiredViewAsType(source, R.id.throughBusRl, "field 'throughBusRl'", RelativeLayout.class);
        // backView is only a click target and is not assigned to any activity field.
        view = Utils.findRequiredView(source, R.id.backView, "method 'handleOnClickEvent'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.handleOnClickEvent(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BusStationDetailActivity target = this.target;
        // Guards against a second unbind, whose target would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMapView = null;
        target.coordinatorLayout = null;
        target.cardView = null;
        target.lineRecyclerView = null;
        target.throughBusRecyclerView = null;
        target.change = null;
        target.mStationName = null;
        target.throughBusMore = null;
        target.throughBusRl = null;

        // Detaching the listeners stops cleared views from calling back into the activity.
        changeView.setOnClickListener(null);
        changeView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
