/*
 * Downloads a battery log from a connected BLE device in numbered segments and uploads the decoded
 * readings. getElecFile resets the shared state and starts write on a pool thread. write requests
 * one segment, appends each accepted reply's payload to pendingData and calls itself with the
 * segment number that the reply names. When the device answers 0000, or a reply fails the checks,
 * dataParserVersion strips the version header and passes the rest to dataParserElec.
 * dataParserElec cuts that into 14-character records, postToPlat decodes each one into eventList,
 * and the last record triggers the upload.
 */
package unnamed;

import com.clj.fastble.utils.CRC16M;
import com.fenvedor.hzd.utils.logUtil.KLog;
import android.content.Context;
import android.text.TextUtils;

import com.clj.fastble.config.Config;
import com.fenvedor.hzd.config.BlueToothCodeUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

public class ElecFileReader {

    public static volatile ElecFileReader instance;
    /**
     * This field is static, so constructing any instance replaces the context that every instance
     * uploads with.
     */
    public static Context context;
    public ArrayList<String> responseLines = new ArrayList<>();
    /**
     * Decoded readings build up here across records and are uploaded as one list when the last
     * record arrives; only getElecFile clears it.
     */
    public ArrayList<HashMap<String, String>> eventList = new ArrayList<>();
    /**
     * Holds the concatenated segment payloads as hex text, which are parsed only when the transfer
     * ends; it is cleared on upload, on a parse failure and by getElecFile.
     */
    public String pendingData = "";
    public String currentSeqNo = "0001";
    public String nextSeqNo = "";
    public String lastResponse = "";

    public ElecFileReader(Context context) {
        ElecFileReader.context = context;
    }

    /**
     * Static entry point that lets the pooled Runnable start the private write for a given reader.
     */
    public static void writeSegmentTo(ElecFileReader reader, String seqNo, boolean flag) {
        reader.write(seqNo, flag);
    }

    /**
     * 解析电量数据 数据格式 每条数据长度为 14个字符
     */

    private void dataParserElec(String data) {
        try {
            // Cuts one 14-character record off the front and recurses on the rest, using one stack
            // frame per record. For example, 42 characters yield three records: the first two are
            // only buffered, and the third, being at most 14 long, is filled by fullZero and
            // posted with upload. Empty input posts nothing, so no upload happens.
            if (!TextUtils.isEmpty(data) && data.length() > 14) {
                String postMsg = data.substring(0, 14).trim();
                postToPlat(postMsg, false);
                String surplData = data.substring(14, data.length()).trim();
                dataParserElec(surplData);
            } else if (!TextUtils.isEmpty(data) && data.length() <= 14) {
                String postMsg = data.substring(0, data.length()).trim();
                postMsg = BlueToothCodeUtil.fullZero(postMsg, 14, false);
                postToPlat(postMsg, true);
            }
        } catch (Exception e) {
            // A failure drops the buffered payload but keeps the readings already added to
            // eventList.
            pendingData = "";
        }
    }


    private void dataParserVersion(String message, boolean flag) {
        KLog.i(0, 11, "BlueToothElecFileUtil", new Object[]{"totalMessage:" + message});
        try {
            String data = "";
            // The first 96 hex chars (48 bytes) are a version string that is only logged. Messages
            // over 8092 chars skip chars 8092..8187. Messages under 96 chars are ignored. A length
            // of 8093–8187 keeps only chars 96..8091.
            if (!TextUtils.isEmpty(message) && message.length() > 0 && message.length() > 8092) {
                String versionBuffer = message.substring(0, 48 * 2);//取固定长度
                String str_version = ByteUtil.hexStr2Str(versionBuffer).trim();
                data = message.substring(48 * 2, 8092) + message.substring(Math.min(8188, message.length()), message.length());
                dataParserElec(data);
                KLog.i(0, 11, "BlueToothElecFileUtil", new Object[]{str_version});
            } else if (!TextUtils.isEmpty(message) && message.length() > 0 && message.length() >= (48 * 2)) {
                String versionBuffer = message.substring(0, 48 * 2);//取固定长度
                String str_version = ByteUtil.hexStr2Str(versionBuffer).trim();
                data = message.substring(48 * 2, message.length());
                dataParserElec(data);
                KLog.i(0, 11, "BlueToothElecFileUtil", new Object[]{str_version});
            }
        } catch (Exception e) {
            pendingData = "";
        }
    }

