/*
 * Binds the fragment's recyclerView field to the view with that id inside the given root, and
 * clears the field again on unbind. unbind may run only once: a second call throws
 * IllegalStateException because the target is already released.
 */
package com.fenvedor.hzd.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fenvedor.hzd.R;

import butterknife.internal.Utils;

public class AddressSearchAssociatedWordsFragment_ViewBinding implements Unbinder {
  public AddressSearchAssociatedWordsFragment target;

  @UiThread
  public AddressSearchAssociatedWordsFragment_ViewBinding(
      AddressSearchAssociatedWordsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressSearchAssociatedWordsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
