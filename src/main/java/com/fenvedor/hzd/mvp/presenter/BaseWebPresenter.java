/*
 * Bridges an H5 page in a web view to native features: the page sends JSON strings into the public
 * methods, and results go back to the page by name through androidToH5Function. That method posts
 * to the main thread, serializes the parameters and runs a JavaScript call. Network work goes
 * through mModel or HttpClient. Each Rx subscription is registered with addDispose, and most calls
 * pair showLoading with a hideLoading on both the success and error paths. Photo picking passes
 * through a permission request, then a bottom menu (PhotoSourcePermissionListener and
 * PhotoSourceItemClickListener), then the picker. postUserAvatar later sends the chosen images to
 * the server, keyed by the same request code.
 */
package com.fenvedor.hzd.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.google.gson.Gson;
import com.jxccp.im.chat.manager.JXImManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.galnotra.widget.dialog.CommonPopupWindow;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.activity.ShareDialogActivity;
import com.fenvedor.hzd.activity.imageVideo.PlusImageActivity;
import com.fenvedor.hzd.activity.imageVideo.PublishMessageActivity;
import com.fenvedor.hzd.activity.imageVideo.VideoPlayHttpActivity;
import com.fenvedor.hzd.bean.CommonResponseBean;
import com.fenvedor.hzd.bean.ResponseLoginInfo;
import com.fenvedor.hzd.bean.ResponseModuleConfigInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseVisitorLoginInfo;
import com.fenvedor.hzd.config.Constant;
import com.fenvedor.hzd.config.ConstantPath;
import com.fenvedor.hzd.config.ConstantUrl;
import com.fenvedor.hzd.config.HttpManager;
import com.fenvedor.hzd.config.NetWorkConfig;
import com.fenvedor.hzd.event.LogoutSuccessEvent;
import com.fenvedor.hzd.frame.base.BaseApplication;
import com.fenvedor.hzd.frame.mvp.BasePresenter;
import com.fenvedor.hzd.mvp.model.bean.ImageVideoBean;
import com.fenvedor.hzd.mvp.model.bean.ShareBean;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.AMapBusRouteRequest;
import com.fenvedor.hzd.mvp.model.bean.request.ReqStartShareTravelBean;
import com.fenvedor.hzd.mvp.model.bean.request.RequestDonateCoupon;
import com.fenvedor.hzd.mvp.model.bean.request.RequestVisitorLoginInfo;
import com.fenvedor.hzd.mvp.model.bean.response.AMapRouteResponse;
import com.fenvedor.hzd.mvp.model.bean.response.AMapTransit;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseAppVersion;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseBluetoothDevice;
import com.fenvedor.hzd.mvp.model.bean.response.ResponsePicBean;
import com.fenvedor.hzd.mvp.model.bean.web.NativeWebCouponBean;
import com.fenvedor.hzd.mvp.model.bean.web.NativeWebKeyBean;
import com.fenvedor.hzd.mvp.model.bean.web.NativeWebOrderPayBean;
import com.fenvedor.hzd.mvp.ui.activity.BaseWebActivity;
import com.fenvedor.hzd.mvp.ui.activity.MapSelectionActivity;
import com.fenvedor.hzd.mvp.ui.activity.TravelPlanningActivity;
import com.fenvedor.hzd.mvp.ui.dialog.SelectContactDialog;
import com.fenvedor.hzd.mvp.ui.widget.AlertDialogUtil;
import com.fenvedor.hzd.pay.bean.CITICPayParams;
import com.fenvedor.hzd.pay.bean.CMBPayRequestInfo;
import com.fenvedor.hzd.pay.bean.WechatPayRequestInfo;
import com.fenvedor.hzd.service.BleSuperManager;
import com.fenvedor.lib.update.config.UpdateConfiguration;
import com.fenvedor.lib.update.manager.DownloadManager;
import com.xw.repo.XEditText;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppNavigator;
import unnamed.PayCallback;
import unnamed.ButtonUtils;
import unnamed.KeyboardUtils;
import unnamed.TravelState;
import unnamed.ContactUtils;
import unnamed.ImageLoader2;
import unnamed.ToastUtils;
import unnamed.GlideImageEngine;
import unnamed.BlueToothUtil;
import unnamed.ActivityUtil;
import io.reactivex.disposables.Disposable;
import unnamed.ConnectDeviceUtil;
import unnamed.PermissionConstants;
import unnamed.MediaHelper;
import unnamed.PermissionManager;
import unnamed.CacheUtils;
import unnamed.ImageUtils;
import unnamed.HttpClient;
import com.fenvedor.hzd.mvp.model.BaseWebModel;
import unnamed.FuliConfigUtil;
import unnamed.BaseWebView;
import unnamed.LocationHolder;
import unnamed.UserSession;
import unnamed.PermissionCallback;
import unnamed.FileDownloadCallback;
import unnamed.StringRequest;
import com.fenvedor.hzd.utils.logUtil.KLog;
import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.PayStarter;
import unnamed.JPushAliasHelper;

public class BaseWebPresenter extends BasePresenter<BaseWebModel, BaseWebView> implements PayCallback {

    /**
     * Framework collaborators held as public fields. Among the methods here, only mApplication
     * (read by setPayMethods) and mErrorHandler (given to every ErrorHandleSubscriber and
     * permission helper) are used.
     */
    public AppManager mAppManager;
    public Application mApplication;
    public RxErrorHandler mErrorHandler;
    public ImageLoader2 mImageLoader;
    /**
     * Created lazily on the first call to handleIntentMyBle that finds GPS off, then reused, so
     * repeated calls never stack two location prompts.
     */
    public AlertDialogUtil gpsPermissionNotifyDialog;

    /**
     * postStartShareTravel clears the flag that matches the share mode ("real" clears
     * isShareTravel, "mock" clears isMockShareTravel) once the server returns a share id.
     */
    public boolean isShareTravel = false;
    public boolean isMockShareTravel = false;

    /**
     * Set only by postStartShareTravel: the share service base URL followed by the share id the
     * server just returned.
     */
    public String shareUrl;

    /**
     * Holds the contact dialog that is currently open, so inputContactInfo can fill it and
     * showSelectContactDialog can dismiss it before opening a new one.
     */
    public SelectContactDialog contactPopupWindow;
    public XEditText editContact;

    public BaseWebPresenter(BaseWebModel model, BaseWebView rootView) {
        super(model, rootView);
    }

