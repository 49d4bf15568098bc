/*
 * Connects an activity's tab strip, pager and back control to its layout with ButterKnife. The
 * two-argument constructor fills the activity's `slidingTabLayout` and `viewPager` fields and
 * routes back-control clicks to `handleOnClickEvent`. `unbind` later clears those fields and the
 * listener.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.fenvedor.hzd.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CouponBusLineActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by `unbind`, which is how a second `unbind` call is detected.
   */
  public CouponBusLineActivity target;

  /**
   * Kept only so `unbind` can remove its click listener.
   */
  public View toolbarBackView;

  @UiThread
  public CouponBusLineActivity_ViewBinding(CouponBusLineActivity target) {
    // Binds against the whole window, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponBusLineActivity_ViewBinding(final CouponBusLineActivity target, View source) {
    this.target = target;

    View view;
    // Throws if `common_stl` is absent or is not a `SlidingTabLayout`; the quoted text appears in
    // that error.
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.common_stl, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.common_vp, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'handleOnClickEvent'");
    toolbarBackView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps runs
    // `handleOnClickEvent` once.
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
    CouponBusLineActivity target = this.target;
    // Clearing `target` first makes a second call fail here instead of running on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingTabLayout = null;
    target.viewPager = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
