/*
 * Binds a ConstraintLayout item that holds a RecyclerView, a FlowLayout from the Material
 * library's internal package, an image and five text views. inflate builds the tree and hands it
 * to bind. bind checks the children in a fixed order, list first and texts last, and creates the
 * binding only once every one is found. Otherwise it throws a NullPointerException naming the
 * first missing id. The binding exposes the views only, and any adapter or items for the
 * RecyclerView have to be supplied by whoever holds the binding.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.internal.FlowLayout;

/**
 * All nine references are final and non-null once construction succeeds, so code that uses the
 * binding needs no null checks on them.
 */
public final class ItemHomeSearchStoreLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final AppCompatTextView text3;

  @NonNull
  public final AppCompatTextView text4;

  @NonNull
  public final AppCompatTextView text5;

  public ItemHomeSearchStoreLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycler, @NonNull FlowLayout flowLayout, @NonNull ImageView image,
      @NonNull AppCompatTextView text1, @NonNull AppCompatTextView text2,
      @NonNull AppCompatTextView text3, @NonNull AppCompatTextView text4,
      @NonNull AppCompatTextView text5) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.flowLayout = flowLayout;
    this.image = image;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSearchStoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSearchStoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build fitting layout params, and false keeps the inflater from
    // adding the root itself.
    View root = inflater.inflate(2131493134, parent, false);
    // addView is called on parent without a check, so passing true requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSearchStoreLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing id is reported by name.
    int id;
    missingId: {
      id = 2131296537;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = 2131296875;
      // The lookup is typed to the Material FlowLayout class. A view under this id that is of
      // another class throws ClassCastException rather than taking the missing-id path.
      FlowLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = 2131297355;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = 2131298195;
      AppCompatTextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = 2131298325;
      AppCompatTextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = 2131298335;
      AppCompatTextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = 2131298336;
      AppCompatTextView text4 = rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = 2131298348;
      AppCompatTextView text5 = rootView.findViewById(id);
      if (text5 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails at this cast, after all eight child lookups
      // have already passed.
      return new ItemHomeSearchStoreLayoutBinding((ConstraintLayout) rootView, recycler, flowLayout,
          image, text1, text2, text3, text4, text5);
    }
    // id still holds the value of the failed step. If the RecyclerView is absent, its id is named
    // even when later children are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
