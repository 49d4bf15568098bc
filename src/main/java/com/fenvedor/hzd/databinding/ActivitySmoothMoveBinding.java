/*
 * Binds a layout whose root is a CoordinatorLayout and holds a MapView, an ImageView, a TextView,
 * a NestedScrollView and four AutoLinearLayouts. inflate produces the tree, and bind walks eight
 * ID lookups in a fixed order, stopping at the first one that finds nothing. bind creates the
 * instance only when every lookup succeeds, so each field is non-null on any object it returns.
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

public final class ActivitySmoothMoveBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AutoLinearLayout linearLayout;

  @NonNull
  public final AutoLinearLayout linearLayout1;

  @NonNull
  public final AutoLinearLayout linearLayout2;

  @NonNull
  public final TextView textView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AutoLinearLayout linearLayout3;

  public ActivitySmoothMoveBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MapView mapView, @NonNull ImageView imageView,
      @NonNull AutoLinearLayout linearLayout, @NonNull AutoLinearLayout linearLayout1,
      @NonNull AutoLinearLayout linearLayout2, @NonNull TextView textView,
      @NonNull NestedScrollView scrollView, @NonNull AutoLinearLayout linearLayout3) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.textView = textView;
    this.scrollView = scrollView;
    this.linearLayout3 = linearLayout3;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmoothMoveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmoothMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's root instead of the parent, which is what
    // bind expects. The parent, if given, still shapes the root's layout params.
    View root = inflater.inflate(2131492951, parent, false);
    // Requires a non-null parent; with parent null and this flag true, addView raises a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmoothMoveBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to here. Control skips the return and falls through to the
    // exception below, with id still set to the failing lookup's ID.
    missingId: {
      id = 2131297481;
      // findViewById searches the root and its descendants. A view with this ID but another class
      // makes the cast throw ClassCastException rather than break out.
      MapView mapView = (MapView) rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = 2131297483;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131297534;
      AutoLinearLayout linearLayout = (AutoLinearLayout) rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131297535;
      AutoLinearLayout linearLayout1 = (AutoLinearLayout) rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = 2131297536;
      AutoLinearLayout linearLayout2 = (AutoLinearLayout) rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = 2131297537;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = 2131297599;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131297729;
      AutoLinearLayout linearLayout3 = (AutoLinearLayout) rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so binding a tree whose root has another type
      // throws here even after all lookups pass.
      return new ActivitySmoothMoveBinding((CoordinatorLayout) rootView, mapView, imageView,
          linearLayout, linearLayout1, linearLayout2, textView, scrollView, linearLayout3);
    }
    // getResourceName converts the numeric ID to its name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
