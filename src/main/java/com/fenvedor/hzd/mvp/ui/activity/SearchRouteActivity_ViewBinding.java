/*
 * Connects a SearchRouteActivity's routeRecyclerView field to the view with id
 * route_recycler_view, searched under the window's decor view unless another root is given. unbind
 * clears the field, and a second unbind throws IllegalStateException.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fenvedor.hzd.R;

import butterknife.internal.Utils;

public class SearchRouteActivity_ViewBinding implements Unbinder {
  public SearchRouteActivity target;

  @UiThread
  public SearchRouteActivity_ViewBinding(SearchRouteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchRouteActivity_ViewBinding(SearchRouteActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a RecyclerView. The string names the field in that
    // error.
    target.routeRecyclerView = Utils.findRequiredViewAsType(source, R.id.route_recycler_view, "field 'routeRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchRouteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.routeRecyclerView = null;
  }
}
