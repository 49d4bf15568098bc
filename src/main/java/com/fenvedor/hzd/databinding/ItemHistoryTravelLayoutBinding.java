/*
 * Binds a history row layout, whose root is a ConstraintLayout, to a label text view and a value
 * text view. bind resolves the two ids in order and throws with the resource name of the first
 * view it cannot find. A fully populated binding is returned only when both views exist.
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

public final class ItemHistoryTravelLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView valueTextView;

  /**
   * The references are stored unchanged, and the binding keeps them for as long as it lives.
   */
  public ItemHistoryTravelLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView, @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.textView = textView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryTravelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This simply calls the three-argument overload with a null parent and false, so nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryTravelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after inflation. This way the method always returns the layout
    // root itself, and a true flag needs a non-null parent.
    View root = inflater.inflate(2131493119, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryTravelLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The label is resolved first and the value view second. Declaring the locals inside the
      // labelled block keeps them out of scope on the failure path.
      id = 2131296999;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = 2131297929;
      TextView valueTextView = rootView.findViewById(id);
      if (valueTextView == null) {
        break missingId;
      }

      return new ItemHistoryTravelLayoutBinding((ConstraintLayout) rootView, textView,
          valueTextView);
    }
    // Only id survives the break, so the message can name just the single view that failed and not
    // every missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
