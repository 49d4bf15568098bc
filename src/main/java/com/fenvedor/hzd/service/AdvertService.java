/*
 * Downloads an advert zip from the server, unpacks it and sends its files one at a time to the
 * connected Bluetooth device. The same path also builds, sends and reads back the device's
 * alarm-clock file. Work runs inside BleTask objects on BleCommandQueue. The advert chain is
 * getAdvert, then saveAdvertData and downLoadAdvert, then getAdvertFileList, startSendToWB and
 * updateAdvert. SendAdvertFileEvent and FileMessageEvent, both received on the main thread, drive
 * each next step and end the task. The shared state is advertFiles, totalFileSize, fileSender and
 * isFirstRequest, so only one advert transfer should be active at a time.
 */
package com.fenvedor.hzd.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.fenvedor.hzd.bean.NewAdvertFileResponse;
import com.fenvedor.hzd.bean.local.AlarmClockBean;
import com.fenvedor.hzd.config.BlueToothCodeUtil;
import com.fenvedor.hzd.config.Constant;
import com.fenvedor.hzd.config.ConstantCode;
import com.fenvedor.hzd.config.ConstantPath;
import com.fenvedor.hzd.config.ConstantUrl;
import com.fenvedor.hzd.config.HttpManager;
import com.fenvedor.hzd.dataBaseModel.AdvertModel;
import com.fenvedor.hzd.dataBaseModel.AlarmClockModel;
import com.fenvedor.hzd.dataBaseModel.util.AdvertUtil;
import com.fenvedor.hzd.dataBaseModel.util.AlarmClockUtil;
import com.fenvedor.hzd.event.AlarmClockEvent;
import com.fenvedor.hzd.event.FileMessageEvent;
import com.fenvedor.hzd.event.SendAdvertFileEvent;
import com.fenvedor.hzd.config.NetWorkConfig;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdvertFileSender;
import unnamed.BleTask;
import unnamed.BluetoothState;
import unnamed.AlarmClockParser;
import unnamed.BleCommandQueue;
import unnamed.BlueToothCommandManager;
import unnamed.ZipUtil;
import unnamed.BleManager2;
import unnamed.CollectionUtils;
import unnamed.BlueToothFileUtil;
import unnamed.HttpClient;
import unnamed.DateUtils;
import unnamed.FileUtils;
import unnamed.UserSession;
import unnamed.FileDownloadCallback;
import unnamed.FileOpenCallback;
import unnamed.StringRequest;
import unnamed.ByteUtil;
import unnamed.ExecutorManager;
import unnamed.JsonStringUtils;
import com.fenvedor.hzd.utils.logUtil.KLog;
import unnamed.BleSpeedResultListener;

/**
 * Bound service that clients reach through LocalBinder, so they call its public methods on the
 * same instance that receives the EventBus events.
 */
public class AdvertService extends Service {

    private static final String TAG = "AdvertManager";

    /**
     * One binder instance, returned by every onBind call, so every bound client reaches this same
     * service.
     */
    public final IBinder binder = new LocalBinder();
    /**
     * Replaced with a new AdvertFileSender on each updateAdvert call, so it always refers to the
     * file currently being transferred.
     */
    public AdvertFileSender fileSender;

    /**
     * Files of the advert being sent, in send order. Each map holds one absolute path under the
     * key "advertPath". Index 0 is the file in flight: the success handler removes it and then
     * sends the new head.
     */
    public ArrayList<HashMap<String, String>> advertFiles = new ArrayList<>();
    /**
     * Sum of the lengths of the files added by getAdvertFileList. It is set back to 0 when the
     * last file succeeds or when an advert send fails.
     */
    public long totalFileSize;
    /**
     * Every task passed to getAdvert(String, int, BleTask) is added here, even one that is about
     * to return early, so onDestroy can release them all from BleCommandQueue.
     */
    public List<BleTask> pendingTasks = new ArrayList<>();

    /**
     * Each new advert task first fetches the advertId it was given. A task that runs again resends
     * the oldest incomplete advert for the current user and device instead.
     */
    public boolean isFirstRequest=true;

    /********************************************************************************/
    /*                                  生命周期                                    */
    /********************************************************************************/

    public AdvertService() {
    }

