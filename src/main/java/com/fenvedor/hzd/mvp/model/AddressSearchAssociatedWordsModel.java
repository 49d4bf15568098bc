/*
 * Model that fetches address-search suggestion words from the backend. It gets a Retrofit service
 * from the repository manager and returns an Observable for the presenter to subscribe to.
 * onDestroy runs the base cleanup and then drops the Gson and Application references.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.mvp.BaseModel;
import com.fenvedor.hzd.greendao.bean.ResponseSearchTipsInfo;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestSearchTipsInfo;

import java.util.List;

import unnamed.HzdApiService;
import unnamed.PermissionContract;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * 地址搜索联想词汇的Model
 */
public class AddressSearchAssociatedWordsModel extends BaseModel implements PermissionContract {
    /**
     * These fields are public and are never assigned a value in this class. searchWordTips uses
     * neither of them.
     */
    public Gson mGson;
    public Application mApplication;

    public AddressSearchAssociatedWordsModel(IRepositoryManager serviceManager) {
        super(serviceManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first. Both fields are then nulled so that the model no longer
        // references them after destruction.
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    /**
     * App公共业务后台模块 - 地址搜索联想词汇
     *
     * @param requestSearchTipsInfo 请求参数
     * @return Observable<HttpResult < List<ResponseSearchTipsInfo>>>
     */
    public Observable<HttpResult<List<ResponseSearchTipsInfo>>> searchWordTips(RequestSearchTipsInfo requestSearchTipsInfo) {
        // Each call gets the service from the repository manager. Work subscribes on
        // Schedulers.newThread() and emissions are observed on AndroidSchedulers.mainThread().
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class).searchWordTips(requestSearchTipsInfo)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
