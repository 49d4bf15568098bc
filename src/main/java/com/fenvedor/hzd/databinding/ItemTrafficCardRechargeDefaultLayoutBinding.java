/*
 * Wraps the item_traffic_card_recharge_default_layout resource, with a ConstraintLayout root and
 * one required amount text view. Inflation always goes through bind, which resolves that view by
 * id under the root. bind returns the holder when the view is present and otherwise throws a
 * NullPointerException naming the id.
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

public final class ItemTrafficCardRechargeDefaultLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView amountText;

  public ItemTrafficCardRechargeDefaultLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemTrafficCardRechargeDefaultLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload: the result is detached, and the caller decides where to add getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrafficCardRechargeDefaultLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach set to false keeps the parent's layout params on the root but
    // leaves adding it to the check below.
    View root = inflater.inflate(R.layout.item_traffic_card_recharge_default_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrafficCardRechargeDefaultLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // bind looks for its own id value, which differs from the one used by the custom recharge
    // binding. A root must therefore contain the id this class expects.
    missingId: {
      id = 2131297261;
      TextView amountText = rootView.findViewById(id);
      if (amountText == null) {
        break missingId;
      }

      return new ItemTrafficCardRechargeDefaultLayoutBinding((ConstraintLayout) rootView,
          amountText);
    }
    // The resource name is resolved only on the failure path, so successful binds never touch
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
