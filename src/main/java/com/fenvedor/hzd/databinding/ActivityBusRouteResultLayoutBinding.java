/*
 * Binds a layout whose CoordinatorLayout root holds a MapView, a ViewPager with a
 * PageIndicatorView, a RecyclerView, a NestedScrollView, a CardView, two info containers, four
 * TextViews, an ImageView and a divider view. inflate creates the tree from its resource and
 * passes the root to bind. bind looks up fourteen children in a fixed order and also reuses the
 * root as vCoordinatorLayout. The first missing child aborts with a NullPointerException naming
 * its resource, so the constructor only ever receives found views.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.maps.MapView;
import com.rd.PageIndicatorView;

public final class ActivityBusRouteResultLayoutBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView arrivalStationDistanceText;

  @NonNull
  public final ImageView arrivalStationText;

  @NonNull
  public final TextView firstStationDistanceText;

  @NonNull
  public final TextView firstStationOrganText;

  @NonNull
  public final TextView firstStationText;

  /**
   * Kept as a plain View, so the lookup accepts any view class under this id.
   */
  @NonNull
  public final View grayLineView;

  @NonNull
  public final ConstraintLayout infoLayout;

  /**
   * infoLayout1 is a CoordinatorLayout and infoLayout a ConstraintLayout; they are separate
   * children found under different ids.
   */
  @NonNull
  public final CoordinatorLayout infoLayout1;

  @NonNull
  public final ViewPager mapRouteVp;

  @NonNull
  public final RecyclerView rv;

  /**
   * Not looked up by id: bind fills it from the root itself, so it is the same object as rootView.
   */
  @NonNull
  public final CoordinatorLayout vCoordinatorLayout;

  @NonNull
  public final MapView vMapView;

  @NonNull
  public final NestedScrollView vNestedScroll;

  @NonNull
  public final PageIndicatorView vPageIndicatorView;

  @NonNull
  public final CardView vRouteInfoCardView;

  /**
   * Parameter order must match the constructor call in bind; the four leading TextView and
   * ImageView slots are easy to misalign when adding a view.
   */
  public ActivityBusRouteResultLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView arrivalStationDistanceText, @NonNull ImageView arrivalStationText,
      @NonNull TextView firstStationDistanceText, @NonNull TextView firstStationOrganText,
      @NonNull TextView firstStationText, @NonNull View grayLineView,
      @NonNull ConstraintLayout infoLayout, @NonNull CoordinatorLayout infoLayout1,
      @NonNull ViewPager mapRouteVp, @NonNull RecyclerView rv,
      @NonNull CoordinatorLayout vCoordinatorLayout, @NonNull MapView vMapView,
      @NonNull NestedScrollView vNestedScroll, @NonNull PageIndicatorView vPageIndicatorView,
      @NonNull CardView vRouteInfoCardView) {
    this.rootView = rootView;
    this.arrivalStationDistanceText = arrivalStationDistanceText;
    this.arrivalStationText = arrivalStationText;
    this.firstStationDistanceText = firstStationDistanceText;
    this.firstStationOrganText = firstStationOrganText;
    this.firstStationText = firstStationText;
    this.grayLineView = grayLineView;
    this.infoLayout = infoLayout;
    this.infoLayout1 = infoLayout1;
    this.mapRouteVp = mapRouteVp;
    this.rv = rv;
    this.vCoordinatorLayout = vCoordinatorLayout;
    this.vMapView = vMapView;
    this.vNestedScroll = vNestedScroll;
    this.vPageIndicatorView = vPageIndicatorView;
    this.vRouteInfoCardView = vRouteInfoCardView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusRouteResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot() to a hierarchy before the map or
    // pager is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusRouteResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own root because attachToRoot is false; the optional
    // addView attaches it afterwards, and bind runs on the same root in both cases.
    View root = inflater.inflate(2131492905, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusRouteResultLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The block is left by a break at the first failed lookup; if vMapView were missing, id would
    // hold its value, since the vCoordinatorLayout step just before it does not touch id.
    missingId: {
      id = 2131296356;
      TextView arrivalStationDistanceText = rootView.findViewById(id);
      if (arrivalStationDistanceText == null) {
        break missingId;
      }

      id = 2131296357;
      ImageView arrivalStationText = rootView.findViewById(id);
      if (arrivalStationText == null) {
        break missingId;
      }

      id = 2131296380;
      TextView firstStationDistanceText = rootView.findViewById(id);
      if (firstStationDistanceText == null) {
        break missingId;
      }

      id = 2131296402;
      TextView firstStationOrganText = rootView.findViewById(id);
      if (firstStationOrganText == null) {
        break missingId;
      }

      id = 2131296404;
      TextView firstStationText = rootView.findViewById(id);
      if (firstStationText == null) {
        break missingId;
      }

      id = 2131296535;
      View grayLineView = rootView.findViewById(id);
      if (grayLineView == null) {
        break missingId;
      }

      id = 2131296592;
      // Assigning to ConstraintLayout casts the found view, so a child of another class under this
      // id throws ClassCastException instead of the missing-view error.
      ConstraintLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = 2131296598;
      CoordinatorLayout infoLayout1 = rootView.findViewById(id);
      if (infoLayout1 == null) {
        break missingId;
      }

      id = 2131296672;
      ViewPager mapRouteVp = rootView.findViewById(id);
      if (mapRouteVp == null) {
        break missingId;
      }

      id = 2131296684;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, so this step cannot fail for a missing view;
      // only a root of another class would throw.
      CoordinatorLayout vCoordinatorLayout = (CoordinatorLayout) rootView;

      id = 2131297485;
      MapView vMapView = rootView.findViewById(id);
      if (vMapView == null) {
        break missingId;
      }

      id = 2131297601;
      NestedScrollView vNestedScroll = rootView.findViewById(id);
      if (vNestedScroll == null) {
        break missingId;
      }

      id = 2131297662;
      PageIndicatorView vPageIndicatorView = rootView.findViewById(id);
      if (vPageIndicatorView == null) {
        break missingId;
      }

      id = 2131297664;
      CardView vRouteInfoCardView = rootView.findViewById(id);
      if (vRouteInfoCardView == null) {
        break missingId;
      }

      // rootView is cast a second time for the rootView field, giving it and vCoordinatorLayout
      // the same reference.
      return new ActivityBusRouteResultLayoutBinding((CoordinatorLayout) rootView,
          arrivalStationDistanceText, arrivalStationText, firstStationDistanceText,
          firstStationOrganText, firstStationText, grayLineView, infoLayout, infoLayout1,
          mapRouteVp, rv, vCoordinatorLayout, vMapView, vNestedScroll, vPageIndicatorView,
          vRouteInfoCardView);
    }
    // Only breaks reach this point, so id is the lookup that failed; its resource name makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
