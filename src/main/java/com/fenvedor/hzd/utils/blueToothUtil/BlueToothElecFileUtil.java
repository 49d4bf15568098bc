/*
 * Reads a power-record file from the connected device over Bluetooth page by page, decodes each
 * 14-character record into a map and posts the whole list to the platform. getElecFile queues a
 * task on the shared file executor; the task resets the record list, the gathered text and the
 * sequence, then write requests page 0001 and calls itself for each later page, appending each
 * page's payload to totalMessage. When the pages end or a reply is rejected, dataParserVersion
 * strips the header, dataParserElec splits the rest into records and postToPlat decodes them,
 * sending the list with the last one. Each such parse then starts the payment-file read.
 */
package com.fenvedor.hzd.utils.blueToothUtil;

import android.content.Context;
import android.text.TextUtils;

import com.fenvedor.hzd.application.SmartwbApplication;
import com.fenvedor.hzd.thread.BleFileEventExecutorService;
import com.fenvedor.hzd.utils.DateUtil;
import com.fenvedor.hzd.utils.PostToPlatform;
import com.fenvedor.hzd.utils.logUtil.KLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

public class BlueToothElecFileUtil {
    private static final String TAG = "BlueToothElecFileUtil";
    /**
     * Set once, from the context given to the first getInstance call, because later calls return
     * the existing instance and never reach the constructor.
     */
    private static Context mContext;
    private static volatile BlueToothElecFileUtil uniqueInstance;
    ArrayList<String> response = new ArrayList<>();
    /**
     * Decoded records of the current read; cleared only when a new read starts, so after posting
     * it still holds the previous read's records.
     */
    ArrayList<HashMap<String,String>> list = new ArrayList<>();
    /**
     * Hex payload of all pages read so far, concatenated in page order.
     */
    private String totalMessage = "";
    /**
     * Sequence the device was last asked to continue from, compared with each reply's next
     * sequence to detect a repeat.
     */
    private String currentSeq = "0001";
    private String nextSeq = "";
    private String message = "";

