/*
 * Connects the result fragment to its layout. The tab strip, pager, date row and departure label
 * are looked up by id as required views and assigned to the fragment's fields. The date row gets a
 * debouncing click listener that opens showDatePickViewDialog. The date row is also kept in a
 * field so unbind can remove that listener.
 */
package com.fenvedor.hzd.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.fenvedor.hzd.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TravelSearchResultFragment_ViewBinding implements Unbinder {
    public TravelSearchResultFragment target;

    public View view2131298051;

    @UiThread
    public TravelSearchResultFragment_ViewBinding(final TravelSearchResultFragment target, View source) {
        this.target = target;

        View view;
        target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.page_navigator_navigator_strip, "field 'commonTabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_compat, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.root_date_select_layout, "field 'startDateItem' and method 'showDatePickViewDialog'");
        target.startDateItem = Utils.castView(view, R.id.root_date_select_layout, "field 'startDateItem'", LinearLayout.class);
        view2131298051 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showDatePickViewDialog();
            }
        });
        target.startOffTime = Utils.findRequiredViewAsType(source, R.id.page_header_top_bar, "field 'startOffTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TravelSearchResultFragment target = this.target;
        // Calling unbind twice throws, because target is cleared on the first call. All four bound
        // fields are nulled and the date row's listener is removed, so the fragment no longer
        // holds its views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTabLayout = null;
        target.viewPager = null;
        target.startDateItem = null;
        target.startOffTime = null;

        view2131298051.setOnClickListener(null);
        view2131298051 = null;
    }
}
