/*
 * Binds a layout whose CoordinatorLayout root holds a map view, a collapsing image, a
 * RecyclerView, a card, a nested scroll container and a nested header layout. inflate builds the
 * tree and bind checks the children in order. The header child is passed to
 * ActivityBusLineDetailHeaderLayoutBinding.bind, which checks that whole subtree before the
 * remaining lookups here run. Any missing view, here or inside the header, ends binding with a
 * NullPointerException naming its resource.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;

/**
 * topLayout and rootView refer to the same CoordinatorLayout, so either can be used for calls on
 * the root.
 */
public final class ActivityBusLineDetailLayoutBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final View blueLineView;

  @NonNull
  public final ImageView collapsingIV;

  @NonNull
  public final CoordinatorLayout contentLayout;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final CardView shareAndFeedbackCardView;

  @NonNull
  public final CoordinatorLayout topLayout;

  @NonNull
  public final NestedScrollView vNestedScroll;

  /**
   * Parameter order follows the lookup order in bind, with topLayout just before vNestedScroll,
   * where bind derives it.
   */
  public ActivityBusLineDetailLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View blueLineView, @NonNull ImageView collapsingIV,
      @NonNull CoordinatorLayout contentLayout,
      @NonNull ActivityBusLineDetailHeaderLayoutBinding headerLayout, @NonNull MapView mapView,
      @NonNull RecyclerView rv, @NonNull CardView shareAndFeedbackCardView,
      @NonNull CoordinatorLayout topLayout, @NonNull NestedScrollView vNestedScroll) {
    this.rootView = rootView;
    this.blueLineView = blueLineView;
    this.collapsingIV = collapsingIV;
    this.contentLayout = contentLayout;
    this.mapView = mapView;
    this.rv = rv;
    this.shareAndFeedbackCardView = shareAndFeedbackCardView;
    this.topLayout = topLayout;
    this.vNestedScroll = vNestedScroll;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusLineDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusLineDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's own root rather than parent; bind
    // needs that root, so attaching is done separately by addView.
    View root = inflater.inflate(2131492904, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusLineDetailLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A missing child breaks out here with id set to its value; for example, if rv is absent,
    // mapView has already been found and rv's id is the one reported.
    missingId: {
      id = 2131296535;
      View blueLineView = rootView.findViewById(id);
      if (blueLineView == null) {
        break missingId;
      }

      id = 2131296627;
      ImageView collapsingIV = rootView.findViewById(id);
      if (collapsingIV == null) {
        break missingId;
      }

      id = 2131296629;
      CoordinatorLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131296634;
      View headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException for a child missing inside the header,
      // and it needs the header view to be a LinearLayout, otherwise a ClassCastException follows.
      ActivityBusLineDetailHeaderLayoutBinding binding_headerLayout = ActivityBusLineDetailHeaderLayoutBinding.bind(headerLayout);

      id = 2131296647;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = 2131296656;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = 2131296708;
      CardView shareAndFeedbackCardView = rootView.findViewById(id);
      if (shareAndFeedbackCardView == null) {
        break missingId;
      }

      // No lookup: topLayout is the root itself, so this step cannot fail and leaves id unchanged.
      CoordinatorLayout topLayout = (CoordinatorLayout) rootView;

      id = 2131297601;
      NestedScrollView vNestedScroll = rootView.findViewById(id);
      if (vNestedScroll == null) {
        break missingId;
      }

      // The cast needs the layout root to be a CoordinatorLayout, which the topLayout assignment
      // above already relies on.
      return new ActivityBusLineDetailLayoutBinding((CoordinatorLayout) rootView, blueLineView,
          collapsingIV, contentLayout, binding_headerLayout, mapView, rv, shareAndFeedbackCardView,
          topLayout, vNestedScroll);
    }
    // Turns the failed numeric id into its resource name so the exception identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
