/*
 * Sends commands to a connected Bluetooth device and turns its hex-string replies into listener
 * results, through one lazily created shared instance. Most methods build a frame with
 * BlueToothCodeUtil.setCommand, log it, pass it to writeRequset on BleManager2's helper with the
 * Config service and characteristic UUIDs, then slice status codes and payloads out of the first
 * reply string at fixed offsets. bindBlueTooth, getActiveCard, getBindBlueToothInfo and switchCard
 * block the caller. The other exchanges run on tasks queued to ThreadPoolManager's executor, so
 * their callbacks fire on a worker thread. pendingCommand carries a notification code between
 * steps, and getUserConfiguration chains two reads before it reports.
 */
package unnamed;

import com.clj.fastble.utils.CRC16M;
import android.content.Context;
import android.text.TextUtils;

import com.clj.fastble.config.Config;
import com.fenvedor.hzd.config.BlueToothCodeUtil;
import com.fenvedor.hzd.dataBaseModel.util.UserConfigurationUtil;
import com.fenvedor.hzd.frame.base.BaseApplication;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import static unnamed.LogUtil.KLog;

/**
 * 蓝牙命令单例
 */
public class BlueToothCommandManager {

    /**
     * Tag given to the KLog calls in this class, read directly or through getLogTag; it is public,
     * static and not final, so reassigning it changes the tag of all later log lines.
     */
    public static String logTag = "BlueToothCommandUtil";

    /**
     * Shared instance; volatile so that a thread passing the unlocked null check in getInstance
     * sees a fully constructed object. destory clears it again.
     */
    public static volatile BlueToothCommandManager instance;

    /**
     * Notification command code last chosen by removeMessage, sendCall or sendMessage; it starts
     * empty and keeps its value across calls, so a type those switches do not handle reuses
     * whatever code an earlier call left here.
     */
    public String pendingCommand = "";

    /**
     * Accessor for the shared log tag, used by getUserConfiguration for some of its log lines.
     */
    public static String getLogTag() {
        return logTag;
    }

    //获取单例
    public static BlueToothCommandManager getInstance() {
        // Double-checked creation: the outer test skips locking once an instance exists, and the
        // test repeated inside the lock stops two threads that both saw null from each building
        // their own object.
        if (instance == null) {
            synchronized (BlueToothCommandManager.class) {
                if (instance == null) {
                    instance = new BlueToothCommandManager();
                }
            }
        }
        return instance;
    }

    /**
     * Application context from BaseApplication; unBindBlueTooth's error path passes it to
     * ActivityUtil.isMainActivityTop.
     */
    public Context getContext() {
        return BaseApplication.getApplication();
    }

    //绑定蓝牙
    public void bindBlueTooth(BlueToothBindListener listener) {
        // Runs entirely on the calling thread and waits there until writeRequset returns, with
        // 10000 as its timeout argument, so the caller's thread is held for the whole exchange.
        try {
            ArrayList<String> backContents;
            byte[] CommandBytes;
            // Payload is the byte 01 followed by the hex encoding of the user id string;
            // unBindBlueTooth passes the same codes 0051 and 8009 with 00 in front instead, so
            // that leading byte is the only difference in the inputs to setCommand.
            byte[] commandbyte = ByteUtil.hex2Bytes("01" + ByteUtil.str2HexStr(UserSession.getUserIdStr()));
            CommandBytes = BlueToothCodeUtil.setCommand(commandbyte, "0051", "8009");
            KLog(logTag, "绑定蓝牙手环：" + CRC16M.getBufHexStr(CommandBytes));
            //发送、接收指令
            backContents = BleManager2.getInstance().getBleHelpUtil().
                    writeRequset(CommandBytes, 1, 10000,
                            Config.CCT_SERVICE_UUID,
                            Config.CCT_CHARACTERISTIC_UUID);
            // The listener receives the first reply string on success and an empty string when the
            // list is empty, when that string is exactly ERROR, or when anything throws; because
            // the test is an exact match, a reply that merely contains ERROR is passed on as a
            // result.
            if (backContents.size() > 0) {
                if (!"ERROR".equals(backContents.get(0))) {
                    //成功
                    String backContent = backContents.get(0);
                    KLog(logTag, backContent);
                    listener.onBindBlueToothResult(backContent);
                } else {
                    //失败
                    listener.onBindBlueToothResult("");
                }
            } else {
                listener.onBindBlueToothResult("");
            }
        } catch (Exception e) {
            // Exceptions from building, sending or the listener's own success call end here; in
            // the last case the listener is then called a second time, with an empty string.
            KLog(logTag, e.toString());
            listener.onBindBlueToothResult("");
        }
    }

    /**
     * Dropping the shared reference makes the next getInstance build a fresh object whose
     * pendingCommand is empty again; code that still holds the old object keeps using it and its
     * state.
     */
    public void destory() {
        if (instance != null) {
            instance = null;
        }
    }

    //获取当前激活卡片
    public void getActiveCard(ActiveCardListener listener) {

        //构建命令

        byte[] CommandBytes;
        // Blocks the calling thread for the exchange and has no try block, so an exception from
        // building, sending or slicing the reply reaches the caller.
        CommandBytes = BlueToothCodeUtil.setCommand("0051", "8604", "0008", "");
        KLog(logTag, "发送查询NFC当前激活卡片命令CommandBytes:" + CRC16M.getBufHexStr(CommandBytes));
        //发送接收指令
        ArrayList<String> backContents;
        backContents = BleManager2.getInstance().getBleHelpUtil().
                writeRequset(CommandBytes, 1, 5000,
                        Config.CCT_SERVICE_UUID,
                        Config.CCT_CHARACTERISTIC_UUID);
        // The listener is reached only when the reply passes the prefix and length test below; an
        // empty list, a first string containing ERROR in any case, or a reply with another prefix
        // ends with a log line and no callback.
        if (backContents.size() > 0) {
            if (!backContents.get(0).toUpperCase().contains("ERROR")) {
                String Response = backContents.get(0);
                // The reply must start with 00A1 followed by the request code 8604 and be longer
                // than 10 characters, which makes sure the two status characters at indexes 8 and
                // 9 exist.
                KLog(logTag, "查询NFC当前激活卡片命令结果返回： " + Response);
                //判断返回数据
                if (Response.startsWith("00A18604")
                        && !TextUtils.isEmpty(Response)
                        && Response.length() > 10) {
                    String status = Response.substring(8, 10);
                    // Status 00 is the only value that counts as success here.
                    if (status.equals("00")) {
                        //成功
                        Response = Response.substring(8);
                        // After the first 8 characters are dropped, the status sits at indexes 0
                        // and 1 of the shortened string, the card type at 4 and 5 and the one-byte
                        // AID length at 6 and 7; indexes 2 and 3 are skipped.
                        String cardType = Response.substring(4, 6);
                        String aidLength = Response.substring(6, 8);
                        // The AID length is a hex byte count, and each byte takes two hex
                        // characters. Example: aidLength 08 gives 8, so the aid is characters 8 up
                        // to 24 of the shortened reply, 16 hex digits; a shorter reply throws
                        // StringIndexOutOfBoundsException out to the caller.
                        String aid = Response.substring(8, Integer.valueOf(aidLength, 16) * 2 + 8);
                        KLog(logTag, "messages: " + Response + "当前查询的卡片类型：" + cardType + "aidLength: " + aidLength + "转换后长度：" + Integer.valueOf(aidLength, 16) + "appletId: " + aid);
                        if (null != listener) {
                            // The AID is reported in lower case; a null listener is allowed and is
                            // simply skipped.
                            listener.onActiveCardResult(aid.toLowerCase());
                        }
                        KLog(logTag, "查询NFC当前激活卡片命令发送成功");
                    } else {
                        // A non-zero status reports an empty string, so listeners see a lower-case
                        // AID, empty text, or nothing at all in the silent cases above.
                        if (null != listener) {
                            listener.onActiveCardResult("");
                        }
                        KLog(logTag, "查询NFC当前激活卡片命令发送失败");
                    }

                }
            } else {
                KLog(logTag, "查询NFC当前激活卡片命令发送失败");
            }
        } else {
            KLog(logTag, "查询NFC当前激活卡片命令发送失败");
        }
    }

