/*
 * Static helpers over SharedPreferences. One ez object is kept as Java-serialized Base64 text
 * under the key search_history, in a file of the same name. Typed getters and putters use the
 * tts_config file through a lazily cached instance. On the search-history path, failures are
 * printed and turn into null or a skipped save instead of being thrown.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.amap.api.col._3n.ez;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 缓存工具类
 */
public final class PreferenceStore {
    public static SharedPreferences prefs;

    /** 将对象转换成字符串。 */
    public static String encodeObject(ez history) {
        ObjectOutputStream out = null;
        try {
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            out = new ObjectOutputStream(byteStream);
            out.writeObject(history);
            return new String(Base64.encode(byteStream.toByteArray(), 0), "utf-8");
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
        return null;
    }

    public static void saveSearchHistory(Context context, ez item) {
        try {
            // Each save replaces the previous value, so only one object is kept. If encoding
            // failed, putString with null removes the key instead.
            context.getSharedPreferences("search_history", 0).edit().putString("search_history", encodeObject(item)).apply();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Reverses encodeObject. A malformed string, a wrong class or a null str all return null; the
     * NullPointerException from a null str is caught as Exception.
     */
    public static ez decodeObject(String str) {
        ObjectInputStream objIn = null;
        try {
            objIn = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(str.getBytes("utf-8"), 0)));
            return (ez) objIn.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (objIn != null) {
                    objIn.close();
                }
            } catch (IOException ey) {
                ey.printStackTrace();
            }
        }
        return null;
    }

    public static ez loadSearchHistory(Context context) {
        try {
            String json = context.getSharedPreferences("search_history", 0).getString("search_history", null);
            if (json != null) {
                return decodeObject(json);
            }
            return null;
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    public static SharedPreferences getPrefs(Context context) {
        // The first call's Context opens the file; later calls reuse it and ignore their own
        // context.
        if (prefs == null) {
            prefs = context.getSharedPreferences("tts_config", 0);
        }
        return prefs;
    }

    public static boolean getBoolean2(Context context, String key, boolean defValue) {
        return getPrefs(context).getBoolean(key, defValue);
    }

    public static int getInt2(Context context, String key, int defValue) {
        return getPrefs(context).getInt(key, defValue);
    }

    public static long getLong2(Context context, String key) {
        return getPrefs(context).getLong(key, 0);
    }

    public static void putBoolean2(Context context, String key, boolean value) {
        // apply updates memory at once and writes to disk in the background, so a following get
        // sees the new value.
        getPrefs(context).edit().putBoolean(key, value).apply();
    }

    public static void putString2(Context context, String key, String value) {
        getPrefs(context).edit().putString(key, value).apply();
    }

    public static void putInt2(Context context, String key, int value) {
        getPrefs(context).edit().putInt(key, value).apply();
    }

    public static void putLong2(Context context, String key, long value) {
        getPrefs(context).edit().putLong(key, value).apply();
    }

    public static String getString2(Context context, String key) {
        return getPrefs(context).getString(key, null);
    }
}
