/*
 * Wraps the bus station detail screen's inflated view tree in one object whose public fields point
 * straight at its child views, so callers need no repeated lookups. Either inflate overload
 * inflates the layout and hands the root to bind. bind resolves each child by resource ID in a
 * fixed order and builds the holder only when every lookup succeeds; otherwise it throws. The
 * included header is bound through its own binding class during the same pass.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;

public final class ActivityBusStationDetailLayoutBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final View cover;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView location;

  @NonNull
  public final CoordinatorLayout mAppbar;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the same CoordinatorLayout object as rootView, because bind passes one cast reference
   * for both arguments.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final NestedScrollView scroll;

  public ActivityBusStationDetailLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View cover, @NonNull ActivityBusStationDetailHeaderLayoutBinding includeLayout,
      @NonNull LinearLayout infoLayout, @NonNull ImageView location,
      @NonNull CoordinatorLayout mAppbar, @NonNull MapView mapView,
      @NonNull RecyclerView recyclerView, @NonNull CoordinatorLayout root,
      @NonNull NestedScrollView scroll) {
    this.rootView = rootView;
    this.cover = cover;
    this.infoLayout = infoLayout;
    this.location = location;
    this.mAppbar = mAppbar;
    this.mapView = mapView;
    this.recyclerView = recyclerView;
    this.root = root;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusStationDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's XML layout params are not resolved against any
    // container, and nothing is attached; the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusStationDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent, and bind receives the right view. Attaching is done by the explicit addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(2131492907, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusStationDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. Breaking out of this labeled block
    // therefore leaves id naming the first view not found, and the code after the block turns it
    // into the exception message.
    missingId: {
      id = 2131296535;
      View cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = 2131296634;
      View includeLayout = rootView.findViewById(id);
      if (includeLayout == null) {
        break missingId;
      }
      // The header include is found as a plain View and then bound by its own binding class, which
      // runs its own required-view checks and may throw the same way.
      ActivityBusStationDetailHeaderLayoutBinding binding__include_layout = ActivityBusStationDetailHeaderLayoutBinding.bind(includeLayout);

      id = 2131296685;
      LinearLayout infoLayout = (LinearLayout) rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = 2131296686;
      ImageView location = (ImageView) rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = 2131296687;
      CoordinatorLayout mAppbar = (CoordinatorLayout) rootView.findViewById(id);
      if (mAppbar == null) {
        break missingId;
      }

      id = 2131296689;
      MapView mapView = (MapView) rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = 2131296690;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // This cast runs before the scroll lookup, so a root that is not a CoordinatorLayout fails
      // with ClassCastException even when every child exists.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = 2131297601;
      NestedScrollView scroll = (NestedScrollView) rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      return new ActivityBusStationDetailLayoutBinding(root, cover,
          binding__include_layout, infoLayout, location, mAppbar, mapView, recyclerView, root,
          scroll);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. For
    // example, a layout without the scroll view reaches here with id still set to the scroll
    // view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
