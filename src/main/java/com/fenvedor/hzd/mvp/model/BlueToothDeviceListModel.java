/*
 * Model for the device list screen that loads the user's bluetooth wristband list and the
 * advertisement list. Both requests use HzdApiService obtained through the repository manager, run
 * on the io scheduler and deliver on the Android main thread. Neither request uses the Gson or
 * Application fields, which onDestroy clears after the base cleanup.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.mvp.BaseModel;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseBluetoothDevice;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseHomeAdvertInfo;

import java.util.List;

import unnamed.IBlueToothDeviceListModel;
import unnamed.HzdApiService;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * 设备列表
 */
public class BlueToothDeviceListModel extends BaseModel implements IBlueToothDeviceListModel {
    /**
     * These fields are public and are never assigned a value in this class. Neither request method
     * reads them.
     */
    public Gson mGson;
    public Application mApplication;

    public BlueToothDeviceListModel(IRepositoryManager serviceManager) {
        super(serviceManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the fields are nulled. Nulling them only drops references,
        // because neither request depends on them.
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    /**
     * App公共业务后台模块-查询手环列表
     * @param userName 用户名
     */
    @Override
    public Observable<HttpResult<List<ResponseBluetoothDevice>>> getBlueToothDeviceList(String userName){
        // Unlike most models here, this subscribes on Schedulers.io() rather than Schedulers.newThread().
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .getBlueToothDeviceList(userName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 广告-查询广告列表
     *
     * @return Observable<HttpResult < List < ResponseHomeAdvertInfo>>> 首页广告数据列表
     */
    @Override
    public Observable<HttpResult<List<ResponseHomeAdvertInfo>>> getAdvertDataList(int appIdx) {
        // appIdx is forwarded unchanged as the only request parameter.
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .getAdvertDataList(appIdx)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
