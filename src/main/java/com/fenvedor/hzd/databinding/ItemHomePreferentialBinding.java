/*
 * Binds a layout with a ConstraintLayout root to seven children: a plain View, five TextViews and
 * one AppCompatTextView. These form label and value pairs for three kinds of entries. bind
 * resolves them in a fixed order, starting with the plain view and ending with the
 * AppCompatTextView. It constructs the binding only after all seven are found and reports the
 * first absent one by resource name. Both inflate overloads produce the view tree and then call
 * bind, so every path to a finished instance goes through the same checks.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemHomePreferentialBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is typed as plain View, so any kind of view under its id satisfies bind.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView goatCouponsTextView;

  @NonNull
  public final TextView goatCouponsValueTextView;

  @NonNull
  public final TextView giftCouponTextView;

  @NonNull
  public final TextView giftCouponValueTextView;

  @NonNull
  public final TextView exchangeCodeTextView;

  /**
   * Unlike the other value fields, this one is an AppCompatTextView, so its lookup rejects a plain
   * TextView with a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView exchangeCodeValueTextView;

  /**
   * Five of the parameters share the TextView type, so swapping two of them would compile and
   * still bind the wrong views. The order here must match both bind's lookups and the field list.
   */
  public ItemHomePreferentialBinding(@NonNull ConstraintLayout rootView, @NonNull View view,
      @NonNull TextView goatCouponsTextView, @NonNull TextView goatCouponsValueTextView,
      @NonNull TextView giftCouponTextView, @NonNull TextView giftCouponValueTextView,
      @NonNull TextView exchangeCodeTextView,
      @NonNull AppCompatTextView exchangeCodeValueTextView) {
    this.rootView = rootView;
    this.view = view;
    this.goatCouponsTextView = goatCouponsTextView;
    this.goatCouponsValueTextView = goatCouponsValueTextView;
    this.giftCouponTextView = giftCouponTextView;
    this.giftCouponValueTextView = giftCouponValueTextView;
    this.exchangeCodeTextView = exchangeCodeTextView;
    this.exchangeCodeValueTextView = exchangeCodeValueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePreferentialBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePreferentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params when it is non-null. The root is attached by the separate
    // addView only on request, so this call always yields the layout root.
    View root = inflater.inflate(2131493124, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePreferentialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The plain View is looked up first. If it is missing, none of the six text lookups run.
      id = 2131296958;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The next six ids are consecutive, and each is still checked one by one. For example, if
      // the first five are present and the sixth is absent, id holds the sixth value and the
      // message names that view.
      id = 2131297253;
      TextView goatCouponsTextView = rootView.findViewById(id);
      if (goatCouponsTextView == null) {
        break missingId;
      }

      id = 2131297254;
      TextView goatCouponsValueTextView = rootView.findViewById(id);
      if (goatCouponsValueTextView == null) {
        break missingId;
      }

      id = 2131297255;
      TextView giftCouponTextView = rootView.findViewById(id);
      if (giftCouponTextView == null) {
        break missingId;
      }

      id = 2131297256;
      TextView giftCouponValueTextView = rootView.findViewById(id);
      if (giftCouponValueTextView == null) {
        break missingId;
      }

      id = 2131297257;
      TextView exchangeCodeTextView = rootView.findViewById(id);
      if (exchangeCodeTextView == null) {
        break missingId;
      }

      id = 2131297258;
      // This assignment casts to AppCompatTextView. A view with this id that is not one throws
      // here, before the missing-view check.
      AppCompatTextView exchangeCodeValueTextView = rootView.findViewById(id);
      if (exchangeCodeValueTextView == null) {
        break missingId;
      }

      // The root is cast only after all seven children are confirmed. The fields are filled in the
      // same order as the lookups.
      return new ItemHomePreferentialBinding((ConstraintLayout) rootView, view, goatCouponsTextView,
          goatCouponsValueTextView, giftCouponTextView, giftCouponValueTextView,
          exchangeCodeTextView, exchangeCodeValueTextView);
    }
    // The failing id becomes a resource name, and that name is appended to the fixed prefix of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
