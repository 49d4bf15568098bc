/*
 * Binds the traffic card detail screen, a ConstraintLayout root, to typed view references. inflate
 * builds the view tree from a layout resource and passes it to bind, which looks up a banner and
 * three included sections and throws as soon as one is absent. Callers reach views through the
 * returned object's public fields and getRoot.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.stx.xhb.androidx.XBanner;

public final class ActivityTrafficCardDetailLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final XBanner xBanner;

  public ActivityTrafficCardDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewTrafficCardCloudInfoLayoutBinding includeTrafficCardCloudInfo,
      @NonNull ViewTrafficCardDetailInfoLayoutBinding includeTrafficCardDetailInfo,
      @NonNull XBanner xBanner, @NonNull CommonToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.xBanner = xBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrafficCardDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrafficCardDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can derive layout params from
    // it without adding the view. Attaching happens below, so parent must be non-null whenever
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(2131492962, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrafficCardDetailLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported.
    int id;
    missingId: {
      id = 2131296712;
      // An included layout is found by its include id, and then its own binding class binds the
      // views inside it. That nested bind can throw for its own missing views.
      View includeTrafficCardCloudInfo = rootView.findViewById(id);
      if (includeTrafficCardCloudInfo == null) {
        break missingId;
      }
      ViewTrafficCardCloudInfoLayoutBinding binding_includeTrafficCardCloudInfo = ViewTrafficCardCloudInfoLayoutBinding.bind(includeTrafficCardCloudInfo);

      id = 2131296728;
      View includeTrafficCardDetailInfo = rootView.findViewById(id);
      if (includeTrafficCardDetailInfo == null) {
        break missingId;
      }
      ViewTrafficCardDetailInfoLayoutBinding binding_includeTrafficCardDetailInfo = ViewTrafficCardDetailInfoLayoutBinding.bind(includeTrafficCardDetailInfo);

      id = 2131296740;
      XBanner xBanner = rootView.findViewById(id);
      if (xBanner == null) {
        break missingId;
      }

      id = 2131298067;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      CommonToolbarLayoutBinding binding_toolbarLayout = CommonToolbarLayoutBinding.bind(toolbarLayout);

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityTrafficCardDetailLayoutBinding((ConstraintLayout) rootView,
          binding_includeTrafficCardCloudInfo, binding_includeTrafficCardDetailInfo, xBanner,
          binding_toolbarLayout);
    }
    // Only the first missing id in lookup order is reported, because the break skips all later
    // lookups. getResourceName turns the number into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
