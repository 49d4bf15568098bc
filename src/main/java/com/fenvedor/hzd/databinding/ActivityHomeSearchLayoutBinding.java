/*
 * Binds activity_home_search_layout: a ConstraintLayout root holding a FrameLayout content area
 * and an included search-address input, which is exposed through its own binding. bind checks
 * contentFrame first and then addressSearch, so when both are absent the error names contentFrame.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvedor.hzd.R;

public final class ActivityHomeSearchLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final WidgetSearchAddressInputLayoutBinding addressSearch;

  public ActivityHomeSearchLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FrameLayout contentFrame, @NonNull WidgetSearchAddressInputLayoutBinding addressSearch) {
    this.rootLayout = rootLayout;
    this.contentFrame = contentFrame;
    this.addressSearch = addressSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityHomeSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params for the root; attaching happens
    // separately below so that bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_home_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeSearchLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.contentFrame;
      FrameLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.addressSearch;
      View addressSearch = rootView.findViewById(id);
      if (addressSearch == null) {
        break missingId;
      }
      // Wraps the included view so its children are reached through binding_addressSearch instead
      // of further findViewById calls here.
      WidgetSearchAddressInputLayoutBinding binding_addressSearch = WidgetSearchAddressInputLayoutBinding.bind(addressSearch);

      return new ActivityHomeSearchLayoutBinding((ConstraintLayout) rootView, contentFrame,
          binding_addressSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