    /**
     * desc  构造方法
     */
    private BlueToothElecFileUtil(Context context) {
        mContext = context;
    }
    /**
     * 数据解析工具的单例
     * 双重锁模式
     */
    public static BlueToothElecFileUtil getInstance(Context context) {
        // The volatile field lets this unlocked check see a fully built instance, and the second
        // check inside the lock stops two threads that both saw null from building two.
        if (uniqueInstance == null) {
            synchronized (BlueToothElecFileUtil.class) {
                if (uniqueInstance == null) {
                    uniqueInstance = new BlueToothElecFileUtil(context);
                }
            }
        }
        return uniqueInstance;
    }
    public void getElecFile() {
        // State is reset on the executor, under the lock that one read holds to its end, so pages
        // from an earlier read are never mixed in.
        if(SmartwbApplication.blueToothConnectUtil!=null&&SmartwbApplication.blueToothConnectUtil.getBleStatus()&&SmartwbApplication.getIsCanRead()){
            // The whole read, including every recursive page request and the final parse, runs
            // inside this one submitted task.
            BleFileEventExecutorService.getInstance(mContext).getExecutorService().submit( new Runnable() {
                @Override
                public void run() {
                    synchronized (BlueToothElecFileUtil.this) {
                        list.clear();
                        totalMessage = "";
                        currentSeq = "0001";
                        KLog.i(1,11,TAG,"获取电量文件，线程号："+Thread.currentThread().getName());
                        write("0001");
                    }
                }
            });
        }
    }
    /**
     * Requests one page and decides from the reply whether to fetch another, nesting one call per
     * page. The last command field is the file-type byte 03 followed by seq as converted by
     * intToHex with width 2. If any connection or permission check fails, it returns without
     * parsing, so nothing is posted and the payment read is not started.
     */
    private void write(String seq){
        if(SmartwbApplication.blueToothConnectUtil!=null&&SmartwbApplication.blueToothConnectUtil.getBleStatus() && BlueToothConnectUtil.isConnectSuccess && SmartwbApplication.getIsCanRead() && SmartwbApplication.getServerId() == 1){
                byte[] commandBytes = BlueToothCodeUtil.setCommand("0051","8201", "000B", "03" + BlueToothCodeUtil.intToHex(seq, 2));
                KLog.i(1,11,TAG, "发送电量文件命令"+ "CommandBytes:" + CRC16M.getBufHexStr(commandBytes));
                //                这里相应包的数量应该为实际发送请求的从站诗句帧个数
                int wait_respCount = SmartwbApplication.getMtu() < 253 ? SmartwbApplication.getMtu() : 253;
                wait_respCount = SmartwbApplication.getResonseCount(wait_respCount);
                wait_respCount = SmartwbApplication.getResonseCount(wait_respCount);
                //写命令
                response =SmartwbApplication.bleHelpUtil.writeRequset(commandBytes,wait_respCount,5000);
                //响应时间及数据长度判断
                if(response.size() > 0 && response.get(0).toUpperCase().startsWith("00A18201")
                        && response.get(0).toUpperCase().substring(12,14).equals("03")
                        && response.get(0).toUpperCase().substring(response.get(0).length() - 8, response.get(0).length() - 4).equals("0000")){
                    // A reply is accepted only if it starts with 00A18201, echoes type 03 at
                    // characters 12 to 13 and has 0000 in the four characters before the last
                    // four.
                    message = response.get(0);
                    nextSeq = message.substring(14,18);
                    // The next sequence arrives as four hex characters and is kept as decimal text
                    // padded to four by fullZero; for example hex 000A gives 10 before padding.
                    nextSeq = BlueToothCodeUtil.fullZero(Integer.valueOf(nextSeq,16) +"",4,true);
                    KLog.i(1,11,TAG, "下一次序列号:" + nextSeq);
                    // A nonzero next sequence asks for another page. A next sequence equal to
                    // currentSeq ends the read with a parse of the pages so far. "0000" marks the
                    // last page.
                    if(seq.equals("0001")&&!nextSeq.equals("0000")&&!nextSeq.equals(currentSeq)){
                        // A page's payload lies between character 18 and the last eight characters
                        // of the reply.
                        totalMessage += message.substring(18,message.length()-8);
                        write(nextSeq);
                    }else if(nextSeq.equals(currentSeq)&&currentSeq.equals("0001")||(nextSeq.equals(currentSeq)&&!nextSeq.equals("0001"))){
                        // 序列号重复，不再继续读取
                        dataParserVersion(totalMessage);
                    }else if(nextSeq.equals("0000")){
                        totalMessage += message.substring(18,message.length()-8);
                        dataParserVersion(totalMessage);
                    }else{
                        // currentSeq now holds the sequence about to be requested, so if that page
                        // answers with the same next sequence the repeat branch ends the read.
                        currentSeq = nextSeq;
                        totalMessage += message.substring(18,message.length()-8);
                        write(nextSeq);
                    }
                }else{
                    // A missing or rejected reply ends the read with whatever was gathered, even
                    // nothing, and the payment read is still started.
                    dataParserVersion(totalMessage);
                }
        }
    }

    /**
     * The first 96 hex characters are a 48-byte name that is only decoded and logged. Above 8092
     * characters, the 96 characters at 8092 are cut out; with 8300 characters, records come from
     * 96 to 8092 and 8188 to 8300. Under 96 characters nothing is parsed. An exception only clears
     * totalMessage, and the payment read starts either way.
     */
    private void dataParserVersion(String totalMessage) {
        KLog.i(1,11,TAG,"totalMessage:"+totalMessage);
        try {
            if(!TextUtils.isEmpty(totalMessage) && totalMessage.length() > 0&&totalMessage.length() >8092){
                String eventName = HexsUtils.hexStr2Str(totalMessage.substring(0,96)).trim();
                dataParserElec(totalMessage.substring(96,8092)+totalMessage.substring(Math.min(8188,totalMessage.length()),totalMessage.length()));

                KLog.i(1,11,TAG,eventName);
            }else if(!TextUtils.isEmpty(totalMessage) && totalMessage.length() > 0&&totalMessage.length() >=96){
                String eventName = HexsUtils.hexStr2Str(totalMessage.substring(0,96)).trim();
                dataParserElec(totalMessage.substring(96,totalMessage.length()));

                KLog.i(1,11,TAG,eventName);
            }
        }catch (Exception e){
            this.totalMessage ="";
        }
        BlueToothPaymentFileUtil.getInstance(mContext).getPaymentFile();
    }

