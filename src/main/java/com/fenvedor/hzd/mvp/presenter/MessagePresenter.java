/*
 * Loads a message list from the model and reports it to a MessageListView. getMessageDataList
 * subscribes to the model's request and answers the view through onResultMessageDataList on both
 * success and failure, passing null when the request fails.
 */
package com.fenvedor.hzd.mvp.presenter;

import android.app.Application;

import androidx.annotation.NonNull;

import com.fenvedor.hzd.frame.mvp.BasePresenter;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseMessageInfo;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import com.fenvedor.hzd.frame.integration.AppManager;
import io.reactivex.disposables.Disposable;
import unnamed.IMessageModel;
import unnamed.ImageLoader2;
import unnamed.MessageListView;

public class MessagePresenter extends BasePresenter<IMessageModel, MessageListView> {

    @Inject
    public RxErrorHandler mErrorHandler;

    @Inject
    public Application mApplication;

    @Inject
    public ImageLoader2 mImageLoader;

    @Inject
    public AppManager mAppManager;

    @Inject
    public MessagePresenter(IMessageModel model, MessageListView rootView) {
        super(model, rootView);
    }

    /**
     * Requests the "NOTIFY" category. The subscription is handed to addDispose as soon as it
     * starts, before any result arrives.
     */
    public void getMessageDataList() {
        mModel.getMessageDataList("NOTIFY")
                .subscribe(new ErrorHandleSubscriber<HttpResult<List<ResponseMessageInfo>>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(@NonNull HttpResult<List<ResponseMessageInfo>> result) {
                        // Only a result code of 0 forwards the payload. Any other code, for
                        // example 1, sends null, so the view must handle null as well as an empty
                        // or filled list.
                        if (result.getCode() == 0) {
                            mRootView.onResultMessageDataList(result.getData());
                        } else {
                            mRootView.onResultMessageDataList(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Errors also reach the view as null, so the view cannot tell a failure
                        // code from an exception.
                        mRootView.onResultMessageDataList(null);
                    }
                });
    }
}
