/*
 * Holds typed references to the five required child views of the item_route_bus_transfer_layout
 * resource. The inflate overloads build the tree and delegate to bind. bind resolves each child in
 * order, stops at the first missing one and reports its id in a NullPointerException. Several
 * fields are filled from ids whose names differ from the field names, so the ids in bind, not the
 * field names, decide which views they refer to.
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

import com.fenvedor.hzd.R;

public final class ItemRouteBusTransferLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final ConstraintLayout transferContainer;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView transferText;

  public ItemRouteBusTransferLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView startIcon, @NonNull ConstraintLayout transferContainer,
      @NonNull ImageView endIcon, @NonNull View divider, @NonNull TextView transferText) {
    this.rootView = rootView;
    this.startIcon = startIcon;
    this.transferContainer = transferContainer;
    this.endIcon = endIcon;
    this.divider = divider;
    this.transferText = transferText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRouteBusTransferLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRouteBusTransferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. When attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_route_bus_transfer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRouteBusTransferLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the first missing view.
    int id;
    missingId: {
      // startIcon is filled from the view with id icon_image.
      id = R.id.icon_image;
      ImageView startIcon = (ImageView) rootView.findViewById(id);
      if (startIcon == null) {
        break missingId;
      }

      // transferContainer is filled from item_container and cast to ConstraintLayout, so that view
      // must be a ConstraintLayout.
      id = R.id.item_container;
      ConstraintLayout transferContainer = (ConstraintLayout) rootView.findViewById(id);
      if (transferContainer == null) {
        break missingId;
      }

      // endIcon is filled from the view with id divider_left and cast to ImageView, so the view
      // with that id must be an ImageView or the cast throws ClassCastException.
      id = R.id.divider_left;
      ImageView endIcon = (ImageView) rootView.findViewById(id);
      if (endIcon == null) {
        break missingId;
      }

      // Kept as plain View, so any widget class with this id is accepted.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.transfer_text;
      TextView transferText = (TextView) rootView.findViewById(id);
      if (transferText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // children were found.
      return new ItemRouteBusTransferLayoutBinding((ConstraintLayout) rootView, startIcon,
          transferContainer, endIcon, divider, transferText);
    }
    // Reached only through a break. getResourceName turns the failing id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
