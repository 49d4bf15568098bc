/*
 * Callback given a SettingsForwarder and a list of permission names.
 */
package unnamed;

import java.util.List;

public interface PermissionForwardCallback {
    void onForwardToSettings(SettingsForwarder forwarder, List<String> permissions);
}
