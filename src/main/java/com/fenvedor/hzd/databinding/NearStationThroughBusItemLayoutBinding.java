/*
 * Binds the near_station_through_bus_item_layout, a RelativeLayout root holding one name TextView.
 * bind finds the TextView by id, throwing a NullPointerException with its resource name if absent,
 * then casts the root; the root is stored both as rootView and as nearStationThroughBusRoot.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvedor.hzd.R;

public final class NearStationThroughBusItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView nearStationThroughBusName;

  /**
   * Same object as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout nearStationThroughBusRoot;

  public NearStationThroughBusItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView nearStationThroughBusName,
      @NonNull RelativeLayout nearStationThroughBusRoot) {
    this.rootView = rootView;
    this.nearStationThroughBusName = nearStationThroughBusName;
    this.nearStationThroughBusRoot = nearStationThroughBusRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearStationThroughBusItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearStationThroughBusItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent supplies layout params; attachToParent true requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.near_station_through_bus_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearStationThroughBusItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The name lookup runs before the root cast, so a missing name is reported even when the
      // root type is also wrong.
      id = R.id.near_station_through_bus_name;
      TextView nearStationThroughBusName = rootView.findViewById(id);
      if (nearStationThroughBusName == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout nearStationThroughBusRoot = (RelativeLayout) rootView;

      return new NearStationThroughBusItemLayoutBinding(nearStationThroughBusRoot,
          nearStationThroughBusName, nearStationThroughBusRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
