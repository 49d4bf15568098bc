/*
 * Holds log tag prefixes for map lifecycle, overlay, network, resource and other logging as
 * mutable public statics, plus the flags enabled (on) and verbose (off).
 */
package unnamed;

/**
 * <pre>
 *     desc   : 地图日志类
 * </pre>
 */
public final class MapLogTags {

    public static boolean enabled = true;

    public static boolean verbose = false;

    public static String lifecycleTag = "[map][lifecycle]";

    public static String overlayTag = "[map][overlay]";

    public static String networkTag = "[map][network]";

    public static String resourceTag = "[map][function][res]";

    public static String otherTag = "[map][function][other]";

}
