/*
 * Binds a home-screen coupon layout, whose root is a ConstraintLayout, to three AppCompatTextView
 * children. Inflation routes through bind, which checks the three ids in a fixed order: first,
 * second, third. A binding is built only when all three are found; otherwise the first absent one
 * is reported by name.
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

public final class ItemHomeBankCouponLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView firstTextView;

  @NonNull
  public final AppCompatTextView secondTextView;

  @NonNull
  public final AppCompatTextView thirdTextView;

  /**
   * All three text views share one type, so the parameter order must match the field order
   * exactly. Otherwise the fields would silently refer to the wrong views.
   */
  public ItemHomeBankCouponLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView firstTextView, @NonNull AppCompatTextView secondTextView,
      @NonNull AppCompatTextView thirdTextView) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBankCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root's layout attributes cannot be resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBankCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is passed only for layout params. attachToParent then decides
    // separately whether addView runs, and a true flag with a null parent fails at that call.
    View root = inflater.inflate(2131493120, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBankCouponLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // This stage and the next use consecutive ids, but each is checked on its own. For example,
      // if the first two exist and the third is absent, the exception names the third id.
      id = 2131298156;
      AppCompatTextView firstTextView = rootView.findViewById(id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131298157;
      AppCompatTextView secondTextView = rootView.findViewById(id);
      if (secondTextView == null) {
        break missingId;
      }

      id = 2131298192;
      AppCompatTextView thirdTextView = rootView.findViewById(id);
      if (thirdTextView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs last, after all three text views are confirmed.
      return new ItemHomeBankCouponLayoutBinding((ConstraintLayout) rootView, firstTextView,
          secondTextView, thirdTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
