/*
 * Requests real-time bus positions and bus running data from the model and rebroadcasts each
 * successful response on the app event bus instead of calling the view directly. Both request
 * methods follow the same path. Each subscribes with an ErrorHandleSubscriber so stream errors go
 * to mErrorHandler, passes the subscription to addDispose, and in onNext posts a
 * CommonEventBusEvent tagged with the caller's requestId. Listeners on the event bus use that
 * requestId to tell which call a response answers.
 */
package com.fenvedor.hzd.mvp.presenter;

import android.app.Application;

import com.fenvedor.hzd.event.CommonEventBusEvent;
import com.fenvedor.hzd.frame.mvp.BasePresenter;
import com.fenvedor.hzd.mvp.model.bean.request.BusRealPostionRequest;
import com.fenvedor.hzd.mvp.model.bean.request.BusRealTimeRequest;
import com.fenvedor.hzd.mvp.model.bean.response.GetHaveBusRunResponse;
import com.fenvedor.hzd.mvp.model.bean.response.GetRealBusPositionResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import com.fenvedor.hzd.frame.integration.AppManager;
import com.fenvedor.hzd.config.NetWorkConfig;
import unnamed.BusRealtimeService;
import unnamed.BusRealTimeView;
import io.reactivex.disposables.Disposable;
import unnamed.EventBusHelper;
import unnamed.ImageLoader2;

public class RealTimeBusBasePresenter extends BasePresenter<BusRealtimeService, BusRealTimeView> {

    /**
     * Read when each ErrorHandleSubscriber is built, so it has to hold its value before either
     * request method is called.
     */
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader2 mImageLoader;
    public AppManager mAppManager;

    public RealTimeBusBasePresenter(BusRealtimeService model, BusRealTimeView rootView) {
        super(model, rootView);
    }

    public void getBusRealPostion(BusRealPostionRequest data, final int requestId) {
        mModel.getBusRealPosition(data).subscribe(new ErrorHandleSubscriber<GetRealBusPositionResponse>(mErrorHandler) {

            @Override
            public void onSubscribe(Disposable d) {
                addDispose(d);
            }

            @Override
            public void onNext(GetRealBusPositionResponse datas) {
                // A response is forwarded only when it is non-null, its code equals
                // NetWorkConfig.RESPONSE_SUCCESS_CODE and its data is non-null. Any other response
                // is dropped, and nothing is posted or shown.
                if (datas != null && datas.getCode() == NetWorkConfig.RESPONSE_SUCCESS_CODE) {
                    if (datas.getData() != null) {
                        // The whole response, not just getData(), goes into the event, paired with
                        // requestId so listeners can match it to the call that made it.
                        EventBusHelper.getInstance().post(new CommonEventBusEvent<>(requestId, datas));
                    }
                }
            }
        });
    }

    public void getBusRealTime(BusRealTimeRequest data, final int requestId) {
        mModel.getBusRealTime(data).subscribe(new ErrorHandleSubscriber<GetHaveBusRunResponse>(mErrorHandler) {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDispose(d);
            }

            @Override
            public void onNext(GetHaveBusRunResponse datas) {
                if (datas != null && datas.getCode() == NetWorkConfig.RESPONSE_SUCCESS_CODE) {
                    if (datas.getData() != null) {
                        EventBusHelper.getInstance().post(new CommonEventBusEvent<>(requestId, datas));
                    }
                }
            }
        });
    }

}
