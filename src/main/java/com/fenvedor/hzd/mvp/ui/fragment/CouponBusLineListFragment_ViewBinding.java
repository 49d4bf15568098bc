package com.fenvedor.hzd.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fenvedor.hzd.R;

import butterknife.internal.Utils;

/**
 * Binds the fragment's list of coupon bus lines from the inflated layout and clears it again on unbind.
 */
public class CouponBusLineListFragment_ViewBinding implements Unbinder {
  public CouponBusLineListFragment target;

  @UiThread
  public CouponBusLineListFragment_ViewBinding(CouponBusLineListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponBusLineListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
