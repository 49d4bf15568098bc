/*
 * Makes the Bluetooth screen's network calls: reading a user's Bluetooth settings and checking the
 * firmware version. Both get HzdApiService from the repository manager, subscribe on
 * AppSchedulers.io() and deliver on the Android main thread. Neither uses mGson, which onDestroy
 * clears together with mApplication after base teardown.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.mvp.BaseModel;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestFirmwareUpdateBean;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseBluetoothSettingInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseFirmwareVersionBean;

import unnamed.AppSchedulers;
import unnamed.DeviceApi;
import unnamed.HzdApiService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import io.reactivex.Observable;

public class MyBlueToothModel extends BaseModel implements DeviceApi {
    public Application mApplication;
    public Gson mGson;

    public MyBlueToothModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HttpResult<ResponseBluetoothSettingInfo>> getBluetoothDeviceSetting(String userId) {
        // userId is passed to the endpoint unchanged, and the settings arrive wrapped in
        // HttpResult.
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .getBluetoothDeviceSetting(userId)
                .subscribeOn(AppSchedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ResponseFirmwareVersionBean> checkFirmWareVersion(RequestFirmwareUpdateBean requestFirmwareUpdateBean) {
        // Unlike the settings call, the firmware response type is emitted directly, with no
        // HttpResult wrapper to unpack. The request bean is forwarded as is.
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .checkFirmWareVersion(requestFirmwareUpdateBean)
                .subscribeOn(AppSchedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
