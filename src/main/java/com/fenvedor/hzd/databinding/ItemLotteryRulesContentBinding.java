/*
 * Binds a ConstraintLayout item that has one AppCompatTextView child. inflate builds the view tree
 * and passes it to bind, which either returns the binding or throws a NullPointerException naming
 * the absent id.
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

public final class ItemLotteryRulesContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView text1;

  public ItemLotteryRulesContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLotteryRulesContentBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the root detached and without any parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLotteryRulesContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params. Attaching it requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(2131493136, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLotteryRulesContentBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing id is reported by name.
    int id;
    missingId: {
      id = 2131298274;
      AppCompatTextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout. If it is not, the cast throws even though text1 was
      // found.
      return new ItemLotteryRulesContentBinding((ConstraintLayout) rootView, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