    //获取手环绑定信息
    public void getBindBlueToothInfo(BlueToothBindListener listener) {
        // Same blocking flow and result rules as bindBlueTooth, but the frame is fixed: it is
        // built from codes 0051, 8008 and 0008 with 1 as the last setCommand argument and carries
        // nothing from the user session.
        try {
            ArrayList<String> backContents;
            byte[] CommandBytes;
            CommandBytes = BlueToothCodeUtil.setCommand("0051", "8008", "0008", 1);
            KLog(logTag, "获取蓝牙绑定信息：" + CRC16M.getBufHexStr(CommandBytes));
            //发送、接收指令
            backContents = BleManager2.getInstance().getBleHelpUtil().
                    writeRequset(CommandBytes, 1, 10000,
                            Config.CCT_SERVICE_UUID,
                            Config.CCT_CHARACTERISTIC_UUID);
            if (backContents.size() > 0) {
                // As in bindBlueTooth, only a first string exactly equal to ERROR counts as
                // failure.
                if (!"ERROR".equals(backContents.get(0))) {
                    //成功
                    String backContent = backContents.get(0);
                    KLog(logTag, backContent);
                    listener.onBindBlueToothResult(backContent);
                } else {
                    //失败
                    listener.onBindBlueToothResult("");
                }
            } else {
                listener.onBindBlueToothResult("");
            }
        } catch (Exception e) {
            KLog(logTag, e.toString());
            listener.onBindBlueToothResult("");
        }
    }

    public void getBleSpeed() {
        // Queues the request only while BleManager2 reports a successful connection; otherwise the
        // method does nothing.
        if (BleManager2.getInstance().isConnectAndSuccess()) {
            ThreadPoolManager.getInstance().getExecutorService().submit(new Runnable() {
                @Override
                public void run() {
                    KLog(logTag, "获取蓝牙速率，线程号：" + Thread.currentThread().getName());
                    KLog(logTag, "getBleSpeed");
                    byte[] commandBytes;
                    // Built from 0052, 0A01, 0008 and 0; the notification commands further down
                    // also use 0052 as their first code.
                    commandBytes = BlueToothCodeUtil.setCommand("0052", "0A01", "0008", 0);
                    // The reply list from writeRequset is discarded, so this call only sends the
                    // request and gives the caller no result.
                    KLog(logTag, "获取速率:" + CRC16M.getBufHexStr(commandBytes));
                    //发送、接收指令
                    BleManager2.getInstance().getBleHelpUtil().
                            writeRequset(commandBytes, 1, 5000,
                                    Config.CCT_SERVICE_UUID,
                                    Config.CCT_CHARACTERISTIC_UUID);

                }
            });
        }
    }

