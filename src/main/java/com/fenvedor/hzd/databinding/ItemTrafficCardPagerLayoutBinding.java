/*
 * Holds typed references to the root and the three required children of the
 * item_traffic_card_pager_layout resource: one text label and two images. Both inflate overloads
 * end in bind, which finds each child by id under the given root. bind then either builds the
 * holder or throws an exception that names the first id it could not find.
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

public final class ItemTrafficCardPagerLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView qrCodeImage;

  /**
   * Takes views that have already been resolved and does no checking, so a caller using it
   * directly must pass the right children itself.
   */
  public ItemTrafficCardPagerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView label, @NonNull ImageView logoImage, @NonNull ImageView qrCodeImage) {
    this.rootView = rootView;
    this.label = label;
    this.logoImage = logoImage;
    this.qrCodeImage = qrCodeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrafficCardPagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrafficCardPagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachToParent is false, so the inflater can build layout params
    // for the root without adding it. Adding happens only below and only on request, so a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_traffic_card_pager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrafficCardPagerLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding that lookup's value.
    // The lookups run label, logo, then QR, so if the logo and QR are both absent, only the logo's
    // id is reported.
    missingId: {
      id = 2131296714;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = 2131298089;
      ImageView logoImage = rootView.findViewById(id);
      if (logoImage == null) {
        break missingId;
      }

      id = 2131298102;
      ImageView qrCodeImage = rootView.findViewById(id);
      if (qrCodeImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException after all
      // three lookups have succeeded.
      return new ItemTrafficCardPagerLayoutBinding((ConstraintLayout) rootView, label, logoImage,
          qrCodeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
