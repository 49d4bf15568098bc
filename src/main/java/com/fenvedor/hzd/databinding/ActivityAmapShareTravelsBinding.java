/*
 * Holds the shared travel map screen. inflate builds the tree and passes it to bind, which finds
 * the single MapView by id and casts the root to LinearLayout.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.fenvedor.hzd.R;

public final class ActivityAmapShareTravelsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MapView mapView;

  public ActivityAmapShareTravelsBinding(@NonNull LinearLayout rootView,
      @NonNull MapView mapView) {
    this.rootView = rootView;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAmapShareTravelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAmapShareTravelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation. It is added to afterwards, so it must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_amap_share_travels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAmapShareTravelsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // There is only one lookup, so a failure leaves id at 2131297481 and the message names the map
    // view.
    missingId: {
      id = 2131297481;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityAmapShareTravelsBinding((LinearLayout) rootView, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
