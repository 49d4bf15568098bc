/*
 * Shows the watch-face images stored on the server for the band last connected over Bluetooth,
 * lets the user add one from the camera or gallery and delete several, and pushes a chosen face to
 * the band. Adding goes through a permission check, the picker with a 120x240 crop, a naming
 * dialog, a base64 upload, a save call and a list refresh. Syncing is driven by SendDailFileEvent:
 * a download builds a thumbnail file and a full file, the thumbnail goes first at high BLE speed,
 * then the full file, then the result is reported. Progress, the two files and two static resume
 * values are shared between the event handler and the transfer code.
 */
package com.fenvedor.hzd.activity.blueTooth;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.galnotra.widget.LoadingView;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.activity.BaseAppCompatActivity;
import com.fenvedor.hzd.adapter.BlueToothDialAdapter;
import com.fenvedor.hzd.adapter.CommonViewHolder;
import com.fenvedor.hzd.config.ConstantCode;
import com.fenvedor.hzd.config.ConstantPath;
import com.fenvedor.hzd.config.ConstantUrl;
import com.fenvedor.hzd.config.HttpManager;
import com.fenvedor.hzd.event.ConnectBlueToothStatusMessgeEvent;
import com.fenvedor.hzd.event.SendDailFileEvent;
import com.fenvedor.hzd.mvp.model.bean.request.ReqPicBean;
import com.fenvedor.hzd.mvp.model.bean.response.RespDialBean;
import com.fenvedor.hzd.mvp.model.bean.response.ResponsePicBean;
import com.fenvedor.hzd.mvp.model.bean.travelbean.DialBean;
import com.fenvedor.hzd.mvp.model.bean.travelbean.TravelBaseBean;
import com.fenvedor.hzd.mvp.ui.activity.BlueToothDeviceListActivity;
import com.fenvedor.hzd.mvp.ui.widget.AlertDialogUtil;
import com.fenvedor.hzd.mvp.ui.widget.view.BottomPopupOption;
import com.fenvedor.hzd.permission.PermissionMessageEvent;
import com.fenvedor.hzd.service.BleSuperManager;
import com.fenvedor.hzd.config.NetWorkConfig;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import okhttp3.Call;
import okhttp3.Response;

import org.apache.commons.lang3.StringEscapeUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DialManager;
import unnamed.BleFileSender;
import unnamed.BluetoothCache;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import unnamed.BlueToothCommandManager;
import unnamed.BleManager2;
import unnamed.GlideImageEngine;
import unnamed.ActivityUtil;
import unnamed.ConnectDeviceUtil;
import unnamed.PermissionConstants;
import unnamed.MediaHelper;
import unnamed.ImageUtils;
import unnamed.HttpClient;
import unnamed.UserInfoUtil;
import unnamed.RateUtil;
import com.permissionx.guolindev.PermissionX;
import unnamed.BitmapCallback;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import unnamed.JsonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import unnamed.ExecutorManager;
import com.fenvedor.hzd.utils.logUtil.KLog;

/**
 * Screen that lists the dial entries and runs their add, delete and band-sync flows. It listens
 * for adapter item callbacks and for clicks on its own header and edit-bar buttons.
 */
public class MyBlueToothDialActivity extends BaseAppCompatActivity implements View.OnClickListener, CommonViewHolder.ItemClickListener {

    /**
     * Two-column grid of dials, filled from dialList through dialAdapter.
     */
    public XRecyclerView dialRecyclerView;

    /**
     * Card shown outside edit mode; isShowEidt hides it while the delete bar is up.
     */
    public CardView normalCard;
    public ImageView backImage;
    public TextView editView;
    public Button addButton;
    public Button deleteButton;
    /**
     * Delete bar, visible only while edit mode is on.
     */
    public AutoLinearLayout editBar;

    /**
     * Overlay used for both the "syncing" and the "connecting" states; every end path of a sync or
     * reconnect dismisses it.
     */
    public LoadingView loadingView;

    /**
     * Adapter built over the same dialList instance, so changes to that list show only after
     * notifyDataSetChanged.
     */
    public BlueToothDialAdapter dialAdapter;

    /**
     * Rebuilt from scratch on every successful getDialData; its size also gates the add button at
     * ten entries.
     */
    public ArrayList<DialBean> dialList = new ArrayList<>();

    /**
     * Comma-joined ids of the entries marked for delete, built on each delete click and read later
     * by the confirm button's listener.
     */
    public String selectedIds = "";

    /**
     * Path of the last picked or cropped image, kept between the picker result and the name-dialog
     * result so the upload knows which file to read.
     */
    public String picturePath = "";

    /**
     * Device id for the last connected MAC, set in initData; it goes into the list URL and into
     * the save and report payloads, and stays empty until then.
     */
    public String deviceId = "";

    public BleFileSender mBleFileSender;

    /**
     * 文件同步相关
     **/
    public long syncedBytes;
    /**
     * Sum of both file lengths for the current sync; syncedBytes counts up against it and both are
     * reset to 0 when a sync ends either way.
     */
    public long syncFileTotalSize;

    /**
     * Thumbnail file of the sync in progress; it is sent before file120.
     */
    public File file50;
    /**
     * Full-size file of the sync in progress, sent only after the thumbnail reports success.
     */
    public File file120;

