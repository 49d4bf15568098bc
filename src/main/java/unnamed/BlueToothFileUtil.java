/*
 * Reads a file from the connected device in chunks and posts the assembled hex text on the event
 * bus. getFile records the expected length and starts the first request on an executor thread.
 * write then sends one read command, appends the returned hex and recurses until the expected
 * length is reached, posting a FileMessageEvent with SUCCESS, FAIL or EXCEPTION. The singleton
 * keeps currentSeq, currentLength and receivedData between calls, and each ending branch resets
 * them.
 */
package unnamed;

import com.clj.fastble.utils.CRC16M;
import com.fenvedor.hzd.utils.logUtil.KLog;
import android.content.Context;

import com.clj.fastble.config.Config;
import com.google.gson.Gson;
import com.fenvedor.hzd.config.BlueToothCodeUtil;
import com.fenvedor.hzd.event.AlarmClockEvent;
import com.fenvedor.hzd.event.FileMessageEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class BlueToothFileUtil {

    public ArrayList<String> responseList = new ArrayList<>();

    /**
     * Next byte offset to request; currentLength grows by the same amount and counts bytes
     * received in this transfer.
     */
    public int currentSeq = 0;

    public int totalLength = 0;

    public int currentLength = 0;

    public String message = "";

    public int maxChunkLength = 200;

    public String receivedData = "";

    /**
     * The context is not kept; construction only clears receivedData.
     */
    public BlueToothFileUtil(Context context) {
        receivedData = "";
    }

    public static volatile BlueToothFileUtil instance;

    /**
     * Double-checked locking on the volatile field: only the first caller's context reaches the
     * constructor, and later contexts are ignored.
     */
    public static BlueToothFileUtil getInstance(Context ct) {
        if (instance == null) {
            synchronized (BlueToothFileUtil.class) {
                if (instance == null) {
                    instance = new BlueToothFileUtil(ct);
                }
            }
        }
        return instance;
    }

    /**
     * Counters are not reset here, so this relies on the previous transfer having ended in a
     * branch of write that zeroes them. If the connection is down, nothing is sent and no event is
     * posted.
     */
    public void getFile(String payload, int expectedLength, int type, BleTask task) {
        totalLength = expectedLength;
        // totalLength is already set before this exit, which reports failure as an AlarmClockEvent
        // rather than a FileMessageEvent.
        if (task.isBreakAndReReady()) {
            EventBus.getDefault().post(new AlarmClockEvent(AlarmClockEvent.FAIL, null, AlarmClockEvent.READ_TYPE));
            return;
        }
        if (BleManager2.getInstance().isConnectAndSuccess()) {
            ExecutorManager.getInstance().getExecutorService().submit(new Runnable() {
                @Override
                public void run() {
                    KLog.i(0, 11, "BlueToothFileUtil", "获取文件，线程号：" + Thread.currentThread().getName());
                    receivedData = "";
                    // The first request asks for the smaller of totalLength and maxChunkLength;
                    // 450 gives 200, and 120 gives 120.
                    if (totalLength < maxChunkLength) {
                        write(payload, currentSeq, totalLength, type, task);
                    } else {
                        write(payload, currentSeq, maxChunkLength, type, task);
                    }
                }
            });
        }

    }

    private void write(String payload, int offset, int length, int type, BleTask task) {
        // A disconnect mid-transfer ends the chain with no event and resets the counters.
        if (BleManager2.getInstance().isConnectAndSuccess()) {
            // The command body is the payload followed by the offset and the length, each written
            // as four hex digits.
            byte[] CommandBytes = BlueToothCodeUtil.setCommand("0051", "8202", payload + BlueToothCodeUtil.intToHexs(offset, 4) + BlueToothCodeUtil.intToHexs(length, 4));
            KLog.i(0, 11, "BlueToothFileUtil", "发送文件命令CommandBytes:" + CRC16M.getBufHexStr(CommandBytes));
            // Caps the size at 253 even when the MTU is larger; the derived count passes through
            // getResonseCount twice before going to writeRequset with a 5000 timeout.
            int maxLength = BluetoothState.getMtu() < 253 ? BluetoothState.getMtu() : 253;
            int count = BluetoothState.getResonseCount(maxLength);
            int countOne = BluetoothState.getResonseCount(count);
            responseList = BleManager2.getInstance().getBleHelpUtil().writeRequset(CommandBytes, countOne, 5000, Config.CCT_SERVICE_UUID,
                    Config.CCT_CHARACTERISTIC_UUID);
            try {
                KLog.i(0, 11, "BlueToothFileUtil", "resp=" + new Gson().toJson(responseList));
                // Success requires the first entry to have the expected prefix, and its four
                // characters just before the final four to be "0000".
                if (responseList.size() > 0 && responseList.get(0).toUpperCase().startsWith("00A18202") && responseList.get(0).toUpperCase().substring(responseList.get(0).length() - 8, responseList.get(0).length() - 4).equals("0000")) {
                    //成功返回
                    message = responseList.get(0).substring(12, responseList.get(0).length() - 8);
                    // The chunk data lies between the first 12 characters and the last 8; its byte
                    // count, half its hex length, advances both counters.
                    receivedData += message;
                    KLog.i(0, 11, "BlueToothFileUtil", "message:" + message);
                    KLog.i(0, 11, "BlueToothFileUtil", "HexsUtils.hexStringToByte(message):" + ByteUtil.hexStringToByte(message));
                    currentSeq += (message.length() / 2);
                    currentLength += (message.length() / 2);
                    KLog.i(0, 11, "BlueToothFileUtil", "currentSeq:" + currentSeq);
                    KLog.i(0, 11, "BlueToothFileUtil", "totalLength:" + totalLength);
                    KLog.i(0, 11, "BlueToothFileUtil", "currentLength:" + currentLength);
                    // The remainder picks the next step: 200 or more asks for a full chunk, 1 to
                    // 199 asks for exactly the remainder, 0 posts SUCCESS, and a negative value
                    // posts EXCEPTION. For 450 bytes, the offsets go 0, 200, 400 with lengths 200,
                    // 200, 50.
                    KLog.i(0, 11, "BlueToothFileUtil", "读取长度:" + length);
                    //判断totalLength与currentLength关系
                    if (totalLength - currentLength >= maxChunkLength) {
                        KLog.i(0, 11, "BlueToothFileUtil", "剩余长度大于或者length，取length");
                        //进行查询
                        write(payload, currentSeq, maxChunkLength, type, task);
                    } else if (totalLength - currentLength > 0 && totalLength - currentLength < maxChunkLength) {
                        KLog.i(0, 11, "BlueToothFileUtil", "剩余长度小于length，取剩余长度");
                        //进行查询
                        write(payload, currentSeq, totalLength - currentLength, type, task);
                    } else if (totalLength - currentLength == 0) {
                        KLog.i(0, 11, "BlueToothFileUtil", "结束");
                        FileMessageEvent event = new FileMessageEvent(type, FileMessageEvent.SUCCESS, receivedData, task);
                        EventBus.getDefault().post(event);
                        currentLength = 0;
                        currentSeq = 0;
                        receivedData = "";
                    } else {
                        receivedData = "";
                        currentLength = 0;
                        currentSeq = 0;
                        FileMessageEvent event = new FileMessageEvent(type, FileMessageEvent.EXCEPTION, receivedData, task);
                        EventBus.getDefault().post(event);
                        KLog.i(0, 11, "BlueToothFileUtil", "异常");
                    }
                } else {
                    // Any rejected reply ends the transfer at once with FAIL; the chunks read so
                    // far go into the event before being cleared.
                    FileMessageEvent event = new FileMessageEvent(type, FileMessageEvent.FAIL, receivedData, task);
                    EventBus.getDefault().post(event);
                    KLog.i(0, 11, "BlueToothFileUtil", "失败");
                    currentLength = 0;
                    currentSeq = 0;
                    receivedData = "";
                }
            } catch (Exception e) {
                // Any runtime error, such as a reply too short for the substrings, resets state
                // and reports EXCEPTION.
                e.printStackTrace();
                currentLength = 0;
                currentSeq = 0;
                receivedData = "";
                FileMessageEvent event = new FileMessageEvent(type, FileMessageEvent.EXCEPTION, receivedData, task);
                EventBus.getDefault().post(event);
                KLog.i(0, 11, "BlueToothFileUtil", "异常");
            }
        } else {
            currentLength = 0;
            currentSeq = 0;
            receivedData = "";
        }
    }
}
