/*
 * Makes two server calls that both take a RequestSelectAppletList: one fetches the applet list and
 * one fetches the user's installed applets. Each gets HzdApiService through the repository
 * manager, subscribes on SmartwbApplication.getScheduler() and delivers on the Android main
 * thread. Neither call keeps state; onDestroy clears the Gson and Application references after the
 * base teardown.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.application.SmartwbApplication;
import com.fenvedor.hzd.frame.mvp.BaseModel;
import com.fenvedor.hzd.greendao.entity.CardPackageInfo;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestSelectAppletList;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseAppletData;

import unnamed.HzdApiService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import io.reactivex.Observable;
import unnamed.ITrafficCardCategoryModel;

public class TrafficCardCategoryModel extends BaseModel implements ITrafficCardCategoryModel {

    public Gson mGson;
    public Application mApplication;

    public TrafficCardCategoryModel(IRepositoryManager serviceManager) {
        super(serviceManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HttpResult<ResponseAppletData>> selectAppletList(RequestSelectAppletList requestSelectAppletList) {

        // The request object is forwarded as is, so any selection criteria live in it rather than
        // in this method.
        return mRepositoryManager
                .obtainRetrofitService(HzdApiService.class)
                .selectAppletList(requestSelectAppletList)
                .subscribeOn(SmartwbApplication.getScheduler())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 查询用户已经安装的应用及空间的可用大小
     * @param requestSelectAppletList
     * @return
     */
    @Override
    public Observable<HttpResult<CardPackageInfo>> selectInstalledApplet(RequestSelectAppletList requestSelectAppletList) {
        // The greendao CardPackageInfo entity type comes back straight from the network call here,
        // not from a local database query.
        return mRepositoryManager
                .obtainRetrofitService(HzdApiService.class)
                .selectInstalledApplet(requestSelectAppletList)
                .subscribeOn(SmartwbApplication.getScheduler())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
