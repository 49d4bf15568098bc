/*
 * Pulls a record file from a connected band in numbered chunks over BLE and uploads the joined
 * payload as one traffic record. getFile resets the shared buffer and sequence fields on the
 * executor, then calls write with "0001". write sends one request, checks the reply frame, appends
 * its payload to contentBuffer and calls itself with the returned sequence until the band answers
 * "0000" or a reply fails the checks. The joined text then passes through dataParserVersion and
 * dataParcel to postToPlat, which adds it to trafficRecords and posts the list.
 */
package unnamed;

import com.clj.fastble.utils.CRC16M;
import com.fenvedor.hzd.utils.logUtil.KLog;
import android.content.Context;
import android.text.TextUtils;

import com.clj.fastble.config.Config;
import com.fenvedor.hzd.config.BlueToothCodeUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class BluetoothSmsFileUtil {

    /**
     * Static, so it holds the Context from whichever constructor call ran last.
     */
    public static Context context;
    /**
     * getInstance builds an instance only while this volatile field is null, checking again inside
     * the class lock.
     */
    public static volatile BluetoothSmsFileUtil instance;
    //交通记录
    public ArrayList<HashMap<String, String>> trafficRecords = new ArrayList<>();
    //合并续传的总内容
    public String contentBuffer = "";
    //接收序列号
    public String expectedSequence = "0001";
    /**
     * Sequence parsed from the latest accepted reply; "0000" marks the last chunk.
     */
    public String nextSequence = "";
    /**
     * The latest reply frame that passed the checks in write, kept as its hex string.
     */
    public String lastResponse = "";

    public BluetoothSmsFileUtil(Context mContext) {
        BluetoothSmsFileUtil.context = mContext;
    }

    public static BluetoothSmsFileUtil getInstance(Context mContext) {
        if (instance == null) {
            synchronized (BluetoothSmsFileUtil.class) {
                if (instance == null) {
                    instance = new BluetoothSmsFileUtil(mContext);
                }
            }
        }
        return instance;
    }


    //传给服务器
    private void dataParcel(String data) {
        // Null or empty data skips the upload entirely; any exception from the upload path drops
        // the buffered content.
        try {
            if (!TextUtils.isEmpty(data)) {
                postToPlat(data, true);
            }
        } catch (Exception e) {
            contentBuffer = "";
        }
    }


    //请求回来的短信内容
    private void dataParserVersion(String totalMessage, boolean isNeedSmsCount) {
        KLog.i(0, 11, "BlueToothSMSFileUtil", new Object[]{"totalMessage:" + totalMessage});
        // The SMS count is requested from SmsFileManager only when the caller asked for it, and
        // before the upload.
        if (isNeedSmsCount)
            SmsFileManager.getInstance(context).getSMSFile(isNeedSmsCount);//拿短信的条数
        dataParcel(totalMessage);
    }


    /**
     * 交通记录直接上报服务器
     *
     * @param result         当次返回结果
     * @param isAllTransDone 整次交易是否交易完成
     */
    private void postToPlat(String result, Boolean isAllTransDone) {
        // Every call adds one record, and only getFile clears the list. Because dataParcel always
        // passes true, each call posts the list at once and empties contentBuffer.
        HashMap<String, String> hashMap = new HashMap<>();
        try {
            hashMap.put("traffic_content", result);
            trafficRecords.add(hashMap);
            if (isAllTransDone) {
                EventUploader.postFileEvent(context, trafficRecords, "nuox.n1.traffic_payment", "traffic_content");
                contentBuffer = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 发送指令
     *
     * @param order          命令码，包括该命令所有的内容
     * @param isNeedSmsCount 是否需要获取手环中保存的SMS条数
     */
    private void write(String order, boolean isNeedSmsCount) {
        if (BleManager2.getInstance().isConnectAndSuccess() && BluetoothState.canRead) {
            // The request carries "08" followed by the requested sequence, which arrives here as a
            // 4-char string such as "0001".
            byte[] CMD_ZERO_DATA = BlueToothCodeUtil.setCommand("0051", "8201", "000B", "08" + BlueToothCodeUtil.intToHex(order, 2));
            KLog.i(0, 11, "BlueToothSMSFileUtil", new Object[]{"发送手环交通文件CommandBytes:" + CRC16M.getBufHexStr(CMD_ZERO_DATA)});
            ArrayList<String> responeArray = new ArrayList<>();
            int remindLen;
            // The read length is the MTU capped at 253: an MTU of 185 stays 185 and an MTU of 512
            // becomes 253, before getResonseCount adjusts it.
            if (BluetoothState.getMtu() < 253) {
                remindLen = BluetoothState.getMtu();
            } else {
                remindLen = 253;
            }
            remindLen = BluetoothState.getResonseCount(remindLen);
            remindLen = BluetoothState.getResonseCount(remindLen);
            // Waits for the reply on the CCT service and characteristic, passing 5000 as the
            // timeout argument.
            responeArray = BleManager2.getInstance().getBleHelpUtil().writeRequset(CMD_ZERO_DATA, remindLen, 5000, Config.CCT_SERVICE_UUID, Config.CCT_CHARACTERISTIC_UUID);
            // A reply is accepted only if it starts with "00A18201", has "08" at chars 12-14, and
            // has "0000" in the four chars just before the last four. Anything else ends the run.
            if (responeArray.size() > 0 && responeArray.get(0).toUpperCase().startsWith("00A18201") && responeArray.get(0).toUpperCase().substring(12, 14).equals("08")
                    && responeArray.get(0).toUpperCase().substring(responeArray.get(0).length() - 8, responeArray.get(0).length() - 4).equals("0000")) {//刷卡交易
                lastResponse = responeArray.get(0);
                // Chars 14-18 hold the next sequence in hex, so "0002" parses to 2. The payload
                // sits between char 18 and the last eight chars.
                String sequence = lastResponse.substring(14, 18);
                nextSequence = BlueToothCodeUtil.fullZero("" + Integer.valueOf(sequence, 16), 4, true);
                int counts = Integer.valueOf(sequence, 16);
                KLog.i(0, 11, "BlueToothSMSFileUtil", new Object[]{"下一次序列号:" + nextSequence});
                // On the first request the chunk is appended and the next one fetched without
                // updating expectedSequence, unless the band reports this was the only chunk.
                if (order.equals("0001") && !nextSequence.equals("0000")) {//第一次获取是1且不为0
                    contentBuffer = contentBuffer + lastResponse.substring(18, lastResponse.length() - 8);
                    write(nextSequence, isNeedSmsCount);//继续获取
                } else if (nextSequence.equals(expectedSequence) && (expectedSequence.equals("0001") || !nextSequence.equals("0001"))) {//如果接收序列号等于当前的返回序列号，中断（错误）处理

                } else if (nextSequence.equals("0000")) {//判断返回序列号结束
                    // Last chunk: its payload completes the buffer, which is then handed on for
                    // upload.
                    contentBuffer = contentBuffer + lastResponse.substring(18, lastResponse.length() - 8);
                    dataParserVersion(contentBuffer, isNeedSmsCount);
                } else { //继续发送指令
                    // Records the sequence so that a reply repeating it is caught by the branch
                    // above; each further chunk recurses one level deeper.
                    expectedSequence = nextSequence;
                    contentBuffer = contentBuffer + lastResponse.substring(18, lastResponse.length() - 8);
                    write(nextSequence, isNeedSmsCount);
                }
            } else {
                // A missing or rejected reply still reports whatever was gathered so far.
                dataParserVersion(contentBuffer, isNeedSmsCount);
            }
        }
    }

    /**
     * Does nothing unless the band is connected and readable; the transfer runs on the shared
     * executor, so this call returns at once.
     */
    public void getFile(final boolean isNeedSmsCount) {
        // A call made while an earlier transfer still runs waits for it before resetting these fields.
        if (BleManager2.getInstance().isConnectAndSuccess() && BluetoothState.canRead) {
            ExecutorManager.getInstance().getExecutorService().submit(new Runnable() {
                @Override
                public void run() {
                    synchronized (BluetoothSmsFileUtil.this) {
                        // Clearing here keeps the list posted at the end of a run limited to that
                        // run's record.
                        trafficRecords.clear();
                        contentBuffer = "";
                        expectedSequence = "0001";
                        write("0001", isNeedSmsCount);
                    }
                }
            });
        }
    }
}
