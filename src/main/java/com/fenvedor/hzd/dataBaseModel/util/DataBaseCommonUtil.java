/*
 * Clears one LitePal table, or deletes the whole database named in deleteDataBase through LitePal.
 */
package com.fenvedor.hzd.dataBaseModel.util;

import org.litepal.LitePal;

public class DataBaseCommonUtil {
    public static void deleteTable(Class c) {
       LitePal.deleteAll(c);
    }
    public static void deleteDataBase() {
        LitePal.deleteDatabase("nuoxhzd");
    }
}
