/*
 * Binds a popup layout whose ConstraintLayout root holds two text views, a SingleDateAndTimePicker
 * and a plain divider view. inflate builds the tree and passes its root to bind, and callers can
 * also bind a tree they already have. bind looks up the four children in order and returns an
 * instance only when all are found. The divider's id comes from the R class of the
 * org.jaaksi.pickerview library rather than a numeric literal, so the layout must use that id for
 * the lookup to succeed.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;

import org.jaaksi.pickerview.R;

public final class PopupDatePickBottomLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final SingleDateAndTimePicker picker;

  @NonNull
  public final View divider;

  /**
   * Stores the four children and the root as given; no null checks happen here, only in bind.
   */
  public PopupDatePickBottomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textFirst, @NonNull TextView textSecond,
      @NonNull SingleDateAndTimePicker picker, @NonNull View divider) {
    this.rootView = rootView;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.picker = picker;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDatePickBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDatePickBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params, and the root is attached only by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(2131493318, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDatePickBottomLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when the picker is missing but both text views exist, the
    // exception names the picker.
    int id;
    missingId: {
      id = 2131296365;
      TextView textFirst = rootView.findViewById(id);
      if (textFirst == null) {
        break missingId;
      }

      id = 2131296379;
      TextView textSecond = rootView.findViewById(id);
      if (textSecond == null) {
        break missingId;
      }

      id = 2131296905;
      SingleDateAndTimePicker picker = rootView.findViewById(id);
      if (picker == null) {
        break missingId;
      }

      // Resolved through the imported library R class, so the lookup matches only a view declared
      // with that library's divider id.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after all four
      // lookups succeed.
      return new PopupDatePickBottomLayoutBinding((ConstraintLayout) rootView, textFirst, textSecond,
          picker, divider);
    }
    // Reached only by a break; getResourceName gives the readable name of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
