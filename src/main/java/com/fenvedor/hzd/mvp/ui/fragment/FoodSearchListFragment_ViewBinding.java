/*
 * Binds FoodSearchListFragment's views: the constructor looks up R.id.recycler_view in source and
 * assigns it to recyclerView, failing when it is missing or of the wrong type. unbind clears the
 * field and the target, and a second unbind throws IllegalStateException.
 */
package com.fenvedor.hzd.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fenvedor.hzd.R;

import butterknife.internal.Utils;

public class FoodSearchListFragment_ViewBinding implements Unbinder {
  public FoodSearchListFragment target;

  @UiThread
  public FoodSearchListFragment_ViewBinding(FoodSearchListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.<RecyclerView>findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodSearchListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
