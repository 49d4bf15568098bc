package unnamed;

import com.fenvedor.hzd.utils.logUtil.KLog;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.BleHelpUtil;
import com.clj.fastble.data.BleDevice;
import com.fenvedor.hzd.application.SmartwbApplication;
import com.fenvedor.hzd.blueToothUtil.nomal.BleCmdEvent;
import com.fenvedor.hzd.config.Constant;
import com.fenvedor.hzd.event.ConnectBlueToothStatusMessgeEvent;
import com.fenvedor.hzd.frame.base.BaseApplication;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 手环连接状态: the shared BLE helper, the scan/connect flags and the 60 s connect timeout, and the
 * status events (ConnectBlueToothStatusMessgeEvent) the screens follow.
 */
public class BleManager2 {
    private static final String TAG = "BleManager2";
    private static volatile BleManager2 instance;

    /**
     * True while a scan or connect attempt runs.
     */
    public volatile boolean isScanAndConnect;
    public volatile boolean connectFinished;
    /**
     * True while the connect timeout is armed.
     */
    public volatile boolean connecting;
    public volatile boolean isSendingFile;
    private volatile boolean connectAndSuccess;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeout = () -> {
        KLog.i(0, 11, TAG, "连接超时");
        connecting = false;
        isScanAndConnect = false;
        getBleHelpUtil().cancelConnect();
        setFail(BluetoothState.getLastBluetoothMac(), "连接超时");
    };

    public static BleManager2 getInstance() {
        if (instance == null) {
            synchronized (BleManager2.class) {
                if (instance == null) {
                    instance = new BleManager2();
                }
            }
        }
        return instance;
    }

    public synchronized BleHelpUtil getBleHelpUtil() {
        if (SmartwbApplication.bleHelpUtil == null) {
            BleHelpUtil helper = BleHelpUtil.getInstance();
            helper.initBle(BaseApplication.getApplication(), false, "");
            SmartwbApplication.bleHelpUtil = helper;
        }
        return SmartwbApplication.bleHelpUtil;
    }

    public boolean getBleStatus() {
        return getBleHelpUtil().getBleStatus();
    }

    /**
     * Connected, and the bracelet finished its connect (or bind) steps.
     */
    public boolean isConnectAndSuccess() {
        return connectAndSuccess && getBleStatus();
    }

    public void setConnectAndSuccess(boolean connectAndSuccess) {
        this.connectAndSuccess = connectAndSuccess;
    }

    public boolean isConnecting() {
        return connecting;
    }

    public void setCountDownTimer() {
        handler.removeCallbacks(timeout);
        connecting = true;
        handler.postDelayed(timeout, 60 * 1000L);
    }

    public void cancelCountDownTimer() {
        connecting = false;
        handler.removeCallbacks(timeout);
    }

    /**
     * Resets the state of the current connection; it runs on every disconnect and on unbind.
     */
    public void clearCurrentSharedConfig() {
        SpUtil.remove(BaseApplication.getApplication(), "GETELEC");
        SpUtil.remove(BaseApplication.getApplication(), "GETRUNNING");
        if (!Constant.isUpdate) {
            SpUtil.remove(BaseApplication.getApplication(), "currentVersion");
        }
        SmartwbApplication.lastStep = -1;
        connectAndSuccess = false;
        BluetoothState.setWantConnectBleMac("");
        SmartwbApplication.lastBluetoothSN = "";
        BluetoothState.setLastBluetoothVersion(0L);
    }

    /**
     * Forgets the bound bracelet.
     */
    public void unBind() {
        clearCurrentSharedConfig();
        SmartwbApplication.lastBluetoothDevice = null;
        BluetoothState.setLastBluetoothMac("");
        ConnectDeviceUtil.deleteUpbleDeviceData();
    }

    /**
     * Runs on every disconnect; returns whether to scan and reconnect: during an update always, else
     * only after a disconnect the user did not ask for, with Bluetooth on.
     */
    public boolean disconnectOperate(BleDevice device, boolean isActiveDisConnected) {
        BleCommandQueue.getInstance().forceClear();
        clearCurrentSharedConfig();
        SmartwbApplication.isActiveDisConnected = isActiveDisConnected;
        Constant.initSuccess = false;
        Constant.isInit = false;
        Constant.isFirst = true;
        isScanAndConnect = false;
        connectFinished = false;
        stopReadWBFile();
        KLog.i(0, 11, TAG, "断开连接：" + isActiveDisConnected);
        boolean reconnect = !getBleStatus() && (Constant.isUpdate || !isActiveDisConnected && BlueToothUtil.checkBlueToothOpen());
        if (!isActiveDisConnected && !Constant.isUpdate) {
            BraceletEventReporter.postConnectEvent(BluetoothState.getLastBluetoothMac(), -1, "断开连接，异常断开了", BaseApplication.getApplication());
        }
        sendEvent(202);
        BluetoothState.setWantConnectBleMac("");
        return reconnect;
    }

    /**
     * Common end of a failed attempt: disconnects, stops the timeout and sends event 201.
     */
    public void setFail(String mac, String reason) {
        setFail(mac, reason, 0);
    }

    /**
     * errorCode (0: none) goes with event 201, e.g. -2109 when the server refuses the bind.
     */
    public void setFail(String mac, String reason, int errorCode) {
        isScanAndConnect = false;
        connectFinished = false;
        Constant.isUpdate = false;
        getBleHelpUtil().disConnectAllDevice();
        clearCurrentSharedConfig();
        cancelCountDownTimer();
        BraceletEventReporter.postConnectEvent(mac, -1, reason, BaseApplication.getApplication());
        if (errorCode == 0) {
            sendEvent(201);
        } else {
            EventBus.getDefault().post(new ConnectBlueToothStatusMessgeEvent(201, errorCode, 0));
        }
    }

    public void setFailBind(String mac, String reason) {
        setFail(mac, reason);
    }

    public static void sendEvent(int status) {
        KLog.i(0, 11, TAG, "发送事件码：" + status);
        EventBus.getDefault().post(new ConnectBlueToothStatusMessgeEvent(status));
        if (status == 200) {
            SpUtil.remove(BaseApplication.getApplication(), "totalVersion");
            BraceletEventReporter.postConnectEvent(BluetoothState.getLastBluetoothMac(), 1, "", BaseApplication.getApplication());
        }
    }

    public static void sendBleSuccessEvent() {
        getInstance().connectAndSuccess = true;
        sendEvent(200);
    }

    /**
     * Clears the wanted MAC after the 200 event, then listens for the bracelet's own frames (reject
     * call, silence, find phone).
     */
    public static void setSuccess() {
        getInstance().connectAndSuccess = true;
        sendEvent(200);
        BluetoothState.setWantConnectBleMac("");
        ArrayList<String> interest = new ArrayList<>();
        interest.add("00A20E00");
        interest.add("00A20E02000A");
        getInstance().getBleHelpUtil().setInterestData(interest);
    }

    public static void setPreBind() {
        sendEvent(203);
    }

    /**
     * Time, battery and steps, user config, weather and the file reads after a connection.
     */
    public static void connectSuccessInit(boolean firstConnect) {
        BluetoothState.setIsCanRead(true);
        EventBus.getDefault().post(new BleCmdEvent(10001, firstConnect));
    }

    public static void stopReadWBFile() {
        BluetoothState.setIsCanRead(false);
    }
}
