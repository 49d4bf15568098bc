/*
 * Holds the views of the address search screen. inflate builds the view tree and passes it to
 * bind, which looks up each required child by id and then casts the root to ConstraintLayout. A
 * nested input area is handed to its own binding's bind during that lookup. If any child is
 * absent, bind throws instead of returning.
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

public final class ActivityAddressSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  public ActivityAddressSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout,
      @NonNull WidgetSearchAddressInputLayoutBinding layoutAddressSearchInput) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params.
    // Attaching is done afterwards with addView, so parent must be non-null whenever
    // attachToParent is true, or that call throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_address_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressSearchBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that
    // failed. For example, if the frame is found but the input area is not, id is 2131297214 when
    // the block is left.
    missingId: {
      id = 2131296857;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131297214;
      View layoutAddressSearchInput = rootView.findViewById(id);
      if (layoutAddressSearchInput == null) {
        break missingId;
      }
      WidgetSearchAddressInputLayoutBinding binding_layoutAddressSearchInput = WidgetSearchAddressInputLayoutBinding.bind(layoutAddressSearchInput);

      return new ActivityAddressSearchBinding((ConstraintLayout) rootView, frameLayout,
          binding_layoutAddressSearchInput);
    }
    // This line is reached only through a break. getResourceName turns the failed id into a
    // readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
