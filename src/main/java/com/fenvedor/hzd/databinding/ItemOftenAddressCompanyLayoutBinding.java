/*
 * Binds a ConstraintLayout item holding an image and two text views, and also exposes the root a
 * second time through the container field. inflate builds the tree and hands it to bind. bind
 * checks the three children in order and builds the binding only when all are present. Otherwise
 * it throws a NullPointerException naming the first missing id.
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

public final class ItemOftenAddressCompanyLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * This field refers to the same object as rootView, so changes made through either reference
   * affect the one root view.
   */
  @NonNull
  public final ConstraintLayout container;

  public ItemOftenAddressCompanyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.image = image;
    this.text1 = text1;
    this.text2 = text2;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOftenAddressCompanyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOftenAddressCompanyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and adding the root needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(2131493139, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOftenAddressCompanyLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing id is reported by name.
    int id;
    missingId: {
      id = 2131296372;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = 2131296848;
      // The two text lookups use neighbouring ids in this order. When both are absent, text1's id
      // is the one reported.
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = 2131296849;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      // The root layout itself doubles as the container.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The same cast root is passed twice, as rootView and as container. A non-ConstraintLayout
      // root already fails at the container cast above.
      return new ItemOftenAddressCompanyLayoutBinding((ConstraintLayout) rootView, image, text1,
          text2, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
