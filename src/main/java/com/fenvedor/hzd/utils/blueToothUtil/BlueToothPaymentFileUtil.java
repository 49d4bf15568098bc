/*
 * Reads a payment-transaction file from the connected device over Bluetooth in pages, decodes each
 * 86-character record into a map and posts the list to the platform. getPaymentFile queues a task
 * that resets the list, the gathered text and the sequence, then write fetches page 0001 and
 * recurses through later pages, appending each payload. dataParserVersion strips the 96-character
 * name header, dataParserPayment splits records and stops at one starting with 0000, and
 * postToPlat decodes the fields, sending the list with the last record. BlueToothElecFileUtil
 * starts this read after its own parse.
 */
package com.fenvedor.hzd.utils.blueToothUtil;

import android.content.Context;
import android.text.TextUtils;

import com.fenvedor.hzd.application.SmartwbApplication;
import com.fenvedor.hzd.thread.BleFileEventExecutorService;
import com.fenvedor.hzd.utils.AppCommonUtil;
import com.fenvedor.hzd.utils.DateUtil;
import com.fenvedor.hzd.utils.PostToPlatform;
import com.fenvedor.hzd.utils.logUtil.KLog;

import java.util.ArrayList;
import java.util.HashMap;

public class BlueToothPaymentFileUtil {
    private static String TAG = "BlueToothPaymentFileUtil";
    /**
     * Set once, from the context given to the first getInstance call.
     */
    private static Context mContext;
    private static volatile BlueToothPaymentFileUtil uniqueInstance;
    ArrayList<String> response = new ArrayList<>();
    /**
     * Records of the current read, cleared only when the next read starts.
     */
    ArrayList<HashMap<String,String>> list = new ArrayList<>();
    private String currentSeq = "0001";
    private String nextSeq = "";
    private String message = "";
    private String totalMessage = "";

    /**
     * desc  构造方法
     */
    private BlueToothPaymentFileUtil(Context context) {
        mContext = context;
    }
    /**
     * 数据解析工具的单例
     * 双重锁模式
     */
    public static BlueToothPaymentFileUtil getInstance(Context context) {
        if (uniqueInstance == null) {
            synchronized (BlueToothPaymentFileUtil.class) {
                if (uniqueInstance == null) {
                    uniqueInstance = new BlueToothPaymentFileUtil(context);
                }
            }
        }
        return uniqueInstance;
    }
    /**
     * Unlike the power read, this also requires server id 1 before anything is queued.
     */
    public void getPaymentFile() {
        if(SmartwbApplication.blueToothConnectUtil!=null&&SmartwbApplication.blueToothConnectUtil.getBleStatus()&&SmartwbApplication.getIsCanRead()&& SmartwbApplication.getServerId() == 1){
            BleFileEventExecutorService.getInstance(mContext).getExecutorService().submit( new Runnable() {
                @Override
                public void run() {
                    synchronized (BlueToothPaymentFileUtil.this) {
                        list.clear();
                        totalMessage = "";
                        currentSeq = "0001";
                        KLog.i(1,11,TAG,"获取银联交易，线程号："+Thread.currentThread().getName());
                        write("0001");
                    }
                }
            });
        }
    }
    /**
     * Sends the request with file-type byte 02, and accepts a reply only if it is longer than 64
     * characters, starts with 00A18201, echoes 02 at characters 12 to 13 and has 0000 in the four
     * characters before the last four.
     */
    private void write(String seq){
        if(SmartwbApplication.blueToothConnectUtil!=null&&SmartwbApplication.blueToothConnectUtil.getBleStatus() && BlueToothConnectUtil.isConnectSuccess && SmartwbApplication.getIsCanRead() && SmartwbApplication.getServerId() == 1){
            byte[] commandBytes = BlueToothCodeUtil.setCommand("0051","8201", "000B", "02" + BlueToothCodeUtil.intToHex(seq, 2));
            KLog.i(1,11,TAG, "发送银联交易命令"+ "CommandBytes:" + CRC16M.getBufHexStr(commandBytes));
            //                这里相应包的数量应该为实际发送请求的从站诗句帧个数
            int wait_respCount = SmartwbApplication.getMtu() < 253 ? SmartwbApplication.getMtu() : 253;
            wait_respCount = SmartwbApplication.getResonseCount(wait_respCount);
            //写命令
            response =SmartwbApplication.bleHelpUtil.writeRequset(commandBytes,wait_respCount,5000);
            //响应时间及数据长度判断
            if(response.size() > 0 && response.get(0).length() > 64
                    && response.get(0).toUpperCase().startsWith("00A18201") && response.get(0).toUpperCase().substring(12,14).equals("02")
                    && response.get(0).toUpperCase().substring(response.get(0).length() - 8, response.get(0).length() - 4).equals("0000")){
                message = response.get(0);
                nextSeq = message.substring(14,18);
                nextSeq = BlueToothCodeUtil.fullZero(Integer.valueOf(nextSeq,16) +"",4,true);
                KLog.i(1,11,TAG, "下一次序列号:" + nextSeq);
                // The same page rules apply as for the power file. A repeated sequence or "0000"
                // ends the read with a parse, and anything else requests the next page.
                if(seq.equals("0001")&&!nextSeq.equals("0000")&&!nextSeq.equals(currentSeq)){
                    totalMessage += message.substring(18,message.length()-8);
                    write(nextSeq);
                }else if(nextSeq.equals(currentSeq)&&currentSeq.equals("0001")||(nextSeq.equals(currentSeq)&&!nextSeq.equals("0001"))){
                    // 序列号重复，不再继续读取
                    dataParserVersion(totalMessage);
                }else if(nextSeq.equals("0000")){
                    totalMessage += message.substring(18,message.length()-8);
                    dataParserVersion(totalMessage);
                }else{
                    // Holding the sequence about to be requested lets a reply that repeats it end
                    // the read.
                    currentSeq = nextSeq;
                    totalMessage += message.substring(18,message.length()-8);
                    write(nextSeq);
                }
            }else if(!TextUtils.isEmpty(totalMessage)){
                // A rejected reply with nothing gathered ends the read without parsing, so no post
                // happens.
                dataParserVersion(totalMessage);
            }
        }
    }