    @Override
    public void onCreate() {
        // Registration is needed for the two @Subscribe handlers below. It is undone in onDestroy.
        super.onCreate();
        KLog.i(TAG, "onCreate");
        EventBus.getDefault().register(AdvertService.this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        KLog.i(TAG, "onStartCommand");
        // START_STICKY asks the system to recreate the service after it is killed. The intent is
        // otherwise ignored.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        KLog.i(TAG, "onBind");
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        KLog.i(TAG, "onUnbind");
        return super.onUnbind(intent);
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
        KLog.i(TAG, "onRebind");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        KLog.i(TAG, "onDestroy");
        // Releases the queued tasks before unregistering, so none of them stays in the queue
        // without its event handlers.
        BleCommandQueue.getInstance().releaseElement(pendingTasks);
        EventBus.getDefault().unregister(AdvertService.this);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        KLog.i(TAG, "onLowMemory ");
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        KLog.i(TAG, "onTrimMemory " + level);
    }

    /********************************************************************************/
    /*                                    公共接口                                  */
    /********************************************************************************/
    /**
     * 初始化
     */
    public boolean initialize() {
        // Always reports success. There is nothing to set up, because registration happens in
        // onCreate.
        return true;
    }

    /**
     * Starts sending the first entry of advertFiles. The task gives up if the link is not
     * connected or the list is empty. It is marked errorAndReady if the switch to high speed
     * fails. Later files are sent from receiverSendFileMessage, one per success event.
     */
    public void startSendToWB(int sendFileTypeAdvert, String advertId, BleTask element) {
        KLog.i(0, 11, TAG, "advertId:" + advertId);
        // A task that has been broken off and re-readied must not start a new transfer.
        if (element.isBreakAndReReady()) {
            return;
        }
        if (BleManager2.getInstance().isConnectAndSuccess()){
            // Device-file reading is stopped before the speed change and the upload, so the two do
            // not share the link.
            BleManager2.stopReadWBFile();
            if (sendFileTypeAdvert == AdvertModel.SEND_FILE_TYPE_ADVERT) {
                if (advertFiles.size() > 0) {

                    // The upload only starts after the device confirms high speed. A null or false
                    // result fails the task without touching advertFiles.
                    BlueToothCommandManager.getInstance().setBleSpeed(true, new BleSpeedResultListener() {
                        @Override
                        public void onsetBleSpeedResult(Boolean isSucess) {
                            if (isSucess != null && isSucess) {
                                KLog.i(0, 11, TAG, "设置为高速率");
                                HashMap<String, String> map = advertFiles.get(0);
                                String filename = map.get("advertPath");
                                // For "/data/adv/logo.png" this gives "logo.png", the device-side
                                // file name. The next line gives "logo", which updateAdvert
                                // receives as the fileType argument. A path without a dot makes
                                // lastIndexOf(".") return -1 and the second substring throws.
                                String substring = filename.substring(filename.lastIndexOf("/") + 1, filename.length());
                                String substring1 = filename.substring(filename.lastIndexOf("/") + 1, filename.lastIndexOf("."));
                                KLog.i(0, 11, "filename:" + substring);
                                KLog.i(0, 11, "filetype:" + substring1);
                                updateAdvert(new File(filename), advertId, substring1, substring, sendFileTypeAdvert, element);
                            } else {
                                element.errorAndReady();
                            }
                        }

                    });
                } else {
                    element.giveUp();
                }
            } else if (sendFileTypeAdvert == AdvertModel.SEND_FILE_TYPE_LOTTERY) {
            }

        }else {
            element.giveUp();
        }
    }

    /**
     * Sets up a fresh AdvertFileSender for one file and starts it through segmentationData. The
     * device path depends on the send type: advert files go under "/buss/", lottery and alarm
     * files under "/usr/", and any other type leaves the path empty.
     */
    public void updateAdvert(File file, String fileId, String fileType, String wbFileName, int sendFileTypeAdvert, BleTask element) {
        BleManager2.stopReadWBFile();
        fileSender = AdvertFileSender.newInstance();
        fileSender.setType(fileType);
        fileSender.setStop(false);
        fileSender.setFile(file);
        fileSender.setFileId(fileId);
        String wbFilePath = "";
        if(sendFileTypeAdvert== AdvertModel.SEND_FILE_TYPE_ADVERT){
            wbFilePath = "/buss/" + wbFileName;
        }else if(sendFileTypeAdvert== AdvertModel.SEND_FILE_TYPE_LOTTERY){
            wbFilePath = "/usr/" + wbFileName;
        }else if (sendFileTypeAdvert== AdvertModel.SEND_FILE_TYPE_ALARM){
            wbFilePath = "/usr/" + wbFileName;
        }
        fileSender.setWbFilePath(wbFilePath);
        fileSender.setAdevertType(sendFileTypeAdvert);

        KLog.i(0, 11, TAG, "mtu:" + BluetoothState.getMtu());
        // Chunk size comes from the MTU. An MTU of 20 or less keeps 20. A larger MTU gives MTU
        // minus 13, but never below 20. For MTU 185 that is 172. For MTU 25, max(12, 20) is 20.
        int eachSize = 20;
        if (BluetoothState.getMtu() == 20) {
        } else if (BluetoothState.getMtu() < 20) {
        } else {
            eachSize = Math.max(BluetoothState.getMtu() - 13, 20);
        }

        KLog.i(0, 11, TAG, "mtu:" + eachSize);
        // A further 10 is taken off the chunk size, so MTU 185 sends 162 per chunk and MTU 20
        // sends 10.
        fileSender.setEachSize(eachSize-10);
        fileSender.setBleHelpUtil(BleManager2.getInstance().getBleHelpUtil());
        fileSender.setFileTotalSize(file.length());
        // Sequence "-1" and current size 0 make every call start from the beginning of the file
        // instead of resuming.
        fileSender.setCurrentUpdateSeq("-1");
        fileSender.setCurrentTotalSize(0);
        fileSender.setElement(element);
        fileSender.segmentationData();
    }

    private void writeLog(String msg) {
        KLog.i(0, 11, TAG, msg);
    }

    /**
     * Fetches the zip URL for advertId. The record is stored through saveAdvertData. A download
     * starts only if the device is connected and this user, advert, device serial and URL are not
     * already marked as sent. Any network error, non-JSON body, non-success code or missing data
     * marks the task errorAndReady.
     */
    public void getAdvert(final String advertId, final int advertType, final BleTask task) {
        // Added before the break check so that onDestroy releases every task that ever reached
        // this method.
        pendingTasks.add(task);
        if (task.isBreakAndReReady()) {
            return;
        }
        try {
            HttpClient.get(ConstantUrl.getGetAdvertURL())
                    .params("advertId", advertId)
                    .headers(HttpManager.getHeaders())
                    .tag(getApplicationContext())
                    .execute(new StringRequest() {
                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            task.errorAndReady();
                        }

                        @Override
                        public void parseNetworkFail(Call call, IOException e) {
                            super.parseNetworkFail(call, e);
                            task.errorAndReady();
                        }

                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            KLog.i(0, 11, TAG, "获取广告列表回复" + s);
                            // The body is checked before Gson parsing, so an HTML error page or
                            // empty reply fails the task instead of throwing inside the callback.
                            if (!JsonStringUtils.isJson(s)) {
                                task.errorAndReady();
                                return;
                            }
                            Gson gson = new Gson();
                            NewAdvertFileResponse newAdvertFileResponse = gson.fromJson(s, NewAdvertFileResponse.class);

                            if (newAdvertFileResponse.getCode() == NetWorkConfig.RESPONSE_SUCCESS_CODE) {
                                if (newAdvertFileResponse.getData() != null) {
                                    String zipUrl = newAdvertFileResponse.getData().getZipUrl();
                                    // The record is saved even when the device is disconnected or
                                    // the advert was already sent, so it can be resent later.
                                    saveAdvertData(advertId, zipUrl, advertType);
                                    if (BleManager2.getInstance().isConnectAndSuccess()) {
                                        // If this exact URL was already delivered to this device
                                        // for this user, nothing is downloaded and the task gives
                                        // up rather than failing.
                                        if (AdvertUtil.findAdvertSend(UserSession.getUserIdStr(),
                                                advertId,
                                                BluetoothState.getLastBluetoothSN(),
                                                zipUrl)) {
                                            task.giveUp();
                                            return;
                                        }
                                        downLoadAdvert(zipUrl, advertType, advertId,task);
                                    } else {
                                        task.giveUp();
                                    }

                                } else {
                                    task.errorAndReady();
                                }
                            } else {
                                task.errorAndReady();
                            }
                        }
                    });
        } catch (Exception e) {
            // Exceptions thrown while building or starting the request fail the task the same way
            // a network error does.
            task.errorAndReady();
        }
    }

    /**
     * Downloads the zip into the advert folder under Constant.saveAdvertZipName. On success it
     * passes the saved file to getAdvertFileList. Failures mark the task errorAndReady.
     */
    private void downLoadAdvert(String zipUrl, final int advertType, final String advertId, final BleTask task) {
        if (task.isBreakAndReReady()) {
            return;
        }
        // The folder is emptied first so that getAdvertFileList, which lists everything there,
        // does not pick up files left by an earlier advert.
        FileUtils.DeleteFolder(ConstantPath.getSaveAdvertPath());
        (HttpClient.get(zipUrl))
                .execute(new FileDownloadCallback(ConstantPath.getSaveAdvertPath(), Constant.saveAdvertZipName) {
                    @Override
                    public void onSuccess(File file, Call call, Response response) {
                        KLog.i(0, 11, TAG, "onResponse :下载ZIP的保存路径：" + file.getAbsolutePath());
                        getAdvertFileList(file.getAbsolutePath(), advertType, advertId, task);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        task.errorAndReady();
                    }

                    @Override
                    public void parseNetworkFail(Call call, IOException e) {
                        super.parseNetworkFail(call, e);
                        task.errorAndReady();
                    }
                });

    }
    /**
     * Timeout value given to buildTimeOut for both advert tasks created below.
     */
    private int TIMEOUT= 120000;

    /**
     * Queues a resend task only when the database has at least one incomplete advert for this user
     * and device. With none, nothing is queued. The task looks up the incomplete list again when
     * it runs, so it picks up whatever is oldest at that time.
     */
    public void resendNoCompleteAdvert(){
        if(CollectionUtils.isEmpty(AdvertUtil.findNoComplete(UserSession.getUserIdStr(),
                BluetoothState.getLastBluetoothSN(),
                AdvertModel.SEND_FILE_TYPE_ADVERT))){
            return;
        }

        BleTask element=new BleTask(3) {
            @Override
            public void doExecute() {
                KLog.i(TAG,"resendNoCompleteAdvert");
                getNoCompleteAdvertSend(UserSession.getUserIdStr(),
                        BluetoothState.getLastBluetoothSN(),
                        AdvertModel.SEND_FILE_TYPE_ADVERT,this);
            }
        }.buildDescription("重新下发广告");
        element.buildTimeOut(TIMEOUT);
        // Both advert task builders use id 30001.
        element.buildId(30001);
        BleCommandQueue.getInstance().pushAndStrike(element);
    }

    /**
     * Public entry point that queues a task to send one advert. The first execution fetches the
     * given advertId. If the queue runs the same task again, isFirstRequest is already false, so
     * it resends the first incomplete advert instead.
     */
    public void getAdvert(final String advertId, final int advertType) {
        // Reset here because the flag lives on the service and is shared with any earlier advert
        // task.
        isFirstRequest = true;
        BleTask element=new BleTask(3) {
            @Override
            public void doExecute() {
                if(isFirstRequest) {
                    getAdvert(advertId, advertType, this);
                    // Cleared after getAdvert returns. The HTTP request is asynchronous, so this
                    // happens before the server replies.
                    isFirstRequest = false;
                }else {
                    resendNoCompleteAdvert(this);
                }
            }
        }.buildDescription("下发广告");

        element.buildTimeOut(TIMEOUT);
        element.buildId(30001);
        BleCommandQueue.getInstance().pushAndStrike(element);
    }

    /**
     * Same lookup as the public resendNoCompleteAdvert, but it runs inside an already queued task
     * instead of queuing a new one.
     */
    private void resendNoCompleteAdvert(BleTask element) {
        KLog.i(TAG,"resendNoCompleteAdvert");
        getNoCompleteAdvertSend(UserSession.getUserIdStr(),
                BluetoothState.getLastBluetoothSN(),
                AdvertModel.SEND_FILE_TYPE_ADVERT,element);
    }



    /**
     * Deletes one alarm from the database. It then rebuilds the alarm file from all alarms that
     * remain for this device and user, and sends it. When none remain, the file is 64 zero
     * characters ("%064d" of 0), so the device still receives a file.
     */
    public void deleteAlarmClock(String id, final BleTask task) {
        if (task.isBreakAndReReady()) {
            return;
        }
        AlarmClockUtil.deleteAlarmClock(UserSession.getUserIdStr(), id, BluetoothState.getLastBluetoothSN());
        List<AlarmClockModel> alarmClockModelList = AlarmClockUtil.findAllAlarmClock(BluetoothState.getLastBluetoothSN(), UserSession.getUserIdStr());
        String msg = "";
        // Unlike add and update, an empty list here is valid: deleting the last alarm still sends
        // an all-zero file.
        if(CollectionUtils.isEmpty(alarmClockModelList)){
            msg = String.format("%064d", 0);
        }else {
            for (int i = 0; i < alarmClockModelList.size(); i++) {
                // Each record starts with "81" when enabled is "true" and "80" when it is "false".
                // Any other value adds no prefix.
                if (alarmClockModelList.get(i).getEnabled().equals("true")) {
                    msg += "81";
                } else if (alarmClockModelList.get(i).getEnabled().equals("false")) {
                    msg += "80";
                }
                // Days run Monday to Sunday in slots 0 to 6. getRepeatAndDelay combines these
                // flags with the delay into the single value encoded next.
                int selectdays[] = new int[]{0, 0, 0, 0, 0, 0, 0};
                selectdays[0] = alarmClockModelList.get(i).getMonday();
                selectdays[1] = alarmClockModelList.get(i).getTuesday();
                selectdays[2] = alarmClockModelList.get(i).getWednesday();
                selectdays[3] = alarmClockModelList.get(i).getThursday();
                selectdays[4] = alarmClockModelList.get(i).getFriday();
                selectdays[5] = alarmClockModelList.get(i).getSaturday();
                selectdays[6] = alarmClockModelList.get(i).getSunday();

                msg += BlueToothCodeUtil.intToHex("" + AlarmClockUtil.getRepeatAndDelay(selectdays, alarmClockModelList.get(i).getDelay()), 1);
                // Time fields are appended as minute, hour, day, month and two-digit year, each
                // through intToHex with width 1. Changing this order changes the file layout.
                msg += BlueToothCodeUtil.intToHex("" + DateUtils.getMinute(alarmClockModelList.get(i).getTime()), 1)
                        + BlueToothCodeUtil.intToHex("" + DateUtils.getHourOfDay(alarmClockModelList.get(i).getTime()), 1)
                        + BlueToothCodeUtil.intToHex("" + DateUtils.getDay(alarmClockModelList.get(i).getTime()), 1)
                        + BlueToothCodeUtil.intToHex("" + DateUtils.getMonth(alarmClockModelList.get(i).getTime()), 1)
                        + BlueToothCodeUtil.intToHex("" + DateUtils.getYearLast2(alarmClockModelList.get(i).getTime()), 1);
                // The alarm text is hex-encoded and passed through fullZero with 50 and false
                // before it ends the record.
                msg = msg + BlueToothCodeUtil.fullZero(ByteUtil.str2HexStr(alarmClockModelList.get(i).getMsg()), 50, false);
            }
        }
        try {
            File mFile = new File(ConstantPath.getSendFilePath(), "alarm.frm");
            // The parent folder is created and any old alarm.frm removed, so the saved file holds
            // only the new content.
            mFile.getParentFile().mkdirs();
            if (mFile.exists()) {
                mFile.delete();
            }
            mFile.createNewFile();
            String send_file = FileUtils.saveFiles(ConstantPath.getSendFilePath(), mFile, msg);
            // A null path from saveFiles is turned into an IOException so it takes the same
            // failure path as a file-system error: task errorAndReady plus a write FAIL event.
            if (send_file == null) {
                throw new IOException("save failed");
            }
            KLog.i(0, 11, TAG, "删除闹钟文件:  " + msg);
            File file = new File(send_file);
            // The local file is sent under the device path taken from AdvertModel.alarmFilePath,
            // with an empty advertId.
            startSendAlarmToWB(file, AdvertModel.SEND_FILE_TYPE_ALARM, "", AdvertModel.alarmFilePath,task);

        } catch (IOException e) {
            e.printStackTrace();
            task.errorAndReady();
            EventBus.getDefault().post(new AlarmClockEvent(AlarmClockEvent.FAIL, null,AlarmClockEvent.WRITE_TYPE));
        }
    }

    /**
     * 保存广告记录，已下发过的不再保存
     */
    private void saveAdvertData(String bannerid, String fileName, int advertType) {
        // With no device serial, the advert is stored once under an empty serial. With a serial,
        // nothing changes if it was already sent to this device. Otherwise an existing
        // empty-serial row takes the serial and sent=false, or a new row is saved. The fileName
        // parameter receives the zip URL.
        if (TextUtils.isEmpty(BluetoothState.getLastBluetoothSN())) {
            if (!AdvertUtil.findAdvert(UserSession.getUserIdStr(), bannerid, "")) {
                AdvertUtil.saveAdvert(UserSession.getUserIdStr(), bannerid, "", fileName, advertType);
            }
        } else {
            if (AdvertUtil.findAdvertSend(UserSession.getUserIdStr(), bannerid, BluetoothState.getLastBluetoothSN(), fileName)) {
                return;
            }
            if (!AdvertUtil.findAdvert(UserSession.getUserIdStr(), bannerid, BluetoothState.getLastBluetoothSN())) {
                if (AdvertUtil.findAdvert(UserSession.getUserIdStr(), bannerid, "")) {
                    AdvertUtil.updateAdvertSnSend(UserSession.getUserIdStr(), bannerid, BluetoothState.getLastBluetoothSN(), false);
                } else {
                    AdvertUtil.saveAdvert(UserSession.getUserIdStr(), bannerid, BluetoothState.getLastBluetoothSN(), fileName, advertType);
                }
            }
        }
    }

    /**
     * 取得文件列表
     */
    private void getAdvertFileList(String filepath, final int sendFileTypeAdvert, final String advertId, final BleTask task) {
        // Unzips the download into the advert folder and deletes the zip. It fills advertFiles
        // from each subfolder, or from the top-level files if the subfolders yield nothing, then
        // starts sending. Any exception marks the task errorAndReady.
        if (task.isBreakAndReReady()) {
            return;
        }
        KLog.i(0, 11, TAG, "添加文件");
        try {
            File file = new File(filepath);
            KLog.i(0, 11, "file:" + file.getAbsolutePath());
            ZipUtil.UnZipFolder(file.getAbsolutePath(), ConstantPath.getSaveAdvertPath());
            // The zip is deleted before listing, so it never ends up in advertFiles.
            FileUtils.DeleteFolder(ConstantPath.getSaveAdvertPath() + Constant.saveAdvertZipName);
            List<String> fileList = FileUtils.getFilesAllName(ConstantPath.getSaveAdvertPath());
            if (fileList.size() > 0) {
                for (String path : fileList) {
                    // Each top-level entry is listed again. Entries for which this returns null
                    // add nothing.
                    List<String> filesAllName = FileUtils.getFilesAllName(path);
                    if (filesAllName != null) {
                        for (int j = 0; j < filesAllName.size(); j++) {
                            KLog.i(0, 11, "file:" + filesAllName);
                            HashMap<String, String> map = new HashMap<>();
                            map.put("advertPath", filesAllName.get(j));
                            advertFiles.add(map);
                            totalFileSize = totalFileSize + new File(filesAllName.get(j)).length();
                        }
                    }
                }
                // Fallback for zips whose files sit directly in the folder rather than in
                // subfolders. Because advertFiles is empty here, add(i, map) appends in listFiles
                // order.
                if (advertFiles.size() < 1) {
                    File[] array = new File(ConstantPath.getSaveAdvertPath()).listFiles();
                    // listFiles returns null when the path is not a readable directory. In that
                    // case the task gives up.
                    if (array != null) {
                        for (int i = 0; i < array.length; i++) {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("advertPath", array[i].getAbsolutePath());
                            advertFiles.add(i, map);
                            totalFileSize = totalFileSize + new File(array[i].getAbsolutePath()).length();
                        }
                        startSendToWB(sendFileTypeAdvert, advertId, task);
                    } else {
                        task.giveUp();
                    }
                } else {
                    startSendToWB(sendFileTypeAdvert, advertId, task);
                }
            }
        } catch (Exception e) {
            task.errorAndReady();
        }
    }

    /**
     * Takes the first incomplete advert of the given type and reruns the full getAdvert chain for
     * it with its stored type, on the same task.
     */
    public void getNoCompleteAdvertSend(String userIdStr, String lastBluetoothSN, int sendFileTypeAdvert, BleTask element) {
        List<AdvertModel> advertList = AdvertUtil.findNoComplete(userIdStr, lastBluetoothSN, sendFileTypeAdvert);
        if (CollectionUtils.isNotEmpty(advertList)) {
            AdvertModel advertModel = advertList.get(0);
            getAdvert(advertModel.getAdvertId(), advertModel.getAdevertType(), element);
        }
    }

    /**
     * Adds one alarm to the database, then rebuilds the whole alarm file from every alarm for this
     * device and user and sends it. The record layout is the same as in deleteAlarmClock. If the
     * list is empty after the add, the task is marked error and a write FAIL event is posted.
     */
    public void addAlarmClock(String id, String enable, String delay, String msg, long time, int[] selectdays, String alarmMsg, BleTask task) {
        if (task.isBreakAndReReady()) {
            return;
        }
        AlarmClockUtil.addAlarmClock(id, enable, delay, msg, time, selectdays, alarmMsg);
        List<AlarmClockModel> alarmClockModelList = AlarmClockUtil.findAllAlarmClock(BluetoothState.getLastBluetoothSN(), UserSession.getUserIdStr());
        String msgs = "";
        if (CollectionUtils.isNotEmpty(alarmClockModelList)) {
            for (int i = 0; i < alarmClockModelList.size(); i++) {
                if (alarmClockModelList.get(i).getEnabled().equals("true")) {
                    msgs += "81";
                } else if (alarmClockModelList.get(i).getEnabled().equals("false")) {
                    msgs += "80";
                }
                int selectday[] = new int[]{0, 0, 0, 0, 0, 0, 0};
                selectday[0] = alarmClockModelList.get(i).getMonday();
                selectday[1] = alarmClockModelList.get(i).getTuesday();
                selectday[2] = alarmClockModelList.get(i).getWednesday();
                selectday[3] = alarmClockModelList.get(i).getThursday();
                selectday[4] = alarmClockModelList.get(i).getFriday();
                selectday[5] = alarmClockModelList.get(i).getSaturday();
                selectday[6] = alarmClockModelList.get(i).getSunday();
                KLog.i(0, 11, TAG, "1msg=" + msgs);

                // The repeat/delay value and the five time fields follow the "81"/"80" prefix.
                // Each step is logged so the growing string can be traced.
                msgs += BlueToothCodeUtil.intToHex("" + AlarmClockUtil.getRepeatAndDelay(selectday, alarmClockModelList.get(i).getDelay()), 1);
                KLog.i(0, 11, TAG, "2msg=" + msgs);
                msgs += BlueToothCodeUtil.intToHex("" + DateUtils.getMinute(alarmClockModelList.get(i).getTime()), 1) +
                        BlueToothCodeUtil.intToHex("" + DateUtils.getHourOfDay(alarmClockModelList.get(i).getTime()), 1) +
                        BlueToothCodeUtil.intToHex("" + DateUtils.getDay(alarmClockModelList.get(i).getTime()), 1) +
                        BlueToothCodeUtil.intToHex("" + DateUtils.getMonth(alarmClockModelList.get(i).getTime()), 1) +
                        BlueToothCodeUtil.intToHex("" + DateUtils.getYearLast2(alarmClockModelList.get(i).getTime()), 1);
                KLog.i(0, 11, TAG, "3msg=" + msgs);
                msgs += BlueToothCodeUtil.fullZero(ByteUtil.str2HexStr(alarmClockModelList.get(i).getMsg()), 50, false);
                KLog.i(0, 11, TAG, "4msg=" + msgs);

            }
            try {
                File mFile = new File(ConstantPath.getSendFilePath(), "alarm.frm");
                mFile.getParentFile().mkdirs();
                if (mFile.exists()) {
                    mFile.delete();
                }
                mFile.createNewFile();
                String send_file = FileUtils.saveFiles(ConstantPath.getSendFilePath(), mFile, msgs);
                if (send_file == null) {
                    throw new IOException("save failed");
                }
                KLog.i(0, 11, TAG, "添加闹钟文件:  " + msgs);
                File file = new File(send_file);
                startSendAlarmToWB(file, AdvertModel.SEND_FILE_TYPE_ALARM, "", AdvertModel.alarmFilePath,task);
            } catch (IOException e) {
                KLog.w(TAG, e.toString());
                task.errorAndReady();
                EventBus.getDefault().post(new AlarmClockEvent(AlarmClockEvent.FAIL, null,AlarmClockEvent.WRITE_TYPE));
            }
        } else {
            // Uses error() rather than the errorAndReady() used on the other failure paths of this
            // method.
            task.error();
            EventBus.getDefault().post(new AlarmClockEvent(AlarmClockEvent.FAIL, null,AlarmClockEvent.WRITE_TYPE));
        }

    }

    /**
     * Derives the device file name from alarmPath, not from the local file. A path ending in
     * "/x.frm" gives "x.frm" and "x". It then sends the local file through updateAdvert after
     * switching to high speed. The task gives up when disconnected and is marked errorAndReady
     * when the speed change fails.
     */
    private void startSendAlarmToWB(File file, int sendFileTypeAlarm, String advertId, String alarmPath, final BleTask task) {
        String substring = alarmPath.substring(alarmPath.lastIndexOf("/") + 1, alarmPath.length());
        String substring1 = alarmPath.substring(alarmPath.lastIndexOf("/") + 1, alarmPath.lastIndexOf("."));
        if (task.isBreakAndReReady()) {
            return;
        }
        if (BleManager2.getInstance().isConnectAndSuccess()){
            BleManager2.stopReadWBFile();
            BlueToothCommandManager.getInstance().setBleSpeed(true, new BleSpeedResultListener() {
                @Override
                public void onsetBleSpeedResult(Boolean isSucess) {
                    if (isSucess != null && isSucess) {
                        KLog.i(0, 11, TAG, "设置为高速率");
                        updateAdvert(file, advertId, substring1, substring, sendFileTypeAlarm, task);
                    }else {
                        task.errorAndReady();
                    }
                }
            });
        }else {
            task.giveUp();
        }
    }

    /**
     * Returns the running service instance, so it only works for clients in the same process.
     */
    public class LocalBinder extends Binder {

        public AdvertService getService() {
            return AdvertService.this;
        }
    }

    /**
     * Opens the device alarm file. A sequence of "-1" ends the task with SUCCESS and an empty
     * alarm list. A positive hex sequence starts a read whose result arrives as a FileMessageEvent
     * of type ALARM_FILE. Any other reply fails the read.
     */
    public void readAlarmClock(BleTask task) {
        if (task.isBreakAndReReady()) {
            return;
        }

        String alarm_file_path = AdvertModel.alarmFilePath;
        BlueToothCommandManager.getInstance().openFile(alarm_file_path, new FileOpenCallback() {
            @Override
            public void onError(String errorMsg) {
                task.errorAndReady();
                EventBus.getDefault().post(new AlarmClockEvent(AlarmClockEvent.FAIL, null,AlarmClockEvent.READ_TYPE));
            }

            @Override
            public void onOpenFileResult(String seq, String fileId) {
                if ("-1".equals(seq)) {
                    task.end();
                    EventBus.getDefault().post(new AlarmClockEvent(AlarmClockEvent.SUCCESS,
                            new ArrayList<AlarmClockBean>(),AlarmClockEvent.READ_TYPE));
                } else if (!TextUtils.isEmpty(fileId) && !TextUtils.isEmpty(seq) && Integer.parseInt(seq, 16) > 0) {
                    // The sequence is hex: "1A" gives 26, which is passed to getFile as the size
                    // to read.
                    int currentReadTotalSized = Integer.parseInt(seq, 16);
                    KLog.e(0, 11, TAG, "" + currentReadTotalSized);
                    BlueToothFileUtil.getInstance(getApplication())
                            .getFile(fileId, currentReadTotalSized,FileMessageEvent.ALARM_FILE,task);
                } else {
                    task.errorAndReady();
                    EventBus.getDefault().post(new AlarmClockEvent(AlarmClockEvent.FAIL, null,AlarmClockEvent.READ_TYPE));
                }
            }
        });

    }

    /**
     * Handles only alarm-file reads; other FileMessageEvent types are ignored. An empty message
     * ends the task without parsing. Non-empty data replaces the parser's previous alarm data
     * before being parsed. EXCEPTION and FAIL are handled the same way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverFileDataMessage(final FileMessageEvent event) {
        if (event.getType() == FileMessageEvent.ALARM_FILE) {
            if (event.getCode() == FileMessageEvent.SUCCESS) {
                String showMsg = event.getMessage();
                if (TextUtils.isEmpty(showMsg)) {
                    event.getElement().end();
                    return;
                }
                // clearAlarmData runs first so alarms from an earlier read are not mixed with this
                // one.
                AlarmClockParser.getInstance().clearAlarmData().dataParserAlarm(showMsg);

                event.getElement().end();
            } else if (event.getCode() == FileMessageEvent.EXCEPTION){
                event.getElement().errorAndReady();
                EventBus.getDefault().post(new AlarmClockEvent(AlarmClockEvent.FAIL, null,AlarmClockEvent.READ_TYPE));
            }
            else if (event.getCode() == FileMessageEvent.FAIL){
                event.getElement().errorAndReady();
                EventBus.getDefault().post(new AlarmClockEvent(AlarmClockEvent.FAIL, null,AlarmClockEvent.READ_TYPE));
            }

        }
    }

    /**
     * Updates one alarm in the database, then rebuilds and sends the whole alarm file, as
     * addAlarmClock does. An empty list after the update marks the task errorAndReady and posts a
     * write FAIL event.
     */
    public void updateAlarmClock(String id, String enable, String delay, String msg, long time, int[] selectdays, String alarmMsg, BleTask task) {
        if (task.isBreakAndReReady()) {
            return;
        }
        AlarmClockUtil.updateAlarmClock(id, enable, delay, msg, time, selectdays, alarmMsg);
        List<AlarmClockModel> alarmClockModelList = AlarmClockUtil.findAllAlarmClock(BluetoothState.getLastBluetoothSN(), UserSession.getUserIdStr());
        String msgs = "";
        if (CollectionUtils.isNotEmpty(alarmClockModelList)) {
            for (int i = 0; i < alarmClockModelList.size(); i++) {
                if (alarmClockModelList.get(i).getEnabled().equals("true")) {
                    msgs += "81";
                } else if (alarmClockModelList.get(i).getEnabled().equals("false")) {
                    msgs += "80";
                }
                int[] selectday = new int[]{0, 0, 0, 0, 0, 0, 0};
                selectday[0] = alarmClockModelList.get(i).getMonday();
                selectday[1] = alarmClockModelList.get(i).getTuesday();
                selectday[2] = alarmClockModelList.get(i).getWednesday();
                selectday[3] = alarmClockModelList.get(i).getThursday();
                selectday[4] = alarmClockModelList.get(i).getFriday();
                selectday[5] = alarmClockModelList.get(i).getSaturday();
                selectday[6] = alarmClockModelList.get(i).getSunday();

                msgs += BlueToothCodeUtil.intToHex("" + AlarmClockUtil.getRepeatAndDelay(selectday, alarmClockModelList.get(i).getDelay()), 1);
                msgs += BlueToothCodeUtil.intToHex("" + DateUtils.getMinute(alarmClockModelList.get(i).getTime()), 1) +
                        BlueToothCodeUtil.intToHex("" + DateUtils.getHourOfDay(alarmClockModelList.get(i).getTime()), 1) +
                        BlueToothCodeUtil.intToHex("" + DateUtils.getDay(alarmClockModelList.get(i).getTime()), 1) +
                        BlueToothCodeUtil.intToHex("" + DateUtils.getMonth(alarmClockModelList.get(i).getTime()), 1) +
                        BlueToothCodeUtil.intToHex("" + DateUtils.getYearLast2(alarmClockModelList.get(i).getTime()), 1);
                msgs += BlueToothCodeUtil.fullZero(ByteUtil.str2HexStr(alarmClockModelList.get(i).getMsg()), 50, false);
            }
            try {
                File mFile = new File(ConstantPath.getSendFilePath(), "alarm.frm");
                mFile.getParentFile().mkdirs();
                if (mFile.exists()) {
                    mFile.delete();
                }
                mFile.createNewFile();
                String send_file = FileUtils.saveFiles(ConstantPath.getSendFilePath(), mFile, msgs);
                if (send_file == null) {
                    throw new IOException("save failed");
                }
                KLog.i(0, 11, TAG, "更新闹钟文件:  " + msgs);
                File file = new File(send_file);
                startSendAlarmToWB(file, AdvertModel.SEND_FILE_TYPE_ALARM, "", AdvertModel.alarmFilePath,task);
            } catch (IOException e) {
                e.printStackTrace();
                task.errorAndReady();
                EventBus.getDefault().post(new AlarmClockEvent(AlarmClockEvent.FAIL, null,AlarmClockEvent.WRITE_TYPE));
            }
        } else {
            task.errorAndReady();
            EventBus.getDefault().post(new AlarmClockEvent(AlarmClockEvent.FAIL, null,AlarmClockEvent.WRITE_TYPE));
        }
    }

    /**
     * Drives the upload after each file result and does nothing while disconnected. On success,
     * advert sends move to the next file or finish the advert, and alarm sends finish and report.
     * On failure, a task still in progress is returned to low speed and failed, and advert state
     * is reset.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverSendFileMessage(final SendAdvertFileEvent event) {
        if (!BleManager2.getInstance().isConnectAndSuccess()) {
            return;
        }
        if (event.getCode() == ConstantCode.SUCCESS_CODE) {
            if (event.getAdvertType() == AdvertModel.SEND_FILE_TYPE_ADVERT) {
                // Drops the file that was just sent. The head of advertFiles is always the file in
                // flight.
                advertFiles.remove(0);
                if (advertFiles.size() < 1) {
                    // After the last file, the local copies are removed and the advert is marked
                    // sent for this user and device, so getAdvert will skip this URL next time.
                    FileUtils.DeleteFolder(ConstantPath.getSaveAdvertPath());
                    AdvertUtil.updateAdvertSend(UserSession.getUserIdStr(), event.getId(), BluetoothState.getLastBluetoothSN(), true);

                    // 设置回低速率
                    BlueToothCommandManager.getInstance().setBleSpeed(false, new BleSpeedResultListener() {
                        @Override
                        public void onsetBleSpeedResult(Boolean isSucess) {
                            if (isSucess != null && !isSucess) {
                                KLog.i(0, 11, TAG, "设置为低速率");
                                KLog.i(0, 11, TAG, "广告下发成功");
                                totalFileSize = 0;
                                event.getElement().end();
                            }
                        }
                    });
                } else {
                    // The next file is started on an executor thread rather than on the main
                    // thread this handler runs on.
                    ExecutorManager.getInstance().getExecutorService().submit(new Runnable() {
                        @Override
                        public void run() {
                            HashMap<String, String> map = advertFiles.get(0);
                            String filename = map.get("advertPath");
                            String substring = filename.substring(filename.lastIndexOf("/") + 1, filename.length());
                            String substring1 = filename.substring(filename.lastIndexOf("/") + 1, filename.lastIndexOf("."));
                            KLog.i(0, 11, "filename:" + substring);
                            KLog.i(0, 11, "filetype:" + substring1);
                            updateAdvert(new File(filename), event.getId(), substring1, substring, event.getAdvertType(),event.getElement());
                        }
                    });

                }
            } else if (event.getAdvertType() == AdvertModel.SEND_FILE_TYPE_LOTTERY) {
            } else if (event.getAdvertType() == AdvertModel.SEND_FILE_TYPE_ALARM) {
                // The alarm file has been delivered, so the local alarm records are marked sent
                // before the speed is lowered.
                AlarmClockUtil.updateAlarmClockSend();

                // 设置回低速率
                BlueToothCommandManager.getInstance().setBleSpeed(false, new BleSpeedResultListener() {
                    @Override
                    public void onsetBleSpeedResult(Boolean isSucess) {
                        if (isSucess != null && !isSucess) {
                            KLog.i(0, 11, TAG, "设置为低速率");
                            KLog.i(0, 11, TAG, "闹钟下发成功");
                            EventBus.getDefault().post(new AlarmClockEvent(AlarmClockEvent.SUCCESS, null, AlarmClockEvent.WRITE_TYPE));
                            event.getElement().end();
                        }else {
                            EventBus.getDefault().post(new AlarmClockEvent(AlarmClockEvent.FAIL, null,AlarmClockEvent.WRITE_TYPE));
                            event.getElement().errorAndReady();
                        }
                    }

                });



            }
        }else if(event.getCode()==ConstantCode.FAIL_CODE){
            KLog.i(0, 11, TAG, "收到event:" + event.getCode());
            // Failure events for a task that is no longer in progress are ignored, so a finished
            // task is not failed a second time.
            if (!event.getElement().isDoing()) {
                return;
            }
            // The task is failed inside the callback, whatever the speed result, so it does not
            // finish before the speed request has answered.
            BlueToothCommandManager.getInstance().setBleSpeed(false, new BleSpeedResultListener() {
                @Override
                public void onsetBleSpeedResult(Boolean isSucess) {
                    if (isSucess != null && !isSucess) {
                        KLog.i(0, 11, TAG, "设置为低速率");
                    }
                    KLog.i(0, 11, TAG, "广告下发失败");
                    event.getElement().errorAndReady();
                }
            });
            if (event.getAdvertType() == AdvertModel.SEND_FILE_TYPE_ADVERT) {
                // Marks the advert not sent and clears the file queue and size total, so a later
                // attempt starts again from a new download.
                AdvertUtil.updateAdvertSend(UserSession.getUserIdStr(), event.getId(), BluetoothState.getLastBluetoothSN(), false);
                totalFileSize = 0;
                advertFiles.clear();
            } else if (event.getAdvertType() == AdvertModel.SEND_FILE_TYPE_LOTTERY) {
            } else if (event.getAdvertType() == AdvertModel.SEND_FILE_TYPE_ALARM) {
                EventBus.getDefault().post(new AlarmClockEvent(AlarmClockEvent.FAIL, null,AlarmClockEvent.WRITE_TYPE));
            }
        }else if(event.getCode()==ConstantCode.RECONNECT_CODE){

        }
    }

}
