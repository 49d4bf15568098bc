/*
 * Binds RegisterActivity's two edit fields, register button, code label, tips label and policy
 * label to its public fields, and wires the register button, code label and back view to
 * handleOnClickEvent. Views that carry listeners are also kept in this binding's own fields,
 * because unbind must remove those listeners after it has nulled the activity's references. Back
 * has no activity field, so backView is its only handle.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.fenvedor.hzd.R;
import com.xw.repo.XEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RegisterActivity_ViewBinding implements Unbinder {
    public RegisterActivity target;
    public View actionRegisterView;
    public View getVerifyCodeView;
    public View backView;

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        target.editAccount = Utils.findRequiredViewAsType(source, R.id.edit_account, "field 'editAccount'", XEditText.class);
        target.editVerifyCode = Utils.findRequiredViewAsType(source, R.id.edit_verify_code, "field 'editVerifyCode'", XEditText.class);
        // The register button is both a field and a click source. It is therefore looked up once
        // as a plain View, cast for the field and kept for unbinding. A missing id or a wrong type
        // throws IllegalStateException at bind time.
        view = Utils.findRequiredView(source, R.id.action_register, "field 'actionRegister' and method 'handleOnClickEvent'");
        target.actionRegister = Utils.castView(view, R.id.action_register, "field 'actionRegister'", Button.class);
        actionRegisterView = view;
        // Each click source gets its own debouncing listener, and all three funnel into the same
        // handleOnClickEvent.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handleOnClickEvent(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.get_verify_code_tv, "field 'getVerifyCodeTv' and method 'handleOnClickEvent'");
        target.getVerifyCodeTv = Utils.castView(view, R.id.get_verify_code_tv, "field 'getVerifyCodeTv'", TextView.class);
        getVerifyCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handleOnClickEvent(v);
            }
        });
        target.registerTipsTv = Utils.findRequiredViewAsType(source, R.id.register_tips_tv, "field 'registerTipsTv'", TextView.class);
        target.privacyPolicyTv = Utils.findRequiredViewAsType(source, R.id.privacy_policy_tv, "field 'privacyPolicyTv'", TextView.class);
        // Back is bound only as a click source, yet a layout without the back id still fails
        // binding.
        view = Utils.findRequiredView(source, R.id.back, "method 'handleOnClickEvent'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handleOnClickEvent(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterActivity target = this.target;
        // Unbinding twice throws. After the first call, target is null and every listener is
        // detached, so the views no longer call into the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editAccount = null;
        target.editVerifyCode = null;
        target.actionRegister = null;
        target.getVerifyCodeTv = null;
        target.registerTipsTv = null;
        target.privacyPolicyTv = null;

        actionRegisterView.setOnClickListener(null);
        actionRegisterView = null;
        getVerifyCodeView.setOnClickListener(null);
        getVerifyCodeView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
