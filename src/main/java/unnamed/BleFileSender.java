/*
 * Sends a file to a Bluetooth LE device as a series of framed, CRC-terminated packets and reports
 * the outcome through EventBus. segmentationData reads the whole file into memory, sends one
 * header packet carrying the target path and file size, then sends the content in eachSize chunks.
 * Each packet goes through write, which waits for a single reply from bleHelpUtil and hands it to
 * isCon. isCon advances currentUpdateSeq on every acknowledged packet, and that counter both picks
 * the header branch and numbers the next packet. Any failure sets the volatile stop flag, ending
 * the loop, and posts FAIL_CODE; the acknowledged last chunk posts SUCCESS_CODE.
 */
package unnamed;

import com.clj.fastble.utils.CRC16M;
import com.fenvedor.hzd.utils.logUtil.KLog;
import android.content.Context;
import android.os.Message;

import com.clj.fastble.BleHelpUtil;
import com.clj.fastble.config.Config;
import com.fenvedor.hzd.activity.blueTooth.MyBlueToothDialActivity;
import com.fenvedor.hzd.config.BlueToothCodeUtil;
import com.fenvedor.hzd.config.Constant;
import com.fenvedor.hzd.config.ConstantCode;
import com.fenvedor.hzd.event.SendDailFileEvent;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

public class BleFileSender extends Thread{

    /**
     * Decimal string. "-1" means the header packet has not been acknowledged yet, and isCon adds
     * one after each acknowledged packet.
     */
    public String currentUpdateSeq;

    public File file;
    public Context context;
    public BleHelpUtil bleHelpUtil;
    /**
     * Chunk size in bytes; it is used as a divisor, so it must not be zero.
     */
    public int eachSize;
    public long fileTotalSize;
    public String wbFilePath;
    public String type;
    /**
     * Reset to 0 after every progress message, so each message carries only the size of the packet
     * just acknowledged.
     */
    public long currentTotalSize;
    public String fileId;
    public String currentFileTypeHex;
    /**
     * Volatile so a setStop call from another thread is seen by the send loop before the next
     * packet.
     */
    public volatile boolean stop = false;
    public byte[] commandBytes = new byte[4096];
    public byte[] payload = new byte[4096];
    /**
     * Set by segmentationData for each packet and read by isCon to choose between a success event
     * and a progress message.
     */
    public Boolean lastPacket = false;
    public byte[] packetBytes;
    public static BleFileSender instance;

    public MyBlueToothDialActivity.ProgressHandler progressHandler;