    /**
     * One dialog builder reused by every prompt here; each use calls setGone and resets title,
     * message and buttons before show.
     */
    public AlertDialogUtil mAlertDialogUtils;

    /**
     * Registered as a lifecycle observer in onCreate; reconnectBle asks it to reconnect to the
     * last MAC.
     */
    public BleSuperManager mManager;

    /**
     * Intent extra key under which the name dialog returns the typed dial name.
     */
    public static String DIAL_EDIT_NAME = "dialEditName";

    /**
     * True only while a reconnect started by this screen is pending; reconnectBleStatus reads and
     * clears it to decide whether to show the failure dialog.
     */
    public Boolean isReconnect = false;

    /**
     * Static url of a sync to resume once the band reconnects; onCreate and a finished sync both
     * clear it, so a new screen never resumes an old request.
     */
    public static String syncDialUrlTemp = "";

    /**
     * Static dial id that goes with syncDialUrlTemp when resuming after a reconnect.
     */
    public static String syncDialIdTemp = "";

    /**
     * Message code the file sender uses to report a sent chunk to mProgressHandler.
     */
    public static final int UPDATEING = 1;

    /**
     * Handed to the file sender in updateDial so chunk progress comes back here.
     */
    public ProgressHandler mProgressHandler = new ProgressHandler();

