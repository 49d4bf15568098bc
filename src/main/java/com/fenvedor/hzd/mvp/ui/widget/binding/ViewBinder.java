package com.fenvedor.hzd.mvp.ui.widget.binding;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Field;

/**
 * 给带 @Bind 的字段赋值: Activity 从它的布局里找, ViewHolder 之类从给定的 View 里找
 */
public class ViewBinder {

    public static void bind(Activity activity) {
        bind(activity, activity.getWindow().getDecorView());
    }

    public static void bind(Object target, View source) {
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Bind bind = field.getAnnotation(Bind.class);
                if (bind == null) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    field.set(target, source.findViewById(bind.value()));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException("Unable to bind " + field.getName(), e);
                }
            }
        }
    }
}
