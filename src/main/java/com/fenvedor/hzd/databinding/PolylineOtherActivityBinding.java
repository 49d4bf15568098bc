/*
 * Holds typed references to the views of a screen layout whose root is a CoordinatorLayout: an
 * image, a top AutoLinearLayout, a title, a map view, a NestedScrollView and two more linear
 * layouts. inflate builds the tree and hands its root to bind, which callers may also use on an
 * existing tree. bind looks up the seven children in declaration order and builds an instance only
 * if every one exists, so no field is null.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.zhy.autolayout.AutoLinearLayout;

public final class PolylineOtherActivityBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AutoLinearLayout layoutTop;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AutoLinearLayout layoutFirst;

  @NonNull
  public final AutoLinearLayout layoutSecond;

  /**
   * Takes the views as given with no checks; bind is the path that makes sure each one was found.
   */
  public PolylineOtherActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView imageView, @NonNull AutoLinearLayout layoutTop,
      @NonNull TextView textTitle, @NonNull MapView mapView,
      @NonNull NestedScrollView scrollView, @NonNull AutoLinearLayout layoutFirst,
      @NonNull AutoLinearLayout layoutSecond) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.layoutTop = layoutTop;
    this.textTitle = textTitle;
    this.mapView = mapView;
    this.scrollView = scrollView;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolylineOtherActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root without parent layout params, which the caller must add to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolylineOtherActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attachment happens through addView below
    // and fails there if attachToParent is true while parent is null.
    View root = inflater.inflate(2131493315, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolylineOtherActivityBinding bind(@NonNull View rootView) {
    // Holds the id currently being resolved; because the image is looked up first, it is the view
    // reported when several views are missing together.
    int id;
    missingId: {
      id = 2131297484;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131297647;
      AutoLinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = 2131297648;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = 2131297649;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = 2131297650;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131297651;
      AutoLinearLayout layoutFirst = rootView.findViewById(id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = 2131297731;
      AutoLinearLayout layoutSecond = rootView.findViewById(id);
      if (layoutSecond == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout.
      return new PolylineOtherActivityBinding((CoordinatorLayout) rootView, imageView, layoutTop,
          textTitle, mapView, scrollView, layoutFirst, layoutSecond);
    }
    // Only a null lookup leads here, and the thrown message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
