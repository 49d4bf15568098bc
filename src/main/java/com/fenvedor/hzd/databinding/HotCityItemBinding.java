/*
 * Binds one inflated layout whose LinearLayout root holds a single ScrollWithGridView, exposing
 * both as final fields. The inflate overloads create the view and pass it to bind, which throws a
 * NullPointerException naming the id when the grid view is not found.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvedor.hzd.mvp.ui.widget.view.ScrollWithGridView;

public final class HotCityItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ScrollWithGridView scrollGridView;

  public HotCityItemBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollWithGridView scrollGridView) {
    this.rootView = rootView;
    this.scrollGridView = scrollGridView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; addView below attaches instead, which needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(2131493101, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotCityItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = 2131297165;
      ScrollWithGridView scrollGridView = rootView.findViewById(id);
      if (scrollGridView == null) {
        break missingId;
      }

      // The root itself is cast, not searched for, so a root of any other type throws
      // ClassCastException here.
      return new HotCityItemBinding((LinearLayout) rootView, scrollGridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
