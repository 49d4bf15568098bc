/*
 * Keeps alarm clock rows per userId and sn in LitePal and turns a weekday array into a repeat bit
 * mask. addAlarmClock numbers a new alarm from the last stored alarmId. The save and update
 * methods write send as "false", and updateAlarmClockSend later flips every such row to "true".
 * Weekday arrays run from Monday at index 0 to Sunday at index 6, both in storage and in
 * getRepeatAndDelay, whose low bit carries the remind-later flag.
 */
package com.fenvedor.hzd.dataBaseModel.util;

import android.content.ContentValues;

import com.fenvedor.hzd.dataBaseModel.AlarmClockModel;

import java.util.List;

import org.litepal.LitePal;

import unnamed.BluetoothState;
import unnamed.CollectionUtils;
import unnamed.UserSession;

public class AlarmClockUtil {
    public static String TAG = "AlarmClockUtil";


    /**
     * The repeat bits run from 0x02 to 0x80 with Sunday lowest, which leaves 0x01 free for
     * REMIND_LATER; the bits are combined by addition, which equals OR because each bit is
     * distinct.
     */
    public static int REPEAT_NONE = 0x00;
    public static int REPEAT_SUNDAY = 0x02;
    public static int REPEAT_MONDAY = 0x04;
    public static int REPEAT_TUESDAY = 0x08;
    public static int REPEAT_WEDNSDAY = 0x10;
    public static int REPEAT_THURSDAY = 0x20;
    public static int REPEAT_FRIDAY = 0x40;
    public static int REPEAT_SATDAY = 0x80;

    /**
     * Not a constant: getRepeatAndDelay overwrites it with 1 or 0, and the value carries over to
     * later calls.
     */
    public static int REMIND_LATER = 0x01;

    /**
     * The new id is the last id plus one. For example, if the last row for this user and sn has
     * alarmId 3, the new alarm gets 4 and 4 is returned. weekday needs at least 7 entries, or an
     * ArrayIndexOutOfBoundsException is thrown.
     */
    public static int addAlarmClock(String enabled, String msg, String sn, String userId,long time, int[] weekday, String delay) {
        AlarmClockModel alarmClockModel = new AlarmClockModel();
        int findLastId = findAlarmLastId(sn,userId);
        alarmClockModel.setAlarmId(+findLastId + 1);
        alarmClockModel.setEnabled(enabled);
        alarmClockModel.setMsg(msg);
        alarmClockModel.setSend("false");
        alarmClockModel.setSn(sn);
        alarmClockModel.setUserId(userId);
        alarmClockModel.setTime(time);
        alarmClockModel.setMonday(weekday[0]);
        alarmClockModel.setTuesday(weekday[1]);
        alarmClockModel.setWednesday(weekday[2]);
        alarmClockModel.setThursday(weekday[3]);
        alarmClockModel.setFriday(weekday[4]);
        alarmClockModel.setSaturday(weekday[5]);
        alarmClockModel.setSunday(weekday[6]);
        alarmClockModel.setDelay(delay);
        alarmClockModel.save();
        return +findLastId + 1;
    }

    /**
     * The lookup is by alarmId among the current user's and device's alarms (callers pass "false"
     * as sn), and only the first match is changed; with no match nothing is saved.
     */
    public static void updateAlarmClock(String alarmId, String enabled, String msg, String sn,long time, int[] weekday, String delay) {
        List<AlarmClockModel> alarmClockModel = LitePal.where("alarmid = ? and userId = ? and sn= ?", alarmId, UserSession.getUserIdStr(), BluetoothState.getLastBluetoothSN()).find(AlarmClockModel.class);
        if (CollectionUtils.isEmpty(alarmClockModel)) {
            return;
        }
        AlarmClockModel alarmClockModelone = alarmClockModel.get(0);
        alarmClockModelone.setAlarmId(Integer.valueOf(alarmId));
        alarmClockModelone.setEnabled(enabled);
        alarmClockModelone.setMsg(msg);
        alarmClockModelone.setSend("false");
        alarmClockModelone.setTime(time);
        alarmClockModelone.setMonday(weekday[0]);
        alarmClockModelone.setTuesday(weekday[1]);
        alarmClockModelone.setWednesday(weekday[2]);
        alarmClockModelone.setThursday(weekday[3]);
        alarmClockModelone.setFriday(weekday[4]);
        alarmClockModelone.setSaturday(weekday[5]);
        alarmClockModelone.setSunday(weekday[6]);
        alarmClockModelone.setDelay(delay);
        alarmClockModelone.save();
    }


