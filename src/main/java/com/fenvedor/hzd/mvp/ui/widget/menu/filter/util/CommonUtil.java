/*
 * Null-or-empty checks for lists and strings, taking one value or several, plus a click debounce
 * that compares the current time with the last accepted click, held in one static field shared by
 * every caller.
 */
package com.fenvedor.hzd.mvp.ui.widget.menu.filter.util;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class CommonUtil {

    /**
     * Adds a marker for each argument that is null or empty and returns true only when every
     * argument is marked, so (null, []) gives true, (null, [x]) gives false, and a call with no
     * arguments gives false.
     */
    public static boolean isAllEmpty(List ...lists) {
        List isEmptyList = new ArrayList();
        for (List list : lists) {
            if (isEmpty(list)) {
                isEmptyList.add(true);
            }
        }
        return notEmpty(isEmptyList) && isEmptyList.size() == lists.length;
    }


    public static boolean isEmpty(List list) {
        return list == null || list.isEmpty();
    }

    public static long mLastClickTime;
    // 两次点击按钮之间的点击间隔不能少于500毫秒
    private static final int MIN_CLICK_DELAY_TIME = 500;

    /**
     * True when the last accepted click was 1 to 499 ms ago, for example last 1000 and now 1300
     * gives 300 and true, with the stored time kept. A gap of zero or less counts as a new click
     * and is stored.
     */
    public static boolean isFastDoubleClick() {
        long currentTime = System.currentTimeMillis();
        long timeD = currentTime - mLastClickTime;
        if (0 < timeD && timeD < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        mLastClickTime = currentTime;
        return false;
    }

    public static boolean isOneEmpty(List... lists) {
        for (List list : lists) {
            if (isEmpty(list)) {
                return true;
            }
        }
        return false;
    }

    public static boolean notEmpty(List list) {
        return !isEmpty(list);
    }

    /**
     * A whitespace-only string is not empty here, but notEmpty trims it, so "  " fails both
     * checks.
     */
    public static boolean isEmpty(String str) {
        return str == null || TextUtils.isEmpty(str);
    }

    public static boolean notEmpty(String str) {
        return str != null && !TextUtils.isEmpty(str.trim());
    }

    public static boolean isOneEmpty(String... strings) {
        for (String string : strings) {
            if (CommonUtil.isEmpty(string)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only when at least one string is given and all are null or empty.
     */
    public static boolean isAllEmpty(String... strings) {
        List isEmptyList = new ArrayList();
        for (String string : strings) {
            isEmptyList.add(CommonUtil.isEmpty(string));
        }
        return CommonUtil.notEmpty(isEmptyList) && !isEmptyList.contains(false);
    }


}
