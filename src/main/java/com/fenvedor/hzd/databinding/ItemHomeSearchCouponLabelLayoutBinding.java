/*
 * Gives typed access to the coupon label search item: a ConstraintLayout root holding a single
 * AppCompatTextView. Both inflate methods build the tree from a layout resource and delegate to
 * bind. bind looks up the label by id and throws a NullPointerException naming the resource if it
 * is absent.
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

public final class ItemHomeSearchCouponLabelLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView labelView;

  public ItemHomeSearchCouponLabelLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView labelView) {
    this.rootView = rootView;
    this.labelView = labelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSearchCouponLabelLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root is left detached and has no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSearchCouponLabelLayoutBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent here is used only for layout parameters. The addView call attaches the root on
    // request and needs a non-null parent.
    View root = inflater.inflate(2131493131, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSearchCouponLabelLayoutBinding bind(@NonNull View rootView) {
    // A missing view records its id and breaks out to the error below.
    int id;
    missingId: {
      AppCompatTextView labelView = rootView.findViewById(2131296868);
      if (labelView == null) {
        id = 2131296868;
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other type fails this cast with
      // ClassCastException, not the missing-view error.
      return new ItemHomeSearchCouponLabelLayoutBinding((ConstraintLayout) rootView, labelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
