/*
 * Binds a layout whose ConstraintLayout root holds a single required RecyclerView. inflate creates
 * the view tree and passes its root to bind, which finds the RecyclerView by ID and throws a
 * NullPointerException naming that ID if it is absent. getRoot returns the same root that bind
 * received.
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

public final class FragmentHomeSearchHistoryLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentHomeSearchHistoryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSearchHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSearchHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens separately below, and only if
    // requested.
    View root = inflater.inflate(2131493084, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSearchHistoryLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131297270;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the view given to bind is not a
      // ConstraintLayout.
      return new FragmentHomeSearchHistoryLayoutBinding((ConstraintLayout) rootView, recyclerView);
    }
    // Reached only when the lookup above broke out, with id still holding the RecyclerView's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
