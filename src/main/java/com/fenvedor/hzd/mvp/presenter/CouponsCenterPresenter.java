/*
 * Drives a coupon screen: it loads nearby stops and free-ride lines, coupon, lottery and advert
 * data through the model, and turns the results into view callbacks, popups and Bluetooth
 * transfers. Every model call subscribes with an ErrorHandleSubscriber and hands its Disposable to
 * addDispose. Stop data runs through getNearStationList, then distance, then addNearStationList,
 * which refill the shared bus and subway list fields. Winning a lottery coupon opens a result
 * popup and fetches an advert that may be downloaded, unzipped and sent in chunks to the connected
 * device. Closing that popup requests the lottery list again.
 */
package com.fenvedor.hzd.mvp.presenter;

import android.animation.Animator;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.bumptech.glide.Glide;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.application.SmartwbApplication;
import com.fenvedor.hzd.bean.BlueToothCouponBean;
import com.fenvedor.hzd.config.Constant;
import com.fenvedor.hzd.config.ConstantPath;
import com.fenvedor.hzd.dataBaseModel.AdvertModel;
import com.fenvedor.hzd.dataBaseModel.util.AdvertUtil;
import com.fenvedor.hzd.frame.mvp.BasePresenter;
import com.fenvedor.hzd.mvp.model.bean.BusLineSearchBean;
import com.fenvedor.hzd.mvp.model.bean.NearStationBean;
import com.fenvedor.hzd.mvp.model.bean.WalkDistanceBean;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.AMapBusRouteRequest;
import com.fenvedor.hzd.mvp.model.bean.request.RequestCouponInstanceInfo;
import com.fenvedor.hzd.mvp.model.bean.request.RequestLotteryCouponInstance;
import com.fenvedor.hzd.mvp.model.bean.response.AMapRouteResponse;
import com.fenvedor.hzd.mvp.model.bean.response.AdvertFileResponse;
import com.fenvedor.hzd.mvp.model.bean.response.FreeBusLineBean;
import com.fenvedor.hzd.mvp.model.bean.response.GetPreferentialBean;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseAdvertInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseCouponInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseFreeLine;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseGetCouponInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseHomeAdvertInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseLotteryCouponsInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseLotteryCouponsTime;
import com.fenvedor.hzd.mvp.ui.activity.BlueToothDeviceListActivity;
import com.fenvedor.hzd.mvp.ui.adapter.HomePreferentialAdapter;
import com.fenvedor.hzd.mvp.ui.decoration.RecycleViewDivider;
import com.fenvedor.hzd.mvp.ui.widget.AlertDialogUtil;
import com.fenvedor.hzd.service.BleSuperManager;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.Call;
import okhttp3.Response;

import razerdp.basepopup.BasePopupWindow;

import unnamed.AdvertFileSender;
import unnamed.BluetoothState;
import unnamed.CityManager;
import unnamed.PopupTranslation;
import unnamed.BlueToothCommandManager;
import unnamed.ZipUtil;
import unnamed.BleManager2;
import unnamed.ImageLoader2;
import unnamed.CouponBleManager;
import unnamed.BlueToothUtil;
import unnamed.ActivityUtil;
import io.reactivex.disposables.Disposable;
import unnamed.BusLineSearchManager;
import unnamed.NearStationSearcher;
import unnamed.WalkDistanceCalculator;
import unnamed.CouponApi;
import unnamed.AppNavigator;
import unnamed.CouponsCenterView;
import unnamed.HttpClient;
import unnamed.AMapRouteUtil;
import unnamed.DateUtils;
import unnamed.LocationHolder;
import unnamed.FileUtils;
import unnamed.ResourceUtils;
import unnamed.UserSession;
import unnamed.FileDownloadCallback;
import unnamed.DensityUtils2;
import unnamed.SpUtil;
import com.fenvedor.hzd.utils.logUtil.KLog;
import unnamed.SpannableUtils;
import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.BleSpeedResultListener;
import razerdp.util.animation.AnimationHelper;

/**
 * Keeps its popup windows and adapters in fields so that later calls can reuse, refresh or dismiss
 * them. The station lists and the Bluetooth coupon list are shared across callbacks and keep their
 * contents until they are cleared.
 */
public class CouponsCenterPresenter extends BasePresenter<CouponApi, CouponsCenterView> {
    /**
     * Passed to every ErrorHandleSubscriber below, so an error reaches this handler whenever
     * onError is not overridden or the override calls super.
     */
    @Inject
    public RxErrorHandler mErrorHandler;
    /**
     * Used instead of the view's context for the divider spacing in the list popups and for some
     * popup background colors.
     */
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader2 mImageLoader;
    @Inject
    public AppManager mAppManager;
    /**
     * Created by getGPS the first time it is needed and reused after that. Its positive button
     * opens the system location settings.
     */
    public AlertDialogUtil gpsPermissionNotifyDialog;
    /**
     * The same lazily built, reused dialog as gpsPermissionNotifyDialog, but owned by
     * handleIntentMyBle.
     */
    public AlertDialogUtil permissionNotifyDialog;
    /**
     * Adapter for the claimable-coupon popup. showPreferentialDialog replaces it on each call and
     * uses the old one only to push a new list into a window that is already showing.
     */
    public HomePreferentialAdapter homePreferentialAdapter;
    /**
     * Adapter for the applied-coupon popup, handled the same way by showAppliedCouponListDialog.
     */
    public HomePreferentialAdapter homeAppliedPreferentialAdapter;
    /**
     * Claimable-coupon popup. showPreferentialDialog creates a new one unless one is already
     * showing, and both dismissPreferentialDialog and showRedEnvelopeCouponsDialog close it.
     */
    public BasePopupWindow couponPopupWindow;
    /**
     * Popup that lists coupons ready to be verified. verificationCoupon closes it after a success,
     * or after an error that carries a message.
     */
    public BasePopupWindow appliedPopupWindow;
    /**
     * Warning popup, created once and then reused; showCheapWarningDialog toggles it between shown
     * and hidden.
     */
    public BasePopupWindow warningPopupWindow;
    /**
     * Shared by the open-coupon prompt and the win-result popup, so dismissBusinessCouponsDialog
     * acts on whichever of the two was made last.
     */
    public BasePopupWindow businessCouponsPopupWindow;
    /**
     * Raw stop search results, refilled by getNearStationList before distance() runs on them.
     * addNearStationList writes walking distances into these same bean objects.
     */
    public List<NearStationBean> allStationList = new ArrayList<>();
    /**
     * Refilled by addNearStationList with the stops of type "1", sorted and cut to five.
     * getNearStationList clears it first, because addNearStationList only appends to it.
     */
    public List<NearStationBean> busStationList = new ArrayList<>();//筛选后附近站点列表集合
    /**
     * Works like busStationList, but for stops of type "2" and cut to two entries.
     */
    public List<NearStationBean> subwaysStationList = new ArrayList<>();//筛选后附近站点列表集合
    /**
     * Filled in couponInstance with each claimed coupon except those of use type 4. removeCoupon
     * drops entries from it by uuid.
     */
    public List<BlueToothCouponBean> blueToothCouponBeanList = new ArrayList<>();//蓝牙优惠券数据
    /**
     * Holds the sender built by the most recent updateAdvert call; each call replaces it.
     */
    public AdvertFileSender newSendAdvertFile;

    /**
     * Passes the injected model and view to BasePresenter; the methods below reach them as mModel
     * and mRootView.
     */
    @Inject
    public CouponsCenterPresenter(CouponApi model, CouponsCenterView rootView) {
        super(model, rootView);
    }

    /**
     * 填充步行距离并筛选最近的站点
     */
    private List<NearStationBean> addNearStationList(List<NearStationBean> nearStationBeen, List<WalkDistanceBean> walkDistanceBeanList) {
        // Fills in each stop's walking distance, splits the stops by type, keeps the first five
        // bus stops and the first two subway stops by the beans' natural order, and returns both
        // groups merged and sorted again. For example, 8 bus stops and 3 subway stops yield 7
        // stops.
        List<NearStationBean> allStationBeanList = new ArrayList<>();
        // Walk results are matched to stops by exact equality of end latitude and longitude, so a
        // distance is applied only when the calculator returns the same coordinates that
        // distance() sent. A stop with no match keeps whatever distance it already had.
        for (int i = 0; i < nearStationBeen.size(); i++) {
            for (int j = 0; j < walkDistanceBeanList.size(); j++) {
                NearStationBean nearStationBean = nearStationBeen.get(i);
                if (walkDistanceBeanList.get(j).getEndPoint().getLatitude() == (nearStationBean.getEndLat()) && walkDistanceBeanList.get(j).getEndPoint().getLongitude() == (nearStationBean.getEndLng())) {
                    // The "#" pattern drops the fraction using DecimalFormat's default half-even
                    // rounding before the text is parsed to an int. For example, 123.6 becomes 124
                    // and 122.5 becomes 122.
                    DecimalFormat df = new DecimalFormat("#");
                    nearStationBean.setDistance(Integer.parseInt(df.format(walkDistanceBeanList.get(j).getDistance())));
                }
            }
        }
        // Only types "1" and "2" are kept; a stop of any other type is left out of the returned
        // list.
        for (int i = 0; i < nearStationBeen.size(); i++) {
            NearStationBean nearStationBean = nearStationBeen.get(i);
            if ("1".equals(nearStationBean.getType())) {
                busStationList.add(nearStationBean);
            } else if ("2".equals(nearStationBean.getType())) {
                subwaysStationList.add(nearStationBean);
            }
        }
        // Sorting uses NearStationBean's own compareTo, so that ordering decides which stops
        // survive the caps below.
        Collections.sort(busStationList);
        Collections.sort(subwaysStationList);
        //只取最近的公交站
        if (busStationList.size() > 5) {
            busStationList = busStationList.subList(0, 5);
        }
        //只取最近的地铁站
        if (subwaysStationList.size() > 2) {
            subwaysStationList = subwaysStationList.subList(0, 2);
        }
        // Both groups are merged and sorted again, so the view receives one list mixed across both
        // types rather than all bus stops first.
        allStationBeanList.addAll(busStationList);
        allStationBeanList.addAll(subwaysStationList);
        Collections.sort(allStationBeanList);
        return allStationBeanList;
    }

