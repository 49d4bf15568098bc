/*
 * Pretty-prints JSON text to logcat at debug level, one Log.d call per line, each line prefixed
 * with a bar and framed by TextUtil.printLine calls before and after. Text starting with { or [ is
 * reformatted with four-space indentation. Anything else, including text with leading whitespace
 * or JSON that fails to parse, is printed as given.
 */
package com.fenvedor.hzd.utils.logUtil;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.TextUtil;

public class JsonLog {

    /**
     * 打印JSON
     *
     * @param tag
     * @param json
     * @param headString
     */
    public static void printJson(String tag, String json, String headString) {
        try {
            if (json.startsWith("{")) {
                JSONObject jsonObject = new JSONObject(json);
                json = jsonObject.toString(4);
            } else if (json.startsWith("[")) {
                JSONArray jsonArray = new JSONArray(json);
                json = jsonArray.toString(4);
            }
        } catch (JSONException ignore) {
        }

        TextUtil.printLine(tag, true);
        // headString is joined to the JSON so that it prints as the first framed line. json must
        // be non-null because startsWith is called on it.
        String[] lines = (headString + KLog.LINE_SEPARATOR + json).split(KLog.LINE_SEPARATOR);
        for (String line : lines) {
            Log.d(tag, "║ " + line);
        }
        TextUtil.printLine(tag, false);

    }

    /**
     * 打印JSON ,增加type
     *
     * @param system_out_level
     * @param type
     * @param tag
     * @param json
     * @param headString
     */

    public static void printJson(int system_out_level, int type, String tag, String json, String headString) {
        try {
            if (json.startsWith("{")) {
                JSONObject jsonObject = new JSONObject(json);
                json = jsonObject.toString(4);
            } else if (json.startsWith("[")) {
                JSONArray jsonArray = new JSONArray(json);
                json = jsonArray.toString(4);
            }
        } catch (JSONException ignore) {
        }

        TextUtil.printLine(system_out_level, type, tag, true);
        String[] lines = (headString + KLog.LINE_SEPARATOR + json).split(KLog.LINE_SEPARATOR);
        // system_out_level and type reach only the frame lines; the body lines always go through
        // Log.d.
        for (String line : lines) {
            Log.d(tag, "║ " + line);
        }
        TextUtil.printLine(system_out_level, type, tag, false);
    }

}
