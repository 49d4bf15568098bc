/*
 * Binds a layout whose ConstraintLayout root holds one RecyclerView, rcy. inflate builds the tree
 * and passes its root to bind. bind finds rcy by ID and either returns the binding or throws a
 * NullPointerException naming the missing view.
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

public final class FragmentFoodSearchListLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcy;

  public FragmentFoodSearchListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcy) {
    this.rootView = rootView;
    this.rcy = rcy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFoodSearchListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFoodSearchListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the new root, not the parent, reaches bind; with attachToParent
    // true a null parent fails in addView.
    View root = inflater.inflate(2131493076, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFoodSearchListLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // There is only one lookup, so a break here always reports rcy's ID.
    missingId: {
      id = 2131297270;
      RecyclerView rcy = rootView.findViewById(id);
      if (rcy == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout after the lookup, so a wrong root type surfaces as
      // ClassCastException rather than as the missing-view error.
      return new FragmentFoodSearchListLayoutBinding((ConstraintLayout) rootView, rcy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