    public String logTag="newSendFile";
    /**
     * Lazily creates the shared sender. Several failure paths set instance to null, so the next
     * call builds a fresh sender with default fields.
     */
    public static synchronized BleFileSender getInstance() {
        if(instance == null){
            instance = new BleFileSender();
        }
        return instance;
    }
    /**
     * Interprets one device reply. A reply starting with "00A18204" counts as success only when
     * its return code is "0000"; anything else stops the transfer and posts FAIL_CODE.
     */
    private void isCon(Long size,String reply,int timeout){
        if (reply.toUpperCase().startsWith("00A18204")) {
            // Takes the four hex characters that end four characters before the end of the reply;
            // for example, "...0000ABCD" yields "0000".
            String returnCode = reply.substring(reply.length() - 8, reply.length() - 4);
            if (!returnCode.toUpperCase().equals("0000")) {
                stop=true;
                sendCode(ConstantCode.FAIL_CODE);
                return ;
            }
            currentUpdateSeq=""+(Integer.parseInt(currentUpdateSeq)+1);
            currentTotalSize = currentTotalSize + size;
            BlueToothCodeUtil.intToHex(currentUpdateSeq, 2);
            if(lastPacket){
                sendCode(ConstantCode.SUCCESS_CODE);
                return ;
            }
            else {//发送进度
                // what = 1 marks a progress update, and obj is the Long byte count for this
                // packet.
                Message msg = new Message();
                msg.what = 1;
                msg.obj = currentTotalSize;
                if (null != progressHandler) {
                    //通知更新进度
                    progressHandler.sendMessage(msg);
                }
                currentTotalSize = 0;
            }

        }else   if("ERROR".equals(reply)||reply.contains("onWriteFailure")) {
            stop=true;
            instance = null;
            sendCode(ConstantCode.FAIL_CODE);
            return ;
        }else {
            stop=true;
            instance = null;
            sendCode(ConstantCode.FAIL_CODE);
        }

    }
    /**
     * Sends one framed packet and blocks for up to timeout for one response. An empty response
     * list or any exception stops the transfer, posts FAIL_CODE and clears the singleton.
     */
    private void write(Long size,byte[] bytes,int timeout){
        writeLog("写入数据:"+CRC16M.getBufHexStr(bytes));
        try {
            ArrayList   responseArray = bleHelpUtil.writeRequset(bytes, 1, timeout,
                    Config.CCT_SERVICE_UUID, Config.CCT_CHARACTERISTIC_UUID);
            if (responseArray.size() > 0){
                String response= (String) responseArray.get(0);
                writeLog("接收到数据："+response);
                isCon(size,response,timeout);
                // Clears the pending command only after the reply has been handled.
                Constant.currentCmd=null;
            }else{
                stop=true;
                sendCode(ConstantCode.FAIL_CODE);
                instance = null;
                return ;
            }
        } catch (Exception e) {
            stop=true;
            sendCode(ConstantCode.FAIL_CODE);
            instance = null;
            return ;
        }
    }
    /**
     * 拆分数据
     */
    public void segmentationData() {
        // An empty file returns here without posting any event, so listeners get neither success
        // nor failure.
        if (0 == file.length()) {
            writeLog("文件长度为0，不可拆分");
            return;
        }
        //创建长度为文件大小的字节型数组data
        byte[] data = new byte[(int) file.length()];
        try {
            FileInputStream fis = new FileInputStream(file);
            fis.read(data);//把文件内容读到字节数组data中
            //关闭输入流
            fis.close();
            // Ceiling division. For example, 10000 bytes with eachSize 4096 gives 10000 / 4096 =
            // 2, remainder 1808, so there are 3 groups.
            int groups = 0;//计算数据需要分成几波发送
            if (data.length % eachSize == 0) {
                groups = data.length / eachSize;
            } else {
                groups = data.length / eachSize + 1;
            }
            // Starting at -1 adds one extra pass ahead of the chunks for the header packet.
            for(int i = -1; i < groups;i++) {
                if(stop == true){
                    break;
                }
                String temp = file.getName() + "4K" + i;
                new File(file.getParent(), temp);
                // The branch depends on the sequence counter, not on i. The i = -1 pass needs
                // currentUpdateSeq to be "-1" so that it builds the header instead of a chunk at a
                // negative offset.
                if (Integer.parseInt(currentUpdateSeq)== -1) {
                    lastPacket=false;
                    // Header layout: the path length as 2 hex-encoded bytes, the file length as 4
                    // bytes, then the path string converted to bytes.
                    payload = ByteUtil.MergerArray(ByteUtil.hex2Bytes(BlueToothCodeUtil.intToHex("" + wbFilePath.length(), 2)+
                            BlueToothCodeUtil.intToHex("" + file.length(), 4)), BlueToothCodeUtil.hexStringToByte(BlueToothCodeUtil.str2HexStr(wbFilePath)));
                    writeLog("第"+i+"个包");
                } else {
                    if(i != groups-1) {
                        lastPacket=false;
                        payload=Arrays.copyOfRange(data, eachSize * i, eachSize * (i+1));
                        writeLog("第"+i+"个包");
                    } else {
                        lastPacket=true;
                        // In the 10000-byte example, i = 2 copies bytes 8192 to 10000, so the last
                        // payload is 1808 bytes.
                        payload = new byte[data.length - eachSize * i];
                        payload=Arrays.copyOfRange(data, eachSize * i, data.length);
                        writeLog("最后一个包，第"+i+"个包");
                    }
                }
                packetBytes = new byte[payload.length + 12];
                byte[] prefix = ByteUtil.hexStringToByte("0051");
                byte[] commandCode = ByteUtil.hexStringToByte("8204");
                // The length field is the payload plus 12. A 1808-byte payload gives 1820.
                byte[] payloadLength = ByteUtil.unsignedShortToByte2(payload.length + 8 + 4);
                // Carries currentUpdateSeq + 1. Starting from "-1", the header is numbered 0 and
                // chunk i is numbered i + 1.
                byte[] updateSeq = ByteUtil.hex2Bytes(BlueToothCodeUtil.intToHex("" + (Integer.parseInt(currentUpdateSeq)+1), 4));//包序号加1后转成字节数组
                packetBytes = ByteUtil.MergerArray(prefix, commandCode);
                packetBytes = ByteUtil.MergerArray(packetBytes, payloadLength);
                packetBytes = ByteUtil.MergerArray(packetBytes, updateSeq);
                packetBytes = ByteUtil.MergerArray(packetBytes, payload);
                // The assembled packet is turned into hex and passed to CRC16M.getSendBuf, which
                // returns the bytes that are actually sent.
                byte[] hexStr = CRC16M.getSendBuf(ByteUtil.bytes2Hex(packetBytes));
                Constant.currentCmd=packetBytes=hexStr;
                if(stop!=true) {
                    // The last chunk gets 120000 ms instead of 5000 ms to wait for the device's
                    // reply.
                    if(!lastPacket){
                        // The packet length minus 10 is added to currentTotalSize when the packet
                        // is acknowledged, and that value is reported as progress.
                        write(new Long(packetBytes.length-10),packetBytes, 5000);
                    }else {
                        write(new Long(packetBytes.length-10),packetBytes, 120000);
                    }
                }
            }
        } catch (Exception e) {
            // Sets stop, posts a failure event to EventBus and clears instance.
            stop=true;
            e.printStackTrace();
            sendCode(ConstantCode.FAIL_CODE);
            instance = null;
        }
    }

