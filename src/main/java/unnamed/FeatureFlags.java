/*
 * Holds one mutable process-wide switch, which starts as true.
 */
package unnamed;

public final class FeatureFlags {
    public static boolean enabled = true;
}
