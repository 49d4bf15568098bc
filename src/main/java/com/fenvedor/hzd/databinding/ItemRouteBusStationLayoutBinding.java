/*
 * Holds a typed reference to the single text view of the item_route_bus_station_layout resource.
 * The inflate overloads build the tree and delegate to bind, which finds station_name_text and
 * throws if it is absent. getRoot returns the ConstraintLayout root.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvedor.hzd.R;

public final class ItemRouteBusStationLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView stationNameText;

  public ItemRouteBusStationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView stationNameText) {
    this.rootView = rootView;
    this.stationNameText = stationNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRouteBusStationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRouteBusStationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_route_bus_station_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRouteBusStationLayoutBinding bind(@NonNull View rootView) {
    // With only one required view, bind skips the labeled-block pattern and checks the id inline.
    TextView stationNameText = (TextView) rootView.findViewById(R.id.station_name_text);
    if (stationNameText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.station_name_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
    return new ItemRouteBusStationLayoutBinding((ConstraintLayout) rootView, stationNameText);
  }
}
