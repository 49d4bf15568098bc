/*
 * Wraps the item_traffic_card_recharge_custom_layout resource, exposing its ConstraintLayout root
 * and one required text view for an amount. inflate builds the view tree and passes it to bind.
 * bind locates the text view under the root by id and either returns the holder or throws.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvedor.hzd.R;

public final class ItemTrafficCardRechargeCustomLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView amountText;

  public ItemTrafficCardRechargeCustomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountText) {
    this.rootView = rootView;
    this.amountText = amountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrafficCardRechargeCustomLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from any container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrafficCardRechargeCustomLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here, because a true flag is handled by the explicit addView that
    // follows.
    View root = inflater.inflate(R.layout.item_traffic_card_recharge_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrafficCardRechargeCustomLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // Only one child is required, so this id is the only one the error can name.
    missingId: {
      id = 2131297259;
      TextView amountText = rootView.findViewById(id);
      if (amountText == null) {
        break missingId;
      }

      // The root type is checked only here, after the lookup has succeeded; a non-ConstraintLayout
      // root fails with a ClassCastException rather than the missing-view error.
      return new ItemTrafficCardRechargeCustomLayoutBinding((ConstraintLayout) rootView,
          amountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
