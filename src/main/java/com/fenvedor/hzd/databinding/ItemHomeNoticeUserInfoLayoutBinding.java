/*
 * Binds a notice row layout, whose root is a ConstraintLayout, to an AppCompatImageView and an
 * AppCompatTextView. The inflate overloads create the tree and pass its root to bind. bind
 * resolves the image, then the text view, and returns a complete binding or throws with the first
 * missing view's name.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemHomeNoticeUserInfoLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * The arguments arrive in bind's lookup order, image before text, and are stored as given.
   */
  public ItemHomeNoticeUserInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same root instance is returned on every call, so changes to it are seen by any holder of
    // this binding.
    return rootView;
  }

  @NonNull
  public static ItemHomeNoticeUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout attributes are not applied until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNoticeUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens after inflation, so that the
    // inflated root is what bind receives.
    View root = inflater.inflate(2131493123, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNoticeUserInfoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = 2131297363;
      // The view must be an AppCompatImageView or a subclass of it. A plain ImageView under this
      // id throws ClassCastException here instead of the missing-view exception.
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // This is checked only after the image view was found, so a missing image always hides
      // whether the text view exists.
      id = 2131298283;
      AppCompatTextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new ItemHomeNoticeUserInfoLayoutBinding((ConstraintLayout) rootView, imageView,
          textView);
    }
    // getResourceName turns the failing id into its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