    /**
     * 计算距离
     */
    private void distance(List<NearStationBean> nearStationBeanList) {
        // Builds one point per stop, in list order, and asks WalkDistanceCalculator for walking
        // distances from the city manager's current point. The results arrive in the listener
        // below.
        ArrayList<LatLonPoint> latLonPointList = new ArrayList<LatLonPoint>();
        for (int i = 0; i < nearStationBeanList.size(); i++) {
            LatLonPoint latLonPoint = new LatLonPoint(nearStationBeanList.get(i).getEndLat(), nearStationBeanList.get(i).getEndLng());
            latLonPointList.add(latLonPoint);
        }
        WalkDistanceCalculator.getInstance(mRootView.getContext()).setStartPoint(CityManager.getInstance().getLatLonPoint())
                .setLatLngList(latLonPointList).setOnWalkDistanceDataListListener(new WalkDistanceCalculator.DistanceListListener() {
            @Override
            public void onWalkDistanceDataListResult(List<WalkDistanceBean> walkDistanceBean) {
                // Runs inside the calculator's callback, so addNearStationList reads
                // busStationList and subwaysStationList after getNearStationList has already
                // cleared them.
                mRootView.onNearStationListResult(addNearStationList(nearStationBeanList, walkDistanceBean));
            }
        }).bulider();
    }

    /**
     * 换线规划转换
     */
    public void calculateBusRouteAsyn(String busId, AMapBusRouteRequest request) {
        // Fills the request's city name, city code and API key from the currently selected city
        // before sending, so callers only need to set the route fields. busId is not part of the
        // request; onNext passes it back to the view beside the route.
        KLog.i(0, 11, TAG, new Object[]{"cityName:" + CityManager.getInstance().getSelectCityName() + "#########cityCode: " + CityManager.getInstance().getSelectCityCode()});
        request.setCity(CityManager.getInstance().getSelectCityName());
        request.setCityd(CityManager.getInstance().getSelectCityCode());
        request.setKey(Constant.AMAP_API_KEY);
        mModel.calculateBusRouteAsyn(request).subscribe(new ErrorHandleSubscriber<AMapRouteResponse>(mErrorHandler) {
            @Override
            public void onSubscribe(Disposable d) {
                addDispose(d);
            }

            @Override
            public void onNext(AMapRouteResponse aMapRouteResponse) {
                // Only a status of 1 counts as success. Any other status shows a fixed message and
                // gives the view no route.
                if (aMapRouteResponse.getStatus() == 1) {
                    //返回正确的结果
                    mRootView.onBusRouteResult(busId, aMapRouteResponse.getRoute());
                } else {
                    mRootView.showMessage("对不起，没有搜索到相关数据！");
                }
            }
        });
    }

    /**
     * 本地缓存优惠券数据
     */
    public void convertGetPreferentialBean(GetPreferentialBean getPreferentialBean) {
        // Serializes the bean with Gson under the same key that getLocalPreferentialBean reads
        // back.
        String userJson = mGson.toJson(getPreferentialBean);
        SpUtil.setParam(mRootView.getContext(), "local_data_main_preferential", userJson);
    }

