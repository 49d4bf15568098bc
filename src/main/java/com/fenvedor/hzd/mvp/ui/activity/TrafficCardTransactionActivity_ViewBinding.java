/*
 * Finds the tab strip and the ViewPager by id under the activity's decor view and assigns them to
 * its public fields; unbind() clears both and throws if it is called a second time.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;

import butterknife.internal.Utils;

public class TrafficCardTransactionActivity_ViewBinding implements Unbinder {
  public TrafficCardTransactionActivity target;

  @UiThread
  public TrafficCardTransactionActivity_ViewBinding(TrafficCardTransactionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrafficCardTransactionActivity_ViewBinding(TrafficCardTransactionActivity target,
      View source) {
    this.target = target;

    // Required lookups fail fast if the layout does not contain these ids.
    target.transactionTab = Utils.findRequiredViewAsType(source, 2131298112, "field 'transactionTab'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, 2131298449, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrafficCardTransactionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.transactionTab = null;
    target.mViewPager = null;
  }
}
