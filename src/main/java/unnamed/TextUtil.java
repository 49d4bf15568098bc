/*
 * Blank-string test plus two printLine overloads with empty bodies.
 */
package unnamed;

import android.text.TextUtils;

public class TextUtil {
    public static boolean isEmpty(String text) {
        // True for null, empty or whitespace-only text, since trim strips every character up to
        // U+0020.
        return (TextUtils.isEmpty(text) || text.equals("\n")
                || text.equals("\t") || TextUtils.isEmpty(text.trim()));
    }

    public static void printLine(int methodCount, int methodOffset, String tag,
                                 boolean isPhone) {
    }

    public static void printLine(String tag, boolean isPhone) {
    }
}
