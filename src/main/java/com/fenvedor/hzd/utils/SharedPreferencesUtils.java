/*
 * Wraps Android SharedPreferences with type-dispatched get and set of single values, plus a scheme
 * for storing string lists. Single values live in the file named by FILE_NAME, which setSharedName
 * chooses. Each list gets its own file, named after its key plus "List". Every write commits
 * synchronously.
 */
package com.fenvedor.hzd.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * [SharedPreferences存储] <br/>
 */

public class SharedPreferencesUtils {


    private static String sharedName() {
        return TextUtils.isEmpty(FILE_NAME) ? "cct_data" : FILE_NAME;
    }

    /**
     * Set through setSharedName and used as the file name by setParam, getParam, remove and clear.
     */
    private static String FILE_NAME;

    public static void setSharedName(String filename) {
        FILE_NAME = filename;
    }

    /**
     * 存储
     */
    public static void setParam(Context context, String key, Object object) {
        // The value's simple class name picks the editor method; a type other than String,
        // Integer, Boolean, Float or Long stores nothing but still commits.
        String type = object.getClass().getSimpleName();
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();


        if ("String".equals(type)) {
            editor.putString(key, (String) object);
        } else if ("Integer".equals(type)) {
            editor.putInt(key, (Integer) object);
        } else if ("Boolean".equals(type)) {
            editor.putBoolean(key, (Boolean) object);
        } else if ("Float".equals(type)) {
            editor.putFloat(key, (Float) object);
        } else if ("Long".equals(type)) {
            editor.putLong(key, (Long) object);
        }
        editor.commit();
    }

    /**
     * 获取保存的数据
     */
    public static Object getParam(Context context, String key, Object defaultObject) {
        // The default value's type decides which getter runs and the type returned, e.g. a ""
        // default yields a String; an unlisted type returns null.
        String type = defaultObject.getClass().getSimpleName();
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);

        if ("String".equals(type)) {
            return sharedPreferences.getString(key, (String) defaultObject);
        } else if ("Integer".equals(type)) {
            return sharedPreferences.getInt(key, (Integer) defaultObject);
        } else if ("Boolean".equals(type)) {
            return sharedPreferences.getBoolean(key, (Boolean) defaultObject);
        } else if ("Float".equals(type)) {
            return sharedPreferences.getFloat(key, (Float) defaultObject);
        } else if ("Long".equals(type)) {
            return sharedPreferences.getLong(key, (Long) defaultObject);
        }

        return null;
    }

    /**
     * 移除指定
     */
    public static void remove(Context context, String key) {
        // Only affects the FILE_NAME file; entries written by setArray live in separate files and
        // are left alone.
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        editor.commit();
    }

    /**
     * 清空全部存储内容
     */
    public static void clear(Context context) {
        // Likewise clears only the FILE_NAME file, not any key+"List" file.
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * 保存List<String>
     */
    public static boolean setArray(Context context, List<String> list, String key) {
        // Layout in that file: the count under key+"size" and item i under key+i, e.g. key "a"
        // with two items gives asize=2, a0 and a1.
        String key_all = key + "List";        //比如说sys_load_cloud_url 那么本方法存储简写  就是用sys_load_cloud_urlList
        SharedPreferences sp = context.getSharedPreferences(key_all, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        if (null == list) {
            editor.putInt(key + "size", 0);
            // Reads the committed count, not the 0 just put in the editor, so the loop removes
            // every item stored before; e.g. an old size of 3 removes key0 to key2.
            int k = sp.getInt(key + "size", 0);
            for (int i = 0; i < k; i++) {
                if (sp.getString(key + i, null) != null) {
                    editor.remove(key + i);
                }
            }
        } else if (list.size() == 0) {//集合里没有元素时会遇到
            editor.putInt(key + "size", 0);

            int k = sp.getInt(key + "size", 0);

            for (int i = 0; i < k; i++) {
                if (sp.getString(key + i, null) != null) {
                    editor.remove(key + i);
                }
            }
        } else {
            // Items past the new size are not removed, e.g. shrinking from 3 to 2 leaves key2
            // behind, but getArray stops at the stored size and never reads it.
            editor.putInt(key + "size", list.size());
            for (int i = 0; i < list.size(); i++) {
                editor.remove(key + i);
                editor.putString(key + i, list.get(i));
            }
        }

        return editor.commit();
    }

    public static List<String> getArray(Context context, String key) {


        List<String> l = new ArrayList<>();
        String key_file = key + "List";
        SharedPreferences sp = context.getSharedPreferences(key_file, Context.MODE_PRIVATE);
        if (sp != null) {
            sp = context.getSharedPreferences(key + "List", Context.MODE_PRIVATE);
            // With nothing stored the count defaults to 0 and an empty list is returned; null
            // entries below the count are skipped.
            int k = sp.getInt(key + "size", 0);

            for (int i = 0; i < k; i++) {
                if (sp.getString(key + i, null) != null) {
                    l.add(sp.getString(key + i, null));
                }
            }
        }
        return l;
    }

}
