/*
 * Declares the login View and Model. The View exposes its input fields, button and tip texts, so a
 * caller reads credentials and shows state directly on them. It also moves on when told, either
 * forward with the login result or to registration. The Model offers two login paths, by
 * verification code or by user credentials, and each yields a ResponseLoginInfo inside HttpResult.
 * A separate call requests a verification code.
 */
package com.fenvedor.hzd.mvp.contract;

import android.widget.Button;
import android.widget.TextView;

import com.fenvedor.hzd.frame.mvp.IModel;
import com.fenvedor.hzd.frame.mvp.IView;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestUserLoginInfo;
import com.fenvedor.hzd.mvp.model.bean.request.RequestVerifyCodeInfo;
import com.fenvedor.hzd.mvp.model.bean.request.RequestVerifyCodeLoginInfo;
import com.fenvedor.hzd.bean.ResponseLoginInfo;
import com.xw.repo.XEditText;

import io.reactivex.Observable;

public interface LoginContract {
    interface View extends IView {
        XEditText getAccountEditText();

        Button getActionLoginButton();

        XEditText getVerifyCodeEditText();

        TextView getVerifyCodeTextView();

        XEditText getPasswordEditText();

        TextView getLoginTypeTextView();

        TextView getLoginTipsTextView();

        TextView getPrivacyPolicyTextView();

        /**
         * Receives the full login response, so the next screen can be started with it.
         */
        void intentMainActivity(ResponseLoginInfo responseLoginInfo);

        void intentRegisterActivity();
    }

    interface Model extends IModel {
        Observable<HttpResult<ResponseLoginInfo>> loginVerifyCode(RequestVerifyCodeLoginInfo loginInfo);

        Observable<HttpResult<ResponseLoginInfo>> loginUser(RequestUserLoginInfo loginInfo);

        /**
         * Returns HttpResult<Object>, so only the envelope tells the caller whether the code was
         * sent.
         */
        Observable<HttpResult<Object>> getVerifyCode(RequestVerifyCodeInfo requestVerifyCodeInfo);

        Observable<HttpResult<Object>> busAccount();
    }
}
