/*
 * Drives the real-time bus screen by fetching adverts, live bus data and the user's saved
 * collections through the model and handing each result to TravelRealTimeView. It also builds the
 * intents for login, address search, web pages, chat and route planning. Every network call
 * subscribes with an ErrorHandleSubscriber on mErrorHandler and registers its Disposable through
 * addDispose. Collection polling keeps its state in collectionCountDownTimer: getCollectionList
 * creates the timer, startGetCollection queries and restarts it, and cancelGetCollection stops and
 * clears it.
 */
package com.fenvedor.hzd.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.fenvedor.hzd.R;
import com.fenvedor.hzd.config.Constant;
import com.fenvedor.hzd.frame.mvp.BasePresenter;
import com.fenvedor.hzd.mvp.model.bean.BusLineSearchBean;
import com.fenvedor.hzd.mvp.model.bean.LineBean;
import com.fenvedor.hzd.mvp.model.bean.OftenAddressBean;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.AMapBusRouteRequest;
import com.fenvedor.hzd.mvp.model.bean.request.BusRealTimeRequest;
import com.fenvedor.hzd.mvp.model.bean.response.CollectionBean;
import com.fenvedor.hzd.mvp.model.bean.response.GetHaveBusRunResponse;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseHomeAdvertInfo;
import com.fenvedor.hzd.mvp.ui.activity.BaseWebActivity;
import com.fenvedor.hzd.mvp.ui.activity.SearchAddressActivity;
import com.fenvedor.hzd.mvp.ui.activity.TravelPlanningActivity;
import com.fenvedor.hzd.mvp.ui.widget.AlertDialogUtil;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.jetbrains.annotations.NotNull;

import com.fenvedor.hzd.frame.integration.AppManager;
import com.fenvedor.hzd.config.NetWorkConfig;
import unnamed.BlueToothUtil;
import unnamed.CityManager;
import unnamed.CountDownTimer2;
import unnamed.ITravelRealTimeModel;
import unnamed.ImageLoader2;
import unnamed.JxChatLauncher;
import unnamed.LocationHolder;
import unnamed.OneKeyLoginHelper;
import unnamed.SpUtil;
import unnamed.TravelRealTimeView;
import unnamed.UserSession;
import io.reactivex.disposables.Disposable;

/**
 * 类描述：实时公交
 */
public class TravelRealTimePresenter extends BasePresenter<ITravelRealTimeModel, TravelRealTimeView> {
    /**
     * mErrorHandler backs every subscriber in this class, and mApplication is passed to
     * UserSession.isNotLogin in getCollectionDataList.
     */
    public RxErrorHandler mErrorHandler;
    public AppManager mAppManager;
    public Application mApplication;
    public ImageLoader2 mImageLoader;

    //弹出权限告知的dialog
    public AlertDialogUtil permissionNotifyDialog;

    public TravelRealTimePresenter(ITravelRealTimeModel model, TravelRealTimeView rootView) {
        super(model, rootView);
    }

    /**
     * Null until getCollectionList runs, and null again after cancelGetCollection;
     * startGetCollection needs it to be non-null.
     */
    public CountDownTimer2 collectionCountDownTimer; //5秒查询一次收藏状态

    /***取消收藏查询倒计时**/

    public void cancelGetCollection() {
        if (collectionCountDownTimer != null) {
            // Nulling the field after cancel lets getCollectionList build a fresh timer the next
            // time it is called.
            collectionCountDownTimer.cancel();
            collectionCountDownTimer = null;
        }

    }

//获取广告列表
    public void getAdvertDataList() {
        // Code 0 delivers the list, and any other code delivers null, so the view handles both
        // outcomes in one callback.
        mModel.getAdvertDataList(3)
                .subscribe(new ErrorHandleSubscriber<HttpResult<List<ResponseHomeAdvertInfo>>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResult<List<ResponseHomeAdvertInfo>> data) {
                        if (data.getCode() == 0) {
                            mRootView.onHomeAdvertInfoListResult(data.getData());
                        } else {
                            mRootView.onHomeAdvertInfoListResult(null);
                        }
                    }
                });

    }

