/*
 * Binds a date picker layout holding six WheelView wheels and a LinearLayout named option under a
 * ConstraintLayout root. inflate loads the layout and passes its root to bind, which finds the
 * seven children by id. If one is absent, bind throws and names the first missing one; otherwise
 * it builds the final fields through the constructor.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.fenvedor.hzd.R;

/**
 * Fields are final and set once, so the wheels stay bound to the single hierarchy this binding was
 * built from.
 */
public final class WheelviewPickerDateLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView mun;

  /**
   * option is the only child that is not a WheelView; its lookup expects a LinearLayout.
   */
  @NonNull
  public final LinearLayout option;

  @NonNull
  public final WheelView year;

  public WheelviewPickerDateLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull WheelView day, @NonNull WheelView hour, @NonNull WheelView min,
      @NonNull WheelView month, @NonNull WheelView mun, @NonNull LinearLayout option,
      @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.mun = mun;
    this.option = option;
    this.year = year;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelviewPickerDateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelviewPickerDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; when attachToParent is true, addView needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.wheelview_picker_date_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelviewPickerDateLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run alphabetically by field name, not in date order: day, hour, min, month, mun,
    // option, year. A layout lacking both month and year breaks at R.id.month, so year is never
    // checked.
    missingId: {
      id = R.id.day;
      WheelView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = rootView.findViewById(id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = rootView.findViewById(id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.mun;
      WheelView mun = rootView.findViewById(id);
      if (mun == null) {
        break missingId;
      }

      id = R.id.option;
      LinearLayout option = rootView.findViewById(id);
      if (option == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other type fails with ClassCastException once
      // all seven children are found.
      return new WheelviewPickerDateLayoutBinding((ConstraintLayout) rootView, day, hour, min,
          month, mun, option, year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
