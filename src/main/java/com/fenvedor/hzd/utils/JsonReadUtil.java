/*
 * Reads a text file from the app's assets into a single string and turns JSON arrays into lists of
 * a given class, converting each element separately with Gson. fromJsonFile chains the asset read
 * with that conversion; fromJsonArray does the conversion on a string it is given.
 */
package com.fenvedor.hzd.utils;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 *   json文件读取与解析工具类
 */
public class JsonReadUtil {
    /**
     * 获取json格式字符串
     * @param mContext 上下文
     * @param fileName assets下json文件名
     * @return json字符串
     */
    public static String getJsonStr(Context mContext, String fileName){
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = mContext.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                // Lines are joined without separators, so a file containing "a" and "b" on two
                // lines yields "ab".
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            // On an IOException, such as a missing file, whatever was read so far is returned,
            // possibly "".
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    public static <T> List<T> fromJsonFile(Context mContext, String jsonFileName, Class<T> cls) {
        String jsonStr = getJsonStr(mContext, jsonFileName);
        List<T> mList = new ArrayList<>();
        // Unlike fromJsonArray there is no catch here: a root that is not an array makes
        // getAsJsonArray throw, and the exception reaches the caller.
        JsonArray array = new JsonParser().parse(jsonStr).getAsJsonArray();
        for (final JsonElement elem : array) {
            mList.add(new Gson().fromJson(elem, cls));
        }
        return mList;
    }

    public static <T> List<T> fromJsonArray(String json, Class<T> cls) {
        List<T> mList = new ArrayList<>();
        try {
            JsonArray array = new JsonParser().parse(json).getAsJsonArray();
            for (final JsonElement elem : array) {
                mList.add(new Gson().fromJson(elem, cls));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mList;
    }
}
