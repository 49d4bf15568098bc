/*
 * Holds typed references to a date-picking popup's icon text, confirm button and date-and-time
 * picker. Both inflate overloads build the view tree and end in bind, or callers pass an existing
 * root to bind directly. bind resolves each child once, and the final fields never change
 * afterwards.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.fenvedor.hzd.R;

public final class PopupDatePickLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView icon;

  @NonNull
  public final AppCompatCheckedTextView btnYes;

  @NonNull
  public final SingleDateAndTimePicker datePicker;

  public PopupDatePickLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView icon,
      @NonNull AppCompatCheckedTextView btnYes, @NonNull SingleDateAndTimePicker datePicker) {
    this.rootView = rootView;
    this.icon = icon;
    this.btnYes = btnYes;
    this.datePicker = datePicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDatePickLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDatePickLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params and does not attach the root; attaching
    // happens below, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.popup_date_pick_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDatePickLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id holding the first view that was not
    // found, and the message names exactly that one.
    missingId: {
      id = R.id.icon;
      TextView icon = (TextView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      AppCompatCheckedTextView btnYes = (AppCompatCheckedTextView) rootView.findViewById(id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.datePicker;
      SingleDateAndTimePicker datePicker = (SingleDateAndTimePicker) rootView.findViewById(id);
      if (datePicker == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; another type throws ClassCastException here
      // even when every child was found.
      return new PopupDatePickLayoutBinding((ConstraintLayout) rootView, icon, btnYes, datePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