//获取实时公交信息
    public void getBusRealTime(BusRealTimeRequest busRealTimeRequest, BusLineSearchBean busLineSearchBean, int direction) {

        mModel.getBusRealTime(busRealTimeRequest)
                .subscribe(new ErrorHandleSubscriber<GetHaveBusRunResponse>(mErrorHandler) {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(GetHaveBusRunResponse info) {
                        // Nothing reaches the view unless the response succeeded and carries data.
                        // The response's line number must also equal the searched line name, and
                        // the search bean's direction must equal the direction argument. Any other
                        // response is dropped without notifying the view.
                        if(info!=null&&info.getCode()==NetWorkConfig.RESPONSE_SUCCESS_CODE&&info.getData()!=null){
                            if(busLineSearchBean.getBusLineName().equals(info.getData().getLine_no())
                                    &&busLineSearchBean.getDirection()==direction){
                                // Static line details come from the search bean, and live fields
                                // come from the response: the real-time flag, line number, line
                                // type and nearest real bus. The seq value comes from the request.
                                LineBean lineBean = new LineBean();
                                lineBean.setOrientation(busLineSearchBean.getOriginatingStation());
                                lineBean.setHas_real_time(info.getData().getHas_real_time());
                                lineBean.setLine_no(info.getData().getLine_no());
                                lineBean.setLine_type(info.getData().getLine_type());
                                lineBean.setFirstTime(busLineSearchBean.getFirstBusTime());
                                lineBean.setEndTime(busLineSearchBean.getLastBusTime());
                                lineBean.setRecently_station_real_bus(info.getData().getRecently_station_real_bus());
                                lineBean.setCurrentPosition(busLineSearchBean.getCurrentPosition());
                                lineBean.setAdCode(busLineSearchBean.getAdCode());
                                lineBean.setCityCode(busLineSearchBean.getCityCode());
                                lineBean.setSeq(busRealTimeRequest.getSeq());

                                lineBean.setStartStationName(busLineSearchBean.getStartStationName());
                                lineBean.setStartStationLat(busLineSearchBean.getStartStationLat());
                                lineBean.setStartStationLng(busLineSearchBean.getStartStationLng());
                                lineBean.setEndStationName(busLineSearchBean.getLastStationName());
                                lineBean.setEndStationLat(busLineSearchBean.getLastStationLat());
                                lineBean.setEndStationLng(busLineSearchBean.getLastStationLng());
                                lineBean.setWaitStationName(busLineSearchBean.getWaitStationName());
                                lineBean.setPrice(busLineSearchBean.getTotalPrice());
                                lineBean.setLineId(busLineSearchBean.getBusLineId());
                                lineBean.setDirection(busLineSearchBean.getDirection());
                                lineBean.setType(busLineSearchBean.getBusLineType());
                                mRootView.setBusRealTimeMessage(lineBean);
                            }
                        }

                    }

                });
    }

//获取附近站点
    public void getStationInfo(){

            // Delegates the nearby-station search to the view, passing an empty first argument and
            // a pipe-separated list of type codes.
            mRootView.getNearStation("","150700|150500|150600");
    }

    public void getLocation(int requestCode){



    }

    //定位
    public void getGPS(int requestCode) {
        // When GPS is on, getLocation is called with the same request code. Otherwise the user is
        // asked to open the location settings.
        if( BlueToothUtil.checkGPSOpen(mRootView.getContext())){
             getLocation(requestCode);
        }else{
            if (permissionNotifyDialog == null) {
                permissionNotifyDialog = new AlertDialogUtil(mRootView.getContext()).builder();
            }
            permissionNotifyDialog.setGone()
                    .setTitle(mRootView.getContext().getResources().getString(R.string.title_notify))
                    .setCancelable(true)
                    .setMsg("请您开启位置权限，并选择高精度定位模式")
                    .setPositiveButton(mRootView.getContext().getResources().getString(R.string.btn_text_go_setting),
                            v -> {
                                Intent intent = new Intent();
                                intent.setAction(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                // The settings screen is started for a result with requestCode, so
                                // the caller can check GPS again when the user returns.
                                mRootView.getActivity().startActivityForResult(intent, requestCode);
                                permissionNotifyDialog.dismiss();
                            })
                    .setNegativeButton(mRootView.getContext().getResources().getString(R.string.btn_text_cancel),
                            v -> {
                                permissionNotifyDialog.dismiss();
                            })
                    .show();

        }
    }

    public void getCollectionDataList(String types){
        // No request is made unless a user is logged in.
        if(UserSession.isNotLogin(mApplication)){
            return;
        }
        String lat = String.valueOf(CityManager.getInstance().getLatLng().latitude);
        String lng = String.valueOf(CityManager.getInstance().getLatLng().longitude);
        // The request also needs a selected city code, and the coordinates are sent as their
        // String.valueOf text.
        if(TextUtils.isEmpty(CityManager.getInstance().getSelectCityCode())||"0".equals(lat)||"0".equals(lng)){
            return;
        }
        mModel.getCollectionDataList(types,CityManager.getInstance().getSelectCityCode(),lat,lng)
                .subscribe(new ErrorHandleSubscriber<HttpResult<List<CollectionBean>>>(mErrorHandler) {

                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResult<List<CollectionBean>> data) {
                        // On a failing code, the server message is shown only when the payload is
                        // non-null, and the list callback is not invoked.
                        if (data.getCode() == HttpResult.RESPONSE_SUCCESS_CODE) {
                            mRootView.onResultCollectionDataList(data.getData());
                        }else{
                            if(data.getData()!=null){
                                mRootView.showMessage(data.getMsg());
                            }

                        }
                    }
                });
    }




