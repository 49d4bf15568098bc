/*
 * Gives typed access to the coupon-goods search item, whose ConstraintLayout root holds one image
 * and three text views. inflate builds the tree from a layout resource and passes it to bind. bind
 * finds each child by id in order and throws a NullPointerException naming the first missing
 * resource. Once all four are found, it stores them together with the root.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemHomeSearchCouponGoodsLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatTextView couponView;

  @NonNull
  public final AppCompatTextView priceView;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * The constructor only keeps references. bind is the path that checks that each one exists.
   */
  public ItemHomeSearchCouponGoodsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull AppCompatTextView couponView,
      @NonNull AppCompatTextView priceView, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.image = image;
    this.couponView = couponView;
    this.priceView = priceView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSearchCouponGoodsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSearchCouponGoodsLayoutBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent shapes the root's layout parameters without attaching it. addView attaches it
    // only when requested, and that requires a non-null parent.
    View root = inflater.inflate(2131493130, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSearchCouponGoodsLayoutBinding bind(@NonNull View rootView) {
    // A missing view records its id and breaks out to the error below.
    int id;
    // The lookups stop at the first failure. For example, with couponView and titleView both
    // absent, only couponView's id reaches the error message.
    missingId: {
      ImageView image = rootView.findViewById(2131297330);
      if (image == null) {
        id = 2131297330;
        break missingId;
      }

      AppCompatTextView couponView = rootView.findViewById(2131298247);
      if (couponView == null) {
        id = 2131298247;
        break missingId;
      }

      AppCompatTextView priceView = rootView.findViewById(2131298248);
      if (priceView == null) {
        id = 2131298248;
        break missingId;
      }

      AppCompatTextView titleView = rootView.findViewById(2131298249);
      if (titleView == null) {
        id = 2131298249;
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ItemHomeSearchCouponGoodsLayoutBinding((ConstraintLayout) rootView, image,
          couponView, priceView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
