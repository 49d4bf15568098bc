package unnamed;

/**
 * The Rx event bus under an older name; every method is {@link RxBus}'s.
 */
public final class EventBus2 extends RxBus {
    private EventBus2() {
    }
}
