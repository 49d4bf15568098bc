/*
 * Binds a row layout with a ConstraintLayout root to eleven child views: nine text views, two
 * image views and a LinearLayout, all held as final public fields. The three-argument inflate
 * creates the view tree and passes it to bind, which resolves the children one by one in a fixed
 * order. The first child it cannot find stops the process with an exception naming that resource.
 * Because construction happens only after all eleven lookups succeed, every field of an instance
 * made by bind refers to a real view in the same tree.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemCouponBusLineLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView distanceTextView;

  @NonNull
  public final TextView distanceValueTextView;

  @NonNull
  public final TextView durationTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView numberUseTextView;

  @NonNull
  public final ImageView numberUseTypeImageView;

  @NonNull
  public final TextView speedTextView;

  @NonNull
  public final TextView speedValueTextView;

  @NonNull
  public final TextView startTextView;

  /**
   * The arguments are stored in the order bind finds them, and no argument is checked here. Code
   * that calls this constructor directly must supply the views itself.
   */
  public ItemCouponBusLineLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentTextView, @NonNull TextView distanceTextView,
      @NonNull TextView distanceValueTextView, @NonNull TextView durationTextView,
      @NonNull ImageView imageView, @NonNull LinearLayout layout,
      @NonNull TextView numberUseTextView, @NonNull ImageView numberUseTypeImageView,
      @NonNull TextView speedTextView, @NonNull TextView speedValueTextView,
      @NonNull TextView startTextView) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.distanceTextView = distanceTextView;
    this.distanceValueTextView = distanceValueTextView;
    this.durationTextView = durationTextView;
    this.imageView = imageView;
    this.layout = layout;
    this.numberUseTextView = numberUseTextView;
    this.numberUseTypeImageView = numberUseTypeImageView;
    this.speedTextView = speedTextView;
    this.speedValueTextView = speedValueTextView;
    this.startTextView = startTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is typed as ConstraintLayout rather than plain View, so callers can use it as that
    // layout without casting.
    return rootView;
  }

  @NonNull
  public static ItemCouponBusLineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a shortcut that inflates without a parent and never attaches the view, for example
    // when the caller adds it to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBusLineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attachToRoot is false, so that layout params are built for
    // that parent type. Attachment happens on the next lines instead, so that this call returns
    // the inflated root.
    View root = inflater.inflate(2131493116, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBusLineLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = 2131296663;
      // findViewById is generic, so the cast happens at this assignment. If a view with this id
      // exists but is not a TextView, a ClassCastException is thrown here instead of the
      // missing-view exception.
      TextView contentTextView = rootView.findViewById(id);
      if (contentTextView == null) {
        break missingId;
      }

      id = 2131296671;
      TextView distanceTextView = rootView.findViewById(id);
      if (distanceTextView == null) {
        break missingId;
      }

      id = 2131296874;
      TextView distanceValueTextView = rootView.findViewById(id);
      if (distanceValueTextView == null) {
        break missingId;
      }

      id = 2131297141;
      TextView durationTextView = rootView.findViewById(id);
      if (durationTextView == null) {
        break missingId;
      }

      id = 2131297142;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131297769;
      // A container is expected here, so a plain View or other non-LinearLayout view under this id
      // fails at this assignment.
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = 2131297770;
      TextView numberUseTextView = rootView.findViewById(id);
      if (numberUseTextView == null) {
        break missingId;
      }

      id = 2131297771;
      ImageView numberUseTypeImageView = rootView.findViewById(id);
      if (numberUseTypeImageView == null) {
        break missingId;
      }

      id = 2131297934;
      TextView speedTextView = rootView.findViewById(id);
      if (speedTextView == null) {
        break missingId;
      }

      id = 2131298082;
      TextView speedValueTextView = rootView.findViewById(id);
      if (speedValueTextView == null) {
        break missingId;
      }

      id = 2131298460;
      TextView startTextView = rootView.findViewById(id);
      if (startTextView == null) {
        break missingId;
      }

      // This line is reached only when all eleven lookups returned non-null. A missing view at any
      // step, for example the seventh, leaves id at the seventh id and jumps past this return.
      return new ItemCouponBusLineLayoutBinding((ConstraintLayout) rootView, contentTextView,
          distanceTextView, distanceValueTextView, durationTextView, imageView, layout,
          numberUseTextView, numberUseTypeImageView, speedTextView, speedValueTextView,
          startTextView);
    }
    // The numeric id is turned into its resource name so that the message identifies the view in
    // readable form. The name is then joined to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
