/*
 * Model for the card package screen that makes three traffic calls on HzdApiService: querying
 * installed applets, saving user information and reading user information. Each call passes its
 * request object straight through, subscribes on SmartwbApplication's shared scheduler and
 * delivers on the Android main thread. This model does not override onDestroy, so its Gson and
 * Application fields are not cleared here.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.application.SmartwbApplication;
import com.fenvedor.hzd.frame.mvp.BaseModel;
import com.fenvedor.hzd.greendao.entity.CardPackageInfo;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestSelectAppletList;
import com.fenvedor.hzd.mvp.model.bean.request.RequestTrafficSaveUserInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseTrafficUserInfo;

import unnamed.HzdApiService;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import unnamed.TrafficApi;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

public class CardPackageModel extends BaseModel implements TrafficApi {
    /**
     * None of the three calls reads these fields.
     */
    public Gson mGson;
    public Application mApplication;

    public CardPackageModel(IRepositoryManager serviceManager) {
        super(serviceManager);
    }

    @Override
    public Observable<HttpResult<CardPackageInfo>> selectInstalledApplet(RequestSelectAppletList requestSelectAppletList) {
        // selectInstalledApplet and selectUserInfo take the same RequestSelectAppletList type but
        // call different service methods.
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class).selectInstalledApplet(requestSelectAppletList)
                .subscribeOn(SmartwbApplication.getScheduler())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<ResponseTrafficUserInfo>> saveUserInfo (RequestTrafficSaveUserInfo requestTrafficSaveUserInfo){
       // Returns the same response type as selectUserInfo, so a save and a read deliver results in
       // one shape.
       return mRepositoryManager.obtainRetrofitService(HzdApiService.class).saveUserInfo(requestTrafficSaveUserInfo)
               .subscribeOn(SmartwbApplication.getScheduler())
               .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<ResponseTrafficUserInfo>> selectUserInfo(RequestSelectAppletList requestSelectAppletList) {
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class).selectUserInfo(requestSelectAppletList)
                .subscribeOn(SmartwbApplication.getScheduler())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
