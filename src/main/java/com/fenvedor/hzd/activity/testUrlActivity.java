/*
 * Debug screen for choosing a test H5 address or firmware package name before opening
 * MainActivity, which can also push an advert zip to the wristband over Bluetooth. For adverts,
 * testAdvert downloads the zip and getAdvertFileList unzips it and fills advertPathList.
 * startSendToWB then switches the link to high speed and sends the head entry through
 * updateAdvert. Each success event in receiverSendFileMessage drops the head and sends the next
 * entry; once the list is empty the link returns to low speed. BluetoothState's read flag is off
 * while sending, and a local broadcast receiver lives from onCreate to onDestroy.
 */
package com.fenvedor.hzd.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.jxccp.ui.R;
import com.fenvedor.hzd.config.Config;
import com.fenvedor.hzd.config.Constant;
import com.fenvedor.hzd.config.ConstantCode;
import com.fenvedor.hzd.config.ConstantPath;
import com.fenvedor.hzd.config.ConstantUrl;
import com.fenvedor.hzd.event.SendAdvertFileEvent;
import com.fenvedor.hzd.mvp.model.bean.response.RespBillDetailBean;
import com.fenvedor.hzd.mvp.ui.activity.MainActivity;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdvertFileSender;
import unnamed.StringUtils;
import unnamed.BluetoothState;
import unnamed.BlueToothCommandManager;
import unnamed.ZipUtil;
import unnamed.BleManager2;
import unnamed.HttpClient;
import unnamed.FileUtils;
import unnamed.FileDownloadCallback;
import unnamed.StringRequest;
import unnamed.SpUtil;
import unnamed.ExecutorManager;
import com.fenvedor.hzd.utils.logUtil.KLog;
import unnamed.OnRemoveWBFileListener;
import unnamed.BleSpeedResultListener;

/**
 * Holds the views for the H5 and firmware sections and the advert send state shared by the
 * download, unzip and event-driven send steps.
 */
public class testUrlActivity extends BaseAppCompatActivity {

    public AutoLinearLayout h5Layout;
    public EditText h5UrlInput;
    public Button saveH5Button;
    public Button clearLogButton;

    public ImageView logoImage;
    /**
     * Targets MainActivity and is built in onCreate; every button handler starts it, and the H5
     * save button adds a "url" extra to it when its input is empty.
     */
    public Intent nextIntent = null;

    public AutoLinearLayout updateLayout;
    public EditText updateNameInput;
    public Button updateButton;
    public Button resetUpdateButton;

    /**
     * Loaded from preferences in initUpdateUrl and replaced on each update-button click before
     * being saved back.
     */
    public String updateZipName = "";


    /**
     * True only between onResume and onPause of this activity.
     */
    public static boolean isForeground = false;
    /**
     * The only action MessageReceiver accepts; KEY_MESSAGE and KEY_EXTRAS name the string extras
     * it reads from such intents.
     */
    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo." +
            "MESSAGE_RECEIVED_ACTION";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";

    public MessageReceiver mMessageReceiver;

