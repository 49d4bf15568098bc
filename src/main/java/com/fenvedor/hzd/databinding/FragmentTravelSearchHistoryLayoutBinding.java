/*
 * Binds the fragment_travel_search_history_layout resource: a ConstraintLayout root, an included
 * layout under history_Layout, and a RecyclerView. bind checks both ids in order and wraps the
 * include with WidgetSelectAddressLayoutBinding.bind. It then builds the instance, which exposes
 * the root and the list. Either every lookup succeeds or an exception names the first id not
 * found.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenvedor.hzd.R;

public final class FragmentTravelSearchHistoryLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView lstHistory;

  public FragmentTravelSearchHistoryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetSelectAddressLayoutBinding historyLayout,
      @NonNull RecyclerView lstHistory) {
    this.rootView = rootView;
    this.lstHistory = lstHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTravelSearchHistoryLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTravelSearchHistoryLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. When attachToParent is true it must be non-null, because
    // the root is added to it below.
    View root = inflater.inflate(R.layout.fragment_travel_search_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTravelSearchHistoryLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // history_Layout is required. A layout without it fails here before the list is even looked
      // up.
      id = R.id.history_Layout;
      View historyLayout = rootView.findViewById(id);
      if (historyLayout == null) {
        break missingId;
      }
      // The nested bind runs before the lstResult lookup, so anything it raises comes first.
      WidgetSelectAddressLayoutBinding binding_historyLayout = WidgetSelectAddressLayoutBinding.bind(historyLayout);

      // The list is found under the lstResult id, the same id name the plan-list and traffic-card
      // bindings look up, although the field here is called lstHistory.
      id = R.id.lstResult;
      RecyclerView lstHistory = rootView.findViewById(id);
      if (lstHistory == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Any other root type throws ClassCastException
      // after both lookups succeeded.
      return new FragmentTravelSearchHistoryLayoutBinding((ConstraintLayout) rootView,
          binding_historyLayout, lstHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
