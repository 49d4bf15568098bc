package unnamed;

/**
 * The bracelet frame CRC, under the name these files use.
 */
public class CommandUtil extends com.clj.fastble.utils.CRC16M {
}