    // 广告文件包
    public AdvertFileSender advertSender;
    /**
     * In this file it is only ever reset to zero, after the last advert file succeeds.
     */
    public long transferredSize;
    /**
     * Running sum of the byte lengths of files added to advertPathList. getAdvertFileList clears
     * the list but not this sum, so it carries over between packages until the final success or a
     * failure event sets it to zero.
     */
    public long totalAdvertSize;
    /**
     * Each entry is a map with the single key "advertPath" holding a file path; index 0 is always
     * the file being sent, and it is removed when its success event arrives.
     */
    public ArrayList<HashMap<String,String>> advertPathList = new ArrayList<>();
    public static final int UPDATEING = 1;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_url);
        // Registered first so the receiver exists for the whole life of the activity; onDestroy
        // unregisters it.
        registerMessageReceiver();  // used for receive msg
        // Must be created before initH5Url and initUpdateUrl, because their click handlers start
        // or extend this intent.
        nextIntent = new Intent(testUrlActivity.this, MainActivity.class);
        initH5Url();
        initUpdateUrl();
    }


    /**
     * 下载广告zip文件
     */
    private void testAdvert(String testURL) {
        // 下载前先删除旧的缓存
        FileUtils.DeleteFolder(ConstantPath.getSaveAdvertPath());
        // The zip is saved into the same advert folder that getAdvertFileList later scans.
        // Clearing that folder first keeps files from an earlier package out of the list. On
        // success, the absolute path of the saved zip is handed to getAdvertFileList.
        HttpClient.get(testURL).execute(new FileDownloadCallback(ConstantPath.getSaveAdvertPath(), Constant.saveAdvertZipName) {
            @Override
            public void onSuccess(File file, Call call, Response response) {
                KLog.i(0, 11, "testUrlActivity", "onResponse :" + "下载ZIP的保存路径：" + file.getAbsolutePath());
                getAdvertFileList(file.getAbsolutePath());
            }
        });
    }

    /**
     * 发送文件到手环
     */
    private void updateAdvert(File file, String fileId, String type, String wbFilePath) {
        // Reads stay off for the whole transfer; receiverSendFileMessage turns them back on after
        // the last file or on a failure event.
        BluetoothState.setIsCanRead(false);
        advertSender = AdvertFileSender.newInstance();
        advertSender.setType(type);
        advertSender.setStop(false);
        advertSender.setFile(file);
        advertSender.setFileId(fileId);
        advertSender.setWbFilePath(wbFilePath);
        KLog.i(0, 11, "testUrlActivity", "mtu:" + BluetoothState.getMtu());
        // Packet size starts at 20 and is lowered by 13 only when the MTU is other than 20 and at
        // least 20. For example, MTU 247 gives 234 and a chunk size of 224, while MTU 20 or
        // anything below 20 keeps 20 and a chunk size of 10.
        int svMtu = 20;
        if (BluetoothState.getMtu() != 20) {
            if (BluetoothState.getMtu() >= 20) {
                svMtu = BluetoothState.getMtu() - 13;
            }
        }
        KLog.i(0, 11, "testUrlActivity", "mtu:" + svMtu);
        advertSender.setEachSize(svMtu - 10);
        advertSender.setBleHelpUtil(BleManager2.getInstance().getBleHelpUtil());
        advertSender.setFileTotalSize(file.length());
        advertSender.setCurrentUpdateSeq("-1");
        // 初始化总升级数据大小
        advertSender.setCurrentTotalSize(0L);
        // 开始读取文件
        advertSender.segmentationData();
    }

    /**
     * 将下载下来的ZIP包解压并添加至广告列表
     */
    private void getAdvertFileList(String path) {
        KLog.i(0, 11, "testUrlActivity", "添加文件");
        // Only the list is reset here; totalAdvertSize keeps its old value, and the loops below
        // add to it.
        advertPathList.clear();
        try {
            File file = new File(path);
            KLog.i(0, 11, "file:" + file.getAbsolutePath());
            // Extracts into the advert folder itself, then removes the downloaded zip's path, so
            // the listing that follows sees the extracted entries.
            ZipUtil.UnZipFolder(file.getAbsolutePath(), ConstantPath.getSaveAdvertPath());
            FileUtils.DeleteFolder(ConstantPath.getSaveAdvertPath() + Constant.saveAdvertZipName);
            List<String> zipFiles = FileUtils.getFilesAllName(ConstantPath.getSaveAdvertPath());
            List<String> fileList;
            // An empty folder ends the method here, so nothing is sent.
            if (zipFiles.size() > 0) {
                for (String path1 : zipFiles) {
                    // Each top-level entry is listed again as a folder; a null listing for an
                    // entry, such as a plain file, is skipped.
                    fileList = FileUtils.getFilesAllName(path1);
                    if (fileList != null) {
                        for (int i = 0; i < fileList.size(); i++) {
                            KLog.i(0, 11, "file:" + fileList);
                            HashMap<String, String> advertPath = new HashMap<>();
                            advertPath.put("advertPath", fileList.get(i));
                            // Inserting at index i puts each later folder's files ahead of earlier
                            // ones: folder A with a1 and a2, then folder B with b1, gives [b1, a1,
                            // a2].
                            advertPathList.add(i, advertPath);
                            totalAdvertSize += new File(fileList.get(i)).length();
                        }
                    }
                }
                // If no files turned up inside subfolders, the top-level entries of the advert
                // folder are used directly as the files to send.
                if (advertPathList.size() < 1) {
                    // 这个是文件夹
                    File[] folderFiles = new File(ConstantPath.getSaveAdvertPath()).listFiles();
                    if (folderFiles != null) {
                        for (int i = 0; i < folderFiles.length; i++) {
                            HashMap<String, String> advertPath = new HashMap<>();
                            advertPath.put("advertPath", folderFiles[i].getAbsolutePath());
                            advertPathList.add(i, advertPath);
                            totalAdvertSize += new File(folderFiles[i].getAbsolutePath()).length();
                        }
                        startSendToWB();
                    }
                } else {
                    startSendToWB();
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * 开始发送数据至手环
     */
    private void startSendToWB() {
        // Nothing happens unless the wristband is connected; any ongoing wristband file read is
        // stopped before the speed change.
        if (BleManager2.getInstance().isConnectAndSuccess()) {
            BleManager2.getInstance();
            BleManager2.stopReadWBFile();
            // 先设置为高速率默认一个文件一个文件的读去
            if (advertPathList.size() > 0) {
                BlueToothCommandManager.getInstance().setBleSpeed(Boolean.TRUE, new BleSpeedResultListener() {
                    @Override
                    public void onsetBleSpeedResult(Boolean isSuccess) {
                        // A null or false result leaves the list untouched, and no file is sent.
                        if (isSuccess != null) {
                            if (isSuccess) {
                                // 设置高速率成功，读取第一个文件，开始发送
                                KLog.i(0, 11, "testUrlActivity", "设置为高速率");
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                    }
                                });
                                // Splits the head path at the last slash and last dot:
                                // "/a/ads/banner.bin" gives filename "banner.bin" and filetype
                                // "banner". The file is sent with an empty id to "/buss/" plus the
                                // filename.
                                String path = advertPathList.get(0).get("advertPath");
                                String filename = path.substring(path.lastIndexOf("/") + 1,  path.length());
                                String filetype = path.substring(path.lastIndexOf("/") + 1,  path.lastIndexOf("."));
                                KLog.i(0, 11, "filename:" + filename);
                                KLog.i(0, 11, "filetype:" + filetype);
                                File file = new File(path);
                                updateAdvert(file, "", filetype, "/buss/" + filename);
                            }
                        }
                    }
                });
            }
        }
    }


    /**
     * 请求手环广告信息
     */
    private void getAdvertUrl(String advertId) {
        String url = "http://test.example:5002/api/adv/v1/app/advert/advert_bracelet?advertId=" + advertId;
        // GETs the advert info for the given id and logs the raw reply on success. Both error
        // callbacks defer to StringRequest's own handling.
        HttpClient.get(url)
                .execute(new StringRequest() {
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
                        KLog.i(0, 11, "testUrlActivity", "获取账单详情回复" + result);
                        Gson gson = new Gson();
                        // The reply is parsed as RespBillDetailBean, and its code is read.
                        gson.fromJson(result, RespBillDetailBean.class).getCode();
                    }
                });
    }

    private void init() {
        // Initialises the push SDK with the application context rather than the activity.
        JPushInterface.init(getApplicationContext());
    }

    /**
     * 初始化H5地址切换
     */
    private void initH5Url() {
        h5Layout = findViewById(R.id.h5Layout);
        // The H5 section starts hidden, and nothing in this file makes it visible again.
        h5Layout.setVisibility(View.GONE);
        h5UrlInput = findViewById(R.id.h5URLInput);
        logoImage = findViewById(R.id.image);

        saveH5Button = findViewById(R.id.btn_saveH5);
        saveH5Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A non-empty address is saved under both "test_h5" and "shop_test_h5"; an empty
                // one instead sends MainActivity the bundled asset page as "url". Either way
                // MainActivity is opened and this screen finishes.
                if (!TextUtils.isEmpty(h5UrlInput.getText().toString().trim())) {
                    SpUtil.setParam(testUrlActivity.this, "test_h5", h5UrlInput.getText().toString().trim());
                    SpUtil.setParam(testUrlActivity.this, "shop_test_h5", h5UrlInput.getText().toString().trim());
                } else {
                    nextIntent.putExtra("url", "file:///android_asset/commonh5/index.html#/");
                }
                startActivity(nextIntent);
                finish();
            }
        });
        clearLogButton = findViewById(R.id.btn_clear);
        clearLogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deletes "UserData/stepLog_old" on the wristband and only starts deleting
                // "UserData/stepLog_new" once the first removal reports completion; both results
                // are only logged.
                BlueToothCommandManager.getInstance().removeWBFile("UserData/stepLog_old", new OnRemoveWBFileListener() {
                    @Override
                    public void onRemoveWBFileResult(boolean isComplete) {
                        KLog.i("testUrlActivity", isComplete);
                        if (isComplete) {
                            BlueToothCommandManager.getInstance().removeWBFile("UserData/stepLog_new", new OnRemoveWBFileListener() {
                                @Override
                                public void onRemoveWBFileResult(boolean isComplete) {
                                    KLog.i("testUrlActivity", isComplete);
                                }
                            });
                        }
                    }
                });
            }
        });
    }

    /**
     * 初始化固件包地址
     */
    private void initUpdateUrl() {
        // Falls back to a fixed default name when none has been saved; the same default is used
        // for an empty input below.
        updateZipName = (String) SpUtil.getParam(this, "UpdateZipName", "2b751de4422c9ff0a0131c9872bb1085");
        updateLayout = findViewById(R.id.updateLayout);
        updateNameInput = findViewById(R.id.updateNameInput);
        updateNameInput.setText(updateZipName);
        updateButton = findViewById(R.id.updateButton);
        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(updateNameInput.getText().toString().trim())) {
                    // The ".zip" check ignores case, so "fw.ZIP" and "fw.zip" both go through
                    // getFileNameNoEx, since ".zip" is appended again when the URL is built.
                    if (updateNameInput.getText().toString().trim().toUpperCase().endsWith(".ZIP")) {
                        updateZipName = FileUtils.getFileNameNoEx(updateNameInput.getText().toString().trim());
                    } else {
                        updateZipName = updateNameInput.getText().toString().trim();
                    }
                } else {
                    updateZipName = "2b751de4422c9ff0a0131c9872bb1085";
                }

                // Turns on the test-URL flag, builds the package URL from the base test URL and
                // the name, and saves both name and URL. Unlike the H5 button, this screen stays
                // open after MainActivity starts.
                Config.updateIsTestURL = true;
                ConstantUrl.setTestUpdateUrl(ConstantUrl.getBaseTestUpdateUrl() + updateZipName + ".zip");
                SpUtil.setParam(testUrlActivity.this, "UpdateZipName", updateZipName);
                SpUtil.setParam(testUrlActivity.this, "UpdateZipURL", ConstantUrl.getTestUpdateUrl());
                ConstantUrl.getTestUpdateUrl();
                startActivity(nextIntent);
            }
        });
        resetUpdateButton = findViewById(R.id.resetButton);
        resetUpdateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the flag is cleared; the saved name and URL stay in preferences, and the
                // static test URL stays set.
                Config.updateIsTestURL = false;
                startActivity(nextIntent);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        // Set before the superclass call, so the flag is already true while the activity is
        // resuming.
        isForeground = true;
        super.onResume();
    }

    @Override
    public void onPause() {
        isForeground = false;
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Guarded by a null check since the receiver field is public; it normally holds the
        // instance registered in onCreate.
        if (mMessageReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        }
        super.onDestroy();
    }

    /**
     * Handled on the main thread; events that arrive while the wristband is disconnected are
     * ignored, so the list and flags stay as they were.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverSendFileMessage(SendAdvertFileEvent message) {
        if (BleManager2.getInstance().isConnectAndSuccess()) {
            if (message.getCode() == ConstantCode.SUCCESS_CODE) {
                // 删除发送成功的那个包
                advertPathList.remove(0);

                // After the last file, the advert folder is deleted and low speed is requested.
                // Counters are reset and reads re-enabled only if the callback reports a non-null
                // false.
                if (advertPathList.size() < 1) {
                    FileUtils.DeleteFolder(ConstantPath.getSaveAdvertPath());
                    BlueToothCommandManager.getInstance().setBleSpeed(Boolean.FALSE, new BleSpeedResultListener() {
                        @Override
                        public void onsetBleSpeedResult(Boolean isSuccess) {
                            if (isSuccess != null) {
                                if (!isSuccess) {
                                    KLog.i(0, 11, "testUrlActivity", "设置为低速率");
                                    transferredSize = 0;
                                    totalAdvertSize = 0;
                                    BluetoothState.setIsCanRead(true);
                                }
                            }
                        }
                    });
                } else {
                    // The next head entry is parsed and sent on a background executor thread,
                    // using the same name and type split as startSendToWB.
                    ExecutorManager.getInstance().getExecutorService().submit(new Runnable() {
                        @Override
                        public void run() {
                            String path = advertPathList.get(0).get("advertPath");
                            String filename = path.substring(path.lastIndexOf("/") + 1,  path.length());
                            String filetype = path.substring(path.lastIndexOf("/") + 1,  path.lastIndexOf("."));
                            KLog.i(0, 11, "filename:" + filename);
                            KLog.i(0, 11, "filetype:" + filetype);
                            File file = new File(path);
                            updateAdvert(file, "", filetype, "/buss/" + filename);
                        }
                    });
                }
            } else if (message.getCode() == ConstantCode.FAIL_CODE) {
                KLog.i(0, 11, "testUrlActivity", "收到event:" + message.getCode());
                BlueToothCommandManager.getInstance().setBleSpeed(Boolean.FALSE, new BleSpeedResultListener() {
                    @Override
                    public void onsetBleSpeedResult(Boolean isSuccess) {
                        if (isSuccess != null && !isSuccess) {
                            KLog.i(0, 11, "testUrlActivity", "设置为低速率");
                        }
                    }
                });
                totalAdvertSize = 0;
                BluetoothState.setIsCanRead(true);
            }
        }
    }


    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        // Registered through LocalBroadcastManager, so only broadcasts sent inside this app
        // process reach the receiver.
        filter.setPriority(1000);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);
    }

    /**
     * For the push-message action, builds a text made of the message extra and, when it is
     * non-empty, the extras string.
     */
    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                    String messge = intent.getStringExtra(KEY_MESSAGE);
                    String extras = intent.getStringExtra(KEY_EXTRAS);
                    StringBuilder showMsg = new StringBuilder();
                    showMsg.append(KEY_MESSAGE + " : " + messge + "\n");
                    if (!StringUtils.isEmpty(extras)) {
                        showMsg.append(KEY_EXTRAS + " : " + extras + "\n");

                    }

                }
            } catch (Exception e) {
            }
        }
    }
}
