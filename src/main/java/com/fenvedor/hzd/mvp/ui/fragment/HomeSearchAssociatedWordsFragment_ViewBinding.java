/*
 * Connects HomeSearchAssociatedWordsFragment.recyclerView to the required view with id
 * recycler_view in the given root. It fails at bind time if that view is absent or not a
 * RecyclerView, and nulls the field on unbind.
 */
package com.fenvedor.hzd.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fenvedor.hzd.R;

import butterknife.internal.Utils;

public class HomeSearchAssociatedWordsFragment_ViewBinding implements Unbinder {
  public HomeSearchAssociatedWordsFragment target;

  @UiThread
  public HomeSearchAssociatedWordsFragment_ViewBinding(HomeSearchAssociatedWordsFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSearchAssociatedWordsFragment target = this.target;
    // A second unbind throws, since the first call cleared target. Afterwards the fragment's
    // recyclerView is null, which onSearchTipsDataResult checks for.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
