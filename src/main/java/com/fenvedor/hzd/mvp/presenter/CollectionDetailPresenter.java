/*
 * Presenter for the collections detail screen; it polls the collection list and deletes line
 * bookmarks. getCollectionList makes one fetch and starts a 10-second CountDownTimer2. Each
 * onFinish fetches again and restarts the timer, so the list refreshes about every 10 seconds
 * until cancelGetCollection stops it. Each fetch sends the selected city code and the current
 * location from LocationHolder.
 */
package com.fenvedor.hzd.mvp.presenter;

import android.app.Application;

import com.fenvedor.hzd.frame.mvp.BasePresenter;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.response.CollectionBean;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.CityManager;
import unnamed.CollectionApi;
import unnamed.CollectionDetailView;
import unnamed.CountDownTimer2;
import unnamed.ImageLoader;
import unnamed.LocationHolder;

public class CollectionDetailPresenter extends BasePresenter<CollectionApi, CollectionDetailView> {
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader mImageLoader;
    public AppManager mAppManager;
    /**
     * Null until getCollectionList creates it, and null again after cancelGetCollection.
     */
    public CountDownTimer2 collectionCountDownTimer;

    public CollectionDetailPresenter(CollectionApi model, CollectionDetailView rootView) {
        super(model, rootView);
    }

    /**
     * Fetches with the fixed type list "1,2,3" and then restarts the timer, which is what keeps
     * the polling going.
     */
    private void startGetColloction() {
        getCollectionDataList("1,2,3");
        collectionCountDownTimer.start();
    }

    /**
     * Cancels the timer and drops it, so the next getCollectionList builds a new one.
     */
    public void cancelGetCollection() {
        if (collectionCountDownTimer != null){
            collectionCountDownTimer.cancel();
            collectionCountDownTimer = null;
        }
    }

    /**
     * On success the view gets a null id together with the collectId and list index it passed in,
     * so it can update that row.
     */
    public void deleteLineCollection(String lineId,String collectId,int index) {
        mModel.deleteLineCollection(lineId).subscribe(new ErrorHandleSubscriber<HttpResult<Object>>(mErrorHandler) {
            @Override
            public void onNext(HttpResult<Object> result) {
                if (result.getCode() == HttpResult.RESPONSE_SUCCESS_CODE) {
                    // A non-success code is ignored, and errors go only to the shared handler.
                    mRootView.onCollectIdResult(null,collectId,index);
                }
            }
        });
    }


    /**
     * Sends the type string, the selected city code and the latitude and longitude read from
     * LocationHolder at call time. A success passes the list to the view; any other code shows the
     * server message.
     */
    public void getCollectionDataList(String type) {
        String currentLat = LocationHolder.locationParams.getLat();
        String currentLng = LocationHolder.locationParams.getLng();
        mModel.getCollectionDataList(type,CityManager.getInstance().getSelectCityCode(),currentLat, currentLng).
                subscribe(new ErrorHandleSubscriber<HttpResult<List<CollectionBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResult<List<CollectionBean>> collectionBeanHttpResult) {
                        if (collectionBeanHttpResult.getCode() == HttpResult.RESPONSE_SUCCESS_CODE) {
                            mRootView.onResultCollectionDataList(collectionBeanHttpResult.getData());
                        } else {
                            mRootView.showMessage(collectionBeanHttpResult.getMsg());
                        }
                    }
                });
    }

    public void getCollectionList() {
        if (collectionCountDownTimer == null) {
            // Runs for 10000 ms with 1000 ms ticks; the ticks do nothing, and only onFinish
            // matters.
            collectionCountDownTimer = new CountDownTimer2(10000L, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    startGetColloction();
                }
            };
        }
        // Fetches at once instead of waiting for the first 10-second period, and reuses an
        // existing timer if one was already created.
        startGetColloction();
    }
}
