/*
 * MVP contract for a two-step password reset. The view exposes the account, verify code and two
 * password fields, one widget group for each step, the done button and the verify code text, and
 * it can open login with the account filled in. The model checks a mobile number, requests a
 * verify code and resets the password, each returning an Observable of HttpResult, with the reset
 * carrying register info.
 */
package com.fenvedor.hzd.mvp.contract;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.fenvedor.hzd.frame.mvp.IModel;
import com.fenvedor.hzd.frame.mvp.IView;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestCheckMobileInfo;
import com.fenvedor.hzd.mvp.model.bean.request.RequestResetPasswordInfo;
import com.fenvedor.hzd.mvp.model.bean.request.RequestVerifyCodeInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseRegisterInfo;
import com.xw.repo.XEditText;

import io.reactivex.Observable;

public interface ForgetPasswordContract {
  interface View extends IView {
      XEditText getAccountEditText();

      XEditText getVerifyCodeEditText();

      XEditText getPasswordEditText();

      XEditText getPasswordAgainEditText();

      Group getStepVerifyCodeGroup();

      Group getStepPasswordGroup();

      Button getActionDoneButton();

      TextView getVerifyCodeTextView();

      void intentLoginActivity(String account);
  }

  interface Model extends IModel {
      Observable<HttpResult<String>> checkMobile(RequestCheckMobileInfo requestCheckMobileInfo);

      Observable<HttpResult<Object>> getVerifyCode(RequestVerifyCodeInfo requestRegisterVerifyCodeInfo);

      Observable<HttpResult<ResponseRegisterInfo>> resetPassword(RequestResetPasswordInfo requestRegisterInfo);
  }
}
