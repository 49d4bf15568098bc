/*
 * Binds a layout with a ConstraintLayout root holding a Button, an ImageView and a TextView. The
 * icon and text use the same IDs as the empty-data layout binding, and the Button is the added
 * child. inflate loads the resource and passes the root to bind, which resolves the three children
 * in order and throws on the first absent one.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class WidgetSearchEmptyDataLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind casts this lookup to Button, so a view of another type under this ID throws
   * ClassCastException.
   */
  @NonNull
  public final Button btnQuery;

  @NonNull
  public final ImageView ivEmptyIcon;

  @NonNull
  public final TextView tvTips;

  public WidgetSearchEmptyDataLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnQuery, @NonNull ImageView ivEmptyIcon, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnQuery = btnQuery;
    this.ivEmptyIcon = ivEmptyIcon;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSearchEmptyDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSearchEmptyDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach the root. attachToParent set to true adds it afterwards and then
    // requires a non-null parent.
    View root = inflater.inflate(2131493384, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSearchEmptyDataLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The Button is checked first. A layout that lacks both the Button and the tip text reports
    // the Button's ID in the exception.
    missingId: {
      id = 2131296992;
      Button btnQuery = (Button) rootView.findViewById(id);
      if (btnQuery == null) {
        break missingId;
      }

      id = 2131296993;
      ImageView ivEmptyIcon = (ImageView) rootView.findViewById(id);
      if (ivEmptyIcon == null) {
        break missingId;
      }

      id = 2131296997;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new WidgetSearchEmptyDataLayoutBinding((ConstraintLayout) rootView, btnQuery,
          ivEmptyIcon, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
