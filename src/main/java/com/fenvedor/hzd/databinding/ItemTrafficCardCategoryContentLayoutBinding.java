/*
 * Binds the traffic-card category content item: four text views and two image views beneath a
 * ConstraintLayout root. They are paired as auto text and image, water text and image, then the
 * electricity and shop texts. inflate builds the view tree from
 * item_traffic_card_category_content_layout and always passes it to bind, which finds the six
 * children in that order and fails on the first missing one. The constructor takes them in the
 * same order bind supplies them.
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

public final class ItemTrafficCardCategoryContentLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView autoText;

  @NonNull
  public final ImageView autoImg;

  @NonNull
  public final TextView waterText;

  @NonNull
  public final ImageView waterImg;

  @NonNull
  public final TextView electricityText;

  @NonNull
  public final TextView shopText;

  /**
   * Arguments are stored as given. The parameter order must match the call in bind, and since four
   * of them share the TextView type, swapping two would still compile.
   */
  public ItemTrafficCardCategoryContentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView autoText, @NonNull ImageView autoImg, @NonNull TextView waterText,
      @NonNull ImageView waterImg, @NonNull TextView electricityText, @NonNull TextView shopText) {
    this.rootView = rootView;
    this.autoText = autoText;
    this.autoImg = autoImg;
    this.waterText = waterText;
    this.waterImg = waterImg;
    this.electricityText = electricityText;
    this.shopText = shopText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrafficCardCategoryContentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrafficCardCategoryContentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The unattached inflate returns the item root for bind; the optional addView follows and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_traffic_card_category_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrafficCardCategoryContentLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.auto_text;
      TextView autoText = rootView.findViewById(id);
      if (autoText == null) {
        break missingId;
      }

      id = R.id.auto_img;
      ImageView autoImg = rootView.findViewById(id);
      if (autoImg == null) {
        break missingId;
      }

      id = R.id.water_text;
      TextView waterText = rootView.findViewById(id);
      if (waterText == null) {
        break missingId;
      }

      id = R.id.water_img;
      ImageView waterImg = rootView.findViewById(id);
      if (waterImg == null) {
        break missingId;
      }

      id = R.id.electricity_text;
      TextView electricityText = rootView.findViewById(id);
      if (electricityText == null) {
        break missingId;
      }

      id = R.id.shop_text;
      TextView shopText = rootView.findViewById(id);
      if (shopText == null) {
        break missingId;
      }

      // Built only after all six lookups pass; the root must be a ConstraintLayout or this cast
      // throws.
      return new ItemTrafficCardCategoryContentLayoutBinding((ConstraintLayout) rootView, autoText,
          autoImg, waterText, waterImg, electricityText, shopText);
    }
    // For example, with auto_text and auto_img present but water_text absent, the block exits at
    // the third check with id set to R.id.water_text, which is the name reported here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
