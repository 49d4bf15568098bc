/*
 * Static helpers for route display that keep no state. They convert between the map SDK's LatLng
 * and LatLonPoint types and parse "longitude,latitude" strings and polylines. They also turn
 * metres and seconds into short Chinese text. Other helpers build bus route titles, station counts
 * and boarding text, both from the SDK's BusPath and BusStep types and from the app's AMapTransit
 * and AMapSegment beans. getBusPathDes combines getFriendlyTime and getFriendlyLength.
 */
package com.fenvedor.hzd.activity.amap;

import android.text.TextUtils;
import android.util.Log;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.fenvedor.hzd.mvp.model.bean.response.AMapRouteBusItem;
import com.fenvedor.hzd.mvp.model.bean.response.AMapRouteBusLine;
import com.fenvedor.hzd.mvp.model.bean.response.AMapSegment;
import com.fenvedor.hzd.mvp.model.bean.response.AMapTransit;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

// 工具类
public class AMapUtil {
    /*----------- 关于static ----------------*/
    public final static String HtmlGray = "#808080";
    public final static String HtmlBlack = "#000000";

    /*----------- 解析路径的工具类 ----------------*/
    public static String getFriendlyLength(int lenMeter) {
        // Above 10000 m the kilometres are truncated to a whole number, so 12345 gives "12公里",
        // while exactly 10000 falls to the next branch and gives "10.0公里".
        if (lenMeter > 10000) // 10 km
        {
            int dis = lenMeter / 1000;
            return dis + "公里";
        }

        if (lenMeter > 1000) {
            // From 1001 to 10000 m the result has one decimal place, so 1500 gives "1.5公里".
            float dis = (float)lenMeter/1000;
            DecimalFormat fnum = new DecimalFormat("##0.0");
            String dstr = fnum.format(dis);
            return dstr + "公里";
        }

        if (lenMeter >  100) {
            int dis = lenMeter;
            return dis + "米";
        }

        // At 100 m or less the value is rounded down to a multiple of ten, so 87 gives "80米",
        // while 101 to 1000 m are shown exactly.
        int dis = lenMeter / 10 * 10;
        return dis + "米";
    }

    public static boolean IsEmptyOrNullString(String s) {
        // A string that holds only whitespace also counts as empty.
        return (s == null) || (s.trim().length() == 0);
    }

    //把LatLng对象转化为LatLonPoint对象
    public static LatLonPoint convertToLatLonPoint(LatLng latlon) {
        return new LatLonPoint(latlon.latitude, latlon.longitude);
    }

    /**
     * 把LatLonPoint对象转化为LatLon对象
     */
    public static LatLng convertToLatLng(LatLonPoint latLonPoint) {
        if (latLonPoint == null) return null;
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }

    /**
     * 把集合体的LatLonPoint转化为集合体的LatLng
     */
    public static ArrayList<LatLng> convertArrList(List<LatLonPoint> shapes) {
        ArrayList<LatLng> lineShapes = new ArrayList<>();
        for (LatLonPoint point : shapes) {
            // A null point becomes a null entry in the list, because convertToLatLng returns null
            // for it.
            LatLng latLngTemp = AMapUtil.convertToLatLng(point);
            lineShapes.add(latLngTemp);
        }
        return lineShapes;
    }

    /**
     * 字符串转化为LatLonPoint对象
     */
    public static LatLonPoint getLatLonPointFromString(String coord) {
        String[] split = coord.split(",");
        if (split.length < 2) return null;
        // The string is read as "longitude,latitude", so "116.4,39.9" gives latitude 39.9 and
        // longitude 116.4. Parts after the second are ignored, and fewer than two parts returns
        // null.
        return new LatLonPoint(Double.parseDouble(split[1]), Double.parseDouble(split[0]));
    }

    /**
     * 字符串转化为LatLon对象
     */
    public static LatLng getLatLngFromString(String coord) {
        String[] split = coord.split(",");
        if (split.length < 2) return null;
        return new LatLng(Double.parseDouble(split[1]), Double.parseDouble(split[0]));
    }

    public static List<LatLonPoint> getLatLonPointListFormPolyLine(String strPolyline) {
        List<LatLonPoint> list = new ArrayList<>();
        // Splitting on both ',' and ';' turns "lon,lat;lon,lat" into one flat list of numbers that
        // is read in pairs. "116.1,39.1;116.2,39.2" gives four numbers and so two points.
        String[] tempStr = strPolyline.split("[,;]");
        // The bound length - 1 drops a last number that has no partner.
        for (int i = 0; i < tempStr.length - 1; i += 2) {
            LatLonPoint temp = new LatLonPoint(0, 0);
            temp.setLongitude(Double.parseDouble(tempStr[i]));
            temp.setLatitude(Double.parseDouble(tempStr[i+1]));
            list.add(temp);
        }
        return list;
    }

