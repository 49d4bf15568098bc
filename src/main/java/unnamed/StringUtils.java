package unnamed;

/**
 * 字符串判断
 */
public final class StringUtils {
    private StringUtils() {
    }

    /**
     * null、空串或只有空白时为 true
     */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
