/*
 * Binds the two views of MessageCategoryListActivity by id into its public fields, and unbind
 * clears them again. The one-argument constructor searches the activity's window decor view, and
 * the two-argument one searches a given root view.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fenvedor.hzd.R;
import com.fenvedor.hzd.mvp.ui.widget.view.MySwipeRefreshLayout;

import butterknife.internal.Utils;

public class MessageCategoryListActivity_ViewBinding implements Unbinder {
  public MessageCategoryListActivity target;

  @UiThread
  public MessageCategoryListActivity_ViewBinding(MessageCategoryListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageCategoryListActivity_ViewBinding(MessageCategoryListActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type; the quoted
    // field name is used in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSwipeRefreshLayout'", MySwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageCategoryListActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
