/*
 * Binds a dialog layout whose root is a LinearLayout and which holds four AppCompatTextViews and a
 * divider View. inflate builds the tree and passes it to bind. bind finds the five children in
 * order and throws on the first missing one. The divider id comes from org.jaaksi.pickerview.R,
 * while the other ids are numeric constants.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import org.jaaksi.pickerview.R;

public final class DialogSwitchTrafficCardErrorOrderLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatTextView confirm;

  /**
   * Typed as plain View, so any view class carrying the divider id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView msg;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Takes divider last, matching the lookup order in bind rather than field order. The four
   * AppCompatTextView arguments are interchangeable to the compiler, so their order must be kept
   * by hand.
   */
  public DialogSwitchTrafficCardErrorOrderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView cancel, @NonNull AppCompatTextView confirm,
      @NonNull AppCompatTextView msg, @NonNull AppCompatTextView titleText,
      @NonNull View divider) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.divider = divider;
    this.msg = msg;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwitchTrafficCardErrorOrderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwitchTrafficCardErrorOrderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater. The parent only shapes layout params, and addView
    // below needs it non-null when attachToParent is true.
    View root = inflater.inflate(2131493065, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwitchTrafficCardErrorOrderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131296365;
      AppCompatTextView cancel = (AppCompatTextView) rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = 2131296366;
      AppCompatTextView confirm = (AppCompatTextView) rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = 2131296396;
      AppCompatTextView msg = (AppCompatTextView) rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = 2131296397;
      AppCompatTextView titleText = (AppCompatTextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The id comes from the library's R class. This layout must define a view under that same id
      // or bind fails here.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree with another root class throws
      // ClassCastException.
      return new DialogSwitchTrafficCardErrorOrderLayoutBinding((LinearLayout) rootView, cancel,
          confirm, msg, titleText, divider);
    }
    // If divider is missing, id holds R.id.divider, and its resource name is reported like any
    // other.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
