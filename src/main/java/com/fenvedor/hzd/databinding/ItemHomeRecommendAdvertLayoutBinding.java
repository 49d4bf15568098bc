/*
 * Gives typed access to a list item whose ConstraintLayout root holds one ImageView. The inflate
 * methods build the view tree from a layout resource and pass it to bind. Callers can also call
 * bind directly on an existing tree. bind looks the image up by id and throws if it is absent.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemHomeRecommendAdvertLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  public ItemHomeRecommendAdvertLayoutBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecommendAdvertLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecommendAdvertLayoutBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can create layout parameters that suit it.
    // Attaching is left to addView below, so a caller that asks for attachment must supply a
    // non-null parent.
    View root = inflater.inflate(2131493125, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecommendAdvertLayoutBinding bind(@NonNull View rootView) {
    // A missing view records its id and breaks out to the error below.
    int id;
    missingId: {
      ImageView image = rootView.findViewById(2131297232);
      if (image == null) {
        id = 2131297232;
        break missingId;
      }

      // The cast requires the root passed in to be a ConstraintLayout. Any other root type fails
      // here with a ClassCastException, not the missing-view error.
      return new ItemHomeRecommendAdvertLayoutBinding((ConstraintLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
