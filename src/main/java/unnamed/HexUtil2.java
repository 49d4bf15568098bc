package unnamed;

/**
 * The bracelet frame CRC, under the name these files use.
 */
public class HexUtil2 extends com.clj.fastble.utils.CRC16M {
}
