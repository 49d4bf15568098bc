/*
 * Sends a file, held as hex text, to a BLE device one framed packet at a time, and waits for each
 * reply before it sends the next. segmentationData first sends a header packet with the file name
 * and size while currentUpdateSeq is -1. It then cuts totalContent into eachSize-byte chunks and
 * passes each frame to write, which blocks on bleHelpUtil and hands the reply to handleResponse.
 * handleResponse advances currentUpdateSeq and posts progress, success or failure on the default
 * EventBus; stop, currentUpdateSeq, lastPacket and currentTotalSize are the state these steps
 * share. Callers set eachSize, totalContent, wbFilePath, currentUpdateSeq and bleHelpUtil before
 * calling segmentationData.
 */
package unnamed;

import com.fenvedor.hzd.utils.logUtil.KLog;
import android.content.Context;

import com.clj.fastble.BleHelpUtil;
import com.clj.fastble.config.Config;
import com.fenvedor.hzd.config.BlueToothCodeUtil;
import com.fenvedor.hzd.config.Constant;
import com.fenvedor.hzd.config.ConstantCode;
import com.fenvedor.hzd.event.SendFileWithHexString;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class BleFileSendThread extends Thread {

    /**
     * Volatile so that a setStop from another thread is seen by the sending loop, which checks it
     * before each packet and before each write; every failure path also sets it.
     */
    public volatile boolean stop = false;
    public byte[] commandBytes=new byte[4096];
    // 每片的字节
    public int eachSize;
    // 每片的十六进制字符串
    public String segmentData;
    public byte[] sendBuffer;
    // 每个包的有效负载
    public byte[] payload=new byte[4096];
    public Context context;
    public BleHelpUtil bleHelpUtil;
    public String fileId;
    //文件名称
    public String wbFilePath;
    //当前文件的总长度
    public long fileTotalSize;
    //当前位移总长度
    public long currentTotalSize;
    //当前包序号
    public String currentUpdateSeq;
    /**
     * Shared sender handed out by getInstance; every failure path sets it to null, so the next
     * getInstance call builds a fresh sender with default field values.
     */
    public static BleFileSendThread instance=null;

    public String currentFileTypeHex;

    /**
     * Two hex characters per file byte; the default empty string makes segmentationData log and
     * return without sending anything.
     */
    public String totalContent = "";

    /**
     * Copied into every SendFileWithHexString event this class posts.
     */
    public String type;

    public String logTag = "newSendFileWithHexString";

    /**
     * Set just before each data write and read in handleResponse to choose between the final
     * success event and a progress event; it is unboxed there, so it must not be null.
     */
    public Boolean lastPacket = false;

    /**
     * Creates the sender lazily under the class lock and returns that same object until a failure
     * path clears instance.
     */
    public static synchronized BleFileSendThread getInstance() {
        if (instance == null)  {
            instance = new BleFileSendThread();
        }
        return instance;
    }

    /**
     * 拆分数据
     */
    public void segmentationData() {
        int groupSize;
        if (totalContent.length() == 0) {
            writeLog("文件长度为0，不可拆分");
            return;
        }
        try {
            // groupSize is the chunk count: the byte count (hex length / 2) divided by eachSize,
            // rounded up. For example, 2000 hex chars is 1000 bytes; with eachSize 240 that is 4
            // remainder 40, so 5 chunks. An eachSize of 0 throws ArithmeticException, which the
            // catch below turns into stop.
            if ((totalContent.length()/2)%eachSize==0) {
                groupSize=(totalContent.length()/2)/eachSize;
            }else {
                groupSize=(totalContent.length()/2)/eachSize+1;
            }
            // 根据指定大小，分割循循环字符串
            for (int i = -1; i < groupSize && !stop;i++ ) {
                // The loop starts at i = -1 to give one extra pass for the header packet, which is
                // sent only while currentUpdateSeq is -1. A successful reply moves the sequence to
                // 0, so every later pass takes the data branch.
                if(Integer.parseInt(currentUpdateSeq)==-1){
                    lastPacket=false;
                    //第一包数据=文件名长度1,文件大小4 ,文件名称
                    String filedata= BlueToothCodeUtil.intToHex(wbFilePath.length()+"",2)+ BlueToothCodeUtil.intToHex(totalContent.length()/2+"",4);
                    // The header body is built from the name's character count and the content's
                    // byte count (hex length / 2) via intToHex, with the file name's bytes
                    // appended after them.
                    byte[] fileDataBytes= ByteUtil.hex2Bytes(filedata);
                    //文件名称
                    byte[] fileNameBytes=BlueToothCodeUtil.hexStringToByte(BlueToothCodeUtil.str2HexStr(this.wbFilePath));
                    payload=ByteUtil.MergerArray(fileDataBytes,fileNameBytes);
                    writeLog("第"+i+"个包");
                    //组合
                    sendBuffer= new byte[payload.length+12];
                    byte[] pt= ByteUtil.hexStringToByte("0051");
                    byte[] dn= ByteUtil.hexStringToByte("8204");
                    //从指令开始，到exp包序列请求结束。
                    byte[] fileSize=ByteUtil.unsignedShortToByte2(payload.length+8+4);
                    //表示下一个包,包的自增ID从0开始叠加
                    byte[] packageId =ByteUtil.hex2Bytes(BlueToothCodeUtil.intToHex((Integer.parseInt(currentUpdateSeq)+1)+"",4));//包的自增ID
                    // The frame is the fixed 0051 and 8204 prefixes, then the length field (body
                    // length plus 12), then the sequence field (currentUpdateSeq + 1, which is 0
                    // for the header), then the body.
                    sendBuffer=ByteUtil.MergerArray(pt,dn);
                    sendBuffer=ByteUtil.MergerArray(sendBuffer,fileSize);
                    sendBuffer=ByteUtil.MergerArray(sendBuffer,packageId);
                    sendBuffer=ByteUtil.MergerArray(sendBuffer,payload);
                    String cmd = ByteUtil.bytes2Hex(sendBuffer);
                    // The merged bytes go through hex text into CommandUtil.getSendBuf, and its
                    // output is what gets written and recorded in Constant.currentCmd.
                    sendBuffer = CommandUtil.getSendBuf(cmd);
                    // Constant.currentCmd holds the frame in flight; write sets it back to null
                    // once a reply has been handled.
                    Constant.currentCmd = sendBuffer;
                    if (!stop) {
                        // The progress length passed to write is the frame length minus 10. The
                        // last packet waits up to 120000 ms for its reply instead of 5000 ms; in
                        // the header branch lastPacket was just set to false, so the header always
                        // uses 5000.
                        if(!lastPacket){
                            //普通包
                            write(sendBuffer.length-10L, sendBuffer,5000);
                        }else{
                            //最后一包
                            write(sendBuffer.length-10L, sendBuffer,120000);
                        }
                    }
                }else{
                    // Chunk i covers hex chars 2*eachSize*i up to 2*eachSize*(i+1), and the last
                    // chunk takes the rest. For example, with 2000 chars and eachSize 240, chunk 4
                    // is chars 1920 to 2000, which is 40 bytes.
                    if(i != groupSize-1){
                        lastPacket=false;
                        // 若还没到最后一个包
                        segmentData = totalContent.substring(2 * eachSize * i, 2 * eachSize * (i + 1));
                        writeLog("第"+i+"个包");
                    } else {
                        lastPacket=true;
                        // 最后一个包时
                        segmentData = totalContent.substring(2 * eachSize * i, totalContent.length());
                        writeLog("最后一个包，第"+i+"个包");
                    }
                    sendBuffer = new byte[segmentData.length()/2+12];
                    byte[] pt = ByteUtil.hexStringToByte("0051");
                    byte[] dn= ByteUtil.hexStringToByte("8204");
                    //从指令开始，到exp包序列请求结束。
                    byte[] fileSize=ByteUtil.unsignedShortToByte2(segmentData.length()/2+8+4);
                    //表示下一个包,包的自增ID从0开始叠加
                    byte[] packageId =ByteUtil.hex2Bytes(BlueToothCodeUtil.intToHex((Integer.parseInt(currentUpdateSeq)+1)+"",4));//包的自增ID
                    // Same layout as the header frame, with the length field counting the chunk's
                    // bytes plus 12. Each accepted reply adds one to currentUpdateSeq, so the
                    // sequence runs 1, 2, 3 while i runs 0, 1, 2.
                    sendBuffer=ByteUtil.MergerArray(pt,dn);
                    sendBuffer=ByteUtil.MergerArray(sendBuffer,fileSize);
                    sendBuffer=ByteUtil.MergerArray(sendBuffer,packageId);
                    // The chunk is already hex text, so it is appended to the hex of the frame
                    // prefix rather than merged as bytes.
                    String cmd = ByteUtil.bytes2Hex(sendBuffer)+segmentData;
                    sendBuffer = CommandUtil.getSendBuf(cmd);
                    Constant.currentCmd = sendBuffer;
                    if (!stop) {
                        if(!lastPacket){
                            //普通包
                            write(sendBuffer.length-10L, sendBuffer,5000);
                        }else{
                            //最后一包
                            write(sendBuffer.length-10L, sendBuffer,120000);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception here, such as a non-numeric currentUpdateSeq or an out-of-range
            // substring, only sets stop; no event is posted from this catch.
            stop=true;
            e.printStackTrace();
        }
    }

    /**
     * Blocks on bleHelpUtil.writeRequset for up to timeOut ms on the configured service and
     * characteristic, then passes the first returned string to handleResponse with length. An
     * empty reply list or any exception sets stop, posts FAIL_CODE and clears the shared instance.
     */
    private void write(Long length, byte[] commandBytes,int timeOut){
        writeLog("写入数据:" + CommandUtil.getBufHexStr(commandBytes));
        try {
            ArrayList<String> arrayList =bleHelpUtil.writeRequset(commandBytes, 1, timeOut,
                    Config.CCT_SERVICE_UUID, Config.CCT_CHARACTERISTIC_UUID);
            if(arrayList.size()>0){
                writeLog("接收到数据："+arrayList.get(0));
                handleResponse(length,arrayList.get(0),timeOut);
            }else{
                //写入异常
                stop=true;
                sendCode(ConstantCode.FAIL_CODE);
                BleFileSendThread.instance=null;
                return;
            }
            Constant.currentCmd = null;
        } catch (Exception e) {
            stop=true;
            sendCode(ConstantCode.FAIL_CODE);
            BleFileSendThread.instance=null;
            return;
        }
    }

    /**
     * A reply is accepted only if it starts with 00A18204 (case ignored) and the four hex chars
     * ending four before its end are 0000; for a 16-char reply those are chars 8 to 12. Acceptance
     * adds one to currentUpdateSeq and adds length to currentTotalSize. Any other reply, including
     * ERROR or one containing onWriteFailure, sets stop, clears the instance and posts FAIL_CODE.
     */
    private void handleResponse(Long length,String arrayList,int timeOut){
        if (arrayList.toUpperCase().startsWith("00A18204")) {
            //成功
            //判断状态然后 是否有下一包数据
            if(arrayList.substring(arrayList.length()-8,arrayList.length()-4).toUpperCase().equals("0000")){
                currentUpdateSeq=(Integer.parseInt(currentUpdateSeq) + 1) + "";
                currentTotalSize+=length;
                String hexString= BlueToothCodeUtil.intToHex(currentUpdateSeq,2);
                writeLog("is239Last:"+this.lastPacket);
                // After the last packet, the success event carries fileId. Otherwise a progress
                // event carries currentTotalSize, which is then zeroed, so each progress event
                // reports the bytes of one accepted packet, the header included.
                if(lastPacket){
                    sendCode(ConstantCode.SUCCESS_CODE);
                }else{
                    EventBus.getDefault().post(new SendFileWithHexString(ConstantCode.RUNNING_CODE,
                            currentTotalSize,this.type));
                    currentTotalSize = 0;
                }
            }else{
                //同步失败
                stop=true;
                BleFileSendThread.instance=null;
                sendCode(ConstantCode.FAIL_CODE);
                return ;
            }
        } else if("ERROR".equals(arrayList)||arrayList.contains("onWriteFailure")){
            //发送数据失败或不知名bug
            stop=true;
            BleFileSendThread.instance=null;
            sendCode(ConstantCode.FAIL_CODE);
            return ;
        } else {
            stop=true;
            BleFileSendThread.instance=null;
            sendCode(ConstantCode.FAIL_CODE);
            return ;
        }
    }

    /**
     * Posts a status event with fileId and type on the default EventBus; both the success and
     * failure codes go through here.
     */
    private void sendCode(int code)
    {
        EventBus.getDefault().post(new SendFileWithHexString(code, fileId,this.type));
    }

    /**
     * 打印日志，把logTag作为传参就可以
     * @param msg:日志打印内容
     */
    private void writeLog(String msg) {
        KLog.i(0,11, logTag,new Object[]{msg});
    }

    public boolean isStop() {
        return stop;
    }

    public void setStop(boolean stop) {
        this.stop = stop;
    }

    public int getEachSize() {
        return eachSize;
    }

    /**
     * Chunk size in bytes; it must be above zero before segmentationData runs.
     */
    public void setEachSize(int eachSize) {
        this.eachSize = eachSize;
    }

    public byte[] getCommandBytes() {
        return commandBytes;
    }

    public void setCommandBytes(byte[] commandBytes) {
        this.commandBytes = commandBytes;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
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

    public String getWbFilePath() {
        return wbFilePath;
    }

    /**
     * The string itself is sent as the file name in the header, and its character count as the
     * name length.
     */
    public void setWbFilePath(String wbFilePath) {
        this.wbFilePath = wbFilePath;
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

    public String getCurrentUpdateSeq() {
        return currentUpdateSeq;
    }

    /**
     * Must be a decimal integer string; "-1" makes the next segmentationData call send the header
     * packet first.
     */
    public void setCurrentUpdateSeq(String currentUpdateSeq) {
        this.currentUpdateSeq = currentUpdateSeq;
    }

    public String getCurrentFileTypeHex() {
        return currentFileTypeHex;
    }

    public void setCurrentFileTypeHex(String currentFileTypeHex) {
        this.currentFileTypeHex = currentFileTypeHex;
    }

    public String getTotalContent() {
        return totalContent;
    }

    /**
     * Expects an even number of hex characters, two per file byte, since sizes and slice bounds
     * use length / 2.
     */
    public void setTotalContent(String totalContent) {
        this.totalContent = totalContent;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
