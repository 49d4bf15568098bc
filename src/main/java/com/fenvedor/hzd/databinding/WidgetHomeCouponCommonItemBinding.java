/*
 * Binds an item layout with a ConstraintLayout root and seven children: two AppCompatTextViews
 * stored as btnUse and btnView, a Group, an icon, and three texts. The inflate overloads load the
 * layout and defer to bind. bind resolves the children in field order and returns a binding only
 * when all seven are present. Each field is final and set once in the constructor, so one binding
 * always refers to the views of one inflated root.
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

public final class WidgetHomeCouponCommonItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind casts this lookup to AppCompatTextView, so a view of another type under this ID throws
   * ClassCastException rather than giving null.
   */
  @NonNull
  public final AppCompatTextView btnUse;

  @NonNull
  public final AppCompatTextView btnView;

  /**
   * A ConstraintLayout Group: a visibility set on it is passed on to the views it references in
   * the layout, not to a single child.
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

  public WidgetHomeCouponCommonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnUse, @NonNull AppCompatTextView btnView, @NonNull Group group,
      @NonNull ImageView ivIcon, @NonNull TextView tvAmount, @NonNull AppCompatTextView tvConditions,
      @NonNull TextView tvEndTime) {
    this.rootView = rootView;
    this.btnUse = btnUse;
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
  public static WidgetHomeCouponCommonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHomeCouponCommonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not added to the parent during inflation. It is added right after, only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(2131493377, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetHomeCouponCommonItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so breaking out on a null result leaves id
    // naming the first absent child in this order. For example, if the Group and tvEndTime are
    // both absent, only the Group is reported.
    missingId: {
      id = 2131296625;
      AppCompatTextView btnUse = (AppCompatTextView) rootView.findViewById(id);
      if (btnUse == null) {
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

      // The root must be a ConstraintLayout, or this cast throws even after every child lookup has
      // succeeded.
      return new WidgetHomeCouponCommonItemBinding((ConstraintLayout) rootView, btnUse, btnView,
          group, ivIcon, tvAmount, tvConditions, tvEndTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
