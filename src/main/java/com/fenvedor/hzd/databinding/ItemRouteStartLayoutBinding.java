/*
 * Holds typed references to the three required child views of the item_route_start_layout
 * resource. The inflate overloads build the tree and delegate to bind. bind resolves the icon, the
 * container and the title in that order and throws a NullPointerException naming the first missing
 * id. The icon and container reuse the ids icon_image and item_container found in other item
 * layouts, while the title uses its own start_title_text id.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvedor.hzd.R;

public final class ItemRouteStartLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView titleText;

  public ItemRouteStartLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconImage, @NonNull FrameLayout contentFrame,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.contentFrame = contentFrame;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRouteStartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRouteStartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. When attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_route_start_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRouteStartLayoutBinding bind(@NonNull View rootView) {
    // Keeps the current lookup's id after a break, so the error names the first view that returned
    // null.
    int id;
    missingId: {
      id = R.id.icon_image;
      ImageView iconImage = (ImageView) rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      // item_container is cast to FrameLayout here, so in this layout that view must be a
      // FrameLayout or the cast throws ClassCastException.
      id = R.id.item_container;
      FrameLayout contentFrame = (FrameLayout) rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      // The title comes from start_title_text, separate from the end item's end_title_text.
      id = R.id.start_title_text;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // children were found.
      return new ItemRouteStartLayoutBinding((ConstraintLayout) rootView, iconImage, contentFrame,
          titleText);
    }
    // For example, if start_title_text is absent, id still equals R.id.start_title_text here, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
