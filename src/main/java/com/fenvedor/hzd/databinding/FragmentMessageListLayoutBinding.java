/*
 * Binds a layout whose ConstraintLayout root shows one message: close time, content, avatar image,
 * nickname and time texts. inflate inflates the layout and defers to bind. bind resolves the five
 * children by ID in order and throws a NullPointerException carrying the resource name of the
 * first one not found. getRoot returns the root view that was bound.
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

public final class FragmentMessageListLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView closeTime;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nickText;

  @NonNull
  public final TextView timeText;

  /**
   * Stores the five views and the root without validation; bind performs the null checks before
   * calling this.
   */
  public FragmentMessageListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView closeTime, @NonNull TextView messageContent,
      @NonNull ImageView avatarImage, @NonNull TextView nickText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.closeTime = closeTime;
    this.messageContent = messageContent;
    this.avatarImage = avatarImage;
    this.nickText = nickText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, so the returned view is always the layout's own
    // root.
    View root = inflater.inflate(2131493087, parent, false);
    if (attachToParent) {
      // Attaching by hand requires a non-null parent; a null parent with attachToParent true
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131297508;
      TextView closeTime = (TextView) rootView.findViewById(id);
      if (closeTime == null) {
        break missingId;
      }

      id = 2131297509;
      TextView messageContent = (TextView) rootView.findViewById(id);
      if (messageContent == null) {
        break missingId;
      }

      id = 2131297510;
      // Cast to ImageView, so a view of another type under this ID makes bind throw
      // ClassCastException rather than NullPointerException.
      ImageView avatarImage = (ImageView) rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131297511;
      TextView nickText = (TextView) rootView.findViewById(id);
      if (nickText == null) {
        break missingId;
      }

      id = 2131297512;
      TextView timeText = (TextView) rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the bound view is a ConstraintLayout.
      return new FragmentMessageListLayoutBinding((ConstraintLayout) rootView, closeTime,
          messageContent, avatarImage, nickText, timeText);
    }
    // id still holds the ID whose lookup failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
