/*
 * Lazily creates one shared loader for the asset named cncity.txt, using double-checked locking on
 * a volatile field so that concurrent first callers build only one instance.
 */
package unnamed;

import android.content.Context;

public final class CityFileManager extends AssetMappingLoader {
    public static volatile CityFileManager instance;


    public CityFileManager(Context context) {
        super(context);
    }


    public static CityFileManager getInstance(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context == null");
        }
        // The first non-null context builds the instance, and every later call returns it without
        // using its own context argument.
        if (instance == null) {
            synchronized (CityFileManager.class) {
                if (instance == null) {
                    instance = new CityFileManager(context);
                }
            }
        }
        return instance;
    }


    @Override
    public String getAssetName() {
        return "cncity.txt";
    }
}