    /**
     * Splits data recursively, one call per record. Each full record is posted as not last; the
     * final piece of 14 or fewer characters is padded to 14 and posted as last, which sends the
     * list. With 42 characters, 0 to 14 and 14 to 28 go out as not last and 28 to 42 as last.
     * Empty data posts nothing.
     */
    private void dataParserElec(String data){
        try {
            if(!TextUtils.isEmpty(data) && data.length() > 14){
                postToPlat(data.substring(0,14).trim(),false);
                dataParserElec(data.substring(14,data.length()).trim());
            }else if(!TextUtils.isEmpty(data) && data.length() <= 14 ){
                postToPlat(BlueToothCodeUtil.fullZero(data.substring(0,data.length()).trim(),14,false),true);
            }
        }catch (Exception e){
            this.totalMessage ="";
        }
    }

    /**
     * Decodes one record: characters 0 to 8 are a minute count, 8 to 12 hold status and value
     * bits, and 12 to 14 are the remaining ratio.
     */
    private void postToPlat(String data, Boolean isLast) {
        HashMap<String,String> map = new HashMap<>();
        try {
            Long start=DateUtil.calculateTimeDifferenceSeconds("1970-01-01 00:00:00","2000-01-01 00:00:00");
            String hexString = data.substring(0,8);
            hexString = BlueToothCodeUtil.inversionString(hexString);
            // Parsed as a signed int, so a count above 7FFFFFFF throws and the catch drops this
            // record.
            Integer dec = Integer.valueOf(hexString,16);
            // The minute count times 60000 is added to start, and the sum is used as epoch
            // milliseconds.
            long now=(start+Long.parseLong(dec+"")*60*1000);
            Date d= new Date();
            d.setTime(now);
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Formatting in UTC keeps the phone's time zone from shifting the text that
            // dateToStamp then turns into the posted stamp.
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            String time=dateFormat.format(d);
            String dateToStamp = DateUtil.dateToStamp(time,"yyyy-MM-dd HH:mm:ss");
            hexString = data.substring(8,12);
            hexString = BlueToothCodeUtil.inversionString(hexString);
            dec = Integer.valueOf(hexString,16);
            String binaryString = BlueToothCodeUtil.toFullBinaryString(dec);
            // The top two of the low 16 bits are the status and the other 14 the value; for 0x8064
            // the status is 10 and the value is 100.
            binaryString = binaryString.substring(binaryString.length() - 16 ,binaryString.length());
            String status = binaryString.substring(0,2);
            binaryString = binaryString.substring(binaryString.length() - 14 ,binaryString.length());
            String ratioHex = "00"+ binaryString;
            int valueInt = Integer.valueOf(ratioHex,2);
            // One hex byte, so 50 gives a ratio of 80.
            int ratioInt=Integer.valueOf(data.substring(12,14),16);
            KLog.i(1,11,TAG,"获取电量文件，测试时间:"+time+",时间戳："+dateToStamp+",电量值："+valueInt+",剩余电量比："+ratioInt+",充放电状态："+status);
            map.put("event_time",dateToStamp);
            map.put("battery_power_ratio",ratioInt+"");
            map.put("battery_power_value",valueInt+"");
            map.put("battery_power_status",status);
            list.add(map);
            // Only the last record sends the list, so earlier records wait in list until it
            // arrives.
            if(isLast){
                PostToPlatform.postElecEvent(mContext,list);
                totalMessage ="";
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A failing last record still posts the records decoded before it.
            if(isLast){
                PostToPlatform.postElecEvent(mContext,list);
                totalMessage ="";
            }
        }
    }

}