    public static List<LatLng> getLatLngListFormPolyLine(String strPolyline) {
        List<LatLng> list = new ArrayList<>();
        String[] tempStr = strPolyline.split("[,;]");
        for (int i = 0; i < tempStr.length - 1; i += 2) {
            LatLng temp = new LatLng(Double.parseDouble(tempStr[i+1]), Double.parseDouble(tempStr[i]));
            list.add(temp);
        }
        return list;
    }

    /**
     * long -> String : 把毫秒时间戳格式化为日期时间字符串
     */
    public static String convertToTime(long time) {
        // The time is formatted in the device's default time zone, with a new formatter for each
        // call.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return df.format(new Date(time));
    }

    /*----------- 公交路径的工具类 ----------------*/
    public static String getBusPathTitle(AMapTransit transit) {
        if (transit == null) {
            return "";
        }
        List<AMapSegment> segments = transit.getSegments();
        if (segments == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for (AMapSegment segment : segments) {
            AMapRouteBusItem bus = segment.getBus();
            List<AMapRouteBusLine> buslines = bus.getBuslines();
            // Each line name must contain "(", because the text before it is what gets kept. For
            // example, "1路(A--B)" and "2路(C--D)" in one segment give "1路/2路".
            for (int i = 0; i < buslines.size(); i++) {
                String buslineName = buslines.get(i).getName();
                int indexOfLeftParentheses = buslineName.indexOf("(");
                sb.append(buslineName.substring(0, indexOfLeftParentheses));
                if (buslines.size() != (i + 1)) {
                    sb.append("/");
                }
            }
            //有公交线路的step之后才加">"分隔标志
            if (bus.getBuslines() != null && bus.getBuslines().size() > 0) {
                sb.append(" > ");
            }
        }
        if (sb.length() < 3) {
            return "";
        }
        return sb.toString().substring(0, sb.length() - 3);
    }

    /**
     * 所有的公交路线名称
     */
    public static String getBusPathTitle(BusPath busPath) {
        if (busPath == null) {
            return "";
        }
        List<BusStep> segments = busPath.getSteps();
        if (segments == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for (BusStep segment : segments) {
            List<RouteBusLineItem> buslines = segment.getBusLines();
            // This works the same way as the AMapTransit overload, but reads the SDK's BusStep and
            // RouteBusLineItem types.
            for (int i = 0; i < buslines.size(); i++) {
                String buslineName = buslines.get(i).getBusLineName();
                int indexOfLeftParentheses = buslineName.indexOf("(");
                sb.append(buslineName.substring(0, indexOfLeftParentheses));
                if (buslines.size() != (i + 1)) {
                    sb.append("/");
                }
            }
            //有公交线路的step之后才加">"分隔标志
            if (segment.getBusLines() != null && segment.getBusLines().size() > 0) {
                sb.append(" > ");
            }
        }
        if (sb.length() < 3) {
            return "";
        }
        return sb.toString().substring(0, sb.length() - 3);
    }

    public static String getBusPathDes(BusPath bus) {
        if (bus == null) return "";
        int time = (int) bus.getDuration();
        int walk = (int) bus.getWalkDistance();
        int distance = (int) bus.getDistance();

        // For example, 4000 s, 12345 m and 850 m of walking give "1小时6分钟 | 12公里 | 步行850米".
        String des = getFriendlyTime(time) + " | " +
                getFriendlyLength(distance) + " | " +
                "步行" + getFriendlyLength(walk);
        return des;
    }

    //获取路径花费和上车站信息
    public static String getBusCostAndBoardingDes(BusPath path) {
        if (path == null) return "";
        List<BusStep> busStepList = path.getSteps();
        StringBuffer sb = new StringBuffer();
        float cost = path.getCost();
        String boardingStation = "";
        if (busStepList != null && busStepList.size() > 0) {
            int viaStationNum = 0;
            Log.e("lxq", "busStepList.size(): " + viaStationNum + "站");
            // Only the first alternative line of each step counts, as its passed stations plus
            // one. boardingStation is set only once, from the first bus step's departure.
            for (BusStep busStep : busStepList) {
                if (busStep.getBusLines() != null && busStep.getBusLines().size() > 0) {
                    RouteBusLineItem busLineItem = busStep.getBusLines().get(0);
                    viaStationNum += busLineItem.getPassStationNum();
                    viaStationNum += 1;
                    if (TextUtils.isEmpty(boardingStation)) {
                        boardingStation = busLineItem.getDepartureBusStation().getBusStationName();
                    }
                }
            }
            // For example, two rides passing 5 and 3 stations count as 10, giving "10站 · 2.0元 ·
            // X上车". The cost part is left out when it is not positive.
            sb.append(viaStationNum).append("站");
            if (cost > 0) {
                sb.append(" · ").append(cost).append("元");
            }
            sb.append(" · ").append(boardingStation).append("上车");
        }
        return sb.toString();
    }

    //获取路径花费和上车站信息
    public static String getBusCostAndBoardingDes(AMapTransit path) {
        if (path == null) return "";
        List<AMapSegment> busStepList = path.getSegments();
        StringBuffer sb = new StringBuffer();
        float cost = path.getCost();
        String boardingStation = "";
        if (busStepList != null && busStepList.size() > 0) {
            int viaStationNum = 0;
            boolean hasSub = false;
            for (AMapSegment busStep : busStepList) {
                AMapRouteBusItem busItem = busStep.getBus();
                if (busItem.getBuslines() != null && busItem.getBuslines().size() > 0) {
                    AMapRouteBusLine busLine = busItem.getBuslines().get(0);
                    // Each ride counts its via stations plus one, and only the first alternative
                    // line of a segment is used.
                    viaStationNum += busLine.getVia_num();
                    viaStationNum += 1;
                    String tempStation = busLine.getDeparture_stop().getName();
                    if (TextUtils.isEmpty(boardingStation)) {
                        // When the first boarding segment is a "地铁线路" line with an entrance, the
                        // entrance name is added in parentheses and the text ends in "进站" instead
                        // of "上车".
                        if (busStep.getEntrance() != null && busLine.getType().equals("地铁线路")) {
                            boardingStation = tempStation + " (" + busStep.getEntrance().getName() + ") ";
                            hasSub = true;
                        } else {
                            boardingStation = tempStation;
                        }
                    }
                }
            }
            sb.append(viaStationNum).append("站");
            // A cost of zero or less is shown as "--元" and never left out.
            sb.append(" · ").append(cost > 0 ? cost : "--").append("元");
            sb.append(" · ").append(boardingStation).append(hasSub ? "进站" : "上车");
        }
        return sb.toString();
    }

    //获取路径经过的总站数
    public static int getBusTotalStationNum(AMapTransit path) {
        if (path == null) return 0;
        List<AMapSegment> busStepList = path.getSegments();
        int viaStationNum = 0;
        if (busStepList != null && busStepList.size() > 0) {
            for (AMapSegment busStep : busStepList) {
                AMapRouteBusItem busItem = busStep.getBus();
                if (busItem.getBuslines() != null && busItem.getBuslines().size() > 0) {
                    AMapRouteBusLine busLine = busItem.getBuslines().get(0);
                    viaStationNum += busLine.getVia_num();
                    viaStationNum += 1;
                }
            }
        }
        return viaStationNum;
    }

    /**
     * Joins the given line names with "/", keeping only the text before each "(". An empty list
     * gives "".
     */
    public static String getBusPathStationNames(List<AMapRouteBusLine> busLines) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < busLines.size(); i++) {
            String buslineName = busLines.get(i).getName();
            int indexOfLeftParentheses = buslineName.indexOf("(");
            sb.append(buslineName.substring(0, indexOfLeftParentheses));
            if (busLines.size() != (i + 1)) {
                sb.append("/");
            }
        }
        if (sb.length() < 1) {
            return "";
        }
        return sb.toString().substring(0, sb.length());
    }