    /**
     * 领取优惠券
     */
    public void couponInstance(List<ResponseCouponInfo> data, String couponId) {
        // Without a stored mobile number, the user is sent to login with request code 20020 and no
        // request is made; verificationCoupon uses the same check and code.
        if (TextUtils.isEmpty(UserSession.getMobileNumber())) {
            AppNavigator.intentLoginActivityForResult(mRootView.getContext(), 20020);
            return;
        }
        mRootView.showLoading();
        // Reads the shared location strings. A null latitude or longitude is sent as 0, while a
        // non-numeric string makes parseDouble throw.
        String latitude = LocationHolder.location.getLat();
        String longitude = LocationHolder.location.getLng();
        KLog.i(0, 11, TAG, new Object[]{"领取优惠券请求  纬度:" + latitude + " 经度:" + longitude});
        RequestCouponInstanceInfo requestCouponInstanceInfo = new RequestCouponInstanceInfo();
        // couponId holds either one id or, from the one-click button in showPreferentialDialog,
        // several ids joined with commas and ending in a trailing comma.
        requestCouponInstanceInfo.setCouponIds(couponId);
        requestCouponInstanceInfo.setLatitude(latitude == null ? 0 : Double.parseDouble(latitude));
        requestCouponInstanceInfo.setLongitude(longitude == null ? 0 : Double.parseDouble(longitude));
        requestCouponInstanceInfo.setAppVersion(SmartwbApplication.getAppVersionName());
        mModel.couponInstance(requestCouponInstanceInfo).subscribe(new ErrorHandleSubscriber<HttpResult<List<ResponseGetCouponInfo>>>(mErrorHandler) {
            @Override
            public void onComplete() {
                // hideLoading runs on completion and on error, guarded in case mRootView has been
                // cleared; onNext also calls it directly.
                if (mRootView != null) {
                    mRootView.hideLoading();
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (mRootView != null) {
                    mRootView.hideLoading();
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDispose(d);
            }

            @Override
            public void onNext(HttpResult<List<ResponseGetCouponInfo>> httpListResult) {
                // Only a success code updates the coupons; any other code just hides loading. For
                // each coupon in data, the first result with the same coupon id marks it received
                // and copies the result flag and message.
                if (httpListResult.getCode() == HttpResult.RESPONSE_SUCCESS_CODE) {
                    for (ResponseCouponInfo responseCouponInfo : data) {
                        List<ResponseGetCouponInfo> responseGetCouponInfoList = httpListResult.getData();
                        for (ResponseGetCouponInfo responseGetCouponInfo : responseGetCouponInfoList) {
                            if (responseCouponInfo.getCouponId().equals(responseGetCouponInfo.getCouponId())) {
                                responseCouponInfo.setIsReceived(1);
                                responseCouponInfo.setResult(responseGetCouponInfo.isResult());
                                responseCouponInfo.setActionMessage(responseGetCouponInfo.getMsg());
                                BlueToothCouponBean blueToothCouponBean = new BlueToothCouponBean();
                                KLog.i(0, 11, getClass().getSimpleName(), new Object[]{"优惠券id：" + responseCouponInfo.getCouponId()});
                                blueToothCouponBean.setUuid(responseCouponInfo.getCouponId());
                                // The end time is treated as seconds and multiplied by 1000L to
                                // get milliseconds before it is formatted as yyyyMMdd.
                                blueToothCouponBean.setMatureTime(DateUtils.timeToDate(responseCouponInfo.getEndTime() * 1000L, "yyyyMMdd"));
                                blueToothCouponBean.setMoney(responseCouponInfo.getMoney());
                                blueToothCouponBean.setCondition("0");
                                // Use types 1 to 4 map to the subway, bus, business and cash label
                                // strings. Any other value leaves the type unset.
                                switch (responseCouponInfo.getUseType()) {
                                    case 1:
                                        blueToothCouponBean.setType(mRootView.getContext().getString(R.string.subway_coupons));
                                        break;
                                    case 2:
                                        blueToothCouponBean.setType(mRootView.getContext().getString(R.string.bus_coupons));
                                        break;
                                    case 3:
                                        blueToothCouponBean.setType(mRootView.getContext().getString(R.string.busines_coupons));
                                        break;
                                    case 4:
                                        blueToothCouponBean.setType(mRootView.getContext().getString(R.string.cash_coupons));
                                        break;
                                }
                                blueToothCouponBean.setExplain(responseCouponInfo.getUseTypeDesc());
                                // Coupons of use type 4 are not queued for Bluetooth; instead they
                                // trigger the popup further down.
                                if (responseCouponInfo.getUseType() != 4) {
                                    blueToothCouponBeanList.add(blueToothCouponBean);
                                }
                                // Stops at the first matching result, so a repeated id in the
                                // response changes this coupon only once.
                                break;
                            }
                        }
                    }
                    // The view gets the whole data list, with the matched items already updated in
                    // place.
                    mRootView.onResponseCouponListResult(data);
                    List<ResponseGetCouponInfo> responseGetCouponInfoList = httpListResult.getData();
                    // Each result of use type 4 opens its own red-envelope popup, and each such
                    // popup first closes the coupon list popup.
                    for (ResponseGetCouponInfo responseGetCouponInfo : responseGetCouponInfoList) {
                        if (responseGetCouponInfo.getUseType() == 4) {
                            showRedEnvelopeCouponsDialog(responseGetCouponInfo);
                        }
                    }
                }
                mRootView.hideLoading();
            }
        });
    }

    /**
     * Does nothing when the window was never created or is already hidden.
     */
    public void dismissBusinessCouponsDialog() {
        if (businessCouponsPopupWindow != null) {
            if (businessCouponsPopupWindow.isShowing()) {
                businessCouponsPopupWindow.dismiss();
            }
        }
    }

    /**
     * Does nothing when the window was never created or is already hidden.
     */
    public void dismissPreferentialDialog() {
        if (couponPopupWindow != null) {
            if (couponPopupWindow.isShowing()) {
                couponPopupWindow.dismiss();
            }
        }
    }

    /**
     * 获取广告列表
     */
    public void getAdvertBannerDataList(int advertType) {
        // The view hears back for advertType on both paths: null on error, or the response data on
        // onNext whatever the result code, and that data may itself be null.
        mModel.getAdvertDataList(advertType).subscribe(new ErrorHandleSubscriber<HttpResult<List<ResponseHomeAdvertInfo>>>(mErrorHandler) {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                mRootView.onDataAdvertInfoList(advertType, null);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDispose(d);
            }

            @Override
            public void onNext(HttpResult<List<ResponseHomeAdvertInfo>> httpListResult) {
                List<ResponseHomeAdvertInfo> responseAdvertInfoList = httpListResult.getData();
                mRootView.onDataAdvertInfoList(advertType, responseAdvertInfoList);
            }
        });
    }

    /**
     * 手环使用
     * 获取广告信息
     */
    public void getAdvertBracelet(String assetId, int sendType) {
        // On a success code with data, downloads and sends the advert zip only when the Bluetooth
        // link is up and the database shows no send of this zip URL for this user, asset and last
        // device serial. The record is saved in either case.
        mModel.getAdvertBracelet(assetId).subscribe(new ErrorHandleSubscriber<HttpResult<AdvertFileResponse>>(mErrorHandler) {
            @Override
            public void onSubscribe(Disposable d) {
                addDispose(d);
            }

            @Override
            public void onNext(HttpResult<AdvertFileResponse> httpResult) {
                if (httpResult.getCode() == HttpResult.RESPONSE_SUCCESS_CODE && httpResult.getData() != null) {
                    //如果连接成功，且广告不等于当前手环的广告，才进行下载发送
                    if (BleManager2.getInstance().isConnectAndSuccess()
                            &&
                            !AdvertUtil.findAdvertSend(UserSession.getUserIdStr(), assetId, SmartwbApplication.getLastBluetoothSN(), httpResult.getData().getZipUrl())) {
                        downLoadAdvert(httpResult.getData().getZipUrl(), sendType);
                    }
                    //保存广告信息到数据库
                    saveAdvertData(assetId, httpResult.getData().getZipUrl(), sendType);
                }
            }

            // Overridden without calling super, so a failed request is not passed to mErrorHandler
            // and nothing else happens.
            @Override
            public void onError(Throwable t) {
            }
        });
    }

    /**
     * 获取广告信息
     */
    public void getAdvertDataList() {
        // The shared location strings are sent as they are, without the null-to-0 handling that
        // couponInstance uses.
        String latitude = LocationHolder.location.getLat();
        String longitude = LocationHolder.location.getLng();
        mModel.getAdvertDataList(latitude, longitude).subscribe(new ErrorHandleSubscriber<HttpResult<List<ResponseAdvertInfo>>>(mErrorHandler) {
            @Override
            public void onSubscribe(Disposable d) {
                addDispose(d);
            }

            @Override
            public void onNext(HttpResult<List<ResponseAdvertInfo>> httpListResult) {
                httpListResult.getCode();
            }
        });
    }

    /**
     * 获取附近站点到免费路线
     */
    public void getCouponBusLine(List<NearStationBean> allStationList) {
        // Station names are joined with a trailing comma and sent with the selected city code. For
        // example, stops A and B give "A,B,".
        StringBuilder stationsBuilder = new StringBuilder();
        for (NearStationBean stationBean : allStationList) {
            stationsBuilder.append(stationBean.getStationName()).append(",");
        }
        KLog.i(0, 11, CouponsCenterPresenter.class.getSimpleName(), new Object[]{"附近站点:" + stationsBuilder.toString()});
        String cityCode = CityManager.getInstance().getSelectCityCode();
        mModel.getCouponLine(cityCode, stationsBuilder.toString()).subscribe(new ErrorHandleSubscriber<HttpResult<ArrayList<ResponseFreeLine>>>(mErrorHandler) {
            @Override
            public void onError(Throwable t) {
                // On error the view still receives the station list, paired with null free lines.
                super.onError(t);
                KLog.i(0, 11, getClass().getSimpleName(), new Object[]{"获取最近站点到免费商圈得线路出错:" + t.getMessage()});
                mRootView.onResponseFreeLinesResult(allStationList, null);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDispose(d);
            }

            @Override
            public void onNext(HttpResult<ArrayList<ResponseFreeLine>> httpListResult) {
                int resultCode = httpListResult.getCode();
                // A non-success code makes no view call at all.
                if (resultCode == HttpResult.RESPONSE_SUCCESS_CODE) {
                    ArrayList<ResponseFreeLine> freeLinesList = httpListResult.getData();
                    mRootView.onResponseFreeLinesResult(allStationList, freeLinesList);
                }
            }
        });
    }

    /**
     * 获取可以领取的优惠券
     */
    public void getCouponDataList() {
        String cityCode = CityManager.getInstance().getSelectCityCode();
        String userId = UserSession.getUserIdStr();
        // Returns without a request when no user id is stored. A missing phone number is sent as
        // "0".
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        String phone = UserSession.getMobileNumber();
        if (TextUtils.isEmpty(phone)) {
            phone = "0";
        }
        mModel.getCouponList(userId, cityCode, phone, SmartwbApplication.getAppVersionName()).subscribe(new ErrorHandleSubscriber<HttpResult<List<ResponseCouponInfo>>>(mErrorHandler) {
            @Override
            public void onSubscribe(Disposable d) {
                addDispose(d);
            }

            @Override
            public void onNext(HttpResult<List<ResponseCouponInfo>> httpListResult) {
                int resultCode = httpListResult.getCode();
                if (resultCode == HttpResult.RESPONSE_SUCCESS_CODE) {
                    List<ResponseCouponInfo> responseCouponInfoList = httpListResult.getData();
                    // A null data list makes no view call.
                    if (responseCouponInfoList != null) {
                        mRootView.onResponseCouponListResult(responseCouponInfoList);
                    }
                }
            }
        });
    }

    /**
     * 获取gps
     */
    public void getGPS(int requestCode) {
        // When location services are on, any open GPS prompt is closed and location starts.
        // Otherwise a single reused dialog offers the system location settings, which are launched
        // for result with requestCode.
        if (BlueToothUtil.checkGPSOpen(mRootView.getContext())) {
            if (gpsPermissionNotifyDialog != null && gpsPermissionNotifyDialog.isShowing()) {
                gpsPermissionNotifyDialog.dismiss();
            }
            mRootView.getPermissionManager().startLocation();
        } else {
            //未开启定位服务
            if (gpsPermissionNotifyDialog == null) {
                // Built once and kept in the field, so repeated calls reuse one dialog.
                gpsPermissionNotifyDialog = new AlertDialogUtil(mRootView.getContext()).builder();
            }
            // A dialog that is already showing is dismissed before it is set up and shown again.
            if (gpsPermissionNotifyDialog.isShowing()) {
                gpsPermissionNotifyDialog.dismiss();
            }
            gpsPermissionNotifyDialog.setGone().setTitle(mRootView.getContext().getResources().getString(R.string.bluetoot_service_state)).setCancelable(true).setMsg("请您开启位置权限，并选择高精度定位模式").setPositiveButton(mRootView.getContext().getResources().getString(R.string.confirm), v -> {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                mRootView.launchActivityForResult(requestCode, intent);
                gpsPermissionNotifyDialog.dismiss();
            }).setNegativeButton(mRootView.getContext().getResources().getString(R.string.str_cancel), v -> gpsPermissionNotifyDialog.dismiss()).show();
        }
    }

    /**
     * 获取本地缓存数据
     */
    public GetPreferentialBean getLocalPreferentialBean() {
        // Returns null when nothing was stored under this key, since the default is empty;
        // otherwise it parses the JSON written by convertGetPreferentialBean.
        String localCouponsBeanInfo = (String) SpUtil.getParam(mRootView.getContext(), "local_data_main_preferential", "");
        if (TextUtils.isEmpty(localCouponsBeanInfo)) {
            return null;
        } else {
            return mGson.fromJson(localCouponsBeanInfo, GetPreferentialBean.class);
        }
    }

    /**
     * 获取可抽取的优惠券，没有时获取下次抽取的时间
     */
    public void getLotteryCouponList() {
        String cityCode = CityManager.getInstance().getSelectCityCode();
        String userId = UserSession.getUserIdStr();
        // Uses the same user-id and phone rules as getCouponDataList.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        String phone = UserSession.getMobileNumber();
        if (TextUtils.isEmpty(phone)) {
            phone = "0";
        }
        mModel.getLotteryCouponList(userId, cityCode, phone, SmartwbApplication.getAppVersionName()).subscribe(new ErrorHandleSubscriber<HttpResult<List<ResponseCouponInfo>>>(mErrorHandler) {
            @Override
            public void onSubscribe(Disposable d) {
                addDispose(d);
            }

            @Override
            public void onNext(HttpResult<List<ResponseCouponInfo>> httpListResult) {
                int resultCode = httpListResult.getCode();
                if (resultCode == HttpResult.RESPONSE_SUCCESS_CODE) {
                    List<ResponseCouponInfo> responseCouponInfoList = httpListResult.getData();
                    // A null or empty list means there is nothing to draw right now, so the next
                    // draw times are fetched instead.
                    if (responseCouponInfoList != null && responseCouponInfoList.size() > 0) {
                        mRootView.onDataLotteryCouponList(responseCouponInfoList);
                    } else {
                        nextLotteryCouponsTime();
                    }
                }
            }
        });
    }

    /**
     * 获取附近站点列表
     */
    public void getNearStationList() {
        // Needs a selected city code and a known location; if either is missing, the method
        // returns and the view hears nothing.
        if (TextUtils.isEmpty(CityManager.getInstance().getSelectCityCode())) {
            return;
        }
        if (CityManager.getInstance().getLatLonPoint() == null) {
            return;
        }
        // The search key is empty, and the type filter, page value and radius of 1000 are passed
        // as given; their units and meaning belong to NearStationSearcher.
        NearStationSearcher.getInstance(mRootView.getContext()).setCityCode(CityManager.getInstance().getSelectCityCode())
                .setKey("")
                .setKeyType("150700|150500|150600")
                .setLatLonPoint(CityManager.getInstance().getLatLonPoint())
                .setPageNubmer(10)
                .setRadius(1000)
                .setOnBusStationDataListener(new NearStationSearcher.OnBusStationDataListener() {
                    @Override
                    public void onBusStationDataResult(List<NearStationBean> nearStationBeanList) {
                        // An empty result leaves the earlier lists and the view unchanged.
                        if (nearStationBeanList.size() > 0) {
                            allStationList.clear();
                            allStationList.addAll(nearStationBeanList);
                            // Both typed lists are cleared before distance() runs, because
                            // addNearStationList only appends to them.
                            busStationList.clear();
                            subwaysStationList.clear();
                            distance(allStationList);
                        }
                    }
                })
                .bulider();
    }

    /**
     * 根据城市code获取当前城市广告信息以及优惠券信息
     */
    public void getPreferential() {
        // Success passes the data, which may be null, to the view. Other codes show the server
        // message, but only when it is non-empty.
        String cityCode = CityManager.getInstance().getSelectCityCode();
        mModel.getPreferential(cityCode).subscribe(new ErrorHandleSubscriber<HttpResult<GetPreferentialBean>>(mErrorHandler) {
            @Override
            public void onSubscribe(Disposable d) {
                addDispose(d);
            }

            @Override
            public void onNext(HttpResult<GetPreferentialBean> httpResult) {
                int resultCode = httpResult.getCode();
                if (resultCode == HttpResult.RESPONSE_SUCCESS_CODE) {
                    GetPreferentialBean getPreferentialBean = httpResult.getData();
                    mRootView.onPreferentialCityResult(getPreferentialBean);
                } else {
                    if (httpResult.getMsg() != null && httpResult.getMsg().length() > 0) {
                        mRootView.showMessage(httpResult.getMsg());
                    }
                }
            }
        });
    }

    /**
     * 处理蓝牙权限
     */
    public void handleBlePermission(int requestCode) {
        // If Bluetooth is on, requests the needed permissions; on success only request code 20033
        // leads anywhere, to the traffic card recharge screen, and any other code does nothing. If
        // Bluetooth is off, BleSuperManager asks to turn it on, with the view as the result
        // target.
        if (BlueToothUtil.checkBlueToothOpen()) {
            BlueToothUtil.requestBLE(new BlueToothUtil.LocationPermissionCallback() {
                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                    // Both failure cases, including never-ask-again, show the same prompt.
                    mRootView.showMessage("请授权必要的权限！");
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    mRootView.showMessage("请授权必要的权限！");
                }

                @Override
                public void onRequestPermissionSuccess() {
                    switch (requestCode) {
                        case 20033:
                            AppNavigator.jumpToTrafficCardRechargeActivity(mRootView.getContext());
                            break;
                    }
                }
            }, mRootView.getRxPermissions(), mErrorHandler);
        } else {
            BleSuperManager.startBluetoothWithResult(mRootView);
        }
    }

