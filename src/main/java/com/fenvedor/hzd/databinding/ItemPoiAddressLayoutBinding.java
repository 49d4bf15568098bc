/*
 * Binds a place result row: a ConstraintLayout root holding four text views and an image, all
 * looked up by id. Both inflate overloads inflate the row without attaching it, attach it on
 * request, and delegate to bind. bind checks each child in turn and throws a NullPointerException
 * naming the first id that is absent. Only if all five are found does it build the binding.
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

public final class ItemPoiAddressLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final ImageView iconImage;

  public ItemPoiAddressLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nameText, @NonNull TextView addressText, @NonNull TextView distanceText,
      @NonNull TextView tagText, @NonNull ImageView iconImage) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.addressText = addressText;
    this.distanceText = distanceText;
    this.tagText = tagText;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoiAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoiAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters. The explicit addView, run only when
    // attachToParent is true, is the sole place parent is dereferenced.
    View root = inflater.inflate(2131493144, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoiAddressLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup leaves id at the value just tried. For example, a missing distance text
    // breaks out with id 2131296508, so that id's name goes into the message.
    missingId: {
      id = 2131296403;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131296507;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = 2131296508;
      TextView distanceText = rootView.findViewById(id);
      if (distanceText == null) {
        break missingId;
      }

      // Ids are resolved within this layout's hierarchy only, so the same number appearing in
      // other bindings in this package does not clash here.
      id = 2131296510;
      TextView tagText = rootView.findViewById(id);
      if (tagText == null) {
        break missingId;
      }

      id = 2131297461;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      // Three of the arguments are TextViews in a row, so the order must match the constructor
      // exactly or the fields point at the wrong views without any error.
      return new ItemPoiAddressLayoutBinding((ConstraintLayout) rootView, nameText, addressText,
          distanceText, tagText, iconImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