    public BleHelpUtil getBleHelpUtil() {
        return bleHelpUtil;
    }

    public byte[] getCommandBytes() {
        return commandBytes;
    }

    public Context getContext() {
        return context;
    }

    public String getCurrentFileTypeHex() {
        return currentFileTypeHex;
    }

    public long getCurrentTotalSize() {
        return currentTotalSize;
    }

    public String getCurrentUpdateSeq() {
        return currentUpdateSeq;
    }

    public int getEachSize() {
        return eachSize;
    }

    public File getFile() {
        return file;
    }

    public String getFileId() {
        return fileId;
    }

    public long getFileTotalSize() {
        return fileTotalSize;
    }

    public String getType() {
        return type;
    }

    public String getWbFilePath() {
        return wbFilePath;
    }

    public MyBlueToothDialActivity.ProgressHandler getmHandlers() {
        return progressHandler;
    }

    public boolean isStop() {
        return stop;
    }

    public void setBleHelpUtil(BleHelpUtil bleHelpUtil) {
        this.bleHelpUtil = bleHelpUtil;
    }

    public void setCommandBytes(byte[] commandBytes) {
        this.commandBytes = commandBytes;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setCurrentFileTypeHex(String currentFileTypeHex) {
        this.currentFileTypeHex = currentFileTypeHex;
    }

    public void setCurrentTotalSize(long currentTotalSize) {
        this.currentTotalSize = currentTotalSize;
    }

    public void setCurrentUpdateSeq(String currentUpdateSeq) {
        this.currentUpdateSeq = currentUpdateSeq;
    }

    public void setEachSize(int eachSize) {
        this.eachSize = eachSize;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setFileTotalSize(long fileTotalSize) {
        this.fileTotalSize = fileTotalSize;
    }

    public void setStop(boolean stop) {
        this.stop = stop;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWbFilePath(String wbFilePath) {
        this.wbFilePath = wbFilePath;
    }

    public void setmHandlers(MyBlueToothDialActivity.ProgressHandler mHandlers) {
        this.progressHandler = mHandlers;
    }
    /**
     * Listeners tell transfers apart by the fileId and type carried in the event.
     */
    private void sendCode(int sendCode){
        EventBus.getDefault().post(new SendDailFileEvent(sendCode,fileId,type));
    }
    private void writeLog(String content) {
        KLog.i(0, 11, logTag, new Object[]{content});
    }
}
