/*
 * Binds the search-route layout, a LinearLayout root holding a RecyclerView and an included
 * toolbar, to typed fields. Both inflate paths end in bind, which looks up recycler_view and then
 * toolbar. It wraps the toolbar in a CommonToolbarElevationLayoutBinding and throws with the
 * resource name of the first id it cannot find.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenvedor.hzd.R;

public final class ActivitySearchRouteLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This toolbar is a CommonToolbarElevationLayoutBinding, not the CommonToolbarLayoutBinding used
   * by the factory-reset and QR code screens here.
   */
  @NonNull
  public final CommonToolbarElevationLayoutBinding toolbar;

  public ActivitySearchRouteLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull CommonToolbarElevationLayoutBinding toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchRouteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchRouteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Adding the view happens next, so a null parent with
    // attachToParent true is not allowed.
    View root = inflater.inflate(R.layout.activity_search_route_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchRouteLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The include is located as a plain View, then turned into its nested binding on the
      // following line.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      CommonToolbarElevationLayoutBinding binding_toolbar = CommonToolbarElevationLayoutBinding.bind(toolbar);

      // The root must be a LinearLayout, or this cast throws after all lookups have passed.
      return new ActivitySearchRouteLayoutBinding((LinearLayout) rootView, recyclerView,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
