/*
 * Sends three account requests, a mobile check, a verification code request and a password reset.
 * Each gets HzdApiService from the inherited repository manager, starts on a new thread and
 * delivers its HttpResult on the Android main thread; none of them shares state with the others.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.mvp.BaseModel;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestCheckMobileInfo;
import com.fenvedor.hzd.mvp.model.bean.request.RequestResetPasswordInfo;
import com.fenvedor.hzd.mvp.model.bean.request.RequestVerifyCodeInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseRegisterInfo;

import unnamed.AccountApi;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.HzdApiService;
import io.reactivex.Observable;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import io.reactivex.schedulers.Schedulers;

public class ForgetPasswordModel extends BaseModel implements AccountApi {

    public ForgetPasswordModel(IRepositoryManager retrofitServiceProviderManager) {
        super(retrofitServiceProviderManager);
    }

    /**
     * The reset request goes through unchanged, and the reply carries a ResponseRegisterInfo.
     */
    @Override
    public Observable<HttpResult<ResponseRegisterInfo>> resetPassword(RequestResetPasswordInfo requestResetPasswordInfo) {
        Observable<HttpResult<ResponseRegisterInfo>> resetPasswordInfoObservable = mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .resetPassword(requestResetPasswordInfo)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
        return resetPasswordInfoObservable;
    }

    /**
     * The mobile check request is forwarded as built, and the result data is a plain string.
     */
    @Override
    public Observable<HttpResult<String>> checkMobile(RequestCheckMobileInfo requestCheckMobileInfo) {
        Observable<HttpResult<String>> responseCheckMobileInfo = mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .checkMobile(requestCheckMobileInfo)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
        return responseCheckMobileInfo;
    }

    /**
     * Asks the server to issue a verification code; the data part is typed Object, so nothing
     * specific is mapped from it.
     */
    @Override
    public Observable<HttpResult<Object>> getVerifyCode(RequestVerifyCodeInfo requestVerifyCodeInfo) {
        Observable<HttpResult<Object>> verificationObservable = mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .getVerifyCode(requestVerifyCodeInfo)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
        return verificationObservable;
    }

    /**
     * The base teardown runs first, then the two public references declared below are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    public Gson mGson;
    public Application mApplication;
}
