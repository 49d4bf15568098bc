/*
 * Declares the registration View and Model. Besides its fields, the register button and a tips
 * text, the View exposes five ConstraintLayout Groups for the default, verification-code,
 * password, success and failure stages. Showing a stage therefore means toggling Group visibility.
 * The Model checks the mobile number, requests a verification code and registers, each result
 * inside HttpResult.
 */
package com.fenvedor.hzd.mvp.contract;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.fenvedor.hzd.frame.mvp.IModel;
import com.fenvedor.hzd.frame.mvp.IView;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestCheckMobileInfo;
import com.fenvedor.hzd.mvp.model.bean.request.RequestUserRegisterInfo;
import com.fenvedor.hzd.mvp.model.bean.request.RequestVerifyCodeInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseRegisterInfo;
import com.xw.repo.XEditText;

import io.reactivex.Observable;

public interface RegisterContract {
    interface View extends IView {
        XEditText getAccountEditText();

        XEditText getNickNameEditText();

        XEditText getVerifyCodeEditText();

        TextView getVerifyCodeTextView();

        XEditText getPasswordEditText();

        /**
         * The second password field is exposed separately, so comparing the two entries is left to
         * the caller.
         */
        XEditText getPasswordAgainEditText();

        Button getActionRegisterButton();

        TextView getRegisterTipsTextView();

        Group getRegisterDefaultGroup();

        Group getRegisterStepVerifyCodeGroup();

        Group getRegisterStepPasswordGroup();

        Group getRegisterSuccessGroup();

        Group getRegisterFailedGroup();

        TextView getPrivacyPolicyTextView();

        /**
         * Takes the account string, so the login screen it opens can be handed that account.
         */
        void intentLoginActivity(String account);
    }

    interface Model extends IModel {
        Observable<HttpResult<String>> checkMobile(RequestCheckMobileInfo requestCheckMobileInfo);

        Observable<HttpResult<Object>> getVerifyCode(RequestVerifyCodeInfo requestVerifyCodeInfo);

        Observable<HttpResult<ResponseRegisterInfo>> register(RequestUserRegisterInfo requestUserRegisterInfo);
    }
}
