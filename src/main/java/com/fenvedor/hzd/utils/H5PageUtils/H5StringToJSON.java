/*
 * Builds JSON text by string concatenation, one key-value fragment per call. The type argument
 * decides whether the fragment opens the object, closes it, is the whole object or sits in the
 * middle, so a caller forms an object by joining a START call, any NORMAL calls and an END call,
 * or makes one ONE_VALUE call. String values pass through escapeJson first, while keys are
 * inserted as given.
 */
package com.fenvedor.hzd.utils.H5PageUtils;

public class H5StringToJSON {

    //构建 取值JSON
    public static final int    KEY_VALUE_TYPE_START = 0;
    public static final int    KEY_VALUE_TYPE_END = 1;
    public static final int    KEY_VALUE_TYPE_ONE_VALUE = 2;
    public static final int    KEY_VALUE_TYPE_NORMAL = 3;

    //VALUE 的类型  0 ：String 类型  1： 非 STring 类型
    public static final int    VALUE_TYPE_IS_STRING    = 0;
    public static final int    VALUE_TYPE_NO_STRING = 1;

    //  构造 key 和 value   type :0 start ,  1：end ,  2： start & end ,  3：normal
    public static String keyAndValue(String key,String value, int type)
    {

        // Example: keyAndValue("a", "1", KEY_VALUE_TYPE_START) returns {"a":"1", and
        // keyAndValue("b", "x\"y", KEY_VALUE_TYPE_END) returns "b":"x\"y"}; joined they form
        // {"a":"1","b":"x\"y"}. A null value yields the quoted text "null", not JSON null.
        String returnTemp = "\"" + key + "\"" + ":" +"\"" + escapeJson(value) + "\"";
        // The four checks are separate ifs, but one type value can match at most one of them; a
        // type outside 0 to 3 returns the bare pair with no brace or comma.
        if ( type == KEY_VALUE_TYPE_START)
        {
            returnTemp = "{" + returnTemp + ",";
        }
        if (type == KEY_VALUE_TYPE_END)
        {
            returnTemp = returnTemp + "}";
        }
        if (type == KEY_VALUE_TYPE_ONE_VALUE)
        {
            returnTemp = "{" + returnTemp + "}";
        }
        if (type == KEY_VALUE_TYPE_NORMAL)
        {
            returnTemp = returnTemp + ",";
        }
        return returnTemp;
    }

    //构造key 和 value  type :0 start ,  1：end ,  2： start & end ,  3：normal
    public static String keyAndValue(String key,String value, int type,int valueType)
    {

        String returnTemp = "\"" + key + "\"" + ":" ;
        // Any valueType other than VALUE_TYPE_IS_STRING takes the raw branch, so the caller must
        // pass valid JSON text such as 12, true or an object built by earlier calls; a null value
        // here becomes bare null, which is JSON null.
        if (valueType == VALUE_TYPE_IS_STRING)
        {
            returnTemp +=  "\"" + escapeJson(value) + "\"";
        }else
        {
            returnTemp += value;
        }
        if ( type == KEY_VALUE_TYPE_START)
        {
            returnTemp = "{" + returnTemp + ",";
        }
        if (type == KEY_VALUE_TYPE_END)
        {
            returnTemp = returnTemp + "}";
        }
        if (type == KEY_VALUE_TYPE_ONE_VALUE)
        {
            returnTemp = "{" + returnTemp + "}";
        }
        if (type == KEY_VALUE_TYPE_NORMAL)
        {
            returnTemp = returnTemp + ",";
        }
        return returnTemp;
    }

    // Escapes a string for use inside a quoted JSON string; null stays null so concatenation gives "null".
    private static String escapeJson(String s) {
        if (s == null) return null;
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                default:
                    // Other control characters below 0x20 become a backslash, the letter u and
                    // four hex digits, so char 1 becomes backslash-u0001; characters from 0x20 up,
                    // non-ASCII included, are copied unchanged.
                    if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
                    else sb.append(c);
            }
        }
        return sb.toString();
    }

}
