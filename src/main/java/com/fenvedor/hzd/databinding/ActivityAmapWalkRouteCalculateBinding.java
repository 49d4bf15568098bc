/*
 * Holds the walking route screen. inflate builds the tree from the app layout and passes it to
 * bind, which finds a FloatingActionButton and then a Toolbar by id, and casts the root to
 * CoordinatorLayout. A missing child ends the lookup with a NullPointerException naming that
 * child.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.luck.picture.lib.R;

public final class ActivityAmapWalkRouteCalculateBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final Toolbar toolbar;

  public ActivityAmapWalkRouteCalculateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton floatingActionButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.floatingActionButton = floatingActionButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAmapWalkRouteCalculateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAmapWalkRouteCalculateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from the fully qualified app R because the imported R is
    // com.luck.picture.lib.R.
    View root = inflater.inflate(com.fenvedor.hzd.R.layout.activity_amap_walk_route_calculate, parent, false);
    // Attaching happens after inflation, so a null parent together with attachToParent set to true
    // makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAmapWalkRouteCalculateBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = 2131297019;
      FloatingActionButton floatingActionButton = rootView.findViewById(id);
      if (floatingActionButton == null) {
        break missingId;
      }

      // This id is read from the imported library R rather than written as a number, so the
      // Toolbar in the layout must use that id. If the button is found but the toolbar is not, the
      // message names this id.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityAmapWalkRouteCalculateBinding((CoordinatorLayout) rootView,
          floatingActionButton, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
