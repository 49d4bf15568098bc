/*
 * Hosts the app's main H5 page in a WebView and bridges it to native code. H5PageJavaScript is
 * registered as the page's "android" interface, and androidAndH5Action is the public entry that
 * queues a numbered message to myHandler; androidToH5Function sends results back by running a
 * named JavaScript function with a JSON string argument. The handler cases start permission
 * chains, location, geofenced arrival reminders, audio recording, image picking and upload, trip
 * sharing, payment and Bluetooth transfers. Permission and activity results come back through the
 * EventBus subscribers and onActivityResult, keyed by request codes that pair each check with its
 * follow-up. Fields such as the share flags, shareTravelJson, the pending file-chooser callbacks
 * and isSendArrive are shared across these callbacks, so the order of H5 messages matters: a share
 * request (3501 or 3503) only sets flags, and the post happens when a later 2902 token message
 * arrives.
 */
package com.fenvedor.hzd.webView;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.alibaba.fastjson.JSON;
import com.amap.api.fence.GeoFence;
import com.amap.api.fence.GeoFenceClient;
import com.amap.api.fence.GeoFenceListener;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.DPoint;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.clj.fastble.data.BleDevice;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jxccp.ui.JXUiHelper;
import com.jxccp.ui.view.JXInitActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.fenvedor.hzd.BaseAppCompatActivity;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.activity.HomeInstructionsDialogActivity;
import com.fenvedor.hzd.activity.ShareDialogActivity;
import com.fenvedor.hzd.activity.amap.GetOffReminderActivity;
import com.fenvedor.hzd.activity.amap.PolylinesActivity;
import com.fenvedor.hzd.activity.blueTooth.BlueToothListActivity;
import com.fenvedor.hzd.activity.blueTooth.MyBlueToothActivity;
import com.fenvedor.hzd.activity.imageVideo.PlusImageActivity;
import com.fenvedor.hzd.activity.imageVideo.PublishMessageActivity;
import com.fenvedor.hzd.activity.imageVideo.VideoPlayHttpActivity;
import com.fenvedor.hzd.activity.shopAppraiseActivity;
import unnamed.GlideImageEngine;
import com.fenvedor.hzd.application.SmartwbApplication;
import com.fenvedor.hzd.mvp.base.AppBaseActivity;
import com.fenvedor.hzd.mvp.model.bean.ImageVideoBean;
import com.fenvedor.hzd.mvp.model.bean.request.ReqPicBean;
import com.fenvedor.hzd.mvp.model.bean.request.ReqStartShareTravelBean;
import com.fenvedor.hzd.mvp.model.bean.response.ResponsePicBean;
import com.fenvedor.hzd.bean.CommonResponseBean;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseShopGetOrderBean;
import com.fenvedor.hzd.config.AMapConstant;
import com.fenvedor.hzd.config.Config;
import com.fenvedor.hzd.config.Constant;
import com.fenvedor.hzd.config.ConstantUrl;
import com.fenvedor.hzd.config.NetWorkConfig;
import com.fenvedor.hzd.dataBaseModel.util.ConnectDeviceUtil;
import com.fenvedor.hzd.dataBaseModel.util.DataBaseCommonUtil;
import com.fenvedor.hzd.event.ActivityResultMessageEvent;
import com.fenvedor.hzd.event.BaseMessageEvent;
import com.fenvedor.hzd.event.PermissionMessageEvent;
import com.fenvedor.hzd.event.SendMapPicEvent;
import com.fenvedor.hzd.event.ShareMessageEvent;
import com.fenvedor.hzd.interfaces.GPSCallBack;
import com.fenvedor.hzd.interfaces.PostLoganCallBack;
import com.fenvedor.hzd.mvp.ui.activity.CollectionDetailActivity;
import com.fenvedor.hzd.mvp.ui.webView.ShopWebActivity;
import com.fenvedor.hzd.thread.commonBleThread.CommonBleThread;
import unnamed.BleDataSender;
import com.fenvedor.hzd.activity.unionpay.activity.UnionPayListActivity;
import com.fenvedor.hzd.utils.AlertDialogUtil;
import com.fenvedor.hzd.utils.AppCommonUtil;
import unnamed.MediaHelper;
import com.fenvedor.hzd.utils.AudioMediaUtil.MyMediaPlayer;
import unnamed.CacheUtils;
import com.fenvedor.hzd.utils.FileUtils;
import com.fenvedor.hzd.utils.H5PageUtils.H5PageJavaScript;
import com.fenvedor.hzd.utils.LocationUtil;
import unnamed.ImageUtils;
import com.fenvedor.hzd.utils.PostToPlatform;
import unnamed.RxBus;
import com.fenvedor.hzd.utils.SMSUtil;
import com.fenvedor.hzd.utils.SharedPreferencesUtils;
import com.fenvedor.hzd.utils.WordUtil;
import com.fenvedor.hzd.utils.blueToothUtil.BlueToothCodeUtil;
import com.fenvedor.hzd.utils.blueToothUtil.BlueToothConnectUtil;
import com.fenvedor.hzd.utils.blueToothUtil.CRC16M;
import com.fenvedor.hzd.utils.blueToothUtil.HexsUtils;
import com.fenvedor.hzd.utils.logUtil.KLog;
import com.fenvedor.hzd.utils.logUtil.PostToLogan;
import com.fenvedor.hzd.utils.permissionXUtil.PermissionName;
import com.fenvedor.hzd.utils.phoneUtil.PhoneInfo;
import com.fenvedor.hzd.utils.phoneUtil.PhoneUtils;
import unnamed.BleFileSender;
import com.fenvedor.hzd.mvp.ui.widget.view.BottomPopupOption;
import com.fenvedor.hzd.views.LoadingView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zlw.main.recorderlib.RecordManager;
import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述:入口页
 */
