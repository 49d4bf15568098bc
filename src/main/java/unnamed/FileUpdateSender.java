/*
 * Uploads a firmware file to a Bluetooth device in chunks and reports the outcome through EventBus
 * events. segmentationData splits the file into eachSize-byte chunks, frames each one with the
 * current update sequence, and passes it to write. write sends the frame, waits for one reply and
 * hands that reply to isCon. isCon advances currentUpdateSeq when the reply carries a new
 * sequence, resends when the old one comes back, and after the last chunk sends the end-of-file
 * command through stopCurrentFile. file, eachSize, type, bleHelpUtil and currentUpdateSeq must be
 * set before segmentationData runs, and stopped, sendCount and sendBuffer are shared across these
 * steps.
 */
package unnamed;

import com.clj.fastble.utils.CRC16M;
import com.fenvedor.hzd.utils.logUtil.KLog;
import android.os.Message;

import com.clj.fastble.BleHelpUtil;
import com.clj.fastble.config.Config;
import com.fenvedor.hzd.activity.blueTooth.MyBlueToothUpdateProgressActivity;
import com.fenvedor.hzd.config.BlueToothCodeUtil;
import com.fenvedor.hzd.config.Constant;
import com.fenvedor.hzd.event.ReLoadFileEvent;
import com.fenvedor.hzd.event.UpdateMessageEvent;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

public class FileUpdateSender extends Thread {

    /**
     * write and isCon set this to null on failure, so the next getInstance call builds a new
     * sender with default fields instead of returning the failed one.
     */
    public static FileUpdateSender instance;
    /**
     * volatile so that setStop(true) from another thread is seen by the chunk loop, which checks
     * the flag before each chunk and again before each send.
     */
    public volatile boolean stopped = false;
    public long fileTotalSize;    //当前升级文件的总大小
    public long currentTotalSize;  //已发送的数据总量大小
    /**
     * Held as a decimal string such as "5". isCon compares it with the reply's sequence after
     * parsing that to decimal, and BlueToothCodeUtil.intToHex turns it into two hex digits for
     * each frame.
     */
    public String currentUpdateSeq;
    public File file;
    public String type;
    public byte[] commandBytes = new byte[4096];
    /**
     * Chunk size in bytes. It must be above zero, because segmentationData divides by it and a
     * zero ends the upload through that method's catch.
     */
    public int eachSize;
    public BleHelpUtil bleHelpUtil;
    public MyBlueToothUpdateProgressActivity.UpdateHandler handler;
    public String logTag = "newUpdateSendFile";
    public String currentFileTypeHex;//当前升级文件的类型，16进制字符串
    public byte[] packetData = new byte[4096];//分包数据
    public Boolean lastPacket = false;//是否是最后一个包
    public byte[] sendBuffer;   //发送缓冲区
    public int sendCount;   //当前命令自上次被接收后的发送次数

    public static synchronized FileUpdateSender getInstance() {
        if (instance == null) {
            instance = new FileUpdateSender();
        }
        return instance;
    }