    /**
     * 处理跳转我得蓝牙
     */
    public void handleIntentMyBle(int requestCode) {
        // Uses the same GPS gate as getGPS, with its own dialog field. When location is on, it
        // continues into handleBlePermission with the same request code.
        if (BlueToothUtil.checkGPSOpen(mRootView.getContext())) {
            if (permissionNotifyDialog != null && permissionNotifyDialog.isShowing()) {
                permissionNotifyDialog.dismiss();
            }
            handleBlePermission(requestCode);
        } else {
            //未开启定位服务
            if (permissionNotifyDialog == null) {
                permissionNotifyDialog = new AlertDialogUtil(mRootView.getContext()).builder();
            }
            if (permissionNotifyDialog.isShowing()) {
                permissionNotifyDialog.dismiss();
            }
            permissionNotifyDialog.setGone().setTitle(mRootView.getContext().getResources().getString(R.string.bluetoot_service_state)).setCancelable(true).setMsg("请您开启位置权限，并选择高精度定位模式").setPositiveButton(mRootView.getContext().getResources().getString(R.string.confirm), v -> {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                mRootView.launchActivityForResult(requestCode, intent);
                permissionNotifyDialog.dismiss();
            }).setNegativeButton(mRootView.getContext().getResources().getString(R.string.str_cancel), v -> permissionNotifyDialog.dismiss())
                    .show();
        }
    }

    /**
     * Does nothing unless the warning popup exists and is showing.
     */
    public void hideCheapWarningDialog() {
        if (warningPopupWindow != null) {
            if (warningPopupWindow.isShowing()) {
                warningPopupWindow.dismiss();
            }
        }
    }

    /**
     * 初始化免费商圈
     */
    public void initCouponNearStationView(List<NearStationBean> allStationList, ResponseFreeLine freeLine) {
        // A null free line falls back to the plain nearest-stop layout through
        // initNearStationData. Otherwise the free-line layout is shown before its fields are
        // filled.
        if (freeLine == null) {
            initNearStationData(allStationList);
            return;
        } else {
            showCouponNearStationView();
        }
        NearStationBean finallyNearStation = null;
        // Finds the first stop whose name equals the free line's station name. If none matches,
        // the name and distance views keep their earlier text.
        for (int i = 0; i < allStationList.size(); i++) {
            if (freeLine.getStationName().equals(allStationList.get(i).getStationName())) {
                finallyNearStation = allStationList.get(i);
                break;
            }
        }
        if (finallyNearStation != null) {
            mRootView.getNearStationNameTextView().setText(finallyNearStation.getStationName());
            mRootView.getNearStationDistanceTextView().setText(AMapRouteUtil.getFriendlyLength(finallyNearStation.getDistance()));
        }
        // The count is the number of free bus lines, or 0 when that list is null. Only the first
        // line's line name and shop name are shown.
        mRootView.getThroughLineNumberTextView().setText(mRootView.getContext().getString(R.string.nearby_through_line_number, freeLine.getFreeBusLineBeanList() == null ? 0 : freeLine.getFreeBusLineBeanList().size()));
        if (freeLine.getFreeBusLineBeanList() != null && freeLine.getFreeBusLineBeanList().size() > 0) {
            FreeBusLineBean freeBusLineBean = freeLine.getFreeBusLineBeanList().get(0);
            mRootView.getCouponStartLineNameTextView().setText(freeBusLineBean.getLineName());
            mRootView.getCouponShopNameTextView().setText(freeBusLineBean.getName());
            mRootView.getThroughLineNumberTextView().setText(mRootView.getContext().getString(R.string.nearby_through_line_number, freeLine.getFreeBusLineBeanList().size()));
        }
    }

