package unnamed;

import com.fenvedor.hzd.frame.integration.EventBusManager;

/**
 * The event bus under an older name; every method is {@link EventBusManager}'s.
 */
public final class EventBus2 extends EventBusManager {
    private EventBus2() {
    }
}
