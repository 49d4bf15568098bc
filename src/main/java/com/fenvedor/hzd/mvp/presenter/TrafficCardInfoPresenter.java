/*
 * Presenter that asks the model for a traffic card's details and passes the returned data to the
 * view.
 */
package com.fenvedor.hzd.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.fenvedor.hzd.frame.mvp.BasePresenter;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestSelectAppletList;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseTrafficCardInfo;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.BluetoothState;
import unnamed.ImageLoader;
import io.reactivex.disposables.Disposable;
import unnamed.ITrafficCardInfoModel;
import unnamed.TrafficCardInfoView;
import unnamed.UserSession;
import com.fenvedor.hzd.frame.integration.AppManager;
public class TrafficCardInfoPresenter extends BasePresenter<ITrafficCardInfoModel, TrafficCardInfoView> {
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader mImageLoader;
    public AppManager mAppManager;

    public TrafficCardInfoPresenter(ITrafficCardInfoModel model, TrafficCardInfoView rootView) {
        super(model, rootView);
    }


    /**
     * The sn field uses the last wristband SN, falling back to its MAC address when the SN is
     * empty; the applet aid and current user id are added.
     */
    public void selectCardDetail(String appAid)
    {
        RequestSelectAppletList rq = new RequestSelectAppletList();
        if (TextUtils.isEmpty(BluetoothState.getLastBluetoothSN())) {
            rq.setSn(BluetoothState.getLastBluetoothMac());
        } else {
            rq.setSn(BluetoothState.getLastBluetoothSN());
        }
        rq.setAppAid(appAid);
        rq.setUserId(UserSession.getUserIdStr());

        mModel.selectCardDetail(rq).subscribe(new ErrorHandleSubscriber<HttpResult<ResponseTrafficCardInfo>>(mErrorHandler) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Registering the Disposable with the presenter ties this request to the
                // presenter's dispose handling.
                addDispose(d);
            }

            @Override
            public void onNext(HttpResult<ResponseTrafficCardInfo> info) {

                // Only a success code updates the view; other codes are dropped, and errors go to
                // the RxErrorHandler through the subscriber.
                if(info.getCode()==HttpResult.RESPONSE_SUCCESS_CODE)
                {
                    mRootView.setTrafficCardInfoView(info.getData());
                }
            }


        });

    }

}
