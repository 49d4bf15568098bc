/*
 * Fetches the message list. getMessageDataList passes its content string straight to the
 * HzdApiService endpoint obtained from the repository manager. The returned Observable subscribes
 * on AppSchedulers.newThread() and emits on the Android main thread. onDestroy clears the
 * Application and Gson references after base teardown.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.mvp.BaseModel;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseMessageInfo;

import java.util.List;

import unnamed.AppSchedulers;
import unnamed.HzdApiService;
import unnamed.IMessageModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import io.reactivex.Observable;

public class MessageModel extends BaseModel implements IMessageModel {
    public Application mApplication;
    public Gson mGson;

    public MessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The content string is sent unchanged and nothing goes out until a subscriber attaches.
     */
    @Override
    public Observable<HttpResult<List<ResponseMessageInfo>>> getMessageDataList(String content) {
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .getMessageDataList(content)
                .subscribeOn(AppSchedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
