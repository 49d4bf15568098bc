/*
 * Binds a layout whose ConstraintLayout root holds one ImageView and one TextView, each kept in a
 * final field. inflate loads the resource and hands the root to bind, which finds both children by
 * ID and throws if either one is absent.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class WidgetEmptyDataLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmptyIcon;

  @NonNull
  public final TextView tvTips;

  public WidgetEmptyDataLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmptyIcon, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivEmptyIcon = ivEmptyIcon;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetEmptyDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetEmptyDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is added to the parent only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(2131493376, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetEmptyDataLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null result, and the exception below names that ID. The icon is
    // checked before the text, so a layout missing both reports the icon.
    missingId: {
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

      // The cast fails with ClassCastException unless the root is a ConstraintLayout.
      return new WidgetEmptyDataLayoutBinding((ConstraintLayout) rootView, ivEmptyIcon, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
