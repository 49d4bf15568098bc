/*
 * Provides three independent server calls: shared journey data by id, visitor registration and
 * token refresh. Each is built from the HzdApiService that the repository manager returns and is
 * handed back as an Observable whose results are delivered on the Android main thread. The calls
 * share no state. The refresh call differs from the other two because it reads the refresh token
 * from UserSession itself instead of taking it as an argument.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseVisitorLoginInfo;
import com.fenvedor.hzd.frame.base.BaseApplication;
import com.fenvedor.hzd.frame.mvp.BaseModel;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestRefreshTokenBean;
import com.fenvedor.hzd.mvp.model.bean.request.RequestVisitorLoginInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseRefreshTokenBean;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseShareRouteDataInfo;

import unnamed.AppSchedulers;
import unnamed.HzdApiService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import io.reactivex.Observable;
import unnamed.SplashPageModel2;
import unnamed.UserSession;

/**
 * 闪屏引导页
 */
public class SplashPageModel extends BaseModel implements SplashPageModel2 {
    public Gson mGson;
    public Application mApplication;

    public SplashPageModel(IRepositoryManager serviceManager) {
        super(serviceManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * 获取闪屏分享地址数据
     *
     * @param sharedId
     * @return
     */
    @Override
    public Observable<HttpResult<ResponseShareRouteDataInfo>> getShareJourney(String sharedId) {
        // The id is sent as given, with no check for null or empty. The request subscribes on
        // AppSchedulers.newThread(), not on the io scheduler that refreshToken uses.
        return mRepositoryManager
                .obtainRetrofitService(HzdApiService.class)
                .getShareJourney(sharedId)
                .subscribeOn(AppSchedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 注册游客身份
     *
     * @return
     */
    @Override
    public Observable<HttpResult<ResponseVisitorLoginInfo>> loginVisitor(RequestVisitorLoginInfo requestVisitorLoginInfo) {
        return mRepositoryManager
                .obtainRetrofitService(HzdApiService.class)
                .loginVisitor(requestVisitorLoginInfo)
                .subscribeOn(AppSchedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 刷新token
     *
     * @return
     */
    @Override
    public Observable<HttpResult<ResponseRefreshTokenBean>> refreshToken() {
        // The token is read synchronously on the caller's thread at the moment refreshToken() is
        // invoked, not when the Observable is subscribed. An Observable built earlier therefore
        // keeps the old token even if the stored one changes later.
        String refreshToken = UserSession.getUserInfo(BaseApplication.getContext()).getRefreshToken();
        // A new, empty RequestRefreshTokenBean is sent as the body on every call, so the token
        // passed alongside it carries the refresh value.
        return mRepositoryManager
                .obtainRetrofitService(HzdApiService.class)
                .refreshToken(refreshToken,new RequestRefreshTokenBean())
                .subscribeOn(AppSchedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
