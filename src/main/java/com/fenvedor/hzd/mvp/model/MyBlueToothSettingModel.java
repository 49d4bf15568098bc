/*
 * Uploads Bluetooth setting changes. postBluetoothSettingInfo sends the request bean to
 * HzdApiService and returns the server's settings inside HttpResult on the Android main thread.
 * onDestroy clears the Application and Gson references after base teardown.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.mvp.BaseModel;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestBluetoothSettingInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseBluetoothSettingInfo;

import unnamed.HzdApiService;
import unnamed.IMyBlueToothSettingModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import unnamed.RxSchedulers;
import io.reactivex.Observable;

public class MyBlueToothSettingModel extends BaseModel implements IMyBlueToothSettingModel {
    public Application mApplication;
    public Gson mGson;

    public MyBlueToothSettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HttpResult<ResponseBluetoothSettingInfo>> postBluetoothSettingInfo(RequestBluetoothSettingInfo requestBluetoothSettingInfo) {
        // Subscribes on RxSchedulers.ioThread() rather than the AppSchedulers helpers used by the
        // other models. Changing this line changes which thread performs the call, not where
        // results arrive.
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .postBluetoothSettingInfo(requestBluetoothSettingInfo)
                .subscribeOn(RxSchedulers.ioThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
