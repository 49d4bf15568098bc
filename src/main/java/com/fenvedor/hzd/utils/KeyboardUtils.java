/*
 * Wraps InputMethodManager calls that show, hide or toggle the soft keyboard for a view, plus a
 * check of whether input appears active in an activity. Each method fetches the service from the
 * view's or activity's context and does nothing when that service is null, except the check, which
 * does not test for null.
 */
package com.fenvedor.hzd.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 *   键盘工具类
 */
public class KeyboardUtils {

    /**
     * 显示键盘
     *
     * @param view 视图
     */

    public static void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Focus is requested first, because showSoftInput acts on the view that currently has
            // focus.
            view.requestFocus();
            imm.showSoftInput(view, 0);
        }
    }

    /**
     * 隐藏键盘
     *
     * @param view 视图
     */

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the view's window token, which is null for a view that is not attached to a
            // window.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 切换键盘显示与否
     *
     * @param view 视图
     */

    public static void toggleSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The view supplies only the context; the toggle applies to whatever input currently
            // has focus.
            imm.toggleSoftInput(0, 0);
        }
    }


    /**
     * 判断输入法软键盘是否显示
     */
    public static boolean isSoftInputShow(Activity activity) {
        // peekDecorView returns null before the window's decor is created, in which case the
        // keyboard is reported as hidden.
        View view = activity.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // True only when the input method is active and some view in the window has focus.
            return inputmanger.isActive() && activity.getWindow().getCurrentFocus() != null;
        }
        return false;
    }

}
