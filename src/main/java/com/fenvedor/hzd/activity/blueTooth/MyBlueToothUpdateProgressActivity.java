/*
 * Runs a wristband firmware update from one screen. It downloads a zip, unpacks it into an ordered
 * queue of typed files, and records each file per device in a local database. For each file it
 * sends an init frame, hands the file to the shared FileUpdateSender for chunked transfer, and
 * moves to the next file when an UpdateMessageEvent reports success. Most EventBus entry points
 * lead into reSend, which asks the device for its mode, type and sequence, then resumes a
 * half-sent file or restarts it. Blocking BLE writes run on pool threads, while UpdateHandler
 * turns byte counts into progress, remaining time and the result dialog.
 */
package com.fenvedor.hzd.activity.blueTooth;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.clj.fastble.config.Config;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.activity.BaseAppCompatActivity;
import com.fenvedor.hzd.config.BlueToothCodeUtil;
import com.fenvedor.hzd.config.Constant;
import com.fenvedor.hzd.config.ConstantPath;
import com.fenvedor.hzd.config.ConstantUrl;
import com.fenvedor.hzd.config.HttpManager;
import com.fenvedor.hzd.dataBaseModel.UpdatedInitProgressModel;
import com.fenvedor.hzd.dataBaseModel.UpdatedProgressModel;
import com.fenvedor.hzd.dataBaseModel.util.DataBaseCommonUtil;
import com.fenvedor.hzd.event.ActivityResultMessageEvent;
import com.fenvedor.hzd.event.CloseActivityEvent;
import com.fenvedor.hzd.event.ConnectBlueToothStatusMessgeEvent;
import com.fenvedor.hzd.event.PrepareUpdateNotify;
import com.fenvedor.hzd.event.ReLoadFileEvent;
import com.fenvedor.hzd.event.UpdateMessageEvent;
import com.fenvedor.hzd.event.UpdateReSendEvent;
import com.fenvedor.hzd.event.updateRecordEvent;
import com.fenvedor.hzd.mvp.ui.activity.BlueToothDeviceListActivity;
import com.fenvedor.hzd.mvp.ui.widget.AlertDialogUtil;
import com.fenvedor.hzd.mvp.ui.widget.view.RoundProgressBar;
import com.fenvedor.hzd.permission.PermissionMessageEvent;
import com.fenvedor.hzd.service.BleSuperManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BluetoothState;
import unnamed.FileUpdateSender;
import unnamed.BlueToothCommandManager;
import unnamed.ThreadPoolManager;
import unnamed.ZipUtil;
import unnamed.BleManager2;
import unnamed.ActivityUtil;
import unnamed.FirmwareUpdateDbUtil;
import unnamed.HttpClient;
import unnamed.DateUtils;
import unnamed.FileUtils;
import unnamed.BraceletEventReporter;
import unnamed.RateUtil;
import com.clj.fastble.utils.CRC16M;
import unnamed.FileDownloadCallback;
import unnamed.ByteUtil;
import unnamed.SpUtil;
import unnamed.ExecutorManager;
import com.fenvedor.hzd.utils.logUtil.KLog;

/**
 * 手环升级窗口
 */
public class MyBlueToothUpdateProgressActivity extends BaseAppCompatActivity {
    /**
     * Timestamps of two consecutive progress callbacks. UpdateHandler fills startTime first and
     * endTime on the next callback, measures the gap between them, then moves endTime into
     * startTime. Both are reset to null on UPDATED and UPDATEFAIL, so no interval is measured
     * across a file boundary or a failure.
     */
    private String startTime, endTime;
    /**
     * Taken from the intent and used as the key for the FirmwareUpdateDbUtil lookups here.
     * receiverUpdateMessage and UpdateHandler key their database calls by
     * BluetoothState.getLastBluetoothMac() instead, so both values must name the same device for
     * the rows to match.
     */
    private String deviceMac;
    /**
     * Intent extra keys read in onCreate; callers must put their values under these same
     * constants.
     */
    public static String DEVICE_NAME = "deviceName";
    public static String DEVICE_MAC = "deviceMac";
    public static String NEW_FILE_VERSION = "newFileVersion";
    public String logTag = "MyBlueToothUpdateActivity";
    private TextView titleText, statusText;
    private RoundProgressBar progressBar;
    private AlertDialogUtil alertDialog, permissionDialog, connectDialog, gpsDialog;
    private String appVersion;
    /**
     * Short file names, without their suffix, set only while unpacking in getUpdateFileList.
     * postUpdateRecordEvent maps a module letter to one of these names for the report. When a
     * session resumes from the database without unpacking, they keep whatever value they had.
     */
    private String ctrlFileName, spaFileName, drvFileName, fontFileName, bootFileName, asciiFileName, resFileName, spuBootFileName;//需要上报的文件名称
    private String pctFileName, intlFileName, crtFileName, userFileName, clfFileName;
    /**
     * Created by the connection-success handler on non-CTRL firmware; the thread just runs
     * initUpdate.
     */
    private InitUpdateThread initThread;
    /**
     * Formatted text shown after "预计还需". It stays empty until the first estimate exists, and the
     * title logic checks for that empty state.
     */
    private String remainingTime = "";
    /**
     * Smallest remaining-time estimate so far, in the unit DateUtils.calculateTimeDifference
     * returns; 0 means nothing has been estimated yet.
     */
    private Double remainingSeconds = 0D;
    private String lastResponse = "";
    /**
     * Kept as a decimal string even though the device reports hex. BlueToothCodeUtil.intToHex
     * turns it back into two hex bytes when an init frame is built.
     */
    private String currentUpdateSeq = "0";//上次结束发送帧的序列号
    private String nextUpdateSeq;//设备回复中的序列号
    /**
     * Package index passed to FileUpdateSender.segmentationData; 0 starts the file from the
     * beginning. reSend sets it to the stored package plus one so a transfer resumes after the
     * last recorded package.
     */
    private int currentPackage;
    /**
     * Replaced by the result of each blocking writeRequset call; several pool tasks write to it.
     */
    public ArrayList<String> responseList = new ArrayList<>();
    /**
     * Message.what codes for UpdateHandler. Each message carries a Long byte count in obj.
     */
    public static final int UPDATEING = 1;
    public static final int UPDATED = 2;
    public static final int UPDATEFAIL = 3;
    public static final int UPDATENOALLOW = 4;

