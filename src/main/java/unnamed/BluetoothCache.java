package unnamed;

/**
 * The bracelet state, under the name these files use.
 */
public class BluetoothCache extends BluetoothState {
}
