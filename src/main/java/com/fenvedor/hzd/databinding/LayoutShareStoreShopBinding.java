/*
 * Binds the layout_share_store_shop resource, exposing a LinearLayout root and four required
 * children: a logo image, a nested ConstraintLayout, and two text views. inflate creates the tree
 * and delegates to bind, which resolves the children in a fixed order under the root. bind builds
 * the holder once all four are found and otherwise throws, naming the first missing id.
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

import com.fenvedor.hzd.R;

public final class LayoutShareStoreShopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView titleText;

  /**
   * The parameters run logo, info layout, location, then title, which matches bind's lookup order
   * rather than the field declaration order. Direct callers must keep this order.
   */
  public LayoutShareStoreShopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView logoImage, @NonNull ConstraintLayout infoLayout,
      @NonNull TextView locationText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.infoLayout = infoLayout;
    this.locationText = locationText;
    this.logoImage = logoImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareStoreShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareStoreShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.layout_share_store_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareStoreShopBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    missingId: {
      // The lookup order is logo, info layout, location, then title. With the info layout and the
      // title both absent, id stays at 2131297379 and only that view is reported.
      id = 2131297354;
      ImageView logoImage = rootView.findViewById(id);
      if (logoImage == null) {
        break missingId;
      }

      id = 2131297379;
      // The nested ConstraintLayout is found by id like the other children; the LinearLayout root
      // itself is not looked up.
      ConstraintLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = 2131298286;
      TextView locationText = rootView.findViewById(id);
      if (locationText == null) {
        break missingId;
      }

      id = 2131298297;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and this cast throws a ClassCastException otherwise.
      return new LayoutShareStoreShopBinding((LinearLayout) rootView, logoImage, infoLayout,
          locationText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
