/*
 * Binds the clear-search-history layout: inflate loads it and hands the root to bind, which looks
 * up the clClear text view and a divider view, wraps the divider in CommonDividerLayoutBinding,
 * and builds the instance. getRoot returns the ConstraintLayout root that bind was given.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.jaaksi.pickerview.R;

public final class ViewClearSearchHistoryLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView clClear;

  public ViewClearSearchHistoryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView clClear, @NonNull CommonDividerLayoutBinding mDivider) {
    this.rootView = rootView;
    this.clClear = clClear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClearSearchHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClearSearchHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root here; attaching is done by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(com.fenvedor.hzd.R.layout.view_clear_search_history_layout,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClearSearchHistoryLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // id is set before each search, so the throw below reports whichever of the two lookups came
    // back null first.
    missingId: {
      id = com.fenvedor.hzd.R.id.clClear;
      AppCompatTextView clClear = rootView.findViewById(id);
      if (clClear == null) {
        break missingId;
      }

      id = R.id.divider;
      View mDivider = rootView.findViewById(id);
      if (mDivider == null) {
        break missingId;
      }
      // The divider's binding is built from the view just found, so that class's own bind runs on
      // it before this instance exists.
      CommonDividerLayoutBinding binding_mDivider = CommonDividerLayoutBinding.bind(mDivider);

      return new ViewClearSearchHistoryLayoutBinding((ConstraintLayout) rootView, clClear,
          binding_mDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
