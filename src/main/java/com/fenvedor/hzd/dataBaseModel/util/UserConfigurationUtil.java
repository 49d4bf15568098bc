/*
 * Stores per-sn settings as UserConfigurationModel rows. saveUserConfiguration inserts a full row,
 * and the update methods rewrite chosen columns on every row whose sn matches, changing nothing
 * when no row has that sn. deleteUserConfiguration empties the table.
 */
package com.fenvedor.hzd.dataBaseModel.util;

import android.content.ContentValues;

import com.fenvedor.hzd.dataBaseModel.UserConfigurationModel;

import org.litepal.LitePal;

public class UserConfigurationUtil {
    /**
     * Each call inserts a new row even if one already exists for sn, and the sn-filtered updates
     * then change all such rows alike; values are stored as given, with no range checks.
     */
    public static void saveUserConfiguration(String sn,
                                             int brightness,
                                             int homeStyle,
                                             int email,
                                             int callRemind,
                                             int smsRemind,
                                             int wechatRemind,
                                             int qqRemind,
                                             int vibNewMsg,
                                             int blueToothRemind,
                                             int armRaiseEnable,
                                             int homeKeyVib,
                                             int armRaiseEnableTimeStart,
                                             int armRaiseEnableTimeStop,
                                             int notFazeEnable,
                                             int notFazeEnableTimeStart,
                                             int notFazeEnableTimeStop,
                                             int couponRemind,
                                             int autoLock) {
        UserConfigurationModel configurationModel = new UserConfigurationModel();
        configurationModel.setSn(sn);
        configurationModel.setBrightness(brightness);
        configurationModel.setHomeStyle(homeStyle);
        configurationModel.setEmail(email);
        configurationModel.setCallRemind(callRemind);
        configurationModel.setSmsRemind(smsRemind);
        configurationModel.setWechatRemind(wechatRemind);
        configurationModel.setQqRemind(qqRemind);
        configurationModel.setVibNewMsg(vibNewMsg);
        configurationModel.setBlueToothRemind(blueToothRemind);
        configurationModel.setArmRaiseEnable(armRaiseEnable);
        configurationModel.setNotFazeEnable(notFazeEnable);
        configurationModel.setHomeKeyVib(homeKeyVib);
        configurationModel.setArmRaiseEnableTimeStart(armRaiseEnableTimeStart);
        configurationModel.setArmRaiseEnableTimeStop(armRaiseEnableTimeStop);
        configurationModel.setNotFazeEnableTimeStart(notFazeEnableTimeStart);
        configurationModel.setNotFazeEnableTimeStop(notFazeEnableTimeStop);
        configurationModel.setCouponRemind(couponRemind);
        configurationModel.setAutoLock(autoLock);
        configurationModel.save();
    }
    /**
     * Writes the arm-raise start and stop values; sn is written back with the same value it is
     * matched on, so it stays unchanged.
     */
    public static void updateUserConfiguration(String sn,int start,int end) {
        ContentValues values = new ContentValues();
        values.put("armRaiseEnableTimeStart",start);
        values.put("armRaiseEnableTimeStop",end);
        values.put("sn", sn);
        LitePal.updateAll(UserConfigurationModel.class, values, "sn = ?", sn);
    }
    /**
     * key must be an existing column of the table, such as "notFazeEnable" or
     * "armRaiseEnableTimeStart"; an unknown column name makes the SQLite update fail.
     */
    public static void updateUserConfigurationWithKey(String sn,String key,int value) {
        ContentValues values = new ContentValues();
        values.put(key,value);
        LitePal.updateAll(UserConfigurationModel.class, values, "sn = ?", sn);
    }
    /**
     * Writes notFazeEnable with its start and stop values in one update, so the three columns
     * change together on the matching rows.
     */
    public static void updateUserConfigurationNotFaze(String sn,int notFazeEnable,int notFazeEnableTimeStart,int notFazeEnableTimeStop) {
        ContentValues values = new ContentValues();
        values.put("notFazeEnable",notFazeEnable);
        values.put("notFazeEnableTimeStart",notFazeEnableTimeStart);
        values.put("notFazeEnableTimeStop",notFazeEnableTimeStop);
        values.put("sn", sn);
        LitePal.updateAll(UserConfigurationModel.class, values, "sn = ?", sn);
    }
    /**
     * Removes the rows for every sn, not only one.
     */
    public static void deleteUserConfiguration() {
        DataBaseCommonUtil.deleteTable(UserConfigurationModel.class);

    }
}
