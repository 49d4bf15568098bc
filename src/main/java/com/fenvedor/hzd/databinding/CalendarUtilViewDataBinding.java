/*
 * Holds the views of the calendar panel layout calendar_util_view_data: a title, a day GridView
 * and two more text views. bind searches the inflated tree for four ids in a fixed order:
 * month_title_text, dayGridView, rain_info, summary_text. It stops at the first missing id and
 * throws a NullPointerException that names it. The root is cast to AutoLinearLayout only after all
 * four are found, and both inflate overloads go through bind.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvedor.hzd.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class CalendarUtilViewDataBinding implements ViewBinding {
  /**
   * 根布局视图-自动尺寸线性布局
   */
  @NonNull
  public final AutoLinearLayout rootView;

  /**
   * 布局ID：month_title_text
   */
  @NonNull
  public final TextView titleText;

  /**
   * GridView
   * 布局ID：dayGridView
   */
  @NonNull
  public final GridView dayGrid;

  /**
   * 布局ID：rain_info
   */
  @NonNull
  public final TextView headerText;

  /**
   * 布局ID：summary_text
   */
  @NonNull
  public final TextView footerText;

  public CalendarUtilViewDataBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView titleText, @NonNull GridView dayGrid, @NonNull TextView headerText,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.dayGrid = dayGrid;
    this.headerText = headerText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarUtilViewDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarUtilViewDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so a given parent still shapes its layout params;
    // attaching happens only on request below and needs a non-null parent.
    View root = inflater.inflate(R.layout.calendar_util_view_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarUtilViewDataBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.month_title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The popup binding uses the same dayGridView id. findViewById searches only this root's
      // subtree, so the shared id does not mix up the two layouts.
      id = R.id.dayGridView;
      GridView dayGrid = rootView.findViewById(id);
      if (dayGrid == null) {
        break missingId;
      }

      // Although the field is called headerText, it is filled from the view with id rain_info.
      id = R.id.rain_info;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      // Although the field is called footerText, it is filled from the view with id summary_text.
      id = R.id.summary_text;
      TextView footerText = rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      // The cast runs last, so a missing child is reported before a wrong root type would be.
      return new CalendarUtilViewDataBinding((AutoLinearLayout) rootView, titleText, dayGrid,
          headerText, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
