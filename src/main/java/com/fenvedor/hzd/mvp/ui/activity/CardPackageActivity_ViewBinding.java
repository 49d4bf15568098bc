/*
 * Binds CardPackageActivity's RecyclerView field by id and releases it again. The one-argument
 * constructor searches the window's decor view. findRequiredViewAsType throws if the id is missing
 * or if the view has a different type.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fenvedor.hzd.R;

import butterknife.internal.Utils;

public class CardPackageActivity_ViewBinding implements Unbinder {
  public CardPackageActivity target;

  @UiThread
  public CardPackageActivity_ViewBinding(CardPackageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardPackageActivity_ViewBinding(CardPackageActivity target, View source) {
    this.target = target;

    target.cardRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_card_package_rv, "field 'cardRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardPackageActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardRecyclerView = null;
  }
}
