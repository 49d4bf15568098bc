/*
 * Binds a layout with a ConstraintLayout root holding one ImageView and one XEditText. inflate
 * loads the resource and passes the root to bind, which finds both children by ID and throws if
 * either one is absent.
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

import com.xw.repo.XEditText;

public final class WidgetSearchAddressInputLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up under the same ID that the planning search binding uses for endIcon.
   */
  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final XEditText addressInput;

  public WidgetSearchAddressInputLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSearch, @NonNull XEditText addressInput) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.addressInput = addressInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSearchAddressInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSearchAddressInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent only when attachToParent is true, and a null parent then
    // makes addView throw NullPointerException.
    View root = inflater.inflate(2131493383, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSearchAddressInputLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The icon is checked before the input, so if both are absent the exception names the icon's
    // ID.
    missingId: {
      id = 2131296357;
      ImageView ivSearch = (ImageView) rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = 2131297858;
      XEditText addressInput = (XEditText) rootView.findViewById(id);
      if (addressInput == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new WidgetSearchAddressInputLayoutBinding((ConstraintLayout) rootView, ivSearch,
          addressInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
