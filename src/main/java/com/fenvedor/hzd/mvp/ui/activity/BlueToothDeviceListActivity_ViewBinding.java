/*
 * Binds the activity's views and back-button click with ButterKnife, and releases them in unbind.
 * The one-argument constructor searches the window's decor view. The two-argument one looks up
 * each view by id, failing if a view is missing or of the wrong type, and routes back-button
 * clicks through a debouncing listener to handleOnClickEvent.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.galnotra.widget.LoadingView;
import com.fenvedor.hzd.R;
import com.stx.xhb.androidx.XBanner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BlueToothDeviceListActivity_ViewBinding implements Unbinder {

    public BlueToothDeviceListActivity target;

    /**
     * Kept so unbind can detach the click listener.
     */
    public View clickView;

    @UiThread
    public BlueToothDeviceListActivity_ViewBinding(BlueToothDeviceListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BlueToothDeviceListActivity_ViewBinding(final BlueToothDeviceListActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.blue_tooth_device_list, "field 'mRecyclerView'", RecyclerView.class);

        target.mAdvertRecyclerView = Utils.findRequiredViewAsType(source, R.id.blue_tooth_device_advert_list, "field 'mAdvertRecyclerView'", RecyclerView.class);

        target.bannerViewPager = Utils.findRequiredViewAsType(source, R.id.bannerViewPager, "field 'bannerViewPager'", XBanner.class);

        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);

        clickView = Utils.findRequiredView(source, R.id.back_btn, "method 'handleOnClickEvent'");
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.handleOnClickEvent(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BlueToothDeviceListActivity target = this.target;
        // A second unbind throws because target is already null. Nulling target first marks the
        // bindings as cleared before the view fields are released.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;
        target.mAdvertRecyclerView = null;
        target.bannerViewPager = null;
        target.loadingView = null;

        clickView.setOnClickListener(null);
        clickView = null;
    }
}
