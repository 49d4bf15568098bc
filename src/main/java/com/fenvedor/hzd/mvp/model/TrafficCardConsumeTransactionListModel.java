/*
 * Fetches a page of order records by passing a RequestQueryOrderPage to HzdApiService, which comes
 * from the repository manager. The request is subscribed on SmartwbApplication.getScheduler() and
 * the result is delivered on the Android main thread.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.application.SmartwbApplication;
import com.fenvedor.hzd.frame.mvp.BaseModel;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestQueryOrderPage;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseQueryOrderPage;

import unnamed.HzdApiService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import io.reactivex.Observable;
import unnamed.ITrafficCardConsumeTransactionListModel;

public class TrafficCardConsumeTransactionListModel extends BaseModel implements ITrafficCardConsumeTransactionListModel {
    public Gson mGson;
    public Application mApplication;

    public TrafficCardConsumeTransactionListModel(IRepositoryManager serviceManager) {
        super(serviceManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Each call builds a new Observable and no paging state is kept here. Whatever selects the
     * next page must be set by the caller inside the request object it passes.
     */
    public Observable<HttpResult<ResponseQueryOrderPage>> queryOrderPage(RequestQueryOrderPage requestQueryOrderPage) {
        return mRepositoryManager
                .obtainRetrofitService(HzdApiService.class)
                .queryOrderPage(requestQueryOrderPage)
                .subscribeOn(SmartwbApplication.getScheduler())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
