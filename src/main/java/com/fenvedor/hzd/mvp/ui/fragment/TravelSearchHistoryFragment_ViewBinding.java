/*
 * Connects the history fragment to its layout. Required views are looked up by id and assigned to
 * the fragment's bound fields. Debouncing click listeners on the frequent-address text and the map
 * pickup button both forward to handleOnClickEvent. Those two clicked views are kept in fields so
 * unbind can detach their listeners later.
 */
package com.fenvedor.hzd.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fenvedor.hzd.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TravelSearchHistoryFragment_ViewBinding implements Unbinder {
    public TravelSearchHistoryFragment target;

    public View view2131297277;
    public View view2131297271;

    @UiThread
    public TravelSearchHistoryFragment_ViewBinding(final TravelSearchHistoryFragment target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.root_poi_recycler_view, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.root_often_address_tv_view, "field 'oftenAddressTextView' and method 'handleOnClickEvent'");
        target.oftenAddressTextView = Utils.castView(view, R.id.root_often_address_tv_view, "field 'oftenAddressTextView'", TextView.class);
        view2131297277 = view;
        // Both listeners call the same handler with the clicked view, and the handler tells the
        // two apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleOnClickEvent(p0);
            }
        });
        target.includeHeadLayout = Utils.findRequiredViewAsType(source, R.id.root_include_time_interval_layout, "field 'includeHeadLayout'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.root_map_pickup_button, "method 'handleOnClickEvent'");
        view2131297271 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleOnClickEvent(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TravelSearchHistoryFragment target = this.target;
        // A second unbind throws, because the first call already set target to null. The
        // fragment's bound fields are nulled and both listeners are removed, so no views stay
        // referenced after unbinding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.oftenAddressTextView = null;
        target.includeHeadLayout = null;

        view2131297277.setOnClickListener(null);
        view2131297277 = null;
        view2131297271.setOnClickListener(null);
        view2131297271 = null;
    }
}
