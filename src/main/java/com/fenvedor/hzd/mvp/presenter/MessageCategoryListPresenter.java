/*
 * A presenter with no behaviour of its own. Its injected constructor hands an
 * IMessageCategoryListModel and a PlainView to BasePresenter, and four more dependencies arrive by
 * field injection.
 */
package com.fenvedor.hzd.mvp.presenter;

import android.app.Application;

import com.fenvedor.hzd.frame.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.ImageLoader2;
import unnamed.IMessageCategoryListModel;
import unnamed.PlainView;

public class MessageCategoryListPresenter extends BasePresenter<IMessageCategoryListModel, PlainView> {

    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader2 mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public MessageCategoryListPresenter(IMessageCategoryListModel model, PlainView rootView) {
        super(model, rootView);
    }
}