    /**
     * Asks the device for an address and reports it as colon-separated hex through
     * callback.GetSnResult, on the executor thread.
     */
    public void getFactoryMac(final SnResultCallback callback) {
        ThreadPoolManager.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    KLog(logTag, "新手环获取赛普拉斯mac地址，线程号：" + Thread.currentThread().getName());
                    ArrayList<String> backContents;
                    byte[] CommandBytes;
                    CommandBytes = BlueToothCodeUtil.setCommand("0051", "8801", "0008");
                    //发送、接收指令
                    backContents = BleManager2.getInstance().getBleHelpUtil().
                            writeRequset(CommandBytes, 1, 5000,
                                    Config.CCT_SERVICE_UUID,
                                    Config.CCT_CHARACTERISTIC_UUID);
                    // An empty reply list skips the callback entirely, so the caller gets no
                    // result in that case.
                    if (backContents.size() > 0) {
                        String backContent = backContents.get(0);
                        // The status is the four characters just before the last four. Example: a
                        // 40-character reply has its status at indexes 32 to 35, and only 0000
                        // means success.
                        String status = backContent.substring(backContent.length() - 8, backContent.length() - 4);
                        //判断返回码
                        if ("0000".equals(status)) {
                            //成功
                            String content = backContent.substring(12, backContent.length() - 8);
                            // The data runs from index 12 up to the status and goes through
                            // inversionString before it is formatted.
                            content = BlueToothCodeUtil.inversionString(content);
                            //每两个字符之间插入冒号
                            String resultMac = "";
                            // Appends each character and puts a colon after every odd index.
                            // Example: content A1B2C3 gives A1:B2:C3: before the trailing colon is
                            // removed.
                            for (int i = 0; i < content.length(); i++) {
                                resultMac += content.substring(i, i + 1);
                                if (i % 2 != 0) {
                                    resultMac += ":";
                                }
                            }
                            // Even-length content always ends with a colon at this point, while
                            // odd-length content does not, so only the first case is trimmed.
                            if (resultMac.endsWith(":")) {
                                resultMac = resultMac.substring(0, resultMac.length() - 1);
                            }
                            callback.GetSnResult(resultMac);
                            KLog(logTag, "新手环获取赛普拉斯mac地址：" + resultMac);
                        } else {
                            callback.GetSnResult("");
                        }
                    }
                } catch (Exception ex) {
                    // Any exception, such as a reply too short for these offsets, reports an empty
                    // string.
                    callback.GetSnResult("");
                }
            }

        });
    }

    /**
     * Same framing and status check as getFactoryMac, with code 8006, but the data between index
     * 12 and the status is decoded into text by ByteUtil.hexStr2Str instead of being formatted as
     * an address.
     */
    public void getNewSn(final SnResultCallback callback) {
        ThreadPoolManager.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    KLog(logTag, "新手环获取新版sn，线程号：" + Thread.currentThread().getName());
                    ArrayList<String> backContents;
                    byte[] CommandBytes;
                    CommandBytes = BlueToothCodeUtil.setCommand("0051", "8006", "0008");
                    //发送、接收指令
                    backContents = BleManager2.getInstance().getBleHelpUtil().
                            writeRequset(CommandBytes, 1, 5000,
                                    Config.CCT_SERVICE_UUID,
                                    Config.CCT_CHARACTERISTIC_UUID);
                    // As in getFactoryMac, an empty list produces no callback.
                    if (backContents.size() > 0) {
                        String backContent = backContents.get(0);
                        String status = backContent.substring(backContent.length() - 8, backContent.length() - 4);
                        //判断返回码
                        if ("0000".equals(status)) {
                            //成功
                            String content = backContent.substring(12, backContent.length() - 8);
                            content = ByteUtil.hexStr2Str(content);
                            KLog(logTag, "新手环获取新版sn：" + content);
                            callback.GetSnResult(content);
                        } else {
                            callback.GetSnResult("");
                        }
                    }
                } catch (Exception ex) {
                    callback.GetSnResult("");
                }

            }
        });
    }

    /**
     * 获取交通卡消费信息
     *
     * @param packageNumber 包数
     * @param packetNumber  第几包
     * @param listener      回调监听
     */
    public void getTrafficRechargeTransaction(final int packageNumber, final int packetNumber,
                                              final TrafficRechargeListener listener) {
        //值
        final String recordCount = BlueToothCodeUtil.intToHexs(packageNumber, 1);
        // packageNumber and packetNumber are each turned into hex by intToHexs with 1 as its
        // second argument on the caller's thread; the task then sends them concatenated as the
        // payload, with packageNumber's string first.
        final String pageNumber = BlueToothCodeUtil.intToHexs(packetNumber, 1);
        ThreadPoolManager.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    ArrayList<String> backContents;
                    byte[] CommandBytes;
                    // This request uses 000A as the third setCommand argument, where most other
                    // requests here use 0008.
                    CommandBytes = BlueToothCodeUtil.setCommand("0051", "8228", "000A", recordCount + pageNumber);
                    KLog(logTag, "获取交通卡消费信息：" + CRC16M.getBufHexStr(CommandBytes));
                    //发送、接收指令
                    backContents = BleManager2.getInstance().getBleHelpUtil().
                            writeRequset(CommandBytes, 1, 5000,
                                    Config.CCT_SERVICE_UUID,
                                    Config.CCT_CHARACTERISTIC_UUID);
                    // The listener gets the first reply string, or an empty string for an empty
                    // list, an exact ERROR entry or any exception, and it is called on the worker
                    // thread.
                    if (backContents.size() > 0) {
                        if (!"ERROR".equals(backContents.get(0))) {
                            //成功
                            String backContent = backContents.get(0);
                            KLog(logTag, backContent);
                            listener.onTrafficRechargeTransactionResult(backContent);
                        } else {
                            //失败
                            listener.onTrafficRechargeTransactionResult("");
                        }
                    } else {
                        listener.onTrafficRechargeTransactionResult("");
                    }
                } catch (Exception e) {
                    KLog(logTag, e.toString());
                    listener.onTrafficRechargeTransactionResult("");
                }
            }
        });
    }

    public void getUCSData(final UcsResultCallback callback) {
        // The request is queued only when the device is connected and
        // BluetoothState.getIsCanRead() is true; otherwise nothing is sent and the callback is
        // never called.
        if (BleManager2.getInstance().isConnectAndSuccess() && BluetoothState.getIsCanRead()) {
            ThreadPoolManager.getInstance().getExecutorService().submit(new Runnable() {
                @Override
                public void run() {
                    ArrayList<String> backContents;
                    byte[] CommandBytes;
                    CommandBytes = BlueToothCodeUtil.setCommand("0052", "0800", "0008", 1);
                    KLog(logTag, "获取三维坐标：" + CRC16M.getBufHexStr(CommandBytes));
                    //发送、接收指令
                    backContents = BleManager2.getInstance().getBleHelpUtil().
                            writeRequset(CommandBytes, 2, 5000,
                                    Config.CCT_SERVICE_UUID,
                                    Config.CCT_CHARACTERISTIC_UUID);
                    // Unlike the other requests, writeRequset gets 2 instead of 1 here, and every
                    // returned string is joined in list order into one result.
                    String backContent = "";
                    // The callback runs only for a non-empty list whose first string is not
                    // exactly ERROR; there is no else branch and no try block, so failures leave
                    // the callback uncalled.
                    if (backContents.size() > 0) {
                        if (!"ERROR".equals(backContents.get(0))) {
                            for (int i = 0; i < backContents.size(); i++) {
                                backContent += backContents.get(i);
                            }
                            KLog(logTag, backContent);
                            callback.onUCSResult(backContent);
                        }
                    }

                }
            });
        }
    }

    /**
     * Reads device settings in two stages. The first call, with start 0000 and length 84, parses
     * and stores the main record and then calls this method again with start 00EF and length 9,
     * which stores the remaining time fields and reports true. The callback receives true only at
     * the end of that second stage; every failure at either stage reports false.
     */
    public void getUserConfiguration(final BleTask task, final String startConfig, final int configLength, final UserConfigurationCallback callback) {
        // A task marked isBreakAndGiveUp stops the read at once and reports false on the calling
        // thread; a null task is allowed and never stops it. The check runs again before the
        // second stage.
        if (null != task && task.isBreakAndGiveUp()) {
            callback.onGetUserConfigurationResult(false);
        } else {
            // Proceeds only when the device is connected and BluetoothState.getServerId() is 1;
            // otherwise false is reported on the calling thread.
            if (BleManager2.getInstance().isConnectAndSuccess() && BluetoothState.getServerId() == 1) {
                ThreadPoolManager.getInstance().getExecutorService().submit(new Runnable() {
                    @Override
                    public void run() {
                        KLog(BlueToothCommandManager.getLogTag(), "获取用户配置，线程号：" + Thread.currentThread().getName());
                        try {
                        ArrayList<String> backContents;
                        byte[] CommandBytes;
                        // Payload is the start string followed by the length from intToHexs with
                        // second argument 1. The stage checks below compare startConfig and
                        // configLength exactly, so any other pair is still read but is answered
                        // with false.
                        CommandBytes = BlueToothCodeUtil.setCommand("0051", "8500", startConfig + BlueToothCodeUtil.intToHexs(configLength, 1));
                        KLog(logTag, "获取用户配置：" + CRC16M.getBufHexStr(CommandBytes));
                        //发送、接收指令
                        backContents = BleManager2.getInstance().getBleHelpUtil().
                                writeRequset(CommandBytes, 1, 5000,
                                        Config.CCT_SERVICE_UUID,
                                        Config.CCT_CHARACTERISTIC_UUID);
                        if (backContents.size() > 0) {
                            if (!backContents.get(0).toUpperCase().contains("ERROR")) {
                                String backContent = backContents.get(0);
                                // The status is the four characters before the last four of the
                                // reply, as in the other parsers here.
                                String status = backContent.substring(backContent.length() - 8, backContent.length() - 4);
                                //判断返回码
                                if (status.equals("0000")) {
                                    //获取用户配置信息
                                    if (startConfig.equals("0000") && configLength == 84) {
                                        // Strips 12 leading and 8 trailing characters; all offsets
                                        // below count from this payload, two hex characters per
                                        // byte. Example: characters 12 to 13 are byte 6, and
                                        // characters 136 to 137 are byte 68.
                                        backContent = backContent.substring(12, backContent.length() - 8);
                                        KLog(logTag, "userConfiguration:" + backContent);
                                        // Bytes 6 and 7 hold brightness and theme; the bytes
                                        // between them and byte 68 are skipped.
                                        int byteremote = 0;
                                        //亮度设置
                                        String get_byteremote = backContent.substring(12, 14);
                                        byteremote = Integer.parseInt(get_byteremote, 16);
                                        KLog(logTag, "get_brightness亮度设置:" + byteremote);
                                        int byteremote2 = 0;
                                        //主题设置
                                        String get_byteremote2 = backContent.substring(14, 16);
                                        byteremote2 = Integer.parseInt(get_byteremote2, 16);
                                        KLog(logTag, "get_home_style主题设置:" + byteremote2);
                                        // Bytes 68 to 77, characters 136 to 155, are read one
                                        // after another as separate setting bytes.
                                        int byteremote4 = 0;
                                        //邮件推送允许
                                        String get_byteremote4 = backContent.substring(136, 138);
                                        byteremote4 = Integer.parseInt(get_byteremote4, 16);
                                        KLog(logTag, "get_email邮件推送允许:" + byteremote4);
                                        int byteremote5 = 0;
                                        //来电推送允许
                                        String get_byteremote5 = backContent.substring(138, 140);
                                        byteremote5 = Integer.parseInt(get_byteremote5, 16);
                                        KLog(logTag, "get_call来电推送允许:" + byteremote5);
                                        int byteremoteMsg = 0;
                                        //短信推送允许
                                        String get_byteremoteMsg = backContent.substring(140, 142);
                                        byteremoteMsg = Integer.parseInt(get_byteremoteMsg, 16);
                                        KLog(logTag, "get_sms短信推送允许:" + byteremoteMsg);
                                        int byteremote6 = 0;
                                        //微信推送允许
                                        String get_byteremote6 = backContent.substring(142, 144);
                                        byteremote6 = Integer.parseInt(get_byteremote6, 16);
                                        KLog(logTag, "get_wechat微信推送允许:" + byteremote6);
                                        int byteremote67 = 0;
                                        //qq推送允许
                                        String get_byteremote67 = backContent.substring(144, 146);
                                        byteremote67 = Integer.parseInt(get_byteremote67, 16);
                                        KLog(logTag, "get_qqqq推送允许:" + byteremote67);
                                        int byteremote7 = 0;
                                        //新消息震动提醒
                                        String get_byteremote7 = backContent.substring(146, 148);
                                        byteremote7 = Integer.parseInt(get_byteremote7, 16);
                                        KLog(logTag, "get_vib_new_msg新消息震动提醒:" + byteremote7);
                                        int byteremote8 = 0;
                                        //蓝牙通断震动提醒
                                        String get_byteremote8 = backContent.substring(148, 150);
                                        byteremote8 = Integer.parseInt(get_byteremote8, 16);
                                        KLog(logTag, "get_vib_ble_on_off蓝牙通断震动提醒:" + byteremote8);
                                        int byteremote9 = 0;
                                        //抬腕功能开关
                                        String get_byteremote9 = backContent.substring(150, 152);
                                        byteremote9 = Integer.parseInt(get_byteremote9, 16);
                                        KLog(logTag, "get_arm_raise_enablef抬腕功能开关:" + byteremote9);
                                        int byteremote10 = 0;
                                        //领券提醒设置
                                        String get_byteremote10 = backContent.substring(152, 154);
                                        byteremote10 = Integer.parseInt(get_byteremote10, 16);
                                        KLog(logTag, "领券提醒设置:" + byteremote10);
                                        int byteremote11 = 0;
                                        //自动锁屏
                                        String get_byteremote11 = backContent.substring(154, 156);
                                        byteremote11 = Integer.parseInt(get_byteremote11, 16);
                                        KLog(logTag, "自动锁屏:" + byteremote11);
                                        // Characters 166 to 167 are byte 83, so the payload must
                                        // hold at least 84 bytes, the count this stage requests.
                                        int homeBtnVibReadByte = 0;
                                        //home键震动
                                        String get_homeBtnVibReadByte = backContent.substring(166, 168);
                                        homeBtnVibReadByte = Integer.parseInt(get_homeBtnVibReadByte, 16);
                                        KLog(logTag, "get_home_key_vib(home键震动):" + homeBtnVibReadByte);
                                        // The stored configuration is deleted before the new one
                                        // is saved, with BluetoothState.getLastBluetoothSN() as
                                        // the first argument.
                                        UserConfigurationUtil.deleteUserConfiguration();
                                        // Compared with the parse order, the home key value moves
                                        // ahead of byteremote10 and byteremote11, with five
                                        // literal zeros between them; any new field has to be
                                        // placed to match the parameters of saveUserConfiguration.
                                        UserConfigurationUtil.saveUserConfiguration(BluetoothState.getLastBluetoothSN(),
                                                byteremote,
                                                byteremote2,
                                                byteremote4,
                                                byteremote5,
                                                byteremoteMsg,
                                                byteremote6,
                                                byteremote67,
                                                byteremote7,
                                                byteremote8,
                                                byteremote9,
                                                homeBtnVibReadByte,
                                                0,
                                                0,
                                                0,
                                                0,
                                                0,
                                                byteremote10,
                                                byteremote11);
                                        // Nothing is reported after the first stage. The recursive
                                        // call runs on this worker thread, repeats the task and
                                        // connection checks and queues the second read. 239 is hex
                                        // EF, so intToHexs(239, 2) has to yield 00EF for the
                                        // branch below to match.
                                        KLog(BlueToothCommandManager.getLogTag(), "保存用户配置信息成功");
                                        //获取不扰模式、抬腕时间
                                        getUserConfiguration(task, BlueToothCodeUtil.intToHexs(239, 2), 9, callback);
                                    } else if (startConfig.equals("00EF") && configLength == 9) {
                                        //不扰模式、抬腕时间
                                        backContent = backContent.substring(12, backContent.length() - 8);
                                        // The nine-byte payload holds one flag byte and four
                                        // two-byte values: characters 0 to 1, then 2 to 5, 6 to 9,
                                        // 10 to 13 and 14 to 17, 18 characters in all.
                                        KLog(logTag, "userConfiguration2:" + backContent);
                                        //get_not_faze_enable活动（勿扰）是否开启
                                        String get_byteremote99 = backContent.substring(0, 2);
                                        // Every slice, including the one-byte flag, goes through
                                        // inversionString before it is parsed as hex.
                                        get_byteremote99 = BlueToothCodeUtil.inversionString(get_byteremote99);
                                        int byteremote99 = Integer.parseInt(get_byteremote99, 16);
                                        KLog(logTag, "get_not_faze_enable_time_start活动（勿扰）是否开启:" + byteremote99);
                                        //get_not_faze_enable_time开始时间
                                        String get_byteremote100 = backContent.substring(2, 6);
                                        get_byteremote100 = BlueToothCodeUtil.inversionString(get_byteremote100);
                                        int byteremote100 = Integer.parseInt(get_byteremote100, 16);
                                        KLog(logTag, "get_not_faze_enable_time_start活动（勿扰）时间:" + byteremote100);
                                        //get_not_faze_enable结束时间
                                        String get_byteremote1001 = backContent.substring(6, 10);
                                        get_byteremote1001 = BlueToothCodeUtil.inversionString(get_byteremote1001);
                                        int byteremote1001 = Integer.parseInt(get_byteremote1001, 16);
                                        KLog(logTag, "get_not_faze_enable_time_start活动（勿扰）时间:" + byteremote1001);
                                        // The do-not-disturb values are stored before the
                                        // arm-raise slices are parsed, so an exception in the
                                        // later slices leaves this update written while the
                                        // callback still gets false.
                                        UserConfigurationUtil.updateUserConfigurationNotFaze(BluetoothState.getLastBluetoothSN(), byteremote99, byteremote100, byteremote1001);
                                        //get_arm_raise_enable_time_start抬腕开始时间
                                        String get_byteremote101 = backContent.substring(10, 14);
                                        get_byteremote101 = BlueToothCodeUtil.inversionString(get_byteremote101);
                                        int byteremote101 = Integer.parseInt(get_byteremote101, 16);
                                        KLog(logTag, "get_arm_raise_enable_time_start活动（抬腕）时间开始:" + byteremote101);
                                        //get_arm_raise_enable_time_start抬腕结束时间
                                        String get_byteremote102 = backContent.substring(14, 18);
                                        get_byteremote102 = BlueToothCodeUtil.inversionString(get_byteremote102);
                                        int byteremote102 = Integer.parseInt(get_byteremote102, 16);
                                        KLog(logTag, "get_arm_raise_enable_time_stop活动（抬腕）时间结束:" + byteremote102);
                                        UserConfigurationUtil.updateUserConfiguration(BluetoothState.getLastBluetoothSN(), byteremote101, byteremote102);
                                        KLog(BlueToothCommandManager.getLogTag(), "更新用户配置信息成功");
                                        // This is the only path that reports true, and it is
                                        // reached at the end of the second stage.
                                        callback.onGetUserConfigurationResult(true);
                                    } else {
                                        KLog(BlueToothCommandManager.getLogTag(), "获取用户配置失败");
                                        callback.onGetUserConfigurationResult(false);
                                    }
                                } else {
                                    KLog(BlueToothCommandManager.getLogTag(), "获取用户配置失败");
                                    callback.onGetUserConfigurationResult(false);
                                }
                            } else {
                                KLog(BlueToothCommandManager.getLogTag(), "获取用户配置失败");
                                callback.onGetUserConfigurationResult(false);
                            }
                        } else {
                            KLog(BlueToothCommandManager.getLogTag(), "获取用户配置失败");
                            callback.onGetUserConfigurationResult(false);
                        }
                        } catch (Exception e) {
                            // Short replies, bad hex and storage errors all end here and report
                            // false.
                            KLog(logTag, e.toString());
                            callback.onGetUserConfigurationResult(false);
                        }

                    }
                });
            } else {
                callback.onGetUserConfigurationResult(false);
            }
        }
    }

    /**
     * 打开文件流
     *
     * @param filePath 文件路径
     * @param callback 结果回调
     */
    public void openFile(final String filePath, final FileOpenCallback callback) {
        // Queues a request that sends the file path. The callback gets the returned data and a
        // two-character status, a fixed -1 and 0 pair for status 0003, or one of four error
        // strings that tell which check failed.
        ThreadPoolManager.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    ArrayList<String> backContents;
                    byte[] CommandBytes;
                    // The whole payload is the hex of filePath from BlueToothCodeUtil.str2HexStr,
                    // with no length prefix, unlike removeWBFile, which puts the name length
                    // first.
                    CommandBytes = BlueToothCodeUtil.setCommand("0051",
                            "8205",
                            BlueToothCodeUtil.str2HexStr(filePath));
                    KLog(logTag, "文件流打开命令：" + CRC16M.getBufHexStr(CommandBytes));
                    //发送、接收指令
                    backContents = BleManager2.getInstance().getBleHelpUtil().
                            writeRequset(CommandBytes, 1, 10000,
                                    Config.CCT_SERVICE_UUID,
                                    Config.CCT_CHARACTERISTIC_UUID);
                    // error3 covers an empty list or a first string exactly equal to ERROR.
                    if (CollectionUtils.isNotEmpty(backContents) && !"ERROR".equals(backContents.get(0))) {
                        String messages = backContents.get(0);
                        KLog(logTag, "this_message" + messages);
                        // error2 covers an empty reply or one without the 00A18205 prefix,
                        // compared in upper case.
                        if (!TextUtils.isEmpty(messages) && messages.toUpperCase().startsWith("00A18205")) {
                            String status = messages.substring(messages.length() - 8, messages.length() - 4);
                            if (status.equals("0000")) {
                                //成功
                                String messageStatus = messages.substring(messages.length() - 10, messages.length() - 8);
                                String realMessage = messages.substring(12, messages.length() - 10);
                                realMessage = BlueToothCodeUtil.inversionString(realMessage);
                                KLog(logTag, "this_message=" + messageStatus);
                                KLog(logTag, "this_message=" + realMessage);
                                callback.onOpenFileResult(realMessage, messageStatus);
                            } else if (status.equals("0003")) {
                                // Status 0003 is reported as a result, with -1 and 0, rather than
                                // through onError; any other status gives error1.
                                callback.onOpenFileResult("-1", "0");
                            } else {
                                callback.onError("error1");
                            }
                        } else {
                            callback.onError("error2");
                        }
                    } else {
                        callback.onError("error3");
                    }
                } catch (Exception e) {
                    KLog(logTag, e.toString());
                    // error4 covers any exception, including offsets that do not fit a short
                    // reply.
                    callback.onError("error4");
                }

            }
        });
    }

    //发送消息已读命令
    public void removeMessage(final int Type) {
        // The code in pendingCommand is copied when the task is queued, so the worker sends that
        // code. An unknown Type leaves the previous code in place, which is
        // empty on a new instance.
        switch (Type) {
            case 1:
                pendingCommand = "0e24";
                break;
            case 2:
                pendingCommand = "0e23";
                break;
            case 3:
                pendingCommand = "0e25";
                break;
            default:
                break;

        }
        final String readCommand = pendingCommand;
        // When the device is not connected nothing is sent, although pendingCommand has still been
        // changed for later calls.
        if (BleManager2.getInstance().isConnectAndSuccess()) {
            ThreadPoolManager.getInstance().getExecutorService().submit(new Runnable() {
                @Override
                public void run() {
                    KLog(logTag, "微信或短信内容已读命令，线程号：" + Thread.currentThread().getName());
                    byte[] command = null;
                    try {
                        // The read command uses 0052 as its first code and has no result callback;
                        // exceptions are only printed.
                        command = BlueToothCodeUtil.setCommand("0052", readCommand, "0008", 1);
                        BleManager2.getInstance().getBleHelpUtil().
                                writeRequset(command, 1, 5000,
                                        Config.CCT_SERVICE_UUID,
                                        Config.CCT_CHARACTERISTIC_UUID);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        }
    }

    /**
     * 删除手环中的文件
     *
     * @param fileName 文件路径
     * @param listener 结果监听
     */
    public void removeWBFile(final String fileName, final OnRemoveWBFileListener listener) {
        try {
            // The try covers only the connection check and the submit; exceptions thrown later
            // inside run happen on the worker thread and are not caught by it.
            if (BleManager2.getInstance().isConnectAndSuccess()) {
                ThreadPoolManager.getInstance().getExecutorService().submit(new Runnable() {
                    @Override
                    public void run() {
                        KLog(logTag, "移除手环中的文件线程号：" + Thread.currentThread().getName());
                        ArrayList<String> backContents;
                        byte[] CommandBytes;
                        //指令格式
                        CommandBytes = BlueToothCodeUtil.setCommand("0051", "8203", BlueToothCodeUtil.intToHexs(fileName.length(), 2) + BlueToothCodeUtil.str2HexStr(fileName));
                        KLog(logTag, "发送移除手环中的文件CommandBytes:" + CRC16M.getBufHexStr(CommandBytes));
                        //发送接收指令
                        backContents = BleManager2.getInstance().getBleHelpUtil().
                                writeRequset(CommandBytes, 1, 5000,
                                        Config.CCT_SERVICE_UUID,
                                        Config.CCT_CHARACTERISTIC_UUID);
                        // When the device is connected, each checked path calls the listener with
                        // true or false; a disconnected device means no call at all.
                        if (backContents.size() > 0) {

                            String response = backContents.get(0);
                            KLog(logTag, "发送移除手环中的文件response:" + response);
                            //判断返回数据
                            if (!TextUtils.isEmpty(response) && response.toUpperCase().startsWith("00A18203")) {
                                String status = response.substring(response.length() - 8, response.length() - 4);
                                //判断返回码
                                if (status.equals("0000")) {
                                    //成功
                                    status = response.substring(response.length() - 12, response.length() - 8);
                                    if (status.equals("0000")) {
                                        listener.onRemoveWBFileResult(true);
                                    } else {
                                        listener.onRemoveWBFileResult(false);
                                    }
                                } else {
                                    listener.onRemoveWBFileResult(false);
                                    KLog(logTag, "发送移除手环中的文件失败");
                                }
                            } else {
                                listener.onRemoveWBFileResult(false);
                                KLog(logTag, "发送移除手环中的文件失败");
                            }
                        } else {
                            listener.onRemoveWBFileResult(false);
                            KLog(logTag, "发送移除手环中的文件失败");
                        }
                    }
                });

            }
        } catch (Exception e) {
            KLog(logTag, e);
        }
    }

    //发送来电信息
    /*
     * @param inComingCallTye 来电指令类型
     * @param phoneNumber 电话号码
     * */
    public void sendCall(int inComingCallTye, final String phoneNumber) {
        // Types 0 and 2 both map to 0e01 and type 1 to 0e00. Any other type keeps the previous
        // pendingCommand, which is copied when the task is queued.
        switch (inComingCallTye) {
            case 0:
                pendingCommand = "0e01";
                break;
            case 1:
                pendingCommand = "0e00";
                break;
            case 2:
                pendingCommand = "0e01";
                break;
            default:
                break;
        }
        final String callCommand = pendingCommand;
        // Nothing is sent when the device is disconnected; the phone number is encoded only inside
        // the task.
        if (BleManager2.getInstance().isConnectAndSuccess()) {
            ThreadPoolManager.getInstance().getExecutorService().submit(new Runnable() {
                @Override
                public void run() {
                    KLog(logTag, "发送来电，线程号：" + Thread.currentThread().getName());
                    byte[] command = null;
                    try {
                        // The phone number, turned into hex by str2UTF8Hex, is the whole payload.
                        // Only UnsupportedEncodingException is caught, and no result is reported.
                        command = BlueToothCodeUtil.setCommand("0052", callCommand, BlueToothCodeUtil.str2UTF8Hex(phoneNumber));
                        KLog(logTag, "发送来电：" + CRC16M.getBufHexStr(command));
                        BleManager2.getInstance().getBleHelpUtil().
                                writeRequset(command, 1, 5000,
                                        Config.CCT_SERVICE_UUID,
                                        Config.CCT_CHARACTERISTIC_UUID);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }


    /*
     * @param messageType 信息类型 1、2、3
     * @param contentHeader 信息来者
     * @param messageContent 信息内容
     * */
    public void sendMessage(int messageType, String contentHeader, String messageContent) {
        // Types 1, 2 and 3 map to 0e04, 0e03 and 0e05. As for the call and read commands, the code
        // is copied before any task is queued.
        switch (messageType) {
            case 1:
                pendingCommand = "0e04";
                break;
            case 2:
                pendingCommand = "0e03";
                break;
            case 3:
                pendingCommand = "0e05";
                break;
            default:
                break;
        }
        // The second test is true for any non-null contentHeader because a length is never
        // negative, so a frame is built whenever both strings are non-null.
        if (messageContent.length() > 0 || contentHeader.length() >= 0) {
            final byte[] sendByte;
            // Content is capped at the MTU minus 13 characters. Example: an MTU of 100 keeps at
            // most 87 characters. The cap counts characters before encoding, and the header is not
            // capped.
            int ContLen = BluetoothState.getMtu() - 13;
            if (messageContent.length() > ContLen) {
                messageContent = messageContent.substring(0, ContLen);
            }
            // The header is hex-encoded, turned back into bytes and given a length prefix from
            // intToHex with its byte count and 1.
            byte[] homeByte = BlueToothCodeUtil.hexStringToByte(BlueToothCodeUtil.str2HexStr(contentHeader));
            homeByte = ByteUtil.MergerArray(ByteUtil.hex2Bytes(BlueToothCodeUtil.intToHex(homeByte.length + "", 1)), homeByte);
            byte[] contByte = BlueToothCodeUtil.hexStringToByte(BlueToothCodeUtil.str2HexStr(messageContent));
            // The content gets the same treatment, with 2 as the second argument of intToHex.
            contByte = ByteUtil.MergerArray(ByteUtil.hex2Bytes(BlueToothCodeUtil.intToHex(contByte.length + "", 2)), contByte);

            byte[] bleCommand = ByteUtil.hexStringToByte("0052");
            byte[] command = ByteUtil.hexStringToByte(pendingCommand);
            // The total length is taken before the two parts are merged: both prefixed arrays plus
            // 8, written by unsignedShortToByte2.
            byte[] messTypeByte = ByteUtil.unsignedShortToByte2(homeByte.length + contByte.length + 8);
            homeByte = ByteUtil.MergerArray(homeByte, contByte);
            // The frame order is 0052, the pending command code, the total length, the header
            // block and then the content block.
            byte[] cbyte = ByteUtil.MergerArray(bleCommand, command);
            cbyte = ByteUtil.MergerArray(cbyte, messTypeByte);
            cbyte = ByteUtil.MergerArray(cbyte, homeByte);
            // CRC16M.getSendBuf turns the hex of that frame into the bytes to send; everything up
            // to this point runs on the caller's thread.
            sendByte = CRC16M.getSendBuf(ByteUtil.bytes2Hex(cbyte));
            // A disconnected device means the built frame is dropped without being sent.
            if (BleManager2.getInstance().isConnectAndSuccess()) {
                ThreadPoolManager.getInstance().getExecutorService().submit(new Runnable() {
                    @Override
                    public void run() {
                        KLog(logTag, "发送微信或短信内容命令，线程号：" + Thread.currentThread().getName());
                        try {
                            KLog(logTag, "发送微信或短信内容：" + CRC16M.getBufHexStr(sendByte));
                            BleManager2.getInstance().getBleHelpUtil().
                                    writeRequset(sendByte, 1, 5000,
                                            Config.CCT_SERVICE_UUID,
                                            Config.CCT_CHARACTERISTIC_UUID);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
    }

    //设置高低速
    public void setBleSpeed(final Boolean isFast, final BleSpeedResultListener listener) {
        // With no connection the listener gets null straight away on the calling thread. isFast
        // must not be null, because if (isFast) unboxes it.
        if (BleManager2.getInstance().isConnectAndSuccess()) {
            ThreadPoolManager.getInstance().getExecutorService().submit(new Runnable() {
                @Override
                public void run() {
                    KLog(logTag, "设置蓝牙速率，线程号：" + Thread.currentThread().getName());
                    ArrayList<String> backContents;
                    byte[] CommandBytes;
                    // Content is three hex values: 012C twice by default or 0009 twice when isFast
                    // is true, followed by 000003E8 in both cases.
                    String minSpeed = "012C";
                    String maxSpeed = "012C";
                    String speed = "000003E8";
                    if (isFast) {
                        minSpeed = "0009";
                        maxSpeed = "0009";
                    }
                    String content = minSpeed + maxSpeed + speed;
                    //指令格式
                    CommandBytes = BlueToothCodeUtil.setCommand("0052", "0A00", content, Boolean.TRUE);
                    KLog(logTag, "设置速率:" + CRC16M.getBufHexStr(CommandBytes));
                    //发送接收指令
                    backContents = BleManager2.getInstance().getBleHelpUtil().
                            writeRequset(CommandBytes, 1, 5000,
                                    Config.CCT_SERVICE_UUID,
                                    Config.CCT_CHARACTERISTIC_UUID);
                    if (backContents.size() > 0) {
                        if (!backContents.get(0).toUpperCase().contains("ERROR")) {
                            String backContent = backContents.get(0);
                            //判断返回码
                            String status = backContent.substring(backContent.length() - 8, backContent.length() - 4);
                            // Status 0000 reports the requested isFast and any other status
                            // reports its opposite; an ERROR reply or an empty list reports null.
                            if (status.equals("0000")) {
                                listener.onsetBleSpeedResult(isFast);
                            } else {
                                listener.onsetBleSpeedResult(!isFast);
                            }
                        } else {
                            listener.onsetBleSpeedResult(null);
                        }
                    } else {
                        listener.onsetBleSpeedResult(null);
                    }
                }
            });
        } else {
            listener.onsetBleSpeedResult(null);
        }
    }

    /**
     * Writes settings with code 8501 and the same start-plus-length payload as the 8500 read in
     * getUserConfiguration. There is no callback, the outcome is only logged, and nothing is sent
     * when the device is disconnected.
     */
    public void setUserConfiguration(final String startConfig, final int byteLength) {
        try {
            if (BleManager2.getInstance().isConnectAndSuccess()) {
                ThreadPoolManager.getInstance().getExecutorService().submit(new Runnable() {
                    @Override
                    public void run() {
                        KLog(logTag, "设置用户配置：线程号：" + Thread.currentThread().getName());
                        byte[] CommandBytes;
                        //指令格式
                        CommandBytes = BlueToothCodeUtil.setCommand("0051", "8501", startConfig + BlueToothCodeUtil.intToHexs(byteLength, 1));
                        KLog(logTag, "发送设置用户配置CommandBytes:" + CRC16M.getBufHexStr(CommandBytes));
                        //发送接收指令
                        ArrayList<String> backContents;
                        backContents = BleManager2.getInstance().getBleHelpUtil().
                                writeRequset(CommandBytes, 1, 5000,
                                        Config.CCT_SERVICE_UUID,
                                        Config.CCT_CHARACTERISTIC_UUID);
                        if (backContents.size() > 0) {
                            String response = backContents.get(0);
                            // Success needs the 00A18501 prefix, compared in upper case, and
                            // status 0000.
                            KLog(logTag, "发送设置用户配置response:" + response);
                            //判断返回
                            if (!TextUtils.isEmpty(response) && response.toUpperCase().startsWith("00A18501")) {
                                String status = response.substring(response.length() - 8, response.length() - 4);
                                //判断返回码

                                if (status.equals("0000")) {
                                    //成功
                                    KLog(logTag, "发送设置用户配置成功");
                                } else {
                                    KLog(logTag, "发送设置用户配置失败");
                                    //失败
                                }
                            } else {
                                KLog(logTag, "发送设置用户配置失败");
                                //其他情况失败
                            }
                        } else {
                            KLog(logTag, "发送设置用户配置失败");
                            //失败
                        }
                    }
                });
            }
        } catch (Exception e) {
            // Only exceptions from the connection check or the submit reach this catch.
            KLog(logTag, e);
        }
    }

    //启动手环切换卡片命令
    /*
     * @param appletId 安全域ID
     * @param switchCardListener 切换卡片结果监听
     * */
    public void switchCard(String appletId, final SwitchCardListener switchCardListener) {
        // Blocks the calling thread for the exchange. appletId is a hex string, so half its length
        // is its byte count. Example: an 8-character appletId gives a length value of 4, sent
        // after the value 3.
        byte[] CommandBytes;
        //格式：03+安全域ID长度+安全域ID
        CommandBytes = BlueToothCodeUtil.setCommand("0051", "8605", BlueToothCodeUtil.intToHexs(3, 1) + BlueToothCodeUtil.intToHexs(appletId.length() / 2, 1) + appletId, Boolean.TRUE);
        KLog(logTag, "发送切换卡片命令CommandBytes:" + CRC16M.getBufHexStr(CommandBytes));
        //发送接收指令
        ArrayList<String> backContents;
        backContents = BleManager2.getInstance().getBleHelpUtil().
                writeRequset(CommandBytes, 1, 5000,
                        Config.CCT_SERVICE_UUID,
                        Config.CCT_CHARACTERISTIC_UUID);
        // An empty list or a first string containing ERROR ends without a callback;
        // switchCardListener may be null.
        if (backContents.size() > 0) {
            if (!backContents.get(0).toUpperCase().contains("ERROR")) {
                String response = backContents.get(0);
                String status = response.substring(response.length() - 8, response.length() - 4);
                //判断返回码
                if (status.equals("0000")) {
                    //成功
                    status = response.substring(response.length() - 10, response.length() - 8);
                    if (status.equals("00")) {
                        //切换卡片命令使用成功
                        KLog(logTag, "切换卡片成功");
                        if (null != switchCardListener) {
                            switchCardListener.onSwitchCardResult(0);
                        }
                    } else {
                        KLog(logTag, "切换卡片失败");
                        if (null != switchCardListener) {
                            switchCardListener.onSwitchCardResult(1);
                        }
                    }

                } else {
                    if (null != switchCardListener) {
                        switchCardListener.onSwitchCardResult(1);
                    }
                    KLog(logTag, "切换卡片失败");
                }
            }
        }
    }

    //解绑蓝牙
    public void unBindBlueTooth(final BlueToothBindListener listener, final Class mainActivityClass) {
        // Queues the unbind request and reports through the listener on the worker thread.
        ThreadPoolManager.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    // Same frame inputs as bindBlueTooth, except that the leading payload byte is
                    // 00 instead of 01.
                    byte[] commandbyte = ByteUtil.hex2Bytes("00" + ByteUtil.str2HexStr(UserSession.getUserIdStr()));
                    byte[] CommandBytes = BlueToothCodeUtil.setCommand(commandbyte, "0051", "8009");
                    KLog(logTag, "解除绑定蓝牙手环：" + CRC16M.getBufHexStr(CommandBytes));
                    //发送、接收指令
                    ArrayList<String> backContents = BleManager2.getInstance().getBleHelpUtil().
                            writeRequset(CommandBytes, 1, 10000,
                                    Config.CCT_SERVICE_UUID,
                                    Config.CCT_CHARACTERISTIC_UUID);
                    if (backContents.size() > 0) {
                        if (!"ERROR".equals(backContents.get(0))) {
                            //成功
                            String backContent = backContents.get(0);
                            KLog(logTag, backContent);
                            listener.onBindBlueToothResult(backContent);
                        } else {
                            //失败
                            listener.onBindBlueToothResult("");
                        }
                    } else {
                        listener.onBindBlueToothResult("");
                    }
                } catch (Exception e) {
                    KLog(logTag, e.toString());
                    // On an exception the listener is called only when
                    // ActivityUtil.isMainActivityTop returns true for mainActivityClass; the paths
                    // inside the try always call it.
                    Boolean isMainActivityTop = ActivityUtil.isMainActivityTop(mainActivityClass, getContext());
                    if (isMainActivityTop)
                        listener.onBindBlueToothResult("");
                }
            }
        });

    }

    //更新卡片信息
    public void updateBluetoothCardInfo(final CardInfoListener listener) {
        // Queues the update request. The listener, which may be null, gets 0 on success and 1 on
        // every failure, including exceptions.
        ThreadPoolManager.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    byte[] CommandBytes;
                    CommandBytes = BlueToothCodeUtil.setCommand("0051", "8607", "0008", "");
                    KLog(logTag, "更新卡片信息指令：" + CRC16M.getBufHexStr(CommandBytes));
                    //发送接收指令
                    ArrayList<String> backContents = BleManager2.getInstance().getBleHelpUtil().
                            writeRequset(CommandBytes, 1, 5000,
                                    Config.CCT_SERVICE_UUID,
                                    Config.CCT_CHARACTERISTIC_UUID);
                    if (backContents.size() > 0) {
                        if (!backContents.get(0).toUpperCase().contains("ERROR")) {
                            String response = backContents.get(0);
                            // Both status 0000 and then 00 in the two characters before it are
                            // needed for 0, as in switchCard.
                            String status = response.substring(response.length() - 8, response.length() - 4);
                            //判断返回码
                            if (status.equals("0000")) {
                                //成功
                                status = response.substring(response.length() - 10, response.length() - 8);
                                if (status.equals("00")) {
                                    //更新卡片信息成功
                                    KLog(logTag, "更新卡片信息指令  指令交互成功");
                                    if (listener != null) {
                                        listener.onUpdateCardInfoResult(0);
                                    }
                                } else {
                                    KLog(logTag, "更新卡片信息指令  指令交互失败");
                                    if (listener != null) {
                                        listener.onUpdateCardInfoResult(1);
                                    }
                                }
                            } else {
                                if (listener != null) {
                                    listener.onUpdateCardInfoResult(1);
                                }
                                KLog(logTag, "更新卡片信息指令  指令交互失败");
                            }
                        } else {
                            if (listener != null) {
                                listener.onUpdateCardInfoResult(1);
                            }
                            KLog(logTag, "更新卡片信息指令  指令交互失败");
                        }
                    } else {
                        if (listener != null) {
                            listener.onUpdateCardInfoResult(1);
                        }
                        KLog(logTag, "更新卡片信息指令  指令交互失败");
                    }
                } catch (Exception e) {
                    KLog(logTag, "更新卡片信息指令  指令交互失败");
                    if (listener != null) {
                        listener.onUpdateCardInfoResult(1);
                    }
                }

            }
        });


    }


    /**
     * 设置用户配置
     *
     * @param value 值
     */
    public void setUserConfiguration(final String start, final String value) {
        // Sends code 8501 with the start string and the value joined, with no length field. Like
        // the other setters, it only logs the outcome and sends nothing when the device is
        // disconnected.
        try {
            if (BleManager2.getInstance().isConnectAndSuccess()) {
                ThreadPoolManager.getInstance().getExecutorService().submit(new Runnable() {
                    @Override
                    public void run() {
                        KLog(logTag, "设置用户配置：线程号：" + Thread.currentThread().getName());
                        byte[] CommandBytes;
                        //指令格式
                        CommandBytes = BlueToothCodeUtil.setCommand("0051", "8501", start + value);
                        KLog(logTag, "发送设置用户配置CommandBytes:" + CRC16M.getBufHexStr(CommandBytes));
                        //发送接收指令
                        ArrayList<String> backContents;
                        backContents = BleManager2.getInstance().getBleHelpUtil().
                                writeRequset(CommandBytes, 1, 5000,
                                        Config.CCT_SERVICE_UUID,
                                        Config.CCT_CHARACTERISTIC_UUID);
                        if (backContents.size() > 0) {
                            String response = backContents.get(0);
                            KLog(logTag, "发送设置用户配置response:" + response);
                            //判断返回
                            if (!TextUtils.isEmpty(response) && response.toUpperCase().startsWith("00A18501")) {
                                String status = response.substring(response.length() - 8, response.length() - 4);
                                //判断返回码

                                if (status.equals("0000")) {
                                    //成功
                                    KLog(logTag, "发送设置用户配置成功");
                                } else {
                                    KLog(logTag, "发送设置用户配置失败");
                                    //失败
                                }
                            } else {
                                KLog(logTag, "发送设置用户配置失败");
                                //其他情况失败
                            }
                        } else {
                            KLog(logTag, "发送设置用户配置失败");
                            //失败
                        }
                    }
                });
            }
        } catch (Exception e) {
            KLog(logTag, e);
        }
    }

    /**
     * Sends code 8501 with b1, b2 and b3 joined, then handles the reply differently from the other
     * setters.
     */
    public void setUserConfiguration(final String b1, final String b2, final String b3) {
        try {
            if (BleManager2.getInstance().isConnectAndSuccess()) {
                ThreadPoolManager.getInstance().getExecutorService().submit(new Runnable() {
                    @Override
                    public void run() {
                        KLog(logTag, "设置用户配置：线程号：" + Thread.currentThread().getName());
                        byte[] CommandBytes;
                        //指令格式
                        CommandBytes = BlueToothCodeUtil.setCommand("0051", "8501", b1 + b2 + b3);
                        KLog(logTag, "发送设置用户配置CommandBytes:" + CRC16M.getBufHexStr(CommandBytes));
                        //发送接收指令
                        ArrayList<String> backContents;
                        backContents = BleManager2.getInstance().getBleHelpUtil().
                                writeRequset(CommandBytes, 1, 5000,
                                        Config.CCT_SERVICE_UUID,
                                        Config.CCT_CHARACTERISTIC_UUID);
                        if (backContents.size() > 0) {
                            String response = backContents.get(0);
                            // When the reply is non-empty and does not start with 00A28501 in
                            // upper case, the same CommandBytes are written once more and that
                            // second reply is only logged; otherwise the first reply ends the
                            // exchange.
                            KLog(logTag, "发送设置用户配置response:" + response);
                            //判断返回
                            if (!TextUtils.isEmpty(response) && !response.toUpperCase().startsWith("00A28501")) {
                                ArrayList<String> backContents2;
                                //准备发送
                                backContents2 = BleManager2.getInstance().getBleHelpUtil().
                                        writeRequset(CommandBytes, 1, 5000,
                                                Config.CCT_SERVICE_UUID,
                                                Config.CCT_CHARACTERISTIC_UUID);
                                // Logs the first frame again, then prints the second reply list as
                                // a whole.
                                KLog(logTag, "发送设置用户配置CommandBytes:" + CRC16M.getBufHexStr(CommandBytes));
                                KLog(logTag, "发送设置用户配置response:" + backContents2);
                            } else {
                                KLog(logTag, "发送设置用户配置失败");
                                //其他情况失败
                            }
                        } else {
                            KLog(logTag, "发送设置用户配置失败");
                            //失败
                        }
                    }
                });
            }
        } catch (Exception e) {
            KLog(logTag, e);
        }
    }
}
