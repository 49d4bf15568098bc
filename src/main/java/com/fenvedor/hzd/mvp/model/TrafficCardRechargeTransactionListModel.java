/*
 * Groups the backend calls behind the card recharge transaction list: APDU select and upload,
 * cancelling an order payment, paged order queries and refund requests, all made through
 * HzdApiService from the repository manager. The two APDU calls both subscribe and deliver on
 * RxSchedulers.ioThread(), so their results never reach the main thread from here. The other three
 * deliver on the Android main thread. No method reads the class's own fields.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.application.SmartwbApplication;
import com.fenvedor.hzd.bean.req.RequestSelectAPDU;
import com.fenvedor.hzd.bean.req.RequestUploadAPDU;
import com.fenvedor.hzd.bean.resp.ResponseSelectAPDU;
import com.fenvedor.hzd.bean.resp.ResponseUploadAPDU;
import com.fenvedor.hzd.frame.mvp.BaseModel;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestQueryOrderPage;
import com.fenvedor.hzd.mvp.model.bean.request.RequestRefundInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseQueryOrderPage;

import unnamed.ITrafficCardRechargeTransactionListModel;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.RxSchedulers;
import io.reactivex.Observable;
import unnamed.HzdApiService;
import unnamed.AppSchedulers;

/**
 * ================================================
 * Description:TrafficCardRechargeTransactionListModel
 * ================================================
 */
public class TrafficCardRechargeTransactionListModel extends BaseModel implements ITrafficCardRechargeTransactionListModel {
    /**
     * Public and unused by every method here; cleared by onDestroy.
     */
    public Gson mGson;
    public Application mApplication;

    public TrafficCardRechargeTransactionListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;

    }

    /**
     * Delivers on RxSchedulers.ioThread() rather than the main thread, so a subscriber that
     * touches views must switch threads itself.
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
     * Follows the same thread rules as selectAPDU: a caller that chains a select and then an
     * upload gets both replies on RxSchedulers.ioThread().
     */
    @Override
    public Observable<HttpResult<ResponseUploadAPDU>> uploadAPDU(RequestUploadAPDU mRequestUploadAPDU) {
        return mRepositoryManager
                .obtainRetrofitService(HzdApiService.class)
                .uploadAPDU(mRequestUploadAPDU)
                .subscribeOn(RxSchedulers.ioThread())
                .observeOn(RxSchedulers.ioThread());
    }


    /**
     * Uses the same service call and schedulers as cancelOrderPay in TrafficCardPayModel, so both
     * paths cancel through one service method.
     */
    @Override
    public Observable<HttpResult<Object>> cancelOrderPay(String params) {
        return mRepositoryManager
                .obtainRetrofitService(HzdApiService.class)
                .cancelOrderPay(params)
                .subscribeOn(AppSchedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The page bean is sent as is, so its fields, not this method, decide which page and page size
     * come back.
     */
    @Override
    public Observable<HttpResult<ResponseQueryOrderPage>> queryOrderPage(RequestQueryOrderPage params) {
        return mRepositoryManager
                .obtainRetrofitService(HzdApiService.class)
                .queryOrderPage(params)
                .subscribeOn(SmartwbApplication.getScheduler())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The reply body is an untyped Object inside HttpResult, so callers can rely only on the
     * wrapper, not on a typed payload.
     */
    @Override
    public Observable<HttpResult<Object>> requestRefundInfo(RequestRefundInfo params) {
        return mRepositoryManager
                .obtainRetrofitService(HzdApiService.class)
                .requestRefundInfo(params)
                .subscribeOn(SmartwbApplication.getScheduler())
                .observeOn(AndroidSchedulers.mainThread());
    }


}