    /**
     * Affects pending rows of every user and sn, since the only filter is isSend.
     */
    public static void updateAlarmClockSend() {
        //准备更新后的数据内容
        ContentValues values = new ContentValues();
        values.put("isSend", "true");
        //更新
        LitePal.updateAll(AlarmClockModel.class, values, "isSend = ?", "false");
    }

    /**
     * Returns null rather than an empty list when nothing matches, so callers must check for null.
     */
    public static List<AlarmClockModel> findAllAlarmClock(String sn,String userId) {
        List<AlarmClockModel> alarmClockModel = LitePal.where("userId = ?  and sn= ?", userId,sn).find(AlarmClockModel.class);
        if (alarmClockModel.size() > 0) {
            return alarmClockModel;
        }
        return null;
    }

    public static int findAlarmLastId(String sn,String userId) {
        // findLast takes the row with the highest LitePal id, which is the one saved most
        // recently, and selects only alarmId; with no row the numbering starts from 0.
        AlarmClockModel alarmClockModel = LitePal.select("alarmId").where("userId = ? and   sn= ?",userId,sn).findLast(AlarmClockModel.class);
        if (alarmClockModel == null) {
            return 0;
        } else {
            return alarmClockModel.getAlarmId();
        }
    }


    public static boolean findAlarmClock(String userId, String alarmClickId,String sn) {
        List<AlarmClockModel> alarmClockModels = LitePal.where("userId = ? and  alarmClickId = ? and sn= ?", userId, alarmClickId,sn).find(AlarmClockModel.class);
        if (alarmClockModels.size() > 0) {
            return true;
        }
        return false;
    }

    public static void deleteAlarmClock(String userId, String alarmId,String sn) {
        LitePal.deleteAll(AlarmClockModel.class, "userId = ? and  alarmId = ? and sn= ?", userId,alarmId,sn);
    }

    public static void deleteAlarmClockAll() {
        LitePal.deleteAll(AlarmClockModel.class);
    }

    /**
     * Example: weekday {1,0,1,0,0,0,1} with delay "true" adds 0x04 (Monday), 0x10 (Wednesday) and
     * 0x02 (Sunday) for 0x16, then ORs in 1 to return 0x17 (23).
     */
    public static int getRepeatAndDelay( int[] weekday, String delay) {
        int repeat=0;
        if(weekday[0]==1){
             repeat+=REPEAT_MONDAY;
        }
        if(weekday[1]==1){
            repeat+=REPEAT_TUESDAY;
        }
        if(weekday[2]==1){
            repeat+=REPEAT_WEDNSDAY;
        }
        if(weekday[3]==1){
            repeat+=REPEAT_THURSDAY;
        }
        if(weekday[4]==1){
            repeat+=REPEAT_FRIDAY;
        }
        if(weekday[5]==1){
            repeat+=REPEAT_SATDAY;
        }
        if(weekday[6]==1){
            repeat+=REPEAT_SUNDAY;
        }
        // any other value keeps the previous remind-later flag
        if(delay.equals("true")){
            REMIND_LATER=1;
        }else if(delay.equals("false")){
            REMIND_LATER=0;
        }
        return REMIND_LATER | repeat;
    }

}
