/*
 * Connects a HomeRecommendFragment's recyclerView field to the view with id recycler_view inside
 * the given root view, and clears that field again on unbind.
 */
package com.fenvedor.hzd.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fenvedor.hzd.R;

import butterknife.internal.Utils;

public class HomeRecommendFragment_ViewBinding implements Unbinder {
  public HomeRecommendFragment target;

  @UiThread
  public HomeRecommendFragment_ViewBinding(HomeRecommendFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRecommendFragment target = this.target;
    // Each binding can be released only once. target is nulled first, so a second unbind call
    // throws instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