    /**
     * The context is used only when the instance is first created; later calls return the existing
     * instance and ignore their argument.
     */
    public static ElecFileReader getInstance(Context context) {
        if (instance == null) {
            synchronized (ElecFileReader.class) {
                if (instance == null) {
                    instance = new ElecFileReader(context);
                }
            }
        }
        return instance;
    }

    /**
     * 格式化数据到点位
     */
    private void postToPlat(String postMsg, Boolean post) {
        HashMap<String, String> eventMap = new HashMap<>();
        try {
            Long time_1970_2000 = DateUtils.calculateTimeDifferenceSeconds("1970-01-01 00:00:00", "2000-01-01 00:00:00");
            // The first four bytes, reordered by inversionString and read as hex, count minutes. A
            // value above 7FFFFFFF overflows Integer and throws, which drops this record.
            Long minute = Long.parseLong("" + Integer.valueOf(BlueToothCodeUtil.inversionString(postMsg.substring(0, 8)), 16));
            // The minutes are turned into milliseconds, added to the DateUtils result for the
            // 1970–2000 span, and then formatted in UTC.
            Long time = time_1970_2000 + minute * 60 * 1000;
            Date date = new Date();
            date.setTime(time);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            //电量测试数据获取的时间点
            String time_event = sdf.format(date);
            long timeStamp_event = DateUtils.dateToStamp(time_event, "yyyy-MM-dd HH:mm:ss");
            //将电量数据段4位 转为2进制码
            String binary1 = BlueToothCodeUtil.toFullBinaryString(Integer.valueOf(BlueToothCodeUtil.inversionString(postMsg.substring(8, 12)), 16));
            //取二进制码后16位
            binary1 = binary1.substring(binary1.length() - 16, binary1.length());//2 byt
            //取二进制码前两位作为状态位码
            String str_cxzt = binary1.substring(0, 2);
            //取后14位并用00补齐为16位的二进制码
            binary1 = "00" + binary1.substring(binary1.length() - 14, binary1.length());//2 byt
            // Of the 16-bit field, the top two bits give the status and the low 14 give the value;
            // for example, bits 1000000001100100 give status 10 and value 100.
            Integer batval = Integer.valueOf(binary1, 2);//当前电量
            //取最后一个字节
            String str_sybfb = postMsg.substring(12, 14);
            //将16进制字符串转为10进制数值
            Integer percent = Integer.valueOf(str_sybfb, 16);//剩余电量百分比
            KLog.i(0, 11, "BlueToothElecFileUtil", new Object[]{"获取电量文件，测试时间:" + time_event + ",时间戳：" + timeStamp_event + ",电量值：" + batval + ",剩余电量比：" + percent + ",充放电状态：" + str_cxzt});
            eventMap.put("event_time", String.valueOf(timeStamp_event));
            eventMap.put("battery_power_ratio", percent + "");
            eventMap.put("battery_power_value", batval + "");
            eventMap.put("battery_power_status", str_cxzt);
            eventList.add(eventMap);
        } catch (Exception e) {
            // A malformed record is skipped, but the upload below still runs when post is set.
            e.printStackTrace();
        }
        // Only the final record passes true, so the whole accumulated eventList is uploaded
        // together and pendingData is cleared.
        if (post) {
            EventUploader.postElecEvent(context, eventList);
            pendingData = "";
        }
    }

