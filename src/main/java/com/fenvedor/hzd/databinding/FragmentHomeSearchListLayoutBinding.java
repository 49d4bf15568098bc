/*
 * Binds a layout with a ConstraintLayout root that holds a DropDownMenu, a RecyclerView, a
 * FrameLayout header and three text views. Both inflate overloads end in bind, which looks each
 * child up by ID in a fixed order. It stops at the first absent child with a NullPointerException
 * naming that ID. A binding returned by bind therefore has every field set, and callers reach the
 * widgets through its public final fields.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.R;
import com.fenvedor.hzd.mvp.ui.widget.menu.filter.DropDownMenu;

public final class FragmentHomeSearchListLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DropDownMenu dropdownMenu;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout selectListHead;

  @NonNull
  public final AppCompatTextView textView10;

  @NonNull
  public final AppCompatTextView textView14;

  @NonNull
  public final AppCompatTextView textView18;

  /**
   * Keeps the references as passed; no lookup or check happens here.
   */
  public FragmentHomeSearchListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull DropDownMenu dropdownMenu, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout selectListHead, @NonNull AppCompatTextView textView10,
      @NonNull AppCompatTextView textView14, @NonNull AppCompatTextView textView18) {
    this.rootView = rootView;
    this.dropdownMenu = dropdownMenu;
    this.recyclerView = recyclerView;
    this.selectListHead = selectListHead;
    this.textView10 = textView10;
    this.textView14 = textView14;
    this.textView18 = textView18;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSearchListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like passing no parent: the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSearchListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation rather than passed through, so bind always gets
    // the inflated root and never the parent.
    View root = inflater.inflate(2131493085, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSearchListLayoutBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it holds the ID of the first view not found.
    int id;
    missingId: {
      // This ID is read from the imported material R class rather than written as a number. The
      // lookup still searches only the tree under rootView, like the others.
      id = R.id.dropdown_menu;
      DropDownMenu dropdownMenu = (DropDownMenu) rootView.findViewById(id);
      if (dropdownMenu == null) {
        break missingId;
      }

      id = 2131297270;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131297476;
      FrameLayout selectListHead = (FrameLayout) rootView.findViewById(id);
      if (selectListHead == null) {
        break missingId;
      }

      id = 2131298318;
      AppCompatTextView textView10 = (AppCompatTextView) rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = 2131298319;
      AppCompatTextView textView14 = (AppCompatTextView) rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = 2131298322;
      AppCompatTextView textView18 = (AppCompatTextView) rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentHomeSearchListLayoutBinding((ConstraintLayout) rootView, dropdownMenu,
          recyclerView, selectListHead, textView10, textView14, textView18);
    }
    // Resolves the failing ID to its resource name, so the exception reports which of the six
    // views was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
