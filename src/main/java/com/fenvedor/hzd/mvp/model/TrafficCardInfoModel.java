/*
 * Fetches card detail for a RequestSelectAppletList from HzdApiService, which it gets through the
 * repository manager. The request is subscribed on RxSchedulers.ioThread() and the
 * ResponseTrafficCardInfo is delivered on the Android main thread.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.mvp.BaseModel;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestSelectAppletList;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseTrafficCardInfo;

import unnamed.HzdApiService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import io.reactivex.Observable;
import unnamed.RxSchedulers;
import unnamed.ITrafficCardInfoModel;

public class TrafficCardInfoModel extends BaseModel implements ITrafficCardInfoModel {
    public Gson mGson;
    public Application mApplication;

    public TrafficCardInfoModel(IRepositoryManager serviceManager) {
        super(serviceManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HttpResult<ResponseTrafficCardInfo>> selectCardDetail(RequestSelectAppletList requestSelectAppletList) {
        // The request runs on RxSchedulers.ioThread(), whereas the applet calls in
        // TrafficCardCategoryModel use SmartwbApplication.getScheduler(). Results still land on
        // the main thread, so subscribers can update views.
        return mRepositoryManager
                .obtainRetrofitService(HzdApiService.class)
                .selectCardDetail(requestSelectAppletList)
                .subscribeOn(RxSchedulers.ioThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
