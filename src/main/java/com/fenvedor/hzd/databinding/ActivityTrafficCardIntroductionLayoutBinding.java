/*
 * Binds the traffic card introduction screen, a ConstraintLayout holding a RecyclerView and an
 * included elevated toolbar, and exposes the list and the root. inflate creates the views, and
 * bind resolves both ids and throws with the resource name of whichever one is missing first.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityTrafficCardIntroductionLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityTrafficCardIntroductionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull CommonToolbarElevationLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrafficCardIntroductionLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrafficCardIntroductionLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params. Attaching is done
    // explicitly, so a null parent together with attachToParent true fails at addView.
    View root = inflater.inflate(2131492964, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrafficCardIntroductionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported.
    int id;
    missingId: {
      id = 2131296725;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131298067;
      // This screen binds its toolbar include with the elevation variant of the toolbar binding.
      // That bind checks the toolbar's inner views and can throw on its own.
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      CommonToolbarElevationLayoutBinding binding_toolbarLayout = CommonToolbarElevationLayoutBinding.bind(toolbarLayout);

      return new ActivityTrafficCardIntroductionLayoutBinding((ConstraintLayout) rootView,
          recyclerView, binding_toolbarLayout);
    }
    // If the RecyclerView is missing, the toolbar is never looked up and only the list's id is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
