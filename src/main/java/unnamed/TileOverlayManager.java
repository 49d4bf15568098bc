/*
 * Keeps two tile overlays in step with map state. refresh checks the map language and the
 * world-grid setting, and creates both overlays together the first time either one is needed.
 * After that, it toggles an overlay only when its wanted visibility changes.
 */
package unnamed;

import android.os.RemoteException;

import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.TileOverlay;
import com.amap.api.maps.model.TileOverlayOptions;
import com.autonavi.base.amap.api.mapcore.IAMapDelegate;

/**
 * 在地图上添加tileoverlay：地图语言为英文时显示一层，加载世界网格地图时显示另一层。
 */
public final class TileOverlayManager {
    public final IAMapDelegate mapDelegate;
    public TileOverlay englishOverlay;
    public TileOverlay worldGridOverlay;
    /**
     * These flags record the last visibility applied to each overlay. Fresh state is compared
     * against them so that setVisible is called only on a change.
     */
    public boolean englishVisible = false;
    public boolean worldGridVisible = false;

    public TileOverlayManager(IAMapDelegate mapDelegate) {
        this.mapDelegate = mapDelegate;
    }

    private void createOverlays() {
        // englishOverlay alone guards creation, so the pair is built again on a later refresh only
        // while it is still null, for example after the first add threw a RemoteException.
        if (englishOverlay == null) {
            MapConfigTileProvider overlay = new MapConfigTileProvider(
                    mapDelegate.getMapConfig());
            TileOverlayOptions opt = new TileOverlayOptions().tileProvider(overlay);
            opt.memCacheSize(10 * 1024 * 1024);//10M
            opt.diskCacheSize(20 * 1024);
            // Both overlays start with the English flag's value from before this refresh, which is
            // false on the first English refresh. The update methods then switch on only the
            // overlay whose wanted state changed.
            opt.visible(englishVisible);
            try {
                englishOverlay = mapDelegate.addTileOverlay(opt);
                //world grid overlay uses the same options
                worldGridOverlay = mapDelegate.addTileOverlay(opt);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    private void updateEnglishOverlay() {
        boolean visible = isEnglishLanguage();
        if (visible) {
            createOverlays();
        }
        // The flag changes even when no overlay exists, so a later refresh with the same wanted
        // state makes no setVisible call.
        if (!(englishVisible == visible)) {
            englishVisible = visible;
            if (englishOverlay != null) {
                ((TileOverlay) englishOverlay).setVisible(visible);
            }
        }
    }

    private void updateWorldGridOverlay() {
        boolean visible = isWorldGridMapLoaded();
        if (visible) {
            createOverlays();
        }
        if (!(worldGridVisible == visible)) {
            worldGridVisible = visible;
            if (worldGridOverlay != null) {
                ((TileOverlay) worldGridOverlay).setVisible(visible);
            }
        }
    }

    public final void refresh() {
        // English is checked first, so when both overlays are needed, they are created during the
        // English step.
        updateEnglishOverlay();
        updateWorldGridOverlay();
    }

    private boolean isEnglishLanguage() {
        IAMapDelegate delegate = this.mapDelegate;
        if (delegate == null) {
            return false;
        }
        // The language is compared exactly with "en", and getMapLanguage must return non-null for
        // equals to be called on it.
        String language = ((IAMapDelegate) delegate)
                .getMapConfig().getMapLanguage();
        return language.equals("en");
    }

    public static boolean isWorldGridMapLoaded() {
        return MapsInitializer.isLoadWorldGridMap();
    }
}
