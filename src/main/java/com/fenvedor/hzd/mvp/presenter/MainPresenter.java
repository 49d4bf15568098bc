/*
 * Acts as the presenter for the main screen, turning calls from the view and its web pages into
 * network requests, permission checks, activity launches and local storage writes. Most requests
 * go through mModel and end in ErrorHandleSubscriber callbacks, which hand results to mRootView or
 * save them with FuliConfigUtil and DataUtil. The order-pay request instead uses HttpClient
 * directly and passes the returned WeChat pay fields on to wxPay. Photo picking is a chain:
 * pictureSelect asks for permission, PictureSelectPermissionCallback shows a source popup,
 * PhotoSourceClickListener calls imageCapture or selectPhoto, and postUserAvatar takes the Intent
 * the picker returns, with the same request code. State kept between calls includes the two
 * dialogs, the back-press timestamp, the WeChat API handle and the last share-travel JSON.
 */
package com.fenvedor.hzd.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.activity.ShareDialogActivity;
import com.fenvedor.hzd.activity.shopAppraiseActivity;
import com.fenvedor.hzd.activity.unionpay.activity.UnionPayListActivity;
import com.fenvedor.hzd.bean.ResponseModuleConfigInfo;
import com.fenvedor.hzd.config.ConstantUrl;
import com.fenvedor.hzd.config.HttpManager;
import com.fenvedor.hzd.frame.base.BaseApplication;
import com.fenvedor.hzd.frame.mvp.BasePresenter;
import com.fenvedor.hzd.greendao.DataUtil;
import com.fenvedor.hzd.greendao.bean.ResponseSearchTipsInfo;
import com.fenvedor.hzd.greendao.entity.HomeSearchKeyEntity;
import com.fenvedor.hzd.mvp.model.bean.ShareBean;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseAppVersion;
import com.fenvedor.hzd.mvp.model.bean.response.ResponsePicBean;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseSearchHistoryBean;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseShopGetOrderBean;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseStoreInfoBean;
import com.fenvedor.hzd.mvp.model.bean.web.NativeWebKeyBean;
import com.fenvedor.hzd.mvp.ui.activity.CollectionDetailActivity;
import com.fenvedor.hzd.mvp.ui.activity.MainActivity;
import com.fenvedor.hzd.mvp.ui.webView.ShopWebActivity;
import com.fenvedor.hzd.mvp.ui.widget.AlertDialogUtil;
import com.fenvedor.hzd.service.BleSuperManager;
import com.fenvedor.lib.update.config.UpdateConfiguration;
import com.fenvedor.lib.update.manager.DownloadManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import com.fenvedor.hzd.utils.logUtil.PostToLogan;
import unnamed.JxChatLauncher;
import unnamed.ImageLoader2;
import unnamed.ToastUtils;
import unnamed.GlideImageEngine;
import unnamed.CollectionUtils;
import unnamed.BlueToothUtil;
import unnamed.ActivityUtil;
import unnamed.MediaHelper;
import unnamed.AppNavigator;
import unnamed.HttpClient;
import unnamed.FuliConfigUtil;
import unnamed.LocationHolder;
import unnamed.AppApi;
import unnamed.UserSession;
import unnamed.MainView;
import unnamed.StringRequest;
import unnamed.BaseView;
import unnamed.SpUtil;
import com.fenvedor.hzd.utils.logUtil.KLog;
import unnamed.OneKeyLoginHelper;
import com.fenvedor.hzd.frame.integration.AppManager;
public class MainPresenter extends BasePresenter<AppApi, MainView> {
    public MainPresenter(AppApi model, MainView rootView) {
        super(model, rootView);
    }

