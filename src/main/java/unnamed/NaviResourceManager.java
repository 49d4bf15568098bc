/*
 * Process-wide holder that, when created, initialises AMapNavi, builds an AMapNaviCoreEyrieManager
 * and loads its resource-ID-to-image-name JSON into a static SparseArray. getInstance creates it
 * lazily and release tears it down, and both lock on the AMapNavi class. Teardown calls b() on any
 * held callback, destroys the native manager and clears the map. Setting a new callback calls b()
 * on the old one first.
 */
package unnamed;

import android.content.Context;
import android.util.SparseArray;

import com.amap.api.col._3n.gj;
import com.amap.api.navi.AMapNavi;
import com.autonavi.amap.navicore.eyrie.AMapNaviCoreEyrieManager;

import java.util.Iterator;

import org.json.JSONObject;

public final class NaviResourceManager {
    // 资源ID到图片名称的映射
    public static SparseArray<String> resourceImageNames = new SparseArray<>();
    public AMapNaviCoreEyrieManager eyrieManager;
    public gj callback;

    public NaviResourceManager(Context context) {
        try {
            AMapNavi.getInstance(context);
            eyrieManager = new AMapNaviCoreEyrieManager();
            // The JSON keys are strings and are parsed to ints. A non-numeric key throws, the
            // exception is caught below, and the map is left partly filled.
            JSONObject images = new JSONObject(eyrieManager.getResourceIdImageJson());
            Iterator<?> keys = images.keys();
            while (keys.hasNext()) {
                Object key = keys.next();
                int resId = Integer.parseInt((String) key);
                resourceImageNames.put(resId, images.getString((String) key));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static volatile NaviResourceManager instance = null;

    public static NaviResourceManager getInstance(Context context) {
        synchronized (AMapNavi.class) {
            if (instance == null) {
                instance = new NaviResourceManager(context);
            }
        }
        return instance;
    }

    public static void release() {
        synchronized (AMapNavi.class) {
            if (instance != null) {
                instance.destroy();
                instance = null;
            }
        }
    }

    private void destroy() {
        if (callback != null) {
            callback.b();
        }
        if (eyrieManager != null) {
            eyrieManager.nativeDestroy();
        }
        resourceImageNames.clear();
    }
    public final void setCallback(gj cb) {
        if (callback != null) {
            callback.b();
        }
        callback = cb;
    }
    /**
     * Drops the reference without calling b(), unlike setCallback and destroy.
     */
    public final void clearCallback() {
        callback = null;
    }
}
