/*
 * Reads the SMS file from the connected BLE device frame by frame, using the same request,
 * sequence-chaining and acceptance rules as the step file but with file type 07. The joined hex
 * payload is posted as one sms_content entry. getSMSFile resets state on the caller's thread and
 * submits the read to the BLE file executor, and write recurses once per frame. dataParserVersion
 * posts the result and, when isReadRun is true, starts the step-file read. readSms stops
 * getSMSFile from starting while a chain is marked as running.
 */
package com.fenvedor.hzd.utils.blueToothUtil;

import android.content.Context;
import android.text.TextUtils;

import com.fenvedor.hzd.application.SmartwbApplication;
import com.fenvedor.hzd.thread.BleFileEventExecutorService;
import com.fenvedor.hzd.utils.PostToPlatform;
import com.fenvedor.hzd.utils.logUtil.KLog;

import java.util.ArrayList;
import java.util.HashMap;

//短信文件
public class BlueToothSMSFileUtil {

    private static final String TAG = "BlueToothSMSFileUtil";
    private volatile static BlueToothSMSFileUtil uniqueInstance;

    /**
     * Set only by the first getInstance call; contexts passed to later calls are ignored.
     */
    private static Context mContext;
    ArrayList<String> response = new ArrayList<>();
    /**
     * Entries to post; cleared only when getSMSFile starts a read.
     */
    ArrayList<HashMap<String, String>> list = new ArrayList<>();
    private String totalMessage = "";
    private String currentSeq = "0001";
    private String nextSeq = "";
    private String message = "";
    /**
     * False from the first request of a chain until dataParserVersion runs; getSMSFile ignores
     * calls while it is false.
     */
    private boolean readSms =true;

    private BlueToothSMSFileUtil(Context context) {
        mContext = context;
    }

    public static BlueToothSMSFileUtil getInstance(Context context) {
        if (uniqueInstance == null) {
            synchronized (BlueToothSMSFileUtil.class) {
                if (uniqueInstance == null) {
                    uniqueInstance = new BlueToothSMSFileUtil(context);
                }
            }
        }
        return uniqueInstance;
    }

    public void getSMSFile(boolean isReadRun ) {
        //用标志位避免在读取过程中重复读短信
        if (SmartwbApplication.blueToothConnectUtil != null && SmartwbApplication.blueToothConnectUtil.getBleStatus() && readSms && BlueToothConnectUtil.isConnectSuccess && SmartwbApplication.getIsCanRead() && SmartwbApplication.getServerId()==1) {
            // The reset happens on the calling thread before the task is submitted, not inside the
            // task.
            list.clear();
            totalMessage = "";
            currentSeq = "0001";


            BleFileEventExecutorService.getInstance(mContext).getExecutorService().submit(new Runnable() {
                @Override
                public void run() {
                    KLog.i(1,11,TAG,new Object[]{"获取短信文件，线程号："+Thread.currentThread().getName()});
                    // isReadRun is carried through every recursive write down to
                    // dataParserVersion.
                    write("0001",isReadRun);
                }
            });
        }
    }