    /**
     * A null segment or a segment without bus data gives an empty string. Otherwise the names are
     * joined in the same way as in the list overload.
     */
    public static String getBusPathStationNames(AMapSegment segment) {
        if (segment == null) {
            return "";
        }
        AMapRouteBusItem bus = segment.getBus();
        if (bus == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        List<AMapRouteBusLine> buslines = bus.getBuslines();
        for (int i = 0; i < buslines.size(); i++) {
            String buslineName = buslines.get(i).getName();
            int indexOfLeftParentheses = buslineName.indexOf("(");
            sb.append(buslineName.substring(0, indexOfLeftParentheses));
            if (buslines.size() != (i + 1)) {
                sb.append("/");
            }
        }
        if (sb.length() < 1) {
            return "";
        }
        return sb.toString().substring(0, sb.length());
    }

    // 把秒转化为 X小时X分钟、X分钟 或 X秒 格式的字符串
    public static String getFriendlyTime(int second) {
        // Above one hour the leftover minutes are truncated, so 3725 gives "1小时2分钟". Exactly 3600
        // falls to the minute branch and gives "60分钟".
        if (second > 3600) {
            int hour = second / 3600;
            int miniate = (second % 3600) / 60;
            return hour + "小时" + miniate + "分钟";
        }

        // 不足一分钟的余数按一分钟计
        if (second >= 60) {
            int minute = second / 60;
            // For example, 125 s is 2 minutes with 5 s left over, which gives "3分钟".
            int miniate = second % 60 > 0 ? minute + 1 : minute;
            return miniate + "分钟";
        }

        return second + "秒";
    }

    public static String getSimpleBusLineName(String busLineName) {
        if (busLineName == null) return "";
        // Every part in ASCII parentheses is removed, matching the shortest span each time, so
        // "1路(A--B)" gives "1路".
        busLineName = busLineName.replaceAll("\\(.*?\\)","");
        return busLineName;
    }
}
