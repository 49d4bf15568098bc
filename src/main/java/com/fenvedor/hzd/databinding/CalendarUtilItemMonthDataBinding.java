/*
 * Binds a month cell of the calendar_util_item_month_data layout, keeping its month and count text
 * views in final fields so they can be filled without searching the tree again. The inflate
 * overloads build the views and hand the root to bind. bind checks month_text and then count_text,
 * and throws a NullPointerException naming the first one that is absent. The root, cast to
 * SquareLayout, serves as both rootView and container.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvedor.hzd.R;
import com.fenvedor.hzd.utils.calendarDateUtil.view.SquareLayout;

public final class CalendarUtilItemMonthDataBinding implements ViewBinding {
  /**
   * 根视图（与container相同）
   */
  @NonNull
  public final SquareLayout rootView;

  /**
   * 根视图本身，与rootView是同一个对象
   */
  @NonNull
  public final SquareLayout container;

  /**
   * 布局ID：month_text
   */
  @NonNull
  public final TextView monthText;

  /**
   * 布局ID：count_text
   */
  @NonNull
  public final TextView countText;

  public CalendarUtilItemMonthDataBinding(@NonNull SquareLayout rootView,
      @NonNull SquareLayout container, @NonNull TextView monthText, @NonNull TextView countText) {
    this.rootView = rootView;
    this.container = container;
    this.monthText = monthText;
    this.countText = countText;
  }

  @Override
  @NonNull
  public SquareLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarUtilItemMonthDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarUtilItemMonthDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so it gets the parent's layout params if a parent is given;
    // it is attached below only on request, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.calendar_util_item_month_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarUtilItemMonthDataBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a SquareLayout fails with
      // ClassCastException before any missing child could be reported.
      SquareLayout container = (SquareLayout) rootView;

      id = R.id.month_text;
      TextView monthText = rootView.findViewById(id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      return new CalendarUtilItemMonthDataBinding((SquareLayout) rootView, container, monthText,
          countText);
    }
    // getResourceName turns the failed id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
