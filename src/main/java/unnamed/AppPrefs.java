/*
 * Process-wide preferences helper that holds the application context and a storage key derived
 * once at construction; saveValue writes through the shared key-value store under that key.
 */
package unnamed;

import android.content.Context;

public class AppPrefs {
  public static AppPrefs instance;

  public final Context context;
  public final String storageKey;

  public AppPrefs(Context context) {
    this.context = context.getApplicationContext();
    this.storageKey = KeyUtil.toKey(EncodedText.decode("RYW1hcF9kZXZpY2VfYWRpdQ"));
  }

  public static AppPrefs getInstance(Context context) {
    if (instance == null) {
      synchronized (AppPrefs.class) {
        if (instance == null) {
          instance = new AppPrefs(context);
        }
      }
    }
    return instance;
  }

  public final synchronized void ensureInitialized() {
    try {
      if (ConfigHolder.get() == null) {
        // Any failure is swallowed; if create throws, nothing is set, so a later call tries again.
        ConfigHolder.set(ConfigFactory.create());
      }
    } catch (Throwable ignored) {
    }
  }

  public final void saveValue(String value) {
    KeyValueStore.getInstance(context).setKey(storageKey);
    KeyValueStore.getInstance(context).setValue(value);
  }
}
