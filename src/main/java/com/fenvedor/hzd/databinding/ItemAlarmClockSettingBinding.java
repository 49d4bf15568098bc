/*
 * Binds one layout with a ConstraintLayout root holding a divider, a SwitchButton and four
 * AppCompatTextViews, all kept as final fields. The inflate overloads inflate it and pass its root
 * to bind, which looks up the six children in a fixed order and throws a NullPointerException
 * naming the first id not found. Unlike the other lookups, the divider's id is read from an
 * imported R class instead of a number.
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

import com.kyleduo.switchbutton.SwitchButton;

import org.jaaksi.pickerview.R;

public final class ItemAlarmClockSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * findViewById returns the view cast to SwitchButton at this assignment, so a view of another
   * type under this id throws ClassCastException in bind.
   */
  @NonNull
  public final SwitchButton enableButton;

  @NonNull
  public final AppCompatTextView firstTextView;

  @NonNull
  public final AppCompatTextView hourMinuteText;

  @NonNull
  public final AppCompatTextView standardText;

  @NonNull
  public final AppCompatTextView tipText;

  public ItemAlarmClockSettingBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull SwitchButton enableButton, @NonNull AppCompatTextView firstTextView,
      @NonNull AppCompatTextView hourMinuteText, @NonNull AppCompatTextView standardText,
      @NonNull AppCompatTextView tipText) {
    this.rootView = rootView;
    this.divider = divider;
    this.enableButton = enableButton;
    this.firstTextView = firstTextView;
    this.hourMinuteText = hourMinuteText;
    this.standardText = standardText;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlarmClockSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmClockSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493105, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmClockSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Read from the imported R class rather than written as a number, so this lookup depends on
      // that field's value matching the divider's id in this layout.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = 2131297984;
      SwitchButton enableButton = rootView.findViewById(id);
      if (enableButton == null) {
        break missingId;
      }

      id = 2131298151;
      AppCompatTextView firstTextView = rootView.findViewById(id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131298307;
      AppCompatTextView hourMinuteText = rootView.findViewById(id);
      if (hourMinuteText == null) {
        break missingId;
      }

      id = 2131298308;
      AppCompatTextView standardText = rootView.findViewById(id);
      if (standardText == null) {
        break missingId;
      }

      id = 2131298343;
      AppCompatTextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      return new ItemAlarmClockSettingBinding((ConstraintLayout) rootView, divider, enableButton,
          firstTextView, hourMinuteText, standardText, tipText);
    }
    // Example: when the divider and enableButton are found but firstTextView is not, the break
    // leaves id at firstTextView's value and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
