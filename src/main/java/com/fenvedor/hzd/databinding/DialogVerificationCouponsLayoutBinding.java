/*
 * Wraps a dialog layout's ConstraintLayout root and six child views in one object, so callers
 * reach each view through a field instead of repeated findViewById calls. inflate builds the view
 * tree and hands its root to bind. Callers may also call bind directly on a tree they already
 * have. bind looks up each child in a fixed order and either returns a complete binding or throws.
 * Every field is final and set once in the constructor, so a binding keeps referring to the views
 * it was built from.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogVerificationCouponsLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvExpiration;

  /**
   * Stores the given references as they are, with no lookups or null checks; bind is the path that
   * makes sure each one is present.
   */
  public DialogVerificationCouponsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnOk, @NonNull ImageView img, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull ImageView ivClose, @NonNull TextView tvExpiration) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.img = img;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.ivClose = ivClose;
    this.tvExpiration = tvExpiration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerificationCouponsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the inflated root has no layout parameters from a
    // parent until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerificationCouponsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than the parent, while
    // the parent, if given, still supplies layout parameters; attaching is then done by hand.
    View root = inflater.inflate(2131493070, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerificationCouponsLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each lookup breaks out of this block at the first missing view and skips the rest, so only
    // one missing ID is reported even if several are absent.
    missingId: {
      id = 2131296367;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = 2131296377;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = 2131296939;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = 2131296945;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = 2131297781;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = 2131298055;
      TextView tvExpiration = rootView.findViewById(id);
      if (tvExpiration == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all lookups have succeeded.
      return new DialogVerificationCouponsLayoutBinding((ConstraintLayout) rootView, btnOk, img,
          tvContent, tvTitle, ivClose, tvExpiration);
    }
    // Reached only through a break; getResourceName turns the failing ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
