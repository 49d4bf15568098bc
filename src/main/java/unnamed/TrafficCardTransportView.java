package unnamed;

/**
 * The screen side of TrafficCardTransportActivity.
 */
public interface TrafficCardTransportView extends BleApduView {
}
