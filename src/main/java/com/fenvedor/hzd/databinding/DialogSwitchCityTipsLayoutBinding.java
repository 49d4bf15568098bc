/*
 * Binds a small dialog layout with a ConstraintLayout root and two AppCompatTextViews. inflate
 * builds the tree and bind checks both children, throwing with the missing id's resource name if
 * either is absent.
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

public final class DialogSwitchCityTipsLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatTextView confirm;

  /**
   * Both arguments share a type, so argument order is the only thing keeping cancel and confirm
   * apart.
   */
  public DialogSwitchCityTipsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancel, @NonNull AppCompatTextView confirm) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwitchCityTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwitchCityTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. The addView step below needs it to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(2131493064, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwitchCityTipsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131296887;
      AppCompatTextView cancel = (AppCompatTextView) rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = 2131297978;
      AppCompatTextView confirm = (AppCompatTextView) rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the tree's root is not a ConstraintLayout.
      return new DialogSwitchCityTipsLayoutBinding((ConstraintLayout) rootView, cancel, confirm);
    }
    // If confirm is missing, id is 2131297978 here, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
