/*
 * Inflates the coupon list layout and resolves its RecyclerView and an included toolbar by ID,
 * producing a holder rooted in a ConstraintLayout. Both inflate overloads end in bind, which
 * throws a NullPointerException naming the first ID it cannot find.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the coupon list layout's views. The elevated toolbar container must exist for bind to
 * succeed, and its binding is kept as a field alongside the list.
 */
public final class ActivityCouponListLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * This field is a nested binding, not a View; the toolbar's own views are reached through its
   * fields.
   */
  @NonNull
  public final CommonToolbarElevationLayoutBinding titleLayout;

  public ActivityCouponListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRecyclerView,
      @NonNull CommonToolbarElevationLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's own root is returned for bind; attaching
    // happens through addView only when requested and needs a non-null parent.
    View root = inflater.inflate(2131492915, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The RecyclerView is checked before the toolbar, so a layout lacking both reports the
    // RecyclerView's ID.
    missingId: {
      id = 2131296875;
      RecyclerView mRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = 2131298067;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested bind applies its own required-view checks and can throw before this holder is
      // built.
      CommonToolbarElevationLayoutBinding binding_titleLayout = CommonToolbarElevationLayoutBinding.bind(titleLayout);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityCouponListLayoutBinding((ConstraintLayout) rootView, mRecyclerView,
          binding_titleLayout);
    }
    // getResourceName gives the ID's full resource name for the message, and throws
    // Resources.NotFoundException if the ID is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
