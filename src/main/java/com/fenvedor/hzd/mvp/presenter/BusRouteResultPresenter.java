/*
 * Presenter for the bus route result screen; it does five things: uploads a trip for sharing and
 * opens the share dialog, starts login and feedback chat, and adds, deletes or checks a route
 * bookmark. Each server call takes a request built from its arguments plus values read from
 * CityManager, UserInfoUtil and LocationHolder. It passes the result to BusRouteView, and every
 * bookmark result goes through onCollectIdResult. The view shows loading before the share, add and
 * check requests, and each of those subscribers hides it again on error.
 */
package com.fenvedor.hzd.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.fenvedor.hzd.activity.ShareDialogActivity;
import com.fenvedor.hzd.config.NetWorkConfig;
import com.fenvedor.hzd.frame.mvp.BasePresenter;
import com.fenvedor.hzd.mvp.model.bean.ShareBean;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.ReqStartShareTravelBean;
import com.fenvedor.hzd.mvp.model.bean.request.RequestAddRouteCollection;
import com.fenvedor.hzd.mvp.model.bean.request.RequestWhetherCollectionInfo;
import com.fenvedor.hzd.mvp.model.bean.response.RespShareTravelsBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.BusRouteView;
import unnamed.CityManager;
import unnamed.ImageLoader;
import unnamed.JxChatLauncher;
import unnamed.LocationHolder;
import com.fenvedor.hzd.utils.logUtil.KLog;
import unnamed.OneKeyLoginHelper;
import unnamed.RouteCollectionApi;
import unnamed.UserInfoUtil;
import unnamed.TravelState;
import unnamed.UserSession;

public class BusRouteResultPresenter extends BasePresenter<RouteCollectionApi, BusRouteView> {
    /**
     * Passed to every ErrorHandleSubscriber here so failures go through the shared handler. The
     * onError overrides call super first so that handling still runs before loading is hidden.
     */
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader mImageLoader;
    public AppManager mAppManager;
    /**
     * Cleared by handleShare after a successful upload with type "real"; isMockShareTravel below
     * is cleared for type "mock". Nothing in this class sets either flag to true.
     */
    public Boolean isShareTravel = false;
    public Boolean isMockShareTravel = false;

    public BusRouteResultPresenter(RouteCollectionApi model, BusRouteView rootView) {
        super(model, rootView);
    }

    public void handleScreenshot() {
        // 分享截图
    }

