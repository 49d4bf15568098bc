/*
 * Binds the item_traffic_card_transaction_head_layout resource, whose root is a LinearLayout
 * rather than a ConstraintLayout, to a single required title text view. inflate and bind work as a
 * pair: inflate creates the tree, and bind finds the title by id under the root. bind then returns
 * the holder or throws an exception naming the missing id.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvedor.hzd.R;

public final class ItemTrafficCardTransactionHeadLayoutBinding implements ViewBinding {
  /**
   * The field is typed as LinearLayout, so getRoot returns it without a further cast.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  public ItemTrafficCardTransactionHeadLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrafficCardTransactionHeadLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrafficCardTransactionHeadLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is decided by the flag
    // below.
    View root = inflater.inflate(R.layout.item_traffic_card_transaction_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrafficCardTransactionHeadLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    missingId: {
      // This id value is also used for the first text view of the transaction-detail content
      // binding. findViewById searches only under the root passed in, so the two layouts do not
      // conflict.
      id = 2131297295;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException after the
      // title is found.
      return new ItemTrafficCardTransactionHeadLayoutBinding((LinearLayout) rootView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
