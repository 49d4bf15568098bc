/*
 * Builds three-part string keys joined by fixed separators and finds keys in the ResponseCache by
 * their leading parts; source is only stored. For example, buildKey("a","b","c") gives
 * "a$d$d$d$b$g$g$g$c".
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class NestedKeyStore {
    public final ResponseCache map;
    public final Cache2 source;

    public String buildKey(String first, String second, String third) {
        return first + "$d$d$d$" + second + "$g$g$g$" + third;
    }

    public String buildKeyAlias(String first, String second, String third) {
        return buildKey(first, second, third);
    }

    public NestedKeyStore(ResponseCache map, Cache2 source) {
        this.map = map;
        this.source = source;
    }

    /**
     * Keeps keys whose text before the last $g$g$g$ equals first$d$d$d$second. Every key in the
     * map must contain that separator, or substring gets -1 and throws.
     */
    public List<String> keysForPair(String first, String second) {
        List<String> keys = new ArrayList<>();
        String firstAndSecond = first + "$d$d$d$" + second;
        for (String key : this.map.keySet()) {
            if (firstAndSecond.equals(key.substring(0, key.lastIndexOf("$g$g$g$")))) {
                keys.add(key);
            }
        }
        return keys;
    }

    /**
     * Compares the text before the last $d$d$d$, which is "a" for the example key.
     */
    public List<String> keysForFirst(String composedKey) {
        List<String> results = new ArrayList<>();
        for (String key : this.map.keySet()) {
            if (composedKey.equals(key.substring(0, key.lastIndexOf("$d$d$d$")))) {
                results.add(key);
            }
        }
        return results;
    }
}
