/*
 * Binds an address row whose ConstraintLayout root holds one text view that bind finds by id. Both
 * inflate overloads inflate the row detached and finish in bind. bind either returns a binding
 * holding that text view or throws a NullPointerException carrying the resource name of the id it
 * could not find.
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

public final class ItemOftenAddressLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addressText;

  public ItemOftenAddressLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressText) {
    this.rootView = rootView;
    this.addressText = addressText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOftenAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOftenAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand, and only when attachToParent is true, so callers may
    // pass a null parent only together with false.
    View root = inflater.inflate(2131493142, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOftenAddressLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296510;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout, and any other root type fails here with
      // ClassCastException. The single text view was already checked for null above.
      return new ItemOftenAddressLayoutBinding((ConstraintLayout) rootView, addressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
