/*
 * Binds the traffic card transaction detail screen, a ConstraintLayout with a RecyclerView and an
 * included toolbar, and exposes the list and the root. inflate creates the views and delegates to
 * bind. bind checks the list first and then the toolbar, and throws NullPointerException with the
 * name of the first id it does not find.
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

public final class ActivityTrafficCardTransactionDetailLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityTrafficCardTransactionDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull CommonToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrafficCardTransactionDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrafficCardTransactionDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. The explicit addView
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(2131492968, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrafficCardTransactionDetailLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported.
    int id;
    missingId: {
      id = 2131297270;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131298067;
      // The toolbar include is bound by its own class, whose bind can throw for views inside it.
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      CommonToolbarLayoutBinding binding_toolbarLayout = CommonToolbarLayoutBinding.bind(toolbarLayout);

      return new ActivityTrafficCardTransactionDetailLayoutBinding((ConstraintLayout) rootView,
          recyclerView, binding_toolbarLayout);
    }
    // If the list is absent, the toolbar is never looked up and only the list's resource name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
