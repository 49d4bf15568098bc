package unnamed;

import com.fenvedor.hzd.event.ConnectBlueToothStatusMessgeEvent;

/**
 * A screen that follows the bracelet's connection status.
 */
public interface BleUiCallback {
    void uiBleOnStatus(ConnectBlueToothStatusMessgeEvent event);
}
