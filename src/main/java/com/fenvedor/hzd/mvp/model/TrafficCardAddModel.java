/*
 * Groups the server calls behind buying and adding a card, covering top-up amounts, user info,
 * payment parameters, applet and module configuration, coupons and APDU exchange. Each method gets
 * HzdApiService from the inherited repository manager and forwards its argument unchanged. It
 * returns the Observable with results observed on the Android main thread, so subscribers may
 * update views. Subscription schedulers differ from method to method: AppSchedulers.io(),
 * SmartwbApplication.getScheduler() or AppSchedulers.newThread(). No state is kept between calls.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.application.SmartwbApplication;
import com.fenvedor.hzd.bean.ResponseModuleConfigInfo;
import com.fenvedor.hzd.bean.req.RequestSelectAPDU;
import com.fenvedor.hzd.bean.req.RequestUploadAPDU;
import com.fenvedor.hzd.bean.resp.ResponseSelectAPDU;
import com.fenvedor.hzd.bean.resp.ResponseUploadAPDU;
import com.fenvedor.hzd.frame.mvp.BaseModel;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestSelectAppletList;
import com.fenvedor.hzd.mvp.model.bean.request.RequestTrafficSaveUserInfo;
import com.fenvedor.hzd.mvp.model.bean.response.RespCardPayMoneyBean;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseAppletDetailInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseCouponInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseGetWXPayParameter;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseTrafficUserInfo;

import java.util.List;

import unnamed.AppSchedulers;
import unnamed.HzdApiService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import io.reactivex.Observable;
import unnamed.ITrafficCardAddModel;

public class TrafficCardAddModel extends BaseModel implements ITrafficCardAddModel {
    public Gson mGson;
    public Application mApplication;

    public TrafficCardAddModel(IRepositoryManager serviceManager) {
        super(serviceManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 获得购卡需要的充值面额
     * @return
     */
    @Override
    public Observable<HttpResult<List<RespCardPayMoneyBean>>> requestCardMoneyS() {
        // Takes no parameter, so the list of amounts comes entirely from the server. This is the
        // only call in this class subscribed on AppSchedulers.io().
        return mRepositoryManager
                .obtainRetrofitService(HzdApiService.class)
                .requestCardMoneyS()
                .subscribeOn(AppSchedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    @Override
    public Observable<HttpResult<ResponseTrafficUserInfo>> selectUserInfo(RequestSelectAppletList requestSelectAppletList) {
        // Takes the same RequestSelectAppletList type that selectAppletDetail uses, but yields
        // ResponseTrafficUserInfo. A null request is passed straight to the service.
        return mRepositoryManager
                .obtainRetrofitService(HzdApiService.class)
                .selectUserInfo(requestSelectAppletList)
                .subscribeOn(SmartwbApplication.getScheduler())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unlike the other calls, this returns the bare ResponseGetWXPayParameter with no HttpResult
     * wrapper. Callers have no envelope to check and must judge the outcome from the response
     * object itself.
     */
    public Observable<ResponseGetWXPayParameter> getWXPayParameter(String parameter) {
        return mRepositoryManager
                .obtainRetrofitService(HzdApiService.class)
                .getWXPayParameter(parameter)
                .subscribeOn(SmartwbApplication.getScheduler())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 保存用户信息
     * @param requestSaveUserInfo
     * @return
     */
    @Override
    public Observable<HttpResult<ResponseTrafficUserInfo>> saveUserInfo(RequestTrafficSaveUserInfo requestSaveUserInfo) {
        // Yields the same ResponseTrafficUserInfo type as selectUserInfo, so a saved record and a
        // looked-up record can be handled by the same code.
        return mRepositoryManager
                .obtainRetrofitService(HzdApiService.class)
                .saveUserInfo(requestSaveUserInfo)
                .subscribeOn(SmartwbApplication.getScheduler())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 查询小程序详情
     *
     * @param requestSelectAppletList
     * @return
     */
    @Override
    public Observable<HttpResult<ResponseAppletDetailInfo>> selectAppletDetail(RequestSelectAppletList requestSelectAppletList) {
        return mRepositoryManager
                .obtainRetrofitService(HzdApiService.class)
                .selectAppletDetail(requestSelectAppletList)
                .subscribeOn(SmartwbApplication.getScheduler())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<List<ResponseModuleConfigInfo>>> getModuleConfigInfoByTag(String tag) {
        // The tag is sent unchanged, and the reply is a list, so one tag can return several config
        // entries.
        return mRepositoryManager
                .obtainRetrofitService(HzdApiService.class)
                .getModuleConfigInfoByTag(tag)
                .subscribeOn(AppSchedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<List<ResponseCouponInfo>>> getBusCouponsDataList() {
        // Needs no argument and, like the config call above, subscribes on a new-thread scheduler.
        return mRepositoryManager
                .obtainRetrofitService(HzdApiService.class)
                .getBusCouponsDataList()
                .subscribeOn(AppSchedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * select apdu
     *
     * @param requestSelectAPDU
     * @return
     */
    public Observable<HttpResult<ResponseSelectAPDU>> selectAPDU(RequestSelectAPDU requestSelectAPDU) {
        // TrafficCardDetailModel.selectAPDU delivers on the io scheduler, but this one delivers on
        // the main thread. Any blocking card work done in the subscriber therefore runs on the
        // main thread unless the subscriber switches away.
        return mRepositoryManager
                .obtainRetrofitService(HzdApiService.class)
                .selectAPDU(requestSelectAPDU)
                .subscribeOn(AppSchedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 上传APDU
     *
     * @param requestUploadAPDU
     * @return
     */
    public Observable<HttpResult<ResponseUploadAPDU>> uploadAPDU(RequestUploadAPDU requestUploadAPDU) {
        // Scheduled like selectAPDU in this class: the request runs on a new thread and the
        // ResponseUploadAPDU arrives on the main thread.
        return mRepositoryManager
                .obtainRetrofitService(HzdApiService.class)
                .uploadAPDU(requestUploadAPDU)
                .subscribeOn(AppSchedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