    /**
     * Drops the 96-character name, which is only logged. Above 8010 characters, the 96 characters
     * at 8010 are cut out; with 8200 characters, records come from 96 to 8010 and 8106 to 8200.
     * Under 96 characters nothing is parsed, and an exception only clears totalMessage.
     */
    private void dataParserVersion(String totalMessage) {
        KLog.i(1,11,TAG,"totalMessage:"+totalMessage);
        try {
            if(!TextUtils.isEmpty(totalMessage) && totalMessage.length() > 0 && totalMessage.length()>8010){
                String eventName = HexsUtils.hexStr2Str(totalMessage.substring(0,96)).trim();
                dataParserPayment(totalMessage.substring(96,8010)+totalMessage.substring(Math.min(8106,totalMessage.length()),totalMessage.length()));

                KLog.i(1,11,TAG,eventName);
            }else if(!TextUtils.isEmpty(totalMessage) && totalMessage.length() > 0&&totalMessage.length() >=96){
                String eventName = HexsUtils.hexStr2Str(totalMessage.substring(0,96)).trim();
                dataParserPayment(totalMessage.substring(96,totalMessage.length()));

                KLog.i(1,11,TAG,eventName);
            }
        }catch (Exception e){
            this.totalMessage ="";
        }
    }

    /**
     * Posts 86-character records recursively and stops at a record starting with 0000, posting the
     * list gathered so far if it is not empty. A final piece of 86 or fewer characters is padded
     * to 86 and posted as last. A non-empty tail under four characters makes substring throw, and
     * the catch then clears totalMessage without posting.
     */
    private void dataParserPayment(String data){
        try {
            if(!TextUtils.isEmpty(data) && data.length() > 86&& !data.substring(0,4).equals("0000")){
                postToPlat(data.substring(0,86).trim(),false);
                dataParserPayment(data.substring(86,data.length()).trim());
            }else if(!TextUtils.isEmpty(data) && data.length() <= 86&& !data.substring(0,4).equals("0000")){
                postToPlat(BlueToothCodeUtil.fullZero(data.substring(0,data.length()).trim(),86,false),true);
            }else if(!list.isEmpty()){
                PostToPlatform.postPaymentEvent(mContext,list);
                totalMessage ="";
            }
        }catch (Exception e){
            this.totalMessage ="";
        }
    }

    private void postToPlat(String data, Boolean isLast) {
        HashMap<String,String> map = new HashMap<>();
        try {
            // Characters 0 to 12 are six two-digit fields, year to second, prefixed with 20 and
            // given zero milliseconds.
            String payment_time = DateUtil.dateToStamp("20"+data.substring(0,12)+"000","yyyyMMddHHmmssSSS");
            // The 12 digits are read as decimal, so a value above 2147483647 throws and the catch
            // drops this record.
            long payment_amount = Integer.parseInt(data.substring(12,24));
            long other_amount = Integer.parseInt(data.substring(24,36));
            int country_code = Integer.parseInt(data.substring(36,40));
            int currency_code = Integer.parseInt(data.substring(40,44));
            // Characters 44 to 84 hold 20 bytes of name with trailing 00 pairs stripped, then
            // decoded by hexGBK2String.
            String merchant_name = trimEnd(data.substring(44,84),"00");
            if(!AppCommonUtil.isMessyCode(merchant_name)){
                merchant_name = HexStringChangeUtil.hexGBK2String(merchant_name);
            }else{
                merchant_name = "";
            }
            // One byte of trade type, stripped and decoded the same way, or left empty if
            // isMessyCode rejects it.
            String trade_type = trimEnd(data.substring(84,86),"00");
            if(!AppCommonUtil.isMessyCode(trade_type)){
                trade_type = HexStringChangeUtil.hexGBK2String(trade_type);
            }else{
                trade_type = "";
            }
            map.put("payment_time",payment_time);
            map.put("payment_amount",payment_amount+"");
            map.put("other_amount",other_amount+"");
            map.put("country_code",country_code+"");
            map.put("currency_code",currency_code+"");
            map.put("merchant_name",merchant_name);
            map.put("trade_type",trade_type);
            list.add(map);
            if(isLast){
                PostToPlatform.postPaymentEvent(mContext,list);
                totalMessage ="";
            }
        } catch (Exception e) {
            e.printStackTrace();
            if(isLast){
                PostToPlatform.postPaymentEvent(mContext,list);
                totalMessage ="";
            }
        }
    }
    /**
     * While the string ends with beTrimed, each pass cuts from its last occurrence, which is that
     * suffix; trimEnd of 4142000000 with 00 gives 4142 after three cuts.
     */
    private String trimEnd(String str, String beTrimed) {
        if (str.endsWith(beTrimed)) {
            for (int i = 0; i < str.length(); i++) {
                if (str.endsWith(beTrimed)) {
                    str = str.substring(0, str.lastIndexOf(beTrimed));
                }
            }
        }
        return str;
    }
}