    /**
     * A new dialog is built on every missing-WeChat prompt in getOrderPayParams. The field holds
     * the latest one so that its confirm lambda can dismiss it.
     */
    public AlertDialogUtil payDialog;
    /**
     * Built lazily once and shared by handleIntentMyBle and handleIntentUnionPayGPSOpen. Each of
     * them sets the title, message and both buttons again before show(), so the confirm button
     * uses the request code of whichever method showed it last.
     */
    public AlertDialogUtil permissionNotifyDialog;
    /**
     * Passed to every ErrorHandleSubscriber and permission helper in this class. It is not
     * assigned here, so it must be set before any of those methods run.
     */
    public RxErrorHandler mErrorHandler;
    /**
     * Used only by handleQuitApp to call killAll(). It is not assigned here, so it must be set
     * before a second back press inside the exit window.
     */
    public AppManager mAppManager;
    /**
     * The context handed to FuliConfigUtil when a module config list is saved.
     */
    public Application mApplication;
    public ImageLoader2 mImageLoader;
    /**
     * Time in milliseconds of the back press that last showed the exit hint. Starting at 0 means
     * the first press is always far outside the 2000 ms window.
     */
    public long firstTime = 0;
    /**
     * The JSON last passed to startShareTravel; this class only stores and logs it.
     */
    public String shareTravelJson;

    /**
     * Hands the server's version record to DownloadManager, which fetches the APK from
     * info.getUrl() under a fixed file name and shows progress in the notification bar. A status
     * of -1 turns on forced upgrade, while 201, the other status appVersionCheck accepts,
     * downloads as a normal update.
     */
    private void handleAppUpdate(ResponseAppVersion info) {
        UpdateConfiguration configuration = new UpdateConfiguration()
                //输出错误日志
                .setEnableLog(true)
                //下载完成自动跳动安装页面
                .setJumpInstallPage(true)
                //设置是否显示通知栏进度
                .setShowNotification(true)
                //设置是否提示后台下载toast
                .setShowBgdToast(false)
                .setUsePlatform(false)
                .setForcedUpgrade(info.getStatus() == -1);
        DownloadManager.getInstance(mRootView.getContext())
                .setApkName("nuox-hzd.apk")
                .setApkUrl(info.getUrl())
                .setSmallIcon(R.mipmap.shouye_slt)
                .setShowNewerToast(false)
                .setConfiguration(configuration)
                .setApkVersionCode(info.getAppCode())
                .setApkVersionName(info.getVerName())
                .setApkDescription(info.getUpdateDesc())
                .download();
    }

    /**
     * Opens the gallery for images only. It uses single-select mode when maxSelectNum is 1 and
     * multi-select otherwise, crops each pick to 1:1, compresses it and returns the result to the
     * activity under requestCode. With minSelectNum 0 and isReturnEmpty, confirming with nothing
     * picked still returns a result. It is package-private so PhotoSourceClickListener can call
     * it.
     */
    final void selectPhoto(int maxSelectNum, int requestCode) {
        PictureSelector.create((Activity) mRootView.getContext())
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideImageEngine.createGlideEngine())
                .theme(R.style.picture_white_style)
                .isWeChatStyle(true)
                .isWithVideoImage(false)
                .maxSelectNum(maxSelectNum)
                .minSelectNum(0)
                .imageSpanCount(3)
                .isReturnEmpty(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .selectionMode(maxSelectNum == 1 ? PictureConfig.SINGLE : PictureConfig.MULTIPLE)
                .isSingleDirectReturn(false)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(true)
                .isCamera(true)
                .isZoomAnim(true)
                .imageFormat(PictureMimeType.ofPNG())
                .enableCrop(true)
                .compress(true)
                .compressQuality(100)
                .withAspectRatio(1, 1)
                .isGif(true)
                .openClickSound(false)
                .cutOutQuality(100)
                .minimumCompressSize(100)
                .rotateEnabled(false)
                .forResult(requestCode);
    }

    /**
     * Opens the camera instead of the gallery, always in single mode whatever maxSelectNum is. It
     * applies the same 1:1 crop and compression as selectPhoto and returns under requestCode.
     */
    final void imageCapture(int maxSelectNum, int requestCode) {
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
                .enableCrop(true)
                .compress(true)
                .compressQuality(100)
                .glideOverride(160, 160)//头像图片加载
                .withAspectRatio(1, 1)
                .isGif(true)
                .openClickSound(false)
                .previewEggs(true)
                .cutOutQuality(100)
                .minimumCompressSize(100)//单位KB
                .rotateEnabled(false)
                .forResult(requestCode);
    }