    public static final String UPDATEING_MESSAGE = "0";//接受更新进度的标识
    public static final String UPDATED_MESSAGE = "1";//接受更新成功的标识
    public static final String UPDATEFAIL_MESSAGE = "-1";//接收更新失败的标识
    public static final String UN_ALLOW_MESSAGE = "-2";
    /**
     * Set by the disconnect timer when the update finished while the app was in the background;
     * onResume clears it.
     */
    private Boolean pendingResultDialog = false;//更新完成时App不在前台的标记
    /**
     * Pair that gates upload reporting. A start (status 0) is reported only while canStartRecord
     * is true and recordStarted is false. A failure (-1) is reported only after a start. Success
     * (1) is always reported. Both -1 and 1 reset the pair so a later start can be reported again.
     */
    private Boolean canStartRecord = true;//是否开启上报记录
    private Boolean recordStarted = false;//上报记录是否开启了
    /**
     * Letter of the file in flight (T, C, A, D, P, Z, I, B, F, S, L, R, U). It is empty until
     * initUpdate or reSend picks one. It selects the init frame and the database rows to update or
     * delete.
     */
    private String updateType = "";//更新数据类型
    /**
     * Queue of files to send; each map holds "updateFilePath" and "updateType". The head is the
     * file in flight and is removed on success. reSend replaces the whole list with the rows
     * stored for the device.
     */
    private ArrayList<HashMap<String, String>> updateFiles = new ArrayList<HashMap<String, String>>();//待升级文件列表
    private File file;//升级到的文件
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity, which is
     * the main thread. Sender and pool-thread messages therefore land where views may be touched.
     */
    private UpdateHandler progressHandler = new UpdateHandler();//文件升级进度更新Handler
    /**
     * Reacts only to what == 614, by calling initUpdateStart. Posting through it moves a restart
     * off the thread that found it needed. Any other what value is ignored.
     */
    private Handler retryHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 614) {
                initUpdateStart();
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Limits reSend to one zip re-download per activity instance. Once set, a type or sequence
     * mismatch restarts the current file from zero instead of downloading again.
     */
    private boolean notified = false;
    /**
     * Intervals between progress callbacks; 22 are gathered for each remaining-time estimate and
     * then cleared.
     */
    private ArrayList<Double> speedSamples = new ArrayList<>();
    /**
     * Holds [mode, type, sequence] hex fields parsed by checkSeq or checkCtrlSeq. It is empty when
     * the device gave no reply or a reply shorter than 18 characters.
     */
    private ArrayList<String> seqList = new ArrayList<String>();//查询命令的返回
    /**
     * While true, a failure dialog offers to reconnect. The first reconnect attempt sets it to
     * false, so the next failure asks the user to re-pair and opens the device list instead. The
     * connection-success event sets it back to true.
     */
    private Boolean connectPromptEnabled = true;//连接错误提示是否显示
    /**
     * Reference to the FileUpdateSender singleton for the current file; it is dropped between
     * files and after the end or a failure.
     */
    private FileUpdateSender sender;
    /**
     * Percent string from RateUtil.calcRate or from the database. It is read back with
     * Double.parseDouble, so it must stay numeric.
     */
    private String progressRate = "";
    private BleSuperManager bleSuperManager;
    /**
     * Five-second delay before the success result screen opens; onDestroy cancels it so the result
     * screen is not started after this screen is gone.
     */
    private CountDownTimer resultTimer;

    /**
     * Dialogs are built before initData because the update starts at once, and its failure paths
     * may show them. The reporting flags are reset so this session can report its own start.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_blue_tooth_update_activity);
        bleSuperManager = new BleSuperManager(this);
        getLifecycle().addObserver(bleSuperManager);
        connectPromptEnabled = true;
        alertDialog = new AlertDialogUtil(this).builder();
        connectDialog = new AlertDialogUtil(this).builder();
        gpsDialog = new AlertDialogUtil(this).builder();
        // The device name extra is read but its value is not kept; only the MAC and the new
        // version are stored.
        getIntent().getStringExtra(DEVICE_NAME);
        deviceMac = getIntent().getStringExtra(DEVICE_MAC);
        appVersion = getIntent().getStringExtra(NEW_FILE_VERSION);
        canStartRecord = true;
        recordStarted = false;
        // initView must run before initData, because startUpdate and setProgress use the views it
        // looks up.
        initView();
        initData();

    }

    private void initView() {
        titleText = (TextView) findViewById(R.id.tv_would_update_title);
        progressBar = (RoundProgressBar) findViewById(R.id.update_bar);
        statusText = (TextView) findViewById(R.id.tv_update_status);
    }

    /**
     * Starts the flow at once and shows 0% until the first progress message arrives.
     */
    private void initData() {
        startUpdate();
        KLog.i(0, 11, "onDraw设置");
        progressBar.setProgress(0.0);

    }

    /**
     * 开始更新
     */
    private void startUpdate() {
        // Sets the warning title, then decides on a pool thread whether to resume or to download.
        titleText.setText("正在升级中，请勿断开手环");
        receiverNotifyMessages();
    }

    /**
     * 申请BOOT
     */
    private void checkBOOTMode() {
        // Clears the completion flag so the disconnect timer does not treat a drop caused by the
        // mode switch as a finished update.
        Constant.isCompleteUpdate = false;
        KLog.i(0, 11, logTag, BluetoothState.getServerId());
        // For server id 1, the pool executors are closed and the switch command is written on the
        // CCT service with a 1000 timeout. Nothing else happens here: the transfer continues only
        // when some other event posts an UpdateReSendEvent.
        if (BluetoothState.getServerId() == 1) {
            ExecutorManager.getInstance().closeAllExecutorService();
            String packageLenth = "0008";
            byte[] mcuControlFunction = BlueToothCodeUtil.setCommand("0051", "8301", packageLenth, 0);
            writeLog("下发模式切换命令" + CRC16M.getBufHexStr(mcuControlFunction));
            responseList = BleManager2.getInstance().getBleHelpUtil().writeRequset(mcuControlFunction, 1, 1000, Config.CCT_SERVICE_UUID, Config.CCT_CHARACTERISTIC_UUID);
        } else if (BluetoothState.getServerId() == 2) {
            EventBus.getDefault().post(new UpdateReSendEvent(UpdateReSendEvent.RE_SEND, true));
        }

    }

    /**
     * 重新下载固件文件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverReLoadFileMessage(ReLoadFileEvent event) {
        // Only a reload request acts. Constant.updateFileUrl is tried first, then the URL saved
        // under "UpdateZipURL" by getUpdateFileZip. If both are empty nothing is downloaded.
        if (event.getReLoad()) {
            KLog.i(0, 11, logTag, "通知");
            if (TextUtils.isEmpty(Constant.updateFileUrl)) {
                String spUrl = (String) SpUtil.getParam(this, "UpdateZipURL", "");
                if (!TextUtils.isEmpty(spUrl)) {
                    getUpdateFileZip(spUrl);
                }
            } else {
                getUpdateFileZip(Constant.updateFileUrl);
            }
        }
    }

    /**
     * Runs the choice on a pool thread because the database lookup and a possible download must
     * not block the caller. Server id 1 resends on CTRL firmware and downloads otherwise. Server
     * id 2 resends when the device has stored rows and downloads when it has none. Any other
     * server id does nothing.
     */
    public void receiverNotifyMessages() {
        KLog.i(0, 11, logTag, "接收dialog发送的是否升级通知:获取电量");
        try {
            ThreadPoolManager.getInstance().getExecutorService().submit(new Runnable() {
                @Override
                public void run() {
                    if (BluetoothState.getServerId() == 1) {
                        titleText.setText("正在升级中，请勿断开手环");
                        KLog.i(0, 11, logTag, "通知:" + Constant.updateFileUrl);
                        if (BlueToothCodeUtil.isCtrlUpdateVersion()) {
                            EventBus.getDefault().post(new UpdateReSendEvent(UpdateReSendEvent.RE_SEND, true));
                        } else {
                            getUpdateFileZip(Constant.updateFileUrl);
                        }
                    } else {
                        // The stored rows are the per-file records written while unpacking; having
                        // any means an earlier session left work that reSend can compare with the
                        // device.
                        if ((FirmwareUpdateDbUtil.findAllData(deviceMac).size() > 0) && (BluetoothState.getServerId() == 2)) {
                            EventBus.getDefault().post(new UpdateReSendEvent(UpdateReSendEvent.RE_SEND, true));
                        } else if ((FirmwareUpdateDbUtil.findAllData(deviceMac).size() <= 0) && (BluetoothState.getServerId() == 2)) {
                            KLog.i(0, 11, logTag, "通知");
                            getUpdateFileZip(Constant.updateFileUrl);
                        }
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * 下载升级压缩文件
     */
    private void getUpdateFileZip(String url) {
        // The old download folder is deleted first so the callback receives a fresh file. Cookies
        // are cleared before the request. The test flag replaces the URL, and the effective URL is
        // saved so receiverReLoadFileMessage can reuse it.
        FileUtils.DeleteFolder(ConstantPath.getSaveUpdatePath());
        HttpManager.clearCookies();
        if (com.fenvedor.hzd.config.Config.updateIsTestURL) {// 如果用的测试地址
            url = ConstantUrl.getTestUpdateUrl();
        }
        SpUtil.setParam(this, "UpdateZipURL", url);
        KLog.i(0, 11, logTag, url);
        HttpClient.get(url).execute(new FileDownloadCallback(ConstantPath.getSaveUpdatePath(),Constant.saveUpdateZipName) {
            @Override
            public void onError(Call call, Response response, Exception e) {
                EventBus.getDefault().post(new updateRecordEvent(-1, "固件下载出错", "", ""));
                statusText.setText("手环更新失败");
                titleText.setText("固件下载出错");
                showDialog(false, "固件下载出错");
                Constant.isUpdate = false;
            }

            @Override
            public void onSuccess(File response, Call call, Response response2) {
                KLog.i(0, 11, logTag, "onResponse :" + "下载ZIP的保存路径：" + response.getAbsolutePath());
                Constant.isUpdate = true;
                String filePath = response.getAbsolutePath();
                getUpdateFileList(filePath);

            }
        });

    }

    /**
     * 解压zip文件
     */
    private void getUpdateFileList(String zipFilePath) {
        // Resets the totals, unzips, wipes both progress tables, deletes .INI entries and then
        // queues the files in three passes: SPA first, then the keyword chain, then CRT last. Each
        // match adds its length to Constant.updateFileTotalSize and writes a database row with its
        // letter and hex code. For example, SPA 100 KB, CTRL 200 KB and CRT 50 KB give the queue
        // [T, C, R] and a total of 350 KB.
        KLog.i(0, 11, logTag, "添加文件");
        FileUtils.DeleteFolder(ConstantPath.getUnZipUpdatePath());
        updateFiles.clear();
        KLog.i(0, 11, logTag, updateType);
        // Totals and the saved total go back to 0 so sizes from an earlier attempt are not added
        // on top.
        Constant.updateFileTotalSize = 0;
        Constant.currentLength = 0;
        SpUtil.setParam(this, "updateFileTotalSize", Long.valueOf("0"));
        KLog.i(0, 11, "设置文件总长度：updateFileTotalSize:" + 0);
        try {
            File file = new File(zipFilePath);
            KLog.i(0, 11, "file:" + file.getAbsolutePath());
            ZipUtil.UnZipFolder(file.getAbsolutePath(), ConstantPath.getUnZipUpdatePath());
            List<String> fileNameList = FileUtils.getFilesAllName(ConstantPath.getUnZipUpdatePath());
            // Both progress tables are emptied before the new rows go in, so the database
            // describes only this zip.
            DataBaseCommonUtil.deleteTable(UpdatedProgressModel.class);
            DataBaseCommonUtil.deleteTable(UpdatedInitProgressModel.class);
            // Entries containing ".INI" are deleted before any keyword pass; otherwise a name such
            // as one with CTRL and .INI would also be queued.
            for (int n = 0; n < fileNameList.size(); n++) {//判断是否有配置文件，有则删除
                List<String> fileNames = FileUtils.getFilesAllName(fileNameList.get(n));
                if (fileNames != null) {
                    for (int m = 0; m < fileNames.size(); m++) {
                        if (fileNames.get(m).toUpperCase().contains(".INI")) {
                            FileUtils.deleteFile(fileNames.get(m));
                        }
                    }
                }

            }

            // add(0, …) puts each SPA match at the front of the queue; if several SPA names are
            // listed, the last one listed ends up first.
            for (int i = 0; i < fileNameList.size(); i++) {//SPA文件放在第一个升级
                List<String> fileNames = FileUtils.getFilesAllName(fileNameList.get(i));
                if (fileNames != null) {
                    for (int m = 0; m < fileNames.size(); m++) {
                        if (fileNames.get(m).toUpperCase().contains("SPA")) {
                            HashMap<String, String> data = new HashMap<>();
                            data.put("updateFilePath", fileNames.get(m));
                            data.put("updateType", "T");
                            updateFiles.add(0, data);
                            File currentFile = new File(fileNames.get(m));
                            spaFileName = FileUtils.getFileNameWithSuffix(fileNames.get(m), false);
                            Constant.updateFileTotalSize = Constant.updateFileTotalSize + currentFile.length();
                            FirmwareUpdateDbUtil.createDataBase("T", fileNames.get(m).toUpperCase(), fileNames.get(m), "54", deviceMac);
                        }
                    }
                }
            }

            // In this chain the first matching keyword wins, in the order CTRL, RES, ASCII, FONT,
            // PCT, USER, DOTINTL, DRV, CLF, SPU with BOOT, then BOOT without SPU. A name with both
            // CTRL and BOOT therefore becomes C. The passes are independent, so a name matching
            // SPA and one of these keywords is queued in both.
            for (int i = 0; i < fileNameList.size(); i++) {
                List<String> fileNames = FileUtils.getFilesAllName(fileNameList.get(i));
                if (fileNames != null) {
                    for (int m = 0; m < fileNames.size(); m++) {
                        if (fileNames.get(m).toUpperCase().contains("CTRL")) {
                            HashMap<String, String> data = new HashMap<>();
                            data.put("updateFilePath", fileNames.get(m));
                            data.put("updateType", "C");
                            updateFiles.add(data);
                            ctrlFileName = FileUtils.getFileNameWithSuffix(fileNames.get(m), false);
                            File currentFile = new File(fileNames.get(m));
                            Constant.updateFileTotalSize = Constant.updateFileTotalSize + currentFile.length();
                            FirmwareUpdateDbUtil.createDataBase("C", fileNames.get(m).toUpperCase(), fileNames.get(m), "43", deviceMac);
                        } else if (fileNames.get(m).toUpperCase().contains("RES")) {
                            HashMap<String, String> data = new HashMap<>();
                            data.put("updateFilePath", fileNames.get(m));
                            data.put("updateType", "Z");
                            updateFiles.add(data);
                            resFileName = FileUtils.getFileNameWithSuffix(fileNames.get(m), false);
                            File currentFile = new File(fileNames.get(m));
                            Constant.updateFileTotalSize = Constant.updateFileTotalSize + currentFile.length();
                            FirmwareUpdateDbUtil.createDataBase("Z", fileNames.get(m).toUpperCase(), fileNames.get(m), "5A", deviceMac);
                        } else if (fileNames.get(m).toUpperCase().contains("ASCII")) {
                            HashMap<String, String> data = new HashMap<>();
                            data.put("updateFilePath", fileNames.get(m));
                            data.put("updateType", "A");
                            updateFiles.add(data);
                            asciiFileName = FileUtils.getFileNameWithSuffix(fileNames.get(m), false);
                            File currentFile = new File(fileNames.get(m));
                            Constant.updateFileTotalSize = Constant.updateFileTotalSize + currentFile.length();
                            FirmwareUpdateDbUtil.createDataBase("A", fileNames.get(m).toUpperCase(), fileNames.get(m), "41", deviceMac);
                        } else if (fileNames.get(m).toUpperCase().contains("FONT")) {
                            HashMap<String, String> data = new HashMap<>();
                            data.put("updateFilePath", fileNames.get(m));
                            data.put("updateType", "D");
                            updateFiles.add(data);
                            fontFileName = FileUtils.getFileNameWithSuffix(fileNames.get(m), false);
                            File currentFile = new File(fileNames.get(m));
                            Constant.updateFileTotalSize = Constant.updateFileTotalSize + currentFile.length();
                            FirmwareUpdateDbUtil.createDataBase("D", fileNames.get(m).toUpperCase(), fileNames.get(m), "44", deviceMac);
                        } else if (fileNames.get(m).toUpperCase().contains("PCT")) {
                            HashMap<String, String> data = new HashMap<>();
                            data.put("updateFilePath", fileNames.get(m));
                            data.put("updateType", "P");
                            updateFiles.add(data);
                            pctFileName = FileUtils.getFileNameWithSuffix(fileNames.get(m), false);
                            File currentFile = new File(fileNames.get(m));
                            Constant.updateFileTotalSize = Constant.updateFileTotalSize + currentFile.length();
                            FirmwareUpdateDbUtil.createDataBase("P", fileNames.get(m).toUpperCase(), fileNames.get(m), "50", deviceMac);
                        } else if (fileNames.get(m).toUpperCase().contains("USER")) {
                            HashMap<String, String> data = new HashMap<>();
                            data.put("updateFilePath", fileNames.get(m));
                            data.put("updateType", "U");
                            updateFiles.add(data);
                            userFileName = FileUtils.getFileNameWithSuffix(fileNames.get(m), false);
                            File currentFile = new File(fileNames.get(m));
                            Constant.updateFileTotalSize = Constant.updateFileTotalSize + currentFile.length();
                            FirmwareUpdateDbUtil.createDataBase("U", fileNames.get(m).toUpperCase(), fileNames.get(m), "55", deviceMac);
                        } else if (fileNames.get(m).toUpperCase().contains("DOTINTL")) {
                            HashMap<String, String> data = new HashMap<>();
                            data.put("updateFilePath", fileNames.get(m));
                            data.put("updateType", "I");
                            updateFiles.add(data);
                            intlFileName = FileUtils.getFileNameWithSuffix(fileNames.get(m), false);
                            File currentFile = new File(fileNames.get(m));
                            Constant.updateFileTotalSize = Constant.updateFileTotalSize + currentFile.length();
                            FirmwareUpdateDbUtil.createDataBase("I", fileNames.get(m).toUpperCase(), fileNames.get(m), "49", deviceMac);
                        }else if (fileNames.get(m).toUpperCase().contains("DRV")) {
                            HashMap<String, String> data = new HashMap<>();
                            data.put("updateFilePath", fileNames.get(m));
                            data.put("updateType", "F");
                            updateFiles.add(data);
                            drvFileName = FileUtils.getFileNameWithSuffix(fileNames.get(m), false);
                            File currentFile = new File(fileNames.get(m));
                            Constant.updateFileTotalSize = Constant.updateFileTotalSize + currentFile.length();
                            FirmwareUpdateDbUtil.createDataBase("F", fileNames.get(m).toUpperCase(), fileNames.get(m), "46", deviceMac);
                        } else if (fileNames.get(m).toUpperCase().contains("CLF")) {
                            HashMap<String, String> data = new HashMap<>();
                            data.put("updateFilePath", fileNames.get(m));
                            data.put("updateType", "L");
                            clfFileName = FileUtils.getFileNameWithSuffix(fileNames.get(m), false);
                            updateFiles.add(data);
                            File currentFile = new File(fileNames.get(m));
                            Constant.updateFileTotalSize = Constant.updateFileTotalSize + currentFile.length();
                            FirmwareUpdateDbUtil.createDataBase("L", fileNames.get(m).toUpperCase(), fileNames.get(m), "4C", deviceMac);

                        } else if (fileNames.get(m).toUpperCase().contains("SPU") && fileNames.get(m).toUpperCase().contains("BOOT")) {
                            HashMap<String, String> data = new HashMap<>();
                            data.put("updateFilePath", fileNames.get(m));
                            data.put("updateType", "S");
                            updateFiles.add(data);
                            spuBootFileName = FileUtils.getFileNameWithSuffix(fileNames.get(m), false);
                            File currentFile = new File(fileNames.get(m));
                            Constant.updateFileTotalSize = Constant.updateFileTotalSize + currentFile.length();
                            FirmwareUpdateDbUtil.createDataBase("S", fileNames.get(m).toUpperCase(), fileNames.get(m), "53", deviceMac);
                        } else if ((!fileNames.get(m).toUpperCase().contains("SPU")) && fileNames.get(m).toUpperCase().contains("BOOT")) {
                            HashMap<String, String> data = new HashMap<>();
                            data.put("updateFilePath", fileNames.get(m));
                            data.put("updateType", "B");
                            updateFiles.add(data);
                            bootFileName = FileUtils.getFileNameWithSuffix(fileNames.get(m), false);
                            File currentFile = new File(fileNames.get(m));
                            Constant.updateFileTotalSize = Constant.updateFileTotalSize + currentFile.length();
                            FirmwareUpdateDbUtil.createDataBase("B", fileNames.get(m).toUpperCase(), fileNames.get(m), "42", deviceMac);
                        }
                    }
                }
            }

            // CRT gets its own final pass so R files always sit at the end of the queue.
            for (int i = 0; i < fileNameList.size(); i++) {
                List<String> fileNames = FileUtils.getFilesAllName(fileNameList.get(i));
                KLog.i(0, 11, logTag, fileNames);
                if (fileNames != null) {
                    for (int m = 0; m < fileNames.size(); m++) {
                        if (fileNames.get(m).toUpperCase().contains("CRT")) {
                            HashMap<String, String> data = new HashMap<>();
                            data.put("updateFilePath", fileNames.get(m));
                            data.put("updateType", "R");
                            updateFiles.add(data);
                            crtFileName = FileUtils.getFileNameWithSuffix(fileNames.get(m), false);
                            File currentFile = new File(fileNames.get(m));
                            Constant.updateFileTotalSize = Constant.updateFileTotalSize + currentFile.length();
                            FirmwareUpdateDbUtil.createDataBase("R", fileNames.get(m).toUpperCase(), fileNames.get(m), "52", deviceMac);
                        }
                    }
                }
            }
            KLog.i(0, 11, logTag, "添加的文件长度：" + updateFiles.size());
            // Only a non-empty queue goes on; an empty one stops here without a failure message.
            if (updateFiles.size() > 0) {
                KLog.i(0, 11, logTag, "解压完成，开始升级");
                // The total is saved so reSend can restore it from SharedPreferences after the
                // activity is recreated.
                SpUtil.setParam(MyBlueToothUpdateProgressActivity.this, "updateFileTotalSize", Constant.updateFileTotalSize);
                KLog.i(0, 11, "updateFileTotalSize", Constant.updateFileTotalSize);
                Constant.isUpdate = true;
                // CTRL firmware skips the BOOT mode switch and goes straight to the resend path.
                if (BlueToothCodeUtil.isCtrlUpdateVersion()) {//CTRl升级直接从此处发送重发事件，先跳过设置BOOT升级的状态
                    Constant.isCompleteUpdate = false;
                    EventBus.getDefault().post(new UpdateReSendEvent(UpdateReSendEvent.RE_SEND, true));
                } else {
                    // checkBOOTMode does a blocking BLE write, so it runs on a pool thread.
                    ThreadPoolManager.getInstance().getExecutorService().submit(new Runnable() {
                        @Override
                        public void run() {
                            checkBOOTMode();
                        }
                    });
                }

            }
        } catch (Exception e) {
            // Any exception while unzipping or queueing ends in UPDATEFAIL with a zero byte count.
            e.printStackTrace();
            sendUpdateFail();
        }
    }


    /**
     * 编码
     */

    public static HashMap<String, String> getTypeCode() {
        // Same letter-to-hex pairs used in getUpdateFileList's createDataBase calls and in
        // initUpdate's init frames; the three places must stay in step. For example, "C" maps to
        // "43" in all of them.
        HashMap<String, String> typeCode = new HashMap<>();
        typeCode.put("A", "41");
        typeCode.put("B", "42");
        typeCode.put("C", "43");
        typeCode.put("D", "44");
        typeCode.put("F", "46");
        typeCode.put("I", "49");
        typeCode.put("L", "4C");
        typeCode.put("P", "50");
        typeCode.put("R", "52");
        typeCode.put("S", "53");
        typeCode.put("T", "54");
        typeCode.put("U", "55");
        typeCode.put("Z", "5A");
        return typeCode;
    }


    private void initUpdate() {
        // Without stored rows for this device there is nothing to resume, so the zip is fetched
        // again.
        if (FirmwareUpdateDbUtil.findAllData(deviceMac).size() < 1) {
            getUpdateFileZip(Constant.updateFileUrl);
        } else {
            Constant.isUpdate = true;
            KLog.i(0, 11, logTag, updateType);
            // The head of the queue is taken only when no type is set yet, so a type restored by
            // reSend is kept.
            if (TextUtils.isEmpty(updateType)) {
                if ((updateFiles.size() > 0)) {
                    String updateFilePath = "";
                    String currentType = "";
                    HashMap<String, String> data = new HashMap<>();
                    data = updateFiles.get(0);
                    updateFilePath = data.get("updateFilePath");
                    currentType = data.get("updateType");
                    file = new File(updateFilePath);
                    updateType = currentType;
                    KLog.i(0, 11, logTag, "文件路径：" + updateFilePath);
                    KLog.i(0, 11, logTag, "文件类型：" + updateType);
                }
            }

            // The init record stores the running byte count for the device. When none exists, one
            // is created with the current count. Otherwise a stored positive count is restored:
            // "40960" sets currentLength to 40960, while "0" leaves it unchanged.
            if ((FirmwareUpdateDbUtil.findInitFirstData(deviceMac)).size() <= 0) {
                FirmwareUpdateDbUtil.createInitUpdateDataBase(updateType, Constant.currentLength, deviceMac);
            } else {
                ArrayList<String> fileDataInit = FirmwareUpdateDbUtil.findInitFirstData(deviceMac);
                long currentLength = Long.parseLong(fileDataInit.get(1));
                if (currentLength > 0) {
                    Constant.currentLength = currentLength;
                }
            }
            // Each branch builds an init frame with the same command values and a payload of a
            // type prefix plus currentUpdateSeq as two hex bytes. It passes sendType the same hex
            // code that getTypeCode gives for that letter. T uses a different prefix from the
            // others. An unknown type sends nothing.
            if ("T".equalsIgnoreCase(updateType)) {
                byte[] readFileSource = BlueToothCodeUtil.setCommand("0053", "0100", "000C", "0854" + BlueToothCodeUtil.intToHex(currentUpdateSeq, 2));
                writeLog("固件升级:T:" + CRC16M.getBufHexStr(readFileSource));
                sendType(readFileSource, "54");
            } else if ("C".equalsIgnoreCase(updateType)) {
                byte[] readFileSource = BlueToothCodeUtil.setCommand("0053", "0100", "000C", "1043" + BlueToothCodeUtil.intToHex(currentUpdateSeq, 2));
                writeLog("固件升级:" + "C:" + CRC16M.getBufHexStr(readFileSource));
                sendType(readFileSource, "43");
            } else if ("A".equalsIgnoreCase(updateType)) {
                byte[] readFileSource = BlueToothCodeUtil.setCommand("0053", "0100", "000C", "1041" + BlueToothCodeUtil.intToHex(currentUpdateSeq, 2));
                writeLog("固件升级:" + "A:" + CRC16M.getBufHexStr(readFileSource));
                sendType(readFileSource, "41");
            } else if ("D".equalsIgnoreCase(updateType)) {
                byte[] readFileSource = BlueToothCodeUtil.setCommand("0053", "0100", "000C", "1044" + BlueToothCodeUtil.intToHex(currentUpdateSeq, 2));
                writeLog("固件升级:" + "D:" + CRC16M.getBufHexStr(readFileSource));
                sendType(readFileSource, "44");
            } else if ("P".equalsIgnoreCase(updateType)) {
                byte[] readFileSource = BlueToothCodeUtil.setCommand("0053", "0100", "000C", "1050" + BlueToothCodeUtil.intToHex(currentUpdateSeq, 2));
                writeLog("固件升级:" + "P:" + CRC16M.getBufHexStr(readFileSource));
                sendType(readFileSource, "50");
            } else if ("Z".equalsIgnoreCase(updateType)) {
                byte[] readFileSource = BlueToothCodeUtil.setCommand("0053", "0100", "000C", "105A" + BlueToothCodeUtil.intToHex(currentUpdateSeq, 2));
                writeLog("固件升级:" + "Z:" + CRC16M.getBufHexStr(readFileSource));
                sendType(readFileSource, "5A");
            } else if ("I".equalsIgnoreCase(updateType)) {
                byte[] readFileSource = BlueToothCodeUtil.setCommand("0053", "0100", "000C", "1049" + BlueToothCodeUtil.intToHex(currentUpdateSeq, 2));
                writeLog("固件升级:" + "I:" + CRC16M.getBufHexStr(readFileSource));
                sendType(readFileSource, "49");
            } else if ("B".equalsIgnoreCase(updateType)) {
                byte[] readFileSource = BlueToothCodeUtil.setCommand("0053", "0100", "000C", "1042" + BlueToothCodeUtil.intToHex(currentUpdateSeq, 2));
                writeLog("固件升级:" + "B:" + CRC16M.getBufHexStr(readFileSource));
                sendType(readFileSource, "42");
            } else if ("F".equalsIgnoreCase(updateType)) {
                byte[] readFileSource = BlueToothCodeUtil.setCommand("0053", "0100", "000C", "1046" + BlueToothCodeUtil.intToHex(currentUpdateSeq, 2));
                writeLog("固件升级:" + "F:" + CRC16M.getBufHexStr(readFileSource));
                sendType(readFileSource, "46");
            } else if ("S".equalsIgnoreCase(updateType)) {
                byte[] readFileSource = BlueToothCodeUtil.setCommand("0053", "0100", "000C", "1053" + BlueToothCodeUtil.intToHex(currentUpdateSeq, 2));
                writeLog("固件升级:" + "S:" + CRC16M.getBufHexStr(readFileSource));
                sendType(readFileSource, "53");
            } else if ("L".equalsIgnoreCase(updateType)) {
                byte[] readFileSource = BlueToothCodeUtil.setCommand("0053", "0100", "000C", "104C" + BlueToothCodeUtil.intToHex(currentUpdateSeq, 2));
                writeLog("固件升级:" + "L:" + CRC16M.getBufHexStr(readFileSource));
                sendType(readFileSource, "4C");
            } else if ("R".equalsIgnoreCase(updateType)) {
                byte[] readFileSource = BlueToothCodeUtil.setCommand("0053", "0100", "000C", "1052" + BlueToothCodeUtil.intToHex(currentUpdateSeq, 2));
                writeLog("固件升级:" + "R:" + CRC16M.getBufHexStr(readFileSource));
                sendType(readFileSource, "52");
            } else if ("U".equalsIgnoreCase(updateType)) {
                byte[] readFileSource = BlueToothCodeUtil.setCommand("0053", "0100", "000C", "1055" + BlueToothCodeUtil.intToHex(currentUpdateSeq, 2));
                writeLog("固件升级:" + "R:" + CRC16M.getBufHexStr(readFileSource));
                sendType(readFileSource, "55");
            }
        }
    }


    /**
     * initUpdate blocks on BLE writes and database reads, so it is moved to a pool thread.
     */
    private void initUpdateStart() {
        ThreadPoolManager.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                KLog.i(0, 11, logTag, "开始发送初始化数据，线程号：" + Thread.currentThread().getName());
                initUpdate();
            }
        });

    }


    /**
     * Plain thread that runs initUpdate; the connection-success handler starts it from inside a
     * pool task.
     */
    public class InitUpdateThread extends Thread {
        @Override
        public void run() {
            initUpdate();
        }
    }

    /**
     * Writes the init frame and reads the device's sequence from the reply at characters length-12
     * to length-8, parsed from hex. If a reply ends in 001A followed by eight more characters, the
     * sequence is 26. If it equals currentUpdateSeq the device has not advanced and the frame is
     * resent. Otherwise the new sequence is adopted and the data transfer starts.
     */
    private void sendType(byte[] readFileSource, String typeCode) {
        // Kept in a shared field so every retry resends exactly the same bytes.
        Constant.currentCmd = readFileSource;
        writeLog("固件升级:发送帧数据init:" + CRC16M.getBufHexStr(readFileSource));
        responseList = BleManager2.getInstance().getBleHelpUtil().writeRequset(readFileSource, 1, 5000, Config.UPDATE_SERVICE_UUID, Config.UPDATE_CHARACTERISTIC_UUID);

        if (responseList.size() > 0) {
            lastResponse = responseList.get(0);
            writeLog("固件升级:" + "下发" + updateType + ":回复:" + lastResponse);
            // An ERROR or onWriteFailure reply is only reported. No retry or failure message is
            // sent here, so the flow waits on other events.
            if ("ERROR".equalsIgnoreCase(lastResponse) || lastResponse.contains("onWriteFailure")) {
                EventBus.getDefault().post(new updateRecordEvent(-1, "init", lastResponse, "0"));
            } else {
                // A non-error reply shorter than 12 characters throws here.
                nextUpdateSeq = lastResponse.substring(lastResponse.length() - 12, lastResponse.length() - 8);
                nextUpdateSeq = Integer.valueOf(nextUpdateSeq, 16) + "";
                writeLog("nextUpdateSeq:" + nextUpdateSeq);
                writeLog("currentUpdateSeq:" + currentUpdateSeq);
                if (nextUpdateSeq.equals(currentUpdateSeq)) {
                    retrySendType(Constant.currentCmd, typeCode);
                } else {
                    currentUpdateSeq = nextUpdateSeq;
                    sendUpdateDataToWristband(typeCode);
                }
            }
        } else {
            // An empty reply list is treated like an unchanged sequence and resent. Retries go on
            // until the device answers with a new sequence or an error.
            retrySendType(Constant.currentCmd, typeCode);
        }


    }

    /**
     * Submitting a new task lets the current call return before the resend, so repeated retries do
     * not deepen one call stack.
     */
    private void retrySendType(final byte[] readFileSource, final String typeCode) {
        ThreadPoolManager.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                sendType(readFileSource, typeCode);
            }
        });
    }

    /**
     * obj must be a Long because UpdateHandler casts it. 0L leaves currentLength unchanged before
     * the failure result is shown.
     */
    private void sendUpdateFail() {
        Message message = new Message();
        message.what = UPDATEFAIL;
        message.obj = 0L;
        progressHandler.sendMessage(message);
    }

    /**
     * Posts UPDATED with arg1 = 1 and the total size before writing the end command, so the
     * success screen does not wait on the write. isCompleteUpdate is set before the write, so a
     * disconnect after the end command counts as completion in the disconnect timer.
     */
    private void stopUpdateNegotiationCommend() {
        KLog.i(0, 11, logTag, "开始下发结束下载协议命令");
        byte[] endCommend = BlueToothCodeUtil.setCommand("0053", "0002", "0008", 0);
        writeLog("固件升级:开始下发结束下载协议命令:" + CRC16M.getBufHexStr(endCommend));
        Message message = new Message();
        message.what = UPDATED;
        message.arg1 = 1;
        message.obj = Constant.updateFileTotalSize;
        progressHandler.sendMessage(message);
        Constant.isCompleteUpdate = true;
        responseList = BleManager2.getInstance().getBleHelpUtil().writeRequset(endCommend, 1, 5000, Config.UPDATE_SERVICE_UUID, Config.UPDATE_CHARACTERISTIC_UUID);
        // The running byte count is cleared so a later update starts from zero.
        Constant.currentLength = 0;
    }


    /**
     * The singleton sender is set up fully on every call because it is shared between files. Chunk
     * size is 20 when the MTU is 20 or less, and MTU minus 13 otherwise. For example, MTU 185
     * gives 172 and MTU 23 gives 10.
     */
    private void sendUpdateDataToWristband(String typeCode) {
        sender = FileUpdateSender.getInstance();
        sender.setStop(false);
        sender.setFile(file);
        int eachSize = 20;
        if (BluetoothState.getMtu() != 20) {
            if (BluetoothState.getMtu() >= 20) {
                eachSize = BluetoothState.getMtu() - 13;
            } else {
                eachSize = 20;
            }
        }
        sender.setEachSize(eachSize);
        sender.setType(updateType);
        sender.setBleHelpUtil(BleManager2.getInstance().getBleHelpUtil());
        sender.setCurrentFileTypeHex(typeCode);
        sender.setFileTotalSize(Constant.updateFileTotalSize);
        sender.setCurrentUpdateSeq(currentUpdateSeq);
        // The per-file sent count starts at 0. segmentationData starts from currentPackage, which
        // is 0 for a fresh file or the resume point set by reSend.
        sender.setCurrentTotalSize(0L);
        sender.setmHandlers(progressHandler);
        sender.segmentationData(currentPackage);

    }

    /**
     * 设备连接状态提示
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverConnectBlueToothStatusMessage(ConnectBlueToothStatusMessgeEvent event) {
        // Status events are ignored unless this activity is on top, so another screen handling the
        // same event does not trigger update steps here.
        if (ActivityUtil.isMainActivityTop(MyBlueToothUpdateProgressActivity.class, this)) {
            writeLog("收到连接状态");
            switch (event.getCode()) {
                // A new connection allows the reconnect prompt again and keeps the screen on. CTRL
                // firmware resends. Other firmware starts initUpdate through InitUpdateThread
                // inside a pool task.
                case 200: { //蓝牙连接成功
                    connectPromptEnabled = true;
                    ActivityUtil.keepScreenLongLight(this, connectPromptEnabled);
                    if (BlueToothCodeUtil.isCtrlUpdateVersion()) {
                        Constant.isCompleteUpdate = false;
                        EventBus.getDefault().post(new UpdateReSendEvent(UpdateReSendEvent.RE_SEND, true));
                    } else {
                        // The start-download frame is only built and logged here; it is not
                        // written.
                        writeLog("固件升级" + CRC16M.getBufHexStr(BlueToothCodeUtil.setCommand("0053", "0001", "0008", 0)));
                        ThreadPoolManager.getInstance().getExecutorService().submit(new Runnable() {
                            @Override
                            public void run() {
                                KLog.i(0, 11, logTag, Thread.currentThread().getName());
                                writeLog("固件升级:开始固件下载命令");
                                initThread = new InitUpdateThread();
                                initThread.start();
                            }
                        });

                    }
                    break;
                }
                // Connection failure clears isUpdate so the screen can be left, and shows the
                // reconnect message.
                case 201: //蓝牙连接失败
                    Constant.isUpdate = false;
                    showDialog(false, "连接失败，请退出页面尝试重新连接");
                    break;
                case 202: { //蓝牙连接断开了
                    // Waits five seconds before acting on a disconnect. In the foreground, a
                    // completed update dismisses the dialog and reconnects if BLE is down. In the
                    // background, a completed update sets pendingResultDialog and dismisses the
                    // dialog. A disconnect before completion does nothing here.
                    new CountDownTimer(5 * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            writeLog("APP是否在后台:" + ActivityUtil.isBackground(MyBlueToothUpdateProgressActivity.this));
                            if (!ActivityUtil.isBackground(MyBlueToothUpdateProgressActivity.this)) {
                                if (Constant.isCompleteUpdate) {
                                    KLog.i(0, 11, "升级框是否显示:" + alertDialog.isShowing());
                                    if (alertDialog.isShowing()) {
                                        alertDialog.dismiss();
                                    }
                                    KLog.i(0, 11, logTag, "扫描扫描：");
                                    if (!BleManager2.getInstance().getBleStatus()) {
                                        checkGPSPermissionAutoConnect();
                                    }
                                }
                            } else {
                                KLog.i(0, 11, "APP是否升级完成:" + Constant.isCompleteUpdate);
                                if (Constant.isCompleteUpdate) {//App在后台时记录已完成升级的状态
                                    pendingResultDialog = true;
                                    KLog.i(0, 11, "升级框是否显示:" + alertDialog.isShowing());
                                    if (alertDialog.isShowing()) {
                                        alertDialog.dismiss();
                                    }
                                }
                            }
                        }
                    }.start();

                    break;
                }
                // Codes 101 and 102 both mean the device was not found; isUpdate is cleared and
                // the restart hint is shown.
                case 101:
                case 102: {
                    Constant.isUpdate = false;
                    showDialog(false, "未搜索到设备，请确认手环是否在身边或在手环设置中点击重启");
                }
                break;
                // Code 300 goes straight to the resend path.
                case 300: {
                    KLog.i(0, 11, logTag, "收到可以升级消息");
                    EventBus.getDefault().post(new UpdateReSendEvent(UpdateReSendEvent.RE_SEND, true));
                    break;

                }
            }
        }
    }


    /**
     * 展示固件返回消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverUpdateMessage(final UpdateMessageEvent event) {
        // Checks run in order: an exact "success", then any message containing "false", then any
        // containing "onWriteFailure". A message matching none of them is ignored.
        if (event.getMessage().equals("success")) {
            writeLog("收到固件回复");
            // The finished type's file and init rows are deleted before the head is removed, so a
            // later resume does not send that file again.
            if (updateFiles.size() > 0) {//删除当前升级成功的文件对应数据
                FirmwareUpdateDbUtil.deleteData(updateType, BluetoothState.getLastBluetoothMac());
                FirmwareUpdateDbUtil.deleteInitData(updateType, BluetoothState.getLastBluetoothMac());
                updateFiles.remove(0);
            }
            if (updateFiles.size() > 0) {
                String updateFilePath = "";
                String currentType = "";
                HashMap<String, String> data = new HashMap<>();
                data = updateFiles.get(0);
                updateFilePath = data.get("updateFilePath");
                currentType = data.get("updateType");
                file = new File(updateFilePath);
                updateType = currentType;
                writeLog("升级文件下发完成，开始升级其他文件");
                writeLog("下发类型:" + updateType);

                // The next file continues from the sequence number carried in the event, and its
                // package index starts at 0.
                currentUpdateSeq = event.getCurrentUpdateSeq();
                currentPackage = 0;
                if (sender != null) {
                    sender = null;
                }
                // The next file's init frame is sent by posting what 614 to retryHandler, which
                // calls initUpdateStart.
                Message message = new Message();
                message.what = 614;
                retryHandler.sendMessage(message);
            } else {
                // With the queue empty, both progress tables are cleared. The end command is
                // written on a new thread because it blocks, and the sender is stopped.
                Constant.isUpdate = false;
                writeLog("升级文件下发完成，下发结束下载命令");
                DataBaseCommonUtil.deleteTable(UpdatedProgressModel.class);
                DataBaseCommonUtil.deleteTable(UpdatedInitProgressModel.class);
                currentPackage = 0;
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        stopUpdateNegotiationCommend();
                    }
                };
                new Thread(runnable).start();
                sender.setStop(true);
                sender = null;
            }
        } else if (event.getMessage().contains("false")) {
            // Failure handling runs on a pool thread. It builds a log line with the file type, the
            // last device version and the error code if there is one, reports it, stops the
            // sender, and posts UPDATEFAIL.
            ThreadPoolManager.getInstance().getExecutorService().submit(new Runnable() {
                @Override
                public void run() {
                    writeLog("升级失败");
                    String logInfo = "";
                    String lastVersion = "" + BluetoothState.getLastBluetoothVersion();
                    if (TextUtils.isEmpty(event.getErrorCode())) {
                        logInfo = "文件校验失败:文件版本：" + event.getType() + ",文件版本信息：" + lastVersion + " ,详细错误码:" + event.getMessage();
                        writeLog(logInfo);
                    } else {
                        logInfo = "返回数据异常，响应码：" + event.getErrorCode() + ",文件类型：" + event.getType() + ",文件版本信息：" + lastVersion + ",文件校验失败:" + event.getMessage();
                        writeLog(logInfo);
                    }
                    EventBus.getDefault().post(new updateRecordEvent(-1, event.getType(), logInfo, currentUpdateSeq));
                    sender.setStop(true);
                    sender = null;
                    Message message = new Message();
                    message.what = UPDATEFAIL;
                    message.obj = Constant.currentLength;
                    progressHandler.sendMessage(message);

                }
            });
        } else if (event.getMessage().contains("onWriteFailure")) {
            ThreadPoolManager.getInstance().getExecutorService().submit(new Runnable() {
                @Override
                public void run() {
                    String logInfo = "";
                    // Error code "000B" is handled as uninitialised: the sender is stopped and the
                    // init frame is sent again through retryHandler instead of failing.
                    if (!TextUtils.isEmpty(event.getErrorCode()) && event.getErrorCode().equals("000B")) {
                        writeLog("未初始化");
                        if (sender != null) {
                            sender.setStop(true);
                            sender = null;
                        }
                        Message message = new Message();
                        message.what = 614;
                        retryHandler.sendMessage(message);
                    } else {
                        // Any other write failure is reported with its type, version and code, the
                        // sender is stopped, and UPDATEFAIL is posted.
                        String lastVersion = "" + BluetoothState.getLastBluetoothVersion();
                        if (TextUtils.isEmpty(event.getErrorCode())) {
                            logInfo = "," + "文件类型：" + event.getType() + ",文件版本信息：" + lastVersion + ",详细错误码：" + event.getMessage();
                        } else {
                            logInfo = "返回数据异常，响应码：" + event.getErrorCode() + ",文件类型：" + event.getType() + ",文件版本信息：" + lastVersion + ",详细错误码：" + event.getMessage();
                        }
                        EventBus.getDefault().post(new updateRecordEvent(-1, event.getType(), logInfo, currentUpdateSeq));
                        KLog.i(0, 11, logTag, "升级失败");
                        if (sender != null) {
                            sender.setStop(true);
                            sender = null;
                        }
                        sender = null;
                        Message message = new Message();
                        message.what = UPDATEFAIL;
                        message.obj = Constant.currentLength;
                        progressHandler.sendMessage(message);
                    }
                }
            });

        }

    }

    /**
     * Handles sender and flow messages on the main thread. msg.obj must be a Long; a different
     * type throws ClassCastException at the cast. Constant.currentLength is the running byte count
     * across all files and is compared with Constant.updateFileTotalSize.
     */
    public class UpdateHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPDATEING: {
                    // Adds the chunk to the running count and derives a percentage. The percentage
                    // is capped at 99.9 so 100 appears only through UPDATED.
                    long data = Long.valueOf((long) msg.obj);
                    Constant.currentLength = Constant.currentLength + data;
                    progressRate = RateUtil.calcRate((int) Constant.currentLength, (int) Constant.updateFileTotalSize);
                    KLog.i(0, 11, logTag, "UPDATEING:   回调长度：" + data + "   当前长度：" + Constant.currentLength + "   百分比：" + progressRate);
                    if (Constant.currentLength >= Constant.updateFileTotalSize) {
                        progressRate = "99.9";
                    }
                    if (Double.parseDouble(progressRate) >= 100D) {
                        progressRate = "99.9";
                    }
                    progressBar.setProgress(Double.parseDouble(progressRate));

                    // The first callback only records startTime; from the second one on, each
                    // callback yields one interval.
                    if (TextUtils.isEmpty(startTime)) {
                        startTime = DateUtils.getStringDate();
                    } else if (TextUtils.isEmpty(endTime)) {
                        endTime = DateUtils.getStringDate();
                    }
                    if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {

                        Long timesMillis = DateUtils.calculateTimeDifference(startTime, endTime);//两次进度回调的时间间隔
                        startTime = endTime;
                        endTime = "";
                        Double delayTime = (timesMillis / 1D);
                        // Intervals are collected until 21 are held; the next one makes 22, which
                        // are sorted, and element 11 is used as the middle value. The list is then
                        // cleared, so one estimate is made per 22 callbacks.
                        if (speedSamples.size() < 21) {
                            speedSamples.add(delayTime);
                        } else {
                            speedSamples.add(delayTime);
                            Collections.sort(speedSamples);
                            Double medianTimes = speedSamples.get(11);//中位数
                            int eachSize = 20;
                            // Chunk size is rebuilt as in sendUpdateDataToWristband: MTU 185 gives
                            // 172, and MTU 20 or less keeps 20.
                            if (BluetoothState.getMtu() > 20) {
                                eachSize = BluetoothState.getMtu() - 13;
                            }
                            Double total = (double) (Constant.updateFileTotalSize);
                            Double current = (double) Constant.currentLength;
                            //剩余时间
                            Double remaining = ((total - current) / (double) eachSize) * medianTimes;
                            // Remaining time is the bytes left divided by chunk size, times the
                            // middle interval. For example, total 350000, sent 150000, chunk 172
                            // and middle 40 give 200000/172 ≈ 1162.8 chunks × 40 ≈ 46512. Only a
                            // smaller value replaces an existing estimate, so the displayed time
                            // never rises.
                            if ((remainingSeconds > 0D) && (remaining < remainingSeconds)) {
                                remainingSeconds = remaining;
                            } else if (remainingSeconds <= 0D) {
                                remainingSeconds = remaining;
                            }
                            remainingTime = DateUtils.formatTimeMins(Math.round(remainingSeconds));
                            speedSamples.clear();
                        }

                    }

                    // "Less than a minute" is shown once all bytes are counted. Below 10% with no
                    // estimate yet, "calculating" is shown. Otherwise the formatted estimate is
                    // shown.
                    if (Constant.currentLength >= Constant.updateFileTotalSize) {
                        titleText.setText("预计还需<1分钟");
                    } else if (TextUtils.isEmpty(remainingTime) && (Double.parseDouble(progressRate) < 10.0D)) {
                        titleText.setText("正在计算升级时间");
                    } else if (TextUtils.isEmpty(remainingTime) && (Double.parseDouble(progressRate) > 99D)) {
                        titleText.setText("预计还需<1分钟" + remainingTime);
                    } else {
                        titleText.setText("预计还需" + remainingTime);
                    }
                    // The percentage is stored per type so reSend can show it again on resume.
                    FirmwareUpdateDbUtil.updateRatedData(updateType, progressRate, BluetoothState.getLastBluetoothMac());
                    break;
                }
                // arg1 == 1 marks the final message from stopUpdateNegotiationCommend. It forces
                // 100%, deletes the download and unzip folders, and shows success. setUpdateResult
                // also resets currentLength to 0.
                case UPDATED: {
                    startTime = null;
                    endTime = null;
                    long data = Long.valueOf((long) msg.obj);
                    int updateStaus = msg.arg1;
                    Constant.currentLength = Constant.currentLength + data;
                    progressRate = RateUtil.calcRate((int) Constant.currentLength, (int) Constant.updateFileTotalSize);
                    if (data > 0 && Constant.currentLength > 0) {
                        KLog.i(0, 11, logTag, "UPDATED:   回调长度：" + data + "   当前长度：" + Constant.currentLength + "   百分比：" + progressRate);
                    }
                    if (updateStaus == 1) {
                        progressRate = "100.0";
                        KLog.i(0, 11, "TAG", "updateMode:" + BluetoothState.getServerId());
                        FileUtils.DeleteFolder(ConstantPath.getSaveUpdatePath());
                        FileUtils.DeleteFolder(ConstantPath.getUnZipUpdatePath());
                        progressBar.setProgress(Double.parseDouble(progressRate));
                        setUpdateResult(true);
                    }
                    // A count at or beyond the total also ends in 100%. An exact match resets the
                    // count, and an overshoot shows success.
                    if (!"0.00".equals(progressRate) && (Constant.currentLength >= Constant.updateFileTotalSize || Constant.currentLength <= 0)) {
                        if (Constant.currentLength == Constant.updateFileTotalSize) {
                            progressRate = "100.0";
                            Constant.currentLength = 0;
                        } else if (Constant.currentLength > Constant.updateFileTotalSize) {
                            progressRate = "100.0";
                            KLog.i(0, 11, "TAG", "updateMode:" + BluetoothState.getServerId());
                            progressBar.setProgress(Double.parseDouble(progressRate));
                            setUpdateResult(true);
                        }
                    }
                    FirmwareUpdateDbUtil.updateRatedData(updateType, progressRate, BluetoothState.getLastBluetoothMac());
                    // A success record (status 1) is posted for every UPDATED message.
                    EventBus.getDefault().post(new updateRecordEvent(1, "", "", ""));
                    break;
                }
                // Failure adds the byte count in obj, stores the resulting percentage for the
                // current type, and shows the failure result.
                case UPDATEFAIL: {
                    startTime = null;
                    endTime = null;
                    long data = Long.valueOf((long) msg.obj);
                    Constant.currentLength = Constant.currentLength + data;
                    KLog.i(0, 11, "updateFileTotalSize", Constant.updateFileTotalSize);
                    progressRate = RateUtil.calcRate((int) Constant.currentLength, (int) Constant.updateFileTotalSize);
                    KLog.i(0, 11, logTag, "UPDATEFAIL:   回调长度：" + data + "   当前长度：" + Constant.currentLength + "   百分比：" + progressRate);
                    FirmwareUpdateDbUtil.updateRatedData(updateType, progressRate, BluetoothState.getLastBluetoothMac());
                    KLog.i(0, 11, "TAG", "updateMode:" + BluetoothState.getServerId());
                    setUpdateResult(false);
                    break;
                }
            }

        }
    }

    /**
     * Clears isUpdate so back presses work again, and resets the running count before the result
     * text and dialog.
     */
    private void setUpdateResult(boolean result) {
        Constant.isUpdate = false;
        Constant.currentLength = 0;
        if (result) {
            titleText.setText("手环更新成功");
            statusText.setText("手环更新成功");
            showDialog(result, "手环更新成功");
        } else {
            titleText.setText("手环更新失败");
            statusText.setText("手环更新失败");
            showDialog(result, "手环更新失败");
        }
    }

    /**
     * Chooses the dialog by exact text, so callers must pass one of the literals checked below;
     * any other text gets the plain OK dialog. The keep-screen-on flag is cleared first.
     */
    private void showDialog(Boolean result, String type) {//更新结果在弹出框弹出
        writeLog(type);
        ActivityUtil.keepScreenLongLight(this, false);
        if (alertDialog == null) {
            alertDialog = new AlertDialogUtil(this).builder();
        }
        if (result) {
            // Success clears the stored "firmWarehaveUpdateVersion" flag.
            SpUtil.setParam(this, "firmWarehaveUpdateVersion", false);
        }
        if ("手环更新失败".equals(type)) {
            // When still connected, the failure goes to the result screen. When disconnected, a
            // confirm dialog appears. The first OK starts the GPS and permission check to
            // reconnect and disables the prompt, so a second failure opens the device list
            // instead.
            if (BleManager2.getInstance().getBleStatus()) {
                KLog.i(0, 11, logTag, "进入1");
                Intent intent = new Intent(this, MyBlueToothUpdateResultDialogActivity.class);
                intent.putExtra(MyBlueToothUpdateResultDialogActivity.RESULT, false);
                startActivity(intent);
            } else {
                KLog.i(0, 11, logTag, "进入2");
                String msg;
                if (connectPromptEnabled) {
                    msg = "您的蓝牙未连接，是否现在连接？";
                } else {
                    msg = "连接失败，请重新配对";
                }
                Constant.isUpdate = false;
                connectDialog.setGone().setTitle(getResources().getString(R.string.string_hint_text)).setCancelable(false).setShowBtn(true).setMsg(msg).setPositiveButton(getResources().getString(R.string.string_ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        connectDialog.dismiss();
                        Constant.isUpdate = true;
                        KLog.i(0, 11, logTag, "扫描扫描：");
                        if (connectPromptEnabled) {
                            if (!BleManager2.getInstance().getBleStatus()) {
                                connectPromptEnabled = false;
                                checkGPSPermissionAutoConnect();
                            }
                        } else {
                            startActivity(new Intent(MyBlueToothUpdateProgressActivity.this, BlueToothDeviceListActivity.class));
                        }
                    }
                }).show();
            }
        } else if ("手环更新成功".equals(type)) {
            // The success screen opens after five seconds; the timer is kept so onDestroy can
            // cancel it.
            resultTimer = new CountDownTimer(5 * 1000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    Intent intent = new Intent(MyBlueToothUpdateProgressActivity.this, MyBlueToothUpdateResultDialogActivity.class);
                    intent.putExtra(MyBlueToothUpdateResultDialogActivity.RESULT, true);
                    startActivity(intent);
                }
            }.start();

        } else if ("固件下载出错".equals(type)) {
            alertDialog.setGone().setTitle(getResources().getString(R.string.string_hint_text)).setCancelable(true).setShowBtn(true).setMsg(type)
                    .setPositiveButton(getResources().getString(R.string.string_ok), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();
                            Constant.isUpdate = false;
                        }
                    }).show();
        } else if ("请点击手环确认升级".equals(type)) {
            // OK tries the resend path again; Cancel clears isUpdate and closes the screen.
            alertDialog.setGone().setTitle(getResources().getString(R.string.string_hint_text)).setCancelable(true).setShowBtn(true).setMsg(type)
                    .setPositiveButton(getResources().getString(R.string.string_ok), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();
                            EventBus.getDefault().post(new UpdateReSendEvent(UpdateReSendEvent.RE_SEND, true));
                        }
                    }).setNegativeButton(getResources().getString(R.string.string_cancel), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    Constant.isUpdate = false;
                    finish();
                }
            }).show();
        } else {
            alertDialog.setGone().setTitle(getResources().getString(R.string.string_hint_text)).setCancelable(true).setShowBtn(true).setMsg(type)
                    .setPositiveButton(getResources().getString(R.string.string_ok), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();
                            Constant.isUpdate = false;
                        }
                    }).show();
        }
    }

    /**
     * 权限被拒绝时提示去设置中打开
     */
    private void showMissingPermissionDialog(String permissionName) {
        // A new dialog is built on each call, and OK opens the app's system settings page.
        permissionDialog = new AlertDialogUtil(this).builder();
        permissionDialog.setGone().setTitle(getResources().getString(R.string.string_hint_text)).setCancelable(true)
                .setMsg(permissionName + "权限被拒绝,请到设置中打开应用权限")
                .setPositiveButton(getResources().getString(R.string.string_ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtil.startAppSettings(MyBlueToothUpdateProgressActivity.this);
                        permissionDialog.dismiss();
                    }
                }).setNegativeButton(getResources().getString(R.string.string_cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                permissionDialog.dismiss();
            }
        }).show();
    }

    /**
     * 下发复位命令
     */
    private void sendInitWristband() {
        // Writes the command on the update service and prints any exception without passing it on.
        KLog.i(0, 11, logTag, "开始下发复位命令");
        byte[] resetCommend = BlueToothCodeUtil.setCommand("0051", "8301", "0008", 0);
        KLog.e(0, 11, logTag, "固件升级" + CRC16M.getBufHexStr(resetCommend));
        try {
            responseList = BleManager2.getInstance().getBleHelpUtil().writeRequset(resetCommend, 1, 5000, Config.UPDATE_SERVICE_UUID, Config.UPDATE_CHARACTERISTIC_UUID);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Besides logging, every message is appended to BluetoothState.recentMessages.
     */
    private void writeLog(String message) {
        KLog.i(0, 11, logTag, message);
        BluetoothState.recentMessages.add(message);
    }

    /**
     * 关闭页面广播接受通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyMessage(CloseActivityEvent event) {
        // getCloseActivity() is checked for null first, because unboxing a null Boolean would
        // throw; only the matching class name closes this screen.
        if (event.getCloseActivity() != null) {
            if (event.getCloseActivity()) {
                if ("MyBlueToothUpdateProgressActivity".equals(event.getClassName())) {
                    finish();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back is refused while an update is running.
        if (Constant.isUpdate) {
            Toast.makeText(this, "升级中无法退出", Toast.LENGTH_SHORT).show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        KLog.i(0, 11, logTag, "执行：onDestroy");
        // The success timer is cancelled so it cannot start the result screen after this one is
        // destroyed.
        if (resultTimer != null) {
            resultTimer.cancel();
        }
        BlueToothCommandManager.getInstance().destory();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The back key obeys the same isUpdate rule as onBackPressed; otherwise the screen
        // finishes.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (Constant.isUpdate) {
                Toast.makeText(this, "升级中无法退出", Toast.LENGTH_SHORT).show();
                return false;
            }
            finish();
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        KLog.i(0, 11, logTag, "执行：onPause");
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Screen-on is restored after a pause only while an update is still running.
        if (Constant.isUpdate) {
            ActivityUtil.keepScreenLongLight(this, true);
        }
        if (pendingResultDialog) {
            pendingResultDialog = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverNotifyMessage(PrepareUpdateNotify notify) {
        // Only a refresh notify with a non-zero type acts: type 1 resends, type 2 reconnects if
        // BLE is down and closes the screen.
        if (notify.getRefresh() != null && notify.getRefresh() && notify.getType() != 0) {
            if (notify.getType() == 1) {
                EventBus.getDefault().post(new UpdateReSendEvent(UpdateReSendEvent.RE_SEND, true));
            } else if (notify.getType() == 2) {
                if (!BleManager2.getInstance().getBleStatus()) {
                    checkGPSPermissionAutoConnect();
                }
                finish();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startReSend(UpdateReSendEvent event) {
        // Server id 2 is set before the pool task runs, so later checks in checkBOOTMode and
        // receiverNotifyMessages take the resend branch. Without a BLE connection, a failure is
        // reported to BleManager2 instead of resending.
        if (event.getReSend()) {
            if (event.getCode() == UpdateReSendEvent.RE_SEND) {
                BluetoothState.setServerId(2);
                ActivityUtil.keepScreenLongLight(this, true);
                titleText.setText("正在升级中，请勿断开手环");
                statusText.setText("下载更新中 ...");
                ThreadPoolManager.getInstance().getExecutorService().submit(new Runnable() {
                    @Override
                    public void run() {
                        KLog.i(0, 11, logTag, "查询当前模式和序列包：" + "线程号：" + Thread.currentThread().getName());
                        if (BleManager2.getInstance().getBleStatus()) {
                            reSend();
                        } else {
                            BleManager2.getInstance().setFail(BluetoothState.getLastBluetoothMac(), "连接失败");
                        }
                    }
                });

            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void postUpdateRecordEvent(updateRecordEvent event) {
        // Maps the module letter to the name saved while unpacking. A non-letter module such as
        // "init", or an empty one, reports an empty name.
        String fileType = "";
        switch (event.getCurentModule()) {
            case "C": {
                fileType = ctrlFileName;
                break;
            }
            case "A": {
                fileType = asciiFileName;
                break;
            }
            case "B": {
                fileType = bootFileName;
                break;
            }
            case "D": {
                fileType = fontFileName;
                break;
            }
            case "T": {
                fileType = spaFileName;
                break;
            }
            case "R": {
                fileType = crtFileName;
                break;

            }
            case "Z": {
                fileType = resFileName;
                break;
            }
            case "S": {
                fileType = spuBootFileName;
                break;
            }
            case "P": {
                fileType = pctFileName;
                break;
            }
            case "F": {
                fileType = drvFileName;
                break;
            }
            case "L": {
                fileType = clfFileName;
                break;
            }
            case "U": {
                fileType = userFileName;
                break;
            }
            case "I": {
                fileType = intlFileName;
                break;
            }
            default: {
                fileType = "";
            }
        }
        if (event != null) {
            // Status 0 reports a start only once; -1 reports only after a start; 1 always reports.
            // For example, 0, 0, -1 sends two reports: the first start and the failure.
            if (event.getStatus() == 0) {
                if (canStartRecord && !recordStarted) {//允许记录和记录没有开始
                    BraceletEventReporter.postUpdateRecord(event.getStatus(), fileType, event.getErrorMsg(), event.getMessageSerial(), appVersion, this);
                    canStartRecord = false;
                    recordStarted = true;
                }

            } else if (event.getStatus() == -1) {
                if (!canStartRecord && recordStarted) {
                    BraceletEventReporter.postUpdateRecord(event.getStatus(), fileType, event.getErrorMsg(), event.getMessageSerial(), appVersion, this);
                    canStartRecord = true;
                    recordStarted = false;
                }
            } else if (event.getStatus() == 1) {
                BraceletEventReporter.postUpdateRecord(event.getStatus(), fileType, event.getErrorMsg(), event.getMessageSerial(), appVersion, this);
                canStartRecord = true;
                recordStarted = false;
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverPermissionMessage(PermissionMessageEvent permissionMessage) {
        // Permission results act only while this screen is on top. Request 31118 continues to the
        // Bluetooth permission check with 31019 and 31119. Request 31119 reconnects to the last
        // device through bleSuperManager.
        if (ActivityUtil.isMainActivityTop(MyBlueToothUpdateProgressActivity.class, this)) {
            KLog.i(0, 11, "PermissionRequest", "收到回调");
            if (permissionMessage.getSuccess()) {
                int requestCode = permissionMessage.getRequestCode();
                switch (requestCode) { //判断是从哪个申请的回调
                    case 31118: {
                        checkBlePermissionSystem(31019, 31119);
                    }
                    break;
                    case 31119: {
                        bleSuperManager.connectLastMac();
                    }
                    break;
                }
            }
        }
    }

    private void checkGPSPermissionAutoConnect() {
        // When GPS is off, a dialog asks for it first, and its OK button runs the same permission
        // check as the direct path.
        if (!checkGPSOpen()) {
            gpsDialog
                    .setGone()
                    .setTitle(getResources().getString(R.string.string_hint_text))
                    .setCancelable(true)
                    .setMsg("请您开启位置权限，并选择高精度定位模式")
                    .setPositiveButton(getResources().getString(R.string.string_ok), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            gpsDialog.dismiss();
                            checkBleLcationPermissionSystem(31018, 31118, 31019, 31119);
                        }
                    })
                    .setNegativeButton(getResources().getString(R.string.string_cancel), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            gpsDialog.dismiss();
                        }
                    })
                    .show();
        } else {
            checkBleLcationPermissionSystem(31018, 31118, 31019, 31119);

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverHardPermissionMessage(ActivityResultMessageEvent activityResultMessage) {

        // Activity results for 31018 repeat the GPS check. Request 31019 goes on to the BLE
        // permission check only when it returned RESULT_OK.
        if (activityResultMessage.getType() == ActivityResultMessageEvent.PERMISSION_RESULT) {
            int requestCode = activityResultMessage.getRequestCode();
            switch (requestCode) {
                case 31018: {
                    checkGPSPermissionAutoConnect();
                }
                break;
                case 31019: {
                    int resultCode = activityResultMessage.getResultCode();
                    if (resultCode == RESULT_OK) {
                        checkBlePermissions(31119);
                    }
                }
                break;
            }
        }

    }

    /**
     * 对比手表进行固件发包
     */
    private void reSend() {
        // Reports the start record first and sets isUpdate before the device query, which runs on
        // a pool thread because it blocks.
        EventBus.getDefault().post(new updateRecordEvent(0, "", "", ""));
        Constant.isUpdate = true;
        ThreadPoolManager.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                KLog.i(0, 11, logTag, "对比数据库发送包数据，线程号：" + Thread.currentThread().getName());
                KLog.i(0, 11, "resend:数据库长度：" + FirmwareUpdateDbUtil.findAllData(deviceMac).size());
                // CTRL firmware is queried with a different command group, but the reply is parsed
                // the same way.
                if (BlueToothCodeUtil.isCtrlUpdateVersion()) {
                    seqList = checkCtrlSeq();
                } else {
                    seqList = checkSeq();
                }

                // Stored rows have this layout: 0 type, 1 path, 2 sequence, 3 last package, 4 type
                // hex code, 5 running byte count, 6 percentage. The total size comes from
                // SharedPreferences and defaults to 0.
                if (FirmwareUpdateDbUtil.findAllData(deviceMac).size() > 0) {
                    updateFiles = FirmwareUpdateDbUtil.findAllData(deviceMac);
                    KLog.i(0, 11, logTag, "arrayUpdateFile:" + updateFiles.size());

                    ArrayList<String> fileDataSource = FirmwareUpdateDbUtil.findFirstData(deviceMac);
                    if (seqList.size() > 0 && fileDataSource.size() > 0) {
                        String ctrlState = seqList.get(0);
                        KLog.i(0, 11, "命令查询升级状态:" + ctrlState);
                        String proType = seqList.get(1);
                        KLog.i(0, 11, "命令查询升级类型:" + proType);
                        String proSeq = seqList.get(2);
                        KLog.i(0, 11, "命令查询升级seq:" + proSeq);

                        updateType = fileDataSource.get(0);
                        KLog.i(0, 11, "数据库查询升级文件类型:" + updateType);
                        String tempPath = fileDataSource.get(1);
                        file = new File(tempPath);
                        currentUpdateSeq = fileDataSource.get(2);
                        KLog.i(0, 11, "数据库查询升级seq:" + currentUpdateSeq);
                        // Resume starts at the package after the last one recorded; a stored -1
                        // gives 0, which restarts the file below.
                        currentPackage = Integer.parseInt(fileDataSource.get(3)) + 1;
                        KLog.i(0, 11, "数据库查询升级currentPackage:" + currentPackage);
                        Constant.updateFileTotalSize = (Long) SpUtil.getParam(MyBlueToothUpdateProgressActivity.this, "updateFileTotalSize", 0L);
                        KLog.i(0, 11, "设置文件总长度：updateFileTotalSize:" + Constant.updateFileTotalSize);
                        Constant.currentLength = Long.parseLong(fileDataSource.get(5));
                        KLog.i(0, 11, "数据库查询升级currentLength:" + Constant.currentLength);
                        progressRate = fileDataSource.get(6);
                        KLog.i(0, 11, "数据库查询升级rated:" + progressRate);
                        if (BlueToothCodeUtil.isCtrlUpdateVersion()) {
                            // A CTRL device in state "0A" restarts this file from sequence 0
                            // through the start-download handshake; reSend ends there.
                            if (ctrlState.equals("0A")) {//CTRl升级准备中。需要重新发起升级
                                currentPackage = 0;
                                currentUpdateSeq = "0";
                                ctrlInitUpdateStart();
                                return;
                            } else if (ctrlState.equals("0B")) {//CTRl升级状态正在升级中..

                            }
                        }
                        // Type "00" from the device means no typed transfer is under way. The
                        // first time this happens the zip is downloaded again; after that, the
                        // current file restarts from zero.
                        if (proType.equals("00")) {
                            if (!notified) {
                                KLog.i(0, 11, logTag, "通知");
                                getUpdateFileZip(Constant.updateFileUrl);
                                notified = true;
                            } else {
                                currentUpdateSeq = "0";
                                currentPackage = 0;
                                Constant.currentLength = 0;
                                initUpdateStart();
                            }
                        } else {
                            try {
                                // The device type is hex, turned into text before comparing with
                                // the stored letter. The sequence is parsed from hex into decimal:
                                // "001A" gives "26".
                                String commendType = ByteUtil.hexStr2Str(proType).toUpperCase();
                                String mcuSeq = Integer.valueOf(proSeq, 16) + "";
                                // The device is on a different file than the database, so the same
                                // one-download-then-restart rule applies.
                                if (!updateType.equals(commendType)) {
                                    if (!notified) {
                                        KLog.i(0, 11, logTag, "通知");
                                        getUpdateFileZip(Constant.updateFileUrl);
                                        notified = true;
                                    } else {
                                        currentUpdateSeq = "0";
                                        currentPackage = 0;
                                        Constant.currentLength = 0;
                                        initUpdateStart();
                                    }
                                } else {
                                    if (currentPackage == 0) {
                                        currentPackage = 0;
                                        currentUpdateSeq = "0";
                                        initUpdateStart();
                                    } else if ((mcuSeq).equals(currentUpdateSeq)) {
                                        currentUpdateSeq = Integer.parseInt(currentUpdateSeq) + 1 + "";
                                        progressBar.setProgress(Double.parseDouble(progressRate));
                                        sendUpdateDataToWristband(fileDataSource.get(4));
                                    } else {
                                        // A sequence mismatch on the same type restarts the file
                                        // from package 0 and sequence 0, keeping the running byte
                                        // count.
                                        currentPackage = 0;
                                        currentUpdateSeq = "0";
                                        initUpdateStart();
                                    }
                                }
                            } catch (Exception e) {
                                KLog.i(0, 11, logTag, "错误抛出：" + e);
                                sendUpdateFail();
                            }
                        }
                    } else {
                        // No device reply or no first row follows the same
                        // one-download-then-restart rule.
                        if (!notified) {
                            KLog.i(0, 11, logTag, "通知");
                            getUpdateFileZip(Constant.updateFileUrl);
                            notified = true;
                        } else {
                            currentUpdateSeq = "0";
                            currentPackage = 0;
                            Constant.currentLength = 0;
                            initUpdateStart();
                        }
                    }
                } else {
                    // With no stored rows, CTRL firmware needs a device reply. No reply fails,
                    // state "0A" goes through the start-download handshake, "0B" starts the init
                    // frame, and any other state does nothing.
                    if (BlueToothCodeUtil.isCtrlUpdateVersion()) {
                        currentPackage = 0;
                        currentUpdateSeq = "0";
                        if (seqList.size() <= 0) {
                            sendUpdateFail();
                            return;
                        }
                        String ctrlState = seqList.get(0);
                        KLog.i(0, 11, "命令查询升级状态:" + ctrlState);
                        if (ctrlState.equals("0A")) {//CTRl升级准备中。需要重新发起升级
                            ctrlInitUpdateStart();
                        } else if (ctrlState.equals("0B")) {//CTRl升级状态正在升级中..
                            initUpdateStart();
                        }
                    } else {
                        currentPackage = 0;
                        currentUpdateSeq = "0";
                        initUpdateStart();
                    }
                }
            }
        });
    }


    /**
     * 检测当前模式和序列包
     */
    private ArrayList<String> checkSeq() {
        // Sends the status query and slices the first reply from its end. For a 30-character
        // reply, the mode is characters 12–13, the type 16–17 and the sequence 18–21, while 14–15
        // and the last eight are skipped. A reply shorter than 18 characters, or none, yields an
        // empty list.
        ArrayList<String> currentSeq = new ArrayList<>();
        byte[] checkAPPCommend = BlueToothCodeUtil.setCommand("0051", "8401", "0008", 0);
        writeLog("查询当前模式和序列包：" + CRC16M.getBufHexStr(checkAPPCommend));
        responseList = BleManager2.getInstance().getBleHelpUtil().writeRequset(checkAPPCommend, 1, 5000, Config.UPDATE_SERVICE_UUID, Config.UPDATE_CHARACTERISTIC_UUID);
        if (responseList.size() > 0) {
            String reCallCode = responseList.get(0);
            writeLog("查询当前模式和序列包：" + reCallCode);
            if (reCallCode.length() >= 18) {
                String updatetype = reCallCode.substring(reCallCode.length() - 18, reCallCode.length() - 16);
                KLog.i(0, 11, logTag, updatetype);
                currentSeq.add(updatetype);//插入当前的模式类型
                String updateStatus = reCallCode.substring(reCallCode.length() - 14, reCallCode.length() - 12);
                KLog.i(0, 11, logTag, updateStatus);
                currentSeq.add(updateStatus);//插入当前的升级类型
                String currentupdateSeq = reCallCode.substring(reCallCode.length() - 12, reCallCode.length() - 8);//分割出当前手环更新的序列号
                KLog.i(0, 11, logTag, currentupdateSeq);
                currentSeq.add(currentupdateSeq);//插入当前手表升级的文件序号
            }
        }
        return currentSeq;
    }


    /**
     * 检测当前模式和序列包
     */
    private ArrayList<String> checkCtrlSeq() {
        // Same parsing as checkSeq, but the query uses the command group that the CTRL path uses
        // elsewhere.
        ArrayList<String> currentSeq = new ArrayList<>();
        byte[] checkAPPCommend = BlueToothCodeUtil.setCommand("0053", "8401", "0008", 0);
        writeLog("查询当前模式和序列包：" + CRC16M.getBufHexStr(checkAPPCommend));
        responseList = BleManager2.getInstance().getBleHelpUtil().writeRequset(checkAPPCommend, 1, 5000, Config.UPDATE_SERVICE_UUID, Config.UPDATE_CHARACTERISTIC_UUID);
        if (responseList.size() > 0) {
            String reCallCode = responseList.get(0);
            writeLog("查询当前模式和序列包：" + reCallCode);
            if (reCallCode.length() >= 18) {
                String updatetype = reCallCode.substring(reCallCode.length() - 18, reCallCode.length() - 16);
                KLog.i(0, 11, logTag, "mode:" + updatetype);
                currentSeq.add(updatetype);//插入当前的模式类型
                String updateStatus = reCallCode.substring(reCallCode.length() - 14, reCallCode.length() - 12);
                KLog.i(0, 11, logTag, "type:" + updateStatus);
                currentSeq.add(updateStatus);//插入当前的升级类型
                String currentupdateSeq = reCallCode.substring(reCallCode.length() - 12, reCallCode.length() - 8);//分割出当前手环更新的序列号
                KLog.i(0, 11, logTag, "seq:" + currentupdateSeq);
                currentSeq.add(currentupdateSeq);//插入当前手表升级的文件序号
            }
        }
        return currentSeq;
    }

    /**
     * Sends the start-download handshake and reads the two characters at length-10 to length-8 of
     * the reply. "00" goes on to the init frame; any other value fails with the running count. An
     * empty or ERROR reply asks the user on the UI thread to confirm on the wristband. No reply at
     * all does nothing.
     */
    private void ctrlInitUpdateStart() {
        byte[] makeSureCommend = BlueToothCodeUtil.setCommand("0053", "0001", "0008", 0);
        writeLog("进入ctrl升级下载：" + CRC16M.getBufHexStr(makeSureCommend));
        responseList = BleManager2.getInstance().getBleHelpUtil().writeRequset(makeSureCommend, 1, 5000, Config.UPDATE_SERVICE_UUID, Config.UPDATE_CHARACTERISTIC_UUID);
        if (responseList.size() > 0) {
            String reCallCode = responseList.get(0);
            writeLog("进入ctrl升级下载：" + reCallCode);
            if (reCallCode.length() > 0 && !reCallCode.equals("ERROR")) {
                // A non-error reply shorter than 10 characters throws here.
                reCallCode = reCallCode.substring(reCallCode.length() - 10, reCallCode.length() - 8);
                if (reCallCode.equals("00")) {//如果是00 则进行下发初始化命令
                    initUpdateStart();
                } else {//否则按升级失败处理
                    Message message = new Message();
                    message.what = UPDATEFAIL;
                    message.obj = Constant.currentLength;
                    progressHandler.sendMessage(message);
                }

            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        statusText.setText("请点击手环确认升级");
                        titleText.setText("手环更新失败");
                        showDialog(false, "请点击手环确认升级");
                        Constant.isUpdate = false;
                        EventBus.getDefault().post(new updateRecordEvent(-1, "请点击手环确认升级", "", ""));
                    }
                });

            }
        }
    }
}
