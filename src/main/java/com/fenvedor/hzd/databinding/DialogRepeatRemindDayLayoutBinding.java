/*
 * Binds a dialog layout with a ConstraintLayout root holding two AppCompatTextViews, a
 * RecyclerView and a TextView. inflate creates the tree and hands it to bind. bind finds the four
 * children in a fixed order and builds the binding only if every one is present. Otherwise it
 * throws, naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DialogRepeatRemindDayLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatTextView confirm;

  /**
   * Only the RecyclerView itself is bound. No adapter or layout manager is set here, so the caller
   * must supply both before any rows appear.
   */
  @NonNull
  public final RecyclerView daysRemind;

  @NonNull
  public final TextView titleText;

  /**
   * cancel and confirm share a type, so swapping those two arguments compiles silently and binds
   * the wrong views.
   */
  public DialogRepeatRemindDayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancel, @NonNull AppCompatTextView confirm,
      @NonNull RecyclerView daysRemind, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.daysRemind = daysRemind;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRepeatRemindDayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRepeatRemindDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent never reaches the inflater. The parent only shapes layout params, and
    // attaching happens in the next step, which needs a non-null parent.
    View root = inflater.inflate(2131493062, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRepeatRemindDayLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the error path below.
    missingId: {
      id = 2131296365;
      AppCompatTextView cancel = (AppCompatTextView) rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = 2131296379;
      AppCompatTextView confirm = (AppCompatTextView) rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = 2131297836;
      RecyclerView daysRemind = (RecyclerView) rootView.findViewById(id);
      if (daysRemind == null) {
        break missingId;
      }

      id = 2131298061;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogRepeatRemindDayLayoutBinding((ConstraintLayout) rootView, cancel, confirm,
          daysRemind, titleText);
    }
    // If daysRemind is the first view missing, id is 2131297836 here, and the message carries its
    // resource name rather than the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
