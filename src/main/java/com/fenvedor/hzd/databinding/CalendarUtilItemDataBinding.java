/*
 * Binds a day cell of the calendar_util_item_data layout. inflate builds the view tree and bind
 * looks up the image, label and day text children once, keeping them in final fields so callers
 * need no further findViewById calls. The root must be a SquareLayout; it is stored twice, as
 * rootView and as selectionOverlay. Both inflate overloads end in bind, which throws a
 * NullPointerException naming the first child id it cannot find.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvedor.hzd.R;
import com.fenvedor.hzd.utils.calendarDateUtil.view.SquareLayout;

public final class CalendarUtilItemDataBinding implements ViewBinding {
  /**
   * 根视图
   */
  @NonNull
  public final SquareLayout rootView;
  /**
   * 布局ID：image
   */
  @NonNull
  public final ImageView image;

  /**
   * 与rootView是同一个视图
   */
  @NonNull
  public final SquareLayout selectionOverlay;

  /**
   * 布局ID：label
   */
  @NonNull
  public final TextView label;

  /**
   * 布局ID：day_text
   */
  @NonNull
  public final TextView dayText;

  public CalendarUtilItemDataBinding(@NonNull SquareLayout rootView,
      @NonNull ImageView image, @NonNull TextView label, @NonNull SquareLayout selectionOverlay,
      @NonNull TextView dayText) {
    this.rootView = rootView;
    this.image = image;
    this.label = label;
    this.selectionOverlay = selectionOverlay;
    this.dayText = dayText;
  }

  @Override
  @NonNull
  public SquareLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarUtilItemDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarUtilItemDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout params for the root; attaching is
    // done by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.calendar_util_item_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarUtilItemDataBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      // This id comes from the com.jxccp.ui R class, not the app's own R, so the lookup uses that
      // library's resource id.
      id = com.jxccp.ui.R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // This step does no lookup: the overlay is the root itself. A root of any other type fails
      // here with a ClassCastException rather than the missing-view error.
      SquareLayout selectionOverlay = (SquareLayout) rootView;

      id = R.id.day_text;
      TextView dayText = rootView.findViewById(id);
      if (dayText == null) {
        break missingId;
      }

      return new CalendarUtilItemDataBinding((SquareLayout) rootView, image, label,
          selectionOverlay, dayText);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
