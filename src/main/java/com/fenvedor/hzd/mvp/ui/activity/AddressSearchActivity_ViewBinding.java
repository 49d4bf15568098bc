/*
 * Binds AddressSearchActivity's views from a root view: it fills the search-box field and gives
 * the back icon a debounced click listener that calls killMyself. unbind clears the field and the
 * listener.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.fenvedor.hzd.R;
import com.xw.repo.XEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddressSearchActivity_ViewBinding implements Unbinder {
  public AddressSearchActivity target;

  public View backView;

  @UiThread
  public AddressSearchActivity_ViewBinding(AddressSearchActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressSearchActivity_ViewBinding(final AddressSearchActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookup throws when the view is missing, so the layout must contain
    // this id.
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", XEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_head_back, "method 'killMyself'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.killMyself();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressSearchActivity target = this.target;
    // Only one unbind is allowed; clearing target makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearch = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