    /**
     * currentPackage is the 1-based chunk to start sending from; earlier chunks are still framed
     * but skipped. sendCount starts at zero here, so the first chunk sent gets the full three
     * tries.
     */
    public void segmentationData(int currentPackage) {
        sendCount = 0;
        if (0L == file.length()) {
            writeLog("文件长度为0，不可拆分");
            //重新加载文件
            EventBus.getDefault().post(new ReLoadFileEvent(true));
            return;
        }
        int length1 = (int) file.length();
        byte[] bb = new byte[length1];
        try {
            FileInputStream inputStream = new FileInputStream(file);
            inputStream.read(bb);
            inputStream.close();
            int count = 0;
            // The chunk count is the length divided by eachSize, rounded up. For example, 10000
            // bytes with eachSize 4096 give 2 full chunks plus 1 for the 1808-byte remainder, so
            // 3.
            if (length1 % eachSize == 0) {           //判断分包个数
                count = length1 / eachSize;
            } else {
                count = length1 / eachSize + 1;
            }
            for (int a = 0; a < count && !stopped; a++) {
                //对文件数据进行分包
                String packageNum = file.getName() + "4K" + a;
                new File(file.getParent(), packageNum);
                if (a != count - 1) {            //判断是否是最后一个分包
                    lastPacket = false;
                    packetData = Arrays.copyOfRange(bb, eachSize * a, eachSize * (a + 1));
                    writeLog(type + "类型，第" + (a + 1) + "个包");
                } else {
                    lastPacket = true;
                    //最后一个有多大字节，就分配出多大的空间
                    packetData = new byte[length1 - (eachSize * a)];
                    // The last chunk runs from eachSize*a to the end of the file, e.g. bytes 8192
                    // to 9999 in the 10000-byte case.
                    packetData = Arrays.copyOfRange(bb, eachSize * a, length1);
                    writeLog(type + "类型最后一个包，第" + (a + 1) + "个包");
                }
                //按照需要格式，将资源拼接起来
                byte[] frameHead = new byte[packetData.length + 10];
                //命令
                byte[] cmdBuf = ByteUtil.hexStringToByte("0053");
                //开头标志位
                byte[] flags = ByteUtil.hexStringToByte("0101");
                //总长度
                byte[] totalLength = ByteUtil.unsignedShortToByte2(frameHead.length);
                //将升级序号转换成2位16进制
                String seqHex = BlueToothCodeUtil.intToHex(currentUpdateSeq, 2);
                byte[] seqByte = ByteUtil.hex2Bytes(seqHex);
                sendBuffer = new byte[frameHead.length];
                //将命令、标志位、总长度、文件数据，序号数据合并成一个数组
                sendBuffer = ByteUtil.MergerArray(cmdBuf, flags);
                sendBuffer = ByteUtil.MergerArray(sendBuffer, totalLength);
                sendBuffer = ByteUtil.MergerArray(sendBuffer, packetData);
                sendBuffer = ByteUtil.MergerArray(sendBuffer, seqByte);

                //转换成16进制字符串再转换成字节数组
                String strHex = ByteUtil.bytes2Hex(sendBuffer);
                //加上分包头组成命令
                sendBuffer = CRC16M.getSendBuf(strHex);
                //记录当前命令
                Constant.currentCmd = sendBuffer;

                if (!stopped) {
                    // With currentPackage 3, chunks 1 and 2 fail this test and are only logged,
                    // while chunk 3 is sent. Setting currentPackage to a + 1 afterwards lets every
                    // later chunk pass, and a negative value sends nothing.
                    if (currentPackage >= 0 && currentPackage <= a + 1) {
                        //最后一个包的等待时间更长
                        //保存当前分包的发送情况
                        FirmwareUpdateDbUtil.updateData(type, a + 1, currentUpdateSeq, Constant.currentLength, BluetoothState.getLastBluetoothMac());
                        if (!lastPacket) {
                            // The size argument, sendBuffer.length minus 10, is what isCon adds to
                            // currentTotalSize when the device accepts the chunk.
                            write(new Long(sendBuffer.length - 10), sendBuffer, 5000, a + 1);
                        } else {
                            write(new Long(sendBuffer.length - 10), sendBuffer, 120000, a + 1);
                        }
                        currentPackage = a + 1;
                    } else {
                        //小于当前升级的包数，则不进行发送
                        writeLog("currentPackage:" + type + "类型，第" + currentPackage + "个包已发过");
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, such as a read error or an eachSize of zero, ends the loop; no
            // failure event is posted from here.
            stopped = true;
            e.printStackTrace();
        }
    }

    /**
     * 蓝牙升级发送消息
     *
     * @param bytes
     */
    private void write(Long currentSize, byte[] bytes, int waitTime, int nowpackageNumber) {
        // A packet goes out at most three times; one still not taken then fails the update.
        if (++sendCount > 3) {
            stopped = true;
            EventBus.getDefault().post(new UpdateMessageEvent("false", type));
            instance = null;
            return;
        }
        try {
            // writeRequset hands its reply list back to this thread, so the next chunk is framed
            // only after this one is settled. isCon and stopCurrentFile run inside this try, so
            // their exceptions land in the catch below.
            ArrayList<String> responses = bleHelpUtil.writeRequset(bytes, 1, waitTime, Config.UPDATE_SERVICE_UUID, Config.UPDATE_CHARACTERISTIC_UUID);
            if (responses.size() > 0) {
                //写入日志
                writeLog("接收到数据：" + responses.get(0));
                isCon(currentSize, responses.get(0), waitTime, nowpackageNumber);
                //清除当前命令
                Constant.currentCmd = null;
            } else {
                // An empty reply list fails the upload at once, without the resends that a
                // repeated sequence gets.
                stopped = true;
                EventBus.getDefault().post(new UpdateMessageEvent("false", type));
                instance = null;
            }
        } catch (Exception e) {
            stopped = true;
            EventBus.getDefault().post(new UpdateMessageEvent("false", type));
            instance = null;
        }
    }

    /**
     * Sends the end-of-file command with a 120 s wait. It resends the same bytes, through
     * recursion, while no reply comes or while the reply repeats currentUpdateSeq, three sends in
     * all; then, as on an "ERROR" reply, a failure is posted.
     */
    private void stopCurrentFile(byte[] bytes) {
        // isCon resets sendCount to zero just before calling this, so the end command gets its own
        // three sends. Failure here only posts the event; stopped and instance are left as they
        // are.
        if (++sendCount > 3) {
            EventBus.getDefault().post(new UpdateMessageEvent("false", type));
            return;
        }
        //记录当前命令
        Constant.currentCmd = bytes;
        ArrayList<String> responses = bleHelpUtil.writeRequset(bytes, 1, 120000, Config.UPDATE_SERVICE_UUID, Config.UPDATE_CHARACTERISTIC_UUID);
        if (responses.size() > 0) {
            //写入日志
            String recive = responses.get(0);
            writeLog("接收到数据：" + recive);
            if (!"ERROR".equalsIgnoreCase(recive)) {
                String seq = "" + Integer.valueOf(recive.substring(recive.length() - 12, recive.length() - 8), 16);
                String state = recive.substring((recive.length() - 8), (recive.length() - 4));
                if (seq.equals(currentUpdateSeq)) {
                    //序号未变化，重复请求
                    stopCurrentFile(Constant.currentCmd);
                } else {
                    if (state.equals("0000")) {
                        //分包成功
                        currentUpdateSeq = seq;
                        EventBus.getDefault().post(new UpdateMessageEvent("success", type, currentUpdateSeq));
                    } else {
                        //分包失败
                        currentUpdateSeq = seq;
                        EventBus.getDefault().post(new UpdateMessageEvent("false" + recive, type, currentUpdateSeq, state));
                    }
                }
            } else {
                EventBus.getDefault().post(new UpdateMessageEvent("false" + recive, type));
            }
        } else {
            //未收到数据，重新发送
            stopCurrentFile(Constant.currentCmd);
        }
    }

    private void isCon(Long currentSize, String response, int waitTime, int nowPackage) {
        // A reply without the 00A30101 prefix (case-insensitive), such as "ERROR" or
        // onWriteFailure, stops the update, posts the reply as a write failure and drops the
        // singleton.
        if (!response.toUpperCase().startsWith("00A30101")) {
            //写入失败
            stopped = true;
            EventBus.getDefault().post(new UpdateMessageEvent("onWriteFailure：" + response, type));
            instance = null;
            return;
        }
        // The sequence is the 4 hex digits ending 8 characters from the end, and the state is the
        // next 4; the last 4 are not read. A reply ending in 000500001234 gives seq "5" and state
        // "0000". A reply under 12 characters throws here, and write's catch reports the failure.
        String seq = "" + Integer.valueOf(response.substring(response.length() - 12, response.length() - 8), 16);
        String state = response.substring((response.length() - 8), (response.length() - 4));

        if (!state.toUpperCase().equals("0000")) {
            stopped = true;
            // A non-zero state stops the upload and reports the previous sequence together with
            // the state; unlike the prefix check, it keeps instance.
            EventBus.getDefault().post(new UpdateMessageEvent("onWriteFailure：" + response, type, currentUpdateSeq, state));
            return;
        }

        // When the sequence is unchanged, the device did not take the packet, and it is sent again.
        if (seq.equals(currentUpdateSeq)) {
            write(currentSize, sendBuffer, waitTime, nowPackage);
        } else {
            //收到新的升级序号
            sendCount = 0;
            currentUpdateSeq = seq;
            currentTotalSize = currentTotalSize + currentSize;
            String seqHex = BlueToothCodeUtil.intToHex(currentUpdateSeq, 2);
            if (lastPacket) {
                //构建结束当前文件升级
                byte[] stopBytes = BlueToothCodeUtil.setCommand("0053", "0102", "000B", currentFileTypeHex + seqHex);
                writeLog("固件升级:结束当前文件:" + CRC16M.getBufHexStr(stopBytes));
                stopCurrentFile(stopBytes);
            } else {
                Message message = new Message();
                message.what = 1;
                message.obj = currentTotalSize;
                if (handler != null) {
                    handler.sendMessage(message);
                }
                // Reset after each message, so message.obj carries only the size accepted since
                // the last reset, here one chunk, and not a running total.
                currentTotalSize = 0;
            }
        }
    }

    private void writeLog(String logString) {
        try {
            KLog.i(0, 11, logTag, logString);
            //保存到消息列表
            BluetoothState.recentMessages.add(logString);
        } catch (Exception e) {
        }
    }

    public long getFileTotalSize() {
        return fileTotalSize;
    }

    public void setFileTotalSize(long fileTotalSize) {
        this.fileTotalSize = fileTotalSize;
    }

    public long getCurrentTotalSize() {
        return currentTotalSize;
    }

    public void setCurrentTotalSize(long currentTotalSize) {
        this.currentTotalSize = currentTotalSize;
    }

    public MyBlueToothUpdateProgressActivity.UpdateHandler getmHandlers() {
        return handler;
    }

    /**
     * Receives the what = 1 progress messages from isCon; with no handler set, progress is not
     * reported.
     */
    public void setmHandlers(MyBlueToothUpdateProgressActivity.UpdateHandler handler) {
        this.handler = handler;
    }

    public byte[] getCommandBytes() {
        return commandBytes;
    }

    public void setCommandBytes(byte[] commandBytes) {
        this.commandBytes = commandBytes;
    }

    public int getEachSize() {
        return eachSize;
    }

    public void setEachSize(int eachSize) {
        this.eachSize = eachSize;
    }

    public boolean isStop() {
        return stopped;
    }

    /**
     * Setting true ends the chunk loop at its next check. A send already under way, and its
     * resends in write, do not look at the flag.
     */
    public void setStop(boolean stop) {
        this.stopped = stop;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public BleHelpUtil getBleHelpUtil() {
        return bleHelpUtil;
    }

    public void setBleHelpUtil(BleHelpUtil bleHelpUtil) {
        this.bleHelpUtil = bleHelpUtil;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCurrentUpdateSeq() {
        return currentUpdateSeq;
    }

    public void setCurrentUpdateSeq(String currentUpdateSeq) {
        this.currentUpdateSeq = currentUpdateSeq;
    }

    public String getCurrentFileTypeHex() {
        return currentFileTypeHex;
    }

    public void setCurrentFileTypeHex(String currentFileTypeHex) {
        this.currentFileTypeHex = currentFileTypeHex;
    }
}
