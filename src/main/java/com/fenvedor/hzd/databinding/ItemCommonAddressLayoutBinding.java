/*
 * Gives typed access to item_common_address_layout: a ConstraintLayout root with two images and
 * two text views. inflate builds the view tree and always ends by calling bind, which can also be
 * used on its own with an existing tree. bind resolves the four children by id in ascending id
 * order and throws a NullPointerException naming the first one that is missing.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvedor.hzd.R;

public final class ItemCommonAddressLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  /**
   * Parameters follow the lookup order (image, text, text, image). Both pairs share a type, so a
   * swapped argument would compile but point at the wrong view.
   */
  public ItemCommonAddressLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageFirst, @NonNull TextView textFirst, @NonNull TextView textSecond,
      @NonNull ImageView imageSecond) {
    this.rootView = rootView;
    this.imageFirst = imageFirst;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.imageSecond = imageSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns this layout's root. Attachment happens afterwards
    // through addView, which needs a parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_common_address_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonAddressLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Four lookups run in sequence. If several views are absent, only the first in this order,
    // imageFirst, is reported.
    missingId: {
      id = 2131296354;
      ImageView imageFirst = (ImageView) rootView.findViewById(id);
      if (imageFirst == null) {
        break missingId;
      }

      id = 2131296507;
      TextView textFirst = (TextView) rootView.findViewById(id);
      if (textFirst == null) {
        break missingId;
      }

      id = 2131296510;
      TextView textSecond = (TextView) rootView.findViewById(id);
      if (textSecond == null) {
        break missingId;
      }

      id = 2131297461;
      ImageView imageSecond = (ImageView) rootView.findViewById(id);
      if (imageSecond == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for the cast to succeed. The arguments are passed in
      // constructor order.
      return new ItemCommonAddressLayoutBinding((ConstraintLayout) rootView, imageFirst, textFirst,
          textSecond, imageSecond);
    }
    // id still holds the failing lookup's value. It is converted to a resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