public class HomePageActivity extends BaseAppCompatActivity implements GeocodeSearch.OnGeocodeSearchListener,ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * Log tag used by most KLog calls in this activity; it is a public mutable field, so other
     * code could change it, but nothing here does.
     */
    public String TAG = HomePageActivity.class.getSimpleName();
    private WebView pageWebView;
    private String url = "";
    //默认URL
    private String defaultURL = "file:///android_asset/commonh5/index.html";
    /**
     * Static reference to the most recent instance, set in onCreate after the dialogs and
     * permission checks are built. Other classes can reach the live activity through it, and it is
     * never cleared here, so it keeps pointing at a destroyed instance after onDestroy.
     */
    public static HomePageActivity instance;
    //h5与Android交互的方法回调
    private H5PageJavaScript h5PageJavaScript;
    /**
     * Arrival de-duplication flag for handler case 2600. It starts true; the first reminder sets
     * it false and stores the payload in Constant.arriveData. A repeat of the same payload then
     * only starts a 10 second timer, which sets it back to true and clears the stored payload.
     */
    private Boolean isSendArrive = true;
    CommonBleThread commonBleThread;
    BleDataSender newSendArrivePicThread;
    BleFileSender sendMapPicThread_2;
    /**
     * Type tag passed to BleFileSender by startSendPicFile. sendMapPicMessage advances it from "1"
     * to "2" to "3" as each map picture is confirmed sent.
     */
    private String mapPicType = "1";
    List<PhoneInfo> phoneDtos;
    private Boolean retryGetGPS = false;
    /**
     * Timestamp in milliseconds of the last back press that was forwarded to H5. onKeyDown
     * compares the next press against it to decide whether to show the exit dialog.
     */
    private long firstTime = 0;
    /**
     * Set true by handler case 2800 before the microphone permission check. initAudio starts
     * recording only while it is still true, and onResume and the recording result reset it to
     * false.
     */
    private Boolean isAudio = false;
    private AMapLocationClient locationClient = null;
    BleDevice upbleDevice;
    private NotificationManager notificationManager = null;
    /**
     * Guards buildNotification so the background-location channel is created at most once per
     * activity instance.
     */
    boolean isCreateChannel = false;
    private static final String NOTIFICATION_CHANNEL_NAME = "BackgroundLocation";
    //是否分享行程
    private Boolean isShareTravel = false;
    /**
     * Set by handler case 3503 and cleared in case 3502 or after a successful mock post. Together
     * with isShareTravel it decides whether the next token message (2902) posts a "real" or a
     * "mock" share.
     */
    private Boolean isMockShareTravel = false;
    //是否下载头像
    private Boolean isdownLoadHeadImg = false;
    //是否第一次进入
    private Boolean isFirstOpen = true;

    public static String EXRA_URL = "exra_url";
    /**
     * Static copy of the EXRA_URL intent extra. When it is non-empty, onCreate gives it priority
     * over the "url" extra and the default asset page.
     */
    private static String exraUrl;

    private LoadingView loadingView;

    /**
     * Field list and message string that are not read anywhere in this class; roadName below is
     * the text sent with arrival reminders.
     */
    ArrayList<String> response = new ArrayList<>();
    String message = "";
    /**
     * Station name shown in arrival notifications and sent to the Bluetooth device. Case 2600
     * overwrites it from the payload's "message", and the geofence receiver overwrites it from the
     * fence's custom id. It keeps the last value when a payload has none.
     */
    String roadName = "到站提醒";

    /**
     * Converts bytes to lowercase hex, two characters per byte. Masking with 0xFF turns a negative
     * byte into 0 to 255, so 0xFF gives "ff" and not "ffffffff", and a single digit is
     * left-padded. Example: {0x0A, (byte) 0xFF} becomes "0a" + "ff" = "0aff". A null or empty
     * array returns null, not "".
     */
    public static String bytesToHexString(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder("");
        if (src == null || src.length <= 0) {
            return null;
        }
        for (int i = 0; i < src.length; i++) {
            int v = src[i] & 0xFF;
            String hv = Integer.toHexString(v);
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }

    /**
     * APP 启动事件上报
     */
    private void postStartSession() {
        // Reports an app start to the platform. onResume calls it once per instance while
        // isFirstOpen is true.
        PostToPlatform.postAppStartEvent(this);
    }

    //微信支付
    private IWXAPI iwxapi;

    /**
     * Launches the system camera for a WebView file input. The photo goes to pic.jpg in the
     * external storage root. On Android 7.0 and later, a file Uri cannot be handed to another app,
     * so the file is created first and exposed through the FileProvider authority packageName +
     * ".provider". The chosen Uri is stored in picUri, and onActivityResult uses it as the signal
     * that a capture is pending.
     */
    private void picture() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file = new File(Environment.getExternalStorageDirectory(), "pic.jpg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //如果在Android7.0以上,使用FileProvider获取Uri
            if (!file.exists()) {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            picUri = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".provider", file);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, picUri);
        } else {
            Uri pictureUri = Uri.fromFile(file);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, pictureUri);
            picUri = pictureUri;
        }
        // The result arrives under REQUEST_UPLOAD_FILE_CODE. That branch rebuilds a file Uri for
        // the same pic.jpg and hands it to whichever WebView callback is pending.
        startActivityForResult(intent, REQUEST_UPLOAD_FILE_CODE);
    }

    /**
     * Opens a generic chooser for openable images. The result comes back under
     * FILE_CHOOSER_RESULT_CODE and is routed to uploadMessageAboveL or uploadMessage.
     */
    private void openImageChooserActivity() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE);
    }

    /**
     * REQUEST_IMAGE_GET and REQUEST_SMALL_IMAGE_CUTTING drive the crop flow (startPhotoZoom, then
     * setPicToView). The two larger codes belong to the WebView file input: one for the gallery
     * chooser and one for the camera.
     */
    private static final int REQUEST_IMAGE_GET = 1000;
    private static final int REQUEST_IMAGE_CAPTURE = 1001;
    private static final int REQUEST_SMALL_IMAGE_CUTTING = 1002;
    private static final int FILE_CHOOSER_RESULT_CODE = 10000;
    private static final int REQUEST_UPLOAD_FILE_CODE = 20000;

    /**
     * Pending WebView file-input callbacks. uploadMessage is set by the old openFileChooser hook
     * and uploadMessageAboveL by onShowFileChooser. Each must receive exactly one value, null on
     * cancel, and is then set to null so the page's input can be used again.
     */
    private ValueCallback<Uri> uploadMessage;
    public ValueCallback<Uri[]> uploadMessageAboveL;
    private Uri picUri; // 相机拍照的保存图片的Uri

    /**
     * Completes a gallery pick for the Android 5.0+ callback. With several selections, the
     * ClipData items become the array, for example 2 items give 2 Uris. If the intent also carries
     * a data string, that single Uri replaces the array. A cancel, a null intent or a non-OK
     * result delivers null. It returns without effect for other request codes or when no callback
     * is pending.
     */
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // Clearing the callback after delivery lets the next file input open a new chooser.
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    /**
     * Startup order matters. Gson and the dialogs are created before anything can call
     * androidToH5Function or a permission check that shows a dialog, and instance is set before
     * the WebView is built. The page URL is chosen with precedence EXRA_URL extra, then the "url"
     * extra, then defaultURL. After the WebView is set up, it asks H5 for user info and starts
     * location.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_home);
        loadingView = findViewById(R.id.loadingView);
        // Stores the package name in a shared static so other classes can read it without a
        // Context.
        Constant.PACKAGE_NAME = this.getApplicationContext().getPackageName();
        gson = new GsonBuilder().disableHtmlEscaping().create();
        //硬件方法权限回调Dialog
        hardPerssionDialog = new AlertDialogUtil(this).builder();
        permissionNotifyDialog = new AlertDialogUtil(this).builder();
        //权限检查
        initCheckPermission();
        instance = this;
        pageWebView = findViewById(R.id.page_webview);
        //获取传过来的url
        Intent intent = getIntent();
        String getIntentUrl = intent.getStringExtra("url");
        //获取外部传入的url
        exraUrl = intent.getStringExtra(EXRA_URL);
        KLog.i(1, 11, TAG, "url:" + getIntentUrl);
        String loadUrl = defaultURL;
        if (!TextUtils.isEmpty(getIntentUrl)) {
            loadUrl = getIntentUrl;
        }
        //外部传入的url优先
        if(!TextUtils.isEmpty(exraUrl)){
            loadUrl = exraUrl;
        }
        initWebView(loadUrl);
        // H5 发送取用户信息
        androidToH5Function("getUserInfo", new HashMap(), true);
        // Chooses background or foreground location depending on whether the app is currently in
        // the background.
        getLocation();
    }

    /**
     * 首页跳转定位权限弹框
     */
    private void checkGPSPermisionH5() {
        // Location check for the H5 home page. If the GPS check fails, it first explains why and
        // only continues on confirm; otherwise it goes straight to the system checks with codes
        // 31001/31101. A later ActivityResultMessageEvent 31001 re-enters this method, and a
        // successful PermissionMessageEvent 31101 runs getGPS.
        boolean isGPSEnabled = checkGPSOpen();
        if (!isGPSEnabled) {
            //权限提示弹窗
            permissionNotifyDialog.setGone().setTitle(getResources().getString(R.string.dialog_notify_tile)).setCancelable(true)
                    .setMsg("请您开启位置权限，并选择高精度定位模式").
                    setPositiveButton(getResources().getString(R.string.confirm), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            permissionNotifyDialog.dismiss();
                            checkLocationPermissionSystem(31001, 31101);
                        }
                    }).setNegativeButton(getResources().getString(R.string.cancel), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    permissionNotifyDialog.dismiss();
                }
            }).show();
        } else {
            //系统定位窗口弹窗
            checkLocationPermissionSystem(31001, 31101);
        }
    }

    /**
     * 检查智能定位权限
     */
    private void checkGPSPermissionMyBle() {
        // Same dialog flow as checkGPSPermisionH5, but it starts the combined Bluetooth and
        // location chain 31002/31102/31003/31103. Success on 31102 runs
        // checkBlePermissionSystem(31003, 31103), and success on 31103 opens gotoMyBlueTooth.
        boolean isGPSEnabled = checkGPSOpen();
        if (!isGPSEnabled) {
            //权限提示弹窗
            permissionNotifyDialog.setGone().setTitle(getResources().getString(R.string.dialog_notify_tile)).setCancelable(true)
                    .setMsg("请您开启位置权限，并选择高精度定位模式").
                    setPositiveButton(getResources().getString(R.string.confirm), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            permissionNotifyDialog.dismiss();
                            //蓝牙权限检查、定位权限检查
                            checkBleLcationPermissionSystem(31002, 31102, 31003, 31103);
                        }
                    }).setNegativeButton(getResources().getString(R.string.cancel), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    permissionNotifyDialog.dismiss();
                }
            }).show();
        } else {
            //蓝牙权限检查、定位权限检查
            checkBleLcationPermissionSystem(31002, 31102, 31003, 31103);
        }
    }


    /**
     * 检查银联钱包权限
     */
    private void checkGPSPermissionUnionPay() {
        // Bluetooth and location chain for the payment-card list using codes
        // 31004/31104/31005/31105. Success on 31104 runs checkBlePermissionSystem(31005, 31105),
        // success on 31105 opens gotoUnionPay, and 31005 with RESULT_OK calls
        // checkBlePermissions(31105).
        boolean isGPSEnabled = checkGPSOpen();
        if (!isGPSEnabled) {
            //权限提示弹窗
            permissionNotifyDialog.setGone().setTitle(getResources().getString(R.string.dialog_notify_tile)).setCancelable(true)
                    .setMsg("请您开启位置权限，并选择高精度定位模式").
                    setPositiveButton(getResources().getString(R.string.confirm), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            permissionNotifyDialog.dismiss();
                            //蓝牙权限检查、定位权限检查
                            checkBleLcationPermissionSystem(31004, 31104, 31005, 31105);
                        }
                    }).setNegativeButton(getResources().getString(R.string.cancel), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    permissionNotifyDialog.dismiss();
                }
            }).show();
        } else {
            //蓝牙权限检查、定位权限检查
            checkBleLcationPermissionSystem(31004, 31104, 31005, 31105);
        }
    }

    /**
     * 检查自动连接权限
     */
    private void checkGPSPermissionAutoConnect() {
        // Chain used by the first onResume to reconnect the last device, with codes
        // 31006/31106/31007/31107. Success on 31107 calls blueToothConnectUtil.connect with the
        // last device and a 10000 ms timeout.
        boolean isGPSEnabled = checkGPSOpen();
        if (!isGPSEnabled) {
            //权限提示弹窗
            permissionNotifyDialog.setGone().setTitle(getResources().getString(R.string.dialog_notify_tile)).setCancelable(true)
                    .setMsg("请您开启位置权限，并选择高精度定位模式").
                    setPositiveButton(getResources().getString(R.string.confirm), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            permissionNotifyDialog.dismiss();
                            //蓝牙权限检查、定位权限检查
                            checkBleLcationPermissionSystem(31006, 31106, 31007, 31107);
                        }
                    }).setNegativeButton(getResources().getString(R.string.cancel), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    permissionNotifyDialog.dismiss();
                }
            }).show();
        } else {
            //蓝牙权限检查、定位权限检查
            checkBleLcationPermissionSystem(31006, 31106, 31007, 31107);
        }
    }

    /**
     * 初始化WebView，并加载页面
     * @param url
     */
    private void initWebView(String url) {
        // Compares the stored version name and code with the installed ones. On any difference, it
        // asks H5 to clear its storage, deletes all databases and stores the new values, so this
        // runs once per upgrade. The -1 defaults make a first install count as a change.
        String lastVersionString = (String) SharedPreferencesUtils.getParam(this, "versionName", "-1");
        int lastVersionInt = (int) SharedPreferencesUtils.getParam(this, "versionCode", -1);
        int currentVersionCode = AppCommonUtil.getVersionCode(this);
        String currentVersionName = AppCommonUtil.getVersionName(this);
        if (!lastVersionString.equals(currentVersionName) || lastVersionInt != currentVersionCode) {
            KLog.i(1, 11, TAG, "清理缓存");
            //H5清空缓存
            clearCache(true);
            //删除所有数据库
            DataBaseCommonUtil.deleteDataBase();
            SharedPreferencesUtils.setParam(this, "versionName", AppCommonUtil.getVersionName(this));
            SharedPreferencesUtils.setParam(this, "versionCode", AppCommonUtil.getVersionCode(this));
        }

        // WebView configuration. Mixed content is refused and universal access from file URLs is
        // off, while file and content access, DOM storage, the database and geolocation stay on
        // for the asset-based H5 pages.
        WebSettings setting = pageWebView.getSettings();
        setting.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        setting.setDomStorageEnabled(true);
        // 开启数据库存储
        setting.setDatabaseEnabled(true);
        // Geolocation permission decisions are stored in a private "database" directory under app
        // storage.
        String databasePath = this.getApplicationContext().getDir("database",
                Context.MODE_PRIVATE).getPath();
        setting.setGeolocationEnabled(true);
        setting.setGeolocationDatabasePath(databasePath);
        // 支持缓存
        setting.setAppCachePath(
                this.getApplicationContext().getCacheDir().getAbsolutePath());
        setting.setAllowFileAccess(true);
        setting.setAppCacheEnabled(true);
        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        setting.setJavaScriptEnabled(true);
        //设置支持 JS window.open
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        //支持自动加载图片
        setting.setLoadsImagesAutomatically(true);

        // 允许访问ContentProvider
        setting.setAllowContentAccess(true);
        // This call only reads the setting and changes nothing; the multi-window setting itself is
        // not enabled here.
        setting.supportMultipleWindows();
        //User-Agent
        setting.setUserAgentString("User-Agent:Android");
        setting.setAllowUniversalAccessFromFileURLs(false);

        // The chrome client routes geolocation prompts to AppBaseActivity.askGeolocation. It also
        // stores file-input callbacks for onActivityResult to complete later.
        pageWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedIcon(WebView view, Bitmap icon) {
                super.onReceivedIcon(view, icon);
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                AppBaseActivity.askGeolocation(HomePageActivity.this, origin, callback);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            //For Android  >= 4.1
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                KLog.i(1, 11, TAG, "capture:" + capture);
                uploadMessage = valueCallback;
                KLog.i(1, 11, TAG, "type:" + acceptType);
                if (!TextUtils.isEmpty(capture)) {
                    picture();
                } else {
                    openImageChooserActivity();
                }
            }

            // For Android >= 5.0
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                String[] acceptTypes = fileChooserParams.getAcceptTypes();
                boolean capture = fileChooserParams.isCaptureEnabled();
                KLog.i(1, 11, TAG, "capture:" + capture);

                uploadMessageAboveL = filePathCallback;
                String type = "";
                if (acceptTypes.length > 0) {
                    type = acceptTypes[0];
                }
                KLog.i(1, 11, TAG, "type:" + type);
                if (capture) {
                    picture();
                } else {
                    openImageChooserActivity();
                }
                return true;
            }

        });

        // LOAD_NO_CACHE makes every load go to the source instead of the HTTP cache. Text
        // autosizing is used on KitKat and later, single column before.
        setting.setJavaScriptEnabled(true);
        //设置加载缓存
        setting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //不显示内置缩放控件
        setting.setBuiltInZoomControls(false);
        //支持缩放
        setting.setSupportZoom(true);
        setting.setDisplayZoomControls(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        }
        //支持内容适配
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);
        //js调用安卓
        h5PageJavaScript = new H5PageJavaScript(this);
        pageWebView.addJavascriptInterface(h5PageJavaScript, "android");
        String outPath = AppCommonUtil.copyAsset(this,"软件许可及服务协议.docx",Constant.unionPayApkPath);//需要填到assets目录下的文件名
        KLog.d(TAG,"path="+outPath);
        WordUtil wordUtil = new WordUtil(outPath);
        KLog.d(TAG,"htmlPath="+wordUtil.htmlPath);
        String reUrl = wordUtil.htmlPath;//解析后的页面的路径
        KLog.i(1, 11, TAG, "url:" + reUrl);
        String urll = "file:///" + reUrl;
        if (reUrl != null) {
            pageWebView.loadUrl(urll);
        }

        // The client cancels on any SSL error. It sends links for other sites to
        // AppBaseActivity.openOtherSiteOutside, using the host of the loaded file URL as the home
        // host, and loads everything else in this same WebView.
        pageWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                //证书校验失败时不继续加载
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                KLog.i(1, 11, TAG, "url:" + url);
                if (AppBaseActivity.openOtherSiteOutside(HomePageActivity.this, url, Uri.parse(urll).getHost())) {
                    return true;
                }
                // Loading the URL here and returning true keeps navigation inside this WebView
                // instead of handing it to an external browser.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                KLog.i(1, 11, TAG, "开始加载");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (view.getProgress() == 100) {
                    KLog.i(1, 11, TAG, "加载完成");
                }
                // Network images are unblocked on every page finish; nothing here blocks them, so
                // this only matters if blocking was set elsewhere.
                setting.setBlockNetworkImage(false);
            }
        });
    }

    /**
     * Dispatcher for numbered requests from androidAndH5Action. It is created during activity
     * construction on the main thread, so its cases run on the UI thread and can touch the WebView
     * and dialogs. A bundle string "data" carries any JSON payload. Unknown codes fall to default
     * and do nothing.
     */
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2000:
                    onBackPressed();
                    break;
                //检查定位权限
                case 3001:
                    // 3001 runs the home-page location check only when a network is connected;
                    // offline requests are dropped without notice.
                    if (AppCommonUtil.isNetWorkConnected(HomePageActivity.this)) {
                        checkGPSPermisionH5();
                    }
                    break;
                case 3301:
                    // 3301 asks for the camera permission with code 30004. On success,
                    // receiverPermissionMessage opens the single-image picker under request code
                    // 188.
                    checkPermissions(30004, PermissionName.CAMERA);
                    break;
                case 3600:
                    pageWebView.reload();
                    break;
                // 3700 refreshes user info in H5 and then opens the product review screen with the
                // raw payload. The screen's result returns under 50001.
                case 3700: {
                    KLog.i(1, 11, TAG, "评价");
                    //获取H5个人信息
                    HashMap hashMapEvaluate = new HashMap();
                    androidToH5Function("getUserInfo", hashMapEvaluate, true);
                    gotoAppraise(msg.getData().getString("data"));
                    break;
                }
                // 3800 parses the payment request. Only type "wx", compared case-insensitively, is
                // handled: with the app installed it fetches payment parameters for orderId,
                // otherwise it shows a dialog. Other types are ignored, and malformed JSON is only
                // printed.
                case 3800:
                    KLog.i(1, 11, TAG, "获取订单支付参数");
                    try {
                        JSONObject jsonObject = new JSONObject(msg.getData().getString("data"));
                        String payType = jsonObject.getString("type");
                        if ("wx".equalsIgnoreCase(payType)) {
                            //检查手机是否安装微信
                            boolean isWeixinAvilible = AppCommonUtil.isWeixinAvilible(HomePageActivity.this);
                            if (isWeixinAvilible) {
                                String orderId = jsonObject.getString("orderId");
                                wxPayRequest(orderId);
                            } else {
                                payDialog = new AlertDialogUtil(HomePageActivity.this).builder();
                                payDialog.setGone().setTitle(getResources().getString(R.string.dialog_notify_tile)).setCancelable(true)
                                        .setMsg("检测到您的手机未安装微信，请您先安装微信或选择其他支付方式").
                                        setPositiveButton(getResources().getString(R.string.confirm), new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                payDialog.dismiss();
                                            }
                                        }).show();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                // 3900 starts the Bluetooth chain that ends in gotoMyBlueTooth.
                case 3900:
                    checkGPSPermissionMyBle();
                    break;
                case 4000: {
                    // 4000 hands the application's session id to H5 as {"event_session_id": ...}.
                    HashMap mapSession = new HashMap();
                    mapSession.put("event_session_id", SmartwbApplication.getAPPSessionId());
                    androidToH5Function("setEventSessionId", mapSession, true);
                    break;
                }
                // 2700 adds or removes an arrival geofence. The payload must have lat, lng, name,
                // type and iswitch, or a toast is shown and the method returns. The radius is 200
                // m, or 800 m when type is "SUBWAY" in any case. The custom id is "lat,name,lng",
                // for example lat 26.1, name "A" and lng 119.3 give "26.1,A,119.3". The receiver
                // takes field 1 of this as the station name, so it relies on the name itself
                // having no comma.
                case 2700: {
                    String msgClickEventsData = msg.getData().getString("data");
                    KLog.i(1, 11, TAG, msgClickEventsData);
                    if (msgClickEventsData != null) {
                        JsonObject jsonObject = new JsonParser().parse(msgClickEventsData).getAsJsonObject();
                        if (jsonObject.has("lat") && jsonObject.has("lng")) {

                        } else {
                            Toast.makeText(HomePageActivity.this, "无效的经纬度", Toast.LENGTH_SHORT).show();
                            // These returns leave handleMessage early, so super.handleMessage at
                            // the end is skipped for invalid payloads.
                            return;
                        }
                        if (jsonObject.has("name")) {

                        } else {
                            Toast.makeText(HomePageActivity.this, "无效的站名", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (jsonObject.has("type")) {

                        } else {
                            Toast.makeText(HomePageActivity.this, "无效的类型", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (jsonObject.has("iswitch")) {

                        } else {
                            Toast.makeText(HomePageActivity.this, "无效的iswitch", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        String name = jsonObject.get("name").getAsString();
                        Double lat = jsonObject.get("lat").getAsDouble();
                        Double lng = jsonObject.get("lng").getAsDouble();
                        String type = jsonObject.get("type").getAsString();
                        Boolean iswitch = jsonObject.get("iswitch").getAsBoolean();
                        DPoint centerPoint = new DPoint();
                        //set center point latitude
                        centerPoint.setLatitude(lat);
                        //set center point longitude
                        centerPoint.setLongitude(lng);
                        Float radius = 200f;
                        if ("SUBWAY".equals(type.toUpperCase())) {
                            radius = 800f;
                        }
                        // With iswitch false, the fence is removed by matching the same
                        // "lat,name,lng" id, so the payload must repeat the exact lat, name and
                        // lng used when it was added.
                        if (iswitch) {
                            //添加坐标围栏
                            mGeoFenceClient.addGeoFence(centerPoint, radius, lat + "," + name + "," + lng);
                        } else {
                            //移除坐标围栏
                            removeGeoFence(lat + "," + name + "," + lng);
                        }
                        // A test-only path, controlled by Config.isTempTest, that also opens
                        // GetOffReminderActivity with the fence centre and radius.
                        if (Config.isTempTest) {
                            Intent intentTest = new Intent(HomePageActivity.this, GetOffReminderActivity.class);
                            intentTest.putExtra("intent_lat_key", lat);
                            intentTest.putExtra("intent_lng_key", lng);
                            intentTest.putExtra("intent_radius_key", radius);
                            startActivity(intentTest);
                        }

                        // The listener and pending intent are set after addGeoFence is called, and
                        // the broadcast receiver is registered again on each 2700 message,
                        // including removals.
                        GeoFenceListener geoFenceListener = new GeoFenceListener() {
                            @Override
                            public void onGeoFenceCreateFinished(List<GeoFence> geoFenceList, int errorCode, String customId) {
                                if (errorCode == 0) {
                                    KLog.i(1, 11, "围栏", "添加围栏成功!!");
                                } else {
                                    KLog.i(1, 11, "围栏", "添加围栏失败!!");
                                }
                            }
                        };
                        mGeoFenceClient.setGeoFenceListener(geoFenceListener);
                        mGeoFenceClient.createPendingIntent(CUSTOM_INTENT);
                        //到达区域告警
                        mGeoFenceClient.setActivateAction(1);
                        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
                        filter.addAction(CUSTOM_INTENT);
                        registerReceiver(mGeoFenceReceiver, filter);
                    }
                    break;
                }
                // 3102 clears native data (the "cct" database and files under Constant.basePath).
                // 3101 reports the current data size back to H5 through setCacheSize.
                case 3102:
                    clearCache(false);
                    break;
                case 3101: {
                    String cacheSize = CacheUtils.getDataSize(HomePageActivity.this);
                    HashMap mapCacheSize = new HashMap();
                    mapCacheSize.put("size", cacheSize);
                    androidToH5Function("setCacheSize", mapCacheSize, true);
                    break;
                }
                // 2701 removes every geofence held by the client.
                case 2701:
                    mGeoFenceClient.removeGeoFence();
                    break;
                // 4101 shows a "submitting" loader and uploads all pending logs. The callback may
                // come from a background thread, so both outcomes switch to the UI thread before
                // hiding the loader and showing a toast.
                case 4101:
                    KLog.i(1, 11, TAG, "一键反馈");
                    loadingView.setVisibility(View.VISIBLE);
                    loadingView.setText("提交中");
                    loadingView.showLoading();
                    PostToLogan.getInstance(HomePageActivity.this).postAllLoganNow(new PostLoganCallBack() {
                        @Override
                        public void onRestlt(Boolean isSuccess) {
                            if (isSuccess) {
                                runOnUiThread(() -> {
                                    loadingView.setVisibility(View.GONE);
                                    Toast.makeText(HomePageActivity.this, "反馈成功", Toast.LENGTH_SHORT).show();
                                });
                            } else {
                                runOnUiThread(() -> {
                                    loadingView.setVisibility(View.GONE);
                                    Toast.makeText(HomePageActivity.this, "反馈失败", Toast.LENGTH_SHORT).show();
                                });
                            }
                        }
                    });
                    break;
                // 4100 writes one log entry from the JSON keys type, log and level. A missing key
                // throws JSONException, which is only printed.
                case 4100:
                    try {
                        JSONObject jsonObject = new JSONObject(msg.getData().getString("data"));
                        int type = jsonObject.getInt("type");
                        String log = jsonObject.getString("log");
                        int level = jsonObject.getInt("level");
                        PostToLogan.getInstance(HomePageActivity.this).writeEventLogan(level, log, type);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                // 3201 refreshes user info and checks the camera permission with code 30005. On
                // success, the publish editor opens and returns under 30001.
                case 3201: {
                    HashMap mapShare = new HashMap();
                    androidToH5Function("getUserInfo", mapShare, true);
                    KLog.i(1, 11, TAG, "打开小城圈");
                    //检查相机权限
                    checkPermissions(30005, PermissionName.CAMERA);
                    break;
                }
                // 3202 stops location updates first, then checks storage with code 30006. The
                // payload travels with the permission event, so the viewer can open with it on
                // success.
                case 3202: {
                    LocationUtil.getInstance(HomePageActivity.this).stopLocation();
                    String picVideoData = msg.getData().getString("data");
                    checkPermissions(30006, picVideoData, PermissionName.STORAGE);
                    break;
                }
                // 3501 shows the loader, asks H5 for user info and stores the trip JSON. The share
                // itself is posted from case 2902 when the token message arrives, because both
                // flags set here are read there.
                case 3501: {
                    loadingView.showLoading();
                    loadingView.setText("正在分享线路");
                    loadingView.setVisibility(View.VISIBLE);
                    HashMap mapShareTravel = new HashMap();
                    //获取userInfo
                    androidToH5Function("getUserInfo", mapShareTravel, true);
                    shareTravelJson = msg.getData().getString("data");
                    KLog.i(1, 11, TAG, shareTravelJson);
                    isShareTravel = true;
                    isdownLoadHeadImg = true;
                    break;
                }
                // 3502 ends sharing by clearing both share flags and stopping location.
                case 3502:
                    isShareTravel = false;
                    isMockShareTravel = false;
                    LocationUtil.getInstance(HomePageActivity.this).stopLocation();
                    break;
                case 3503: {
                    loadingView.showLoading();
                    loadingView.setText("正在模拟分享线路");
                    loadingView.setVisibility(View.VISIBLE);
                    HashMap mapMockShareTravel = new HashMap();
                    //获取userInfo
                    androidToH5Function("getUserInfo", mapMockShareTravel, true);
                    shareTravelJson = msg.getData().getString("data");
                    isMockShareTravel = true;
                    isdownLoadHeadImg = true;
                    break;
                }
                // 3504 copies the payload text to the clipboard through the legacy text
                // ClipboardManager.
                case 3504:
                    try {
                        String copyContent = msg.getData().getString("data");
                        ClipboardManager cmb = (ClipboardManager) HomePageActivity.this.getSystemService(Context.CLIPBOARD_SERVICE);
                        cmb.setText(copyContent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // 3505 opens the share dialog in "h5" mode with title, content, url and picUrl.
                // Any missing key aborts the share and is only printed.
                case 3505: {
                    String shareEvaluateData = msg.getData().getString("data");
                    KLog.i(1, 11, TAG, shareEvaluateData);
                    try {
                        JSONObject jsonObject = new JSONObject(shareEvaluateData);
                        String title = jsonObject.getString("title");
                        String content = jsonObject.getString("content");
                        String url = jsonObject.getString("url");
                        String imageUrl = jsonObject.getString("picUrl");
                        Intent intentShare = new Intent(HomePageActivity.this, ShareDialogActivity.class);
                        intentShare.putExtra("type", "h5");
                        intentShare.putExtra("title", title);
                        intentShare.putExtra("content", content);
                        intentShare.putExtra("url", url);
                        intentShare.putExtra("picUrl", imageUrl);
                        startActivity(intentShare);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                }
                // 3506 opens the shop page. A non-empty "url" is passed as the path, and the base
                // comes from the "shop_test_h5" preference or the bundled store asset when that is
                // empty. A payload without "url" does nothing; parse errors or an empty url show a
                // toast.
                case 3506: {
                    //商城
                    String shopWebUrl = msg.getData().getString("data");
                    KLog.i(1, 11, TAG, "shopWebUrl:" + shopWebUrl);
                    try {
                        JSONObject jsonObject = new JSONObject(shopWebUrl);
                        if (jsonObject.has("url")) {
                            String url = jsonObject.getString("url");
                            if (!TextUtils.isEmpty(url)) {
                                String shopH5BaseUrl = (String) SharedPreferencesUtils.getParam(HomePageActivity.this, "shop_test_h5", "");
                                if (TextUtils.isEmpty(shopH5BaseUrl)) {
                                    shopH5BaseUrl = "file:///android_asset/storeh5/index.html#/";
                                }
                                Intent intentShop = new Intent(HomePageActivity.this, ShopWebActivity.class);
                                intentShop.putExtra("intent_shop_web_base_url_key", shopH5BaseUrl);
                                intentShop.putExtra("intent_shop_web_path_url_key", url);
                                intentShop.putExtra("intent_shop_web_module_key", "shopH5");
                                startActivity(intentShop);
                            } else {
                                Toast.makeText(HomePageActivity.this, "无效的url", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (Exception e) {
                        Toast.makeText(HomePageActivity.this, "无效的url", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                // 3507 opens the image picker for review pictures, with limit as the maximum count
                // and results under request code 189. A limit of zero or less shows "invalid
                // parameter", and a non-numeric limit falls into the catch and its toast.
                case 3507: {
                    //商城评价图片
                    String shopWebPictureUrl = msg.getData().getString("data");
                    KLog.i(1, 11, TAG, "commentH5:" + shopWebPictureUrl);
                    try {
                        JSONObject jsonObject = new JSONObject(shopWebPictureUrl);
                        if (jsonObject.has("limit")) {
                            String limitStr = jsonObject.getString("limit");
                            int limitInt = Integer.parseInt(limitStr);
                            if (limitInt > 0) {
                                pictureSelect(Integer.parseInt(limitStr), 189);
                            } else {
                                Toast.makeText(HomePageActivity.this, "无效的参数", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (Exception e) {
                        Toast.makeText(HomePageActivity.this, "无效的url", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                case 3508: {
                    Intent intentCollection = new Intent(HomePageActivity.this, CollectionDetailActivity.class);
                    startActivity(intentCollection);
                    break;
                }
                // 3509 opens an external link in ShopWebActivity with the url as base, an empty
                // path and module "outNetWeb".
                case 3509: {
                    //外网链接
                    String outNetUrl = msg.getData().getString("data");
                    KLog.i(1, 11, TAG, "outNetUrl:" + outNetUrl);
                    try {
                        JSONObject jsonObject = new JSONObject(outNetUrl);
                        if (jsonObject.has("url")) {
                            String url = jsonObject.getString("url");
                            if (!TextUtils.isEmpty(url)) {
                                Intent intentShop = new Intent(HomePageActivity.this, ShopWebActivity.class);
                                intentShop.putExtra("intent_shop_web_base_url_key", url);
                                intentShop.putExtra("intent_shop_web_path_url_key", "");
                                intentShop.putExtra("intent_shop_web_module_key", "outNetWeb");
                                startActivity(intentShop);
                            } else {
                                Toast.makeText(HomePageActivity.this, "无效的url", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (Exception e) {
                        Toast.makeText(HomePageActivity.this, "无效的url", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                // 2902 receives the login data. The token goes to SmartwbApplication.token and
                // preferences, and userId and mobile go to preferences. It then resolves the head
                // image if a share asked for it, and finally posts any pending share.
                case 2902: {
                    String tokenStr = msg.getData().getString("data");
                    KLog.i(1, 11, TAG, "收到token数据");
                    try {
                        JSONObject jsonObject = new JSONObject(tokenStr);
                        if (jsonObject.has("token")) {
                            String token = jsonObject.getString("token");
                            SmartwbApplication.token = token;
                            SharedPreferencesUtils.setParam(HomePageActivity.this, "token_key", token);
                        }
                        if (jsonObject.has("userId")) {
                            String userId = jsonObject.getString("userId");
                            KLog.i(1, 11, TAG, "token:" + userId);
                            SharedPreferencesUtils.setParam(HomePageActivity.this, "userId_key", userId);
                        }
                        if (jsonObject.has("mobile")) {
                            String userMobile = jsonObject.getString("mobile");
                            KLog.i(1, 11, TAG, "token:" + userMobile);
                            SharedPreferencesUtils.setParam(HomePageActivity.this, "mobile_key", userMobile);
                        }
                        // Starts from the default head URL, so a payload without headImg is
                        // treated like an empty one below.
                        String imgUrl = Constant.DEFAULT_HEAD_URL;
                        if (jsonObject.has("headImg")) {
                            imgUrl = jsonObject.getString("headImg");
                        }
                        // Head image resolution runs once per share request. A usable URL
                        // (non-empty and not the text "null") is recorded and reused from the
                        // local <userId>.png cache, or downloaded if that file is missing.
                        // Otherwise the default head is used from its cached path or downloaded.
                        if (isdownLoadHeadImg) {
                            isdownLoadHeadImg = false;
                            if (!TextUtils.isEmpty(imgUrl) && !"null".equals(imgUrl)) {
                                SmartwbApplication.headImg = imgUrl;
                                if (FileUtils.isAndroidQFileExists(HomePageActivity.this, Constant.saveHeadImgPath + SmartwbApplication.getUserId_2() + ".png")) {
                                    SmartwbApplication.headImgPath = Constant.saveHeadImgPath + SmartwbApplication.getUserId_2() + ".png";
                                } else {
                                    //下载头像
                                    downLoadHeadImg(imgUrl, SmartwbApplication.getUserId_2());
                                }
                            } else {
                                SmartwbApplication.headImg = Constant.DEFAULT_HEAD_URL;
                                if (FileUtils.isAndroidQFileExists(HomePageActivity.this, Constant.DEFAULT_HEAD_PATH)) {
                                    SmartwbApplication.headImgPath = Constant.DEFAULT_HEAD_PATH;
                                } else {
                                    //下载默认头像
                                    downLoadHeadImg(Constant.DEFAULT_HEAD_URL, "");
                                }
                            }
                        }
                        // Exactly one of the two flags being set picks the mode. A real share
                        // posts with "real" and a mock share with "mock". If both flags are set,
                        // neither branch runs and nothing is posted.
                        if (isShareTravel && !isMockShareTravel) {
                            isMockShareTravel = false;
                            //请求接口，分享行程
                            postStartShareTravel(shareTravelJson, "real");
                        }
                        if (isMockShareTravel && !isShareTravel) {
                            isShareTravel = false;
                            //请求接口，模拟分享行程
                            postStartShareTravel(shareTravelJson, "mock");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                }
                // 2903 sends device details to H5: a UUID, "android", "brand  model" joined by two
                // spaces, and the brand.
                case 2903: {
                    HashMap mapDeviceInfo = new HashMap();
                    mapDeviceInfo.put("udid", AppCommonUtil.getUUID());
                    mapDeviceInfo.put("deviceType", "android");
                    mapDeviceInfo.put("deviceModel", PhoneUtils.getDeviceBrand()+"  "+PhoneUtils.getSystemModel());
                    mapDeviceInfo.put("deviceBrand", PhoneUtils.getDeviceBrand());
                    androidToH5Function("setPhoneGeneralInfo", mapDeviceInfo, true);
                    break;
                }
                // 2904 sends the version code and name as strings, so H5 gets
                // {"versionCode":"12",...} rather than a number.
                case 2904: {
                    HashMap mapVersionInfo = new HashMap();
                    mapVersionInfo.put("versionCode", AppCommonUtil.getVersionCode(HomePageActivity.this) + "");
                    mapVersionInfo.put("versionName", AppCommonUtil.getVersionName(HomePageActivity.this) + "");
                    androidToH5Function("setVersionInfo", mapVersionInfo, true);
                    break;
                }
                // 2800 to 2805 drive audio: record after the microphone permission (30007), stop,
                // play on a worker thread, stop playback, delete recordings, and upload a named
                // file.
                case 2800:
                    isAudio = true;
                    //检查录音权限
                    checkPermissions(30007, PermissionName.MICROPHONE);
                    break;
                case 2801:
                    //结束录音
                    AudioStop();
                    break;
                // Playback starts on a new thread; audioPlayStart reads the saved path and plays
                // it from there.
                case 2802:
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            //播放录音
                            audioPlayStart();
                        }
                    }).start();
                    break;
                case 2803:
                    //结束播放
                    audioPlayStop();
                    break;
                case 2804:
                    //删除文件
                    deleteFile();
                    break;
                // 2805 uploads Constant.baseAudioPath + fileName for the given userId and also
                // stores the userId. With no fileName, the path is the directory itself. If the
                // path does not exist, a toast is shown and nothing is sent.
                case 2805: {
                    String audioJsonData = msg.getData().getString("data");
                    if (audioJsonData != null) {
                        JsonObject dataCommit = new JsonParser().parse(audioJsonData).getAsJsonObject();
                        String userId = "";
                        String fileName = "";
                        if (dataCommit.has("userId")) {
                            userId = dataCommit.get("userId").getAsString();
                            SharedPreferencesUtils.setParam(HomePageActivity.this, "userId_key", userId);
                        }
                        if (dataCommit.has("fileName")) {
                            fileName = dataCommit.get("fileName").getAsString();
                        }
                        if (!FileUtils.isFileExist(Constant.baseAudioPath)) {
                            File f = new File(Constant.baseAudioPath);
                            f.mkdirs();
                        }
                        String path = Constant.baseAudioPath + fileName;
                        File file = new File(path);
                        if (FileUtils.isFileExist(path)) {
                            commitAudio(userId, file);
                        } else {
                            Toast.makeText(HomePageActivity.this, "文件不存在", Toast.LENGTH_SHORT).show();
                            KLog.i(1, 11, TAG, "文件不存在");
                        }
                    }
                    break;
                }
                // 2901 opens the customer service chat; the payload is passed to
                // startRongCloudChat.
                case 2901: {
                    String jsonData = msg.getData().getString("data");
                    startRongCloudChat(jsonData);
                    break;
                }
                // 2600 shows the boarding reminder. roadName comes from "message" unless it is
                // null or the text "null", and falls back to the default when the key is absent.
                // An isEndStation of true also asks H5 to show the rating prompt.
                case 2600: {
                    //到站提醒
                    String hardFailedJsonData = msg.getData().getString("data");
                    KLog.i(1, 11, TAG, "到站提醒" + hardFailedJsonData);
                    if (hardFailedJsonData != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(hardFailedJsonData);
                            if (jsonObject.has("message")) {
                                Object message = jsonObject.get("message");
                                if (message != null) {
                                    if (!"null".equals(String.valueOf(message))) {
                                        roadName = (String) message;
                                    }
                                }
                            } else {
                                roadName = "到站提醒";
                            }
                            if (jsonObject.has("isEndStation")) {
                                boolean isEndStation = (Boolean) jsonObject.get("isEndStation");
                                if (isEndStation) {
                                    HashMap mapQR = new HashMap();
                                    //评价弹框
                                    androidToH5Function("showEvaluateConfirm", mapQR, true);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    KLog.i(1, 11, TAG, roadName);
                    KLog.i(1, 11, TAG, isSendArrive);
                    // De-duplication: while isSendArrive is false, a payload equal to the one last
                    // notified starts a single 10 s timer and returns without notifying. Example:
                    // payload P at t=0 notifies; P again at t=3 s starts the timer; P at t=5 s is
                    // ignored; after the timer ends at t=13 s, P notifies again. A different
                    // payload notifies at once.
                    if (!isSendArrive && TextUtils.equals(hardFailedJsonData, Constant.arriveData)) {
                        if (arriveCountDownTimer == null) {
                            arriveCountDownTimer = new CountDownTimer(10000, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                }

                                @Override
                                public void onFinish() {
                                    isSendArrive = true;
                                    Constant.arriveData = "";
                                    arriveCountDownTimer = null;
                                }
                            }.start();
                        }
                        break;
                    }
                    // Notification id 1 is used for boarding reminders, so a new one replaces the
                    // previous; geofence reminders use id 0.
                    sendArrivalNotifacation("arrive", "上车提醒", 1, "到站提醒！", roadName + "，请准备好上车啦", "");
                    Constant.arriveData = hardFailedJsonData;
                    isSendArrive = false;
                    // When a Bluetooth device is connected, the station name is also rendered and
                    // sent to it on a background thread.
                    if (SmartwbApplication.blueToothConnectUtil != null) {
                        if (SmartwbApplication.blueToothConnectUtil.getBleStatus()) {
                            KLog.i(1, 11, TAG, isSendArrive);
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    createArrive(roadName);
                                }
                            }).start();
                        }
                    }
                    break;
                }
                // 2500 sets the AMap "has Bluetooth" flag only when the helper, last device and
                // connect utility all exist and the connection status is true.
                case 2500:
                    if (SmartwbApplication.bleHelpUtil != null && SmartwbApplication.lastBluetoothDevice != null && SmartwbApplication.blueToothConnectUtil != null &&
                            SmartwbApplication.blueToothConnectUtil.getBleStatus()) {
                        AMapConstant.setHasBle(true);
                    }
                    break;
                // 1001 tells the page how many pixels one sp equals, via setAndroidSpValue, so it
                // can match native text scaling.
                case 1001: {
                    String uri = "javascript:setAndroidSpValue('" + SmartwbApplication.sp2px(getApplication(), 1) + "')";
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        pageWebView.evaluateJavascript(uri, new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                            }
                        });
                    } else {
                        KLog.i(1, 11, TAG, "url:" + url);
                        pageWebView.loadUrl(uri);
                    }
                    break;
                }
                // 3401 starts the Bluetooth and location chain for the payment-card list.
                case 3401:
                    checkGPSPermissionUnionPay();
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    //向H5发送数据
    public void androidAndH5Action(int functionCode, String functionData, Integer sendTime) {
        // Queues a request for myHandler; functionData, when given, is stored as the "data" bundle
        // string that the cases read. sendTime is in units of 100 ms: null posts at once, and 5
        // delays by 500 ms. Because this goes through the handler, callers on other threads, such
        // as a JavaScript interface thread, reach the UI thread safely.
        Message message = new Message();
        message.what = functionCode;
        if (functionData != null) {
            Bundle bundle = new Bundle();
            bundle.putString("data", functionData);
            message.setData(bundle);
        }

        if (sendTime == null) {
            myHandler.sendMessage(message);
        } else {
            myHandler.sendMessageDelayed(message, sendTime * 100L);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any result carrying the extra gps="gps" re-runs the home-page location check, whatever
        // the request code.
        if (intent != null) {
            String gpsEnable = intent.getStringExtra("gps");
            if ("gps".equals(gpsEnable)) {
                checkGPSPermisionH5();
            }
        }
        switch (requestCode) {
            // 189 (review pictures) turns every picked image into a base64 JPEG data URI and
            // uploads them together in one request. On Android Q the sandbox copy path is used;
            // otherwise the compressed path, or the original when there is none. An empty
            // selection returns without uploading.
            case 189: {
                List<LocalMedia> httpImageSelectList = PictureSelector.obtainMultipleResult(intent);
                ArrayList<String> imageUrls = new ArrayList<>();
                for (LocalMedia media : httpImageSelectList) {
                    KLog.i(1, 11, TAG, "是否压缩:" + media.isCompressed());
                    KLog.i(1, 11, TAG, "压缩:" + media.getCompressPath());
                    KLog.i(1, 11, TAG, "原图:" + media.getPath());
                    KLog.i(1, 11, TAG, "是否裁剪:" + media.isCut());
                    KLog.i(1, 11, TAG, "裁剪:" + media.getCutPath());
                    KLog.i(1, 11, TAG, "是否开启原图:" + media.isOriginal());
                    KLog.i(1, 11, TAG, "原图路径:" + media.getOriginalPath());
                    KLog.i(1, 11, TAG, "Android Q 特有Path:" + media.getAndroidQToPath());
                    String path = "";
                    if (SdkVersionUtils.checkedAndroid_Q()) {
                        path = media.getAndroidQToPath();
                    } else {
                        // 图片筛选路径
                        if (!TextUtils.isEmpty(media.getCompressPath())) {
                            path = media.getCompressPath();
                        } else {
                            path = media.getPath();
                        }
                    }
                    imageUrls.add("data:image/jpeg;base64," + MediaHelper.imageToBase64(path));
                }
                if (imageUrls.size() < 1) {
                    return;
                }
                postUserAvatar(imageUrls, 189);
                break;
            }
            // 188 (avatar) uploads each picked image in its own request; with single selection
            // this is one request.
            case 188: {
                List<LocalMedia> userAvatarSelectList = PictureSelector.obtainMultipleResult(intent);
                for (LocalMedia media : userAvatarSelectList) {
                    KLog.i(1, 11, TAG, "是否压缩:" + media.isCompressed());
                    KLog.i(1, 11, TAG, "压缩:" + media.getCompressPath());
                    KLog.i(1, 11, TAG, "原图:" + media.getPath());
                    KLog.i(1, 11, TAG, "是否裁剪:" + media.isCut());
                    KLog.i(1, 11, TAG, "裁剪:" + media.getCutPath());
                    KLog.i(1, 11, TAG, "是否开启原图:" + media.isOriginal());
                    KLog.i(1, 11, TAG, "原图路径:" + media.getOriginalPath());
                    KLog.i(1, 11, TAG, "Android Q 特有Path:" + media.getAndroidQToPath());
                    String path = "";
                    if (SdkVersionUtils.checkedAndroid_Q()) {
                        path = media.getAndroidQToPath();
                    } else {
                        // 图片筛选路径
                        if (!TextUtils.isEmpty(media.getCompressPath())) {
                            path = media.getCompressPath();
                        } else {
                            path = media.getPath();
                        }
                    }
                    ArrayList<String> imageUrls = new ArrayList<>();
                    imageUrls.add("data:image/jpeg;base64," + MediaHelper.imageToBase64(path));
                    postUserAvatar(imageUrls, 188);
                }
                break;
            }
            // The gallery result is cropped before use; the crop result returns under
            // REQUEST_SMALL_IMAGE_CUTTING.
            case REQUEST_IMAGE_GET:
                if (resultCode == RESULT_OK) {
                    startPhotoZoom(ImageUtils.getImageUri(this, intent));
                }
                break;
            case REQUEST_SMALL_IMAGE_CUTTING:
                KLog.e(1, 11, TAG, "before show");
                if (resultCode == RESULT_OK) {
                    setPicToView(Uri.fromFile(new File(Constant.saveAvatarPath, Constant.IMAGE_FILE_NAME)));
                }
                break;
            // Camera result for the WebView file input. picUri being non-null marks that this
            // activity started the capture. The Uri delivered is rebuilt as a plain file Uri to
            // the same pic.jpg, and picUri is cleared afterwards.
            case REQUEST_UPLOAD_FILE_CODE:
                if (resultCode == RESULT_OK) {
                    if (picUri != null) {
                        Uri result = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "pic.jpg"));
                        picUri = result;
                        if (null != uploadMessageAboveL) {
                            // 5.0以上的回调
                            uploadMessageAboveL.onReceiveValue(new Uri[]{result});
                            uploadMessageAboveL = null;
                        } else if (null != uploadMessage) {
                            // 5.0以下的回调
                            uploadMessage.onReceiveValue(result);
                            uploadMessage = null;
                        }
                        picUri = null;
                    }
                } else if (resultCode == RESULT_CANCELED) {
                    // 取消拍照时也要回调，否则input框无法再次点击
                    if (null != uploadMessageAboveL) {
                        // 5.0以上的回调
                        uploadMessageAboveL.onReceiveValue(null);
                        uploadMessageAboveL = null;
                    } else if (null != uploadMessage) {
                        // 5.0以下的回调
                        uploadMessage.onReceiveValue(null);
                        uploadMessage = null;
                    }
                }
                break;
            case FILE_CHOOSER_RESULT_CODE: {  // 打开相册选择图片
                if (null == uploadMessage && null == uploadMessageAboveL) {
                    return;
                }
                // The single Uri is computed for the old callback; the Android 5.0+ path re-reads
                // the intent itself so it can handle multiple selections.
                Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
                if (uploadMessageAboveL != null) {      // 高版本
                    onActivityResultAboveL(requestCode, resultCode, intent);
                } else if (uploadMessage != null) {     // 低版本
                    uploadMessage.onReceiveValue(result);
                    uploadMessage = null;
                }
                break;
            }
            //发布信息返回
            case 30001:
                // 30001 (publish editor) and 50001 (product review) notify H5 unless the returned
                // boolean is explicitly false; a missing extra counts as success.
                if (intent != null) {
                    boolean publishResult = intent.getBooleanExtra("publishResult", true);
                    if (publishResult) {
                        HashMap mapPublish = new HashMap();
                        androidToH5Function("postNewsSuccess", mapPublish, true);
                    }
                }
                break;
            case 50001:
                if (intent != null) {
                    boolean shopAppraise  = intent.getBooleanExtra("shopAppraise", true);
                    if (shopAppraise) {
                        HashMap mapShopAppraise = new HashMap();
                        androidToH5Function("commentOrderSuccess", mapShopAppraise, true);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 再按一次退出程序事件
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Exit on double back press. A press more than 800 ms after firstTime forwards "backBtn"
        // to H5, records the time and hides the loader. A press within 800 ms shows the exit
        // confirmation instead. Example: press at 1000 ms, then 1500 ms gives 500 < 800, so the
        // dialog appears. firstTime is not updated when the dialog shows.
        long secondTime = System.currentTimeMillis();
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            KLog.i(1, 11, TAG, "onKeyDown");
            if (secondTime - firstTime < 800) {
                AlertDialogUtil myDialog = new AlertDialogUtil(this).builder();
                myDialog.setGone().setTitle(getResources().getString(R.string.dialog_notify_tile)).setCancelable(false)
                        .setMsg("是否退出APP？")
                        .setPositiveButton(getResources().getString(R.string.confirm), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                myDialog.dismiss();
                                // Confirming shuts down the application's executors before
                                // System.exit(0) ends the process.
                                SmartwbApplication.closeAllExecutorService();
                                System.exit(0);
                            }
                        }).setNegativeButton(getResources().getString(R.string.cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        myDialog.dismiss();
                    }
                }).show();
            } else {
                firstTime = System.currentTimeMillis();
                androidToH5Function("backBtn", null, true);
                loadingView.setVisibility(View.GONE);
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
        // Returning false for the back key means the default back handling (onBackPressed) is not
        // triggered by this path.
        return false;
    }

    /**
     * Calls a JavaScript function with one string argument. gson.toJson on a String adds quotes
     * and escapes, so "a\"b" becomes the literal "a\"b" inside the call, and a null or empty
     * parameter becomes a call with no arguments. evaluateJavascript is used from KitKat, the
     * javascript: URL before it. It must run on the UI thread.
     */
    public void androidToH5Function(String functionName, String functionParameter) {
        if (!TextUtils.isEmpty(functionName)) {
            String uri = "";
            if (TextUtils.isEmpty(functionParameter)) {
                uri = "javascript:" + functionName + "()";
            } else {
                uri = "javascript:" + functionName + "(" + gson.toJson(functionParameter) + ")";
            }
            KLog.i(1, 11, TAG, "原生向H5发送数据" + uri);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                pageWebView.evaluateJavascript(uri, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
            } else {
                pageWebView.loadUrl(uri);
            }
        }
    }

    /**
     * Returns the WebView's current URL, or "" if the WebView is not yet created.
     */
    public String getH5NowUrl() {
        String url = "";
        if (pageWebView != null) {
            url = pageWebView.getUrl();
        }
        return url;
    }

    private Gson gson;

    /**
     * Calls a JavaScript function whose argument is a JSON string, not a JSON object. objData is
     * serialised (or toString'd when isJSON is false), and that text is then quoted again.
     * Example: {size: "3MB"} becomes setCacheSize("{\"size\":\"3MB\"}"), so the page must parse
     * it. Null objData calls fn(), while an empty map sends "{}". isJSON must be non-null whenever
     * objData is non-null.
     */
    public void androidToH5Function(String functionName, Object objData, Boolean isJSON) {
        if (!TextUtils.isEmpty(functionName)) {
            String strData = "";
            if (objData != null) {
                if (isJSON) {
                    strData = gson.toJson(objData);
                } else {
                    strData = objData.toString();
                }
            }
            String uri = "";
            if (TextUtils.isEmpty(strData)) {
                uri = "javascript:" + functionName + "()";
            } else {
                uri = "javascript:" + functionName + "(" + gson.toJson(strData) + ")";
            }
            KLog.e(1, 11, "文件js:" + uri);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                pageWebView.evaluateJavascript(uri, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
            } else {
                pageWebView.loadUrl(uri);
            }
        }
    }

    //后台回调权限检查
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverHardPermissionMessage(ActivityResultMessageEvent event) {
        // Handles results of system settings screens. The 31001/31002/31004/31006 codes re-run the
        // matching GPS check so the user returns to the same chain. The 31003/31005/31007 codes
        // continue to the Bluetooth permission step only when the result is RESULT_OK.
        if (event.getType() == ActivityResultMessageEvent.PERMISSION_RESULT) {
            switch (event.getRequestCode()) {
                //首页Tab权限检查
                case 31001:
                    checkGPSPermisionH5();
                    break;
                case 31002:
                    checkGPSPermissionMyBle();
                    break;
                case 31003:
                    if (event.getResultCode() == RESULT_OK) {
                        //系统蓝牙弹窗权限
                        checkBlePermissions(31102);
                    }
                    break;
                case 31004:
                    checkGPSPermissionUnionPay();
                    break;
                case 31005:
                    if (event.getResultCode() == RESULT_OK) {
                        //系统蓝牙弹窗权限
                        checkBlePermissions(31105);
                    }
                    break;
                case 31006:
                    checkGPSPermissionAutoConnect();
                    break;
                case 31007:
                    if (event.getResultCode() == RESULT_OK) {
                        //系统蓝牙弹窗权限
                        checkBlePermissions(31107);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Always requests storage (30000). SMS, contacts and phone are requested only when a Bluetooth
     * device is connected, no update is in progress and the connect flag reports success.
     */
    private void initCheckPermission() {
        //检查文件权限
        checkPermissions(30000, PermissionName.STORAGE);
            if (SmartwbApplication.blueToothConnectUtil != null && SmartwbApplication.blueToothConnectUtil.getBleStatus() && !Constant.isUpdate) {
                if (BlueToothConnectUtil.isConnectSuccess) {
                    checkPermissions(30003, PermissionName.SMS);
                    checkPermissions(30001, PermissionName.CONTACTS);
                    checkPermissions(30002, PermissionName.PHONE);
                }
            }

    }

    //权限申请结果回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverPermissionMessage(PermissionMessageEvent messageEvent) {
        //当前页面在栈顶
        if (AppCommonUtil.isMainActivityTop(HomePageActivity.class, this)) {
            // When this activity is on top, every known success code continues its chain;
            // otherwise only the trip-share SMS (30010) and location (31101) are served, so
            // background requests for other codes are dropped. Failures are ignored here.
            KLog.i(1, 11, "PermissionRequest", "收到回调");
            if (messageEvent.getSuccess()) {
                switch (messageEvent.getRequestCode()) {
                    case 31101:
                        getGPS();
                        break;
                    case 30004:
                        //选择头像
                        pictureSelect(1, 188);
                        break;
                    case 30005:
                        gotoPublish();
                        break;
                    case 30006:
                        if (!TextUtils.isEmpty(messageEvent.getThings())) {
                        gotoPlayPicVedio(messageEvent.getThings());
                        }
                        break;
                    case 30007:
                        initAudio();
                        break;
                    case 31104:
                        checkBlePermissionSystem(31005, 31105);
                        break;
                    case 31105:
                        gotoUnionPay();
                        break;
                    case 31103:
                        gotoMyBlueTooth();
                        break;
                    case 31102:
                        checkBlePermissionSystem(31003, 31103);
                        break;
                    // 30010 texts the share link built in postStartShareTravel and then shows the
                    // shared route. It depends on shareUrl and shareTravelJson being set by an
                    // earlier share.
                    case 30010: {
                        SMSUtil.sendSMS(HomePageActivity.this, "我正在使用惠知道规划出行,点击可查看行程动态" + shareUrl);
                        //显示行程信息
                        Intent intent = new Intent(HomePageActivity.this, PolylinesActivity.class);
                        intent.putExtra(PolylinesActivity.jsonData, shareTravelJson);
                        startActivity(intent);
                        break;
                    }
                    case 31107:
                        SmartwbApplication.blueToothConnectUtil.connect(ConnectDeviceUtil.findLastDevice(), 10000);
                        break;
                    case 31106:
                        checkBlePermissionSystem(31007, 31107);
                        break;
                    default:
                        break;
                }
            }
        } else {
            //检查后台分享弹框 权限是否已经成功
            if (messageEvent.getSuccess()) {
                switch (messageEvent.getRequestCode()) {
                    case 30010: {
                        SMSUtil.sendSMS(HomePageActivity.this, "我正在使用惠知道规划出行,点击可查看行程动态" + shareUrl);
                        //显示行程信息
                        Intent intent = new Intent(HomePageActivity.this, PolylinesActivity.class);
                        intent.putExtra(PolylinesActivity.jsonData, shareTravelJson);
                        startActivity(intent);
                        break;
                    }
                    case 31101:
                        getGPS();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Ensures each app storage directory, including the three log levels and their caches, exists;
     * only missing ones are created, with mkdirs.
     */
    private void initFileData() {
        List<String> fileList = new ArrayList<>();
        String cctSDPath = Constant.basePath;
        String unzipPath = Constant.unZipUpdatePath;
        String headImgPath = Constant.saveAvatarPath;
        String audioPath = Constant.baseAudioPath;
        String savePhotoPath = Constant.savePhotoPath;
        String saveVideoPath = Constant.saveVideoPath;
        String saveLoganLowerLogPath = Constant.saveLoganLowerLogPath;
        String saveLoganLowerCacheLogPath = Constant.saveLoganLowerCacheLogPath;
        String saveLoganMiddleLogPath = Constant.saveLoganMiddleLogPath;
        String saveLoganMiddleCacheLogPath = Constant.saveLoganMiddleCacheLogPath;
        String saveLoganHighLogPath = Constant.saveLoganHighLogPath;
        String saveLoganHighCacheLogPath = Constant.saveLoganHighCacheLogPath;
        fileList.add(cctSDPath);
        fileList.add(unzipPath);
        fileList.add(headImgPath);
        fileList.add(audioPath);
        fileList.add(savePhotoPath);
        fileList.add(saveVideoPath);
        fileList.add(saveLoganLowerLogPath);
        fileList.add(saveLoganLowerCacheLogPath);
        fileList.add(saveLoganMiddleLogPath);
        fileList.add(saveLoganMiddleCacheLogPath);
        fileList.add(saveLoganHighLogPath);
        fileList.add(saveLoganHighCacheLogPath);
        for (int i = 0; i < fileList.size(); i++) {
            if (!FileUtils.isAndroidQFileExists(this, fileList.get(i).toString())) {
                KLog.i(1, 11, "文件路径:", fileList.get(i).toString());
                File f = new File(fileList.get(i).toString());
                f.mkdirs();
            }
        }
    }

    /**
     * Removes the fence whose custom id equals id. With no match, a new empty GeoFence is passed
     * to removeGeoFence. getCustomId must be non-null for every stored fence, or equals throws.
     */
    private void removeGeoFence(String id) {
        List<GeoFence> list = mGeoFenceClient.getAllGeoFence();
        KLog.i(1, 11, "围栏个数", String.valueOf(list.size()));
        GeoFence geoFence = new GeoFence();
        for (GeoFence fence : list) {
            if (fence.getCustomId().equals(id)) {
                geoFence = fence;
                break;
            }
        }
        mGeoFenceClient.removeGeoFence(geoFence);
    }

    /**
     * Timer for the 10 s arrival de-duplication window in case 2600; it is set back to null on
     * finish so a later repeat can start a new one.
     */
    private CountDownTimer arriveCountDownTimer;

    /**
     * Created during activity construction with the application context, so it exists before any
     * geofence message arrives.
     */
    GeoFenceClient mGeoFenceClient = new GeoFenceClient(SmartwbApplication.mApplication);

    /**
     * Action the geofence pending intent broadcasts with; the receiver filters on it together with
     * connectivity changes.
     */
    private static final String CUSTOM_INTENT = "com.location.apis.geofence.broadcast";
    //接收围栏触发的广播
    private BroadcastReceiver mGeoFenceReceiver = new BroadcastReceiver() {
        // On an arrival event (event == 1) for the custom action, it shows the "get off" reminder
        // with the name from field 1 of "lat,name,lng". The fence is removed right after
        // notifying. When a device is connected, the name is also sent to the device. Connectivity
        // broadcasts pass the action check without effect.
        @Override
        public void onReceive(Context context, Intent intent) {
            KLog.i(1, 11, TAG, "接收到广播" + intent.getAction());
            String action = intent.getAction();
            if (action.equals(CUSTOM_INTENT)) {
                Bundle bundle = intent.getExtras();
                //获取围栏行为：
                int status = bundle.getInt("event");
                //进入围栏
                if (status == 1) {
                    //获取自定义的围栏标识：
                    String customId = bundle.getString("customId");
                    //获取围栏ID:
                    String fenceId = bundle.getString("fenceid");
                    //获取围栏对象：
                    GeoFence fence = bundle.getParcelable("fence");
                    sendArrivalNotifacation("GeoFence", "下车提醒", 0, "到站提醒！", customId.split(",")[1] + "快到了，请准备好下车啦", customId);
                    try {
                        if (SmartwbApplication.bleHelpUtil != null && SmartwbApplication.lastBluetoothDevice != null && SmartwbApplication.blueToothConnectUtil != null &&
                                SmartwbApplication.blueToothConnectUtil.getBleStatus()) {
                            roadName = customId.split(",")[1];
                            KLog.i(1, 11, TAG, roadName);
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    createArrive(roadName);
                                }
                            }).start();
                        }
                    } catch (Exception e) {
                        KLog.e(1, 11, TAG, e.getMessage());
                    }
                }
            }
        }
    };

    private GeocodeSearch geocoderSearch;

    AlertDialogUtil hardPerssionDialog;

    /**
     * Hands a station name to the BleDataSender singleton, which splits and sends it. Callers run
     * this on a new thread. The helper and context must be set before segmentationData, and
     * setStop(false) re-enables a sender that may have been stopped.
     */
    private void createArrive(String roadName) {
        newSendArrivePicThread = BleDataSender.getInstance();
        newSendArrivePicThread.setStop(false);
        newSendArrivePicThread.setBleHelpUtil(SmartwbApplication.bleHelpUtil);
        newSendArrivePicThread.setmContext(this);
        newSendArrivePicThread.segmentationData(roadName);
    }

    /**
     * Opens the connected device page if a connection is up, otherwise creates the connect utility
     * and opens the device list. It first refreshes user info in H5.
     */
    private void gotoMyBlueTooth() {
        //请求基本个人信息
        HashMap mapBasicInfo = new HashMap();
        androidToH5Function("getUserInfo", mapBasicInfo, true);
        if (SmartwbApplication.blueToothConnectUtil != null) {
            if (SmartwbApplication.blueToothConnectUtil.getBleStatus()) {
                Intent intentConnect = new Intent(this, MyBlueToothActivity.class);
                startActivity(intentConnect);
            } else {
                SmartwbApplication.blueToothConnectUtil = BlueToothConnectUtil.getInstance(this);
                Intent intent = new Intent(this, BlueToothListActivity.class);
                startActivity(intent);
            }
        } else {
            SmartwbApplication.blueToothConnectUtil = BlueToothConnectUtil.getInstance(this);
            Intent intent = new Intent(this, BlueToothListActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Explains that a permission was refused; confirm opens the app's system settings. things is
     * inserted in front of the message text.
     */
    private void showMissingPermissionDialog(String things) {
        myPermissionDialog = new AlertDialogUtil(this).builder();
        myPermissionDialog.setGone().setTitle(getResources().getString(R.string.dialog_notify_tile)).setCancelable(true)
                .setMsg(things + "权限被拒绝,请到设置中打开应用权限").
                setPositiveButton(getResources().getString(R.string.confirm), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppCommonUtil.startAppSettings(HomePageActivity.this);
                        myPermissionDialog.dismiss();
                    }
                }).setNegativeButton(getResources().getString(R.string.cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myPermissionDialog.dismiss();
            }
        }).show();
    }

    AlertDialogUtil permissionNotifyDialog;

    /**
     * In the background, AMap background location runs with foreground notification id 2001. In
     * the foreground, background mode is turned off and LocationUtil starts, posting positions
     * only while a real share is active.
     */
    private void getLocation() {
        if (AppCommonUtil.isBackground(getApplicationContext())) {
            //后台运行时开启后台定位
            if (locationClient == null) {
                locationClient = new AMapLocationClient(getApplicationContext());
            }
            locationClient.enableBackgroundLocation(2001, buildNotification());
        } else {
            if (locationClient == null) {
                locationClient = new AMapLocationClient(getApplicationContext());
            }
            locationClient.disableBackgroundLocation(true);
            LocationUtil.getInstance(this).setPostLocation(isShareTravel).startLocation();
        }
    }

    /**
     * Builds the ongoing notification for background location. On Android O and later, it needs a
     * channel, which is created once with the package name as id; older versions use the
     * channel-less builder.
     */
    private Notification buildNotification() {
        Notification.Builder builder = null;
        Notification notification = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager == null) {
                notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
            }
            String channelId = getPackageName();
            if (!isCreateChannel) {
                NotificationChannel notificationChannel = new NotificationChannel(channelId,
                        NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.enableLights(true); //开启通知灯光
                notificationChannel.setLightColor(Color.BLUE);      //设置通知灯光颜色
                notificationChannel.setShowBadge(true);   //显示角标
                notificationManager.createNotificationChannel(notificationChannel);
                isCreateChannel = true;
            }
            builder = new Notification.Builder(getApplicationContext(), channelId);
        } else {
            builder = new Notification.Builder(getApplicationContext());
        }
        builder.setSmallIcon(R.mipmap.icon)
                .setContentTitle(AppCommonUtil.getAppName(getApplicationContext()))
                .setContentText("正在后台运行")
                .setWhen(System.currentTimeMillis());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            notification = builder.build();
        } else {
            notification = builder.getNotification();
        }
        return notification;
    }

    /**
     * One-shot location for H5. The callback stops updates on its first result and forwards only
     * code "200" results with a non-empty cityCode, renaming keys (cityCode to citycode, longitude
     * to lng, latitude to lat) and reusing the address for both formattedAddress and street.
     */
    private void getGPS() {
        KLog.i(1, 11, TAG, "开始获取定位");
        LocationUtil.getInstance(this).startLocation();
        LocationUtil.getInstance(this).setGpsCallBack(new GPSCallBack() {
            @Override
            public void getCurrentGPS(Map<String, String> mapRe) {
                KLog.i(1, 11, TAG, "高德获取到的定位：" + mapRe);
                LocationUtil.getInstance(HomePageActivity.this).stopLocation();

                String status = mapRe.get("code");
                if ("200".equals(status)) {
                    String province = mapRe.get("province");
                    String city = mapRe.get("city");
                    String district = mapRe.get("district");
                    String cityCode = mapRe.get("cityCode");
                    String longitude = mapRe.get("longitude");
                    String latitude = mapRe.get("latitude");
                    String mapString = mapRe.get("address");
                    String adCode = mapRe.get("adCode");
                    if (!TextUtils.isEmpty(cityCode)) {
                        Map<String, String> map = new HashMap<>();
                        map.put("province", province);
                        map.put("city", city);
                        map.put("district", district);
                        map.put("citycode", cityCode);
                        map.put("lng", longitude);
                        map.put("lat", latitude);
                        map.put("formattedAddress", mapString);
                        map.put("street", mapString);
                        map.put("adcode", adCode);
                        if (!TextUtils.isEmpty(cityCode)) {
                            androidToH5Function("setGPSInfo", map, true);
                            KLog.i(1, 11, TAG, "传递给H5的定位：" + map.toString());
                        }
                    }
                }
            }
        });
    }

    //清空缓存
    private void clearCache(Boolean clearStorage) {
        // true asks the page to clear its own web storage; false deletes the native "cct" database
        // and files under Constant.basePath. The version check uses true, handler 3102 uses false.
        if (clearStorage) {
            androidToH5Function("clearStorage", new HashMap(), true);
        } else {
            //清空cct数据库
            CacheUtils.cleanDatabaseByName(this, "cct");
            //清空app缓存
            CacheUtils.cleanApplicationData(this, Constant.basePath);
        }
    }

    public void setStreamVolume(int progress) {
        MediaHelper.setMediaVolume(this, progress);
    }

    public void getAudioPlay() {
        MediaHelper.isPlayAudio(this);
    }

    public void stopPlayMusic() {
        MediaHelper.stopPlay(this);
    }

    //删除录音文件
    private void deleteFile() {
        // Deletes the audio folder and resets the saved path to "", so audioPlayStart finds no
        // file afterwards.
        FileUtils.DeleteFolder(Environment.getExternalStorageDirectory().getAbsolutePath() + "/landi/audio");
        SharedPreferences.Editor editor = getSharedPreferences("audio", Context.MODE_PRIVATE).edit();
        editor.putString("path", "");
        editor.commit();
    }

    /**
     * Deletes the WebView database files and the two cache folders if present; a failing
     * deleteDatabase is only printed.
     */
    public void clearWebViewCache() {
        //清理Webview缓存数据库
        try {
            deleteDatabase("webview.db");
            deleteDatabase("webviewCache.db");
        } catch (Exception e) {
            e.printStackTrace();
        }
        //WebView 缓存文件
        File appCacheDir = new File(getFilesDir().getAbsolutePath() + "/webcache");
        KLog.i(1, 11, TAG, "appCacheDir path=" + appCacheDir.getAbsolutePath());
        File webviewCacheDir = new File(getCacheDir().getAbsolutePath() + "/webviewCache");
        KLog.i(1, 11, TAG, "webviewCacheDir path=" + webviewCacheDir.getAbsolutePath());
        //删除Webview缓存目录
        if (webviewCacheDir.exists()) {
            deleteFile(webviewCacheDir);
        }
        //删除webview 缓存目录
        if (appCacheDir.exists()) {
            deleteFile(appCacheDir);
        }
    }

    /**
     * Recursive delete. Directories are emptied depth-first and then removed themselves; for a
     * file, the final delete repeats on an already removed file.
     */
    public void deleteFile(File file) {
        KLog.i(1, 11, TAG, "delete file path=" + file.getAbsolutePath());
        if (file.exists()) {
            if (file.isFile()) {
                file.delete();
            } else if (file.isDirectory()) {
                File files[] = file.listFiles();
                for (int i = 0; i < files.length; i++) {
                    deleteFile(files[i]);
                }
            }
            file.delete();
        } else {
            KLog.i(1, 11, TAG, "delete file no exists " + file.getAbsolutePath());
        }
    }

    /**
     * Downloads the head image to saveHeadImgPath/<userId>.png, scales it to 80×80, crops it to a
     * circle and saves it. An empty userId saves under the default head name instead. Success
     * stores the path in SmartwbApplication.headImgPath; download errors are ignored, so the path
     * stays unchanged.
     */
    private void downLoadHeadImg(String url, String userId) {
        com.zhy.http.okhttp.OkHttpUtils.get().url(url).build().execute(new FileCallBack(Constant.saveHeadImgPath, userId + ".png") {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(File response, int id) {
                KLog.i(1, 11, TAG, "onResponse :" + "下载头像的保存路径：" + response.getAbsolutePath());
                //下载后，本地裁剪
                Bitmap head_avatar = BitmapFactory.decodeFile(response.getAbsolutePath());
                Bitmap head_avatarThumbnail = Bitmap.createScaledBitmap(head_avatar, 80, 80, true);
                head_avatarThumbnail = ImageUtils.circleBitmap(head_avatarThumbnail);
                String headPath = "";
                if (TextUtils.isEmpty(userId)) {
                    headPath = ImageUtils.saveBitmapFile(head_avatarThumbnail, Constant.saveHeadImgPath, Constant.DEFAULT_HEAD_NAME).getAbsolutePath();
                } else {
                    headPath = ImageUtils.saveBitmapFile(head_avatarThumbnail, Constant.saveHeadImgPath, userId + ".png").getAbsolutePath();
                }
                KLog.i(1, 11, TAG, "onResponse :" + "保存头像的保存路径：" + headPath);
                SmartwbApplication.headImgPath = headPath;
            }
        });
    }

    //跳转到编辑页面
    private void gotoPublish() {
        Intent intent = new Intent(this, PublishMessageActivity.class);
        startActivityForResult(intent, 30001);
    }

    /**
     * Sets the chat UI options and opens the chat screen with a fixed channel key and title; the
     * jsonData argument is not read.
     */
    private void startRongCloudChat(String jsonData) {
        JXUiHelper.getInstance().sendImgToRobotEnable();
        JXUiHelper.getInstance().setReRequestAfterChangeChannel(true);
        JXUiHelper.getInstance().setMsgBoxEnable(true);
        JXUiHelper.getInstance().setShowRobotTransferEnable(true);
        JXUiHelper.getInstance().setShowEndSessionEnable(true);
        Intent intent = new Intent(this, JXInitActivity.class);
        intent.putExtra("EXTRA_CHAT_KEY","b01");
        intent.putExtra("EXTRA_CHAT_TITLE_KEY","业务咨询");
        startActivity(intent);
    }

    /**
     * Bottom sheet with two choices: item 0 opens the camera, item 1 the gallery. openType is the
     * maximum number of images, and requestCode (188 or 189) routes the result in
     * onActivityResult.
     */
    private void pictureSelect(int openType, int requestCode) {
        BottomPopupOption bottomPopupOption = new BottomPopupOption(this);
        bottomPopupOption.setItemText("拍摄", "从手机相册选择");
        bottomPopupOption.showPopupWindow();
        bottomPopupOption.setItemClickListener(new BottomPopupOption.onPopupWindowItemClickListener() {
            @Override
            public void onItemClick(int position) {
                switch (position) {
                    case 0:
                        KLog.i(1, 11, TAG, "拍照");
                        imageCapture(openType, requestCode);
                        bottomPopupOption.dismiss();
                        break;
                    case 1:
                        KLog.i(1, 11, TAG, "从相册选择");
                        selectPhoto(openType, requestCode);
                        bottomPopupOption.dismiss();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Starts the system crop activity for uri with a 1:1 ratio and 300×300 output, written to
     * saveAvatarPath/IMAGE_FILE_NAME instead of returned as data. The result arrives under
     * REQUEST_SMALL_IMAGE_CUTTING.
     */
    private void startPhotoZoom(Uri uri) {
        KLog.i(1, 11, TAG, "Uri = " + uri.toString());
        File f = new File(Constant.saveAvatarPath, Constant.IMAGE_FILE_NAME);
        try {
            boolean isExist = f.exists();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Uri cropUri = Uri.fromFile(f);
        Intent intent = new Intent("com.android.camera.action.CROP");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(uri, "image/*");
        //开启剪切
        intent.putExtra("crop", "true");
        //剪切宽高比
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        //输出尺寸
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("scale", true);
        //是否返回数据
        intent.putExtra("return-data", false);
        KLog.e(1, 11, TAG, "cropUri = " + cropUri.toString());
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri); // 图片输出地址
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        //取消人脸识别功能
        intent.putExtra("noFaceDetection", true);

        startActivityForResult(intent, REQUEST_SMALL_IMAGE_CUTTING);
    }

    /**
     * Reads the cropped image, rewrites it as JPEG quality 100 into an "Icon" subfolder and
     * uploads it as the avatar (188). This is skipped when external storage is not mounted; decode
     * or write failures are only printed.
     */
    public void setPicToView(Uri uri) {
        if (uri == null) {
            return;
        }
        Bitmap headBitmap = null;
        try {
            headBitmap = BitmapFactory.decodeStream(this.getContentResolver().openInputStream(uri));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        String status = Environment.getExternalStorageState();
        if (status.equals(Environment.MEDIA_MOUNTED)) {//判断是否有SD卡
            //存放用户头像
            File f = new File(Constant.saveAvatarPath, "Icon");//SD卡存放路径
            if (f.exists() == false) {
                boolean isCreated = f.mkdirs();
                if (isCreated == false) {
                    KLog.i(1, 11, TAG, "in setPicToView->文件夹创建失败");
                } else {
                    KLog.i(1, 11, TAG, "in setPicToView->文件夹创建成功");
                }
            }

            File head = new File(f, Constant.IMAGE_FILE_NAME);// 保存用户头像
            try {
                FileOutputStream fos = new FileOutputStream(head);
                headBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
                ArrayList<String> imgListUrls = new ArrayList<>();
                imgListUrls.add("data:image/jpeg;base64," + MediaHelper.imageToBase64(head.getAbsolutePath()));
                postUserAvatar(imgListUrls, 188);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Requests every listed permission not yet granted in one request with code 0. The static flag
     * limits this to once per process.
     */
    private void requestPermission() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (!isPermissionRequested) {
                isPermissionRequested = true;
                ArrayList<String> permissionsList = new ArrayList<>();
                String[] permissions = {
                        Manifest.permission.CAMERA,
                        Manifest.permission.ACCESS_NETWORK_STATE,
                        Manifest.permission.INTERNET,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.BLUETOOTH,
                        Manifest.permission.BLUETOOTH_ADMIN,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.WRITE_SETTINGS,
                        Manifest.permission.ACCESS_WIFI_STATE,
                        Manifest.permission.CHANGE_WIFI_STATE,
                        Manifest.permission.CHANGE_WIFI_MULTICAST_STATE
                };
                for (String perm : permissions) {
                    if (checkSelfPermission(perm) != PackageManager.PERMISSION_GRANTED) {
                        // 进入到这里代表没有权限.
                        permissionsList.add(perm);
                    }
                }
                if (permissionsList.isEmpty()) {
                } else {
                    String[] strings = new String[permissionsList.size()];
                    strings = permissionsList.toArray(strings);
                    requestPermissions(strings, 0);
                }
            }
        }
    }

    AlertDialogUtil payDialog, myPermissionDialog;

    /**
     * Copies the bundled service APK to Constant.unionPayApkPath and starts its install when the
     * package is missing.
     */
    private void unionpayInstall() {
        boolean isInstalled = AppCommonUtil.isAppInstalled(this, Constant.UNIONPAY_PACKAGE_NAME);
        if (isInstalled) {
            KLog.i(1, 11, TAG, "已安装");
        } else {
            KLog.i(1, 11, TAG, "未安装");
            String outFile = AppCommonUtil.copyAsset(this, "UPTsmService_pm.apk", Constant.unionPayApkPath);//需要填到assets目录下的文件名
            AppCommonUtil.installApk(this, new File(outFile));
        }
    }

    private void gotoUnionPay() {
        Intent intent = new Intent(this, UnionPayListActivity.class);
        startActivity(intent);
    }

    //上传图片（头像或评价图片）
    private void postUserAvatar(final ArrayList<String> imgListUrls, int requestCode) {
        //实体类
        ReqPicBean postPicBean = new ReqPicBean();
        // Sends the images as base64 data URIs in a JSON body. On success, 188 takes the first
        // returned URL for uploadUserAvatarSuccess, and 189 joins all URLs with commas, for
        // example ["a","b"] becomes "a,b", for setNativeImages. A null data list or empty avatar
        // URL stops without notifying H5.
        postPicBean.setApp_name(ConstantUrl.COMMIT_AVATAR_NAME_VALUE);
        postPicBean.setImages(imgListUrls);
        String json = JSON.toJSONString(postPicBean);

        KLog.i(1, 11, TAG, ConstantUrl.getCommitPicURL());
        KLog.i(1, 11, TAG, json);

        OkHttpUtils.post(ConstantUrl.getCommitPicURL())//
                .tag(this)//
                .upJson(json)//
                .execute(new StringCallback() {

                    @Override
                    public void parseNetworkFail(Call call, IOException e) {
                        super.parseNetworkFail(call, e);
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        KLog.i(1, 11, TAG, "s:" + s);
                        if (!TextUtils.isEmpty(s)) {
                            Gson gson = new Gson();
                            ResponsePicBean postPicResponseBean = gson.fromJson(s, ResponsePicBean.class);
                            List<ResponsePicBean.DataBean> data = new ArrayList<>();
                            if (postPicResponseBean.getCode() == NetWorkConfig.RESPONSE_SUCCESS_CODE) {
                                if (postPicResponseBean.getData() == null) {
                                    return;
                                }
                                if (requestCode == 188) {
                                    String retun_pic_url = postPicResponseBean.getData().get(0).getObject_url();
                                    if (TextUtils.isEmpty(retun_pic_url)) {
                                        return;
                                    }
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("url", retun_pic_url);
                                    androidToH5Function("uploadUserAvatarSuccess", map, true);
                                } else if (requestCode == 189) {
                                    String urls = "";
                                    for (int i = 0; i < postPicResponseBean.getData().size(); i++) {
                                        if (i == 0) {
                                            urls = postPicResponseBean.getData().get(i).getObject_url();
                                        } else {
                                            urls += "," + postPicResponseBean.getData().get(i).getObject_url();
                                        }
                                    }
                                    Map<String, String> map = new HashMap<>();
                                    map.put("data", urls);
                                    androidToH5Function("setNativeImages", map, true);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });
    }

    /**
     * Prepares the recorder for MP3 in Constant.baseAudioPath, creating the directory when
     * missing. It starts recording only if isAudio is still true, which is set when the permission
     * request began.
     */
    private void initAudio() {
        RecordManager.getInstance().init(SmartwbApplication.mApplication, false);
        RecordManager.getInstance().changeFormat(RecordConfig.RecordFormat.MP3);
        if (!FileUtils.isFileExist(Constant.baseAudioPath)) {
            File f = new File(Constant.baseAudioPath);
            f.mkdirs();
        }
        RecordManager.getInstance().changeRecordDir(Constant.baseAudioPath);
        if (isAudio) {
            AudioStart();
        }
    }

    String mp3Path = "";

    private void AudioStart() {
        KLog.i(1, 11, TAG, "开始录音");
        RecordManager.getInstance().start();
    }

    /**
     * Stops recording and then sets the result listener. The result handler saves the full path to
     * the "audio" preferences, strips the base directory, measures the duration with MediaPlayer
     * and calls stopRecordCallback with audioPath and duration.
     */
    private void AudioStop() {
        KLog.i(1, 11, TAG, "结束录音");
        RecordManager.getInstance().stop();
        RecordManager.getInstance().setRecordResultListener(new RecordResultListener() {
            @Override
            public void onResult(File result) {
                //封装数据
                mp3Path = result.getAbsolutePath();
                // Example: base "/x/audio/" and file "/x/audio/r.mp3" send "r.mp3", which case
                // 2805 later joins back with the base path for upload.
                KLog.i(1, 11, TAG, "结束录音：录音文件:" + mp3Path);
                //保存在本地，待上传
                SharedPreferences shared = HomePageActivity.this.getSharedPreferences("audio", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = shared.edit();//获取编辑器
                editor.putString("path", mp3Path);
                editor.commit();//提交修改
                isAudio = false;
                //结束录音
                AudioStop();
                if (mp3Path.contains(Constant.baseAudioPath)) {
                    mp3Path = mp3Path.replace(Constant.baseAudioPath, "");
                }
                // Duration is in milliseconds and stays 0 if the file cannot be prepared; the
                // player is released either way.
                MediaPlayer mediaPlayer = new MediaPlayer();
                long duration = 0;
                try {
                    mediaPlayer.setDataSource(result.getAbsolutePath());
                    mediaPlayer.prepare();
                    duration = mediaPlayer.getDuration();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mediaPlayer.release();

                Map<String, String> audioMap = new HashMap<>();
                audioMap.put("audioPath", mp3Path);
                audioMap.put("duration", Long.toString(duration));
                androidToH5Function("stopRecordCallback", audioMap, true);
            }
        });
    }

    /**
     * Plays the recording whose path was saved by the last stop. After deleteFile, or before any
     * recording, the path is "" and only a log line is written.
     */
    private void audioPlayStart() {
        //播放本地音频
        SharedPreferences shared = getSharedPreferences("audio", Context.MODE_PRIVATE);
        String path = shared.getString("path", "");
        if (FileUtils.isFileExist(path)) {
            File f = new File(path);
            myMediaPlayer = new MyMediaPlayer();
            myMediaPlayer.playSound(f);
        } else {
            KLog.i(1, 11, TAG, "文件不存在");
        }
    }

    MyMediaPlayer myMediaPlayer;

    /**
     * Stops and frees the last player if one exists; the field keeps the released instance.
     */
    private void audioPlayStop() {
        if (myMediaPlayer != null) {
            myMediaPlayer.stopSound();
            myMediaPlayer.onDestroy();
        }
    }

    /**
     * Uploads one audio file as multipart, with the file name as field name, to the commit URL
     * with userId appended. The retry branch runs only for a non-null response whose JSON
     * "success" is false; parseNetworkResponse here logs and returns null.
     */
    private void commitAudio(final String userId, final File fileInfo) {
        String url = ConstantUrl.getCommitAudioURL();
        url = url + userId;
        com.zhy.http.okhttp.OkHttpUtils
                .post()
                .addFile(fileInfo.getName() + "", fileInfo.getName() + "", fileInfo)
                .url(url)
                .build()
                .execute(new com.zhy.http.okhttp.callback.Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        KLog.i(1, 11, "OKHTTP:parseNetworkResponse:", response);
                        return null;
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        KLog.i(1, 11, "OKHTTP:onError:", e + "   " + call);
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        KLog.i(1, 11, "OKHTTP:onResponse:", response + "   " + id);
                        if (response != null) {
                            JsonObject zipObject = (JsonObject) new JsonParser().parse(String.valueOf(response));
                            //上传失败则重新上传
                            if (!zipObject.get("success").getAsBoolean()) {
                                commitAudio(userId, fileInfo);
                            }
                        }
                    }
                });
    }

    /**
     * Downloads a static map image to baseMapPicPath/saveMapPicName, then asks the device to
     * receive it under that name. Download errors are ignored.
     */
    private void getMapPic(String url) {
        Random random = new Random();
        int a = random.nextInt(62) + 74;
        int b = random.nextInt(50) + 53;
        KLog.i(1, 11, TAG, "E=" + a + "    N=" + b);
        com.zhy.http.okhttp.OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new FileCallBack(Constant.baseMapPicPath, Constant.saveMapPicName) {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(File response, int id) {
                        startReSendPicFile(Constant.saveMapPicName);
                    }
                });
    }

    /**
     * Builds the device command from the task name: the text is hex-encoded, converted to bytes
     * and wrapped by BlueToothCodeUtil.setCommand, then written through the shared BLE helper,
     * which must be non-null.
     */
    private void startReSendPicFile(String taskId) {
        String taskIdHex = HexsUtils.str2HexStr(taskId);
        byte[] taskIdByte = HexsUtils.hexStringToByte(taskIdHex);
        byte[] reSendBody = BlueToothCodeUtil.setCommand("0051", "8203", taskIdByte, true, true);
        KLog.i(1, 11, TAG, "准备发送图片" + CRC16M.getBufHexStr(reSendBody));
        SmartwbApplication.bleHelpUtil.writeRequset(reSendBody, 0, 1);
    }

    //发送二进制图片数据
    private void startSendPicFile() {
        // Sends the JPG map picture in chunks of 501 bytes, tagged with mapPicType. run() is
        // called directly, so the transfer happens on the calling thread.
        File mapPicFile = new File(Constant.baseMapPicPath + Constant.saveMapPicJPGName);
        //开始发送数据
        sendMapPicThread_2 = BleFileSender.getInstance();
        sendMapPicThread_2.setStop(false);
        sendMapPicThread_2.setFile(mapPicFile);
        sendMapPicThread_2.setEachSize(500 + 1);
        sendMapPicThread_2.setType(mapPicType);
        sendMapPicThread_2.run();
    }

    /**
     * Subscribes to map-picture results. After each confirmed picture it waits 5 s on the
     * delivering thread and then downloads the next one: type "1" moves to "2" and type "2" to
     * "3"; other types end the sequence.
     */
    private void sendMapPicMessage() {
        RxBus.getInstance().register(SendMapPicEvent.class).subscribe(new Consumer<SendMapPicEvent>() {
            @Override
            public void accept(SendMapPicEvent sendMapPicEvent) throws Exception {
                KLog.i(1, 11, TAG, "发送地图图片回调：" + sendMapPicEvent.getMessage() + "      " + sendMapPicEvent.getCode());
                String sendPicSuccessCode = sendMapPicEvent.getCode();
                String sendPicSuccessMessage = sendMapPicEvent.getMessage();
                String sendPicSuccessType = sendMapPicEvent.getType();
                new Random();
                Thread.sleep(5000);
                if ("1".equals(sendPicSuccessType)) {
                    //发送图1成功，发送下一张地图图片
                    mapPicType = "2";
                    getMapPic("https://restapi.amap.com/v3/staticmap?location=119.333,26.1099&zoom=17&size=120*240&paths=10,0x0000ff,1,,:119.268578,26.109905;119.268539,26.110031;119.268372,26.111008;119.267967,26.111311;119.267876,26.111498;119.267876,26.111498&key=YOUR_AMAP_KEY&labels=%E6%9C%9D%E9%98%B3%E5%85%AC%E5%9B%AD,2,0,16,0xFFFFFF,0x008000:119.267967,26.111311");
                }
                if ("2".equals(sendPicSuccessType)) {
                    //发送图2成功，发送下一张地图图片
                    mapPicType = "3";
                    getMapPic("https://restapi.amap.com/v3/staticmap?location=1193633,26.51189&zoom=17&size=120*240&paths=10,0x0000ff,1,,:119.268578,26.109905;119.268539,26.110031;119.268372,26.111008;119.267967,26.111311;119.267876,26.111498;119.267876,26.111498&key=YOUR_AMAP_KEY&labels=%E6%9C%9D%E9%98%B3%E5%85%AC%E5%9B%AD,2,0,16,0xFFFFFF,0x008000:119.267967,26.111311");
                }
            }
        });
    }

    /**
     * Opens the viewer for H5 media. Type "0" shows the image list at showIndex, which must be
     * numeric, and type "1" plays the first video URL. Other types do nothing.
     */
    private void gotoPlayPicVedio(String jsonArray) {
        Gson gson = new Gson();
        if (!TextUtils.isEmpty(jsonArray)) {
            ImageVideoBean getImageVideoBean = gson.fromJson(jsonArray, ImageVideoBean.class);
            String type = getImageVideoBean.getType();
            String index = getImageVideoBean.getShowIndex();
            if ("0".equals(type)) {
                Intent intent = new Intent(this, PlusImageActivity.class);
                intent.putStringArrayListExtra("img_list", (ArrayList<String>) getImageVideoBean.getIamgeUrls());
                intent.putExtra("position", Integer.valueOf(index));
                intent.putExtra("can_save", true);
                startActivity(intent);
            } else if ("1".equals(type)) {
                Intent intent = new Intent(HomePageActivity.this, VideoPlayHttpActivity.class);
                intent.putExtra("video_path", getImageVideoBean.getVideoUrls().get(0));
                intent.putExtra("can_save", true);
                startActivity(intent);
            }

        }
    }

    //拍照
    private void imageCapture(int openType, int requestCode) {
        // Camera capture through PictureSelector, with openType as the maximum count and
        // requestCode returned to onActivityResult.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .loadImageEngine(GlideImageEngine.createGlideEngine())        // 外部传入图片加载引擎，必传项
                .maxSelectNum(openType)        // 最大图片选择数量 int
                .minSelectNum(0)    // 最小选择数量 int
                .selectionMode(PictureConfig.SINGLE)        // 单选
                .previewImage(true)        // 是否可预览图片 true or false
                .previewVideo(true)        // 是否可预览视频 true or false
                .enablePreviewAudio(false)        // 是否可播放音频 true or false
                .isCamera(true)        // 是否显示拍照按钮 true or false
                .compress(true)        // 是否压缩 true or false
                .compressQuality(100)        // 图片压缩后输出质量
                .glideOverride(160, 160)        // glide 加载宽高
                .isGif(true)        // 是否显示gif图片 true or false
                .openClickSound(false)    // 是否开启点击声音
                .previewEggs(true)        // 预览图片时增强左右滑动体验
                .cutOutQuality(100)//裁剪输出质量
                .minimumCompressSize(100)//小于100kb的图片不压缩
                .forResult(requestCode);
    }

    //相册选择
    private void selectPhoto(int openType, int requestCode) {
        // Multi-select gallery through PictureSelector. With isReturnEmpty, confirming with no
        // selection returns an empty list, which the 189 branch ignores.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())    //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .loadImageEngine(GlideImageEngine.createGlideEngine())
                .theme(R.style.picture_default_style) // 主题样式设置 具体参考 values/styles
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .isWithVideoImage(false)// 是否支持图片和视频同时选择，默认是false
                .maxSelectNum(openType)// 最大图片选择数量
                .minSelectNum(0)// 最小选择数量
                .imageSpanCount(3)// 每行显示数量
                .isReturnEmpty(true)//当未选择图片时，直接点击按钮，是否可以直接结束相册页
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 设置相册Activity方向模式
                .selectionMode(PictureConfig.MULTIPLE)   // 多选
                .isSingleDirectReturn(false)// 单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
                .previewImage(true)        // 是否可预览图片 true or false
                .previewVideo(true)        // 是否可预览视频 true or false
                .enablePreviewAudio(true) // 是否可播放音频 true or false
                .isCamera(true)        // 是否显示拍照按钮 true or false
                .isZoomAnim(true)     // 图片列表点击 缩放效果 默认true
                .imageFormat(PictureMimeType.ofPNG())// 拍照保存图片格式后缀
                .compress(true)            // 是否压缩 true or false
                .compressQuality(100)        // 图片压缩后输出质量
                .isGif(true)        // 是否显示gif图片 true or false
                .openClickSound(false)    // 是否开启点击声音 true or false
                .cutOutQuality(100)//裁剪输出质量
                .minimumCompressSize(100)//小于100kb的图片不压缩
                .forResult(requestCode);
    }

    /**
     * 逆地理编码查询
     *
     * @param location 纬度
     * @param location1 经度
     */
    public void getAddress(final String location, final String location1) {
        // Parses the two strings as latitude and longitude and starts an async reverse lookup
        // within 100 m. Non-numeric input throws NumberFormatException, and geocoderSearch must be
        // set before calling.
        Double lat = Double.parseDouble(location);
        Double lon = Double.parseDouble(location1);


        LatLonPoint latLonPoint = new LatLonPoint(lat, lon);
        RegeocodeQuery regeocodeQuery = new RegeocodeQuery(latLonPoint, 100, "autonavi");
        geocoderSearch.getFromLocationAsyn(regeocodeQuery);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * 逆地址编码 经纬度转地址
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int code) {
        KLog.i(1, 11, TAG, "逆地址：" + code);
        // Only result code 1000 with a formatted address is forwarded; the same setGPSInfo keys as
        // getGPS are used, without coordinates.
        if (code == 1000) {
            if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                    && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                Map<String, String> map = new HashMap<>();
                map.put("province", regeocodeResult.getRegeocodeAddress().getProvince());
                map.put("city", regeocodeResult.getRegeocodeAddress().getCity());
                map.put("district", regeocodeResult.getRegeocodeAddress().getDistrict());
                map.put("citycode", regeocodeResult.getRegeocodeAddress().getCityCode());
                map.put("formattedAddress", regeocodeResult.getRegeocodeAddress().getFormatAddress());
                map.put("street", regeocodeResult.getRegeocodeAddress().getFormatAddress());
                map.put("adcode", regeocodeResult.getRegeocodeAddress().getAdCode());
                androidToH5Function("setGPSInfo", map, true);
            }
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    /**
     * 分享行程
     */
    String shareTravelJson;
    /**
     * Link to the shared trip, built from the share id returned by the server and reused by the
     * SMS path (30010).
     */
    String shareUrl;

    /**
     * Posts the trip JSON with the user id and headers. A response whose "code" is not 200 hides
     * the loader, shows an error toast and returns. On success, it stores share_id, clears the
     * flag for modelType ("real" or "mock"), builds shareUrl and opens the share dialog. Network
     * errors only hide the loader.
     */
    private void postStartShareTravel(String value, String modelType) {
        ReqStartShareTravelBean startShareTravelRequestBean = new ReqStartShareTravelBean();
        startShareTravelRequestBean.setApp_name(ConstantUrl.COMMIT_SHARE_APP_NAME_VALUE);
        startShareTravelRequestBean.setShare_user_id(SmartwbApplication.getUserId_2());
        startShareTravelRequestBean.setShare_journey(value);
        String json = JSON.toJSONString(startShareTravelRequestBean);

        KLog.i(1, 11, TAG, ConstantUrl.getCommitStartShareTravelURL());
        KLog.i(1, 11, TAG, json);
        KLog.i(1, 11, TAG, "share_id:" + SmartwbApplication.share_id);
        OkHttpUtils.post(ConstantUrl.getCommitStartShareTravelURL())//
                .tag(this)//
                .headers(SmartwbApplication.getHeaders())
                .upJson(json)//
                .execute(new StringCallback() {

                    @Override
                    public void parseNetworkFail(Call call, IOException e) {
                        super.parseNetworkFail(call, e);
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        KLog.i(1, 11, TAG, "s:" + s);
                        if (!TextUtils.isEmpty(s)) {
                            Gson gson = new Gson();
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                if (jsonObject.has("code")) {
                                    int code = jsonObject.getInt("code");
                                    if (code != 200) {
                                        if (loadingView != null) {
                                            loadingView.setVisibility(View.GONE);
                                            Toast.makeText(HomePageActivity.this, "请求出错", Toast.LENGTH_SHORT).show();
                                        }
                                        return;
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            CommonResponseBean commonResponseBean = gson.fromJson(s, CommonResponseBean.class);
                            if (commonResponseBean.getCode() == NetWorkConfig.RESPONSE_SUCCESS_CODE) {
                                SmartwbApplication.share_id = commonResponseBean.getData();
                                KLog.i(1, 11, TAG, "share_id:" + SmartwbApplication.share_id);
                                loadingView.setVisibility(View.GONE);
                                if (modelType.equals("real")) {
                                    isShareTravel = false;
                                } else if (modelType.equals("mock")) {
                                    isMockShareTravel = false;
                                }
                                shareUrl = NetWorkConfig.SHARE_SERVICE_URL + SmartwbApplication.share_id;
                                Intent intent = new Intent(HomePageActivity.this, ShareDialogActivity.class);
                                intent.putExtra("json_data", value);
                                intent.putExtra("model", modelType);
                                intent.putExtra("type", "travel");
                                intent.putExtra("title", "我正在使用惠知道行程分享");
                                intent.putExtra("content", "点击可查看行程动态");
                                KLog.i(1, 11, TAG, "shareUrl:" + shareUrl);
                                intent.putExtra("url", shareUrl);
                                startActivity(intent);
                            } else {
                                loadingView.setVisibility(View.GONE);
                                Toast.makeText(HomePageActivity.this, commonResponseBean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        loadingView.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Steps back in the WebView only when there is an earlier entry whose URL differs from the
        // url field; otherwise it does nothing. With no history, it re-runs initWebView, repeating
        // the version check and client setup.
        KLog.i(1, 11, TAG, "BACK按钮事件:onBackPressed+" + pageWebView.canGoBack());
        if (pageWebView.canGoBack()) {
            WebBackForwardList backForwardList = pageWebView.copyBackForwardList();
            if (backForwardList.getCurrentIndex() > 0
                    && !backForwardList.getItemAtIndex(backForwardList.getCurrentIndex() - 1).getUrl().equals(url)) {
                pageWebView.goBack();
            }
        } else {
            initWebView(defaultURL);
        }
    }

    //跳转到商品评价页面
    private void gotoAppraise(String orderData) {
        // Opens the product review screen with the raw order payload; the outcome returns under
        // 50001.
        Intent intent = new Intent(this, shopAppraiseActivity.class);
        intent.putExtra("ORDER_DATA", orderData);
        startActivityForResult(intent, 50001);
    }

    //获取微信支付参数
    private void wxPayRequest(String orderId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderId", orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        KLog.i(1, 11, TAG, ConstantUrl.getGetShopOrderUrl());
        KLog.i(1, 11, TAG, orderId);
        // Fetches payment parameters for orderId, sent as a form parameter. A code of 200 passes
        // them to wxPay; other codes and errors are only logged.
        OkHttpUtils.post(ConstantUrl.getGetShopOrderUrl())//
                .tag(this)//
                .headers(SmartwbApplication.getHeaders())
                .params("orderId", orderId)
                .execute(new StringCallback() {

                    @Override
                    public void parseNetworkFail(Call call, IOException e) {
                        super.parseNetworkFail(call, e);
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        KLog.i(1, 11, TAG, "s:" + s);
                        ResponseShopGetOrderBean orderResponseBean = new Gson().fromJson(s, ResponseShopGetOrderBean.class);
                        if (orderResponseBean.getCode() == 200) {
                            KLog.i(1, 11, TAG, "获取成功");
                            String appid = orderResponseBean.getData().getAppid();
                            String partnerid = orderResponseBean.getData().getPartnerid();
                            String prepayid = orderResponseBean.getData().getPrepayid();
                            String noncestr = orderResponseBean.getData().getNoncestr();
                            String timestamp = orderResponseBean.getData().getTimestamp();
                            String sign = orderResponseBean.getData().getSign();
                            String packageX = orderResponseBean.getData().getPackageX();
                            KLog.i(1, 11, TAG, "appid：" + appid);
                            KLog.i(1, 11, TAG, "partnerId：" + partnerid);
                            KLog.i(1, 11, TAG, "prepayId：" + prepayid);
                            KLog.i(1, 11, TAG, "nonceStr：" + noncestr);
                            KLog.i(1, 11, TAG, "timeStamp：" + timestamp);
                            KLog.i(1, 11, TAG, "sign：" + sign);
                            KLog.i(1, 11, TAG, "packageValue：" + packageX);
                            wxPay(appid, partnerid, prepayid, noncestr, timestamp, sign, packageX);
                        } else {
                            KLog.i(1, 11, TAG, "获取失败");
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        KLog.i(1, 11, TAG, "获取错误");
                    }
                });
    }

    //调起微信支付
    private void wxPay(String appid, String partnerId, String prepayId, String nonceStr, String timeStamp, String sign,
                       String packageValue) {
        KLog.i(1, 11, TAG, "启动微信支付");
        // The request is sent on a new thread after the API has been registered with the app id
        // from the server.
        iwxapi = WXAPIFactory.createWXAPI(this, null);
        iwxapi.registerApp(appid);
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayReq request = new PayReq();
                request.appId = appid;
                request.partnerId = partnerId;
                request.prepayId = prepayId;
                request.packageValue = packageValue;
                request.nonceStr = nonceStr;
                request.timeStamp = timeStamp;
                request.sign = sign;
                iwxapi.sendReq(request);
            }
        };
        new Thread(payRunnable).start();
    }

    /**
     * RxBus variant of the payment result mapping: "200" becomes "0", "300" becomes "-2" and "400"
     * becomes "-1". Any other code sends callbackNotify with an empty map, which arrives as "{}".
     */
    private void wxPayDataMessage() {
        RxBus.getInstance().register(BaseMessageEvent.class).subscribe(new Consumer<BaseMessageEvent>() {
            @Override
            public void accept(BaseMessageEvent baseMessageEvent) throws Exception {
                Map<String, String> map = new HashMap<>();
                if (baseMessageEvent.getCode().equals("200")) {
                    KLog.i(1, 11, TAG, "支付成功");
                    map.put("result", "0");
                } else if (baseMessageEvent.getCode().equals("300")) {
                    KLog.i(1, 11, TAG, "用户取消支付");
                    map.put("result", "-2");
                } else if (baseMessageEvent.getCode().equals("400")) {
                    KLog.i(1, 11, TAG, "支付失败");
                    map.put("result", "-1");
                }
                androidToH5Function("callbackNotify", map, true);
            }
        });
    }

    /**
     * EventBus variant with the same mapping, on the main thread; events with an empty code are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverWXPayEventMessage(BaseMessageEvent baseMessageEvent) {
        String code = baseMessageEvent.getCode();
        if (!TextUtils.isEmpty(code)) {
            Map<String, String> map = new HashMap<>();
            if (code.equals("200")) {
                KLog.i(1, 11, TAG, "支付成功");
                map.put("result", "0");
            } else if (code.equals("300")) {
                KLog.i(1, 11, TAG, "用户取消支付");
                map.put("result", "-2");
            } else if (code.equals("400")) {
                KLog.i(1, 11, TAG, "支付失败");
                map.put("result", "-1");
            }
            androidToH5Function("callbackNotify", map, true);
        }
    }

    /**
     * 短信分享行程后显示行程
     *
     * @param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverSMSEventMessage(ShareMessageEvent messageEvent) {
        // After a trip is shared by SMS, it shows the route from the stored trip JSON.
        if (messageEvent.getType() == ShareMessageEvent.SHARE_TRAVEL) {
            if (messageEvent.getMessage().equals("sms")) {
                Intent intent = new Intent(this, PolylinesActivity.class);
                intent.putExtra(PolylinesActivity.jsonData, shareTravelJson);
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Drops every RxBus subscription and releases the shared BLE helper before the activity is
        // destroyed.
        RxBus.getInstance().unregisterAll();
        getIntent().setData(null);
        if (SmartwbApplication.bleHelpUtil != null) {
            SmartwbApplication.bleHelpUtil.onDestroy();
        }
        super.onDestroy();
    }

    private static boolean isPermissionRequested;

    /**
     * Posts a high-priority, full-screen, auto-cancel notification. notifaId decides which earlier
     * notification it replaces. Below Android O no channel exists, so "HCC" is only a placeholder
     * id. A non-empty geoId removes that fence after notifying, so each fence fires once.
     */
    private void sendArrivalNotifacation(String channelId, String channelName, int notifaId, String title, String content, String geoId) {
        KLog.i(1, 11, TAG, "发送通知");

        Intent intentNotifa = new Intent();
        // The pending intent wraps an empty Intent and is marked immutable.
        PendingIntent fullScreenPIntent = PendingIntent.getActivity(this, 0, intentNotifa,
                PendingIntent.FLAG_IMMUTABLE);
        NotificationManager mNotifyMgr =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        //通知通道的Id
        String notifacationChannelId = createNotificationChannel(channelId, channelName,
                NotificationManager.IMPORTANCE_HIGH);
        if (TextUtils.isEmpty(notifacationChannelId)) {
            //未创建通道时使用默认Id
            notifacationChannelId = "HCC";
        }
        Notification.Builder notificationBuilder = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder = new Notification.Builder(this, notifacationChannelId);
        } else {
            notificationBuilder = new Notification.Builder(this);
        }
        mNotifyMgr.notify(notifaId,
                notificationBuilder.setContentTitle(title)
                        .setContentText(content)
             .setFullScreenIntent(fullScreenPIntent, true)
                        .setSmallIcon(R.mipmap.icon)
                        .setPriority(Notification.PRIORITY_MAX)
                        .setWhen(System.currentTimeMillis())
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setAutoCancel(true)
                        .build());
        if (!TextUtils.isEmpty(geoId)) {
            removeGeoFence(geoId);
        }
    }

    /**
     * Creates or updates a silent, vibrating, high-importance channel on Android O+ and returns
     * its id; below O it returns null. Calling it again with the same id reuses the existing
     * channel.
     */
    private String createNotificationChannel(String channelID, String channelNAME, int level) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel(channelID, channelNAME, level);
            channel.setSound(null, null);
            channel.enableLights(true);
            channel.setLightColor(Color.GREEN);
            channel.enableVibration(true);
            long[] vibrationPattern = new long[] { 100, 200, 300, 400, 500, 400, 300, 200,
                    400 };
            channel.setVibrationPattern(vibrationPattern);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            channel.setShowBadge(true);
            channel.setDescription("到站提醒");
            notificationManager.createNotificationChannel(channel);
            return channelID;
        } else {
            return null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        HashMap mapNow = new HashMap();
        // Each resume refreshes user info from H5 and resets isAudio. The instructions screen
        // keeps appearing until the "userInstructions" preference is true.
        androidToH5Function("getUserInfo", mapNow, true);
        KLog.i(1, 11, TAG, "onResume");
        isAudio = false;
        boolean isRead = (boolean) SharedPreferencesUtils.getParam(this, "userInstructions", false);
        if (!isRead) {
            startActivity(new Intent(this, HomeInstructionsDialogActivity.class));
        }
        if (isFirstOpen) {
            //进入APP统计
            postStartSession();
            isFirstOpen = false;
            // Auto-connect is tried only when a last device is stored and both GPS and Bluetooth
            // are on; it goes through the 31006 chain.
            if (!TextUtils.isEmpty(ConnectDeviceUtil.findLastDevice()) && checkGPSOpen() && checkBlueToothOpen()) {
                SmartwbApplication.blueToothConnectUtil = BlueToothConnectUtil.getInstance(this);
                KLog.i(1, 11, TAG, "扫描扫描：");
                checkGPSPermissionAutoConnect();
            }
        }
        AppCommonUtil.toggleNotificationListenerService(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
