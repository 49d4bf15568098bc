/*
 * Holds typed references to the views of a screen layout whose root is a CoordinatorLayout: a top
 * AutoLinearLayout with a title, a map view, an image, a NestedScrollView and two more linear
 * layouts. inflate creates the tree and passes its root to bind, and callers can also call bind
 * directly on a tree they already have. bind resolves the seven children in a fixed order and
 * builds the object only if all are present, so every field of an instance is non-null.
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

public final class PolylineActivityBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AutoLinearLayout layoutTop;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AutoLinearLayout layoutFirst;

  @NonNull
  public final AutoLinearLayout layoutSecond;

  /**
   * Assigns the arguments directly without checks; call bind rather than this constructor to get
   * that guarantee.
   */
  public PolylineActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AutoLinearLayout layoutTop, @NonNull TextView textTitle, @NonNull MapView mapView,
      @NonNull ImageView imageView, @NonNull NestedScrollView scrollView,
      @NonNull AutoLinearLayout layoutFirst, @NonNull AutoLinearLayout layoutSecond) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.textTitle = textTitle;
    this.mapView = mapView;
    this.imageView = imageView;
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
  public static PolylineActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolylineActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so the root gets layout params suited to it, but leaves attachment to
    // addView below; attachToParent true requires a non-null parent.
    View root = inflater.inflate(2131493314, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolylineActivityBinding bind(@NonNull View rootView) {
    // Updated before every lookup; when one returns null the break leaves this id set, so the
    // exception reports that view, for example the map view if the top layout and title were found
    // but it was not.
    int id;
    missingId: {
      id = 2131296546;
      AutoLinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = 2131296680;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = 2131297481;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = 2131297482;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131297599;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131297729;
      AutoLinearLayout layoutFirst = rootView.findViewById(id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = 2131297730;
      AutoLinearLayout layoutSecond = rootView.findViewById(id);
      if (layoutSecond == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout, even when every
      // child lookup succeeded.
      return new PolylineActivityBinding((CoordinatorLayout) rootView, layoutTop, textTitle,
          mapView, imageView, scrollView, layoutFirst, layoutSecond);
    }
    // Reached only after a break, this converts the failing id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
