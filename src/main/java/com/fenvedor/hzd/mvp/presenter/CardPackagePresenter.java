/*
 * Presenter for the card package screen; it shows locally stored card data at once and then syncs
 * the user and installed applets with the server. The usual chain is selectUserInfo, then
 * saveUserInfo when the server has no user record, then getSelectInstalledApplet when
 * CardPackageManager has no applet list yet. The Bluetooth serial number from SmartwbApplication
 * identifies the device, and the user and save requests fall back to the last Bluetooth MAC when
 * it is empty.
 */
package com.fenvedor.hzd.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.fenvedor.hzd.application.SmartwbApplication;
import com.fenvedor.hzd.frame.mvp.BasePresenter;
import com.fenvedor.hzd.greendao.DataUtil;
import com.fenvedor.hzd.greendao.entity.CardPackageInfo;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestSelectAppletList;
import com.fenvedor.hzd.mvp.model.bean.request.RequestTrafficSaveUserInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseTrafficUserInfo;
import com.fenvedor.hzd.mvp.ui.dialog.FeaturesDevelopmentDialog;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.jetbrains.annotations.NotNull;

import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.BluetoothState;
import unnamed.CardPackageManager;
import unnamed.CardPackageView;
import unnamed.ImageLoader;
import unnamed.TrafficApi;
import unnamed.UserSession;

public class CardPackagePresenter extends BasePresenter<TrafficApi, CardPackageView> {
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader mImageLoader;
    public AppManager mAppManager;
    public List<CardPackageInfo> dataList = new ArrayList<>();

    public CardPackagePresenter(TrafficApi model, CardPackageView rootView) {
        super(model, rootView);
    }

    /**
     * Pushes CardPackageManager's cached local data to the view on creation, before any network
     * call, so the screen is filled straight away.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        mRootView.setCardPackageListData(CardPackageManager.getInstance().getLocalCardPackageData());
    }

    /**
     * Registers the current user and device with the server. On success it fetches installed
     * applets only if CardPackageManager has no applet list yet.
     */
    public void saveUserInfo() {
        RequestTrafficSaveUserInfo requestTrafficSaveUserInfo = new RequestTrafficSaveUserInfo();
        requestTrafficSaveUserInfo.setId_no("000000200001010000");
        requestTrafficSaveUserInfo.setId_type("00");
        requestTrafficSaveUserInfo.setMobile_phone(UserSession.getMobileNumber());
        requestTrafficSaveUserInfo.setUser_name(UserSession.getUserName(mApplication));
        // Uses the last Bluetooth serial number, or the last Bluetooth MAC when the serial is
        // empty.
        requestTrafficSaveUserInfo.setSn(TextUtils.isEmpty(SmartwbApplication.getLastBluetoothSN()) ? BluetoothState.getLastBluetoothMac() : SmartwbApplication.getLastBluetoothSN());
        requestTrafficSaveUserInfo.setUser_id(UserSession.getUserIdStr());
        mModel.saveUserInfo(requestTrafficSaveUserInfo).subscribe(new ErrorHandleSubscriber<HttpResult<ResponseTrafficUserInfo>>(mErrorHandler) {
            @Override
            public void onNext(@NotNull HttpResult<ResponseTrafficUserInfo> result) {
                if (result.getCode() == HttpResult.RESPONSE_SUCCESS_CODE) {
                    // A null applet list is the only trigger; an existing list, even an empty one,
                    // skips the fetch.
                    if (CardPackageManager.getInstance().getTrafficCardAppletList()==null) {
                        getSelectInstalledApplet();
                    }
                }
            }
        });
    }

    /**
     * Fetches the applets installed on the current device and refreshes the view. It returns
     * without a request when no Bluetooth serial number is stored, with no MAC fallback here
     * unlike the other two requests.
     */
    public void getSelectInstalledApplet() {
        if (TextUtils.isEmpty(SmartwbApplication.getLastBluetoothSN())){
            return;
        }
        RequestSelectAppletList requestSelectAppletList = new RequestSelectAppletList();
        requestSelectAppletList.setSn(SmartwbApplication.getLastBluetoothSN());
        requestSelectAppletList.setUserId(UserSession.getUserIdStr());
        mModel.selectInstalledApplet(requestSelectAppletList).subscribe(new ErrorHandleSubscriber<HttpResult<CardPackageInfo>>(mErrorHandler) {
            // Registers the subscription through addDispose so the presenter keeps track of it.
            @Override
            public void onSubscribe(@org.jetbrains.annotations.NotNull Disposable d) {
                    addDispose(d);
            }

            @Override
            public void onNext(HttpResult<CardPackageInfo> httpResultList) {
                // On success the server data is merged into the local store first and the view is
                // then given the merged local list.
                if (httpResultList.getCode() == HttpResult.RESPONSE_SUCCESS_CODE) {
                    CardPackageManager.getInstance().updateLocalCardPackageData(httpResultList.getData());
                    mRootView.setCardPackageListData(CardPackageManager.getInstance().getLocalCardPackageData());
                }
            }

            // After the stream completes the view is set again from DataUtil's list for this user
            // and serial. That list replaces whatever onNext just showed, and it also runs when
            // the code was not a success.
            @Override
            public void onComplete() {
                List<CardPackageInfo> data = DataUtil.getCardPackageInfoList(mRootView.getContext(), UserSession.getUserId(mApplication.getApplicationContext()), SmartwbApplication.getLastBluetoothSN());
                mRootView.setCardPackageListData(data);
            }
        });
    }

    /**
     * Checks whether the server has user info for this user and device. Null data with a success
     * code means no record exists, which starts saveUserInfo and the rest of the chain.
     */
    public void selectUserInfo() {
        RequestSelectAppletList requestSelectAppletList = new RequestSelectAppletList();
        requestSelectAppletList.setSn(TextUtils.isEmpty(SmartwbApplication.getLastBluetoothSN()) ? BluetoothState.getLastBluetoothMac() : SmartwbApplication.getLastBluetoothSN());
        requestSelectAppletList.setUserId(UserSession.getUserIdStr());
        mModel.selectUserInfo(requestSelectAppletList).subscribe(new ErrorHandleSubscriber<HttpResult<ResponseTrafficUserInfo>>(mErrorHandler) {
            @Override
            public void onNext(@NotNull HttpResult<ResponseTrafficUserInfo> result) {
                if (result.getCode() == HttpResult.RESPONSE_SUCCESS_CODE) {
                    // A non-success code does nothing, so saving only happens when the server
                    // reports success with no record.
                    if (result.getData() == null) {
                        //如果为空则保存用户信息
                        saveUserInfo();
                    }
                }
            }
        });
    }

    /**
     * Shows a popup whose button only dismisses it.
     */
    public void showDevelopingDialog() {
        FeaturesDevelopmentDialog featuresDevelopmentDialog = new FeaturesDevelopmentDialog(mApplication);
        featuresDevelopmentDialog.setButtonClickListener(view -> featuresDevelopmentDialog.dismiss());
        featuresDevelopmentDialog.showPopupWindow();
    }
}
