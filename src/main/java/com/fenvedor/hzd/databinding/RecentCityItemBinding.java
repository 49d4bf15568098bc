/*
 * Binds a recent-city list item, a title and a ScrollWithGridView under an AutoLinearLayout root,
 * into final fields through bind. Both inflate overloads call bind after creating the view tree.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvedor.hzd.R;
import com.fenvedor.hzd.mvp.ui.widget.view.ScrollWithGridView;
import com.zhy.autolayout.AutoLinearLayout;

public final class RecentCityItemBinding implements ViewBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final ScrollWithGridView gridView;

  @NonNull
  public final TextView title;

  public RecentCityItemBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ScrollWithGridView gridView, @NonNull TextView title) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.title = title;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only as a source of layout params; the explicit addView runs only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.recent_city_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentCityItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The view comes from the grid_view id but is exposed as gridView; a failed lookup sets no
      // field and ends in the exception below.
      id = R.id.grid_view;
      ScrollWithGridView gridView = (ScrollWithGridView) rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The inflated layout's top-level view must be an AutoLinearLayout; any other type throws
      // ClassCastException here.
      return new RecentCityItemBinding((AutoLinearLayout) rootView, gridView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
