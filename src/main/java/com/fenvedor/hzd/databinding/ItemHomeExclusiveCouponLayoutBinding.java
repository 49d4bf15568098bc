/*
 * Binds a coupon layout whose root is a ConstraintLayout to an image view and two
 * AppCompatTextView children, one for text and one for a value. Both inflate overloads end in
 * bind. bind resolves the image first, then the text view, then the value view, and builds the
 * binding only when all three exist. The first missing view stops the lookup and is reported by
 * its resource name.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemHomeExclusiveCouponLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatTextView textTextView;

  @NonNull
  public final AppCompatTextView valueTextView;

  /**
   * No validation happens here. Bind's sequence of lookups is what ensures the three views are
   * non-null and belong to rootView's tree.
   */
  public ItemHomeExclusiveCouponLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull AppCompatTextView textTextView,
      @NonNull AppCompatTextView valueTextView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textTextView = textTextView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeExclusiveCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This forwards with a null parent and no attaching, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeExclusiveCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView means the return value is always the layout
    // root. A true flag with a null parent would fail at addView.
    View root = inflater.inflate(2131493122, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeExclusiveCouponLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The image view is looked up as a plain ImageView, so a view with this id of any ImageView
      // subclass is accepted.
      id = 2131297330;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131298241;
      AppCompatTextView textTextView = rootView.findViewById(id);
      if (textTextView == null) {
        break missingId;
      }

      // This is reached only after the image and text views were found. A failure here names only
      // this value view's id.
      id = 2131298247;
      AppCompatTextView valueTextView = rootView.findViewById(id);
      if (valueTextView == null) {
        break missingId;
      }

      return new ItemHomeExclusiveCouponLayoutBinding((ConstraintLayout) rootView, imageView,
          textTextView, valueTextView);
    }
    // The message carries the name of the id that was assigned most recently before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
