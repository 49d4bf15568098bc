/*
 * Per-key settings accessor: getInstance caches one instance per config key in a static map, and
 * each instance reads and writes two boolean flags as strings through SettingsStore, scoped to its
 * config.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class NotchConfig {
  public LogEntry config;

  public NotchConfig(LogEntry config) {
    this.config = config;
  }

  public static NotchConfig getInstance(LogEntry config) {
    // The first config seen for a key is kept; later configs with that key get the earlier
    // instance.
    if (InstanceRegistry.instances.get(config.getKey()) == null)
      InstanceRegistry.instances.put(config.getKey(), new NotchConfig(config));
    return InstanceRegistry.instances.get(config.getKey());
  }

  public final boolean isScFullscreen(Context context) {
    String bool = SettingsStore.read(context, config, "scisf");
    try {
      return Boolean.parseBoolean(bool);
    } catch (Throwable igonre) {
    }
    return true;
  }

  public final void saveScSettings(Context context, boolean scKey, boolean fullScreen) {
    // The fullscreen flag is written only when enabling, so disabling leaves any earlier
    // fullscreen value in place.
    SettingsStore.write(context, config, "sckey", scKey + "");
    if (scKey) {
      SettingsStore.write(context, config, "scisf", fullScreen + "");
    }
  }

  public final boolean isScEnabled(Context context) {
    String bool = SettingsStore.read(context, config, "sckey");
    try {
      return Boolean.parseBoolean(bool);
    } catch (Throwable igonre) {
    }
    return false;
  }

  public static final class InstanceRegistry {
    public static Map<String, NotchConfig> instances = new HashMap<>();
  }
}
