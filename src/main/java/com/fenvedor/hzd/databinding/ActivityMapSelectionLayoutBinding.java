/*
 * Turns a layout holding a toolbar include, a list, an image and a map view into one holder of
 * typed view references. inflate builds the view tree and passes it to bind, which looks each
 * required view up by id in a fixed order. The first lookup that finds nothing ends binding with a
 * NullPointerException that carries that id's resource name.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;

public final class ActivityMapSelectionLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView toLocation;

  @NonNull
  public final MapView mapView;

  public ActivityMapSelectionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonToolbarElevationLayoutBinding action, @NonNull RecyclerView recyclerView,
      @NonNull ImageView toLocation, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toLocation = toLocation;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets layout params that suit it. The
    // addView below does the attaching, and it needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(2131492926, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapSelectionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this labelled block with id still set to the id it just searched,
    // so the message built after the block names the first missing view.
    missingId: {
      id = 2131297213;
      View action = rootView.findViewById(id);
      // If the toolbar view is missing, this if is skipped and control falls out of the block with
      // id still 2131297213. That reaches the same error a break would.
      if (action != null) {
        CommonToolbarElevationLayoutBinding binding_action = CommonToolbarElevationLayoutBinding.bind(action);
        id = 2131297270;
        RecyclerView recyclerView = rootView.findViewById(id);
        if (recyclerView == null) {
          break missingId;
        }

        id = 2131297460;
        ImageView toLocation = rootView.findViewById(id);
        if (toLocation == null) {
          break missingId;
        }

        id = 2131297485;
        MapView mapView = rootView.findViewById(id);
        if (mapView == null) {
          break missingId;
        }

        // The cast requires the root to be a ConstraintLayout; any other root type throws
        // ClassCastException here instead of the missing-id error.
        return new ActivityMapSelectionLayoutBinding((ConstraintLayout) rootView, binding_action,
            recyclerView, toLocation, mapView);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
