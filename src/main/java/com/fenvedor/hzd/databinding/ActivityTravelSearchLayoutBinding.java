/*
 * Gives typed access to a ConstraintLayout-rooted layout holding a frame container and an included
 * address input layout. inflate creates the view tree from a fixed layout resource and passes it
 * to bind; bind also works on a tree inflated elsewhere. bind looks up both children in order,
 * wraps the included one in WidgetSearchAddressInputLayoutBinding, and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class ActivityTravelSearchLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Typed access to the views inside the included address input layout, created by bind from the
   * view under the search layout id.
   */
  @NonNull
  public final WidgetSearchAddressInputLayoutBinding searchLayout;

  public ActivityTravelSearchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull WidgetSearchAddressInputLayoutBinding searchLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTravelSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTravelSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a non-null parent is used only for layout params, and
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(2131492973, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTravelSearchLayoutBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be reported by name.
    int id;
    // Each failed lookup exits this block early, leaving id set to the id that was not found.
    missingId: {
      id = 2131296857;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131297214;
      View searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }
      // Any exception from the nested bind passes out of this method unchanged.
      WidgetSearchAddressInputLayoutBinding binding_searchLayout = WidgetSearchAddressInputLayoutBinding.bind(searchLayout);

      // The cast requires the root to be a ConstraintLayout, otherwise ClassCastException.
      return new ActivityTravelSearchLayoutBinding((ConstraintLayout) rootView, frameLayout,
          binding_searchLayout);
    }
    // Converts the missing id into its resource name so the exception message can name the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