    /**
     * 下载头像，裁剪为圆形后保存
     *
     * @param url
     * @param fileName
     */
    private void downLoadHeadImg(String url, String fileName) {
        // Saves the download into the head-image directory as fileName plus ".png". When fileName
        // is empty, the download is named just ".png", while the processed image goes to the
        // default head name instead.
        HttpClient.get(url).execute(new FileDownloadCallback(ConstantPath.getSaveHeadImgPath(), fileName + ".png") {
            @Override
            public void onSuccess(File file, Call call, Response response) {
                KLog.i(0, 11, TAG, new Object[]{"onResponse :下载头像的保存路径：" + file.getAbsolutePath()});
                // Decodes the downloaded file, scales it to 80x80 with filtering, then crops it to
                // a circle. When fileName is not empty, the result is written back under the same
                // directory and name as the download.
                Bitmap bitmap = ImageUtils.circleBitmap(Bitmap.createScaledBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()),
                        80, 80, true));
                String savePath = TextUtils.isEmpty(fileName)
                        ? ImageUtils.saveBitmapFile(bitmap, ConstantPath.getSaveHeadImgPath(), Constant.DEFAULT_HEAD_NAME).getAbsolutePath()
                        : ImageUtils.saveBitmapFile(bitmap, ConstantPath.getSaveHeadImgPath(), fileName + ".png").getAbsolutePath();
                KLog.i(0, 11, TAG, new Object[]{"onResponse :保存头像的保存路径：" + savePath});
            }
        });
    }

    /**
     * 发起位置共享 测试 真实 共享
     *
     * @param shareJourney
     * @param shareMode
     */
    private void postStartShareTravel(String shareJourney, String shareMode) {
        // The loading indicator is hidden again on onError, on a non-success code and on success.
        // An empty response body leaves it as it is.
        mRootView.showLoading();
        ReqStartShareTravelBean reqStartShareTravelBean = new ReqStartShareTravelBean();
        reqStartShareTravelBean.setApp_name("ars-bus-service");
        reqStartShareTravelBean.setShare_user_id(UserSession.getUserIdStr());
        reqStartShareTravelBean.setShare_journey(shareJourney);
        // The request body is the bean serialized with fastjson; the local name says headers, but
        // it is the JSON payload passed to upJson.
        String jsonHeaders = JSON.toJSONString(reqStartShareTravelBean);
        KLog.i(TAG, new Object[]{jsonHeaders});
        KLog.i(TAG, new Object[]{"share_id:" + TravelState.INSTANCE.getShareId()});
        // Tagging the request with this presenter links it to this instance in HttpClient, which
        // can use the tag to cancel it.
        HttpClient.post(ConstantUrl.getCommitStartShareTravelURL())
                .tag(this)
                .headers(HttpManager.getHeaders())
                .upJson(jsonHeaders)
                .execute(new StringRequest() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        mRootView.hideLoading();
                    }

                    @Override
                    public void parseNetworkFail(Call call, IOException e) {
                        super.parseNetworkFail(call, e);
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        KLog.i(0, 11, TAG, new Object[]{"s:" + s});
                        if (!TextUtils.isEmpty(s)) {
                            CommonResponseBean commonResponseBean = mGson.fromJson(s, CommonResponseBean.class);
                            // Only the project's success code counts. Any other code shows the
                            // server's msg and launches nothing.
                            if (commonResponseBean.getCode() == NetWorkConfig.RESPONSE_SUCCESS_CODE) {
                                //保存行程SharedId
                                TravelState.INSTANCE.setShareId(commonResponseBean.getData());
                                KLog.i(0, 11, TAG, new Object[]{"share_id:" + TravelState.INSTANCE.getShareId()});
                                mRootView.hideLoading();
                                // shareMode picks which pending flag to reset. Any value other
                                // than "real" or "mock" resets neither, but the share dialog still
                                // opens.
                                if ("real".equals(shareMode)) {
                                    isShareTravel = false;
                                } else if ("mock".equals(shareMode)) {
                                    isMockShareTravel = false;
                                }
                                shareUrl = NetWorkConfig.SHARE_SERVICE_URL + TravelState.INSTANCE.getShareId();
                                // The share sheet gets the raw journey JSON, the mode, the type
                                // "travel", a fixed title and content, and the shareUrl built just
                                // above.
                                Intent intent = new Intent(mRootView.getContext(), ShareDialogActivity.class);
                                ShareBean bean = new ShareBean();
                                bean.setJsonData(shareJourney);
                                bean.setModel(shareMode);
                                bean.setType("travel");
                                bean.setTitle("我正在使用Acme行程分享");
                                bean.setContent("点击可查看行程动态");
                                bean.setUrl(shareUrl);
                                intent.putExtra(ShareBean.INTENT_BEAN_NAME, bean);
                                mRootView.launchActivity(intent);
                            } else {
                                mRootView.hideLoading();
                                mRootView.showMessage(commonResponseBean.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * 向H5传递事件和参数的方法
     *
     * @param functionName
     * @param params
     * @param toJson
     */
    public void androidToH5Function(final String functionName, final Object params, final Boolean toJson) {
        // WebView methods must be called on the UI thread. Posting to the main looper lets this be
        // called from Rx and AMap callbacks on any thread. The JavaScript therefore runs later,
        // not before this method returns.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // An empty function name sends nothing to the page.
                if (!TextUtils.isEmpty(functionName)) {
                    String callbackParam = "";
                    // With toJson true, the params are serialized with Gson (building mGson if it
                    // is still null). Otherwise toString() is used, which suits callers that
                    // already pass a JSON string. Null params give an empty argument.
                    if (params != null) {
                        if (toJson == true) {
                            if (mGson == null) {
                                mGson = buildGson();
                            }
                            callbackParam = mGson.toJson(params);
                        } else {
                            callbackParam =   params.toString();
                        }
                    }
                    // Default script with no argument. It is kept when there is no web view or the
                    // serialized parameter is empty. An empty map with toJson still becomes "{}",
                    // so it is passed as an argument.
                    String url = "javascript:" + functionName + "()";
                    if (null != mRootView.getWebView()) {
                        if (TextUtils.isEmpty(callbackParam)) {
                            url = "javascript:" + functionName + "()";
                        } else {
                            // 参数放在单引号字符串里，需转义以免破坏脚本
                            String escapedParam = callbackParam.replace("\\", "\\\\").replace("'", "\\'")
                                    .replace("\n", "\\n").replace("\r", "\\r");
                            // For example, functionName setShopDistance with a map {id=7}
                            // serialized as {"id":"7"} gives
                            // javascript:setShopDistance('{"id":"7"}'), so the page receives a
                            // single string argument it must parse itself.
                            url = "javascript:" + functionName + "('" + escapedParam + "')";
                        }
                        KLog.e(0, 11, "文件js:" + url);
                        // evaluateJavascript exists from API 19 (KITKAT), and its return value is
                        // ignored here. Older devices fall back to loadUrl with the same
                        // javascript: URL.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            mRootView.getWebView().evaluateJavascript(url, new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {

                                }
                            });
                        } else {
                            mRootView.getWebView().loadUrl(url);
                        }
                    }
                }
            }
        });
    }

    /**
     * APP检查版本更新
     */
    public void appVersionCheck() {
        // The first argument is the fixed platform code 2. The local version name and code come
        // from the package info so the server can compare them.
        mModel.appVersionCheck(2,
                ActivityUtil.getVersionName(mRootView.getContext()),
                ActivityUtil.getVersionCode(mRootView.getContext())).subscribe(new ErrorHandleSubscriber<HttpResult<ResponseAppVersion>>(mErrorHandler) {
            @Override
            public void onSubscribe(@NotNull Disposable d) {
                addDispose(d);
            }

            @Override
            public void onNext(HttpResult<ResponseAppVersion> result) {
                // Only a result code of 0 with non-null data is acted on. Other codes and other
                // status values are silently ignored.
                if (result.getCode() == 0) {
                    ResponseAppVersion data = result.getData();
                    if (data != null) {
                        //200 表示当前版是最新版本 201表示存在可用的更新 -1表示强制更新
                        switch (data.getStatus()) {
                            case 200:
                                mRootView.showMessage("已经是最新版本~");
                                break;
                            case 201:
                            case -1:
                                handleAppUpdate(data);
                                break;
                        }
                    }
                }
            }
        });
    }

    /**
     * Hands the APK URL and version details from the server to the update library's
     * DownloadManager, which starts downloading straight away. A status of -1 turns on forced
     * upgrade, while 201 leaves the update optional.
     */
    private void handleAppUpdate(ResponseAppVersion data) {
        UpdateConfiguration configuration = new UpdateConfiguration()
                .setEnableLog(true) // 是否打印日志
                .setJumpInstallPage(true) // 安装App时，是否跳到安装界面
                .setShowNotification(true) // 是否显示下载进度的通知(默认显示)
                .setShowBgdToast(false) // 后台更新时，是否提示Toast
                .setUsePlatform(false)
                .setForcedUpgrade(data.getStatus() == -1); // 强制更新
        DownloadManager manager = DownloadManager.getInstance(mRootView.getContext());
        // The downloaded package is always stored under the same fixed file name, whatever version
        // the server returns.
        manager.setApkName("acme-app.apk")
                .setApkUrl(data.getUrl())
                .setSmallIcon(R.drawable.ic_apk_update)
                .setShowNewerToast(false)
                .setConfiguration(configuration)
                .setApkVersionCode(data.getAppCode())
                .setApkVersionName(data.getVerName())
                .setApkDescription(data.getUpdateDesc())
                .download();
    }

    /**
     * 分享
     *
     * @param json
     */
    public void showShareDialog(String json) {
        // The page's JSON is passed through unparsed in shareWebContent, so ShareDialogActivity
        // decides how to read it.
        Intent intent = new Intent(mRootView.getContext(), ShareDialogActivity.class);
        ShareBean shareBean = new ShareBean();
        shareBean.setShareWebContent(json);
        intent.putExtra(ShareBean.INTENT_BEAN_NAME, shareBean);
        mRootView.launchActivity(intent);
    }

    /**
     * 计算公交路线实时信息
     */
    public void calculateBusRouteAsyn(String json) {
        // Asks the AMap web route service for transit routes from the last stored location to the
        // shop in the JSON. It then pushes a capped fare to the page as setShopBusCoupon and
        // passes the route to the view.
        NativeWebKeyBean shopName = mGson.fromJson(json, NativeWebKeyBean.class);
        // The origin city and coordinates come from LocationHolder. They are as fresh as whatever
        // last wrote locationParams, and lat and lng are strings.
        String cityCode = LocationHolder.locationParams.getCityCode();
        String city = LocationHolder.locationParams.getCityName();
        String lat = LocationHolder.locationParams.getLat();
        String lng = LocationHolder.locationParams.getLng();
        AMapBusRouteRequest request = new AMapBusRouteRequest();
        request.setKey(Constant.AMAP_API_KEY);
        request.setCityd(cityCode);
        request.setCity(city);
        // The query date is today in the device clock, formatted like 2024-05-01, with the time
        // fixed at noon, so results do not reflect the current time of day.
        request.setDate(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()));
        request.setTime("12:00");
        // Coordinates are sent as "lng,lat", longitude first, for both origin and destination.
        request.setOrigin(lng + "," + lat);
        request.setDestination(shopName.getLng() + "," + shopName.getLat());
        request.setStrategy(1);
        request.setExtensions("all");
        mModel.calculateBusRouteAsyn(request).subscribe(new ErrorHandleSubscriber<AMapRouteResponse>(mErrorHandler) {
            @Override
            public void onSubscribe(@NotNull Disposable d) {
                addDispose(d);
            }

            @Override
            public void onNext(AMapRouteResponse aMapRouteResponse) {
                // Only status 1 is handled. Any other status neither reaches the page nor calls
                // onBusRouteResult.
                if (aMapRouteResponse.getStatus() == 1) {
                    List<AMapTransit> transits = aMapRouteResponse.getRoute().getTransits();
                    if (transits != null && transits.size() > 0) {
                        float money = 0.0f;
                        // Takes the first transit whose cost is positive. If none is positive,
                        // money ends as the cost of the last transit. For example, costs [0, 3.5,
                        // 4] give 3.5.
                        for (AMapTransit transit : transits) {
                            money = transit.getCost();
                            if (money > 0) {
                                break;
                            }
                        }
                        // The fare is capped at 2. Continuing the example, 3.5 becomes 2 and the
                        // page receives money "2.0", while a cost of 1.5 passes through unchanged.
                        money = money > 2 ? 2 : money;
                        Map<String, String> map = new HashMap<>();
                        map.put("id", shopName.getId());
                        map.put("money", String.valueOf(money));
                        androidToH5Function("setShopBusCoupon", map, true);
                    }
                    // The view gets the route whenever the status is 1, even when no transit was
                    // found and nothing went to the page.
                    mRootView.onBusRouteResult(aMapRouteResponse.getRoute());
                }
            }
        });
    }

    /**
     * 获取公交地铁步行规划距离
     */
    public void getTravelRouteInfo(String json) {
        // Works out the travel option for one shop and reports it to the page through
        // setShopDistance as id, type, distance and duration. A bus search is always started. A
        // walk search is started at once only when the straight-line distance is under 500 m. The
        // callbacks then pick a winner once the answers they wait for have arrived.
        NativeWebKeyBean shopName = mGson.fromJson(json, NativeWebKeyBean.class);
        RouteSearch mRouteSearch = new RouteSearch(mRootView.getContext());
        String cityCode = LocationHolder.locationParams.getCityCode();
        String lat = LocationHolder.locationParams.getLat();
        String lng = LocationHolder.locationParams.getLng();

        // The stored lat and lng must be parseable doubles. Double.parseDouble throws on null or
        // non-numeric text, before any result reaches the page.
        LatLonPoint fromPoint = new LatLonPoint(Double.parseDouble(lat), Double.parseDouble(lng));
        final Map<String, String> map = new HashMap<>();
        // A shop at 0,0 is treated as having no coordinates. The page gets type 0 with zero
        // distance and duration, and no search is started.
        if (shopName.getLat() == 0 && shopName.getLng() == 0) {
            map.put("id", shopName.getId());
            map.put("type", "0");
            map.put("distance", "0");
            map.put("duration", "0");
            androidToH5Function("setShopDistance", map, true);
            return;
        }
        LatLonPoint toPoint = new LatLonPoint(shopName.getLat(), shopName.getLng());

        // The straight-line distance in metres, from AMapUtils. It decides both whether a walk
        // search is started up front and how the bus callback reports.
        float distance = AMapUtils.calculateLineDistance(new LatLng(Double.parseDouble(lat), Double.parseDouble(lng)),
                new LatLng(shopName.getLat(), shopName.getLng()));
        // 公交线路距离
        final float[] dis1 = {0};
        final long[] cur = {0};

        // 步行线路距离
        final float[] dis2 = {0};
        final long[] cur2 = {0};
        // Whether this call's bus and walk answers are in; each call keeps its own.
        final boolean[] busDone = {false};
        final boolean[] walkDone = {false};
        RouteSearch.FromAndTo routeParams = new RouteSearch.FromAndTo(fromPoint, toPoint);
        // The listener belongs to this call's own RouteSearch instance, so its callbacks only see
        // this call's arrays and map. The map is filled and sent more than once if both branches
        // report.
        mRouteSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
            @Override
            public void onBusRouteSearched(BusRouteResult result, int id) {
                busDone[0] = true;
                // 1000 is the code the handlers treat as success. Any other code is only logged,
                // and that search reports nothing to the page.
                if (id == 1000) {
                    List<BusPath> busPaths = result.getPaths();
                    if (busPaths != null && busPaths.size() > 0) {
                        // Only the first bus path is used, with its distance in metres and
                        // duration in seconds.
                        BusPath busPath = busPaths.get(0);
                        dis1[0] = busPath.getDistance();
                        cur[0] = busPath.getDuration();
                        // For shops closer than 500 m, the bus result waits for the walk result.
                        // If walking has already answered with non-zero values, the faster option
                        // is chosen here. Otherwise onWalkRouteSearched reports later, because
                        // busDone is already set.
                        if (distance < 500.0F) {
                            if (walkDone[0]) {
                                if (dis2[0] != 0 && cur2[0] != 0) {
                                    map.put("id", shopName.getId());
                                    // Bus wins only when it is strictly faster and non-zero. For
                                    // example, bus 600 s against walk 900 s gives type 1 with the
                                    // bus figures, and a tie gives type 2 with the walk figures.
                                    if (cur[0] < cur2[0] && cur[0] != 0) {
                                        map.put("type", String.valueOf(1));
                                        map.put("distance", String.valueOf(dis1[0]));
                                        map.put("duration", String.valueOf(cur[0]));
                                    } else {
                                        map.put("type", String.valueOf(2));
                                        map.put("distance", String.valueOf(dis2[0]));
                                        map.put("duration", String.valueOf(cur2[0]));
                                    }
                                    androidToH5Function("setShopDistance", map, true);
                                }
                            }
                        } else {
                            // From 500 m upward no walk search was started, so the first bus path
                            // is reported at once as type 1.
                            map.put("id", shopName.getId());
                            map.put("type", String.valueOf(1));
                            map.put("distance", String.valueOf(dis1[0]));
                            map.put("duration", String.valueOf(cur[0]));
                            androidToH5Function("setShopDistance", map, true);
                        }
                    } else {
                        /**步行线路规划*/
                        if (distance >= 500.0F || walkDone[0]) {
                            KLog.i(0, 11, TAG, new Object[]{"没有公交规划方案，发起步行规划"});
                            RouteSearch.FromAndTo walkRouteParams = new RouteSearch.FromAndTo(fromPoint, toPoint);
                            RouteSearch.WalkRouteQuery walkRouteQuery = new RouteSearch.WalkRouteQuery(walkRouteParams);
                            mRouteSearch.calculateWalkRouteAsyn(walkRouteQuery);
                        }
                    }
                } else {
                    KLog.e(0, 11, "公交线路规划出错： " + id);
                }
            }

            @Override
            public void onWalkRouteSearched(WalkRouteResult result, int id) {
                // Marks the walk answer as received before the result code is checked, so a failed
                // walk search still counts as done for the bus callback.
                walkDone[0] = true;
                if (id == 1000) {
                    List<WalkPath> walkPaths = result.getPaths();
                    if (walkPaths != null && walkPaths.size() > 0) {
                        WalkPath walkPath = walkPaths.get(0);
                        dis2[0] = walkPath.getDistance();
                        cur2[0] = walkPath.getDuration();
                    } else {
                        // An empty walk answer is stored as zero distance and duration, which the
                        // comparison below then treats as no walk data.
                        dis2[0] = 0;
                        cur2[0] = 0;
                    }
                    // Reports only once the bus answer is in. If the bus answer comes later,
                    // onBusRouteSearched does the comparison instead.
                    if (busDone[0]) {
                        map.put("id", shopName.getId());
                        // Zero bus distance and duration means the bus search found no path, so
                        // walking is reported as type 2 with whatever walk figures were stored.
                        if (dis1[0] == 0 && cur[0] == 0) {
                            map.put("type", String.valueOf(2));
                            map.put("distance", String.valueOf(dis2[0]));
                            map.put("duration", String.valueOf(cur2[0]));
                        } else {
                            if (cur[0] < cur2[0] && cur[0] != 0) {
                                map.put("type", String.valueOf(1));
                                map.put("distance", String.valueOf(dis1[0]));
                                map.put("duration", String.valueOf(cur[0]));
                            } else {
                                map.put("type", String.valueOf(2));
                                map.put("distance", String.valueOf(dis2[0]));
                                map.put("duration", String.valueOf(cur2[0]));
                            }
                        }
                        androidToH5Function("setShopDistance", map, true);
                    }
                } else {
                    KLog.e(0, 11, "步行线路规划出错： " + id);
                }
            }

            @Override
            public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {

            }

            @Override
            public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

            }
        });
        // The bus query is sent first, with mode 0, the origin city code and night-bus flag 0.
        // Both searches are asynchronous, so either callback may fire first.
        RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(routeParams, 0, cityCode, 0);
        mRouteSearch.calculateBusRouteAsyn(query);

        // Under 500 m, walking is searched in parallel so the two durations can be compared.
        if (distance < 500.0F) {
            RouteSearch.FromAndTo walkRouteParams = new RouteSearch.FromAndTo(fromPoint, toPoint);
            RouteSearch.WalkRouteQuery walkRouteQuery = new RouteSearch.WalkRouteQuery(walkRouteParams);
            mRouteSearch.calculateWalkRouteAsyn(walkRouteQuery);
        }

    }

    /**
     * HTML5图片、视频预览
     *
     * @param json
     */
    public void gotoPlayPicVideo(final String json) {
        // An empty JSON string does nothing. Otherwise storage permission is requested first, and
        // the viewer only opens after it is granted. A denial is ignored.
        if (!TextUtils.isEmpty(json)) {
            BlueToothUtil.externalStorage(new BlueToothUtil.LocationPermissionCallback() {
                @Override
                public void onRequestPermissionSuccess() {
                    ImageVideoBean imageVideoBean = mGson.fromJson(json, ImageVideoBean.class);
                    String type = imageVideoBean.getType();
                    String position = imageVideoBean.getShowIndex();
                    // Type "0" opens the image pager at showIndex, which must be a decimal integer
                    // string because it goes through Integer.valueOf. The image list must be an
                    // ArrayList for the cast.
                    if ("0".equals(type)) {
                        Intent intent = new Intent(mRootView.getContext(), PlusImageActivity.class);
                        intent.putStringArrayListExtra("img_list", (ArrayList<String>) imageVideoBean.getIamgeUrls());
                        intent.putExtra("position", Integer.valueOf(position));
                        intent.putExtra("can_save", true);
                        mRootView.launchActivity(intent);
                    } else if ("1".equals(type)) {
                        Intent intent = new Intent(mRootView.getContext(), VideoPlayHttpActivity.class);
                        String videoUrl = imageVideoBean.getVideoUrls().get(0);
                        intent.putExtra("video_path", videoUrl);
                        intent.putExtra("can_save", true);
                        mRootView.launchActivity(intent);
                    }
                }

                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

                }
            }, mRootView.getRxPermissions(), mErrorHandler);
        }
    }

    /**
     * 跳转地图选点
     *
     * @param json
     */
    public void intentMapSelectionActivity(String json) {
        NativeWebKeyBean keyBean = mGson.fromJson(json, NativeWebKeyBean.class);
        Intent intent = new Intent(mRootView.getContext(), MapSelectionActivity.class);
        intent.putExtra("key_map_selected_city_code", keyBean.getCityCode());
        intent.putExtra("key_map_selected_city_name", keyBean.getCity());
        intent.putExtra("key_map_selected_location_lat", keyBean.getLat());
        intent.putExtra("key_map_selected_location_lng", keyBean.getLng());
        // 20021 is the request code this screen's result handling must match to receive the picked
        // location.
        mRootView.launchActivityForResult(intent, 20021);
    }

    /**
     * 跳转行程规划
     *
     * @param json
     */
    public void intentTravelPlanningActivity(String json) {
        NativeWebKeyBean keyBean = mGson.fromJson(json, NativeWebKeyBean.class);
        Intent intent = new Intent(mRootView.getContext(), TravelPlanningActivity.class);
        AMapBusRouteRequest request = new AMapBusRouteRequest();
        // Only the destination fields (name, "lng,lat", city code and address) are filled. The
        // planning screen is left to supply the origin.
        request.setEndName(keyBean.getName());
        request.setDestination(keyBean.getLng() + "," + keyBean.getLat());
        request.setEndCityCode(keyBean.getCityCode());
        request.setAddress(keyBean.getAddress());
        intent.putExtra("intent_bus_route_request_data", request);
        mRootView.launchActivity(intent);
    }

    /**
     * 登录
     *
     * @param json
     */
    public void handleWebIntentLogin(String json) {
        NativeWebKeyBean intentWebUrl = mGson.fromJson(json, NativeWebKeyBean.class);
        // The URL from the JSON is passed to the login screen, which is expected to return to it
        // after login.
        AppNavigator.intentLoginActivity(mRootView.getContext(), intentWebUrl.getUrl());
    }

    /**
     * 获取我绑定的手环
     */
    public void getMyUpware() {
        String userId = UserSession.getUserIdStr();
        KLog.i(0, 11, TAG, new Object[]{"获取我的手环列表userId:" + userId});
        mModel.getMyWristbandList(userId).subscribe(new ErrorHandleSubscriber<HttpResult<List<ResponseBluetoothDevice>>>(mErrorHandler) {
            @Override
            public void onSubscribe(@NotNull Disposable d) {
                addDispose(d);
            }

            @Override
            public void onNext(@NotNull HttpResult<List<ResponseBluetoothDevice>> listQtWebResult) {
                // The page is told only whether at least one wristband is bound: data "1" when the
                // list is non-empty, and "" when it is empty or null. Non-success codes send
                // nothing.
                if (listQtWebResult.getCode() == HttpResult.RESPONSE_SUCCESS_CODE) {
                    KLog.i(0, 11, TAG, new Object[]{"response:" + listQtWebResult.toString()});
                    Map<String, String> map = new HashMap<>();
                    if (listQtWebResult.getData() != null) {
                        if (listQtWebResult.getData().size() > 0) {
                            map.put("data", "1");
                        } else {
                            map.put("data", "");
                        }
                    } else {
                        map.put("data", "");
                    }
                    androidToH5Function("setEquipmentConnect", map, true);
                }
            }
        });
    }

    /**
     * 商家评论 选择的照片
     *
     * @param json
     */
    public void commentSelectPhoto(String json) {

        KLog.i(0, 11, TAG, new Object[]{"商家评论选择照片:" + json});
        try {
            // Expects JSON like {"limit":"3"}. Without a limit key nothing happens, and malformed
            // JSON shows a toast.
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.has("limit")) {
                String limit = jsonObject.getString("limit");
                if (Integer.parseInt(limit) > 0) {
                    // Request code 189 makes postUserAvatar send the uploaded URLs back through
                    // setNativeImages as a comma-separated list.
                    pictureSelect(Integer.parseInt(limit), 189);
                } else {
                    Toast.makeText(mRootView.getContext(), "无效的参数", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (JSONException e) {
            Toast.makeText(mRootView.getContext(), "无效的url", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 进HTML5 页面
     *
     * @param key
     */
    public void intentWebView(String key) {
        // Opens the URL in a new web activity and then closes this one, so Back does not return to
        // the current page.
        NativeWebKeyBean bean = mGson.fromJson(key, NativeWebKeyBean.class);
        AppNavigator.intentWebActivity(mRootView.getContext(), bean.getUrl());
        mRootView.killMyself();
    }

    /**
     * 跳转浏览器
     *
     * @param json
     */
    public void jumpToOutBrowser(String json) {
        NativeWebKeyBean intentWebUrl = mGson.fromJson(json, NativeWebKeyBean.class);
        openBrowser(intentWebUrl.getUrl());
    }

    /**
     * Sends the gift request built by the contact dialog. On success the page is told to reload
     * itself through nativeReinitH5Page, called with no argument. Other codes show a failure
     * message.
     */
    private void donateCoupon(RequestDonateCoupon requestDonateCoupon) {
        mRootView.showLoading();
        mModel.donateCoupon(requestDonateCoupon).subscribe(new ErrorHandleSubscriber<HttpResult<Object>>(mErrorHandler) {
            @Override
            public void onSubscribe(@NotNull Disposable d) {
                addDispose(d);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                mRootView.hideLoading();
            }

            @Override
            public void onNext(HttpResult<Object> couponBeanHttpResult) {
                mRootView.hideLoading();
                if (couponBeanHttpResult.getCode() == HttpResult.RESPONSE_SUCCESS_CODE) {
                    androidToH5Function("nativeReinitH5Page", null, false);
                } else {
                    mRootView.showMessage("乘车券赠送失败！");
                }
            }
        });
    }

    /**
     * 跳转第三方App
     *
     * @param json
     */
    public void intentWebOutApp(String json) {
        // parse is declared outside the try so the catch can look at the scheme of a URL that
        // failed to launch.
        Uri parse = null;
        try {
            NativeWebKeyBean intentWebUrl = mGson.fromJson(json, NativeWebKeyBean.class);
            parse = Uri.parse(intentWebUrl.getUrl());
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    parse);
            // FLAG_ACTIVITY_NEW_TASK lets the target app start in its own task. A missing handler
            // surfaces as the exception caught below.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            mRootView.launchActivity(intent);

        } catch (Exception e) {
            // One particular URL scheme gets a download prompt for its app. Every other failure,
            // including bad JSON, shows a generic not-installed toast.
            if (parse != null && parse.getScheme() != null && "cmblife".equals(parse.getScheme())) {
                showUnInstallAppDialog("需要安装招商银行掌上生活,是否前往下载?");
            } else {
                ToastUtils.showToast(mRootView.getContext(), "您所打开的第三方App未安装！");
            }
        }
    }

    /**
     * 提示应用未安装，可前往下载
     *
     * @param message
     */
    public void showUnInstallAppDialog(String message) {
        // Left button just closes the popup. Right button opens a fixed APK download link in a
        // browser and then closes it.
        CommonPopupWindow popupWindow = new CommonPopupWindow(mRootView.getContext());
        popupWindow.setContentText(message);
        popupWindow.setLeftClickListener(v -> {
            popupWindow.dismiss();
        });
        popupWindow.setRightClickListener(v -> {
            openBrowser("https://download.cc.cmbimg.com/client/cmblife_website.apk");
            popupWindow.dismiss();
        });
        popupWindow.showPopupWindow();
    }

    /**
     * Launches a chooser only when at least one activity can handle ACTION_VIEW for the URI.
     * Otherwise the call does nothing and shows no message.
     */
    public void openBrowser(String downloadUrl) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(downloadUrl));
        if (intent.resolveActivity(mRootView.getContext().getPackageManager()) != null) {
            intent.resolveActivity(mRootView.getContext().getPackageManager());
            mRootView.launchActivity(Intent.createChooser(intent, "请选择浏览器"));
        }
    }

    /**
     * 游客登录
     */
    public void loginVisitor() {
        // Signs in as a guest using the device type, brand, model and app UUID. On success it
        // replaces the stored user with the visitor and closes the screen.
        mRootView.showLoading();
        RequestVisitorLoginInfo bigDecimalWeightsRequest = new RequestVisitorLoginInfo();
        bigDecimalWeightsRequest.setDeviceType(Constant.APP_DEVICE_TYPE);
        bigDecimalWeightsRequest.setDeviceBrand(ContactUtils.getDeviceBrand());
        bigDecimalWeightsRequest.setDeviceDesc(ContactUtils.getSystemModel());
        bigDecimalWeightsRequest.setImei(ActivityUtil.getUUID(mRootView.getContext()));
        mModel.loginVisitor(bigDecimalWeightsRequest).subscribe(new ErrorHandleSubscriber<HttpResult<ResponseVisitorLoginInfo>>(mErrorHandler) {
            @Override
            public void onSubscribe(@NotNull Disposable d) {
                addDispose(d);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                mRootView.hideLoading();
            }

            @Override
            public void onNext(HttpResult<ResponseVisitorLoginInfo> response) {
                mRootView.hideLoading();
                // Non-success codes and null data do nothing beyond hiding the loading indicator.
                if (response.getCode() == HttpResult.RESPONSE_SUCCESS_CODE) {
                    ResponseVisitorLoginInfo data = response.getData();
                    if (data != null) {
                        // The local UUID is stored on the visitor data before it is saved, so the
                        // page also receives it in setUserInfo.
                        data.setAppUUID(ActivityUtil.getUUID(mRootView.getContext()));
                        // The order matters: the previous IM session is logged out and the stored
                        // user cleared before the visitor is saved. The push alias is then set to
                        // the new user id, and only afterwards is the page told.
                        JXImManager.Login.getInstance().logout();
                        UserSession.clearUserBean(mRootView.getContext());
                        UserSession.setVisitorUserBean(mRootView.getContext(), data);
                        UserSession.setUserId(mRootView.getContext(), data.getUserId());
                        JPushAliasHelper.getInstance(mRootView.getContext()).setAlias(data.getUserId()).onAliasSetAction();
                        androidToH5Function("setUserInfo", mGson.toJson(data), false);
                        //断开连接设备
                        BleSuperManager.disBle();
                        ConnectDeviceUtil.deleteUpbleDeviceData();
                        ConnectDeviceUtil.deleteConnectDeviceData();
                        // Other screens listening for LogoutSuccessEvent react before this screen
                        // closes itself.
                        EventBus.getDefault().post(new LogoutSuccessEvent());
                        mRootView.killMyself();
                    }
                }
            }
        });
    }

    /**
     * 手动拨打电话
     */
    public void showCallPhoneDialog(String json) {
        // The JSON is parsed for the phone number only when the user confirms, so cancelling never
        // touches it.
        AlertDialogUtil dialogUtil = new AlertDialogUtil(mRootView.getContext()).builder();
        dialogUtil.setGone()
                .setTitle(mRootView.getContext().getResources().getString(R.string.gt_app_name))
                .setCancelable(true)
                .setMsg("是否拨打服务热线？")
                .setPositiveButton(mRootView.getContext().getResources().getString(R.string.gt_sure), v -> {
                    if (dialogUtil.isShowing()) {
                        dialogUtil.dismiss();
                    }
                    NativeWebKeyBean bean = mGson.fromJson(json, NativeWebKeyBean.class);
                    mRootView.launchActivity(KeyboardUtils.callPhoneIntent(bean.getTel()));
                })
                .setNegativeButton(mRootView.getContext().getResources().getString(R.string.gt_cancel), v -> {
                    if (dialogUtil.isShowing()) {
                        dialogUtil.dismiss();
                    }
                })
                .show();
    }

    /**
     * 显示选择联系人弹窗
     */
    public void showSelectContactDialog(String json) {
        // Only one contact dialog is kept. An open one is dismissed before the field is replaced.
        if (contactPopupWindow != null && contactPopupWindow.isShowing()) {
            contactPopupWindow.dismiss();
        }
        NativeWebCouponBean bean = mGson.fromJson(json, NativeWebCouponBean.class);
        contactPopupWindow = new SelectContactDialog(mRootView.getContext());
        contactPopupWindow.setButtonClickListener(new SelectContactDialog.ButtonClickListener() {
            @Override
            public void onLeftClick() {
                contactPopupWindow.dismiss();
            }

            @Override
            public void onRightClick(@NotNull RequestDonateCoupon requestDonateCoupon) {
                // The coupon instance id comes from the page JSON captured when the dialog opened,
                // and is added to the request the dialog built before donateCoupon sends it.
                requestDonateCoupon.setCouponInstanceId(bean.getCouponInstanceId());
                donateCoupon(requestDonateCoupon);
            }
        });
        contactPopupWindow.showPopupWindow();
    }

    /**
     * 输入联系人信息
     *
     * @param text
     */
    public void inputContactInfo(String text) {
        // Does nothing when no contact dialog has been created yet.
        if (contactPopupWindow != null) {
            contactPopupWindow.setContentText(text);
        }
    }

    /**
     * Opens the camera only (images) with the given crop ratio. Package-private so
     * PhotoSourceItemClickListener can call it. The result comes back to the activity under
     * requestCode.
     */
    final void imageCapture(int maxSelectNum, int requestCode, boolean isCrop, int aspectX, int aspectY) {
        PictureSelector.create((Activity) mRootView.getContext())
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_white_style)
                .loadImageEngine(GlideImageEngine.createGlideEngine())
                .maxSelectNum(maxSelectNum)
                .minSelectNum(0)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(false)
                .isCamera(true)
                .enableCrop(isCrop)
                .compress(true)
                .compressQuality(100)
                .glideOverride(160, 160)
                .withAspectRatio(aspectX, aspectY)
                .isGif(true)
                .openClickSound(false)
                .previewEggs(true)
                .cutOutQuality(100)
                .minimumCompressSize(100)
                .rotateEnabled(false)
                .forResult(requestCode);
    }

    /**
     * Opens the gallery for images only. It uses single mode when maxSelectNum is 1 and multiple
     * mode otherwise, outputs PNG in portrait, and returns even with no selection because of
     * isReturnEmpty.
     */
    final void selectPhoto(int maxSelectNum, int requestCode, boolean isCrop, int aspectX, int aspectY) {
        PictureSelector.create((Activity) mRootView.getContext())
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideImageEngine.createGlideEngine())
                .theme(R.style.picture_white_style)
                .isWeChatStyle(true)
                .isWithVideoImage(false)
                .maxSelectNum(maxSelectNum)
                .minSelectNum(0)
                .selectionMode(maxSelectNum == 1 ? PictureConfig.SINGLE : PictureConfig.MULTIPLE)
                .previewImage(true)
                .imageSpanCount(3)
                .previewVideo(true)
                .enablePreviewAudio(true)
                .isCamera(true)
                .enableCrop(isCrop)
                .compress(true)
                .compressQuality(100)
                .withAspectRatio(aspectX, aspectY)
                .isGif(true)
                .openClickSound(false)
                .cutOutQuality(100)
                .minimumCompressSize(100)
                .isReturnEmpty(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .isSingleDirectReturn(false)
                .rotateEnabled(false)
                .isZoomAnim(true)
                .imageFormat(PictureMimeType.ofPNG())
                .forResult(requestCode);
    }

    /**
     * Default selection with no crop and a 1:1 ratio.
     */
    public void pictureSelect(int maxSelectNum, int requestCode) {
        pictureSelect(maxSelectNum, requestCode, false, 1, 1);
    }

    /**
     * The camera permission request comes first. Only on success does
     * PhotoSourcePermissionListener show the camera-or-gallery menu with these parameters. A
     * denial shows nothing.
     */
    public void pictureSelect(int maxSelectNum, int requestCode, boolean isCrop, int aspectX, int aspectY) {
        BlueToothUtil.launchCamera(new PhotoSourcePermissionListener(this, maxSelectNum, requestCode, isCrop, aspectX, aspectY), mRootView.getRxPermissions(), mErrorHandler);
    }

    /**
     * Reads the picker result, turns each image into a JPEG data URI and uploads them all in one
     * request. requestCode then decides which page function gets the returned URLs.
     */
    public void postUserAvatar(Intent data, int requestCode) {
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        ArrayList<String> paths = new ArrayList<>();
        for (LocalMedia file : selectList) {
            KLog.i(0, 11, TAG, new Object[]{"是否压缩:" + file.isCompressed()});
            KLog.i(0, 11, TAG, new Object[]{"压缩:" + file.getCompressPath()});
            KLog.i(0, 11, TAG, new Object[]{"原图:" + file.getPath()});
            KLog.i(0, 11, TAG, new Object[]{"是否裁剪:" + file.isCut()});
            KLog.i(0, 11, TAG, new Object[]{"裁剪:" + file.getCutPath()});
            KLog.i(0, 11, TAG, new Object[]{"是否开启原图:" + file.isOriginal()});
            KLog.i(0, 11, TAG, new Object[]{"原图路径:" + file.getOriginalPath()});
            KLog.i(0, 11, TAG, new Object[]{"Android Q 特有Path:" + file.getAndroidQToPath()});
            String path = "";
            // On Android Q the sandboxed copy path is used. Earlier versions prefer the compressed
            // file and fall back to the original path.
            if (SdkVersionUtils.checkedAndroid_Q()) {
                path = file.getAndroidQToPath();
            } else {
                if (!TextUtils.isEmpty(file.getCompressPath())) {
                    path = file.getCompressPath();
                } else {
                    path = file.getPath();
                }
            }
            // Every image is labelled image/jpeg whatever its real format, followed by its Base64
            // content.
            String header = "data:image/jpeg;base64,";
            paths.add(header + MediaHelper.imageToBase64(path));
            if (paths.size() < 1) {
                return;
            }
        }
        mRootView.showLoading();
        mModel.postUserAvatar(paths).subscribe(new ErrorHandleSubscriber<ResponsePicBean>(mErrorHandler) {
            @Override
            public void onSubscribe(@NotNull Disposable d) {
                addDispose(d);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                mRootView.hideLoading();
            }

            @Override
            public void onNext(ResponsePicBean imgUrl) {
                mRootView.hideLoading();
                if (imgUrl != null) {
                    KLog.i(0, 11, TAG, new Object[]{"response:" + imgUrl.toString()});
                    String url = "";
                    Map<String, String> map = new HashMap<>();
                    // 188 sends the first URL as url to uploadUserAvatarSuccess. 190 and 191 send
                    // it to setAdLogo (key url) and setAdBannerImg (key data). An empty first URL
                    // sends nothing. Unknown codes only hide the loading indicator.
                    switch (requestCode) {
                        case 188:
                            url = imgUrl.getData().get(0).getObject_url();
                            if (TextUtils.isEmpty(url)) {
                                return;
                            }
                            map.put("url", url);
                            androidToH5Function("uploadUserAvatarSuccess", map, true);
                            break;
                        case 189:
                            // For code 189, the URLs are joined with commas in server order, so a,
                            // b and c become "a,b,c" under key data.
                            for (int index = 0; index < imgUrl.getData().size(); index++) {
                                if (index == 0) {
                                    url = imgUrl.getData().get(index).getObject_url();
                                } else {
                                    url = url + "," + imgUrl.getData().get(index).getObject_url();
                                }
                            }
                            map.put("data", url);
                            androidToH5Function("setNativeImages", map, true);
                            break;
                        case 190:
                            url = imgUrl.getData().get(0).getObject_url();
                            if (TextUtils.isEmpty(url)) {
                                return;
                            }
                            map.put("url", url);
                            androidToH5Function("setAdLogo", map, true);
                            break;
                        case 191:
                            url = imgUrl.getData().get(0).getObject_url();
                            if (TextUtils.isEmpty(url)) {
                                return;
                            }
                            map.put("data", url);
                            androidToH5Function("setAdBannerImg", map, true);
                            break;
                    }
                }
            }
        });
    }

    public void handleBlePermission(int permissionCode) {
        // Bluetooth must be on before permissions are asked. When it is off, the view is asked to
        // enable it with a result instead, and nothing else happens.
        if (BlueToothUtil.checkBlueToothOpen()) {
            PermissionManager.INSTANCE.requestFragmentPermission(mRootView.getActivity(), new PermissionCallback() {
                @Override
                public void permissionRefuse(@NotNull List<String> permissions) {
                }

                @Override
                public void permissionSuccess(@NotNull List<String> permissions) {
                }

                @Override
                public void permissionCallBack(boolean granted) {
                    if (granted) {
                        // Once permission is granted, the code picks the destination: 20008 opens
                        // the Bluetooth device list, 20027 the card package and 20037 traffic card
                        // recharge. Other codes do nothing.
                        switch (permissionCode) {
                            case 20008:
                                //蓝牙
                                AppNavigator.jump2MyBlueToothActivity(mRootView.getContext());
                                break;
                            case 20027:
                                //查询卡包
                                AppNavigator.jump2CardPackageActivity(mRootView.getContext());
                                break;
                            case 20037:
                                AppNavigator.jumpToTrafficCardRechargeActivity(mRootView.getContext());
                                break;
                        }
                    }
                }
            }, false, PermissionConstants.PermissionRequestCode);
        } else {
            BleSuperManager.startBluetoothWithResult(mRootView);
        }
    }

    public void handleIntentMyBle(int requestCode, int permissionCode) {
        // Location services are checked before Bluetooth. If they are on, any GPS prompt still
        // open is closed and the Bluetooth check runs.
        if (BlueToothUtil.checkGPSOpen(mRootView.getContext())) {
            if (gpsPermissionNotifyDialog != null && gpsPermissionNotifyDialog.isShowing()) {
                gpsPermissionNotifyDialog.dismiss();
            }
            handleBlePermission(permissionCode);
        } else {
            if (gpsPermissionNotifyDialog == null) {
                gpsPermissionNotifyDialog = new AlertDialogUtil(mRootView.getContext()).builder();
            }
            // The single shared dialog is dismissed and then rebuilt with the same text and
            // buttons, so it is shown once even after repeated calls.
            if (gpsPermissionNotifyDialog.isShowing()) {
                gpsPermissionNotifyDialog.dismiss();
            }
            gpsPermissionNotifyDialog
                    .setGone()
                    .setTitle(mRootView.getContext().getResources().getString(R.string.gt_app_name)).setCancelable(true).setMsg("请您开启位置权限，并选择高精度定位模式").setPositiveButton(mRootView.getContext().getResources().getString(R.string.gt_sure), view -> {

                // Opens the system location settings under requestCode, so the caller can rerun
                // this check when the user comes back.
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                mRootView.launchActivityForResult(intent, requestCode);//此为设置完成后返回到获取界面
                gpsPermissionNotifyDialog.dismiss();
            }).setNegativeButton(mRootView.getContext().getResources().getString(R.string.gt_cancel), view -> gpsPermissionNotifyDialog.dismiss()).show();
        }
    }

    /**
     * 跳转发布页面
     */
    public void handleIntentPublish() {
        // Reuses the camera permission request as the gate. Request code 30001 goes straight to
        // the hosting activity, so its onActivityResult must handle it.
        BlueToothUtil.launchCamera(new BlueToothUtil.LocationPermissionCallback() {
            @Override
            public void onRequestPermissionSuccess() {
                Intent intent = new Intent(mRootView.getContext(), PublishMessageActivity.class);
                ((Activity) mRootView.getContext()).startActivityForResult(intent, 30001);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

            }
        }, mRootView.getRxPermissions(), mErrorHandler);
    }

    /**
     * 清除缓存或者清除H5缓存
     *
     * @param isH5
     */
    public void clearCache(Boolean isH5) {
        // true asks the page to clear its own storage through clearStorage with an empty JSON
        // object. false deletes the app's file, internal cache and external cache directories.
        if (isH5) {
            Map<String, String> map = new HashMap<>();
            androidToH5Function("clearStorage", map, true);
        } else {
            CacheUtils.cleanFiles(mRootView.getContext());
            CacheUtils.cleanInternalCache(mRootView.getContext());
            CacheUtils.cleanExternalCache(mRootView.getContext());
        }
        // The success message and closing the screen happen in both cases, without waiting for the
        // page's clearStorage call to run.
        mRootView.showMessage("缓存清除成功！");
        mRootView.killMyself();
    }

    /**
     * 获取支付方式配置
     */
    public void setPayMethods() {
       // The payment options come from locally stored module config, not from a network call. The
       // page receives them as {"data": [...]}.
       List<ResponseModuleConfigInfo> payMethodConfig = FuliConfigUtil.getPayBusH5(mApplication);
        Map<String, List<ResponseModuleConfigInfo>> map = new HashMap<>(2);
        map.put("data", payMethodConfig);
        androidToH5Function("setPayMethods", map, true);
    }

    /**
     * 获取支付参数并调起支付
     *
     * @param json
     */
    public void getOrderPayParams(String json) {
        KLog.i(0, 11, TAG, new Object[]{"获取订单支付参数: " + json});
        NativeWebOrderPayBean weChatPayRequestBean = mGson.fromJson(json, NativeWebOrderPayBean.class);
        // type picks the payment channel: 1 parses WeChat params, 3 builds a request with a fixed
        // channel type, 5 parses CITIC params and 6 passes the raw string. All four start through
        // PayStarter with this presenter as callback. Other types do nothing.
        switch (weChatPayRequestBean.getType()) {
            case 1:
                WechatPayRequestInfo requestInfo = mGson.fromJson(weChatPayRequestBean.getRequestData(), WechatPayRequestInfo.class);
                new PayStarter().startUpPay((Activity) mRootView.getContext(), 1, requestInfo, this);
                break;
            case 3:
                // Repeated taps on this channel are ignored by ButtonUtils.isFastDoubleClick, so a
                // second payment is not started while one is launching.
                if (ButtonUtils.isFastDoubleClick(2)) {
                    return;
                }
                CMBPayRequestInfo payRequestInfo = new CMBPayRequestInfo();
                payRequestInfo.setPayChannelType("0591630502");
                payRequestInfo.setRequestData(weChatPayRequestBean.getRequestData());
                new PayStarter().startUpPay((Activity) mRootView.getContext(), 3, payRequestInfo, this);
                break;
            case 5:
                CITICPayParams info = new Gson().fromJson(weChatPayRequestBean.getRequestData(), CITICPayParams.class);
                new PayStarter().startUpPay((Activity) mRootView.getContext(), 5, info, this);
                break;
            case 6:
                new PayStarter().startUpPay((Activity) mRootView.getContext(), 6, weChatPayRequestBean.getRequestData(), this);
                break;
            // Type 7 is not a native payment: requestData is loaded as HTML content in a new web
            // activity, because of the intent_web_load_html flag.
            case 7:
                String finance = weChatPayRequestBean.getRequestData();
                Intent intentFinance = new Intent(mRootView.getContext(), BaseWebActivity.class);
                intentFinance.putExtra("intent_web_url", finance);
                intentFinance.putExtra("intent_web_load_html", true);
                mRootView.launchActivity(intentFinance);
                break;
        }
    }

    /**
     * Sends the stored user to the page only when it has no app UUID yet. The UUID is set on the
     * object just read before it is serialized, so a user who already has one is not sent again.
     */
    public void setUserInfo() {
        ResponseLoginInfo userInfo = UserSession.getUserInfo(BaseApplication.getContext());
        if (userInfo != null) {
            if (TextUtils.isEmpty(userInfo.getAppUUID())) {
                userInfo.setAppUUID(ActivityUtil.getUUID(BaseApplication.getContext()));
                androidToH5Function("setUserInfo", mGson.toJson(userInfo), false);
            }
        }
    }

    /**
     * The PayCallback events from PayStarter are only logged here. The page hears nothing about
     * the payment start, error, result or completion.
     */
    @Override
    public void onStart(int bizType) {
        KLog.i(TAG, new Object[]{" onStart type: " + bizType});
    }

    @Override
    public void onError(int bizType, @NotNull JSONObject errorData) {
        KLog.i(TAG, new Object[]{" onError type: " + bizType + " \n errorData: " + errorData.toString()});
    }

    @Override
    public void onResult(int bizType, @NotNull JSONObject info) {
        KLog.i(TAG, new Object[]{" onResult type: " + bizType + " \n onResult: " + info.toString()});
    }

    @Override
    public void onComplete(int bizType) {
        KLog.i(TAG, new Object[]{" onComplete type: " + bizType});
    }

}
