/*
 * Binds the login screen layout activity_login_layout, exposing the root ConstraintLayout and
 * thirteen child views, three of them XEditText inputs. inflate creates the tree, optionally
 * attaches it, and passes it to bind. bind looks up every child by id in declaration order and
 * either returns a fully populated binding or throws NullPointerException naming the first absent
 * id. The constructor only assigns fields and does no lookups.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvedor.hzd.R;
import com.xw.repo.XEditText;

public final class ActivityLoginLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View topDivider;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final XEditText phoneInput;

  @NonNull
  public final XEditText passwordInput;

  @NonNull
  public final XEditText codeInput;

  /**
   * Bound to id tv_hint, while subtitleText comes from tv_hint_text.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Found under id tv_agreement but typed as CheckBox; findViewById's generic result is cast on
   * assignment in bind, so a layout with a different widget under that id throws
   * ClassCastException there.
   */
  @NonNull
  public final CheckBox agreementCheckBox;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final TextView forgotPasswordText;

  @NonNull
  public final TextView otherLoginText;

  @NonNull
  public final View bottomDivider;

  public ActivityLoginLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull View topDivider, @NonNull ImageView logoImage, @NonNull Button loginButton,
      @NonNull XEditText phoneInput, @NonNull XEditText passwordInput,
      @NonNull XEditText codeInput, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull CheckBox agreementCheckBox, @NonNull TextView registerText,
      @NonNull TextView forgotPasswordText, @NonNull TextView otherLoginText,
      @NonNull View bottomDivider) {
    this.rootLayout = rootLayout;
    this.topDivider = topDivider;
    this.logoImage = logoImage;
    this.loginButton = loginButton;
    this.phoneInput = phoneInput;
    this.passwordInput = passwordInput;
    this.codeInput = codeInput;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.agreementCheckBox = agreementCheckBox;
    this.registerText = registerText;
    this.forgotPasswordText = forgotPasswordText;
    this.otherLoginText = otherLoginText;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root rather than the parent;
    // attaching with a null parent would throw at addView.
    View root = inflater.inflate(R.layout.activity_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If both et_code and tv_hint are absent, the et_code check runs first and breaks with id =
    // R.id.et_code, so the message names et_code and tv_hint is never checked.
    missingId: {
      id = R.id.divider_top;
      View topDivider = rootView.findViewById(id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView logoImage = rootView.findViewById(id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.et_phone;
      XEditText phoneInput = rootView.findViewById(id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      XEditText passwordInput = rootView.findViewById(id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.et_code;
      XEditText codeInput = rootView.findViewById(id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_hint_text;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      CheckBox agreementCheckBox = rootView.findViewById(id);
      if (agreementCheckBox == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView registerText = rootView.findViewById(id);
      if (registerText == null) {
        break missingId;
      }

      id = R.id.tv_forgot_pwd;
      TextView forgotPasswordText = rootView.findViewById(id);
      if (forgotPasswordText == null) {
        break missingId;
      }

      id = R.id.tv_other_login;
      TextView otherLoginText = rootView.findViewById(id);
      if (otherLoginText == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      // The root itself is not looked up by id; rootView is cast to ConstraintLayout, so bind must
      // receive the root of this layout and not one of its children.
      return new ActivityLoginLayoutBinding((ConstraintLayout) rootView, topDivider, logoImage,
          loginButton, phoneInput, passwordInput, codeInput, titleText, subtitleText,
          agreementCheckBox, registerText, forgotPasswordText, otherLoginText, bottomDivider);
    }
    // Resolves the numeric id to its resource name for the message, e.g.
    // "com.fenvedor.hzd:id/et_pwd".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never hold a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
