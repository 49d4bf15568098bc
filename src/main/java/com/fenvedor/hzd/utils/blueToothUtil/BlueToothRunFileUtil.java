/*
 * Reads the step file from the connected BLE device one frame at a time, joins the hex payloads,
 * splits them into 16-character step records and posts those records to the platform. It then
 * hands over to BlueToothElecFileUtil.getElecFile. getRunFile resets the shared state and runs the
 * read on the BLE file executor. write sends one request per sequence index and calls itself with
 * the index the device returns until the chain ends. dataParserVersion strips the header,
 * dataParserRun splits the records, and postToPlat collects them in list and posts them when the
 * last record arrives.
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

//步数文件
public class BlueToothRunFileUtil {

    private static final String TAG = "BlueToothRunFileUtil";
    /**
     * volatile is needed for the double-checked locking in getInstance, so other threads never see
     * a partly constructed instance.
     */
    private volatile static BlueToothRunFileUtil uniqueInstance;

    /**
     * Set only by the first getInstance call, because the constructor runs once; contexts passed
     * to later calls are ignored.
     */
    private static Context mContext;
    /**
     * Raw reply list from writeRequset, replaced on every write.
     */
    ArrayList<String> response = new ArrayList<>();
    /**
     * Step records gathered by postToPlat during one read. It is cleared only at the start of
     * getRunFile and is sent in full when the final record is posted.
     */
    ArrayList<HashMap<String, String>> list = new ArrayList<>();

    /**
     * Index the chain last advanced to; the index the device returns is compared with it to detect
     * the end of the chain.
     */
    private String currentSeq = "0001";
    private String nextSeq = "";
    private String message = "";
    /**
     * Payloads of all accepted frames, joined in order; reset at the start of a read and after
     * posting.
     */
    private String totalMessage = "";

    private BlueToothRunFileUtil(Context context) {
        mContext = context;
    }

    public static BlueToothRunFileUtil getInstance(Context context) {
        if (uniqueInstance == null) {
            synchronized (BlueToothRunFileUtil.class) {
                if (uniqueInstance == null) {
                    uniqueInstance = new BlueToothRunFileUtil(context);
                }
            }
        }
        return uniqueInstance;
    }

    public void getRunFile() {
        // All five conditions must hold or nothing happens at all, including the chained read that
        // dataParserVersion would start.
        if (SmartwbApplication.blueToothConnectUtil != null && SmartwbApplication.blueToothConnectUtil.getBleStatus() && BlueToothConnectUtil.isConnectSuccess && SmartwbApplication.getIsCanRead() && SmartwbApplication.getServerId()==1) {
            BleFileEventExecutorService.getInstance(mContext).getExecutorService().submit(new Runnable() {
                @Override
                public void run() {
                    // Locking on the instance keeps the reset and the whole recursive frame chain
                    // of one run from interleaving with another submitted run that uses the same
                    // fields.
                    synchronized (BlueToothRunFileUtil.this) {
                        list.clear();
                        totalMessage = "";
                        // Reset so that the first request's index, 0001, matches currentSeq in the
                        // end-of-chain checks.
                        currentSeq = "0001";
                        KLog.i(1, 11,TAG,new Object[]{"获取步数文件，线程号："+Thread.currentThread().getName()});
                        write("0001");
                    }

                }
            });
        }
    }

    private void write(String index) {
        // If these checks fail partway through a chain, the read stops here with nothing parsed or
        // posted.
        if (SmartwbApplication.blueToothConnectUtil != null && SmartwbApplication.blueToothConnectUtil.getBleStatus() && SmartwbApplication.getIsCanRead() && SmartwbApplication.getServerId()==1) {
            String command = "0051";
            String data = "01" + BlueToothCodeUtil.intToHex(index, 2);
            String len = "000B";
            String frame = "8201";
            byte[] CommandBytes = BlueToothCodeUtil.setCommand(command, frame, len, data);
            KLog.i(1, 11, TAG, new Object[]{"发送步数文件命令CommandBytes:" + CRC16M.getBufHexStr(CommandBytes)});
            // The expected reply count is computed from the MTU, capped at 253.
            response = SmartwbApplication.bleHelpUtil.writeRequset(CommandBytes, SmartwbApplication.getResonseCount(SmartwbApplication.getMtu() < 253 ? SmartwbApplication.getMtu() : 253), 5000);
            // A frame is accepted only if the first reply starts with 00A18201, characters 12-14
            // echo the 01 sent in data, and the four characters ending four before the end are
            // 0000. Anything else, including an empty reply, parses whatever has been gathered so
            // far.
            if (response.size() > 0 && response.get(0).toUpperCase().startsWith("00A18201") && response.get(0).toUpperCase().substring(12, 14).equals("01") && response.get(0).toUpperCase().substring(response.get(0).length() - 8, response.get(0).length() - 4).equals("0000")) {
                //成功
                message = response.get(0);
                // Characters 14-18 hold the next index in hex, and nextSeq is its decimal value
                // padded to four characters by fullZero; for example, 000A yields 10 before
                // padding. The payload is characters 18 to length-8.
                String nextIndex = message.substring(14, 18);
                nextSeq = BlueToothCodeUtil.fullZero("" + Integer.valueOf(nextIndex, 16), 4, true);
                int result = Integer.valueOf(nextIndex, 16).intValue();
                KLog.i(1, 11, TAG, new Object[]{"下一次序列号:" + nextSeq});
                // On the first frame, when the device names another index, the payload is kept and
                // that index is requested; currentSeq stays 0001 here. If the first reply names
                // 0001 again, no branch below runs, so nothing is parsed and the chain stops.
                if (index.equals("0001") && !nextSeq.equals("0000") && !nextSeq.equals(currentSeq)) {
                    //第一次并且后面的序列号不等于0000
                    totalMessage += message.substring(18, message.length() - 8);
                    write(nextSeq);
                } else if (!(nextSeq.equals(currentSeq) && currentSeq.equals("0001"))) {
                    //如果第一次发的命令得到的应答数据和第二次得到的序列号一致并且第一次是01，说明只有一帧
                    if ((nextSeq.equals(currentSeq) && !nextSeq.equals("0001"))) {
                        //如果第一次发的命令得到的应答数据和第二次得到的序列号一致并且第一次不是01，说明止步了
                        dataParserVersion(totalMessage);

                    } else {
                        // A reply of 0000 marks the last frame, or a single-frame file when it
                        // answers the first request; its payload is appended before parsing.
                        if (nextSeq.equals("0000")) {
                            totalMessage += message.substring(18, message.length() - 8);
                            dataParserVersion(totalMessage);
                        } else {
                            // Advancing currentSeq lets a repeat be taken as the end. For example,
                            // reply 0003 to index 0002 sets currentSeq to 0003; if asking for 0003
                            // then returns 0003 again, the gathered data is parsed without that
                            // frame.
                            currentSeq = nextSeq;
                            totalMessage += message.substring(18, message.length() - 8);
                            // Each frame recurses one level deeper, so stack depth grows with the
                            // frame count.
                            write(nextSeq);
                        }
                    }
                }
            } else {
                //失败
                dataParserVersion(totalMessage);
            }
        }
    }

    /**
     * The parameter hides the field of the same name, so the catch resets the field through this.
     * The next file read below starts whether parsing succeeded or not.
     */
    private void dataParserVersion(String totalMessage){
      KLog.i(1, 11,TAG, new Object[]{"totalMessage:"+totalMessage});
        try{
            // For text over 8096 characters, the first 96 characters are the header, decoded to
            // text only for logging. Characters 96-8096 and everything from 8192 on are step data,
            // and 8096-8192 is dropped. Math.min covers lengths from 8097 to 8191, where the tail
            // is empty.
            if (!TextUtils.isEmpty(totalMessage) && totalMessage.length() > 0 && totalMessage.length() > 8096) {
                //前96个为标题，8096到8192之间的数据跳过
                String title = HexsUtils.hexStr2Str(totalMessage.substring(0, 96)).trim();
                String run = totalMessage.substring(96, 8096)+totalMessage.substring(Math.min(8192, totalMessage.length()), totalMessage.length());
                dataParserRun(run);
                KLog.i(1, 11,TAG, new Object[]{title});
            }else if (!TextUtils.isEmpty(totalMessage) && totalMessage.length() > 0 && totalMessage.length() >=96){
                //前96个为标题
                String title = HexsUtils.hexStr2Str(totalMessage.substring(0, 96)).trim();
                // Between 96 and 8096 characters, everything after the header is step data;
                // shorter text is not parsed and nothing is posted.
                String run =totalMessage.substring(96, totalMessage.length());
                dataParserRun(run);
                KLog.i(1, 11,TAG, new Object[]{title});
            }
        } catch (Exception e) {
            this.totalMessage = "";
        }

       //下一步读取电量
        BlueToothElecFileUtil.getInstance(mContext).getElecFile();
    }

    /**
     * Posts one record per 16 characters and recurses on the rest. The last piece, 16 characters
     * or fewer, is padded to 16 by fullZero and posted with finish set, which sends the list. For
     * example, with 40 characters, 0-16 and 16-32 are posted, then the last 8 are padded and
     * posted as final. Empty input posts nothing, so the list is not sent.
     */
    private void dataParserRun(String totalMessage) {
        try {
            if (!TextUtils.isEmpty(totalMessage) && totalMessage.length() > 16) {
                //每16个字符为一条记录
                String run = totalMessage.substring(0, 16).trim();
                postToPlat(run, false);
                dataParserRun(totalMessage.substring(16, totalMessage.length()).trim());
            } else if (!TextUtils.isEmpty(totalMessage) && totalMessage.length() <= 16) {
                String run = totalMessage.substring(0, totalMessage.length()).trim();
                run = BlueToothCodeUtil.fullZero(run, 16, false);
                postToPlat(run, true);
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
        Long date_1970 = null;

        try {
            date_1970 = DateUtil.calculateTimeDifferenceSeconds("1970-01-01 00:00:00", "2000-01-01 00:00:00");
            // Record layout: characters 0-8 are the time field and 8-16 the step count, each
            // passed through inversionString before hex parsing.
            String device_hour = str.substring(0, 8);
            Long hour = Long.parseLong("" + Integer.valueOf(BlueToothCodeUtil.inversionString(device_hour), 16));
            // The device value times 60*1000 is added to date_1970 in long arithmetic to give the
            // value passed to Date.
            Long timeSmap = date_1970 + hour * 60 * 1000L;


            Date d1 = new Date();
            d1.setTime(timeSmap);
            // The instant is formatted as UTC text, then turned back into a timestamp string by
            // DateUtil.dateToStamp for event_time.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            TimeZone cstZone = TimeZone.getTimeZone("UTC");
            sdf.setTimeZone(cstZone);

            String date_string = sdf.format(d1);
            String result_time = DateUtil.dateToStamp(date_string, "yyyy-MM-dd HH:mm:ss");
            //步数
            String run = str.substring(8, 16);
            // Integer.valueOf and parseInt throw on values above 7FFFFFFF; the catch then drops
            // this record, and if it was the finishing record the list gathered so far is posted.
            int runResult = Integer.parseInt(BlueToothCodeUtil.inversionString(run), 16);
            KLog.i(1, 11,TAG,new Object[]{"获取步数文件，时间："+date_string+"，时间戳："+result_time+"，步数："+runResult});
            hashMap.put("event_time", result_time);
            hashMap.put("step_number", "" + runResult);
            list.add(hashMap);
            // Only the final record posts, sending every record collected since getRunFile cleared
            // the list.
            if (finish) {
                PostToPlatform.postRunEvent(mContext, list);
                totalMessage = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (finish) {
                PostToPlatform.postRunEvent(mContext, list);
                totalMessage = "";
            }
        }

    }

}