    /**
     * Serializes shareBean to JSON and uploads it with the current user id. On success it records
     * the returned share id in TravelState, builds a share URL from it and launches
     * ShareDialogActivity. The type string chooses which share flag is cleared and is passed on as
     * the ShareBean model.
     */
    public void handleShare(RespShareTravelsBean shareBean, final String type) {
        ReqStartShareTravelBean reqStartShareTravelBean = new ReqStartShareTravelBean();
        reqStartShareTravelBean.setApp_name("ars-bus-service");
        reqStartShareTravelBean.setShare_user_id(UserInfoUtil.getUserIdStr());
        // Kept in a final local because onNext reuses it, so the dialog receives exactly the
        // payload that was uploaded.
        final String json = mGson.toJson(shareBean);
        reqStartShareTravelBean.setShare_journey(json);
        mRootView.showLoading();
        mModel.actionShareJourney(reqStartShareTravelBean)
                .subscribe(new ErrorHandleSubscriber<HttpResult<String>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onNext(HttpResult<String> uploadHttpResult) {
                        // Only code 200 moves on to the share dialog. Any other code hides loading
                        // and shows the server message.
                        if (uploadHttpResult.getCode() == HttpResult.RESPONSE_SUCCESS_CODE) {
                            // The share id is stored in the global TravelState rather than a
                            // local. The log line and the URL below both read it back from there.
                            TravelState.INSTANCE.setShareId(uploadHttpResult.getData());
                            KLog.i(0, 11, TAG, new Object[]{"share_id:" + TravelState.INSTANCE.getShareId()});
                            mRootView.hideLoading();
                            // Only the exact strings "real" and "mock" clear a flag; any other
                            // type still opens the dialog with both flags unchanged.
                            if (type.equals("real")) {
                                isShareTravel = false;
                            } else if (type.equals("mock")) {
                                isMockShareTravel = false;
                            }
                            // The URL is the service base with the share id appended, e.g. an id
                            // of "42" gives SHARE_SERVICE_URL followed by "42".
                            String shareUrl = NetWorkConfig.SHARE_SERVICE_URL + TravelState.INSTANCE.getShareId();
                            Intent intent = new Intent(mRootView.getContext(), ShareDialogActivity.class);
                            ShareBean bean = new ShareBean();
                            bean.setJsonData(json);
                            // The share type is stored as the model, while the bean type is always
                            // "travel".
                            bean.setModel(type);
                            bean.setType("travel");
                            bean.setTitle("我正在使用畅途行程分享");
                            bean.setContent("点击可查看行程动态");
                            bean.setUrl(shareUrl);
                            intent.putExtra(ShareBean.INTENT_BEAN_NAME, bean);
                            mRootView.launchActivity(intent);
                        } else {
                            mRootView.hideLoading();
                            mRootView.showMessage(uploadHttpResult.getMsg());
                        }
                    }
                });
    }


    /**
     * Starts the one-key login flow's pre-login step with request code 0 and an empty message.
     */
    public void intentLoginActivity() {
        OneKeyLoginHelper.getInstance(mRootView.getContext())
                .setRequestCode(0)
                .setMessage("")
                .preLogin();
    }


    public void handleFeedback() {
        startMeltCloudChat();
    }

    /**
     * Calls clear() on the shared launcher before setting the user id, mobile number and address.
     * The address is whatever LocationHolder.locationParams holds at call time.
     */
    private void startMeltCloudChat() {
        JxChatLauncher.getInstance(mRootView.getContext()).clear()
                .setCid(UserInfoUtil.getUserIdStr())
                .setMobile(UserInfoUtil.getMobileNumber())
                .setAddress(LocationHolder.locationParams.getAddress())
                .start();
    }


    /**
     * Bookmarks a route from its two stops and their coordinates, tagged with the currently
     * selected city and area codes. The new bookmark id returned by the server is handed to the
     * view.
     */
    public void addRouterCollection(String startStop, double startLat, double startLng, String endStop, double endLat, double endLng) {
        RequestAddRouteCollection requestAddRouteCollection = new RequestAddRouteCollection();
        requestAddRouteCollection.setStartStop(startStop);
        requestAddRouteCollection.setStartLat(startLat);
        requestAddRouteCollection.setStartLng(startLng);
        requestAddRouteCollection.setEndStop(endStop);
        requestAddRouteCollection.setEndLat(endLat);
        requestAddRouteCollection.setEndLng(endLng);
        // City and area codes come from CityManager's current selection, not from the arguments,
        // so the bookmark is filed under whichever city is selected when this runs.
        requestAddRouteCollection.setCityCode(CityManager.getInstance().getSelectCityCode());
        requestAddRouteCollection.setAdCode(CityManager.getInstance().getSelectAdCode());
        mRootView.showLoading();
        mModel.addRouteCollection(requestAddRouteCollection).
                subscribe(new ErrorHandleSubscriber<HttpResult<String>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onNext(HttpResult<String> result) {
                        // A success code passes the server's id string to the view. Any other code
                        // shows the server message and leaves the view's bookmark state unchanged.
                        if (result.getCode() == HttpResult.RESPONSE_SUCCESS_CODE) {
                            mRootView.onCollectIdResult(result.getData());
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                        // Placed after the branch so loading is hidden for both success and
                        // failure codes; onError covers transport failures.
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Removes a bookmark by id without showing loading. Errors go only to the shared handler, and
     * a non-success code is ignored silently.
     */
    public void deleteRouteCollection(String idStr) {
        mModel.deleteRouteCollection(idStr)
                .subscribe(new ErrorHandleSubscriber<HttpResult<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResult<Object> result) {
                        if (result.getCode() == HttpResult.RESPONSE_SUCCESS_CODE) {
                            // A null id tells the view the route is no longer bookmarked, the same
                            // callback that add and check use with a real id.
                            mRootView.onCollectIdResult(null);
                        }
                    }
                });
    }

    /**
     * Asks the server whether the start/end stop pair is already bookmarked in the selected city.
     * If the user is not logged in it returns at once, without showing loading or calling the
     * view.
     */
    public void getWhetherCollection(String startStop, String endStop) {
        if (UserInfoUtil.isNotLogin(mApplication)){
            return;
        }
        mRootView.showLoading();
        RequestWhetherCollectionInfo requestWhetherCollectionInfo = new RequestWhetherCollectionInfo();
        requestWhetherCollectionInfo.setStartStop(startStop);
        requestWhetherCollectionInfo.setEndStop(endStop);
        requestWhetherCollectionInfo.setCityCode(CityManager.getInstance().getSelectCityCode());
        requestWhetherCollectionInfo.setAdCode(CityManager.getInstance().getSelectAdCode());
        // The request type is fixed at 3 for this screen's check.
        requestWhetherCollectionInfo.setType(3);
        mModel.isCollection(requestWhetherCollectionInfo)
                .subscribe(new ErrorHandleSubscriber<HttpResult<String>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onNext(HttpResult<String> result) {
                        if (result.getCode() == HttpResult.RESPONSE_SUCCESS_CODE) {
                            // An empty or null id means not bookmarked, and in that case the view
                            // is not called at all, so it keeps whatever state it had.
                            if (!TextUtils.isEmpty(result.getData()))
                                mRootView.onCollectIdResult(result.getData());
                        }
                        mRootView.hideLoading();
                    }
                });
    }
}
