/*
 * Handles registration and login calls: requesting a verification code, checking a mobile number,
 * registering, logging in and a bus account request. Each gets HzdApiService through the
 * repository manager from BaseModel and passes its request bean unchanged. It subscribes on
 * AppSchedulers.newThread() and returns results on the Android main thread. No method here uses
 * mGson or mApplication; onDestroy clears both after base teardown.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.bean.ResponseLoginInfo;
import com.fenvedor.hzd.frame.mvp.BaseModel;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestCheckMobileInfo;
import com.fenvedor.hzd.mvp.model.bean.request.RequestUserLoginInfo;
import com.fenvedor.hzd.mvp.model.bean.request.RequestUserRegisterInfo;
import com.fenvedor.hzd.mvp.model.bean.request.RequestVerifyCodeInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseRegisterInfo;

import unnamed.AppSchedulers;
import unnamed.HzdApiService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import unnamed.UserAccountService;
import io.reactivex.Observable;

public class RegisterModel extends BaseModel implements UserAccountService {
    public Application mApplication;
    public Gson mGson;

    public RegisterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<HttpResult<Object>> getVerifyCode(RequestVerifyCodeInfo requestVerifyCodeInfo) {
        // The payload type is Object, so any data in the reply stays untyped inside HttpResult.
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .getVerifyCode(requestVerifyCodeInfo)
                .subscribeOn(AppSchedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<String>> checkMobile(RequestCheckMobileInfo requestCheckMobileInfo) {
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .checkMobile(requestCheckMobileInfo)
                .subscribeOn(AppSchedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<ResponseRegisterInfo>> register(RequestUserRegisterInfo requestUserRegisterInfo) {
        // The registration bean is forwarded as is, and the server's ResponseRegisterInfo comes
        // back inside HttpResult on the main thread.
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .register(requestUserRegisterInfo)
                .subscribeOn(AppSchedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<ResponseLoginInfo>> loginUser(RequestUserLoginInfo requestUserLoginInfo) {
        // Returns ResponseLoginInfo, the same type that MineModel.modifyUserInfo sends and
        // receives.
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .loginUser(requestUserLoginInfo)
                .subscribeOn(AppSchedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<Object>> busAccount() {
        // Takes no arguments, so everything in the request comes from the HzdApiService method
        // itself; the reply payload is untyped Object.
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .busAccount()
                .subscribeOn(AppSchedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
