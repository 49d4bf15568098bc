/*
 * Binds LoginActivity's layout views to its public fields, routes clicks on five views to
 * handleOnClickEvent, and undoes both in unbind. The constructor looks each view up by id in the
 * source view and fails if a view is missing or of the wrong type. Each clickable view is also
 * kept in its own field so unbind can remove the listener it set. unbind may run once per binding,
 * after which the activity's view fields are null.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.fenvedor.hzd.R;
import com.xw.repo.XEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null in unbind, which is how a repeated unbind is
   * detected.
   */
  public LoginActivity target;

  public View viewActionLogin;

  public View viewGetVerifyCode;

  public View viewLoginType;

  public View viewCloseBtn;

  public View viewForgetPassword;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.editAccount = Utils.findRequiredViewAsType(source, R.id.edit_account, "field 'editAccount'", XEditText.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", XEditText.class);
    target.editVerifyCode = Utils.findRequiredViewAsType(source, R.id.edit_verify_code, "field 'editVerifyCode'", XEditText.class);
    // The login button is both a field and a click target, so it is looked up as a plain View
    // first and then cast to Button.
    view = Utils.findRequiredView(source, R.id.action_login, "field 'actionLogin' and method 'handleOnClickEvent'");
    target.actionLogin = Utils.castView(view, R.id.action_login, "field 'actionLogin'", Button.class);
    viewActionLogin = view;
    // DebouncingOnClickListener ignores clicks arriving in quick succession until the main thread
    // re-enables it, so a double tap does not start two logins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleOnClickEvent(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.getVerifyCodeTv, "field 'getVerifyCodeTv' and method 'handleOnClickEvent'");
    target.getVerifyCodeTv = Utils.castView(view, R.id.getVerifyCodeTv, "field 'getVerifyCodeTv'", TextView.class);
    viewGetVerifyCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleOnClickEvent(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginTypeTv, "field 'loginTypeTv' and method 'handleOnClickEvent'");
    target.loginTypeTv = Utils.castView(view, R.id.loginTypeTv, "field 'loginTypeTv'", TextView.class);
    viewLoginType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleOnClickEvent(clicked);
      }
    });
    target.loginTipsTv = Utils.findRequiredViewAsType(source, R.id.loginTipsTv, "field 'loginTipsTv'", TextView.class);
    target.privacyPolicyTv = Utils.findRequiredViewAsType(source, R.id.privacyPolicyTv, "field 'privacyPolicyTv'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.iv_close_btn, "field 'ivCloseBtn' and method 'handleOnClickEvent'");
    target.ivCloseBtn = Utils.castView(view, R.id.iv_close_btn, "field 'ivCloseBtn'", ImageView.class);
    viewCloseBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleOnClickEvent(clicked);
      }
    });
    // The forgot-password view has no field in the activity; only its listener is set, and the
    // view is kept here just so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.forgetPasswordTv, "method 'handleOnClickEvent'");
    viewForgetPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleOnClickEvent(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws IllegalStateException because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editAccount = null;
    target.editPassword = null;
    target.editVerifyCode = null;
    target.actionLogin = null;
    target.getVerifyCodeTv = null;
    target.loginTypeTv = null;
    target.loginTipsTv = null;
    target.privacyPolicyTv = null;
    target.ivCloseBtn = null;

    // Detaching the listeners stops clicks from reaching the activity after unbinding.
    viewActionLogin.setOnClickListener(null);
    viewActionLogin = null;
    viewGetVerifyCode.setOnClickListener(null);
    viewGetVerifyCode = null;
    viewLoginType.setOnClickListener(null);
    viewLoginType = null;
    viewCloseBtn.setOnClickListener(null);
    viewCloseBtn = null;
    viewForgetPassword.setOnClickListener(null);
    viewForgetPassword = null;
  }
}
