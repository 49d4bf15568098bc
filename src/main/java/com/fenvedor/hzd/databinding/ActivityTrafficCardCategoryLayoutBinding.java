/*
 * Binds a layout whose LinearLayout root holds an included toolbar and a RecyclerView. inflate
 * creates the view tree and bind looks up both children, binding the toolbar's root as a nested
 * binding. If either id is missing, bind throws a NullPointerException that names it.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityTrafficCardCategoryLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Keeps the root and the list, storing each exactly as passed.
   */
  public ActivityTrafficCardCategoryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarLayoutBinding toolbarLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrafficCardCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrafficCardCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from the parent, yet still
    // returns the layout root that bind searches.
    View root = inflater.inflate(2131492960, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrafficCardCategoryLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The toolbar is looked up and bound before the list. A missing toolbar is therefore
      // reported even when the list id is also missing, and a failure inside the toolbar's bind
      // stops the list lookup.
      id = 2131298067;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      CommonToolbarLayoutBinding binding_toolbarLayout =
          CommonToolbarLayoutBinding.bind(toolbarLayout);

      id = 2131298104;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast means a root that is not a LinearLayout throws ClassCastException.
      return new ActivityTrafficCardCategoryLayoutBinding((LinearLayout) rootView,
          binding_toolbarLayout, recyclerView);
    }
    // Reached only through a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
