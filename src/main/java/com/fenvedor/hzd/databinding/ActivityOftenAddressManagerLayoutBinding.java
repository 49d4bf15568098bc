/*
 * Wraps an address list screen's views in typed fields: a toolbar include, an inner
 * ConstraintLayout, two RecyclerViews and a text label. inflate inflates the layout unattached,
 * optionally adds it to the parent, and calls bind. bind resolves the views by id in a fixed
 * order, starting with the toolbar include, and only builds the holder when all five are found. A
 * missing view ends the lookup with a NullPointerException naming its resource. The root must be a
 * ConstraintLayout.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityOftenAddressManagerLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout oftenConstraintLayout;

  @NonNull
  public final RecyclerView oftenRecyclerView;

  @NonNull
  public final RecyclerView oftenRecyclerView1;

  @NonNull
  public final TextView recentText;

  public ActivityOftenAddressManagerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonToolbarElevationLayoutBinding often, @NonNull ConstraintLayout oftenConstraintLayout,
      @NonNull RecyclerView oftenRecyclerView, @NonNull RecyclerView oftenRecyclerView1,
      @NonNull TextView recentText) {
    this.rootView = rootView;
    this.oftenConstraintLayout = oftenConstraintLayout;
    this.oftenRecyclerView = oftenRecyclerView;
    this.oftenRecyclerView1 = oftenRecyclerView1;
    this.recentText = recentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOftenAddressManagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form supplies no parent, so the caller is responsible for attaching the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOftenAddressManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself rather than the parent.
    View root = inflater.inflate(2131492937, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOftenAddressManagerLayoutBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id.
    int id;
    missingId: {
      // The toolbar include is looked up first, so if it is absent its id is reported even when
      // other views are also missing.
      id = 2131297213;
      View often = rootView.findViewById(id);
      if (often == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so it is created and then
      // discarded if a later view turns out to be missing.
      CommonToolbarElevationLayoutBinding binding_often = CommonToolbarElevationLayoutBinding.bind(often);

      id = 2131297285;
      ConstraintLayout oftenConstraintLayout = rootView.findViewById(id);
      if (oftenConstraintLayout == null) {
        break missingId;
      }

      id = 2131297635;
      RecyclerView oftenRecyclerView = rootView.findViewById(id);
      if (oftenRecyclerView == null) {
        break missingId;
      }

      id = 2131297774;
      // This second RecyclerView uses its own id, so the two lists are separate views and are
      // never the same object.
      RecyclerView oftenRecyclerView1 = rootView.findViewById(id);
      if (oftenRecyclerView1 == null) {
        break missingId;
      }

      id = 2131297775;
      TextView recentText = rootView.findViewById(id);
      if (recentText == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's top element is a ConstraintLayout.
      return new ActivityOftenAddressManagerLayoutBinding((ConstraintLayout) rootView, binding_often,
          oftenConstraintLayout, oftenRecyclerView, oftenRecyclerView1, recentText);
    }
    // The id left from the failed lookup is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
