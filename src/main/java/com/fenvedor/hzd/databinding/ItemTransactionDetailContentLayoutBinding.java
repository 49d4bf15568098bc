/*
 * Binds the item_transaction_detail_content_layout resource, exposing its ConstraintLayout root
 * and two required text views. Both inflate overloads create the tree and pass it to bind. bind
 * resolves the two views by id in order and either builds the holder or throws, naming the first
 * absent id.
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

public final class ItemTransactionDetailContentLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * The constructor trusts its arguments; the only validation happens in bind.
   */
  public ItemTransactionDetailContentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionDetailContentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The result is detached, with no parent layout params, which suits callers that size or add
    // the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionDetailContentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, and addView below attaches the root when
    // requested, so a null parent with a true flag cannot be used.
    View root = inflater.inflate(R.layout.item_transaction_detail_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionDetailContentLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    missingId: {
      // This is the same id value that the transaction head binding uses for its title, and the
      // lookup stays scoped to this root.
      id = 2131297295;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      // If the first lookup failed, this line is never reached and the error names the first id.
      id = 2131297304;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      return new ItemTransactionDetailContentLayoutBinding((ConstraintLayout) rootView, firstText,
          secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
