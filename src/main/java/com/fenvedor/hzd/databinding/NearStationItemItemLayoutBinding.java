/*
 * Binds the near_station_item_item_layout, a LinearLayout root containing a station header (icon,
 * name, range), an address line, a first bus block with name, fare, status, stop and time, a
 * second bus block with name and time, and a footer image. bind runs fifteen id lookups in a fixed
 * order, stops at the first that returns null and throws a NullPointerException with that id's
 * resource name. On success it hands every view to the constructor, whose parameter order matches
 * the field order.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvedor.hzd.R;

public final class NearStationItemItemLayoutBinding implements ViewBinding {
  /**
   * Root of the layout; bind also stores it as footerLayout, so both fields refer to the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView nearStationHeadview;

  @NonNull
  public final ConstraintLayout nearStationHeadviewRoot;

  @NonNull
  public final TextView nearStationHeadviewName;

  @NonNull
  public final TextView nearStationHeadviewRange;

  @NonNull
  public final TextView nearStationAddress;

  @NonNull
  public final RelativeLayout nearStationFirstBus;

  @NonNull
  public final TextView nearStationFirstBusName;

  @NonNull
  public final TextView nearStationFirstBusFare;

  @NonNull
  public final TextView nearStationFirstBusStatus;

  @NonNull
  public final TextView nearStationFirstBusStop;

  @NonNull
  public final TextView nearStationFirstBusTime;

  @NonNull
  public final RelativeLayout nearStationSecondBusNameRoot;

  @NonNull
  public final TextView nearStationSecondBusName;

  @NonNull
  public final TextView nearStationSecondBusTime;

  /**
   * Not looked up by id: it is the cast root, identical to rootView.
   */
  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ImageView nearStationFootview;

  /**
   * Arguments are positional and many share the TextView type, so swapping two text view arguments
   * still compiles but binds the wrong views; keep calls in step with this list.
   */
  public NearStationItemItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView nearStationHeadview, @NonNull ConstraintLayout nearStationHeadviewRoot,
      @NonNull TextView nearStationHeadviewName, @NonNull TextView nearStationHeadviewRange,
      @NonNull TextView nearStationAddress, @NonNull RelativeLayout nearStationFirstBus,
      @NonNull TextView nearStationFirstBusName, @NonNull TextView nearStationFirstBusFare,
      @NonNull TextView nearStationFirstBusStatus, @NonNull TextView nearStationFirstBusStop,
      @NonNull TextView nearStationFirstBusTime,
      @NonNull RelativeLayout nearStationSecondBusNameRoot,
      @NonNull TextView nearStationSecondBusName, @NonNull TextView nearStationSecondBusTime,
      @NonNull LinearLayout footerLayout, @NonNull ImageView nearStationFootview) {
    this.rootView = rootView;
    this.nearStationHeadview = nearStationHeadview;
    this.nearStationHeadviewRoot = nearStationHeadviewRoot;
    this.nearStationHeadviewName = nearStationHeadviewName;
    this.nearStationHeadviewRange = nearStationHeadviewRange;
    this.nearStationAddress = nearStationAddress;
    this.nearStationFirstBus = nearStationFirstBus;
    this.nearStationFirstBusName = nearStationFirstBusName;
    this.nearStationFirstBusFare = nearStationFirstBusFare;
    this.nearStationFirstBusStatus = nearStationFirstBusStatus;
    this.nearStationFirstBusStop = nearStationFirstBusStop;
    this.nearStationFirstBusTime = nearStationFirstBusTime;
    this.nearStationSecondBusNameRoot = nearStationSecondBusNameRoot;
    this.nearStationSecondBusName = nearStationSecondBusName;
    this.nearStationSecondBusTime = nearStationSecondBusTime;
    this.footerLayout = footerLayout;
    this.nearStationFootview = nearStationFootview;
  }

  /**
   * This LinearLayout is the view a caller adds to a container or sets as content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is inflated without a container to generate its layout
   * params.
   */
  @NonNull
  public static NearStationItemItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearStationItemItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; the explicit addView below
    // attaches it and requires parent to be non-null.
    View root = inflater.inflate(R.layout.near_station_item_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearStationItemItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Each lookup reassigns id before searching, so on a break id holds exactly the missing
      // view; for example, if near_station_headview is present but near_station_headview_root is
      // not, the message names near_station_headview_root and later ids are never checked.
      id = R.id.near_station_headview;
      ImageView nearStationHeadview = rootView.findViewById(id);
      if (nearStationHeadview == null) {
        break missingId;
      }

      id = R.id.near_station_headview_root;
      ConstraintLayout nearStationHeadviewRoot = rootView.findViewById(id);
      if (nearStationHeadviewRoot == null) {
        break missingId;
      }

      id = R.id.near_station_headview_name;
      TextView nearStationHeadviewName = rootView.findViewById(id);
      if (nearStationHeadviewName == null) {
        break missingId;
      }

      id = R.id.near_station_headview_range;
      TextView nearStationHeadviewRange = rootView.findViewById(id);
      if (nearStationHeadviewRange == null) {
        break missingId;
      }

      id = R.id.near_station_address;
      TextView nearStationAddress = rootView.findViewById(id);
      if (nearStationAddress == null) {
        break missingId;
      }

      // The first and second bus blocks are RelativeLayouts; a view with this id of another type
      // throws ClassCastException on assignment instead of the missing-view error.
      id = R.id.near_station_first_bus;
      RelativeLayout nearStationFirstBus = rootView.findViewById(id);
      if (nearStationFirstBus == null) {
        break missingId;
      }

      id = R.id.near_station_first_bus_name;
      TextView nearStationFirstBusName = rootView.findViewById(id);
      if (nearStationFirstBusName == null) {
        break missingId;
      }

      id = R.id.near_station_first_bus_fare;
      TextView nearStationFirstBusFare = rootView.findViewById(id);
      if (nearStationFirstBusFare == null) {
        break missingId;
      }

      id = R.id.near_station_first_bus_status;
      TextView nearStationFirstBusStatus = rootView.findViewById(id);
      if (nearStationFirstBusStatus == null) {
        break missingId;
      }

      id = R.id.near_station_first_bus_stop;
      TextView nearStationFirstBusStop = rootView.findViewById(id);
      if (nearStationFirstBusStop == null) {
        break missingId;
      }

      id = R.id.near_station_first_bus_time;
      TextView nearStationFirstBusTime = rootView.findViewById(id);
      if (nearStationFirstBusTime == null) {
        break missingId;
      }

      id = R.id.near_station_second_bus_name_root;
      RelativeLayout nearStationSecondBusNameRoot = rootView.findViewById(id);
      if (nearStationSecondBusNameRoot == null) {
        break missingId;
      }

      id = R.id.near_station_second_bus_name;
      TextView nearStationSecondBusName = rootView.findViewById(id);
      if (nearStationSecondBusName == null) {
        break missingId;
      }

      id = R.id.near_station_second_bus_time;
      TextView nearStationSecondBusTime = rootView.findViewById(id);
      if (nearStationSecondBusTime == null) {
        break missingId;
      }

      // The cast sits between the second bus lookups and the footer image lookup, so a root that
      // is not a LinearLayout passes the first fourteen checks and throws ClassCastException here,
      // before near_station_footview is searched.
      LinearLayout footerLayout = (LinearLayout) rootView;

      // Looked up last, so it is reported only when every earlier view exists.
      id = R.id.near_station_footview;
      ImageView nearStationFootview = rootView.findViewById(id);
      if (nearStationFootview == null) {
        break missingId;
      }

      // footerLayout is passed twice, once as rootView and once as footerLayout.
      return new NearStationItemItemLayoutBinding(footerLayout, nearStationHeadview,
          nearStationHeadviewRoot, nearStationHeadviewName, nearStationHeadviewRange,
          nearStationAddress, nearStationFirstBus, nearStationFirstBusName,
          nearStationFirstBusFare, nearStationFirstBusStatus, nearStationFirstBusStop,
          nearStationFirstBusTime, nearStationSecondBusNameRoot, nearStationSecondBusName,
          nearStationSecondBusTime, footerLayout, nearStationFootview);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
