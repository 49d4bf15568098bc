/*
 * Binds a ConstraintLayout root with two image views, two plain views and two AppCompat text
 * views. inflate creates the tree from a fixed layout id, and bind resolves the six children in
 * order, throwing with the name of the first missing id. A successful bind always yields all six
 * children plus the root.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogReceiveBusinessCouponsNotifyLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewA;

  @NonNull
  public final ImageView imageView;

  /**
   * Held as a plain View; nothing here assumes a subtype, so any widget with that id fits.
   */
  @NonNull
  public final View viewA;

  @NonNull
  public final View viewB;

  @NonNull
  public final AppCompatTextView textViewA;

  @NonNull
  public final AppCompatTextView textViewB;

  public DialogReceiveBusinessCouponsNotifyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewA, @NonNull ImageView imageView, @NonNull View viewA,
      @NonNull View viewB, @NonNull AppCompatTextView textViewA,
      @NonNull AppCompatTextView textViewB) {
    this.rootView = rootView;
    this.imageViewA = imageViewA;
    this.imageView = imageView;
    this.viewA = viewA;
    this.viewB = viewB;
    this.textViewA = textViewA;
    this.textViewB = textViewB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReceiveBusinessCouponsNotifyLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root, so the root's layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceiveBusinessCouponsNotifyLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493060, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReceiveBusinessCouponsNotifyLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296867;
      AppCompatImageView imageViewA = (AppCompatImageView) rootView.findViewById(id);
      if (imageViewA == null) {
        break missingId;
      }

      id = 2131297311;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131297406;
      // No cast and no type check here; only a missing view fails.
      View viewA = rootView.findViewById(id);
      if (viewA == null) {
        break missingId;
      }

      id = 2131297796;
      View viewB = rootView.findViewById(id);
      if (viewB == null) {
        break missingId;
      }

      id = 2131298222;
      AppCompatTextView textViewA = (AppCompatTextView) rootView.findViewById(id);
      if (textViewA == null) {
        break missingId;
      }

      id = 2131298224;
      AppCompatTextView textViewB = (AppCompatTextView) rootView.findViewById(id);
      if (textViewB == null) {
        break missingId;
      }

      // The root is cast after the six child lookups, so a root of the wrong type is reported only
      // once every child id has been found.
      return new DialogReceiveBusinessCouponsNotifyLayoutBinding((ConstraintLayout) rootView,
          imageViewA, imageView, viewA, viewB, textViewA, textViewB);
    }
    // id still holds the value set just before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
