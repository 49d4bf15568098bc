/*
 * Binds a layout that is a single RecyclerView and exposes it both as the root and as rcy. bind
 * does no child lookup: it checks that the view is non-null and casts it, so both fields point to
 * the same object.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentCouponBusLineListLayoutBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView rcy;

  public FragmentCouponBusLineListLayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rcy) {
    this.rootView = rootView;
    this.rcy = rcy;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponBusLineListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponBusLineListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493075, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponBusLineListLayoutBinding bind(@NonNull View rootView) {
    // This explicit check is needed because no findViewById call runs here to fail first; a null
    // root is reported as a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RecyclerView.
    RecyclerView rcy = (RecyclerView) rootView;

    return new FragmentCouponBusLineListLayoutBinding((RecyclerView) rootView, rcy);
  }
}
