/*
 * Binds the item_transaction_detail_head_layout resource, exposing a ConstraintLayout root and one
 * required title text view. inflate creates the tree and calls bind. bind finds the title by id
 * under the root and returns the holder, or throws a NullPointerException naming the missing id.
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

public final class ItemTransactionDetailHeadLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  public ItemTransactionDetailHeadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionDetailHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionDetailHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when one is given, while attaching waits for the flag
    // check.
    View root = inflater.inflate(R.layout.item_transaction_detail_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionDetailHeadLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // With a single child, this id is the only one that can appear in the failure message.
    missingId: {
      id = 2131298111;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and is applied only after the title lookup
      // succeeds.
      return new ItemTransactionDetailHeadLayoutBinding((ConstraintLayout) rootView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
