/*
 * Turns a hex string read from the device into alarm beans. dataParserAlarm cuts it into
 * 64-character records, and postToView decodes each record's status, repeat/delay byte, time
 * fields and name. postToView then stores each visible record through AlarmClockUtil and appends
 * it to the shared alarms list. setRepeatAndDelay expands the second byte into a seven-slot repeat
 * array plus a delay flag. Because the instance is a lazily created singleton, alarms keeps
 * records from earlier reads until clearAlarmData empties it, and the SUCCESS event posted after
 * the last record carries that same list.
 */
package unnamed;

import com.fenvedor.hzd.utils.logUtil.KLog;
import android.text.TextUtils;

import com.fenvedor.hzd.bean.local.AlarmClockBean;
import com.fenvedor.hzd.config.BlueToothCodeUtil;
import com.fenvedor.hzd.dataBaseModel.util.AlarmClockUtil;
import com.fenvedor.hzd.event.AlarmClockEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class AlarmClockParser {
    /**
     * Double-checked locking in getInstance relies on this field being volatile, so another thread
     * never sees a partly built instance.
     */
    public static volatile AlarmClockParser instance;
    /**
     * Filled by postToView and handed by reference in each SUCCESS event; clearAlarmData empties
     * it, while parsedCount is never reset.
     */
    public ArrayList<AlarmClockBean>alarms=new ArrayList<AlarmClockBean>();
    public int parsedCount=0;

    public static AlarmClockParser getInstance() {
        if (instance == null) {
            synchronized (AlarmClockParser.class) {
                if (instance == null) {
                    instance = new AlarmClockParser();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the singleton so that clearing and parsing can be chained in one expression.
     */
    public AlarmClockParser clearAlarmData(){
        alarms.clear();
        return AlarmClockParser.this;
    }

    // 按每 64 个字符一条拆分闹钟数据，最后一条补零后发送结果
    public void dataParserAlarm(String data) {
        try {
            // A 70-character string sends its first 64 characters as a record without posting,
            // then recurses on the remaining 6, which take the padding branch and post the result;
            // only the final chunk posts, so every record is decoded before the event fires. A
            // null or empty string does nothing, and no event is posted at all.
            if (!TextUtils.isEmpty(data)&&data.length()>64) {
                postToView(data.substring(0,64).trim(), false);
                dataParserAlarm(data.substring(64,data.length()).trim());
            } else if (!TextUtils.isEmpty(data)&& data.length()<=64) {
                // fullZero is given the target length 64 so that postToView can take substring(14,
                // 64) of the last record.
                postToView(BlueToothCodeUtil.fullZero(data.trim(), 64, false), true);
            }
        } catch (Exception e) {
            // Each recursion level has its own try, so a failing record is reported by that level
            // with a null list. Records decoded before it stay stored and in alarms, and records
            // after it are not decoded.
            EventBus.getDefault().post(new AlarmClockEvent(AlarmClockEvent.EXCEPTION, null, AlarmClockEvent.READ_TYPE));
        }
    }

    // 根据重复/延迟字节设置重复日期与稍后提醒
    private void setRepeatAndDelay(String data,AlarmClockBean alarmClockBean){
        // A fresh array per call, so beans never share repeat arrays; each slot ends as 0 or 1.
        int[] arr = new int[]{0,0,0,0,0,0,0};
        // The listed cases follow one bit layout: bit 0 is the delay flag, bit 1 sets slot 6, and
        // bits 2 to 7 set slots 0 to 5. For example "7D" is 0111 1101, giving slots 0 to 4 and
        // delay true.
        switch (data) {
            case "00":
                alarmClockBean.setRepeat(arr);
                alarmClockBean.setDelay(false);
                break;
            case "01":
                alarmClockBean.setRepeat(arr);
                alarmClockBean.setDelay(true);
                break;
            case "02":
                arr[6] = 1;
                alarmClockBean.setRepeat(arr);
                alarmClockBean.setDelay(false);
                break;
            case "03":
                arr[6] = 1;
                alarmClockBean.setRepeat(arr);
                alarmClockBean.setDelay(true);
                break;
            case "04":
                arr[0] = 1;
                alarmClockBean.setRepeat(arr);
                alarmClockBean.setDelay(false);
                break;
            case "05":
                arr[0] = 1;
                alarmClockBean.setRepeat(arr);
                alarmClockBean.setDelay(true);
                break;
            case "08":
                arr[1] = 1;
                alarmClockBean.setRepeat(arr);
                alarmClockBean.setDelay(false);
                break;
            case "09":
                arr[1] = 1;
                alarmClockBean.setRepeat(arr);
                alarmClockBean.setDelay(true);
                break;
            case "10":
                arr[2] = 1;
                alarmClockBean.setRepeat(arr);
                alarmClockBean.setDelay(false);
                break;
            case "11":
                arr[2] = 1;
                alarmClockBean.setRepeat(arr);
                alarmClockBean.setDelay(true);
                break;
            case "20":
                arr[3] = 1;
                alarmClockBean.setRepeat(arr);
                alarmClockBean.setDelay(false);
                break;
            case "21":
                arr[3] = 1;
                alarmClockBean.setRepeat(arr);
                alarmClockBean.setDelay(true);
                break;
            case "40":
                arr[4] = 1;
                alarmClockBean.setRepeat(arr);
                alarmClockBean.setDelay(false);
                break;
            case "41":
                arr[4] = 1;
                alarmClockBean.setRepeat(arr);
                alarmClockBean.setDelay(true);
                break;
            case "80":
                arr[5] = 1;
                alarmClockBean.setRepeat(arr);
                alarmClockBean.setDelay(false);
                break;
            case "81":
                arr[5] = 1;
                alarmClockBean.setRepeat(arr);
                alarmClockBean.setDelay(true);
                break;
            case "7C":
                arr[0] = 1;
                arr[1] = 1;
                arr[2] = 1;
                arr[3] = 1;
                arr[4] = 1;
                alarmClockBean.setRepeat(arr);
                alarmClockBean.setDelay(false);
                break;
            case "7D":
                arr[0] = 1;
                arr[1] = 1;
                arr[2] = 1;
                arr[3] = 1;
                arr[4] = 1;
                alarmClockBean.setRepeat(arr);
                alarmClockBean.setDelay(true);
                break;
            case "82":
                arr[5] = 1;
                arr[6] = 1;
                alarmClockBean.setRepeat(arr);
                alarmClockBean.setDelay(false);
                break;
            case "83":
                arr[5] = 1;
                arr[6] = 1;
                alarmClockBean.setRepeat(arr);
                alarmClockBean.setDelay(true);
                break;
            case "FE":
                arr[0] = 1;
                arr[1] = 1;
                arr[2] = 1;
                arr[3] = 1;
                arr[4] = 1;
                arr[5] = 1;
                arr[6] = 1;
                alarmClockBean.setRepeat(arr);
                alarmClockBean.setDelay(false);
                break;
            case "FF":
                arr[0] = 1;
                arr[1] = 1;
                arr[2] = 1;
                arr[3] = 1;
                arr[4] = 1;
                arr[5] = 1;
                arr[6] = 1;
                alarmClockBean.setRepeat(arr);
                alarmClockBean.setDelay(true);
                break;
            // Unlisted codes, including other bit mixes like "0C" and lowercase hex, are decoded
            // bit by bit with the same layout.
            default:
                // Non-hex text throws NumberFormatException here; postToView does not catch it, so
                // dataParserAlarm reports it as EXCEPTION.
                int bits = Integer.parseInt(data, 16);
                for (int i = 0; i < 6; i++) {
                    // Example: "2D" is 45, binary 0010 1101. Bits 2, 3 and 5 set slots 0, 1 and 3,
                    // bit 1 is clear so slot 6 stays 0, and bit 0 makes delay true.
                    arr[i] = (bits >> (i + 2)) & 1;
                }
                arr[6] = (bits >> 1) & 1;
                alarmClockBean.setRepeat(arr);
                alarmClockBean.setDelay((bits & 1) != 0);
                break;
        }
    }

    /**
     * Expects at least 64 hex characters: 0-1 status, 2-3 repeat/delay, 4-13 minute, hour, day,
     * month and two-digit year each as one hex byte, and 14-63 the name. A shorter string throws
     * from substring and is reported by dataParserAlarm's catch. givePost is true only for the
     * last record.
     */
    public  void postToView(String totalDatas, Boolean givePost){
        LogUtil.KLog("BlueToothAlarmClockUtil", "总数据："+totalDatas);
        AlarmClockBean alarmClockBean =new AlarmClockBean();
        // Passed to the database as a string; it becomes "true" only for statuses "81" and "01",
        // so it follows the enabled state rather than visibility.
        String isVisible="false";
        // A status outside the four listed leaves visible/enabled at AlarmClockBean's defaults and
        // isVisible at "false". That record is still stored, because only "00" is skipped below.
        if (totalDatas.substring(0, 2).equals("80")){//如果是0x80，说明可见，要在列表上显示出来，但是不是表示闹钟是开启的
            alarmClockBean.setVisible(true);
            alarmClockBean.setEnabled(false);
            isVisible="false";
        }else if(totalDatas.substring(0, 2).equals("81")){//如果是0x81，说明可见，要在列表上显示出来，而且表示闹钟是开启的
            alarmClockBean.setVisible(true);
            alarmClockBean.setEnabled(true);
            isVisible="true";
        }else if(totalDatas.substring(0, 2).equals("00")){//开关状态
            alarmClockBean.setVisible(false);
            alarmClockBean.setEnabled(false);
            isVisible="false";
        }else if(totalDatas.substring(0, 2).equals("01")) {
            alarmClockBean.setVisible(true);
            alarmClockBean.setEnabled(true);
            isVisible="true";
        }
        setRepeatAndDelay(totalDatas.substring(2, 4), alarmClockBean);

        // Each field is one hex byte, so "1E" gives minute 30 and "08" gives hour 8.
        int minute = Integer.valueOf(totalDatas.substring(4, 6), 16);

        int hour = Integer.valueOf(totalDatas.substring(6, 8), 16);

        int day = Integer.valueOf(totalDatas.substring(8, 10), 16);

        int month = Integer.valueOf(totalDatas.substring(10, 12), 16);

        int year = Integer.valueOf(totalDatas.substring(12, 14), 16);

        // Fields are not zero-padded, so hour 8 and minute 5 give "8:5:00". The year byte is an
        // offset from 2000, so "18" (24) becomes 2024. The string goes to DateUtils.dateToStamp
        // with an empty second argument.
        String dateTime=(2000 + year) + "-" + month + "-" + day + " " + hour + ":" + minute + ":" + "00";
        long timestamp= DateUtils.dateToStamp(dateTime,"");
        alarmClockBean.setStartTime(timestamp);

        // The name spans 50 hex characters (25 bytes); trailing "00" pairs from the padding are
        // trimmed before the hex is turned into text.
        String nameString = ByteUtil.hexStr2Str(ByteUtil.trimEnd(totalDatas.substring(14, 64), "00"));
        alarmClockBean.setName(nameString);

        // Counts every record decoded since the singleton was created, hidden ones included, and
        // is only logged.
        KLog.i("BlueToothAlarmClockUtil",++parsedCount);
        if (!totalDatas.substring(0, 2).equals("00")) {//闹钟不可见，不需要展示在UI上，也不需要存储
            // Records with status "00" are neither stored nor listed. Others are saved with the
            // last device serial and the user id, and the returned id is set on the bean before it
            // joins alarms.
            alarmClockBean.setAlarmId(AlarmClockUtil.addAlarmClock(isVisible,nameString, BluetoothState.getLastBluetoothSN(), UserSession.getUserIdStr(), timestamp,alarmClockBean.getRepeat(),alarmClockBean.isDelay()+""));
            alarms.add(alarmClockBean);
        }
        if(givePost)//最后一条数据时发送结果
            EventBus.getDefault().post(new AlarmClockEvent(AlarmClockEvent.SUCCESS, alarms, AlarmClockEvent.READ_TYPE));
    }

}
