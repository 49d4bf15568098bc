/*
 * Binds a guide step row: a ConstraintLayout root holding a title, an image and a description,
 * each found by id. Both inflate overloads inflate the row unattached, attach it on request, and
 * then call bind. bind looks up the three children in order and throws a NullPointerException
 * naming the first one missing. Otherwise it builds the binding from the cast root and the three
 * views.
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

public final class ItemRestoreFactorySettingsGuideLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView guideImage;

  @NonNull
  public final TextView descriptionText;

  public ItemRestoreFactorySettingsGuideLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull ImageView guideImage,
      @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.guideImage = guideImage;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRestoreFactorySettingsGuideLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRestoreFactorySettingsGuideLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout parameters only; the manual addView for a true attachToParent is the
    // one place that requires parent to be non-null.
    View root = inflater.inflate(2131493147, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRestoreFactorySettingsGuideLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order sets which id is reported when several children are missing. For example,
    // if both the image and the description are absent, the break comes with id 2131297789, so
    // only the image is named.
    missingId: {
      id = 2131297788;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131297789;
      // findViewById casts to ImageView here, so a view with this id but a different class throws
      // ClassCastException rather than reaching the null check.
      ImageView guideImage = rootView.findViewById(id);
      if (guideImage == null) {
        break missingId;
      }

      id = 2131297790;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; the two TextView
      // arguments must stay in title-then-description order to match the constructor.
      return new ItemRestoreFactorySettingsGuideLayoutBinding((ConstraintLayout) rootView,
          titleText, guideImage, descriptionText);
    }
    // The name comes from the id left by the failing lookup; getResourceName may itself throw if
    // that number is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
