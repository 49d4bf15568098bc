/*
 * Binds a layout whose ConstraintLayout root contains a title text, a RecyclerView, a
 * SwipeRefreshLayout and an empty-state ConstraintLayout. inflate builds the tree from the layout
 * resource and hands the root to bind, and bind can also be called on a tree inflated elsewhere.
 * Lookups run in the order title, list, refresh layout, empty layout. The first absent one ends
 * binding with a NullPointerException naming its resource.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentMessageLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ConstraintLayout emptyLayout;

  /**
   * Assigns the views with no checks, so a caller using this constructor directly must supply
   * non-null views itself.
   */
  public FragmentMessageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ConstraintLayout emptyLayout) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.emptyLayout = emptyLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Passing false keeps inflate from attaching the
    // root and from returning the parent in its place.
    View root = inflater.inflate(2131493086, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageLayoutBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error path can name the view that was not found.
    int id;
    missingId: {
      id = 2131297504;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131297505;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131297506;
      // findViewById searches the root and all its descendants, so each of these views may sit at
      // any depth below the root.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = 2131297507;
      ConstraintLayout emptyLayout = (ConstraintLayout) rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      // Only reached after all four lookups return non-null views.
      return new FragmentMessageLayoutBinding((ConstraintLayout) rootView, titleText,
          recyclerView, swipeRefreshLayout, emptyLayout);
    }
    // Converts the last attempted ID to its resource name; this line is reached only after a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