    private void write(String index, boolean isReadRun) {
        if (SmartwbApplication.blueToothConnectUtil != null && SmartwbApplication.blueToothConnectUtil.getBleStatus() && BlueToothConnectUtil.isConnectSuccess && SmartwbApplication.getIsCanRead() && SmartwbApplication.getServerId()==1) {
            // Set here rather than in getSMSFile, so it turns false only once a request is
            // actually being sent.
            readSms = false;
            String command = "0051";
            String data = "07" + BlueToothCodeUtil.intToHex(index, 2);
            String len = "000B";
            String frame = "8201";
            byte[] CommandBytes = BlueToothCodeUtil.setCommand(command, frame, len, data);
            KLog.i(1, 11,TAG,new Object[]{"发送短信文件命令CommandBytes:" + CRC16M.getBufHexStr(CommandBytes)});
            response = SmartwbApplication.bleHelpUtil.writeRequset(CommandBytes, SmartwbApplication.getResonseCount(SmartwbApplication.getMtu() < 253 ? SmartwbApplication.getMtu() : 253), 5000);
            // A frame is accepted only when the reply echoes 07 at characters 12-14 and passes the
            // same 00A18201 prefix and 0000 checks as the step file. Otherwise, whatever has been
            // gathered goes to dataParserVersion.
            if (response.size() > 0 && response.get(0).toUpperCase().startsWith("00A18201") && response.get(0).toUpperCase().substring(12, 14).equals("07") && response.get(0).toUpperCase().substring(response.get(0).length() - 8, response.get(0).length() - 4).equals("0000")) {
                //成功
                message = response.get(0);
                // The next index sits in characters 14-18 as hex and is converted to a decimal
                // string padded to four characters; the payload is characters 18 to length-8.
                String nextIndex = message.substring(14, 18);
                nextSeq = BlueToothCodeUtil.fullZero("" + Integer.valueOf(nextIndex, 16), 4, true);
                int result = Integer.valueOf(nextIndex, 16).intValue();
                KLog.i(1,11,TAG,new Object[]{"下一次序列号:" + nextSeq});
                // If the first reply names 0001 again, no branch runs, so nothing is posted and
                // dataParserVersion is not called.
                if (index.equals("0001") && !nextSeq.equals("0000") && !nextSeq.equals(currentSeq)) {
                    //第一次并且后面的序列号不等于0000
                    totalMessage += message.substring(18, message.length() - 8);
                    write(nextSeq, isReadRun);
                } else if (!(nextSeq.equals(currentSeq) && currentSeq.equals("0001"))) {
                    //如果第一次发的命令得到的应答数据和第二次得到的序列号一致并且第一次是01，说明只有一帧
                    if ((nextSeq.equals(currentSeq) && !nextSeq.equals("0001"))) {
                        //如果第一次发的命令得到的应答数据和第二次得到的序列号一致并且第一次不是01，说明止步了
                        dataParserVersion(totalMessage,isReadRun);

                    } else {
                        if (nextSeq.equals("0000")) {
                            totalMessage += message.substring(18, message.length() - 8);
                            dataParserVersion(totalMessage,isReadRun);
                        } else {
                            // Advancing currentSeq lets a repeated index on the next reply end the
                            // chain without appending that frame.
                            currentSeq = nextSeq;
                            totalMessage += message.substring(18, message.length() - 8);
                            write(nextSeq,isReadRun);
                        }
                    }
                }
            } else {
                //失败
                dataParserVersion(totalMessage,isReadRun);
            }
        }
    }

    private void dataParserVersion(String totalMessage , boolean isReadRun) {
        // Re-enabled whenever a chain ends through this method, whether the last reply was
        // accepted or not.
        readSms = true;
        KLog.i(1, 11,TAG, new Object[]{"totalMessage:" + totalMessage});

        dataSMS(totalMessage);
        if (isReadRun){
            //读到短信，下一步读取步数
            BlueToothRunFileUtil.getInstance(mContext).getRunFile();
        }
    }

    /**
     * The whole joined hex payload becomes one entry; it is not split or decoded, and an empty
     * payload posts nothing.
     */
    private void dataSMS(String totalMessage) {
        try {
            if (!TextUtils.isEmpty(totalMessage)) {
                postToPlat(totalMessage, true);
            }
        } catch (Exception e) {
            this.totalMessage = "";
        }
    }

    /**
     * 提交服务器
     */
    private void postToPlat(String str, Boolean finish) {
        HashMap<String, String> hashMap = new HashMap();
        try {
            //短信
            hashMap.put("sms_content", str);
            list.add(hashMap);
            // finish is always true from dataSMS, so each call posts at once a list holding the
            // single entry added since getSMSFile cleared it.
            if (finish) {
                PostToPlatform.postSMSEvent(mContext, list);
                totalMessage = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
