/*
 * Issues the two APDU calls, select and upload, through HzdApiService from the repository manager.
 * It uses the same schedulers as the matching calls in TrafficCardRechargeTransactionListModel.
 * Both calls subscribe and deliver on RxSchedulers.ioThread(), so subscribers run off the main
 * thread.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.bean.req.RequestSelectAPDU;
import com.fenvedor.hzd.bean.req.RequestUploadAPDU;
import com.fenvedor.hzd.bean.resp.ResponseSelectAPDU;
import com.fenvedor.hzd.bean.resp.ResponseUploadAPDU;
import com.fenvedor.hzd.frame.mvp.BaseModel;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;

import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import unnamed.ITrafficCardTransportModel;
import unnamed.RxSchedulers;
import io.reactivex.Observable;
import unnamed.HzdApiService;

/**
 * ================================================
 * Description:TrafficCardTransportModel
 * ================================================
 */
public class TrafficCardTransportModel extends BaseModel implements ITrafficCardTransportModel {
    /**
     * Public and never assigned or read here; onDestroy clears it.
     */
    public Gson mGson;
    public Application mApplication;

    public TrafficCardTransportModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;

    }

    /**
     * Results are not moved to the main thread, so any view update from the subscriber needs its
     * own switch to the main thread.
     */
    @Override
    public Observable<HttpResult<ResponseSelectAPDU>> selectAPDU(RequestSelectAPDU mRequestSelectAPDU) {
        return mRepositoryManager
                 .obtainRetrofitService(HzdApiService.class)
                 .selectAPDU(mRequestSelectAPDU)
                 .subscribeOn(RxSchedulers.ioThread())
                 .observeOn(RxSchedulers.ioThread());
    }

    /**
     * Replies as ResponseUploadAPDU instead of ResponseSelectAPDU. Thread handling is the same, so
     * an upload chained after a select stays on RxSchedulers.ioThread() throughout.
     */
    @Override
    public Observable<HttpResult<ResponseUploadAPDU>> uploadAPDU(RequestUploadAPDU mRequestUploadAPDU) {
        return mRepositoryManager
             .obtainRetrofitService(HzdApiService.class)
              .uploadAPDU(mRequestUploadAPDU)
             .subscribeOn(RxSchedulers.ioThread())
             .observeOn(RxSchedulers.ioThread());

    }


}