    /**
     * Replaced on each wxPay call and read by the pay runnable when it runs.
     */
    public IWXAPI iwxapi;

    /**
     * 微信支付
     */
    private void wxPay(
            final String appId,
            final String partnerId,
            final String prepayId,
            final String nonceStr,
            final String timeStamp,
            final String sign,
            final String packageValue) {
        KLog.i(0, 11, TAG, new Object[]{"启动微信支付"});
        // The SDK instance is registered with the server's app id before any request is sent
        // through it.
        iwxapi = WXAPIFactory.createWXAPI(mRootView.getContext(), null);
        iwxapi.registerApp(appId);
        // The PayReq is filled and sent on a new background thread. Every field is the server's
        // value passed through unchanged.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                //微信sdk启动支付
                PayReq payReq = new PayReq();
                payReq.appId = appId;
                payReq.partnerId = partnerId;
                payReq.prepayId = prepayId;
                payReq.packageValue = packageValue;
                payReq.nonceStr = nonceStr;
                payReq.timeStamp = timeStamp;
                payReq.sign = sign;
                iwxapi.sendReq(payReq);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 微信支付请求访问
     */
    private void wxPayRequest(String orderId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderId", orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sends the order id as a form parameter with the shared headers. Only onSuccess can go on
        // toward payment; both failure callbacks just log.
        HttpClient.post(ConstantUrl.INSTANCE.getGetShopOrderUrl())
                .tag(this)
                .headers(HttpManager.getHeaders())
                .params("orderId", orderId)
                .execute(new StringRequest() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        KLog.i(0, 11, MainPresenter.this.TAG, new Object[]{"获取错误"});
                    }

                    @Override
                    public void parseNetworkFail(Call call, IOException e) {
                        super.parseNetworkFail(call, e);
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        KLog.i(0, 11, MainPresenter.this.TAG, new Object[]{"s:" + s});
                        // A code of 200 means the data holds the seven pay fields. They are logged
                        // and passed to wxPay in the order its parameters expect, with
                        // packageValue taken from getPackageX. Any other code is logged and the
                        // flow stops.
                        ResponseShopGetOrderBean responseScanGetOrderBean = new Gson().fromJson(s, ResponseShopGetOrderBean.class);
                        if (responseScanGetOrderBean.getCode() == 200) {
                            KLog.i(0, 11, MainPresenter.this.TAG, new Object[]{"获取成功"});
                            String appId = responseScanGetOrderBean.getData().getAppid();
                            String partnerId = responseScanGetOrderBean.getData().getPartnerid();
                            String prepayId = responseScanGetOrderBean.getData().getPrepayid();
                            String nonceStr = responseScanGetOrderBean.getData().getNoncestr();
                            String timeStamp = responseScanGetOrderBean.getData().getTimestamp();
                            String sign = responseScanGetOrderBean.getData().getSign();
                            String packageValue = responseScanGetOrderBean.getData().getPackageX();
                            KLog.i(0, 11, MainPresenter.this.TAG, new Object[]{"appid：" + appId});
                            KLog.i(0, 11, MainPresenter.this.TAG, new Object[]{"partnerId：" + partnerId});
                            KLog.i(0, 11, MainPresenter.this.TAG, new Object[]{"prepayId：" + prepayId});
                            KLog.i(0, 11, MainPresenter.this.TAG, new Object[]{"nonceStr：" + nonceStr});
                            KLog.i(0, 11, MainPresenter.this.TAG, new Object[]{"timeStamp：" + timeStamp});
                            KLog.i(0, 11, MainPresenter.this.TAG, new Object[]{"sign：" + sign});
                            KLog.i(0, 11, MainPresenter.this.TAG, new Object[]{"packageValue：" + packageValue});
                            wxPay(appId, partnerId, prepayId, nonceStr, timeStamp, sign, packageValue);
                        } else {
                            KLog.i(0, 11, MainPresenter.this.TAG, new Object[]{"获取失败"});
                        }
                    }
                });
    }

    /**
     * Sends device type 2 with the installed version name and code. Only a result code of 0, with
     * non-null data whose status is 201 or -1, starts handleAppUpdate; every other response is
     * silently ignored.
     */
    public void appVersionCheck() {
        int deviceType = 2;
        String versionName = ActivityUtil.getVersionName(mRootView.getContext());
        int versionCode = ActivityUtil.getVersionCode(mRootView.getContext());
        mModel.appVersionCheck(deviceType, versionName, versionCode)
                .subscribe(new ErrorHandleSubscriber<HttpResult<ResponseAppVersion>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResult<ResponseAppVersion> result) {
                        if (result.getCode() == 0) {
                            ResponseAppVersion info = result.getData();
                            if (info != null) {
                                int versionType = info.getStatus();
                                if (versionType == 201 || versionType == -1) {//版本升级
                                    handleAppUpdate(info);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Starts three independent requests, for the tags home, zhifu_bus and zhifu. Their responses
     * can arrive in any order, and one that fails does not affect the others.
     */
    public void getModuleConfigInfo() {
        getModuleConfigInfoByTag();
        getModuleConfigInfoByTagPayBus();
        getModuleConfigInfoByTagPayH5();
    }


    /**
     * An HTTP error is dropped. Otherwise the home list is saved through FuliConfigUtil before the
     * same list is handed to the view.
     */
    public void getModuleConfigInfoByTag() {
        mModel.getModuleConfigInfoByTag("home")
                .subscribe(new ErrorHandleSubscriber<HttpResult<List<ResponseModuleConfigInfo>>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResult<List<ResponseModuleConfigInfo>> result) {
                        if (result.isHttpError()) {
                            return;
                        }
                        FuliConfigUtil.saveHomeConfig(mApplication, result.getData());
                        mRootView.onResultHomeModuleConfigInfo(result.getData());
                    }
                });
    }

    /**
     * The list is stored only as a Gson JSON string, and nothing reaches the view.
     */
    public void getModuleConfigInfoByTagPayBus() {
        mModel.getModuleConfigInfoByTag("zhifu_bus")
                .subscribe(new ErrorHandleSubscriber<HttpResult<List<ResponseModuleConfigInfo>>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResult<List<ResponseModuleConfigInfo>> result) {
                        if (result.isHttpError()) {
                            return;
                        }
                        FuliConfigUtil.savePayBus(mApplication, new Gson().toJson(result.getData()));
                    }
                });
    }

    /**
     * Same as the pay-bus request, but for tag zhifu, stored through savePayBusH5.
     */
    public void getModuleConfigInfoByTagPayH5() {
        mModel.getModuleConfigInfoByTag("zhifu")
                .subscribe(new ErrorHandleSubscriber<HttpResult<List<ResponseModuleConfigInfo>>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResult<List<ResponseModuleConfigInfo>> result) {
                        if (result.isHttpError()) {
                            return;
                        }
                        FuliConfigUtil.savePayBusH5(mApplication, new Gson().toJson(result.getData()));
                    }
                });
    }

    /**
     * 获取订单支付参数
     */
    public void getOrderPayParams(String jsonObject) {
        KLog.i(0, 11, TAG, new Object[]{"获取订单支付参数"});
        try {
            // Expects a JSON object with the string keys "type" and "orderId". Only "wx", in any
            // letter case, leads anywhere: with WeChat installed the order id goes to
            // wxPayRequest, otherwise a dialog asks the user to install WeChat or pick another way
            // to pay. Other types do nothing, and bad JSON or a missing key is caught and only
            // printed.
            JSONObject object = new JSONObject(jsonObject);
            String type = object.getString("type");
            if ("wx".equalsIgnoreCase(type)) {//微信支付
                if (ActivityUtil.isWeixinAvilible(mRootView.getContext())) {
                    wxPayRequest(object.getString("orderId"));
                } else {
                    payDialog = new AlertDialogUtil(mRootView.getContext()).builder();
                    payDialog.setGone()
                            .setTitle(mRootView.getContext().getResources().getString(R.string.dialog_notify_title))
                            .setCancelable(true)
                            .setMsg("检测到您的手机未安装微信，请您先安装微信或选择其他支付方式")
                            .setPositiveButton(mRootView.getContext().getResources().getString(R.string.dialog_notify_confirm), v -> payDialog.dismiss()).show();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests permission through BlueToothUtil.launchCamera. On success
     * PictureSelectPermissionCallback shows the photo-source popup and carries maxSelectNum and
     * requestCode through to imageCapture or selectPhoto.
     */
    public void pictureSelect(int maxSelectNum, int requestCode) {
        BlueToothUtil.launchCamera(new PictureSelectPermissionCallback(this, maxSelectNum, requestCode), mRootView.getRxPermissions(), mErrorHandler);
    }

    public void handleBlePermission() {
        // Fills the general overload with this presenter's view, its RxPermissions and
        // mErrorHandler.
        handleBlePermission(mRootView, mRootView.getRxPermissions(), mErrorHandler);
    }

    /**
     * With Bluetooth on, it asks for permissions and, on success, opens the Bluetooth devices
     * screen through AppNavigator; both kinds of denial show the same grant-permission message.
     * With Bluetooth off, it only calls BleSuperManager.startBluetoothWithResult and requests no
     * permission in that call.
     */
    public void handleBlePermission(BaseView view, RxPermissions permissions, RxErrorHandler rxErrorHandler) {
        if (BlueToothUtil.checkBlueToothOpen()) {
            BlueToothUtil.requestBLE(new BlueToothUtil.LocationPermissionCallback() {
                @Override
                public void onRequestPermissionSuccess() {
                    AppNavigator.jump2MyBlueToothActivity(view.getContext());
                }

                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                    view.showMessage("请授权必要的权限！");
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    view.showMessage("请授权必要的权限！");
                }
            }, permissions, rxErrorHandler);
        } else {
            BleSuperManager.startBluetoothWithResult(view);
        }
    }

    /**
     * 我的设备
     */
    public void handleIntentMyBle() {
        // Location services must be on before the Bluetooth flow starts. If they are off, the
        // shared dialog offers the system location settings.
        if (BlueToothUtil.checkGPSOpen(mRootView.getContext())) {
            handleBlePermission();
        } else {
            // Built only once and reused, because each prompt sets all of the dialog's content
            // again before show().
            if (null == permissionNotifyDialog) {
                permissionNotifyDialog = new AlertDialogUtil(mRootView.getContext()).builder();
            }
            permissionNotifyDialog.setGone()
                    .setTitle(mRootView.getContext().getResources().getString(R.string.dialog_notify_title))
                    .setCancelable(true)
                    .setMsg("请您开启位置权限，并选择高精度定位模式")
                    .setPositiveButton(mRootView.getContext().getResources().getString(R.string.dialog_notify_confirm), v -> {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        ((MainActivity) mRootView.getContext()).startActivityForResult(intent, 20001);
                        permissionNotifyDialog.dismiss();
                    })
                    .setNegativeButton(mRootView.getContext().getResources().getString(R.string.dialog_cancel), v -> permissionNotifyDialog.dismiss())
                    .show();
        }
    }

    /**
     * 银联
     */
    public void handleIntentUnionPay() {
        // Follows the same Bluetooth-then-permission order as handleBlePermission, but success
        // launches UnionPayListActivity through the view.
        if (BlueToothUtil.checkBlueToothOpen()) {
            BlueToothUtil.requestBLE(new BlueToothUtil.LocationPermissionCallback() {
                @Override
                public void onRequestPermissionSuccess() {
                    mRootView.launchActivity(new Intent(mRootView.getContext(), UnionPayListActivity.class));
                }

                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                    mRootView.showMessage("请给授权必要的权限！");
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    mRootView.showMessage("请给授权必要的权限！");
                }
            }, mRootView.getRxPermissions(), mErrorHandler);
        } else {
            BleSuperManager.startBluetoothWithResult(mRootView);
        }
    }

    /**
     * GPS 定位
     */
    public void handleIntentUnionPayGPSOpen() {
        // Mirrors handleIntentMyBle for the union-pay path, with the same location check and
        // dialog, but the settings screen is started with request code 20003.
        if (BlueToothUtil.checkGPSOpen(mRootView.getContext())) {
            handleIntentUnionPay();
        } else {
            if (null == permissionNotifyDialog) {
                permissionNotifyDialog = new AlertDialogUtil(mRootView.getContext()).builder();
            }
            permissionNotifyDialog.setGone()
                    .setTitle(mRootView.getContext().getResources().getString(R.string.dialog_notify_title))
                    .setCancelable(true)
                    .setMsg("请您开启位置权限，并选择高精度定位模式")
                    .setPositiveButton(mRootView.getContext().getResources().getString(R.string.dialog_notify_confirm), v -> {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        ((MainActivity) mRootView.getContext()).startActivityForResult(intent, 20003);
                        permissionNotifyDialog.dismiss();
                    })
                    .setNegativeButton(mRootView.getContext().getResources().getString(R.string.dialog_cancel), v -> permissionNotifyDialog.dismiss())
                    .show();
        }
    }

    /**
     * 关闭APP
     */
    public void handleQuitApp() {
        long secondTime = System.currentTimeMillis();
        KLog.i(0, 11, TAG, new Object[]{"onBackPressed"});
        // Exiting takes two back presses less than 2000 ms apart. With firstTime at 10,000, a
        // press at 11,500 gives 1,500 and calls killAll. A press at 12,500 gives 2,500, so it
        // shows the hint again and moves firstTime forward.
        if (secondTime - firstTime < 2000) {
            mAppManager.killAll();
            ToastUtils.cancelToast();
        } else {
            mRootView.showMessage("再按一次可以退出应用~");
            // The clock is read again rather than reusing secondTime, so the window starts after
            // the hint is shown.
            firstTime = System.currentTimeMillis();
        }
    }

    /**
     * 跳转到集合功能
     */
    public void intentCollectionList() {
        mRootView.launchActivity(new Intent(mRootView.getContext(), CollectionDetailActivity.class));
    }

    /**
     * 照片选择后上传头像
     */
    public void postUserAvatar(Intent data, int requestCode) {
        List<LocalMedia> resultList = PictureSelector.obtainMultipleResult(data);
        ArrayList<String> picList = new ArrayList<>();
        for (LocalMedia bean : resultList) {
            KLog.i(0, 11, TAG, new Object[]{"是否压缩:" + bean.isCompressed()});
            KLog.i(0, 11, TAG, new Object[]{"压缩:" + bean.getCompressPath()});
            KLog.i(0, 11, TAG, new Object[]{"原图:" + bean.getPath()});
            KLog.i(0, 11, TAG, new Object[]{"是否裁剪:" + bean.isCut()});
            KLog.i(0, 11, TAG, new Object[]{"裁剪:" + bean.getCutPath()});
            KLog.i(0, 11, TAG, new Object[]{"是否开启原图:" + bean.isOriginal()});
            KLog.i(0, 11, TAG, new Object[]{"原图路径:" + bean.getOriginalPath()});
            KLog.i(0, 11, TAG, new Object[]{"Android Q 特有Path:" + bean.getAndroidQToPath()});
            // Each pick becomes a base64 data URI. When SdkVersionUtils.checkedAndroid_Q() is true
            // the AndroidQToPath copy is read; otherwise the compressed file is used if its path
            // is non-empty, else the original path.
            String imageBase64 = "data:image/jpeg;base64," +
                    MediaHelper.imageToBase64(SdkVersionUtils.checkedAndroid_Q() ? bean.getAndroidQToPath() : !TextUtils.isEmpty(bean.getCompressPath()) ? bean.getCompressPath() : bean.getPath());
            picList.add(imageBase64);
        }
        // An empty pick, which the picker allows through isReturnEmpty, stops here before the
        // loading indicator is shown or any request is sent.
        if (picList.size() < 1) {
            return;
        }
        // Loading is hidden in onError, onComplete and onNext, so it is cleared whichever callback
        // ends the request.
        mRootView.showLoading();
        mModel.postUserAvatar(picList)
                .subscribe(new ErrorHandleSubscriber<ResponsePicBean>(mErrorHandler) {

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onNext(ResponsePicBean response) {
                        mRootView.hideLoading();
                        if (null != response) {
                            KLog.i(0, 11, MainPresenter.this.TAG, new Object[]{"response:" + response.toString()});
                            // Only request code 188 checks the first returned object URL. An empty
                            // URL ends handling early, but loading was already hidden above, so no
                            // other state changes.
                            if (requestCode == 188) {
                                if (TextUtils.isEmpty(response.getData().get(0).getObject_url())) {
                                    return;//上传头像失败
                                }
                            }

                        }
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 跳转第三方浏览器
     */
    public void intentOutNetWeb(String strData) {
        try {
            // Hands the parsed url to whatever app handles ACTION_VIEW, in a new task. Any
            // exception, from bad JSON to no app able to open the URI, ends in the same
            // not-installed message.
            NativeWebKeyBean data = mGson.fromJson(strData, NativeWebKeyBean.class);
            Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(data.getUrl()));
            viewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            mRootView.launchActivity(viewIntent);
        } catch (Exception e) {
            mRootView.showMessage("您所打开的第三方App未安装！");
            e.printStackTrace();
        }
    }

    /**
     * 分享
     */
    public void showShareDialog(String strData) {
        Intent intent = new Intent(mRootView.getContext(), ShareDialogActivity.class);
        // The raw string goes into the ShareBean unchanged; no parsing happens here.
        ShareBean shareBean = new ShareBean();
        shareBean.setShareWebContent(strData);
        intent.putExtra(ShareBean.INTENT_BEAN_NAME, shareBean);
        mRootView.launchActivity(intent);
    }

    /**
     * 跳转原生webView
     */
    public void intentWebView(String strData) {
        // Only the url field is used. Unlike intentOutNetWeb there is no try block, so a parse
        // exception reaches the caller.
        NativeWebKeyBean data = mGson.fromJson(strData, NativeWebKeyBean.class);
        AppNavigator.intentWebActivity(mRootView.getContext(), data.getUrl());
    }

    /**
     * 日志写入
     */
    public void writeLog(String jsonObject) {
        try {
            // Expects the int keys "type" and "level" and the string key "log". A missing or
            // mistyped key means nothing is logged or posted. The same level is passed to both
            // KLog and postLogan.
            JSONObject object = new JSONObject(jsonObject);
            int type = object.getInt("type");
            String log = object.getString("log");
            int level = object.getInt("level");
            KLog.i(level, type, log);
            PostToLogan.getInstance(mRootView.getContext()).postLoganNow(level);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 跳转登陆页面
     */
    public void intentLoginActivity() {
        // Uses request code 0 and an empty message. intentLoginActivityForResult makes the same
        // call with the caller's request code.
        OneKeyLoginHelper.getInstance(mRootView.getContext()).setRequestCode(0).setMessage("").preLogin();
    }

    /**
     * 跳转登陆页面
     */
    public void intentLoginActivityForResult(int requestCode) {
        OneKeyLoginHelper.getInstance(mRootView.getContext()).setRequestCode(requestCode).setMessage("").preLogin();
    }

    /**
     * 跳转到评价界面
     */
    public void intentAppraise(String shopOrderInfo) {
        Intent intent = new Intent(mRootView.getContext(), shopAppraiseActivity.class);
        // The order JSON travels as the ORDER_DATA string extra. The screen starts from
        // MainActivity with request code 50001, which again requires mRootView's context to be
        // MainActivity.
        intent.putExtra("ORDER_DATA", shopOrderInfo);
        ((MainActivity) mRootView.getContext()).startActivityForResult(intent, 50001);
    }

    /**
     * 跳转商城webView
     */
    public void intentShopWebView(String strData) {
        NativeWebKeyBean data = mGson.fromJson(strData, NativeWebKeyBean.class);
        String token = UserSession.getAccessToken(mRootView.getContext());
        // The path is the login route with the access token, followed directly by the page's url.
        // For example, token abc and url &page=1 give login?tocken=abc&page=1.
        String pathUrl = "login?tocken=" + token + data.getUrl();
        Intent intent = new Intent(mRootView.getContext(), ShopWebActivity.class);
        String shop_test_h5 = (String) SpUtil.getParam(mRootView.getContext(), "shop_test_h5", "");
        TextUtils.isEmpty(shop_test_h5);
        // The base is always the bundled storeh5 page in assets. ShopWebActivity receives the
        // base, the path and the module name shopH5 as three string extras.
        String baseUrl = "file:///android_asset/storeh5/index.html#/";//本地资源
        intent.putExtra("intent_shop_web_base_url_key", baseUrl);
        intent.putExtra("intent_shop_web_path_url_key", pathUrl);
        intent.putExtra("intent_shop_web_module_key", "shopH5");
        mRootView.launchActivity(intent);
    }

    public void stopShareTravel() {
    }

    public void startShareTravel(String shareJson) {
        shareTravelJson = shareJson;
        KLog.i(0, 11, TAG, new Object[]{shareTravelJson});
    }

    public void searchHistory() {
        // Without a logged-in user, no request is made.
        if (UserSession.isNotLogin(BaseApplication.getContext())) {
            return;
        }
        mModel.searchHistory()
                .subscribe(new ErrorHandleSubscriber<HttpResult<List<ResponseSearchHistoryBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResult<List<ResponseSearchHistoryBean>> result) {
                        // The local history is deleted and rebuilt only on an HTTP success with a
                        // non-empty list, so a failed or empty response keeps the old local
                        // history.
                        if (result.isHttpSuccess() && !CollectionUtils.isEmpty(result.getData())) {
                            DataUtil.deleteHomeSearchHistoryData(BaseApplication.getContext());
                            List<HomeSearchKeyEntity> list = new ArrayList<>();
                            for (ResponseSearchHistoryBean histoy : result.getData()) {
                                int type;
                                HomeSearchKeyEntity homeSearchKeyEntity = new HomeSearchKeyEntity();
                                homeSearchKeyEntity.setKeyWord(histoy.searchWord);
                                homeSearchKeyEntity.setLat(histoy.lat);
                                homeSearchKeyEntity.setLng(histoy.lng);
                                // Multiplied by 1000L, so the product is computed as a long and
                                // cannot overflow int arithmetic.
                                homeSearchKeyEntity.setCreateTime(histoy.createTime * 1000L);

                                ResponseSearchTipsInfo info = new ResponseSearchTipsInfo();
                                // Server type 2 maps to data type -2, type 3 maps to 1, and every
                                // other type, 1 included, maps to 0.
                                switch (histoy.type) {
                                    case 2:
                                        type = -2;
                                        break;
                                    case 3:
                                        type = 1;
                                        break;
                                    default:
                                        type = 0;
                                        break;
                                }
                                info.setLat(histoy.lat);
                                info.setLng(histoy.lng);
                                info.setDataType(type);
                                info.setGroupName(histoy.searchWord);
                                info.setStoreName(histoy.searchWord);
                                // For type 1, the first store in storeInfos replaces the store
                                // name and supplies the store number. Without stores, the search
                                // word stays as the name.
                                if (histoy.type == 1 && !CollectionUtils.isEmpty(histoy.storeInfos)) {
                                    ResponseStoreInfoBean infoDao = histoy.storeInfos.get(0);
                                    info.setStoreName(infoDao.storeName);
                                    info.setStoreNo(infoDao.storeId);
                                }
                                homeSearchKeyEntity.setSearchTipsInfo(info);


                                list.add(homeSearchKeyEntity);
                            }
                            // All rebuilt entries are saved as one batch after the loop.
                            DataUtil.saveHomeSearchHistoryDataS(BaseApplication.getContext(), list);
                        }
                    }
                });
    }

    public void startMeltCloudChat() {
        // Resets the launcher with clear(), then fills it with the session's user id and mobile
        // and the address held in LocationHolder before start().
        JxChatLauncher.getInstance(mRootView.getContext())
                .clear()
                .setCid(UserSession.getUserIdStr())
                .setMobile(UserSession.getMobileNumber())
                .setAddress(LocationHolder.INSTANCE.getAddress())
                .start();
    }
}
