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

    /**
     * 推送标签、别名只能是字母、数字、下划线、汉字和 @!#$&*+=.|
     */
    public static boolean isValidTagAndAlias(String s) {
        return s != null && s.matches("^[\\u4E00-\\u9FA50-9a-zA-Z_!@#$&*+=.|]+$");
    }
}
