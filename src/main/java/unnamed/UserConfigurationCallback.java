package unnamed;

/**
 * Whether the bracelet's user configuration was read.
 */
public interface UserConfigurationCallback {
    void onGetUserConfigurationResult(boolean success);
}
