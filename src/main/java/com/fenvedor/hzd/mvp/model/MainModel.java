/*
 * Wraps the main screen's backend calls. Each method gets the HzdApiService Retrofit proxy from
 * the repository manager inherited from BaseModel, calls one endpoint, and returns that
 * Observable. The Observable subscribes on a background scheduler and delivers on the Android main
 * thread, and no request is sent until someone subscribes. The constructor does not set the public
 * mApplication and mGson fields, so mGson must be assigned before postUserAvatar runs. onDestroy
 * clears both fields.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.Gson;
import com.fenvedor.hzd.bean.ResponseModuleConfigInfo;
import com.fenvedor.hzd.frame.mvp.BaseModel;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.ReqPicBean;
import com.fenvedor.hzd.mvp.model.bean.request.RequestSearchHistory;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseAppVersion;
import com.fenvedor.hzd.mvp.model.bean.response.ResponsePicBean;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseSearchHistoryBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.AppApi;
import unnamed.AppLogger;
import unnamed.AppSchedulers;
import unnamed.HzdApiService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import io.reactivex.Observable;

public class MainModel extends BaseModel implements AppApi {
    public Application mApplication;
    public Gson mGson;

    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base teardown first, then drops both references so the model no longer holds the
     * Application or Gson after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The annotation makes this run on ON_PAUSE of any lifecycle this model observes; it only logs
     * and releases nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        AppLogger.d("Release Resource");
    }


    @Override
    public Observable<HttpResult<List<ResponseSearchHistoryBean>>> searchHistory() {
        // subscribeOn puts the request on the io scheduler, and observeOn moves results and errors
        // to the main thread. The body is a fresh RequestSearchHistory carrying only what its
        // constructor sets.
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .searchHistory(new RequestSearchHistory())
                .subscribeOn(AppSchedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<List<ResponseModuleConfigInfo>>> getModuleConfigInfoByTag(String tag) {
        // Subscribes on AppSchedulers.newThread() rather than io() as searchHistory does; the tag
        // goes to the endpoint unchanged.
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .getModuleConfigInfoByTag(tag)
                .subscribeOn(AppSchedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 检查app版本
     */
    @Override
    public Observable<HttpResult<ResponseAppVersion>> appVersionCheck(int appType, String version, int userType) {
        // All three arguments are forwarded exactly as given, and the HttpResult arrives on the
        // main thread.
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .appVersionCheck(appType, version, userType)
                .subscribeOn(AppSchedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ResponsePicBean> postUserAvatar(ArrayList<String> filepaths) {
        // Builds the upload body: app_name is fixed to "user-center" and images is the given path
        // list. For example, paths ["a.jpg"] become a ReqPicBean holding that list and that app
        // name, which mGson then serializes.
        ReqPicBean reqPicBean = new ReqPicBean();
        reqPicBean.setApp_name("user-center");
        reqPicBean.setImages(filepaths);
        String json = mGson.toJson(reqPicBean);
        // This is OkHttp 3's create(MediaType, String) form; the charset in the media type decides
        // how the JSON string is encoded into bytes.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                json);
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .postUserAvatar(body)
                .subscribeOn(AppSchedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
