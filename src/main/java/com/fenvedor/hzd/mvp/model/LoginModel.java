/*
 * Wraps the login-related requests as Observables from the Retrofit API service: account login,
 * two verification-code logins, sending a verification code, and a bus-account request. Each call
 * subscribes on a new thread from AppSchedulers and observes on the Android main thread, so
 * results arrive where views can be updated. The calls share no state, and onDestroy only clears
 * the Gson and Application fields.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.bean.ResponseLoginInfo;
import com.fenvedor.hzd.frame.mvp.BaseModel;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestUserLoginInfo;
import com.fenvedor.hzd.mvp.model.bean.request.RequestVerifyCodeInfo;
import com.fenvedor.hzd.mvp.model.bean.request.RequestVerifyCodeLoginInfo;

import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import unnamed.LoginService;
import unnamed.HzdApiService;
import unnamed.AppSchedulers;

public class LoginModel extends BaseModel implements LoginService {
    public Gson mGson;
    public Application mApplication;

    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HttpResult<ResponseLoginInfo>> loginVerifyCode(RequestVerifyCodeLoginInfo requestBean) {
        // loginVerifyCode and loginByVerifyCode take the same request type and both return login
        // info, but they map to separate endpoints of the service.
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class).loginVerifyCode(requestBean)
                .subscribeOn(AppSchedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<ResponseLoginInfo>> loginUser(RequestUserLoginInfo requestBean) {
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class).loginUser(requestBean)
                .subscribeOn(AppSchedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<ResponseLoginInfo>> loginByVerifyCode(RequestVerifyCodeLoginInfo requestBean) {
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class).loginByVerifyCode(requestBean)
                .subscribeOn(AppSchedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<Object>> getVerifyCode(RequestVerifyCodeInfo requestBean) {
        // Returns HttpResult of Object, so only the code and message show whether the request
        // succeeded.
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class).getVerifyCode(requestBean)
                .subscribeOn(AppSchedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<Object>> busAccount() {
        // Sends no arguments from this side. Like the other login calls, it runs on a new thread
        // and is observed on the main thread.
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class).busAccount()
                .subscribeOn(AppSchedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
