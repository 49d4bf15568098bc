/*
 * Supplies the server calls behind card details: order paging, refund requests, installed-applet
 * lookup, and APDU select and upload, each made through HzdApiService from the repository manager.
 * The order, refund and installed-applet calls subscribe on SmartwbApplication.getScheduler() and
 * deliver on the Android main thread. Both APDU calls subscribe and observe on
 * RxSchedulers.ioThread(), so a caller can chain select into upload without a thread hop. That
 * caller must move to the main thread itself before touching views.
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
import com.fenvedor.hzd.greendao.entity.CardPackageInfo;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestQueryOrderPage;
import com.fenvedor.hzd.mvp.model.bean.request.RequestRefundInfo;
import com.fenvedor.hzd.mvp.model.bean.request.RequestSelectAppletList;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseQueryOrderPage;

import unnamed.HzdApiService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.OrderService;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import io.reactivex.Observable;
import unnamed.RxSchedulers;

public class TrafficCardDetailModel extends BaseModel implements OrderService{
    public Gson mGson;
    public Application mApplication;

    public TrafficCardDetailModel(IRepositoryManager serviceManager) {
        super(serviceManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HttpResult<ResponseQueryOrderPage>> queryOrderPage(RequestQueryOrderPage requestQueryOrderPage) {
        // Same service call and schedulers as
        // TrafficCardConsumeTransactionListModel.queryOrderPage.
        return mRepositoryManager
                .obtainRetrofitService(HzdApiService.class)
                .queryOrderPage(requestQueryOrderPage)
                .subscribeOn(SmartwbApplication.getScheduler())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<Object>> requestRefundInfo(RequestRefundInfo requestRefundInfo) {
        // The reply is typed HttpResult<Object>, so callers can rely only on the HttpResult
        // wrapper, not on a specific payload class.
        return mRepositoryManager
                .obtainRetrofitService(HzdApiService.class)
                .requestRefundInfo(requestRefundInfo)
                .subscribeOn(SmartwbApplication.getScheduler())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
        public Observable<HttpResult<ResponseSelectAPDU>> selectAPDU(RequestSelectAPDU requestSelectAPDU) {
        // Both subscribeOn and observeOn use the io scheduler, so the ResponseSelectAPDU arrives
        // off the main thread. A subscriber that updates views must first observe on the main
        // thread itself.
        return mRepositoryManager
                .obtainRetrofitService(HzdApiService.class)
                .selectAPDU(requestSelectAPDU)
                .subscribeOn(RxSchedulers.ioThread())
                .observeOn(RxSchedulers.ioThread());
    }

    /**
     * 查询用户已经安装的应用及空间的可用大小
     * @param requestSelectAppletList
     * @return
     */
    public Observable<HttpResult<CardPackageInfo>> selectInstalledApplet(RequestSelectAppletList requestSelectAppletList) {
        // Identical to TrafficCardCategoryModel.selectInstalledApplet, including its schedulers.
        return mRepositoryManager
                .obtainRetrofitService(HzdApiService.class)
                .selectInstalledApplet(requestSelectAppletList)
                .subscribeOn(SmartwbApplication.getScheduler())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 上传APDU
     *
     * @param requestUploadAPDU
     * @return
     */
    @Override
    public Observable<HttpResult<ResponseUploadAPDU>> uploadAPDU(RequestUploadAPDU requestUploadAPDU) {
        // Scheduled like selectAPDU above, so select and upload results arrive on the same io
        // scheduler and can be chained without a round trip to the main thread.
        return mRepositoryManager
                .obtainRetrofitService(HzdApiService.class)
                .uploadAPDU(requestUploadAPDU)
                .subscribeOn(RxSchedulers.ioThread())
                .observeOn(RxSchedulers.ioThread());
    }
}
