/*
 * Null-aware string equality checks, plus JSON shape tests that look only at the first and last
 * characters.
 */
package unnamed;

import android.text.TextUtils;

public class JsonStringUtils {
    /**
     * 判断两个字符串是否相同
     */
    public static boolean isSame(String source, String dist){
        // Two nulls count as equal; one null against a value never does.
        if(null==source&&null==dist){
            return true;
        }

        if(null==source){
            return false;
        }

        if(null==dist){
            return false;
        }

        return source.equals(dist);
    }

    /**
     * 判断是否是Json格式的字符串
     * @return true:是
     *         false:否
     */
    public static boolean isJson(String strValue){
        // Only the ends are checked, so "{}" and "{not json}" both pass, while null, empty and "
        // {}" fail.
        if (TextUtils.isEmpty(strValue)) return false;
        boolean bfirst = strValue.startsWith("{");
        boolean blast = strValue.endsWith("}");

        return bfirst && blast;
    }

    /**
     * 判断包含“[]”的字符串
     * @return true:是
     *         false:否
     */
    public static boolean isJsonList(String strValue){
        // Same end-character test with brackets: "[]" and "[x]" pass, "[" alone fails.
        if (TextUtils.isEmpty(strValue)) return false;
        boolean bfirst = strValue.startsWith("[");
        boolean blast = strValue.endsWith("]");

        return bfirst && blast;
    }

    /**
     * 判断两个字符串是否不同
     */
    public static boolean isDiff(String source, String dist) {
        // Returns the negation of isSame in every case, including the null cases.
        if (null == source && null == dist) {
            return false;
        }

        if (null == source) {
            return true;
        }

        if (null == dist) {
            return true;
        }

        return !source.equals(dist);
    }
}