    /**
     * Adds each reported chunk length to syncedBytes and logs the percentage of syncFileTotalSize.
     */
    public class ProgressHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPDATEING:
                    // msg.obj must hold a boxed Long, the byte count of one chunk; the cast
                    // unboxes it.
                    long syncSize = (long) msg.obj;
                    syncedBytes += syncSize;
                    // Both counters are cut to int for calcRate, so totals above Integer.MAX_VALUE
                    // bytes would wrap.
                    String rate1 = RateUtil.calcRate((int) syncedBytes, (int) syncFileTotalSize);
                    // Once all bytes are counted, or the rate parses as 100, the text is held at
                    // 99.9; the sync counts as complete only when the "original" success event
                    // arrives.
                    if (syncedBytes >= syncFileTotalSize) {
                        rate1 = "99.9";
                    }
                    if (Double.parseDouble(rate1) == 100) {
                        rate1 = "99.9";
                    }
                    KLog.i(0, 11, getLogTag(), "UPDATEING:   回调长度：" + syncSize + "   当前长度：" + syncedBytes + "   百分比：" + rate1);
                    break;
            }

        }
    }

    /**
     * 应用程序生命周期
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_bluetooth_dial_activity);
        // The manager watches this activity's lifecycle, so it has to exist before initData can
        // start any Bluetooth-related work.
        mManager = new BleSuperManager(this);
        getLifecycle().addObserver(mManager);
        mAlertDialogUtils = new AlertDialogUtil(this).builder();
        // Clears resume data left by an earlier instance, because these fields are static and
        // outlive the activity.
        syncDialUrlTemp = "";
        syncDialIdTemp = "";
        // Views must be found before listeners are attached and before initData, whose network
        // callback touches editView and dialAdapter.
        initView();
        initOnclick();
        initData();
    }

    /**
     * Item taps are not handled here; delete selection is read from each DialBean's flag when the
     * delete button is pressed.
     */
    @Override
    public void onItemClickListener(int position, TravelBaseBean bean) {

    }

    @Override
    public void onItemLongClickListener(int position, TravelBaseBean bean) {

    }

    /**
     * Fetches this user's dials for deviceId and rebuilds dialList. A non-success code leaves the
     * list as it was. Exceptions thrown while building the request are swallowed, and network
     * failures only reach the base callback.
     */
    private void getDialData() {
        try {
            // URL is the dial endpoint followed by the user id, a slash and the device id, so an
            // empty deviceId ends the URL with the slash.
            HttpClient.get(ConstantUrl.getGetDialUrl() + UserInfoUtil.getUserId() + "/" + deviceId)
                    .tag(this)
                    .execute(new JsonCallback() {
                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                }

                @Override
                public void parseNetworkFail(Call call, IOException e) {
                    super.parseNetworkFail(call, e);
                }

                @Override
                public void onSuccess(String result, Call call, Response response) {

                    KLog.i(0, 11, MyBlueToothDialActivity.getLogTag(), "获取表盘列表回复" + result);
                    Gson gson = new Gson();
                    RespDialBean dialBean = gson.fromJson(result, RespDialBean.class);
                    // Only a success code touches the list; any other code keeps the previous
                    // entries on screen.
                    if (dialBean.getCode() == NetWorkConfig.RESPONSE_SUCCESS_CODE) {
                        // Clearing before the check means an empty or null data array shows an
                        // empty grid and hides the edit button.
                        dialList.clear();
                        if (dialBean.getData() != null && dialBean.getData().size() > 0) {
                            editView.setVisibility(View.VISIBLE);
                            for (int i = 0; i < dialBean.getData().size(); i++) {
                                DialBean data = new DialBean();
                                // Server status 1 stays 1 and 0 becomes -1; any other value leaves
                                // the bean's default status untouched.
                                if (dialBean.getData().get(i).getStatus() == 1) {
                                    data.setStatus(1);
                                } else if (dialBean.getData().get(i).getStatus() == 0) {
                                    data.setStatus(-1);
                                }
                                // Each refreshed entry starts unselected, without its delete mark
                                // and enabled, so a refresh during edit mode drops earlier marks.
                                data.setSelectDel(false);
                                data.setSHowDel(false);
                                data.setEnabled(true);
                                data.setDialId(dialBean.getData().get(i).getBracelet_clock_dial_id());
                                data.setNickName(dialBean.getData().get(i).getPicture_name());
                                data.setUrl(dialBean.getData().get(i).getPicture_url());
                                dialList.add(data);
                            }
                        } else {
                            editView.setVisibility(View.GONE);
                        }
                        // Called for both the filled and the empty case so removed entries vanish
                        // from the grid.
                        dialAdapter.notifyDataSetChanged();
                    }


                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Uploads the image at paths as a base64 data URI inside a one-element image list. The first
     * returned object URL is then saved under pictureName, which refreshes the list.
     */
    private void postDialPic(String paths, String pictureName) {
        List<String> images = new ArrayList<>();
        // The prefix always says JPEG, whatever format imageToBase64 reads from the file.
        images.add("data:image/jpeg;base64," + MediaHelper.imageToBase64(paths));
        ReqPicBean req = new ReqPicBean();
        req.setApp_name("ars-bus-service");
        req.setImages(images);
        String ss = JSON.toJSONString(req);
        KLog.i(0, 11, logTag, ss);
        HttpClient.post(ConstantUrl.getCommitPicURL()).tag(this)
                .upJson(ss)
                .execute(new JsonCallback() {
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }

            @Override
            public void parseNetworkFail(Call call, IOException e) {
                super.parseNetworkFail(call, e);
            }

            @Override
            public void onSuccess(String result, Call call, Response response) {

                KLog.i(0, 11, MyBlueToothDialActivity.getLogTag(), "s:" + result);
                // An empty body is ignored, and no error is shown in that case.
                if (!TextUtils.isEmpty(result)) {
                    Gson gson = new Gson();
                    ResponsePicBean data = gson.fromJson(result, ResponsePicBean.class);
                    List<String> paths = new ArrayList<>();
                    if (data.getCode() == NetWorkConfig.RESPONSE_SUCCESS_CODE) {
                        // Only the first URL is used, matching the single image placed in the
                        // request.
                        String path = data.getData().get(0).getObject_url();
                        KLog.i(0, 11, MyBlueToothDialActivity.getLogTag(), "图片路径：" + path);
                        saveDialToPlatform(path, pictureName);
                    }

                }
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK goes on, so cancelled picks and cancelled name dialogs are ignored.
        if (resultCode == RESULT_OK) {
            //拍照或选择成功
            switch (requestCode) {
                // Both the gallery and the camera return under CHOOSE_REQUEST, so one branch
                // handles both.
                case PictureConfig.CHOOSE_REQUEST:
                    // The picker is set to at most one image, so this loop normally runs once and
                    // opens a single name dialog.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        KLog.i(0, 11, logTag, "是否压缩:" + media.isCompressed());
                        KLog.i(0, 11, logTag, "压缩:" + media.getCompressPath());
                        KLog.i(0, 11, logTag, "原图:" + media.getPath());
                        KLog.i(0, 11, logTag, "是否裁剪:" + media.isCut());
                        KLog.i(0, 11, logTag, "裁剪:" + media.getCutPath());
                        KLog.i(0, 11, logTag, "是否开启原图:" + media.isOriginal());
                        KLog.i(0, 11, logTag, "原图路径:" + media.getOriginalPath());
                        KLog.i(0, 11, logTag, "Android Q 特有Path:" + media.getAndroidQToPath());

                        // 图片路径
                        String path = "";
                        // On Android Q and above the copied sandbox path is used. Below it, the
                        // compressed path is used if present, else the original. A crop path
                        // overrides both, because cropping is enabled in both picker setups.
                        if (SdkVersionUtils.checkedAndroid_Q()) {
                            path = media.getAndroidQToPath();
                        } else {
                            if (!TextUtils.isEmpty(media.getCompressPath())) {
                                path = media.getCompressPath();
                            } else {
                                path = media.getPath();
                            }
                        }
                        if (media.isCut()) {
                            path = media.getCutPath();
                        }
                        KLog.i(0, 11, logTag, "路径：" + path);
                        picturePath = path;
                        // The decoded size decides whether the image is scaled up before upload.
                        Bitmap bitmap = BitmapFactory.decodeFile(path);
                        int h = bitmap.getHeight();
                        int w = bitmap.getWidth();
                        KLog.i(0, 11, logTag, "通过bitmap获取到的图片大小:" + "width:"
                                + w + "height:" + h);
                        // Images under 120 wide or 240 high are zoomed to 120x240 and saved over
                        // picturePath, so the later upload reads the scaled file. For example,
                        // 100x200 is rewritten, while 120x240 is kept as is.
                        if (h < 240 || w < 120) {
                            Bitmap bitmap2 = ImageUtils.zoomImg(bitmap, 120, 240);
                            ImageUtils.saveBitmapFile(bitmap2, picturePath);
                            Bitmap bitmap3 = BitmapFactory.decodeFile(picturePath);
                            int h2 = bitmap3.getHeight();
                            int w2 = bitmap3.getWidth();
                            KLog.i(0, 11, logTag, "缩放后获取到的图片大小:" + "width:"
                                    + w2 + "height:" + h2);
                        }
                        // Request code 50002 brings the typed name back to this method, where
                        // picturePath is still held.
                        startActivityForResult(new Intent(this, MyBlueToothDialEditNameDialogActivity.class), 50002);
                    }
                    break;
                case 50002:
                    // Uses the path stored by the earlier CHOOSE_REQUEST result together with the
                    // name from the dialog.
                    postDialPic(picturePath, data.getStringExtra(DIAL_EDIT_NAME));
                    break;
                default:
                    break;
            }
        }
    }

    private void initView() {
        normalCard = (CardView) findViewById(R.id.add_dial_normal_card);
        backImage = (ImageView) findViewById(R.id.back_image);
        editView = (TextView) findViewById(R.id.add_dial);
        addButton = (Button) findViewById(R.id.add);
        deleteButton = (Button) findViewById(R.id.delete);
        editBar = (AutoLinearLayout) findViewById(R.id.deleteBar);
        loadingView = (LoadingView) findViewById(R.id.mLoadingView);
        // The recycler is set up last so dialAdapter exists before any network callback can notify
        // it.
        initXRecyclerView();
    }

    private void initOnclick() {
        backImage.setOnClickListener(this);
        editView.setOnClickListener(this);
        addButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
    }

    public static String logTag = "MyBlueToothDialActivity";

    /**
     * Looks up the device id from the cached last Bluetooth MAC before the list request, because
     * the request URL needs it.
     */
    private void initData() {
        deviceId = ConnectDeviceUtil.findDeviceId(BluetoothCache.getLastBluetoothMac());
        getDialData();
    }

    public static String getLogTag() {
        return logTag;
    }

    private void initXRecyclerView() {
        dialRecyclerView = (XRecyclerView) findViewById(R.id.dial_recyclerview);
        // The grid has two columns; GridLayoutManager extends LinearLayoutManager, so the vertical
        // orientation call applies to it.
        LinearLayoutManager mLayoutManager = new GridLayoutManager(this, 2);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        dialRecyclerView.setLayoutManager(mLayoutManager);
        // Paging and pull-to-refresh are off, which is why the loading listener below does
        // nothing.
        dialRecyclerView.setLoadingMoreEnabled(false);
        dialRecyclerView.setPullRefreshEnabled(false);
        dialRecyclerView.setLoadingMoreProgressStyle(25);
        dialAdapter = new BlueToothDialAdapter(this, dialList, this);
        dialRecyclerView.setAdapter(dialAdapter);
        dialRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_image:
                finish();
                break;
            case R.id.add_dial:
                // The add_dial view doubles as the edit/cancel toggle.
                setEditStatus();
                break;
            case R.id.delete:
                // Rebuilt on each press from the entries currently marked. For example, marks on
                // ids a and b give "a,b".
                selectedIds = "";
                for (DialBean b : dialList) {
                    if (b.getSelectDel()) {
                        if (TextUtils.isEmpty(selectedIds)) {
                            selectedIds = b.getDialId();
                        } else {
                            selectedIds += "," + b.getDialId();
                        }
                    }
                }
                // No dialog appears when nothing is marked.
                if (!TextUtils.isEmpty(selectedIds)) {
                    mAlertDialogUtils.setGone().setCancelable(true)
                            .setTitle(getResources().getString(R.string.hint))
                            .setMsg(getResources().getString(R.string.hint_delete_msg))
                            .setPositiveButton(getResources().getString(R.string.ok), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mAlertDialogUtils.dismiss();
                                    // Reads the field at confirm time, so it deletes the ids
                                    // gathered by the latest delete press.
                                    deleteDial(selectedIds);
                                }
                            })
                            .setNegativeButton(getResources().getString(R.string.cancel), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mAlertDialogUtils.dismiss();
                                }
                            })
                            .show();
                }
                break;
            case R.id.add:
                // 表盘上限为10个
                if (dialList.size() >= 10) {
                    mAlertDialogUtils.setGone().setCancelable(true)
                            .setTitle(getResources().getString(R.string.hint))
                            .setMsg("抱歉，你创建表盘已达到上限，请移除不需要表盘")
                            .setPositiveButton(getResources().getString(R.string.ok), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mAlertDialogUtils.dismiss();
                                }
                            })
                            .show();
                } else {
                    // The picker opens only when every requested permission is granted; any denied
                    // permission is just logged.
                    PermissionX.init(this).permissions(PermissionConstants.PICTURE_PERMISSIONS)//需要申请的权限
                            .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                                @Override
                                public void onExplainReason(ExplainScope shouldRequest, List<String> permissions, boolean isCallbackBack) {
                                    shouldRequest.showRequestReasonDialog(permissions, "即将申请的权限是程序必须依赖的权限",
                                            getResources().getString(R.string.ok), getResources().getString(R.string.cancel));//显示申请原因
                                }
                            })
                            .onForwardToSettings(new ForwardToSettingsCallback() {
                                @Override
                                public void onForwardToSettings(ForwardScope settingsForwarder, List<String> permissions) {
                                    settingsForwarder.showForwardToSettingsDialog(permissions, "您需要去应用程序设置当中手动开启权限",
                                            getResources().getString(R.string.ok), getResources().getString(R.string.cancel));//显示需要手动打开权限原因
                                }
                            })
                            .request(new RequestCallback() {
                                @Override
                                public void onResult(boolean isAllGranted, List<String> grantedList, List<String> deniedList) {
                                    if (isAllGranted) {
                                        pictureSelect();
                                    } else {
                                        for (int i = 0; i < deniedList.size(); i++) {
                                            KLog.e(0, 11, MyBlueToothDialActivity.getLogTag(), "您拒绝了如下权限:" + deniedList.get(i));
                                        }
                                    }
                                }
                            });//设置权限请求结果
                }
                break;
        }
    }

    /**
     * Option 0 opens the camera and option 1 the gallery; the popup is dismissed after either
     * choice.
     */
    private void pictureSelect() {
        BottomPopupOption bottomPopupOption = new BottomPopupOption(this);
        bottomPopupOption.setItemText("拍摄", "从手机相册选择");
        bottomPopupOption.showPopupWindow();
        bottomPopupOption.setItemClickListener(id -> {
            switch (id) {
                case 0:
                    KLog.i(0, 11, logTag, "拍照");
                    imageCapture();
                    bottomPopupOption.dismiss();
                    break;
                case 1:
                    KLog.i(0, 11, logTag, "从相册选择");
                    selectPhoto();
                    bottomPopupOption.dismiss();
                    break;
            }
        });
    }

    /**
     * Single-image gallery pick, cropped at a 120:240 ratio to 120x240 with full quality and no
     * compression; the result returns to onActivityResult as CHOOSE_REQUEST.
     */
    private void selectPhoto() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideImageEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .isWeChatStyle(true)
                .isWithVideoImage(false)
                .maxSelectNum(1)
                .minSelectNum(0)
                .imageSpanCount(3)
                .isReturnEmpty(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(false)
                .previewImage(true)
                .previewVideo(true)//视频预览是否播放（true播放 false封面图）
                .enablePreviewAudio(true)//音频预览是否播放 （true播放 false显示播放按钮）
                .isCamera(false)
                .isZoomAnim(true)
                .imageFormat(PictureMimeType.ofPNG())
                .enableCrop(true)
                .compress(false)
                .withAspectRatio(120, 240)// 裁剪比例
                .cropWH(120, 240)
                .hideBottomControls(true)
                .isGif(true)
                .freeStyleCropEnabled(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .isDragFrame(true)
                .cutOutQuality(100)
                .minimumCompressSize(10000)
                .rotateEnabled(false)
                .scaleEnabled(true)//支持缩放裁剪
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * Camera capture with the same fixed 120x240 crop and no compression, returning through the
     * same CHOOSE_REQUEST path as the gallery.
     */
    private void imageCapture() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .loadImageEngine(GlideImageEngine.createGlideEngine())
                .maxSelectNum(1)
                .minSelectNum(0)
                .selectionMode(1)
                .previewImage(true)//是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(true) // 是否可播放音频
                .isCamera(true)
                .enableCrop(true)// 是否裁剪
                .compress(false) // 不需要压缩
                .isDragFrame(true)
                .withAspectRatio(120, 240)// 裁剪比例
                .cropWH(120, 240)
                .hideBottomControls(true)
                .isGif(true)//是否显示gif图片
                .freeStyleCropEnabled(false)//裁剪框是否可以拖拽
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .cutOutQuality(100) // 裁剪输出质量
                .minimumCompressSize(10000)
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .scaleEnabled(true)//支持缩放裁剪
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * 设置按钮可点击
     *
     * @param enabled
     */
    private void setButtonEnabled(boolean enabled) {
        // Sets the enabled flag on every bean and redraws. The sync code uses it to lock the grid
        // during a transfer and to unlock it afterwards.
        for (int i = 0; i < dialList.size(); i++) {
            dialList.get(i).setEnabled(enabled);
        }
        dialAdapter.notifyDataSetChanged();
    }

    /**
     * Edit mode is tracked by the button's label alone: "edit" switches to edit mode and "cancel"
     * switches back. Any other label does nothing.
     */
    private void setEditStatus() {
        String content = editView.getText().toString().trim();
        if (getResources().getString(R.string.edit).equals(content)) {
            editView.setText(getResources().getString(R.string.cancel));
            isShowEidt(true);
        } else if (getResources().getString(R.string.cancel).equals(content)) {
            editView.setText(getResources().getString(R.string.edit));
            isShowEidt(false);
            // Leaving edit mode also clears every mark, so the next edit starts with nothing
            // selected.
            for (int i = 0; i < dialList.size(); i++) {
                dialList.get(i).setSelectDel(false);
            }
        }
    }

    /**
     * Toggles the delete mark on every bean and swaps the normal card with the delete bar.
     */
    private void isShowEidt(Boolean isShow) {
        for (int i = 0; i < dialList.size(); i++) {
            dialList.get(i).setSHowDel(isShow);
        }
        if (isShow) {
            normalCard.setVisibility(View.GONE);
            editBar.setVisibility(View.VISIBLE);
        } else {
            normalCard.setVisibility(View.VISIBLE);
            editBar.setVisibility(View.GONE);
        }
        dialAdapter.notifyDataSetChanged();
    }

    /**
     * 删除表盘
     */
    private void deleteDial(String ids) {
        try {
            HttpClient.delete(ConstantUrl.getRemoveDialUrl() + ids)
                    .tag(this)
                    .execute(new JsonCallback() {
                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                }

                @Override
                public void parseNetworkFail(Call call, IOException e) {
                    super.parseNetworkFail(call, e);
                }

                @Override
                public void onSuccess(String result, Call call, Response response) {

                    KLog.i(0, 11, MyBlueToothDialActivity.getLogTag(), "删除表盘回复" + result);
                    Gson gson = new Gson();
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        int code = jsonObject.getInt("code");
                        if (code == 200) {
                            // With the label at "cancel", this flips it back to "edit" and clears
                            // marks. The following isShowEidt(false) hides the bar even if the
                            // label held something else.
                            setEditStatus();
                            isShowEidt(false);
                            // The list is reloaded from the server rather than trimmed locally.
                            getDialData();
                        }
                    } catch (JSONException exception) {
                        exception.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Registers the uploaded image URL and its name for this user and device; a code of 200
     * reloads the list so the new dial shows up.
     */
    private void saveDialToPlatform(String url, String pictureName) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("user_id", UserInfoUtil.getUserIdStr());
            jsonObject.put("upware_id", deviceId);
            jsonObject.put("picture_url", url);
            jsonObject.put("picture_name", pictureName);
            HttpClient.post(ConstantUrl.getSaveDialUrl())
                    .tag(this)
                    .upJson(jsonObject.toString())
                    .execute(new JsonCallback() {
                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    KLog.i(0, 11, MyBlueToothDialActivity.getLogTag(), "获取错误");
                }

                @Override
                public void parseNetworkFail(Call call, IOException e) {
                    super.parseNetworkFail(call, e);
                }

                @Override
                public void onSuccess(String result, Call call, Response response) {

                    KLog.i(0, 11, MyBlueToothDialActivity.getLogTag(), "上报状态s:" + result);
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        int code = jsonObject.getInt("code");
                        if (code == 200) {
                            getDialData();
                        }
                    } catch (JSONException exception) {
                        exception.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Steps a band sync forward, on the main thread. An event with two existing files starts the
     * thumbnail transfer. "thumbnail" success sends the original, and "original" success finishes.
     * Failure resets the sync state, the reconnect code reconnects, and the send code downloads
     * and builds the files. With no live connection it only offers to reconnect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverSendFileMessage(SendDailFileEvent event) {
        if (BleManager2.getInstance().isConnectAndSuccess()) {
            // Reading files from the band is stopped before any transfer so the two jobs do not
            // share the link.
            BleManager2.stopReadWBFile();
            if (event.getThumbnailFile() != null && event.getThumbnailFile().exists() && event.getOriginalFile() != null && event.getOriginalFile().exists()) {
                file120 = event.getOriginalFile();
                file50 = event.getThumbnailFile();
                // Progress is measured over both files together. For example, a 3000-byte
                // thumbnail and a 12000-byte original give 15000.
                syncFileTotalSize = file50.length() + file120.length();
                // High speed is requested first. Only a confirmed true starts the thumbnail; null
                // offers a reconnect, and false does nothing.
                BlueToothCommandManager.getInstance().setBleSpeed(true, (speed) -> {
                    if (speed != null && speed) {
                        KLog.i(0, 11, getLogTag(), "设置为高速率");
                        // UI changes are posted with runOnUiThread.
                        runOnUiThread(() -> {
                            loadingView.showLoading("同步中");
                            setButtonEnabled(false);
                        });
                        // The thumbnail always goes first, to its own path on the band; the
                        // original follows only after its success event.
                        updateDial(file50, event.getMessage(), "thumbnail", "/pictures/user/thumbnail.dta");
                    } else if (speed == null) {
                        mAlertDialogUtils.setGone().setCancelable(true)
                                .setTitle(getResources().getString(R.string.hint))
                                .setMsg("手环未连接，是否现在连接？")
                                .setPositiveButton(getResources().getString(R.string.ok), v -> {
                                    mAlertDialogUtils.dismiss();
                                    reconnectBle();
                                    setButtonEnabled(true);
                                })
                                .show();
                    }
                });

            }
            // The code checks run for every connected event, including the one that just started a
            // transfer.
            if (event.getCode() == ConstantCode.SUCCESS_CODE) {
                if (event.getType().equals("original")) {
                    // Speed is lowered again after the transfer, and the callback only logs.
                    BlueToothCommandManager.getInstance().setBleSpeed(false, (speed) -> {
                        if (speed != null && !speed) {
                            KLog.i(0, 11, getLogTag(), "设置为低速率");
                        }
                    });
                    // Reports the finished dial using the event's message, the same value that
                    // served as the sender's file id.
                    updateDialComplete(event.getMessage());
                    loadingView.dismiss();
                    // Clears counters, files and resume statics so the next sync starts from zero
                    // and a later reconnect does not resend this dial.
                    syncedBytes = 0;
                    syncFileTotalSize = 0;
                    file120 = null;
                    file50 = null;
                    syncDialUrlTemp = "";
                    syncDialIdTemp = "";
                    // File reading from the band is allowed again, undoing the block set in
                    // updateDial.
                    BluetoothCache.setIsCanRead(true);
                    getDialData();
                    setButtonEnabled(true);
                    mAlertDialogUtils.setGone().setCancelable(true)
                            .setTitle(getResources().getString(R.string.hint))
                            .setMsg("同步成功")
                            .setPositiveButton(getResources().getString(R.string.ok), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mAlertDialogUtils.dismiss();
                                }
                            })
                            .show();
                    DialManager.getInstance().clear();
                } else if (event.getType().equals("thumbnail")) {
                    // The original is sent on a pooled background thread, using file120 stored
                    // when the transfer began.
                    ExecutorService service = ExecutorManager.getInstance().getExecutorService();
                    service.submit(new Runnable() {
                        @Override
                        public void run() {
                            updateDial(file120, event.getMessage(), "original", "/pictures/user/bg.dta");
                        }
                    });
                }
            } else if (event.getCode() == ConstantCode.FAIL_CODE) {
                // On failure the grid is unlocked only after the band confirms low speed.
                BlueToothCommandManager.getInstance().setBleSpeed(false, (speed) -> {
                    if (speed != null && !speed) {
                        KLog.i(0, 11, getLogTag(), "设置为低速率");
                        setButtonEnabled(true);
                    }
                });
                // The files are not cleared here, unlike the success path, but progress is reset
                // and band reads are allowed again.
                syncedBytes = 0;
                syncFileTotalSize = 0;
                BluetoothCache.setIsCanRead(true);
                getDialData();
                loadingView.dismiss();
                mAlertDialogUtils.setGone().setCancelable(true)
                        .setTitle(getResources().getString(R.string.hint))
                        .setMsg("同步失败")
                        .setPositiveButton(getResources().getString(R.string.ok), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mAlertDialogUtils.dismiss();
                            }
                        })
                        .show();
                DialManager.getInstance().clear();
            } else if (event.getCode() == ConstantCode.RECONNECT_CODE) {
                reconnectBle();
            } else if (event.getCode() == ConstantCode.SEND_DIAL_TO_WB_CODE) {
                // Starts the download for this url and dial id; its result comes back as a new
                // event carrying the files.
                synchronizePic(event.getUrl(), event.getDialId());
            }
        } else {
            // Without a live connection no event code is processed; the user can only choose to
            // reconnect.
            mAlertDialogUtils.setGone().setCancelable(true)
                    .setTitle(getResources().getString(R.string.hint))
                    .setMsg("手环未连接，是否现在连接？")
                    .setPositiveButton(getResources().getString(R.string.ok), v -> {
                        mAlertDialogUtils.dismiss();
                        reconnectBle();
                    })
                    .show();
        }
    }

    /**
     * 同步图片
     *
     * @param url
     */
    public void synchronizePic(String url, String dialId) {
        DialManager.getInstance().setUse();
        // A sync starting here means any pending reconnect is over, so a later failure status will
        // not show the reconnect dialog.
        isReconnect = false;
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(dialId)) {
            KLog.i(0, 11, logTag, "开始下载文件，同步数据");
            HttpClient.get(url)
                    .tag("")
                    .execute(new BitmapCallback() {
                @Override
                public void onSuccess(Bitmap bitmap, Call call, Response response) {
                    //覆盖图
                    Bitmap coverBitmap = ImageUtils.zoomImg(BitmapFactory.decodeResource(MyBlueToothDialActivity.this.getResources(), R.mipmap.icon_dial_cover, null), 96, 192);
                    //小图
                    Bitmap file50Bit = ImageUtils.zoomImg(bitmap, 96, 192);
                    // The cover bitmap is zoomed to the same 96x192 size as the thumbnail before
                    // merging.
                    file50Bit = ImageUtils.mergeBitmap(file50Bit, coverBitmap);
                    // Names use the current time in milliseconds, and the thumbnail gets an extra
                    // "_50" suffix. The two reads of the clock may differ by a millisecond.
                    String pngPath120 = ConstantPath.getSaveDialImgPath() + System.currentTimeMillis() + ".bmp";
                    String pngPath50 = ConstantPath.getSaveDialImgPath() + System.currentTimeMillis() + "_50.bmp";
                    File f50 = ImageUtils.saveRGB565(file50Bit, pngPath50);
                    KLog.i(0, 11, getLogTag(), f50.getAbsolutePath());

                    File f120 = ImageUtils.saveRGB565(bitmap, pngPath120);
                    KLog.i(0, 11, getLogTag(), f120.getAbsolutePath());
                    // Posting the files re-enters receiverSendFileMessage on the main thread,
                    // where both files must exist for the transfer to begin.
                    EventBus.getDefault().post(new SendDailFileEvent(f120, f50, dialId));
                }
            });
        }
    }

    /**
     * 通过蓝牙分段发送文件到手环
     */
    private void updateDial(File file, String fileId, String type, String wbFilePath) {
        // 停止读取手环的文件
        BluetoothCache.setIsCanRead(false);
        // getInstance is a static call, so the current field value plays no part in getting the
        // sender.
        mBleFileSender = mBleFileSender.getInstance();
        mBleFileSender.setContext(MyBlueToothDialActivity.this);
        mBleFileSender.setType(type);
        mBleFileSender.setStop(false);
        mBleFileSender.setFile(file);
        mBleFileSender.setFileId(fileId);
        mBleFileSender.setWbFilePath(wbFilePath);
        KLog.i(0, 11, logTag, "mtu:" + BluetoothCache.getMtu());
        int packetS = 20;
        // The MTU only counts when taking 13 bytes off it leaves more than 20. For
        // example, an MTU of 185 gives 172, and any MTU of 33 or less keeps the default of 20.
        if (BluetoothCache.getMtu() - 13 > 20) {
            packetS = BluetoothCache.getMtu() - 13;
        }
        KLog.i(0, 11, logTag, "mtu:" + packetS);
        // Ten more bytes are kept back from each chunk. For example, an MTU of 185 gives 172 and
        // so 162 data bytes, while the default gives 20 and so 10.
        mBleFileSender.setEachSize(packetS - 10);
        mBleFileSender.setBleHelpUtil(BleManager2.getInstance().getBleHelpUtil());
        mBleFileSender.setFileTotalSize(file.length());
        // Sequence and running size are reset for every call, so the original file starts from
        // zero after the thumbnail.
        mBleFileSender.setCurrentUpdateSeq("-1");
        mBleFileSender.setCurrentTotalSize(0L);
        mBleFileSender.setmHandlers(mProgressHandler);
        // Must come last, after every setter above, because it starts sending with the values set
        // so far.
        mBleFileSender.segmentationData();
    }

    //同步结果成功后，上报到服务器
    private void updateDialComplete(String dialId) {
        JSONObject jsonObject = new JSONObject();
        if (!TextUtils.isEmpty(dialId)) {
            try {
                jsonObject.put("user_id", UserInfoUtil.getUserIdStr());
                jsonObject.put("upware_id", deviceId);
                jsonObject.put("bracelet_clock_dial_id", dialId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        HttpClient.put(ConstantUrl.getUpdateDialUrl()).tag(this)
                .headers(HttpManager.getHeaders())
                .upJson(StringEscapeUtils.unescapeJava(jsonObject.toString()))
                .execute(new JsonCallback() {
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                KLog.i(0, 11, MyBlueToothDialActivity.getLogTag(), "获取错误");
            }

            @Override
            public void parseNetworkFail(Call call, IOException e) {
                super.parseNetworkFail(call, e);
            }

            @Override
            public void onSuccess(String result, Call call, Response response) {

                KLog.i(0, 11, MyBlueToothDialActivity.getLogTag(), "s:" + result);
                Gson gson = new Gson();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        getDialData();
                    }
                } catch (JSONException exception) {
                    exception.printStackTrace();
                }
            }
        });
    }

    /**
     * Reacts to connection status only while this screen is on top, so a status meant for another
     * screen is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverConnectBlueToothStatusMessage(ConnectBlueToothStatusMessgeEvent connectBlueToothStatusMessgeEvent) {
        if (ActivityUtil.isMainActivityTop(MyBlueToothDialActivity.class, this)) {
            switch (connectBlueToothStatusMessgeEvent.getCode()) {
                // Code 200, connected: the overlay closes, band reads stop, and any saved url and
                // id are used to retry the sync.
                case 200:
                    loadingView.dismiss();
                    BleManager2.stopReadWBFile();
                    KLog.i(0, 11, logTag, "syncDialUrlTemp:" + syncDialUrlTemp);
                    KLog.i(0, 11, logTag, "syncDialUrlTemp:" + syncDialIdTemp);
                    synchronizePic(syncDialUrlTemp, syncDialIdTemp);
                    break;

                // Codes 201, 101 and 102 close the overlay; reconnectBleStatus shows the failure
                // dialog only if this screen started the reconnect.
                case 201:
                    KLog.i(0, 11, logTag, "连接失败");
                    reconnectBleStatus(false);
                    break;

                case 101:
                case 102:
                    reconnectBleStatus(false);
                    break;

                // Code 202, disconnected: the "connecting" overlay is shown.
                case 202:
                    KLog.i(0, 11, logTag, "断开连接");
                    reconnectBleStatus(true);
                    break;
            }
        }
    }

    /**
     * The flag is set before connecting so that any failure status after the call sees this
     * screen's reconnect as pending.
     */
    private void reconnectBle() {
        reconnectBleStatus(true);
        isReconnect = true;
        mManager.connectLastMac();
    }

    /**
     * Reopens the picker when a permission request with code 30011 succeeds while this screen is
     * on top; other codes and failures are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverPermissionMessage(PermissionMessageEvent permissionMessageEvent) {
        KLog.i(0, 11, "PermissionRequest", "收到回调");
        if (ActivityUtil.isMainActivityTop(MyBlueToothDialActivity.class, this)) {
            if (permissionMessageEvent.getSuccess()) {
                switch (permissionMessageEvent.getRequestCode()) {
                    case 30011:
                        pictureSelect();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the dial manager's state whenever the screen is destroyed, matching the clears
        // at the end of each sync.
        DialManager.getInstance().clear();
    }

    /**
     * True shows the "connecting" overlay. False hides it and, only for a reconnect started here,
     * shows the failure dialog once, whose OK button opens the device list.
     */
    private void reconnectBleStatus(Boolean mSwitch) {
        if (mSwitch) {
            loadingView.showLoading("蓝牙连接中");
        } else {
            loadingView.dismiss();
            if (isReconnect) {
                isReconnect = false;
                mAlertDialogUtils.setGone().setCancelable(true)
                        .setTitle(getResources().getString(R.string.hint))
                        .setMsg("蓝牙连接失败")
                        .setPositiveButton(getResources().getString(R.string.ok), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mAlertDialogUtils.dismiss();
                                startActivity(new Intent(MyBlueToothDialActivity.this, BlueToothDeviceListActivity.class));
                            }
                        })
                        .show();
            }
        }
    }
}