    /**
     * 初始化附近站点
     */
    public void initNearStationData(List<NearStationBean> allStationList) {
        // Walks the stops and their lines from the end, so removing by index never skips an
        // element. Lines whose text contains 在建 or 停运 are removed, and a stop left with no lines
        // is removed from the caller's list, which is changed in place.
        for (int i = allStationList.size() - 1; i >= 0; i--) {
            NearStationBean nearStationBean = allStationList.get(i);
            for (int j = nearStationBean.getThroughBus().size() - 1; j >= 0; j--) {
                String lineStr = nearStationBean.getThroughBus().get(j);
                if (lineStr.contains("在建") || lineStr.contains("停运")) {
                    nearStationBean.getThroughBus().remove(j);
                }
            }
            if (nearStationBean.getThroughBus().size() == 0) {
                allStationList.remove(i);
            }
        }
        // The first remaining stop is used, so the caller's list order decides which stop is
        // shown. With no stops left, the empty layout appears.
        if (allStationList.size() > 0) {
            NearStationBean finallyNearStation = allStationList.get(0);
            showNearStationView();
            mRootView.getNearStationNameTextView().setText(finallyNearStation.getStationName());
            KLog.i(0, 11, CouponsCenterPresenter.class.getSimpleName(), new Object[]{"附近站点经过线路:" + finallyNearStation.getThroughBus().toString()});
            // Shared by all the line searches started below. Each search callback adds to it and
            // redraws the three line slots from it.
            List<BusLineSearchBean> filtrateBusLineSearchList = new ArrayList<>();
            for (String bus : finallyNearStation.getThroughBus()) {
                // Starts one search per through line. Each calls back on its own, so results build
                // up in filtrateBusLineSearchList in whatever order the callbacks arrive.
                new BusLineSearchManager().setLineName(bus)
                        .setCityCode(CityManager.getInstance().getSelectCityCode())
                        .setAdCode(CityManager.getInstance().getSelectAdCode())
                        .setWaitStationName(finallyNearStation.getStationName())
                        .setOnBusLineDataListener(new BusLineSearchManager.BusLineDataCallback() {
                            @Override
                            public void onBusLineDataResult(List<BusLineSearchBean> busLineSearchList) {
                                // Removes later entries whose line name repeats an earlier one,
                                // keeping the first. For example, names [A, B, A, C, B] become [A,
                                // B, C].
                                for (int i = 0; i < busLineSearchList.size() - 1; i++) {
                                    for (int j = busLineSearchList.size() - 1; j > i; j--) {
                                        if (busLineSearchList.get(j).getBusLineName().equals(busLineSearchList.get(i).getBusLineName())) {
                                            busLineSearchList.remove(j);
                                        }
                                    }
                                }
                                // Then drops any result already collected by an earlier callback,
                                // matched on both line name and line id.
                                for (BusLineSearchBean busLineSearchBean : filtrateBusLineSearchList) {
                                    for (int i = busLineSearchList.size() - 1; i >= 0; i--) {
                                        BusLineSearchBean tempBusLineSearchBean = busLineSearchList.get(i);
                                        if (busLineSearchBean.getBusLineName().equals(tempBusLineSearchBean.getBusLineName()) && busLineSearchBean.getBusLineId().equals(tempBusLineSearchBean.getBusLineId())) {
                                            busLineSearchList.remove(tempBusLineSearchBean);
                                        }
                                    }
                                }
                                filtrateBusLineSearchList.addAll(busLineSearchList);
                                // The slots are cleared and refilled from the whole collected list
                                // on every callback, so only its first three names are shown.
                                if (finallyNearStation.getThroughBus() != null && finallyNearStation.getThroughBus().size() > 0) {
                                    mRootView.getNearStationLineTextView1().setText("");
                                    mRootView.getNearStationLineTextView2().setText("");
                                    mRootView.getNearStationLineTextView3().setText("");
                                    for (int i = 0; i < filtrateBusLineSearchList.size(); i++) {
                                        String busLine = filtrateBusLineSearchList.get(i).getBusLineName();
                                        KLog.i(0, 11, getClass().getSimpleName(), new Object[]{"经过 " + finallyNearStation.getStationName() + "的线路: " + busLine});
                                        // For subway stops of type "2", a missing 地铁 prefix is
                                        // added; for example, 1号线 becomes 地铁1号线.
                                        if (finallyNearStation.getType().equals("2")) {
                                            if (!busLine.startsWith("地铁")) {//如果不是以地铁开头
                                                busLine = "地铁" + busLine;//拼接字符串模版 地铁 前缀
                                            }
                                        }
                                        switch (i) {
                                            case 0:
                                                mRootView.getNearStationLineTextView1().setText(busLine);
                                                break;
                                            case 1:
                                                mRootView.getNearStationLineTextView2().setText(busLine);
                                                break;
                                            case 2:
                                                mRootView.getNearStationLineTextView3().setText(busLine);
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                }
                                // Distance and line count are rewritten on every callback. The
                                // count is the size of the collected list, not the number of slots
                                // filled.
                                String distance = AMapRouteUtil.getFriendlyLength(finallyNearStation.getDistance());
                                mRootView.getNearStationDistanceTextView().setText(distance);
                                mRootView.getThroughLineNumberTextView().setText(mRootView.getContext().getString(R.string.nearby_through_line_number, filtrateBusLineSearchList.size()));
                            }
                        }).bulider();
            }
        } else {
            showNearStationEmptyView();
        }
    }

    /**
     * 领取抽中的优惠券
     */
    public void lotteryCouponInstance(String couponId) {
        // Takes its position from the city manager's location LatLng rather than the
        // LocationHolder strings, so that LatLng must be set before this is called.
        LatLng latLng = CityManager.getInstance().getLocationLatLng();
        RequestLotteryCouponInstance requestCouponInstanceInfo = new RequestLotteryCouponInstance();
        requestCouponInstanceInfo.setCouponIds(couponId);
        requestCouponInstanceInfo.setLatitude(latLng.latitude);
        requestCouponInstanceInfo.setLongitude(latLng.longitude);
        requestCouponInstanceInfo.setAppVersion(SmartwbApplication.getAppVersionName());
        mRootView.showLoading();
        mModel.lotteryCouponInstance(requestCouponInstanceInfo).subscribe(new ErrorHandleSubscriber<HttpResult<ResponseLotteryCouponsInfo>>(mErrorHandler) {
            @Override
            public void onComplete() {
                super.onComplete();
                mRootView.hideLoading();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                mRootView.hideLoading();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDispose(d);
            }

            @Override
            public void onNext(HttpResult<ResponseLotteryCouponsInfo> httpResult) {
                int resultCode = httpResult.getCode();
                // A success code with a true result flag opens the win popup. A false flag or any
                // other code shows nothing.
                if (resultCode == HttpResult.RESPONSE_SUCCESS_CODE) {
                    ResponseLotteryCouponsInfo responseLotteryCouponsInfo = httpResult.getData();
                    if (responseLotteryCouponsInfo.isResult()) {
                        showReceiveBusinessCouponsDialog(responseLotteryCouponsInfo);
                    }
                }
            }
        });
    }

    /**
     * 获取下次抽奖的时间
     */
    public void nextLotteryCouponsTime() {
        // The view gets the time list on success and null for any other code. A request error goes
        // only to the error handler.
        mModel.nextLotteryCouponsTimes(CityManager.getInstance().getSelectCityCode(), SmartwbApplication.getAppVersionName()).subscribe(new ErrorHandleSubscriber<HttpResult<List<ResponseLotteryCouponsTime>>>(mErrorHandler) {
            @Override
            public void onSubscribe(Disposable d) {
                addDispose(d);
            }

            @Override
            public void onNext(HttpResult<List<ResponseLotteryCouponsTime>> httpListResult) {
                int resultCode = httpListResult.getCode();
                if (resultCode == HttpResult.RESPONSE_SUCCESS_CODE) {
                    List<ResponseLotteryCouponsTime> responseLotteryCouponsTimeList = httpListResult.getData();
                    mRootView.onDataNextLotteryCouponsTimes(responseLotteryCouponsTimeList);
                } else {
                    mRootView.onDataNextLotteryCouponsTimes(null);
                }
            }
        });
    }

    /**
     * 移除优惠券得本地数据
     */
    public void removeCoupon(String uuid) {
        // Walks backward so that removing by index never skips an entry, and removes every entry
        // with a matching uuid. uuid must be non-null, since equals is called on it.
        for (int i = blueToothCouponBeanList.size() - 1; i >= 0; i--) {
            if (uuid.equals(blueToothCouponBeanList.get(i).getUuid())) {
                blueToothCouponBeanList.remove(i);
            }
        }
    }

    /**
     * 显示可用优惠券列表
     */
    public void showAppliedCouponListDialog(List<ResponseCouponInfo> data) {
        // An empty list shows nothing.
        if (data.size() == 0) {
            return;

        }
        // When the window is already showing, its old adapter receives the new list. The steps
        // below still build a fresh content view and adapter for that same window.
        if (appliedPopupWindow != null && appliedPopupWindow.isShowing()) {
            if (homeAppliedPreferentialAdapter != null) {
                homeAppliedPreferentialAdapter.setList(data);
            }
        } else {
            appliedPopupWindow = new BasePopupWindow(mRootView.getContext()) {
                @Override
                public Animator onCreateShowAnimator() {
                    return AnimationHelper.asAnimator().withTranslation(PopupTranslation.v).toShow();
                }

                @Override
                public Animator onCreateDismissAnimator() {
                    return AnimationHelper.asAnimator().withTranslation(PopupTranslation.y).toDismiss();
                }
            };
        }
        // The content is inflated again from the layout on every call, even when the window is
        // reused.
        View view = appliedPopupWindow.createPopupById(R.layout.coupon_list_layout);
        RecyclerView taskRecyclerView = view.findViewById(R.id.coupon_recy_view);
        taskRecyclerView.setLayoutManager(new LinearLayoutManager(mRootView.getContext()));
        // The divider height is 6dp converted to pixels through ResourceUtils;
        // showPreferentialDialog does the same conversion through DensityUtils2.
        RecycleViewDivider divder = new RecycleViewDivider(mApplication.getApplicationContext(), LinearLayoutManager.VERTICAL, ResourceUtils.dp2px(6), 0);
        taskRecyclerView.addItemDecoration(divder);
        homeAppliedPreferentialAdapter = new HomePreferentialAdapter(data);
        // Only the item button reacts. It verifies that coupon instance using the current location
        // strings.
        homeAppliedPreferentialAdapter.setOnItemChildClickListener((adapter, clickedView, position) -> {
            if (clickedView.getId() == R.id.button) {
                ResponseCouponInfo responseCouponInfo = (ResponseCouponInfo) adapter.getItem(position);
                if (responseCouponInfo != null) {
                    String latitude = LocationHolder.location.getLat();
                    String longitude = LocationHolder.location.getLng();
                    verificationCoupon(responseCouponInfo.getCouponInstId(), latitude, longitude);
                }
            }
        });
        View closeImageView = view.findViewById(R.id.preferential_close_iv);
        closeImageView.setOnClickListener(clickedView -> {
            if (appliedPopupWindow.isShowing()) {
                appliedPopupWindow.dismiss();
            }
        });
        taskRecyclerView.setAdapter(homeAppliedPreferentialAdapter);
        appliedPopupWindow.setContentView(view);
        appliedPopupWindow.setBackgroundColor(ResourceUtils.getColor(mApplication, R.color.popupwindow_color));
        // Outside taps and the back key do not close this popup; here only the close icon or a
        // verification outcome does.
        appliedPopupWindow.setOutSideDismiss(false);
        appliedPopupWindow.setBackPressEnable(false);
        appliedPopupWindow.setPopupGravity(Gravity.CENTER);
        appliedPopupWindow.showPopupWindow();
    }

    /**
     * Creates the popup once but rebuilds its content on every call. The last step toggles it: it
     * hides the popup when it is showing and otherwise shows it anchored to the view's warning
     * icon.
     */
    public void showCheapWarningDialog() {
        if (warningPopupWindow == null) {
            warningPopupWindow = new BasePopupWindow(mRootView.getContext()) {
                @Override
                public Animator onCreateShowAnimator() {
                    return AnimationHelper.asAnimator().withTranslation(PopupTranslation.w).toShow();
                }

                @Override
                public Animator onCreateDismissAnimator() {
                    return AnimationHelper.asAnimator().withTranslation(PopupTranslation.y).toDismiss();
                }
            };
        }
        View view = warningPopupWindow.createPopupById(R.layout.warning_tip_layout);
        TextView warningTextView = view.findViewById(R.id.warning_describe_tv);
        // Colors the 10倍 part of the fixed text red.
        CharSequence spannableString = SpannableUtils.matcherSearchTitle("情况不属实举报10倍差价",
                "10倍", mRootView.getContext().getResources().getColor(R.color.red_color));
        warningTextView.setText(spannableString);
        warningPopupWindow.setContentView(view);
        warningPopupWindow.setBackgroundColor(mRootView.getContext().getResources().getColor(R.color.toast_color));
        warningPopupWindow.setOutSideDismiss(false);
        warningPopupWindow.setOutSideTouchable(true);
        warningPopupWindow.setPopupGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        if (warningPopupWindow.isShowing()) {
            warningPopupWindow.dismiss();
        } else {
            warningPopupWindow.showPopupWindow(mRootView.getWarningImageView());
        }
    }

    public void showCouponNearStationView() {
        // Free-line layout: hides the empty group and the plain stop layout, and shows the name,
        // distance, free-line layout and line count.
        mRootView.getEmptyStationGroupLayout().setVisibility(View.GONE);
        mRootView.getNearStationNameTextView().setVisibility(View.VISIBLE);
        mRootView.getNearStationDistanceTextView().setVisibility(View.VISIBLE);
        mRootView.getCouponFreeLineLayout().setVisibility(View.VISIBLE);
        mRootView.getNearStationLayout().setVisibility(View.GONE);
        mRootView.getThroughLineNumberTextView().setVisibility(View.VISIBLE);
    }

    /**
     * 显示附近站点空布局
     */
    public void showNearStationEmptyView() {
        // Hides every stop detail view and leaves only the empty group visible.
        mRootView.getEmptyStationGroupLayout().setVisibility(View.VISIBLE);
        mRootView.getNearStationNameTextView().setVisibility(View.GONE);
        mRootView.getNearStationDistanceTextView().setVisibility(View.GONE);
        mRootView.getCouponFreeLineLayout().setVisibility(View.GONE);
        mRootView.getNearStationLayout().setVisibility(View.GONE);
        mRootView.getThroughLineNumberTextView().setVisibility(View.GONE);
    }

    public void showNearStationView() {
        // Differs from showCouponNearStationView only in swapping which of the free-line layout
        // and the plain stop layout is visible.
        mRootView.getEmptyStationGroupLayout().setVisibility(View.GONE);
        mRootView.getNearStationNameTextView().setVisibility(View.VISIBLE);
        mRootView.getNearStationDistanceTextView().setVisibility(View.VISIBLE);
        mRootView.getCouponFreeLineLayout().setVisibility(View.GONE);
        mRootView.getNearStationLayout().setVisibility(View.VISIBLE);
        mRootView.getThroughLineNumberTextView().setVisibility(View.VISIBLE);
    }

    /**
     * 显示可以领取的优惠券
     */
    public void showOpenBusinessCouponsDialog(ResponseCouponInfo data) {
        // Ignores null data, and does nothing while the shared business popup is already showing,
        // whichever popup that is.
        if (data == null) {
            return;

        }
        if (businessCouponsPopupWindow != null && businessCouponsPopupWindow.isShowing()) {
            return;
        }
        businessCouponsPopupWindow = new BasePopupWindow(mRootView.getContext()) {
            @Override
            public Animator onCreateShowAnimator() {
                return AnimationHelper.asAnimator().withTranslation(PopupTranslation.v).toShow();
            }

            @Override
            public Animator onCreateDismissAnimator() {
                return AnimationHelper.asAnimator().withTranslation(PopupTranslation.y).toDismiss();
            }
        };
        View view = businessCouponsPopupWindow.createPopupById(R.layout.notice_preferential_business_coupons_layout);
        View immediateReceiveButton = view.findViewById(R.id.receive_immediately);
        // Claiming closes the prompt at once; the claim result later opens the win popup in the
        // same field.
        immediateReceiveButton.setOnClickListener(clickedView -> {
            lotteryCouponInstance(data.getCouponId());
            businessCouponsPopupWindow.dismiss();
        });
        businessCouponsPopupWindow.setContentView(view);
        businessCouponsPopupWindow.setBackgroundColor(mRootView.getContext().getResources().getColor(R.color.popupwindow_color));
        businessCouponsPopupWindow.setOutSideDismiss(false);
        businessCouponsPopupWindow.setBackPressEnable(false);
        businessCouponsPopupWindow.setPopupGravity(Gravity.CENTER);
        businessCouponsPopupWindow.showPopupWindow();
    }

    /**
     * 常规优惠券
     */
    public void showPreferentialDialog(List<ResponseCouponInfo> data) {
        // Follows the same reuse rules as showAppliedCouponListDialog, including rebuilding the
        // content and adapter when the window is already showing.
        if (data.size() == 0) {
            return;

        }
        if (couponPopupWindow != null && couponPopupWindow.isShowing()) {
            if (homePreferentialAdapter != null) {
                homePreferentialAdapter.setList(data);
            }
        } else {
            couponPopupWindow = new BasePopupWindow(mRootView.getContext()) {
                @Override
                public Animator onCreateShowAnimator() {
                    return AnimationHelper.asAnimator().withTranslation(PopupTranslation.v).toShow();
                }

                @Override
                public Animator onCreateDismissAnimator() {
                    return AnimationHelper.asAnimator().withTranslation(PopupTranslation.y).toDismiss();
                }
            };
        }
        // Inflated again on every call, just like the applied-coupon popup.
        View view = couponPopupWindow.createPopupById(R.layout.preferential_layout);
        RecyclerView taskRecyclerView = view.findViewById(R.id.coupon_recy_view);
        taskRecyclerView.setLayoutManager(new LinearLayoutManager(mRootView.getContext()));
        RecycleViewDivider divder = new RecycleViewDivider(mApplication.getApplicationContext(),
                LinearLayoutManager.VERTICAL, DensityUtils2.dp2px(6, mApplication.getApplicationContext()), 0);
        taskRecyclerView.addItemDecoration(divder);
        homePreferentialAdapter = new HomePreferentialAdapter(data);
        // Both the button and the icon claim only the tapped coupon. data is passed as well, so
        // couponInstance can update its items.
        homePreferentialAdapter.setOnItemChildClickListener((adapter, clickedView, position) -> {
            ResponseCouponInfo responseCouponInfo = (ResponseCouponInfo) adapter.getItem(position);
            switch (clickedView.getId()) {
                case R.id.button:
                case R.id.iv_icon:
                    if (responseCouponInfo != null) {
                        couponInstance(data, responseCouponInfo.getCouponId());
                    }
                    break;
            }
        });
        View oneClickReceivedTextView = view.findViewById(R.id.prefe_one_click_receive_tv);
        // Collects the ids of items not yet received (isReceived 0) into a comma list with a
        // trailing comma. For example, A unreceived, B received and C unreceived give "A,C,". With
        // none left, an empty string is sent.
        oneClickReceivedTextView.setOnClickListener(clickedView -> {
            StringBuilder couponStrBuilder = new StringBuilder();
            for (ResponseCouponInfo responseCouponInfo : data) {
                if (responseCouponInfo.getIsReceived() == 0) {
                    couponStrBuilder.append(responseCouponInfo.getCouponId()).append(",");
                }
            }
            couponInstance(data, couponStrBuilder.toString());
        });
        View closeImageView = view.findViewById(R.id.preferential_close_iv);
        closeImageView.setOnClickListener(clickedView -> {
            if (couponPopupWindow.isShowing()) {
                couponPopupWindow.dismiss();
            }
        });
        taskRecyclerView.setAdapter(homePreferentialAdapter);
        couponPopupWindow.setContentView(view);
        // Stores the show time in milliseconds under a key made of the user id followed by the
        // mobile number.
        couponPopupWindow.setOnPopupWindowShowListener(() -> {//记录弹窗显示的时间
            SpUtil.setParam(mRootView.getContext(), UserSession.getUserIdStr() + UserSession.getMobileNumber(), System.currentTimeMillis());
        });
        couponPopupWindow.setBackgroundColor(mRootView.getContext().getResources().getColor(R.color.popupwindow_color));
        couponPopupWindow.setOutSideDismiss(false);
        couponPopupWindow.setBackPressEnable(false);
        couponPopupWindow.setPopupGravity(Gravity.CENTER);
        couponPopupWindow.showPopupWindow();
    }

    public void showReceiveBusinessCouponsDialog(ResponseLotteryCouponsInfo data) {
        // Starts the advert fetch for the won coupon first, then replaces any open business popup
        // with the win popup.
        getAdvertBracelet(data.getAdvertId(), AdvertModel.SEND_FILE_TYPE_ADVERT);
        // If the previous popup was a win popup, dismissing it runs its listener and asks for the
        // lottery list again.
        dismissBusinessCouponsDialog();
        businessCouponsPopupWindow = new BasePopupWindow(mRootView.getContext()) {
            @Override
            public Animator onCreateShowAnimator() {
                return AnimationHelper.asAnimator().withTranslation(PopupTranslation.v).toShow();
            }

            @Override
            public Animator onCreateDismissAnimator() {
                return AnimationHelper.asAnimator().withTranslation(PopupTranslation.y).toDismiss();
            }
        };
        View view = businessCouponsPopupWindow.createPopupById(R.layout.get_winning_business_coupons_layout);
        AppCompatTextView couponDescriptionTextView = view.findViewById(R.id.tv_win_bcoupon);
        // The money is divided by 100 and printed with up to two decimals. For example, 150 shows
        // as 1.5 and 200 shows as 2.
        couponDescriptionTextView.setText(mRootView.getContext().getString(R.string.str_get_special_coupons_success, new DecimalFormat("0.##").format(data.getMoney() / 100d)));
        ImageView bannerImageView = view.findViewById(R.id.getWinning_user_iv);
        bannerImageView.setOnClickListener(v -> {
            // Link type "0" opens the external web screen and "1" the in-app web screen; "2" and
            // any other value do nothing. A null link type throws on equals.
            if (data.getLinkType().equals("0")) {
                AppNavigator.intentOutWebActivity(mRootView.getContext(), data.getLinkUrl());
            } else if (data.getLinkType().equals("1")) {
                AppNavigator.intentWebActivity(mRootView.getContext(), data.getLinkUrl());
            } else if (data.getLinkType().equals("2")) {
            }
        });
        // Glide loads the banner as a bitmap from the coupon's image URL into the same view that
        // handles the link click.
        Glide.with(mRootView.getContext()).asBitmap().load(data.getImgUrl()).into(bannerImageView);

        View jumpMeButton = view.findViewById(R.id.jump_me_bcoupons_button);
        jumpMeButton.setOnClickListener(v -> {
            AppNavigator.intentWebActivity(mRootView.getContext(), Constant.WEB_COUPON_LIST_URL);
            // Both buttons leave by dismissing the popup, which triggers the lottery refresh set
            // below.
            businessCouponsPopupWindow.dismiss();
        });
        View rechargeButton = view.findViewById(R.id.recharge_bcoupons_button);
        rechargeButton.setOnClickListener(v -> {
            AppNavigator.jumpToTrafficCardRechargeActivity(mRootView.getContext());
            businessCouponsPopupWindow.dismiss();
        });
        View closeImageView = view.findViewById(R.id.bcoupon_close_iv);
        closeImageView.setOnClickListener(clickedView -> {
            businessCouponsPopupWindow.dismiss();
        });
        businessCouponsPopupWindow.setContentView(view);
        // Closing this popup by any path asks for the lottery list again, which either shows new
        // draws or fetches the next draw times.
        businessCouponsPopupWindow.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                getLotteryCouponList();
            }
        });
        businessCouponsPopupWindow.setBackgroundColor(ResourceUtils.getColor(mApplication, R.color.popupwindow_color));
        businessCouponsPopupWindow.setOutSideDismiss(false);
        businessCouponsPopupWindow.setBackPressEnable(false);
        businessCouponsPopupWindow.setPopupGravity(Gravity.CENTER);
        businessCouponsPopupWindow.showPopupWindow();
    }

    public void showRedEnvelopeCouponsDialog(ResponseGetCouponInfo data) {
        // Closes the coupon list popup and builds a new popup that is not stored in a field, so
        // one claim can open several of these.
        dismissPreferentialDialog();
        BasePopupWindow breakGoodNewsPopupWindow = new BasePopupWindow(mRootView.getContext()) {
            @Override
            public Animator onCreateShowAnimator() {
                return AnimationHelper.asAnimator().withTranslation(PopupTranslation.v).toShow();
            }

            @Override
            public Animator onCreateDismissAnimator() {
                return AnimationHelper.asAnimator().withTranslation(PopupTranslation.y).toDismiss();
            }
        };
        View view = breakGoodNewsPopupWindow.createPopupById(R.layout.break_good_news_layout);
        Group goodNewsGroup = view.findViewById(R.id.break_good_news);
        Group badNewsGroup = view.findViewById(R.id.not_break_news);
        // Null data and a false result both show the not-won group.
        if (data != null) {
            if (data.isResult()) {
                goodNewsGroup.setVisibility(View.VISIBLE);
                badNewsGroup.setVisibility(View.GONE);
                TextView moneyAppCompatTextView = view.findViewById(R.id.tv_break_success_money);
                // The money arrives as a string and is divided by 100. For example, "1234" shows
                // as 12.34 and "500" as 5. A non-numeric string throws.
                double money = Float.parseFloat(data.getMoney()) / 100.0;
                CharSequence spannable = SpannableUtils.spanStringColorAndBold(mRootView.getContext().getString(R.string.str_float_money, new DecimalFormat("0.##").format(money)), "￥", DensityUtils2.dp2px(17, mRootView.getContext()), mRootView.getContext().getResources().getColor(R.color.prefe_title_color));
                moneyAppCompatTextView.setText(spannable);
                TextView expireDateTextView = view.findViewById(R.id.tv_break_success_expire_date);
                // Formats the expiry with a month-day and 24-hour clock pattern before it is put
                // into the expiry string.
                String time = DateUtils.formatTimeSecondToString(data.getTime(), new SimpleDateFormat("MM月dd日 HH:mm:ss"));
                expireDateTextView.setText(mRootView.getContext().getString(R.string.expire_working_day, time));
            } else {
                goodNewsGroup.setVisibility(View.GONE);
                badNewsGroup.setVisibility(View.VISIBLE);
            }
        } else {
            goodNewsGroup.setVisibility(View.GONE);
            badNewsGroup.setVisibility(View.VISIBLE);
        }
        View jumpMeButton = view.findViewById(R.id.jump_me_button);
        // Opens the cash list page without closing this popup.
        jumpMeButton.setOnClickListener(v -> {
            AppNavigator.intentWebActivity(mRootView.getContext(), Constant.WEB_CASH_LIST_URL);
        });
        View closeImageView = view.findViewById(R.id.bcoupon_close_iv);
        closeImageView.setOnClickListener(clickedView -> {
            breakGoodNewsPopupWindow.dismiss();
        });
        breakGoodNewsPopupWindow.setContentView(view);
        breakGoodNewsPopupWindow.setBackgroundColor(mRootView.getContext().getResources().getColor(R.color.popupwindow_color));
        breakGoodNewsPopupWindow.setOutSideDismiss(false);
        breakGoodNewsPopupWindow.setBackPressEnable(false);
        breakGoodNewsPopupWindow.setPopupGravity(Gravity.CENTER);
        breakGoodNewsPopupWindow.showPopupWindow();
    }

    private void downLoadAdvert(String zipDownload, final int sendType) {
        // Clears the advert folder before downloading, then saves the zip into that same folder
        // under the fixed zip name and passes its path to getAdvertFileList. Only the success
        // callback is handled here.
        FileUtils.DeleteFolder(ConstantPath.getSaveAdvertPath());//先删除旧广告文件
        String url = zipDownload;
        // The file name given here is the same constant used later to delete the zip after
        // unzipping.
        HttpClient.get(url).execute(new FileDownloadCallback(ConstantPath.getSaveAdvertPath(), Constant.saveAdvertZipName) {
            @Override
            public void onSuccess(File file, Call call, Response response) {
                KLog.i(0, 11, TAG, new Object[]{"onResponse :下载ZIP的保存路径：" + file.getAbsolutePath()});
                getAdvertFileList(file.getAbsolutePath(), sendType);
            }
        });
    }

    /**
     * 将广告文件添加到列表中
     */
    private void getAdvertFileList(String zipAbsolutePath, int sendType) {
        KLog.i(0, 11, TAG, new Object[]{"添加文件"});
        // Empties the view's file list first. Its running total size is only added to and never
        // reset here.
        mRootView.getArrayAdvertFile().clear();
        try {
            File zipFile = new File(zipAbsolutePath);
            KLog.i(0, 11, "file:" + zipFile.getAbsolutePath());
            // 解压zip文件
            ZipUtil.UnZipFolder(zipFile.getAbsolutePath(), ConstantPath.getSaveAdvertPath());
            // 删除zip文件
            FileUtils.DeleteFolder(ConstantPath.getSaveAdvertPath() + Constant.saveAdvertZipName);
            // After unzipping and deleting the zip, each top-level entry is listed again, so the
            // files inside subfolders are what get collected.
            List<String> filePathList = FileUtils.getFilesAllName(ConstantPath.getSaveAdvertPath());
            // If the folder is empty after unzipping, no send is started.
            if (filePathList.size() > 0) {
                for (String filePath : filePathList) {
                    // A null listing for an entry is skipped.
                    List<String> advertPathList = FileUtils.getFilesAllName(filePath);
                    if (advertPathList != null) {
                        for (int j = 0; j < advertPathList.size(); j++) {
                            KLog.i(0, 11, "file:" + advertPathList);
                            HashMap<String, String> map = new HashMap<String, String>();
                            map.put("advertPath", advertPathList.get(j));
                            // Each file is inserted at position j, so files from a later folder
                            // land in front of earlier ones. For example, folders holding [a1, a2]
                            // and then [b1] give [b1, a1, a2].
                            mRootView.getArrayAdvertFile().add(j, map);
                            // The view's total grows by each file's length in bytes.
                            mRootView.setFileTotalSize(mRootView.getFileTotalSize() + new File(advertPathList.get(j)).length());
                        }
                    }
                }
                // When no subfolder files were found, the top-level files are used instead. An
                // empty but non-null listing still calls startSendToWB, which then sends nothing.
                if (mRootView.getArrayAdvertFile().size() < 1) {
                    File file = new File(ConstantPath.getSaveAdvertPath());
                    File[] list = file.listFiles();
                    if (list != null) {
                        for (int i = 0; i < list.length; i++) {
                            HashMap<String, String> map = new HashMap<String, String>();
                            map.put("advertPath", list[i].getAbsolutePath());
                            mRootView.getArrayAdvertFile().add(i, map);
                            mRootView.setFileTotalSize(mRootView.getFileTotalSize() + new File(list[i].getAbsolutePath()).length());
                        }
                        startSendToWB(sendType);
                    }
                } else {
                    startSendToWB(sendType);
                }
            }
        } catch (Exception e) {

        }
    }

    private void saveAdvertData(String assetId, String zipUrl, int sendType) {
        // Without a last device serial, records the advert under an empty serial unless such a
        // record already exists. With a serial: nothing happens if this zip was already sent to
        // it; otherwise, if no record exists for that serial, an empty-serial record is moved to
        // it and marked unsent, or a new record is saved.
        if (TextUtils.isEmpty(SmartwbApplication.getLastBluetoothSN())) {//如果未链接蓝牙
//           数据库查询是否有该广告
            if (!AdvertUtil.findAdvert(UserSession.getUserIdStr(), assetId, "")) {
                AdvertUtil.saveAdvert(UserSession.getUserIdStr(), assetId, "", zipUrl, sendType);
            }
        } else {//如果连接有蓝牙
//            数据库查询是否有该手环发送过该广告
            if (AdvertUtil.findAdvertSend(UserSession.getUserIdStr(), assetId, SmartwbApplication.getLastBluetoothSN(), zipUrl)) {
            } else {
//              数据库查找是否有该手环的广告信息
                if (!AdvertUtil.findAdvert(UserSession.getUserIdStr(), assetId, SmartwbApplication.getLastBluetoothSN())) {
//                    没有找到该手环的广告信息
//                    未链接蓝牙的下载广告信息
                    if (AdvertUtil.findAdvert(UserSession.getUserIdStr(), assetId, "")) {
                        AdvertUtil.updateAdvertSnSend(UserSession.getUserIdStr(), assetId, SmartwbApplication.getLastBluetoothSN(), false);
                    } else {
                        AdvertUtil.saveAdvert(UserSession.getUserIdStr(), assetId, SmartwbApplication.getLastBluetoothSN(), zipUrl, sendType);
                    }
                }
            }
        }
    }

    /**
     * 核销优惠券
     */
    private void verificationCoupon(String couponInstId, String oldLat, String oldLon) {

        // The checks run in order: login, then Bluetooth status (opening the device list when it
        // is off), then latitude and longitude. Empty coordinates end the call silently.
        if (TextUtils.isEmpty(UserSession.getMobileNumber())) {
            AppNavigator.intentLoginActivityForResult(mRootView.getContext(), 20020);
            return;
        }
        if (!BleManager2.getInstance().getBleStatus()) {
            mRootView.launchActivity(new Intent(mRootView.getContext(), BlueToothDeviceListActivity.class));
            return;
        }
        if (TextUtils.isEmpty(oldLat)) {
            return;
        }
        if (TextUtils.isEmpty(oldLon)) {
            return;
        }
        String appVersionName = ActivityUtil.getVersionName(mRootView.getContext());
        // Coordinates are parsed from the location strings, and the version name comes from
        // ActivityUtil rather than from the application.
        mModel.verificationCoupon(couponInstId, Double.parseDouble(oldLat), Double.parseDouble(oldLon), appVersionName).subscribe(new ErrorHandleSubscriber<HttpResult<Object>>(mErrorHandler) {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // The error message is shown and the applied popup closed only when the error
                // carries a non-empty message.
                if (t.getMessage() != null && t.getMessage().length() > 0) {
                    mRootView.showMessage(t.getMessage());
                    if (appliedPopupWindow != null && appliedPopupWindow.isShowing()) {
                        appliedPopupWindow.dismiss();
                    }
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDispose(d);
            }

            @Override
            public void onNext(HttpResult<Object> httpResult) {
                int resultCode = httpResult.getCode();
                // On success, the popup closes, any server message is shown, and then the coupon
                // instance is marked used through CouponBleManager. Other codes do nothing.
                if (resultCode == HttpResult.RESPONSE_SUCCESS_CODE) {
                    if (appliedPopupWindow != null && appliedPopupWindow.isShowing()) {
                        appliedPopupWindow.dismiss();
                    }
                    if (!TextUtils.isEmpty(httpResult.getMsg())) {
                        mRootView.showMessage(httpResult.getMsg());
                    }
                    KLog.i(0, 11, getClass().getSimpleName(), new Object[]{"核销优惠券id：" + couponInstId});
                    CouponBleManager.getInstance().usedCoupon(couponInstId);
                }
            }
        });
    }

    /**
     * 开始发送广告文件
     */
    public void startSendToWB(final int sendType) {
        // Needs a connected link and at least one collected file. It stops file reading, asks for
        // the high BLE speed, and sends only the first file once that speed is confirmed.
        if (BleManager2.getInstance().isConnectAndSuccess()) {
            BleManager2.getInstance().stopReadWBFile();
            if (mRootView.getArrayAdvertFile().size() > 0) {
                // The send waits for this callback; a null or false result leaves the file unsent.
                BlueToothCommandManager.getInstance().setBleSpeed(true, new BleSpeedResultListener() {
                    @Override
                    public void onsetBleSpeedResult(Boolean setBleSpeedResult) {
                        if (setBleSpeedResult != null && setBleSpeedResult) {
                            KLog.i(0, 11, TAG, new Object[]{"设置为高速率"});
                            String mAdvertPath = mRootView.getArrayAdvertFile().get(0).get("advertPath");
                            // filename is the part after the last slash, and filetype is the part
                            // between that slash and the last dot. For example, "/x/ad/logo.png"
                            // gives "logo.png" and "logo".
                            String filename = mAdvertPath.substring(mAdvertPath.lastIndexOf("/") + 1, mAdvertPath.length());
                            String filetype = mAdvertPath.substring(mAdvertPath.lastIndexOf("/") + 1, mAdvertPath.lastIndexOf("."));
                            KLog.i(0, 11, "filename:" + filename);
                            KLog.i(0, 11, "filetype:" + filetype);
                            // sendType 1 targets the /buss/ folder on the device and 2 targets the
                            // /usr/ folder; any other value sends nothing.
                            if (sendType == 1) {
                                updateAdvert(new File(mAdvertPath), "", filetype, "/buss/" + filename);
                            } else if (sendType == 2) {
                                updateAdvert(new File(mAdvertPath), "", filetype, "/usr/" + filename);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * 更新广告
     */
    public void updateAdvert(File file, String bid, String type, String WBFilePath) {
        // Sets BluetoothState's read flag to false, then configures a fresh sender with the file,
        // the device path and reset progress: sequence "-1" and sent size 0. segmentationData is
        // called last, after every setter.
        BluetoothState.setIsCanRead(false);
        newSendAdvertFile = AdvertFileSender.newInstance();
        newSendAdvertFile.setType(type);
        newSendAdvertFile.setStop(false);
        newSendAdvertFile.setFile(file);
        newSendAdvertFile.setFileId(bid);
        newSendAdvertFile.setWbFilePath(WBFilePath);
        KLog.i(0, 11, TAG, new Object[]{"mtu:" + BluetoothState.getMtu()});
        int mtu = 20;
        if (BluetoothState.getMtu() == 20 || BluetoothState.getMtu() < 20) {

        } else {
            mtu = Math.max(BluetoothState.getMtu() - 13, 20);
        }
        KLog.i(0, 11, TAG, new Object[]{"mtu:" + mtu});
        // Each chunk is the usable MTU minus 10. The usable MTU is 20 when the reported MTU is 20
        // or less, otherwise the reported MTU minus 13, but at least 20. For example, a reported
        // MTU of 185 gives 172 and chunks of 162 bytes, while a reported MTU of 20 gives chunks of
        // 10 bytes.
        newSendAdvertFile.setEachSize(mtu - 10);
        newSendAdvertFile.setBleHelpUtil(BleManager2.getInstance().getBleHelpUtil());
        // The total is the file's full length in bytes, taken when this method runs.
        newSendAdvertFile.setFileTotalSize(file.length());
        newSendAdvertFile.setCurrentUpdateSeq("-1");
        newSendAdvertFile.setCurrentTotalSize(0);
        newSendAdvertFile.segmentationData();
    }
}
