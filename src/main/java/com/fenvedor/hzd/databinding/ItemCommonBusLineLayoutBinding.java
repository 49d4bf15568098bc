/*
 * Gives typed access to item_common_bus_line_layout: a ConstraintLayout root with a single label
 * text view. inflate builds the tree and calls bind. bind looks up the one child and throws
 * immediately if it is absent, so it needs no labeled block.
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

public final class ItemCommonBusLineLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textLabel;

  /**
   * Both references are stored unchecked. Going through bind ensures the label really comes from
   * this layout.
   */
  public ItemCommonBusLineLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textLabel) {
    this.rootView = rootView;
    this.textLabel = textLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonBusLineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonBusLineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned. The parent, which must be non-null
    // when attachToParent is true, receives it via addView.
    View root = inflater.inflate(R.layout.item_common_bus_line_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonBusLineLayoutBinding bind(@NonNull View rootView) {
    int id = 2131296671;
    TextView textLabel = (TextView) rootView.findViewById(id);
    // With only one view to check, the error is raised inline rather than by breaking out of a
    // block. The message still names the missing id.
    if (textLabel == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout for this cast to succeed.
    return new ItemCommonBusLineLayoutBinding((ConstraintLayout) rootView, textLabel);
  }
}
