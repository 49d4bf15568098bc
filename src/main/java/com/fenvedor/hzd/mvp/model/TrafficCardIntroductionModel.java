/*
 * Fetches applet detail for a RequestSelectAppletList from HzdApiService via the repository
 * manager. It returns an Observable subscribed on RxSchedulers.ioThread() and observed on the
 * Android main thread.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.mvp.BaseModel;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestSelectAppletList;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseAppletDetailInfo;

import unnamed.AppletApi;
import unnamed.HzdApiService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import io.reactivex.Observable;
import unnamed.RxSchedulers;

public class TrafficCardIntroductionModel extends BaseModel implements AppletApi {
    public Gson mGson;
    public Application mApplication;

    public TrafficCardIntroductionModel(IRepositoryManager serviceManager) {
        super(serviceManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 查询小程序详情
     *
     * @param requestSelectAppletList
     * @return
     */
    @Override
    public Observable<HttpResult<ResponseAppletDetailInfo>> selectAppletDetail(RequestSelectAppletList requestSelectAppletList) {
        // Same service call as TrafficCardAddModel.selectAppletDetail, but the request subscribes
        // on RxSchedulers.ioThread() instead of SmartwbApplication.getScheduler(). The result type
        // and main-thread delivery are unchanged.
        return mRepositoryManager
                .obtainRetrofitService(HzdApiService.class)
                .selectAppletDetail(requestSelectAppletList)
                .subscribeOn(RxSchedulers.ioThread())
                .observeOn(AndroidSchedulers.mainThread());

    }
}
