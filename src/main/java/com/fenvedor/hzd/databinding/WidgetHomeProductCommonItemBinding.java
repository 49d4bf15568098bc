/*
 * Binds an item layout with the same seven child views, looked up by the same IDs in the same
 * order as the coupon item binding. It loads a different layout resource and stores the first
 * child as btnPurchase. The inflate overloads load the resource and pass its root to bind, which
 * returns a binding only when all seven lookups succeed. Otherwise it throws, naming the first ID
 * not found.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

public final class WidgetHomeProductCommonItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Resolved from the ID that the coupon item binding stores as btnUse, and cast to
   * AppCompatTextView in the same way.
   */
  @NonNull
  public final AppCompatTextView btnPurchase;

  @NonNull
  public final AppCompatTextView btnView;

  /**
   * A ConstraintLayout Group. Its visibility applies to the views it references, which the layout
   * defines.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final AppCompatTextView tvConditions;

  @NonNull
  public final TextView tvEndTime;

  public WidgetHomeProductCommonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnPurchase, @NonNull AppCompatTextView btnView,
      @NonNull Group group, @NonNull ImageView ivIcon, @NonNull TextView tvAmount,
      @NonNull AppCompatTextView tvConditions, @NonNull TextView tvEndTime) {
    this.rootView = rootView;
    this.btnPurchase = btnPurchase;
    this.btnView = btnView;
    this.group = group;
    this.ivIcon = ivIcon;
    this.tvAmount = tvAmount;
    this.tvConditions = tvConditions;
    this.tvEndTime = tvEndTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHomeProductCommonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHomeProductCommonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards means the view is attached
    // at most once. Passing true for attachToParent with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(2131493378, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetHomeProductCommonItemBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the labelled block on any null result skips the constructor. id still holds the
    // failed ID, which getResourceName turns into the name shown in the exception message.
    missingId: {
      id = 2131296625;
      AppCompatTextView btnPurchase = (AppCompatTextView) rootView.findViewById(id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = 2131296626;
      AppCompatTextView btnView = (AppCompatTextView) rootView.findViewById(id);
      if (btnView == null) {
        break missingId;
      }

      id = 2131297090;
      Group group = (Group) rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = 2131297330;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = 2131298242;
      TextView tvAmount = (TextView) rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = 2131298247;
      AppCompatTextView tvConditions = (AppCompatTextView) rootView.findViewById(id);
      if (tvConditions == null) {
        break missingId;
      }

      id = 2131298325;
      TextView tvEndTime = (TextView) rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      // All seven children were found at this point. Casting the root still throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new WidgetHomeProductCommonItemBinding((ConstraintLayout) rootView, btnPurchase, btnView,
          group, ivIcon, tvAmount, tvConditions, tvEndTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
