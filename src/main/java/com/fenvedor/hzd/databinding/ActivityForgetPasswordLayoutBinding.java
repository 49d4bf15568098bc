/*
 * Inflates or binds a form screen with four XEditText inputs, a button, an image, three text
 * views, two Groups and four plain View children, all under one ConstraintLayout root. inflate and
 * bind follow the same path as the other bindings: inflate the layout, hand the root to bind, look
 * up each child by id in order, and throw a NullPointerException naming the first absent id.
 * Unlike those bindings, this one casts the root only inside the final constructor call, after
 * every lookup has passed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.xw.repo.XEditText;

/**
 * Every field is final and refers to a view in the single tree given to bind; the class keeps no
 * other state.
 */
public final class ActivityForgetPasswordLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as a plain View and found without a cast, so any view type is accepted under its id.
   */
  @NonNull
  public final View blankView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final XEditText codeEditText;

  @NonNull
  public final XEditText confirmPasswordEditText;

  @NonNull
  public final XEditText passwordEditText;

  @NonNull
  public final XEditText phoneEditText;

  @NonNull
  public final TextView noAccountText;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final TextView titleText;

  /**
   * loginGroup and registerGroup are ConstraintLayout Groups, so a visibility change on either
   * applies to every view it refers to by id.
   */
  @NonNull
  public final Group loginGroup;

  @NonNull
  public final Group registerGroup;

  @NonNull
  public final View codeLineView;

  @NonNull
  public final View passwordLineView;

  @NonNull
  public final View phoneLineView;

  /**
   * Copies its arguments into the fields with no checks. bind is the path that ensures they come
   * from one inflated tree.
   */
  public ActivityForgetPasswordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View blankView, @NonNull ImageView imageView, @NonNull Button actionButton,
      @NonNull XEditText codeEditText, @NonNull XEditText confirmPasswordEditText,
      @NonNull XEditText passwordEditText, @NonNull XEditText phoneEditText,
      @NonNull TextView noAccountText, @NonNull TextView registerText,
      @NonNull TextView titleText, @NonNull Group loginGroup, @NonNull Group registerGroup,
      @NonNull View codeLineView, @NonNull View passwordLineView, @NonNull View phoneLineView) {
    this.rootView = rootView;
    this.blankView = blankView;
    this.imageView = imageView;
    this.actionButton = actionButton;
    this.codeEditText = codeEditText;
    this.confirmPasswordEditText = confirmPasswordEditText;
    this.passwordEditText = passwordEditText;
    this.phoneEditText = phoneEditText;
    this.noAccountText = noAccountText;
    this.registerText = registerText;
    this.titleText = titleText;
    this.loginGroup = loginGroup;
    this.registerGroup = registerGroup;
    this.codeLineView = codeLineView;
    this.passwordLineView = passwordLineView;
    this.phoneLineView = phoneLineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching always happens by hand below, so bind
    // receives the same detached-or-added root in both cases.
    View root = inflater.inflate(2131492918, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at this addView call. With a valid parent,
      // the root is added before bind runs, so it stays added even if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out of this labeled block, which skips the constructor and leaves id
    // at the failing lookup's value.
    missingId: {
      id = 2131296350;
      View blankView = rootView.findViewById(id);
      if (blankView == null) {
        break missingId;
      }

      id = 2131296371;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131296379;
      Button actionButton = (Button) rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131296985;
      // A view under this id that is not an XEditText throws ClassCastException here rather than
      // reaching the missing-id report.
      XEditText codeEditText = (XEditText) rootView.findViewById(id);
      if (codeEditText == null) {
        break missingId;
      }

      id = 2131296988;
      XEditText confirmPasswordEditText = (XEditText) rootView.findViewById(id);
      if (confirmPasswordEditText == null) {
        break missingId;
      }

      id = 2131296989;
      XEditText passwordEditText = (XEditText) rootView.findViewById(id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = 2131296991;
      XEditText phoneEditText = (XEditText) rootView.findViewById(id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = 2131297053;
      TextView noAccountText = (TextView) rootView.findViewById(id);
      if (noAccountText == null) {
        break missingId;
      }

      id = 2131297054;
      TextView registerText = (TextView) rootView.findViewById(id);
      if (registerText == null) {
        break missingId;
      }

      id = 2131297070;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131297098;
      Group loginGroup = (Group) rootView.findViewById(id);
      if (loginGroup == null) {
        break missingId;
      }

      id = 2131297103;
      Group registerGroup = (Group) rootView.findViewById(id);
      if (registerGroup == null) {
        break missingId;
      }

      id = 2131297670;
      View codeLineView = rootView.findViewById(id);
      if (codeLineView == null) {
        break missingId;
      }

      id = 2131297671;
      View passwordLineView = rootView.findViewById(id);
      if (passwordLineView == null) {
        break missingId;
      }

      id = 2131298422;
      View phoneLineView = rootView.findViewById(id);
      if (phoneLineView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here. A root of another type therefore throws
      // ClassCastException only after all the child lookups have succeeded.
      return new ActivityForgetPasswordLayoutBinding((ConstraintLayout) rootView, blankView,
          imageView, actionButton, codeEditText, confirmPasswordEditText, passwordEditText,
          phoneEditText, noAccountText, registerText, titleText, loginGroup, registerGroup,
          codeLineView, passwordLineView, phoneLineView);
    }
    // If, for example, blankView, imageView and actionButton are found but codeEditText is not, id
    // holds codeEditText's id, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
