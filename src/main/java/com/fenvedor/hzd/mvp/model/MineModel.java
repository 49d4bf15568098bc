/*
 * Groups user-centre network calls: avatar upload, profile update, order list, coupon counts and
 * settle balance. Each method obtains the HzdApiService proxy through the repository manager
 * inherited from BaseModel and calls one endpoint. It returns an Observable that subscribes on
 * AppSchedulers.newThread() and delivers on the Android main thread. Only postUserAvatar uses
 * mGson, which must be assigned before it is called and is set to null by onDestroy.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.bean.ResponseLoginInfo;
import com.fenvedor.hzd.frame.mvp.BaseModel;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.ReqPicBean;
import com.fenvedor.hzd.mvp.model.bean.request.RequestOrderStatusData;
import com.fenvedor.hzd.mvp.model.bean.request.RequestUserInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseAccountBalanceInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseOrderInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponsePicBean;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.AppSchedulers;
import unnamed.HzdApiService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import unnamed.UserApi;
import io.reactivex.Observable;

public class MineModel extends BaseModel implements UserApi {
    public Application mApplication;
    public Gson mGson;

    public MineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponsePicBean> postUserAvatar(ArrayList<String> filepaths) {
        // The body matches MainModel's avatar upload: app_name is fixed to "user-center" and
        // images is the path list. It is serialized with mGson and sent with a UTF-8 JSON media
        // type.
        ReqPicBean reqPicBean = new ReqPicBean();
        reqPicBean.setApp_name("user-center");
        reqPicBean.setImages(filepaths);
        String json = mGson.toJson(reqPicBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                json);
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .postUserAvatar(body)
                .subscribeOn(AppSchedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<ResponseLoginInfo>> modifyUserInfo(ResponseLoginInfo responseLoginInfo) {
        // responseLoginInfo must be non-null, because getUserId() is read from it while the call
        // is built. The id and the whole bean are passed as two separate arguments.
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .modifyUserInfo(responseLoginInfo.getUserId(), responseLoginInfo)
                .subscribeOn(AppSchedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<ResponseOrderInfo>> getOrderDataList(RequestOrderStatusData requestOrderStatusData) {
        // The request bean is forwarded as is, and the order info comes back inside HttpResult on
        // the main thread.
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .getOrderDataList(requestOrderStatusData)
                .subscribeOn(AppSchedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<Integer>> getCouponCount() {
        // This overload sends no status; the one below passes couponStatus through, and both
        // return the count as an Integer inside HttpResult.
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .getCouponCount()
                .subscribeOn(AppSchedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<Integer>> getCouponCount(int couponStatus) {
        // couponStatus is sent exactly as given, with no range check here.
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .getCouponCount(couponStatus)
                .subscribeOn(AppSchedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<ResponseAccountBalanceInfo>> getSettleBalance(RequestUserInfo request) {
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .getSettleBalance(request)
                .subscribeOn(AppSchedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
