/*
 * Binds a dialog layout with a ConstraintLayout root holding two TextViews, two ImageViews and two
 * AppCompatTextViews. inflate builds the tree and passes it to bind. bind looks up the six
 * children in order and throws on the first missing one. One id comes from
 * com.fenvedor.lib.update.R, and the rest are numeric constants.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvedor.lib.update.R;

public final class DialogUpdateLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionLayoutBg;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Parameter order (cancel, confirm, actionLayoutBg, iconImage, contentText, titleText) follows
   * the lookups in bind, not field order. Arguments of the same type can be swapped without a
   * compile error.
   */
  public DialogUpdateLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull TextView confirm,
      @NonNull ImageView actionLayoutBg, @NonNull ImageView iconImage,
      @NonNull AppCompatTextView contentText, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.actionLayoutBg = actionLayoutBg;
    this.cancel = cancel;
    this.confirm = confirm;
    this.contentText = contentText;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(2131493069, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131296365;
      TextView cancel = (TextView) rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = 2131296379;
      TextView confirm = (TextView) rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      // Resolved through com.fenvedor.lib.update.R. If the layout lacks this view, its name is
      // reported like any other.
      id = R.id.action_layout_bg;
      // The view under the library id must also be an ImageView, or the cast throws
      // ClassCastException.
      ImageView actionLayoutBg = (ImageView) rootView.findViewById(id);
      if (actionLayoutBg == null) {
        break missingId;
      }

      id = 2131296935;
      ImageView iconImage = (ImageView) rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131296939;
      AppCompatTextView contentText = (AppCompatTextView) rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = 2131296945;
      // Must be an AppCompatTextView. A plain TextView at this id fails the cast.
      AppCompatTextView titleText = (AppCompatTextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null.
      return new DialogUpdateLayoutBinding((ConstraintLayout) rootView, cancel, confirm,
          actionLayoutBg, iconImage, contentText, titleText);
    }
    // If iconImage is missing, id is 2131296935 here, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
