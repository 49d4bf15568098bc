package unnamed;

/**
 * The bracelet's hex and byte helpers, under the name these files use.
 */
public class ByteUtil extends com.fenvedor.hzd.utils.blueToothUtil.HexsUtils {
}
