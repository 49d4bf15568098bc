/*
 * Wires the reset-password activity to its layout: the constructor finds each required view by id,
 * stores it in the activity's fields and routes clicks on the done button, the get-code text and
 * the back view to handleOnClickEvent through debouncing listeners. The clickable views are also
 * kept here so unbind can detach their listeners after clearing the activity's fields.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import com.fenvedor.hzd.R;
import com.xw.repo.XEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  public ForgetPasswordActivity target;

  public View actionDoneView;

  public View verifyCodeView;

  public View backView;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Uses the window's decor view as the root, so the lookups only find views once the activity's
    // layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is of another type; the quoted text names the field
    // in that error.
    target.editAccount = Utils.findRequiredViewAsType(source, R.id.edit_account, "field 'editAccount'", XEditText.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", XEditText.class);
    target.editPasswordAgain = Utils.findRequiredViewAsType(source, R.id.edit_password_again, "field 'editPasswordAgain'", XEditText.class);
    target.editVerifyCode = Utils.findRequiredViewAsType(source, R.id.edit_verify_code, "field 'editVerifyCode'", XEditText.class);
    // One lookup serves both the field and the click listener; castView then checks the type for
    // the field.
    view = Utils.findRequiredView(source, R.id.action_done, "field 'actionDone' and method 'handleOnClickEvent'");
    target.actionDone = Utils.castView(view, R.id.action_done, "field 'actionDone'", Button.class);
    actionDoneView = view;
    // The debouncing listener drops repeated clicks in quick succession, so one tap calls the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleOnClickEvent(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_verify_code, "field 'getVerifyCodeTv' and method 'handleOnClickEvent'");
    target.getVerifyCodeTv = Utils.castView(view, R.id.get_verify_code, "field 'getVerifyCodeTv'", TextView.class);
    verifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleOnClickEvent(clicked);
      }
    });
    target.stepPasswordGroup = Utils.findRequiredViewAsType(source, R.id.step_password_group, "field 'stepPasswordGroup'", Group.class);
    target.stepVerifyCodeGroup = Utils.findRequiredViewAsType(source, R.id.step_verify_code_group, "field 'stepVerifyCodeGroup'", Group.class);
    // Back is bound only for its click, so it has no activity field and is kept only in backView.
    view = Utils.findRequiredView(source, R.id.back, "method 'handleOnClickEvent'");
    backView = view;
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
    ForgetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the check above.
    this.target = null;

    target.editAccount = null;
    target.editPassword = null;
    target.editPasswordAgain = null;
    target.editVerifyCode = null;
    target.actionDone = null;
    target.getVerifyCodeTv = null;
    target.stepPasswordGroup = null;
    target.stepVerifyCodeGroup = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    actionDoneView.setOnClickListener(null);
    actionDoneView = null;
    verifyCodeView.setOnClickListener(null);
    verifyCodeView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
