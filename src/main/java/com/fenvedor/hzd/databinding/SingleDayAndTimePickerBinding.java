/*
 * Resolves the wheels and dividers of a single day-and-time picker layout under a FrameLayout
 * root. It holds seven wheel pickers from the picker library (am/pm, day of month, day, hour,
 * minutes, month, year) and three plain divider views. Both inflate overloads build the tree from
 * one layout resource and hand the root to bind. bind looks up all ten children in a fixed order
 * and returns a binding only when each is present.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.florent37.singledateandtimepicker.widget.WheelAmPmPicker;
import com.github.florent37.singledateandtimepicker.widget.WheelDayOfMonthPicker;
import com.github.florent37.singledateandtimepicker.widget.WheelDayPicker;
import com.github.florent37.singledateandtimepicker.widget.WheelHourPicker;
import com.github.florent37.singledateandtimepicker.widget.WheelMinutePicker;
import com.github.florent37.singledateandtimepicker.widget.WheelMonthPicker;
import com.github.florent37.singledateandtimepicker.widget.WheelYearPicker;
import com.fenvedor.hzd.R;

public final class SingleDayAndTimePickerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final WheelAmPmPicker amPm;

  @NonNull
  public final WheelDayOfMonthPicker dayOfMonth;

  @NonNull
  public final WheelDayPicker daySelector;

  @NonNull
  public final View divider1;

  @NonNull
  public final WheelHourPicker hour;

  @NonNull
  public final WheelMinutePicker minutes;

  @NonNull
  public final WheelMonthPicker monthSelector;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final WheelYearPicker year;

  public SingleDayAndTimePickerBinding(@NonNull FrameLayout rootView,
      @NonNull WheelAmPmPicker amPm, @NonNull WheelDayOfMonthPicker dayOfMonth,
      @NonNull WheelDayPicker daySelector, @NonNull View divider1, @NonNull WheelHourPicker hour,
      @NonNull WheelMinutePicker minutes, @NonNull WheelMonthPicker monthSelector,
      @NonNull View divider2, @NonNull View divider3, @NonNull WheelYearPicker year) {
    this.rootView = rootView;
    this.amPm = amPm;
    this.dayOfMonth = dayOfMonth;
    this.daySelector = daySelector;
    this.divider1 = divider1;
    this.hour = hour;
    this.minutes = minutes;
    this.monthSelector = monthSelector;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.year = year;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleDayAndTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleDayAndTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params to the FrameLayout root even though the inflater
    // does not attach it; addView below attaches only when asked, and a null parent there throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.single_day_and_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleDayAndTimePickerBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before each lookup; a break skips the return with id still naming the view
    // that failed, so the ten checks report the first absent child in their listed order.
    missingId: {
      id = R.id.amPm;
      WheelAmPmPicker amPm = (WheelAmPmPicker) rootView.findViewById(id);
      if (amPm == null) {
        break missingId;
      }

      id = R.id.dayOfMonth;
      WheelDayOfMonthPicker dayOfMonth = (WheelDayOfMonthPicker) rootView.findViewById(id);
      if (dayOfMonth == null) {
        break missingId;
      }

      id = R.id.daySelector;
      WheelDayPicker daySelector = (WheelDayPicker) rootView.findViewById(id);
      if (daySelector == null) {
        break missingId;
      }

      id = R.id.divider1;
      // Held as a plain View, so no cast happens and a view of any type with this id is accepted;
      // only the wheel lookups can fail with ClassCastException.
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelHourPicker hour = (WheelHourPicker) rootView.findViewById(id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.minutes;
      WheelMinutePicker minutes = (WheelMinutePicker) rootView.findViewById(id);
      if (minutes == null) {
        break missingId;
      }

      id = R.id.monthSelector;
      WheelMonthPicker monthSelector = (WheelMonthPicker) rootView.findViewById(id);
      if (monthSelector == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.year;
      WheelYearPicker year = (WheelYearPicker) rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      return new SingleDayAndTimePickerBinding((FrameLayout) rootView, amPm, dayOfMonth, daySelector,
          divider1, hour, minutes, monthSelector, divider2, divider3, year);
    }
    // For example, if hour and year are both absent, the break at the hour check leaves id equal
    // to R.id.hour, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
