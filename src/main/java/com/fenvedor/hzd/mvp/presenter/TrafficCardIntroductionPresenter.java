/*
 * Presenter that loads a card's introduction details from the model and passes the returned data
 * to the view.
 */
package com.fenvedor.hzd.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.fenvedor.hzd.frame.mvp.BasePresenter;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestSelectAppletList;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseAppletDetailInfo;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.BluetoothState;
import unnamed.ImageLoader2;
import io.reactivex.disposables.Disposable;
import unnamed.AppletApi;
import unnamed.UserSession;
import unnamed.TrafficCardIntroductionView;
import com.fenvedor.hzd.frame.integration.AppManager;
public class TrafficCardIntroductionPresenter extends BasePresenter<AppletApi, TrafficCardIntroductionView> {
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader2 mImageLoader;
    public AppManager mAppManager;

    public TrafficCardIntroductionPresenter(AppletApi model, TrafficCardIntroductionView rootView) {
        super(model, rootView);
    }

    /**
     * 查询卡片信息
     *
     * @param appAid 卡片标识
     */
    public void selectAppletDetail(String appAid) {
        // The request identifies the device by its last SN, or by its MAC address when the SN is
        // empty, together with the applet aid and user id.
        RequestSelectAppletList rq = new RequestSelectAppletList();
        if (TextUtils.isEmpty(BluetoothState.getLastBluetoothSN())) {
            rq.setSn(BluetoothState.getLastBluetoothMac());
        } else {
            rq.setSn(BluetoothState.getLastBluetoothSN());
        }
        rq.setAppAid(appAid);
        rq.setUserId(UserSession.getUserIdStr());
        mModel.selectAppletDetail(rq).subscribe(new ErrorHandleSubscriber<HttpResult<ResponseAppletDetailInfo>>(mErrorHandler) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Registering the Disposable with the presenter ties this request to the
                // presenter's dispose handling.
                addDispose(d);
            }

            @Override
            public void onNext(HttpResult<ResponseAppletDetailInfo> info) {
                // Any code other than success leaves the view unchanged; transport errors are left
                // to the RxErrorHandler.
                if (info.getCode() == HttpResult.RESPONSE_SUCCESS_CODE) {
                    mRootView.setCardDetailData(info.getData());
                }
            }
        });
    }
}
