/*
 * Holds a typed reference to the one text view of the item_route_pager_subway_layout resource. The
 * inflate overloads build the tree and delegate to bind, which finds label_text and throws if it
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

public final class ItemRoutePagerSubwayLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView labelText;

  public ItemRoutePagerSubwayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelText) {
    this.rootView = rootView;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoutePagerSubwayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoutePagerSubwayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. When attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_route_pager_subway_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoutePagerSubwayLayoutBinding bind(@NonNull View rootView) {
    // Uses the same label_text id as the bus pager item, so each layout must keep a TextView with
    // that id.
    TextView labelText = (TextView) rootView.findViewById(R.id.label_text);
    if (labelText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.label_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new ItemRoutePagerSubwayLayoutBinding((ConstraintLayout) rootView, labelText);
  }
}
