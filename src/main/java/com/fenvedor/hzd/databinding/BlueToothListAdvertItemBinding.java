/*
 * Binds blue_tooth_list_advert_item, whose root is a ConstraintLayout holding one ImageView with
 * id advert_image. inflate builds the views and bind checks that single id. getRoot returns the
 * ConstraintLayout itself.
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

import com.fenvedor.hzd.R;

public final class BlueToothListAdvertItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView advertImage;

  public BlueToothListAdvertItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView advertImage) {
    this.rootLayout = rootLayout;
    this.advertImage = advertImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BlueToothListAdvertItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlueToothListAdvertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is fine unless attachToParent is true, in which case addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.blue_tooth_list_advert_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlueToothListAdvertItemBinding bind(@NonNull View rootView) {
    int id;
    // With one child there is one way to fail: advert_image not found, which leaves id set for the
    // message below.
    missingId: {
      id = R.id.advert_image;
      ImageView advertImage = (ImageView) rootView.findViewById(id);
      if (advertImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or subclass, or this cast throws ClassCastException.
      return new BlueToothListAdvertItemBinding((ConstraintLayout) rootView, advertImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
