/*
 * Binds a layout with a toolbar include, a list and a custom swipe-refresh container, and exposes
 * the list and the container next to the root. inflate creates the tree from one layout resource
 * and always ends in bind. bind checks the three ids in order and stops at the first one absent
 * from the tree. The resulting holder is immutable, so a new tree needs a new bind call.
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

import com.fenvedor.hzd.mvp.ui.widget.view.MySwipeRefreshLayout;

public final class ActivityMessageCategoryListLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MySwipeRefreshLayout swipeRefreshLayout;

  public ActivityMessageCategoryListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarElevationLayoutBinding action, @NonNull RecyclerView recyclerView,
      @NonNull MySwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageCategoryListLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageCategoryListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent.
    // bind then receives the view it expects even when attachToParent adds it to the parent.
    View root = inflater.inflate(2131492927, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageCategoryListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recently searched id, so any exit from this block reports exactly
    // the view that was not found.
    missingId: {
      id = 2131297216;
      View action = rootView.findViewById(id);
      // A null toolbar view bypasses the nested lookups entirely and falls through to the error,
      // naming 2131297216.
      if (action != null) {
        CommonToolbarElevationLayoutBinding binding_action = CommonToolbarElevationLayoutBinding.bind(action);
        id = 2131297270;
        RecyclerView recyclerView = rootView.findViewById(id);
        if (recyclerView == null) {
          break missingId;
        }

        id = 2131297973;
        // The generic findViewById casts to MySwipeRefreshLayout on assignment, so a view with
        // this id of another class throws ClassCastException rather than returning null.
        MySwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
        if (swipeRefreshLayout == null) {
          break missingId;
        }

        // The root must be a LinearLayout for this cast to succeed.
        return new ActivityMessageCategoryListLayoutBinding((LinearLayout) rootView, binding_action,
            recyclerView, swipeRefreshLayout);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