//开始获取收藏信息
    public void getCollectionList() {
        // The timer is built once. Its onFinish calls startGetCollection, which queries and
        // restarts the timer, so the list is fetched again after each countdown until
        // cancelGetCollection runs.
        if (collectionCountDownTimer == null) {
            collectionCountDownTimer = new CountDownTimer2(5 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    startGetCollection();
                }

            };
        }
        // The first query runs immediately rather than waiting for the first countdown to finish.
        startGetCollection();
    }

    public void startGetCollection(){
        // Builds the types argument "1,4", a comma-separated list passed to getCollectionDataList.
        String collectionType = 1 + "," + 4;
        getCollectionDataList(collectionType);
        // This must follow getCollectionList, because the timer is null before it and after
        // cancelGetCollection. The timer is restarted even when getCollectionDataList returned
        // early, so polling continues while the user is logged out.
        collectionCountDownTimer.start();

    }
    //进入登录页面
    public void intentLoginActivity() {
        // Starts the pre-login step with request code 0 and an empty message.
        OneKeyLoginHelper.getInstance(mRootView.getContext())
                .setRequestCode(0).setMessage("").preLogin();
    }

    //跳转常用地址选择页面
    public void intentSearchAddressActivity(OftenAddressBean addressBean){
        Intent intent = new Intent(mRootView.getContext(), SearchAddressActivity.class);
        intent.putExtra("intent_from_often_address", true);
        intent.putExtra("intent_often_address_type", addressBean.getType());
        // Started for a result with request code 20010. The intent marks the search as coming from
        // the often-address flow and carries the address type.
        mRootView.launchActivityForResult(20010, intent);
    }

    public void intentWebActivity(String url){
        Intent intent = new Intent(mRootView.getContext(), BaseWebActivity.class);
        // A non-empty test_h5 value read through SpUtil replaces the base URL. With test_h5 empty,
        // url "a.html" becomes WEB_BASE_INDEX_URL + "a.html"; with test_h5 set to T, it becomes T
        // + "a.html".
        String testUrl = (String) SpUtil.getParam(mRootView.getContext(), "test_h5", "");
        String oftenAddressUrl;
        if(TextUtils.isEmpty(testUrl)){
            oftenAddressUrl = Constant.WEB_BASE_INDEX_URL+url;
        }else{
            oftenAddressUrl = testUrl+url;
        }
        intent.putExtra("intent_web_url", oftenAddressUrl);
        mRootView.launchActivity(intent);
    }

    public OftenAddressBean getOftenAddressData(CollectionBean collectionBean){
        // Parses the collection's content field as JSON into an OftenAddressBean, using the Gson
        // instance from BasePresenter.
        return  mGson.fromJson(collectionBean.getContent(),OftenAddressBean.class);
    }

    public void startMeltCloudChat() {
        // Fills the chat launcher with the current user id, the mobile number and the address held
        // in LocationHolder, after calling clear() on it.
        JxChatLauncher.getInstance(mRootView.getContext())
                .clear()
                .setCid(UserSession.getUserIdStr())
                .setMobile(UserSession.getMobileNumber())
                .setAddress(LocationHolder.locationParams.getAddress()).start();
    }

    public void intentTravelPlanningActivity(OftenAddressBean addressBean){
        Intent intent = new Intent(mRootView.getContext(), TravelPlanningActivity.class);
        AMapBusRouteRequest request = new AMapBusRouteRequest();
        request.setEndName(addressBean.getName());
        // The destination puts longitude first and latitude second, so lng 120.1 and lat 30.2 give
        // "120.1,30.2". Only the end city code is set here, and the cross-city check in
        // calculateBusRouteAsyn runs only when a start city code is also set.
        request.setDestination(addressBean.getLng() + "," + addressBean.getLat());
        request.setAddress(addressBean.getAddress());
        request.setEndCityCode(addressBean.getCityCode());
        // The request travels as an intent extra, so AMapBusRouteRequest must be Serializable or
        // Parcelable.
        intent.putExtra("intent_bus_route_request_data", request);
        mRootView.launchActivity(intent);
    }


}
