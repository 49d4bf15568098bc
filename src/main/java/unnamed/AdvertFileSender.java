/*
 * Sends a file to a Bluetooth LE device as acknowledged packets and reports progress through
 * EventBus. segmentationData reads the whole file and first sends a control packet with the target
 * path and file length. It then sends eachSize-byte data chunks, framing each with a header,
 * length, sequence number and CRC16M.getSendBuf. write does one request-reply exchange through
 * bleHelpUtil and passes the reply to handleResponse, which advances currentUpdateSeq and posts
 * progress or success. A failed write, a rejected reply or an exception sets stop, which ends the
 * loop, and posts FAIL_CODE.
 */
package unnamed;

import com.clj.fastble.utils.CRC16M;
import com.fenvedor.hzd.utils.logUtil.KLog;
import com.clj.fastble.BleHelpUtil;
import com.clj.fastble.config.Config;
import com.fenvedor.hzd.config.BlueToothCodeUtil;
import com.fenvedor.hzd.config.Constant;
import com.fenvedor.hzd.config.ConstantCode;
import com.fenvedor.hzd.event.SendAdvertFileEvent;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AdvertFileSender extends Thread {
    /**
     * 日志记录
     */
    public String logTag = "newSendAdvertFile";
    /**
     * 停止标记
     */
    public volatile boolean stop = false;
    /**
     * 公共指令数组
     */
    public byte[] commandBytes = new byte[4096];
    /**
     * 拆分的数据
     */
    public byte[] segmentBytes = new byte[4096];
    /**
     * 分包长度
     */
    public int eachSize;
    /**
     * 是否最后一包
     */
    public Boolean lastSegment = false;
    /**
     * 文件
     */
    public File file;
    /**
     * 序号
     */
    public String currentUpdateSeq;
    /**
     * 发送的数据包
     */
    public byte[] packetBytes;
    /**
     * 桌面
     */
    public String wbFilePath;
    /**
     * 蓝牙连接对象
     */
    public BleHelpUtil bleHelpUtil;
    /**
     * 文件ID
     */
    public String fileId;
    /**
     * 队列元素
     */
    public BleTask element;
    /**
     * 当前文件总大小
     */
    public long currentTotalSize;
    /**
     * 文件总大小
     */
    public long fileTotalSize;

    /**
     * 文件类型
     */
    public String type;
    /**
     * 需要发送的广告指令类型
     */
    public int adevertType;

    public String currentFileTypeHex;

    public int getAdevertType() {
        return adevertType;
    }

    public void setAdevertType(int adevertType) {
        this.adevertType = adevertType;
    }

    /**
     * 获取实例
     *
     * @return 新实例
     */
    public static synchronized AdvertFileSender newInstance() {
        // Each call builds a separate sender. Before segmentationData, set file, a positive
        // eachSize, currentUpdateSeq, wbFilePath, bleHelpUtil and element, because the transfer
        // dereferences each of them.
        AdvertFileSender advertFileSender = new AdvertFileSender();
        return advertFileSender;
    }

    /**
     * 处理返回值
     *
     * @param responseStr 设备返回的数据
     */
    private void handleResponse(Long currentWrite, String responseStr, int timeout) {
        // A reply counts only if it starts with this prefix; any other fails the transfer. Its
        // status is the four hex characters that end four characters before the end. For a
        // 20-character reply these are characters 12 to 15, and they must be "0000".
        if (responseStr.toUpperCase().startsWith("00A18204")) {//判断第2-4个字节是否一致
            if (responseStr.substring(responseStr.length() - 8, responseStr.length() - 4).toUpperCase().equals("0000")) {
                //如果是成功，则查看是否是最后一包，是否传送完成，没有传送完则继续，传完则传送完成
                currentUpdateSeq = Integer.parseInt(currentUpdateSeq) + 1 + "";
                // currentWrite is the framed packet length minus 10, worked out in
                // segmentationData, and it is counted only after the reply reports success.
                currentTotalSize += currentWrite;
                String seq = BlueToothCodeUtil.intToHex(currentUpdateSeq, 2);
                // Only the final data packet ends with SUCCESS_CODE; the control packet and every
                // earlier data packet post a RUNNING_CODE progress event instead.
                if (lastSegment) {//如果是最后一包，则直接发送成功，否则继续发送
                    sendCode(ConstantCode.SUCCESS_CODE);
                } else {
                    EventBus.getDefault().post(new SendAdvertFileEvent(ConstantCode.RUNNING_CODE, currentTotalSize, type));
                    // Because the total is cleared after each post, every event after the first
                    // reports only the amount the latest packet acknowledged, not a running total.
                    currentTotalSize = 0;
                }
            } else {
                //如果不是成功，则退出
                stop = true;
                sendCode(ConstantCode.FAIL_CODE);
                element.errorAndReady();
                return;
            }
        } else {//如果write失败（"ERROR"、onWriteFailure）或回复不是本包的应答
            KLog.i(logTag, responseStr);
            stop = true;
            sendCode(ConstantCode.FAIL_CODE);
            element.errorAndReady();
            return;
        }
    }

    /**
     * 写入
     *
     * @param currentWrite 本次写入的数据长度
     * @param data         写入数据
     * @param timeout      超时时间
     */
    private void write(Long currentWrite, byte[] data, int timeout) {
        writeLog("写入数据:" + CRC16M.getBufHexStr(data));
        // A break request on the queue element stops the transfer without posting an event or
        // calling errorAndReady.
        if (element.isBreakAndReReady()) {
            stop = true;
            return;
        }
        List<String> responses = new ArrayList<>();
        try {
            // Sends on the fixed CCT service and characteristic and passes timeout through; only
            // the first reply returned is examined.
            responses.addAll(bleHelpUtil.writeRequset(data, 1, timeout, Config.CCT_SERVICE_UUID, Config.CCT_CHARACTERISTIC_UUID));
            if (responses.size() > 0) {
                writeLog("接收到数据：" + responses.get(0));
                handleResponse(currentWrite, responses.get(0), timeout);
            } else {
                // An empty reply list is handled like an exception: errorAndReady is called, stop
                // is set and FAIL_CODE is posted.
                element.errorAndReady();
                stop = true;
                sendCode(ConstantCode.FAIL_CODE);
                return;
            }
        } catch (Exception e) {
            element.errorAndReady();
            stop = true;
            sendCode(ConstantCode.FAIL_CODE);
            return;
        }
        // Reached after handleResponse on both its success and failure paths; write's own failure
        // returns skip this line and leave the packet in Constant.currentCmd.
        Constant.currentCmd = null;
    }

    /**
     * 发送信号
     *
     * @param code 信号
     */
    private void sendCode(int code) {
        EventBus.getDefault().post(new SendAdvertFileEvent(fileId, code, type, adevertType, element));
    }

    /**
     * 拆分数据
     */
    public void segmentationData() {
        // An empty file ends the method without any event, so listeners receive neither success
        // nor failure.
        if (0 == file.length()) {//如果长度是 0 ，则跳出
            writeLog("文件长度为0，不可拆分");
            return;
        }
        // The whole file is read into memory at once, and the int cast requires the length to fit
        // in an int.
        byte[] data = new byte[(int) file.length()];
        try {
            FileInputStream fis = new FileInputStream(file);
            fis.read(data);
            fis.close();
            int count;//包数
            // count is the number of data packets, rounded up: 10000 bytes with eachSize 4096 is
            // two full chunks plus 1808 bytes, so count is 3. An eachSize of 0 throws
            // ArithmeticException here, and the catch turns that into FAIL_CODE.
            if (data.length % eachSize == 0) {//整除
                count = data.length / eachSize;
            } else {
                count = data.length / eachSize + 1;
            }
            // i starts at -1 so that the first pass sends the control packet and passes 0 to
            // count-1 send data chunk i; a stop set by a failed exchange ends the loop before the
            // next packet.
            for (int i = -1; i < count && !stop; i++) {
                String filename = file.getName() + "4K" + i;
                File file2 = new File(file.getParent(), filename);
                // currentUpdateSeq is "-1" only until the control packet is acknowledged;
                // handleResponse then raises it to 0, so later passes take the data branches.
                if (Integer.parseInt(currentUpdateSeq) == -1) {//第一次开始发送控制包（包的序号“seq”为 0000）
                    //控制包：地址长度 + 文件长度 + 地址
                    lastSegment = false;
                    String pathLength = BlueToothCodeUtil.intToHex(wbFilePath.length() + "", 2);
                    String fileLength = BlueToothCodeUtil.intToHex(file.length() + "", 4);
                    String addrPath = BlueToothCodeUtil.str2HexStr(wbFilePath);
                    byte[] controlPacket = ByteUtil.MergerArray(ByteUtil.hex2Bytes(pathLength + fileLength), BlueToothCodeUtil.hexStringToByte(addrPath));
                    segmentBytes = controlPacket;
                    writeLog("第" + i + "个包");
                } else if (i != count - 1) {
                    lastSegment = false;
                    // Chunk i covers bytes eachSize*i up to eachSize*(i+1), exclusive. With
                    // eachSize 4096, chunk 1 is bytes 4096 to 8191, and for a 10000-byte file the
                    // last chunk (i = 2) is bytes 8192 to 9999.
                    segmentBytes = Arrays.copyOfRange(data, eachSize * i, eachSize * (i + 1));
                    writeLog("第" + i + "个包");
                } else {
                    lastSegment = true;
                    segmentBytes = new byte[data.length - eachSize * i];
                    segmentBytes = Arrays.copyOfRange(data, eachSize * i, data.length);
                    writeLog("最后一个包，第" + i + "个包");
                }
                //获取公共指令
                packetBytes = new byte[segmentBytes.length + 12];
                byte[] head1 = ByteUtil.hexStringToByte("0051");
                byte[] accountID = ByteUtil.hexStringToByte("8204");
                // The length field is the payload length plus 12, so a full 4096-byte chunk
                // declares 4108.
                byte[] controlBytes = ByteUtil.unsignedShortToByte2(segmentBytes.length + 8 + 4);
                // The sequence sent is currentUpdateSeq plus 1, so the control packet carries 0
                // and data chunk i carries i+1, since each accepted reply increments
                // currentUpdateSeq.
                byte[] seqBytes = ByteUtil.hex2Bytes(BlueToothCodeUtil.intToHex(Integer.parseInt(currentUpdateSeq) + 1 + "", 4));
                packetBytes = ByteUtil.MergerArray(head1, accountID);
                packetBytes = ByteUtil.MergerArray(packetBytes, controlBytes);
                packetBytes = ByteUtil.MergerArray(packetBytes, seqBytes);
                byte[] sendBuf = ByteUtil.MergerArray(packetBytes, segmentBytes);
                packetBytes = CRC16M.getSendBuf(ByteUtil.bytes2Hex(sendBuf));
                Constant.currentCmd = packetBytes;
                if (!stop) {
                    if (!lastSegment) {//不是最后一包
                        // Non-final packets use a 5000 ms timeout and the final packet 120000 ms;
                        // the progress amount passed is the framed length minus 10.
                        write(new Long(packetBytes.length - 10), packetBytes, 5000);
                    } else {
                        write(new Long(packetBytes.length - 10), packetBytes, 60 * 2 * 1000);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, including a read failure, stops the transfer and posts FAIL_CODE.
            stop = true;
            e.printStackTrace();
            sendCode(ConstantCode.FAIL_CODE);
            if (element != null) {
                element.errorAndReady();
            }
        }
    }

    /**
     * 日志记录
     *
     * @param sendContent 发送内容
     */
    private void writeLog(String sendContent) {
        KLog.i(0, 11, logTag, sendContent);
    }

    /**
     * =====================get set=====================
     */

    public boolean isStop() {
        return stop;
    }

    public void setStop(boolean stop) {
        this.stop = stop;
    }

    public byte[] getCommandBytes() {
        return commandBytes;
    }

    public void setCommandBytes(byte[] commandBytes) {
        this.commandBytes = commandBytes;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public int getEachSize() {
        return eachSize;
    }

    public void setEachSize(int eachSize) {
        this.eachSize = eachSize;
    }

    public String getCurrentUpdateSeq() {
        return currentUpdateSeq;
    }

    public void setCurrentUpdateSeq(String currentUpdateSeq) {
        this.currentUpdateSeq = currentUpdateSeq;
    }

    public String getWbFilePath() {
        return wbFilePath;
    }

    public void setWbFilePath(String wbFilePath) {
        this.wbFilePath = wbFilePath;
    }

    public BleHelpUtil getBleHelpUtil() {
        return bleHelpUtil;
    }

    public void setBleHelpUtil(BleHelpUtil bleHelpUtil) {
        this.bleHelpUtil = bleHelpUtil;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public long getCurrentTotalSize() {
        return currentTotalSize;
    }

    public void setCurrentTotalSize(long currentTotalSize) {
        this.currentTotalSize = currentTotalSize;
    }

    public long getFileTotalSize() {
        return fileTotalSize;
    }

    public void setFileTotalSize(long fileTotalSize) {
        this.fileTotalSize = fileTotalSize;
    }

    public BleTask getElement() {
        return element;
    }

    public void setElement(BleTask element) {
        this.element = element;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCurrentFileTypeHex() {
        return currentFileTypeHex;
    }

    public void setCurrentFileTypeHex(String currentFileTypeHex) {
        this.currentFileTypeHex = currentFileTypeHex;
    }
}
