/*
 * Binds a coupon row whose ConstraintLayout root holds a single image found by id. Both inflate
 * overloads inflate the row detached, optionally attach it, and call bind. bind throws a
 * NullPointerException naming the image's id when the image is missing; otherwise it returns a
 * binding over the cast root and the image.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemRedEnvelopeCouponsLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView couponIcon;

  public ItemRedEnvelopeCouponsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView couponIcon) {
    this.rootView = rootView;
    this.couponIcon = couponIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedEnvelopeCouponsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedEnvelopeCouponsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false, and the explicit addView attaches the root only when
    // attachToParent is true, so a null parent is valid only with false.
    View root = inflater.inflate(2131493146, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedEnvelopeCouponsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, any exception thrown below always names 2131297640.
    missingId: {
      id = 2131297640;
      ImageView couponIcon = rootView.findViewById(id);
      if (couponIcon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root fails this cast with
      // ClassCastException before the binding exists.
      return new ItemRedEnvelopeCouponsLayoutBinding((ConstraintLayout) rootView, couponIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
