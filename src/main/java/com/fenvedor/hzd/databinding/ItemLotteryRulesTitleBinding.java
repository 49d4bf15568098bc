/*
 * Binds a ConstraintLayout item holding one AppCompatTextView and four further child views that
 * are referenced only as plain View. inflate builds the tree and hands it to bind. bind checks the
 * text first and then the four views in order, and returns a binding only when all five are found.
 * Otherwise it throws a NullPointerException naming the first id not found.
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

public final class ItemLotteryRulesTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView text1;

  /**
   * Typed as plain View, so any widget class under these four ids is accepted. Only a missing id
   * fails the lookup.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  public ItemLotteryRulesTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView text1, @NonNull View view1, @NonNull View view2,
      @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.text1 = text1;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLotteryRulesTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLotteryRulesTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with false gives the root fitting layout params, while the add
    // is left to the branch below.
    View root = inflater.inflate(2131493137, parent, false);
    // Passing true with a null parent fails on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLotteryRulesTitleBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing id is reported by name.
    int id;
    missingId: {
      id = 2131298273;
      AppCompatTextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = 2131298442;
      // The View lookups cannot fail on type, so from here on only absence leads to the break.
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = 2131298443;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = 2131298450;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = 2131298451;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws after every child was
      // found.
      return new ItemLotteryRulesTitleBinding((ConstraintLayout) rootView, text1, view1, view2,
          view3, view4);
    }
    // id keeps the failed step's value. If view1 and view4 are both absent, view1's id is reported
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
