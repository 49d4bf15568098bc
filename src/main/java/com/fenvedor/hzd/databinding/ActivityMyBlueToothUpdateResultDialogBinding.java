/*
 * Maps a result dialog layout to typed fields: a message, a title, an icon, three buttons and two
 * inner linear layouts. Inflation goes through inflate, which builds the view unattached, adds it
 * to the parent only when asked, and delegates to bind. bind checks the eight children in a fixed
 * order and stops at the first one that is absent, reporting that id's resource name in a
 * NullPointerException. The root view itself must be an AutoLinearLayout.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityMyBlueToothUpdateResultDialogBinding implements ViewBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final AutoLinearLayout contentLayout;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final AutoLinearLayout customControl;

  @NonNull
  public final TextView titleText;

  public ActivityMyBlueToothUpdateResultDialogBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView messageText, @NonNull Button cancelButton,
      @NonNull AutoLinearLayout contentLayout, @NonNull Button confirmButton,
      @NonNull ImageView iconImage, @NonNull Button retryButton,
      @NonNull AutoLinearLayout customControl, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.cancelButton = cancelButton;
    this.contentLayout = contentLayout;
    this.confirmButton = confirmButton;
    this.iconImage = iconImage;
    this.retryButton = retryButton;
    this.customControl = customControl;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBlueToothUpdateResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: the result is detached and carries no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBlueToothUpdateResultDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so that the inflated root, not the parent, is what bind
    // receives.
    View root = inflater.inflate(2131492935, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBlueToothUpdateResultDialogBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several views are absent. For
      // example, if both the message text and the title are missing, the message id is named,
      // because it is checked first.
      id = 2131298370;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = 2131298401;
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = 2131298402;
      AutoLinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131298403;
      Button confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = 2131298404;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131298405;
      Button retryButton = rootView.findViewById(id);
      if (retryButton == null) {
        break missingId;
      }

      id = 2131298406;
      AutoLinearLayout customControl = rootView.findViewById(id);
      if (customControl == null) {
        break missingId;
      }

      id = 2131298407;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // All eight lookups succeeded; the cast of the root throws ClassCastException if the
      // layout's top element is of another type.
      return new ActivityMyBlueToothUpdateResultDialogBinding((AutoLinearLayout) rootView, messageText,
          cancelButton, contentLayout, confirmButton, iconImage, retryButton, customControl,
          titleText);
    }
    // The id still holds the value of the failed lookup, so the message names the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
