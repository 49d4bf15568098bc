/*
 * Binds the card package screen. inflate builds the view tree and bind looks up the list and the
 * toolbar include by ID, returning a holder with the root and the list; a lookup that finds
 * nothing ends in a NullPointerException naming that ID.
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

public final class ActivityCardPackageLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  public ActivityCardPackageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull CommonToolbarLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardPackageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardPackageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attaching happens through addView, and only
    // when requested.
    View root = inflater.inflate(2131492908, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardPackageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the failure path below reports the view that was not
    // found.
    missingId: {
      id = 2131296731;
      RecyclerView mRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = 2131297213;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Binding the include checks the toolbar's own required views too, so an incomplete toolbar
      // layout throws from inside this call.
      CommonToolbarLayoutBinding binding_titleLayout = CommonToolbarLayoutBinding.bind(titleLayout);

      // The root is cast to LinearLayout, so a different root type throws ClassCastException here.
      return new ActivityCardPackageLayoutBinding((LinearLayout) rootView, mRecyclerView,
          binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
