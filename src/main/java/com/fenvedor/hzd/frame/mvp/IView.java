package com.fenvedor.hzd.frame.mvp;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

/**
 * 框架要求框架中的每个 View 实现此类
 */
public interface IView {

    Context getContext();

    /**
     * 显示加载
     */
    default void showLoading() {
    }

    /**
     * 显示带提示文字的加载
     */
    default void showLoading(String message) {
        showLoading();
    }

    /**
     * 隐藏加载
     */
    default void hideLoading() {
    }

    /**
     * 显示信息
     */
    void showMessage(@NonNull String message);

    /**
     * 跳转 Activity
     */
    default void launchActivity(@NonNull Intent intent) {
        getContext().startActivity(intent);
    }

    /**
     * 杀死自己
     */
    default void killMyself() {
    }
}
