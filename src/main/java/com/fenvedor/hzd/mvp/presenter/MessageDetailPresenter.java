/*
 * A presenter that only passes an IMessageDetailModel and a MessageDetailView to BasePresenter
 * through its injected constructor, and receives four further dependencies as injected public
 * fields.
 */
package com.fenvedor.hzd.mvp.presenter;

import android.app.Application;

import com.fenvedor.hzd.frame.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.IMessageDetailModel;
import unnamed.ImageLoader2;
import unnamed.MessageDetailView;

public class MessageDetailPresenter extends BasePresenter<IMessageDetailModel, MessageDetailView> {

    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader2 mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public MessageDetailPresenter(IMessageDetailModel model, MessageDetailView rootView) {
        super(model, rootView);
    }

}
