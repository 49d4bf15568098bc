/*
 * Holds a typed reference to the one text view of the item_route_bus_towards_layout resource. The
 * inflate overloads build the tree and delegate to bind, which finds towards_text and throws if it
 * is absent. getRoot returns the ConstraintLayout root.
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

public final class ItemRouteBusTowardsLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView towardsText;

  public ItemRouteBusTowardsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView towardsText) {
    this.rootView = rootView;
    this.towardsText = towardsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRouteBusTowardsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRouteBusTowardsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. When attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_route_bus_towards_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRouteBusTowardsLayoutBinding bind(@NonNull View rootView) {
    // A single required child is checked inline, and its resource name goes into the
    // NullPointerException message when it is missing.
    TextView towardsText = (TextView) rootView.findViewById(R.id.towards_text);
    if (towardsText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.towards_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new ItemRouteBusTowardsLayoutBinding((ConstraintLayout) rootView, towardsText);
  }
}
