/*
 * Binds a collection entry of the collection_travel_item_layout layout: a LinearLayout root with a
 * title, a detail text and an icon. bind finds collect_title_text, collect_detail and
 * collect_travel_icon_img in that order, and throws a NullPointerException naming the first one
 * absent. The root is stored both as rootView and as container. Both inflate overloads create the
 * tree and finish in bind.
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
import androidx.viewbinding.ViewBinding;

import com.fenvedor.hzd.R;

public final class CollectionTravelItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  /**
   * Filled from the view with id collect_detail.
   */
  @NonNull
  public final TextView subtitleText;

  /**
   * This is the same object as rootView, not a separate child; bind takes it from the root by a
   * cast rather than by an id.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView iconImage;

  public CollectionTravelItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull LinearLayout container, @NonNull ImageView iconImage) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.container = container;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionTravelItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionTravelItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with layout params from a non-null parent, and added by hand
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.collection_travel_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionTravelItemLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.collect_title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.collect_detail;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      // The cast sits between two lookups, so a root that is not a LinearLayout fails with
      // ClassCastException after the title and detail are found but before the icon is checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.collect_travel_icon_img;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      return new CollectionTravelItemLayoutBinding((LinearLayout) rootView, titleText, subtitleText,
          container, iconImage);
    }
    // id is the id of the first view that was not found, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