    private void write(String nextSeqNo, boolean flag) {
        KLog.i(0, 11, "BlueToothElecFileUtil", new Object[]{"SmartwbApplication.getIsCanRead()：" + BluetoothState.canRead});
        // Without a successful connection, or with BluetoothState.canRead false, the call returns
        // silently and nothing is parsed or uploaded.
        if (BleManager2.getInstance().isConnectAndSuccess() && BluetoothState.canRead) {
            //回应数据长度(字节数)
            String throughput = "0051";
            //发送协议ID
            String writeId = "8201";
            //发送协议内容长度(字节数)
            String writeType = "000B";
            String writeStatus = "03";
            //写序列号
            String seqNo = BlueToothCodeUtil.intToHex(nextSeqNo, 2);
            byte[] CommandBytes = BlueToothCodeUtil.setCommand(throughput, writeId, writeType, writeStatus + seqNo);
            KLog.i(0, 11, "BlueToothElecFileUtil", new Object[]{"发送电量文件命令CommandBytes:" + CRC16M.getBufHexStr(CommandBytes)});
            //计算这一包数据长度
            int len = BluetoothState.getMtu() < 253 ? BluetoothState.getMtu() : 253;
            int respLen = BluetoothState.getResonseCount(len);
            responseLines = BleManager2.getInstance()
                    .getBleHelpUtil().writeRequset(CommandBytes, BluetoothState.getResonseCount(respLen), 5000, Config.CCT_SERVICE_UUID, Config.CCT_CHARACTERISTIC_UUID);
            // A reply is accepted only if its first line starts with 00A18201, has 03 at
            // characters 12–13 and has 0000 in the four characters before the last four. Anything
            // else, including no reply at all, ends the transfer by parsing what has been
            // collected.
            if (responseLines.size() > 0 &&
                    responseLines.get(0).toUpperCase().startsWith("00A18201") &&
                    responseLines.get(0).toUpperCase().substring(12, 14).equals("03") &&
                    responseLines.get(0).toUpperCase()
                            .substring(responseLines.get(0).length() - 8, responseLines.get(0).length() - 4).equals("0000")) {
                //获取下一次序列号
                lastResponse = responseLines.get(0);
                String data_order = lastResponse.substring(14, 18);
                // Characters 14–17 hold the next segment number in hex, which is stored as a
                // zero-filled decimal string; for example, 000A becomes 10 filled to four
                // characters.
                this.nextSeqNo = BlueToothCodeUtil.fullZero("" + Integer.valueOf(data_order, 16), 4, true);

                Integer next = Integer.valueOf(data_order, 16);
                KLog.i(0, 11, "BlueToothElecFileUtil", new Object[]{"下一次序列号:" + this.nextSeqNo});
                // After the first request, any next number other than 0000 is followed without
                // touching currentSeqNo. The appended payload drops the 18-character header and
                // the trailing eight characters.
                if (nextSeqNo.equals("0001") && !this.nextSeqNo.equals("0000")) {
                    pendingData += lastResponse.substring(18, lastResponse.length() - 8);
                    write(this.nextSeqNo, flag);
                } else if (!(this.nextSeqNo.equals(currentSeqNo) && currentSeqNo.equals("0001")) && (!this.nextSeqNo.equals(currentSeqNo) || this.nextSeqNo.equals("0001"))) {
                    if (this.nextSeqNo.equals("0000")) {
                        pendingData += lastResponse.substring(18, lastResponse.length() - 8);
                        // For the last segment, the payload is appended and the whole buffer is
                        // parsed.
                        dataParserVersion(pendingData, flag);
                    } else {
                        currentSeqNo = this.nextSeqNo;
                        pendingData += lastResponse.substring(18, lastResponse.length() - 8);
                        write(this.nextSeqNo, flag);
                    }
                }
            } else {
                dataParserVersion(pendingData, flag);
            }
        }
    }

    public void getElecFile(boolean flag) {
        // Because shared state is reset here, a call made while a transfer is running clears the
        // buffers that transfer is still filling.
        eventList.clear();
        pendingData = "";
        currentSeqNo = "0001";
        if (BleManager2.getInstance().getBleStatus() && BluetoothState.canRead) {
            // The transfer runs recursively on a pool thread, so this method returns before any
            // request is sent.
            ExecutorManager.getInstance().getExecutorService().submit(new Runnable() {
                @Override
                public void run() {
                    KLog.i(0, 11, "BlueToothElecFileUtil", new Object[]{"获取电量文件，线程号：" + Thread.currentThread().getName()});
                    writeSegmentTo(ElecFileReader.this, "0001", flag);
                }
            });
        }
    }

}
