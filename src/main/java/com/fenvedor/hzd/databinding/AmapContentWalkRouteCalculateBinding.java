/*
 * Wraps a layout whose only bound view is its ConstraintLayout root, so bind needs no child
 * lookups and simply checks and casts the root.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AmapContentWalkRouteCalculateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public AmapContentWalkRouteCalculateBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmapContentWalkRouteCalculateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmapContentWalkRouteCalculateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(2131492988, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmapContentWalkRouteCalculateBinding bind(@NonNull View rootView) {
    // With no child ids to look up, the missing-view path reduces to this explicit null check on
    // the root itself.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here; nothing else can fail
    // once the null check passes.
    return new AmapContentWalkRouteCalculateBinding((ConstraintLayout) rootView);
  }
}
