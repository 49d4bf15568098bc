/*
 * Fetches server data for card recharge: applet detail for a request, the bus coupon list and the
 * list of card payment amounts, each through HzdApiService from the repository manager. All three
 * results are observed on the Android main thread. Each call subscribes on a different scheduler:
 * the one from SmartwbApplication.getScheduler(), AppSchedulers.newThread() or AppSchedulers.io().
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.application.SmartwbApplication;
import com.fenvedor.hzd.frame.mvp.BaseModel;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestSelectAppletList;
import com.fenvedor.hzd.mvp.model.bean.response.RespCardPayMoneyBean;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseAppletDetailInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseCouponInfo;

import java.util.List;

import unnamed.CardAppletApi;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import unnamed.HzdApiService;
import unnamed.AppSchedulers;

/**
 * ================================================
 * Description:TrafficCardRechargeModel
 * ================================================
 */
public class TrafficCardRechargeModel extends BaseModel implements CardAppletApi {
    /**
     * Public and never assigned or read in this class; onDestroy sets it back to null.
     */
    public Gson mGson;
    public Application mApplication;

    public TrafficCardRechargeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;

    }

    /**
     * Subscribes on the scheduler held by SmartwbApplication, which other models in this package
     * also use for their calls.
     */
    @Override
    public Observable<HttpResult<ResponseAppletDetailInfo>> selectAppletDetail(RequestSelectAppletList mRequest) {
        return mRepositoryManager
                .obtainRetrofitService(HzdApiService.class)
                .selectAppletDetail(mRequest)
                .subscribeOn(SmartwbApplication.getScheduler())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends no input, so the service call alone decides which coupons come back in the HttpResult
     * list.
     */
    @Override
    public Observable<HttpResult<List<ResponseCouponInfo>>> getBusCouponsDataList() {
        return mRepositoryManager
                .obtainRetrofitService(HzdApiService.class)
                .getBusCouponsDataList()
                .subscribeOn(AppSchedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The only call in this class that subscribes on AppSchedulers.io(); the result still arrives
     * on the main thread.
     */
    @Override
    public Observable<HttpResult<List<RespCardPayMoneyBean>>> requestCardMoneyS() {
        return mRepositoryManager
                .obtainRetrofitService(HzdApiService.class)
                .requestCardMoneyS()
                .subscribeOn(AppSchedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
