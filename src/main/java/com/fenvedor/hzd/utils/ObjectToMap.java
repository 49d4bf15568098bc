/*
 * Converts data into maps. getObjectToMap reads an object's own fields by reflection, and
 * jsonToMap parses JSON text recursively into nested maps whose leaf values are strings. The two
 * static helpers share no state.
 */
package com.fenvedor.hzd.utils;

import android.util.Log;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ObjectToMap {
    /**
     * 将object对象里面的属性和值转化成Map对象
     *
     * @param obj 对象
     * @return 属性名与值的map，值为null时为空字符串
     * @throws IllegalAccessException
     */
    public static Map<String, Object> getObjectToMap(Object obj) throws IllegalAccessException {
        // LinkedHashMap keeps the order that getDeclaredFields returns.
        Map<String, Object> map = new LinkedHashMap<>();
        Class<?> cla = obj.getClass();
        System.out.println(cla);

        // Reads only fields declared on the runtime class itself, including private and static
        // ones; inherited fields are not read. A null obj throws NullPointerException at getClass.
        Field[] fields = cla.getDeclaredFields();
        for (Field field : fields) {
            field.setAccessible(true);
            String fieldName = field.getName();
            Object value = field.get(obj);
            // A null field becomes "", so the map never holds null values.
            if (value == null) {
                value = "";
            }
            map.put(fieldName, value);
        }
        return map;
    }


    /**
     * 将json字符串转换为map
     *
     * @param json json字符串
     * @return map
     */
    public static Map<String, Object> jsonToMap(String json) {
        // A null json throws NullPointerException and an empty one StringIndexOutOfBoundsException
        // at charAt; neither is caught.
        json = json.trim();
        Map<String, Object> result = new HashMap<String, Object>();
        try {
            // Arrays become maps keyed by index strings: [1,{"a":2}] gives
            // {"0":"1","1":{"a":"2"}}.
            if (json.charAt(0) == '[') {    //为json数组
                JSONArray array = new JSONArray(json);
                for (int i = 0; i < array.length(); i++) {
                    Object jsonValue = array.get(i);
                    if ((jsonValue instanceof JSONArray) || (jsonValue instanceof JSONObject)) {
                        // Nested values are serialised back to text and parsed by a recursive
                        // call.
                        result.put(i + "", jsonToMap(jsonValue.toString().trim()));
                    } else {
                        result.put(i + "", array.getString(i));
                    }
                }
            } else if (json.charAt(0) == '{') {     //为json对象
                JSONObject object = new JSONObject(json);
                Iterator<String> it = object.keys();
                while (it.hasNext()) {
                    String jsonKey = it.next();
                    Object jsonValue = object.get(jsonKey);
                    if ((jsonValue instanceof JSONArray) || (jsonValue instanceof JSONObject)) {    //得到的是数组或json对象
                        result.put(jsonKey, jsonToMap(jsonValue.toString().trim()));
                    } else {    //此处判断为纯文本
                        // Scalars are stored as trimmed strings; a JSON null becomes the text
                        // "null".
                        result.put(jsonKey, jsonValue.toString().trim());
                    }
                }
            } else {
                // Text that starts with neither bracket returns an empty map, not null.
                Log.e("异常", "json2Map: 字符串格式错误");
            }
        } catch (JSONException e) {
            Log.e("异常", "json2Map: ", e);
            // A parse failure returns null, unlike the empty map above.
            result = null;
        }

        return result;
    }
}
