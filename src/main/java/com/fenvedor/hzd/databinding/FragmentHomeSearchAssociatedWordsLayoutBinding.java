/*
 * Same shape as the recommend binding, and it looks up the same RecyclerView id, but it inflates a
 * different layout id. bind in either class therefore accepts any tree with a ConstraintLayout
 * root that contains a RecyclerView with that id, whichever layout produced it.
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

public final class FragmentHomeSearchAssociatedWordsLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentHomeSearchAssociatedWordsLayoutBinding(
      @NonNull ConstraintLayout rootConstraintLayout, @NonNull RecyclerView recyclerView) {
    this.rootConstraintLayout = rootConstraintLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootConstraintLayout;
  }

  @NonNull
  public static FragmentHomeSearchAssociatedWordsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSearchAssociatedWordsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a non-null parent only supplies layout params. With
    // attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(2131493082, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSearchAssociatedWordsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single required lookup: if it returns null, the block is left, and the message names
      // this id.
      id = 2131297270;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casts the root after the lookup, so a wrong root type surfaces as ClassCastException only
      // when the list exists.
      return new FragmentHomeSearchAssociatedWordsLayoutBinding((ConstraintLayout) rootView,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
