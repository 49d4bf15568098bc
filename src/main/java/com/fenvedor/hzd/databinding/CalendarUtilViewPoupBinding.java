/*
 * Wraps the calendar popup layout calendar_util_view_poup, exposing its header and footer
 * containers, the day grid, a close icon, a title and a confirm text. bind looks up six ids in
 * order: header, dayGridView, popup_footer, close_icon, popup_title_text, confirm_text. The first
 * absent id aborts with a NullPointerException carrying its resource name. Only when all six are
 * found is the root cast to AutoLinearLayout and the binding built; both inflate overloads end in
 * bind.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvedor.hzd.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class CalendarUtilViewPoupBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to AutoLinearLayout; getRoot returns it.
   */
  @NonNull
  public final AutoLinearLayout rootView;

  /**
   * Found by the id header. Every lookup in bind searches the whole root, so no particular nesting
   * of this container and the other views is required.
   */
  @NonNull
  public final AutoLinearLayout header;

  @NonNull
  public final GridView dayGrid;

  /**
   * Filled from the view with id popup_footer.
   */
  @NonNull
  public final AutoLinearLayout footer;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Filled from the view with id popup_title_text, not month_title_text as in the panel layout.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView confirmText;

  public CalendarUtilViewPoupBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout header, @NonNull GridView dayGrid,
      @NonNull AutoLinearLayout footer, @NonNull ImageView closeIcon,
      @NonNull TextView titleText, @NonNull TextView confirmText) {
    this.rootView = rootView;
    this.header = header;
    this.dayGrid = dayGrid;
    this.footer = footer;
    this.closeIcon = closeIcon;
    this.titleText = titleText;
    this.confirmText = confirmText;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarUtilViewPoupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarUtilViewPoupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the root detached while still taking layout params
    // from a non-null parent; a true attachToParent then needs that parent for addView.
    View root = inflater.inflate(R.layout.calendar_util_view_poup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarUtilViewPoupBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.header;
      AutoLinearLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.dayGridView;
      GridView dayGrid = rootView.findViewById(id);
      if (dayGrid == null) {
        break missingId;
      }

      id = R.id.popup_footer;
      AutoLinearLayout footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.popup_title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.confirm_text;
      TextView confirmText = rootView.findViewById(id);
      if (confirmText == null) {
        break missingId;
      }

      return new CalendarUtilViewPoupBinding((AutoLinearLayout) rootView, header, dayGrid, footer,
          closeIcon, titleText, confirmText);
    }
    // At this point id is the one whose lookup returned null; for example, if close_icon is
    // absent, the three earlier lookups passed and the message names close_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
