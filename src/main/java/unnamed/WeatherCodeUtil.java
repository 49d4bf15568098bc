/*
 * Maps Chinese weather descriptions to numeric code strings, with "00" as the fallback for
 * anything missing from the table. The static block fills weatherCodes once when the class loads,
 * and getWeather only reads it. Because the map is public and mutable, entries added by other code
 * are looked up as well.
 */
package unnamed;

import com.fenvedor.hzd.utils.logUtil.KLog;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class WeatherCodeUtil {
    public static String logTag = "WeatherDataUtil";

    /**
     * Keys must match the text exactly, with no trimming or partial matching. Several spellings
     * share one code: 小雨-中雨, 小雨转中雨, 小雨到中雨 and 小雨至中雨 all give "37".
     */
    public static Map<String, String> weatherCodes = new HashMap<>();
    static {
        weatherCodes.put("晴", "1");
        weatherCodes.put("少云", "2");
        weatherCodes.put("晴间多云", "3");
        weatherCodes.put("多云", "4");
        weatherCodes.put("阴", "5");
        weatherCodes.put("有风", "6");
        weatherCodes.put("平静", "7");
        weatherCodes.put("微风", "8");
        weatherCodes.put("和风", "9");
        weatherCodes.put("清风", "10");
        // A slash-joined form and each of its halves map alike: 强风/劲风, 强风 and 劲风 all give "11".
        weatherCodes.put("强风/劲风", "11");
        weatherCodes.put("强风", "11");
        weatherCodes.put("劲风", "11");
        weatherCodes.put("疾风", "12");
        weatherCodes.put("大风", "13");
        weatherCodes.put("烈风", "14");
        weatherCodes.put("风暴", "15");
        weatherCodes.put("狂爆风", "16");
        weatherCodes.put("飓风", "17");
        weatherCodes.put("热带风暴", "18");
        weatherCodes.put("霾", "19");
        weatherCodes.put("中度霾", "20");
        weatherCodes.put("重度霾", "21");
        weatherCodes.put("严重霾", "22");
        weatherCodes.put("阵雨", "23");
        weatherCodes.put("雷阵雨", "24");
        // The hail-with-thunderstorm entry and plain 冰雹 share code "25".
        weatherCodes.put("雷阵雨并伴有冰雹", "25");
        weatherCodes.put("冰雹", "25");
        weatherCodes.put("小雨", "26");
        weatherCodes.put("中雨", "27");
        weatherCodes.put("大雨", "28");
        weatherCodes.put("暴雨", "29");
        weatherCodes.put("大暴雨", "30");
        weatherCodes.put("特大暴雨", "31");
        weatherCodes.put("强阵雨", "32");
        weatherCodes.put("强雷阵雨", "33");
        weatherCodes.put("极端降雨", "34");
        weatherCodes.put("毛毛雨/细雨", "35");
        weatherCodes.put("毛毛雨", "35");
        weatherCodes.put("细雨", "35");
        weatherCodes.put("雨", "36");
        weatherCodes.put("小雨-中雨", "37");
        weatherCodes.put("小雨转中雨", "37");
        weatherCodes.put("小雨到中雨", "37");
        weatherCodes.put("小雨至中雨", "37");
        weatherCodes.put("中雨-大雨", "38");
        weatherCodes.put("中雨转大雨", "38");
        weatherCodes.put("中雨到大雨", "38");
        weatherCodes.put("中雨至大雨", "38");
        weatherCodes.put("大雨-暴雨", "39");
        weatherCodes.put("大雨转暴雨", "39");
        weatherCodes.put("大雨到暴雨", "39");
        weatherCodes.put("大雨至暴雨", "39");
        weatherCodes.put("暴雨-大暴雨", "40");
        weatherCodes.put("暴雨转大暴雨", "40");
        weatherCodes.put("暴雨到大暴雨", "40");
        weatherCodes.put("暴雨至大暴雨", "40");
        weatherCodes.put("大暴雨-特大暴雨", "41");
        weatherCodes.put("大暴雨转特大暴雨", "41");
        weatherCodes.put("大暴雨到特大暴雨", "41");
        weatherCodes.put("大暴雨至特大暴雨", "41");
        // 雨雪天气 and 雨雪 both give "42".
        weatherCodes.put("雨雪天气", "42");
        weatherCodes.put("雨雪", "42");
        weatherCodes.put("雨夹雪", "43");
        weatherCodes.put("阵雨夹雪", "44");
        weatherCodes.put("冻雨", "45");
        weatherCodes.put("雪", "46");
        weatherCodes.put("阵雪", "47");
        weatherCodes.put("小雪", "48");
        weatherCodes.put("中雪", "49");
        weatherCodes.put("大雪", "50");
        weatherCodes.put("暴雪", "51");
        weatherCodes.put("小雪-中雪", "52");
        weatherCodes.put("小雪转中雪", "52");
        weatherCodes.put("小雪到中雪", "52");
        weatherCodes.put("小雪至中雪", "52");
        weatherCodes.put("中雪-大雪", "53");
        weatherCodes.put("中雪转大雪", "53");
        weatherCodes.put("中雪到大雪", "53");
        weatherCodes.put("中雪至大雪", "53");
        weatherCodes.put("大雪-暴雪", "54");
        weatherCodes.put("大雪转暴雪", "54");
        weatherCodes.put("大雪到暴雪", "54");
        weatherCodes.put("大雪至暴雪", "54");
        weatherCodes.put("浮尘", "55");
        weatherCodes.put("扬沙", "56");
        weatherCodes.put("沙尘暴", "57");
        weatherCodes.put("强沙尘暴", "58");
        weatherCodes.put("龙卷风", "59");
        weatherCodes.put("雾", "60");
        weatherCodes.put("浓雾", "61");
        weatherCodes.put("强浓雾", "62");
        weatherCodes.put("轻雾", "63");
        weatherCodes.put("大雾", "64");
        weatherCodes.put("特强浓雾", "65");
        weatherCodes.put("热", "66");
        weatherCodes.put("冷", "07");
        weatherCodes.put("", "00");
    }

    /**
     * Returns the table's code, or "00" when the lookup gives null or an empty string. For
     * example, "大雨转暴雨" gives "39", while "台风", which is not a key, logs a line and gives "00".
     * Null input also gives "00", since the static block adds no null key.
     */
    public static String getWeather(String weather){
        try {
            if (!TextUtils.isEmpty(weatherCodes.get(weather))) {
                return weatherCodes.get(weather);
            } else {
                KLog.i(logTag, "查无此天气，返回：00");
                return "00";
            }
        }catch (Exception e){
            // Any exception during lookup or logging falls back to the same "00" result.
            KLog.i(logTag, "获取天气异常，返回：00");
            return "00";
        }
    }
}
