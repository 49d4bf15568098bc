/*
 * Binds a layout with a ConstraintLayout root to two text views, one for a bus line and one for a
 * station. Callers reach bind either through an inflate overload or directly with an existing
 * view. bind resolves both children in order and builds the binding only when both are present.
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

public final class ItemFootViewBusRouteDetailLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView busLineTextView;

  @NonNull
  public final TextView stationTextView;

  /**
   * The constructor assigns fields without any lookup, so it can also wrap views built in code, as
   * long as the caller keeps them non-null.
   */
  public ItemFootViewBusRouteDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView busLineTextView, @NonNull TextView stationTextView) {
    this.rootView = rootView;
    this.busLineTextView = busLineTextView;
    this.stationTextView = stationTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFootViewBusRouteDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with no parent and attachToParent set to false, so the root gets no layout
    // params from a container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFootViewBusRouteDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the return value as the inflated root. This lets bind
    // receive the layout root and not the parent.
    View root = inflater.inflate(2131493118, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFootViewBusRouteDetailLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The bus line text view is checked first. If it is absent, id keeps this value and the
      // second lookup never runs.
      id = 2131297933;
      TextView busLineTextView = rootView.findViewById(id);
      if (busLineTextView == null) {
        break missingId;
      }

      // This lookup is reached only when the first one succeeded, so a failure here always reports
      // this second id.
      id = 2131298054;
      TextView stationTextView = rootView.findViewById(id);
      if (stationTextView == null) {
        break missingId;
      }

      return new ItemFootViewBusRouteDetailLayoutBinding((ConstraintLayout) rootView,
          busLineTextView, stationTextView);
    }
    // getResourceName translates the id stored at the point of failure into its resource name,
    // which then forms the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
