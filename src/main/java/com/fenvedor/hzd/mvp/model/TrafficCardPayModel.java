/*
 * Wraps the backend calls used when paying for and activating a traffic card: cancelling an order
 * payment, module configuration by tag, the settle balance, a verify code, order detail, card
 * activation and unified order. Each method gets HzdApiService from the repository manager given
 * to the constructor, makes one call and returns its Observable. Every call is subscribed on a
 * scheduler from AppSchedulers or RxSchedulers and observed on the Android main thread, so
 * subscribers can update views directly. The class keeps no state between calls, and no method
 * reads the Gson or Application field.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.bean.ResponseModuleConfigInfo;
import com.fenvedor.hzd.frame.mvp.BaseModel;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestTrafficActivateCard;
import com.fenvedor.hzd.mvp.model.bean.request.RequestUserInfo;
import com.fenvedor.hzd.mvp.model.bean.request.RequestVerifyCodeInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseAccountBalanceInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseOrderDetail;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseTrafficActiveCard;

import java.util.List;

import unnamed.HzdApiService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import unnamed.RxSchedulers;
import unnamed.AppSchedulers;
import unnamed.TrafficService;

/**
 * ================================================
 * Description:TrafficCardPayModel
 * ================================================
 */
public class TrafficCardPayModel extends BaseModel implements TrafficService {
    /**
     * Public and never assigned in this class, so it stays null unless outside code sets it;
     * nothing here reads it.
     */
    public Gson mGson;
    public Application mApplication;

    public TrafficCardPayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the BaseModel teardown first, then drops both references; the Observables already
     * handed out do not use these fields.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;

    }

    /**
     * The params string goes to the service unchanged. This call and the next two subscribe on
     * AppSchedulers.newThread(), while getVerifyCode and the calls after it use
     * RxSchedulers.ioThread(); all of them deliver on the main thread.
     */
    @Override
    public Observable<HttpResult<Object>> cancelOrderPay(String params) {
        return mRepositoryManager
                .obtainRetrofitService(HzdApiService.class)
                .cancelOrderPay(params)
                .subscribeOn(AppSchedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<List<ResponseModuleConfigInfo>>> getModuleConfigInfoByTag(String tag) {
        return mRepositoryManager
                .obtainRetrofitService(HzdApiService.class)
                .getModuleConfigInfoByTag(tag)
                .subscribeOn(AppSchedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<ResponseAccountBalanceInfo>> getSettleBalance(RequestUserInfo requestUserInfo) {
        return mRepositoryManager
                .obtainRetrofitService(HzdApiService.class)
                .getSettleBalance(requestUserInfo)
                .subscribeOn(AppSchedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<Object>> getVerifyCode(RequestVerifyCodeInfo verifyCodeInfo) {
        return mRepositoryManager
                .obtainRetrofitService(HzdApiService.class)
                .getVerifyCode(verifyCodeInfo)
                .subscribeOn(RxSchedulers.ioThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The params string is passed through as is, so any formatting of the order key is the
     * caller's job.
     */
    @Override
    public Observable<HttpResult<ResponseOrderDetail>> selectOrderDetail(String params) {
        return mRepositoryManager
                .obtainRetrofitService(HzdApiService.class)
                .selectOrderDetail(params)
                .subscribeOn(RxSchedulers.ioThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<ResponseTrafficActiveCard>> activateCard(RequestTrafficActivateCard requestTrafficActivateCard) {
        return mRepositoryManager
                .obtainRetrofitService(HzdApiService.class)
                .activateCard(requestTrafficActivateCard)
                .subscribeOn(RxSchedulers.ioThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes the same request bean as activateCard and parses the reply as the same
     * ResponseTrafficActiveCard type, so callers can share reply handling between the two.
     */
    @Override
    public Observable<HttpResult<ResponseTrafficActiveCard>> unifiedOrder(RequestTrafficActivateCard requestTrafficActivateCard) {
        return mRepositoryManager
                .obtainRetrofitService(HzdApiService.class)
                .unifiedOrder(requestTrafficActivateCard)
                .subscribeOn(RxSchedulers.ioThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
