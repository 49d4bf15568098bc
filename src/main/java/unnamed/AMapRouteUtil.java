/*
 * Static helpers that turn AMap route-search results into display text and convert between
 * coordinate types. Transit routes come in two shapes: the SDK's BusPath with BusStep items, and
 * the app's AMapTransit with AMapSegment beans. Several helpers exist once per shape: titles that
 * join line names with "/" and " > ", station counts, and cost-and-boarding summaries. Other
 * helpers format durations and distances in Chinese units and parse "longitude,latitude" text into
 * LatLng or LatLonPoint. The methods share no state beyond the TAG log tag and can be called in
 * any order.
 */
package unnamed;

import com.fenvedor.hzd.utils.logUtil.KLog;
import android.text.TextUtils;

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
import java.util.Iterator;
import java.util.List;

/**
 * 高德地图路线规划工具类
 */
public class AMapRouteUtil {
    /**
     * Log tag used by the BusPath overload of getBusCostAndBoardingDes.
     */
    public static String TAG = "AMapUtil";

    public AMapRouteUtil() {
    }

    public static boolean IsEmptyOrNullString(String s) {
        // Because of trim, a whitespace-only string such as "  " counts as empty and gives true.
        return s == null || s.trim().length() == 0;
    }

    public static ArrayList<LatLng> convertArrList(List<LatLonPoint> shapes) {
        // A null element in shapes becomes a null entry in the result, since convertToLatLng
        // returns null for null; a null list throws when iterator() is called.
        ArrayList lineShapes = new ArrayList();
        Iterator pointIterator = shapes.iterator();

        while (pointIterator.hasNext()) {
            LatLonPoint point = (LatLonPoint) pointIterator.next();
            LatLng shapePoint = convertToLatLng(point);
            lineShapes.add(shapePoint);
        }

        return lineShapes;
    }

    public static LatLng convertToLatLng(LatLonPoint latLonPoint) {
        return latLonPoint == null ? null : new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }

    public static LatLonPoint convertToLatLonPoint(LatLng latlon) {
        // Unlike convertToLatLng there is no null check here, so a null argument throws
        // NullPointerException.
        return new LatLonPoint(latlon.latitude, latlon.longitude);
    }

    public static String convertToTime(long time) {
        // time is in epoch milliseconds and is formatted in the device's default time zone; a new
        // SimpleDateFormat per call means no formatter instance is shared between threads.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return df.format(new Date(time));
    }

    public static String coverDistanceUnit(int distance) {
        // Four bands apply. Above 10000 metres the value is shown as whole kilometres, truncated,
        // so 25600 gives "25KM". Above 1000 it has one decimal, so 2500 gives "2.5KM". Above 100
        // it is plain metres. Otherwise it is rounded down to tens, so 87 gives "80M". Exactly
        // 10000 gives "10.0KM" and exactly 1000 gives "1000M".
        if (distance > 10000) {
            int rDis = distance / 1000;
            return rDis + "KM";
        } else if (distance > 1000) {
            DecimalFormat decimalFormat = new DecimalFormat("##0.0");
            String distanceString = decimalFormat.format((float) distance / 1000.0F);
            return distanceString + "KM";
        } else if (distance > 100) {
            return distance + "M";
        } else {
            int rDis = distance / 10 * 10;
            return rDis + "M";
        }
    }

    public static String getBusCostAndBoardingDes(BusPath busPath) {
        String lastStation = "";
        if (busPath == null) {
            return "";
        } else {
            List<BusStep> busStepList = busPath.getSteps();
            StringBuffer sb = new StringBuffer();
            float taxiCost = busPath.getCost();
            // A null or empty step list yields "", without even a station count.
            if (busStepList != null && busStepList.size() > 0) {
                int countStation = 0;
                KLog.i(0, 11, TAG, new Object[]{"busStepList.size(): " + countStation + "站"});
                Iterator stepIterator = busStepList.iterator();

                while (stepIterator.hasNext()) {
                    BusStep segmentBusPath = (BusStep) stepIterator.next();
                    if (segmentBusPath.getBusLines() != null && segmentBusPath.getBusLines().size() > 0) {
                        RouteBusLineItem busline = segmentBusPath.getBusLines().get(0);
                        // Only the first line of each step counts, as stations passed plus one;
                        // two steps passing 3 and 5 stations give 10.
                        countStation += busline.getPassStationNum() + 1;
                        // This is overwritten on every step that has a bus line, so it ends as the
                        // departure station of the last such step.
                        lastStation = busline.getDepartureBusStation().getBusStationName();
                    }
                }

                sb.append(countStation);
                sb.append("站");
                // The cost part is left out when cost is zero or negative, giving "10站 · X上车";
                // otherwise the result reads "10站 · 5.0元 · X上车".
                if (taxiCost > 0.0F) {
                    sb.append(" · ");
                    sb.append(taxiCost);
                    sb.append("元");
                }

                sb.append(" · ");
                sb.append(lastStation);
                sb.append("上车");
            }

            return sb.toString();
        }
    }

    public static String getBusPathDes(BusPath busPath) {
        if (busPath == null) {
            return "";
        } else {
            // Duration and distances are truncated to int; 1500 s, 5200 m and 800 m of walking
            // give "25分钟 | 5.2公里 | 步行800米".
            int time = (int) busPath.getDuration();
            String des = getFriendlyTime(time) + " | " + getFriendlyLength((int) busPath.getDistance()) + " | 步行" + getFriendlyLength((int) busPath.getWalkDistance());
            return des;
        }
    }

    public static String getBusPathStationNames(AMapSegment busSegment) {
        if (busSegment == null) {
            return "";
        } else {
            AMapRouteBusItem bus = busSegment.getBus();
            if (bus == null) {
                return "";
            } else {
                StringBuilder sb = new StringBuilder();
                List<AMapRouteBusLine> buslines = bus.getBuslines();

                for (int i = 0; i < buslines.size(); ++i) {
                    String buslineName = buslines.get(i).getName();
                    // Each line name must contain "(". The name is cut at its first "(", so
                    // "1路(A--B)" keeps "1路"; without one, indexOf returns -1 and substring throws
                    // StringIndexOutOfBoundsException.
                    sb.append(buslineName.substring(0, buslineName.indexOf("(")));
                    // The separator goes only between names, so alternative lines read "1路/2路".
                    if (buslines.size() != i + 1) {
                        sb.append("/");
                    }
                }

                // This is empty only when the list had no lines; the substring below returns the
                // whole text unchanged.
                if (sb.length() < 1) {
                    return "";
                } else {
                    String connectedStationNames = sb.toString().substring(0, sb.length());
                    return connectedStationNames;
                }
            }
        }
    }

    public static String getBusPathTitle(AMapTransit busPath) {
        if (busPath == null) {
            return "";
        } else {
            List<AMapSegment> track = busPath.getSegments();
            if (track == null) {
                return "";
            } else {
                StringBuffer sb = new StringBuffer();
                Iterator segmentIterator = track.iterator();

                while (segmentIterator.hasNext()) {
                    AMapSegment segmentBusPath = (AMapSegment) segmentIterator.next();
                    AMapRouteBusItem bus = segmentBusPath.getBus();
                    List<AMapRouteBusLine> buslines = bus.getBuslines();

                    for (int i = 0; i < buslines.size(); ++i) {
                        String buslineName = buslines.get(i).getName();
                        sb.append(buslineName.substring(0, buslineName.indexOf("(")));
                        if (buslines.size() != i + 1) {
                            sb.append("/");
                        }
                    }

                    // " > " is appended only after segments that contributed line names, so
                    // segments without buses leave no empty stage in the title.
                    if (bus.getBuslines() != null && bus.getBuslines().size() > 0) {
                        sb.append(" > ");
                    }
                }

                // This drops the trailing " > ", so "1路/2路 > 3路 > " becomes "1路/2路 > 3路"; fewer
                // than three characters means no line was found.
                if (sb.length() < 3) {
                    return "";
                } else {
                    String connectedStationNames = sb.toString().substring(0, sb.length() - 3);
                    return connectedStationNames;
                }
            }
        }
    }

    public static int getBusTotalStationNum(AMapTransit busPath) {
        if (busPath == null) {
            return 0;
        } else {
            int stationNum = 0;
            List<AMapSegment> segments = busPath.getSegments();
            if (segments != null && segments.size() > 0) {
                for (Iterator segmentIterator = segments.iterator(); segmentIterator.hasNext(); ) {
                    AMapSegment segmentBusPath = (AMapSegment) segmentIterator.next();
                    AMapRouteBusItem bus = segmentBusPath.getBus();
                    if (bus.getBuslines() != null && bus.getBuslines().size() > 0) {
                        AMapRouteBusLine routeBusLineItem = bus.getBuslines().get(0);
                        // Only the first line of each segment counts, as via_num stops plus one,
                        // so segments with via_num 3 and 5 give 10.
                        stationNum += routeBusLineItem.getVia_num() + 1;
                    }
                }
            }

            return stationNum;
        }
    }

    public static String getFriendlyLength(int lenMeter) {
        DecimalFormat fnum = new DecimalFormat("##0.0");
        // Exactly 1000 stays "1000米", while 1500 gives "1.5公里".
        if (lenMeter > 1000) {
            float dis = (float) lenMeter / 1000.0F;
            String len = fnum.format(dis);
            return len + "公里";
        } else {
            return lenMeter + "米";
        }
    }

    public static String getFriendlyTime(int second) {
        // Above one hour the minutes are truncated, so 3700 s gives "1小时1分钟"; exactly 3600 falls
        // into the next band and gives "60分钟".
        if (second > 3600) {
            int hour = second / 3600;
            int miniate = second % 3600 / 60;
            return hour + "小时" + miniate + "分钟";
        } else if (second >= 60) {
            int miniate = second / 60;
            int remainingSeconds = second % 60;
            String minutes;
            // Any leftover seconds round the minutes up, so 61 s gives "2分钟" and 120 s also gives
            // "2分钟".
            if (remainingSeconds > 0) {
                minutes = miniate + 1 + "";
                return minutes + "分钟";
            } else {
                minutes = miniate + "";
                return minutes + "分钟";
            }
        } else {
            // Under a minute, including zero and negative input, the seconds are shown as they
            // are.
            return second + "秒";
        }
    }

    public static LatLng getLatLngFromString(String string) {
        String[] array = string.split(",");
        if (array.length < 2) {
            return null;
        } else {
            // Input is "longitude,latitude", so index 1 is the latitude: "120.1,30.2" gives
            // LatLng(30.2, 120.1). Extra parts are ignored, and non-numeric parts throw
            // NumberFormatException.
            LatLng latlng = new LatLng(Double.parseDouble(array[1]), Double.parseDouble(array[0]));
            return latlng;
        }
    }

    public static List<LatLng> getLatLngListFormPolyLine(String polyString) {
        List<LatLng> list = new ArrayList();
        // Commas and semicolons both split, so "120.1,30.2;120.3,30.4" gives four tokens and two
        // points.
        String[] array = polyString.split("[,;]");

        // The bound array.length - 1 drops an unpaired trailing token, so an odd token count loses
        // only its last value.
        for (int j = 0; j < array.length - 1; j += 2) {
            list.add(new LatLng(Double.parseDouble(array[j + 1]), Double.parseDouble(array[j])));
        }

        return list;
    }

    public static LatLonPoint getLatLonPointFromString(String string) {
        String[] array = string.split(",");
        if (array.length < 2) {
            return null;
        } else {
            // This uses the same "longitude,latitude" order as getLatLngFromString and returns
            // null when there are fewer than two parts.
            LatLonPoint latLonPoint = new LatLonPoint(Double.parseDouble(array[1]), Double.parseDouble(array[0]));
            return latLonPoint;
        }
    }

    public static List<LatLonPoint> getLatLonPointListFormPolyLine(String polyString) {
        List<LatLonPoint> list = new ArrayList();
        String[] array = polyString.split("[,;]");

        for (int j = 0; j < array.length - 1; j += 2) {
            // The setters assign longitude from each even token and latitude from the following
            // odd token.
            LatLonPoint latLonPoint = new LatLonPoint(0.0D, 0.0D);
            latLonPoint.setLongitude(Double.parseDouble(array[j]));
            latLonPoint.setLatitude(Double.parseDouble(array[j + 1]));
            list.add(latLonPoint);
        }

        return list;
    }

    public static String getSimpleBusLineName(String busLineName) {
        // This removes every parenthesised part, taking the shortest match each time, so
        // "1路(A--B)" gives "1路"; unlike the title builders, it does not throw when there is no
        // "(".
        return busLineName == null ? "" : busLineName.replaceAll("\\(.*?\\)", "");
    }

    public static String getFriendlyLength(float lenMeter) {
        DecimalFormat fnum = new DecimalFormat("##0.0");
        if (lenMeter > 1000.0F) {
            float dis = lenMeter / 1000.0F;
            String len = fnum.format((double) dis);
            return len + "公里";
        } else {
            // Metres at or below 1000 are truncated, so 999.9 gives "999米".
            return (int) lenMeter + "米";
        }
    }

    /**
     * This joins names the same way as the AMapSegment overload but without that overload's null
     * checks, and it needs every name to contain "(".
     */
    public static String getBusPathStationNames(List<AMapRouteBusLine> buslines) {
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < buslines.size(); ++i) {
            String buslineName = buslines.get(i).getName();
            sb.append(buslineName.substring(0, buslineName.indexOf("(")));
            if (buslines.size() != i + 1) {
                sb.append("/");
            }
        }

        if (sb.length() < 1) {
            return "";
        } else {
            String connectedStationNames = sb.toString().substring(0, sb.length());
            return connectedStationNames;
        }
    }

    /**
     * BusPath counterpart of getBusPathTitle(AMapTransit), built from each BusStep's SDK line
     * names with the same "(" requirement and " > " trimming.
     */
    public static String getBusPathTitle(BusPath busPath) {
        if (busPath == null) {
            return "";
        } else {
            List<BusStep> track = busPath.getSteps();
            if (track == null) {
                return "";
            } else {
                StringBuffer sb = new StringBuffer();
                Iterator stepIterator = track.iterator();

                while (stepIterator.hasNext()) {
                    BusStep segmentBusPath = (BusStep) stepIterator.next();
                    List<RouteBusLineItem> buslines = segmentBusPath.getBusLines();

                    for (int i = 0; i < buslines.size(); ++i) {
                        String buslineName = buslines.get(i).getBusLineName();
                        sb.append(buslineName.substring(0, buslineName.indexOf("(")));
                        if (buslines.size() != i + 1) {
                            sb.append("/");
                        }
                    }

                    if (segmentBusPath.getBusLines() != null && segmentBusPath.getBusLines().size() > 0) {
                        sb.append(" > ");
                    }
                }

                if (sb.length() < 3) {
                    return "";
                } else {
                    String connectedStationNames = sb.toString().substring(0, sb.length() - 3);
                    return connectedStationNames;
                }
            }
        }
    }

    /**
     * Counterpart of the BusPath overload for the app's transit bean: it fixes the boarding
     * station at the first bus segment, marks subway entrances and always prints a cost part.
     */
    public static String getBusCostAndBoardingDes(AMapTransit busPath) {
        String lastStation = "";
        if (busPath == null) {
            return "";
        } else {
            List<AMapSegment> busStepList = busPath.getSegments();
            StringBuffer sb = new StringBuffer();
            float taxiCost = busPath.getCost();
            if (busStepList != null && busStepList.size() > 0) {
                int countStation = 0;
                boolean entranceEnable = false;
                Iterator segmentIterator = busStepList.iterator();

                while (segmentIterator.hasNext()) {
                    AMapSegment segmentBusPath = (AMapSegment) segmentIterator.next();
                    AMapRouteBusItem bus = segmentBusPath.getBus();
                    if (bus.getBuslines() != null && bus.getBuslines().size() > 0) {
                        AMapRouteBusLine busline = bus.getBuslines().get(0);
                        countStation += busline.getVia_num();
                        ++countStation;
                        String nextLastStation = busline.getDeparture_stop().getName();
                        // Only the first segment with a bus line sets lastStation, because later
                        // ones find it non-empty, so the text names where the trip is first
                        // boarded.
                        if (TextUtils.isEmpty(lastStation)) {
                            // When that first line has type "地铁线路" and an entrance, the entrance
                            // name is added in parentheses and the suffix becomes "进站" instead of
                            // "上车".
                            if (segmentBusPath.getEntrance() != null && busline.getType().equals("地铁线路")) {
                                lastStation = nextLastStation + " (" + segmentBusPath.getEntrance().getName() + ") ";
                                entranceEnable = true;
                            } else {
                                lastStation = nextLastStation;
                            }
                        }
                    }
                }

                sb.append(countStation);
                sb.append("站");
                sb.append(" · ");
                // A cost of zero or less prints "--", giving "10站 · --元 · X上车"; otherwise the
                // float's own text appears, so 5 prints "5.0".
                sb.append(taxiCost > 0.0F ? Float.valueOf(taxiCost) : "--");
                sb.append("元");
                sb.append(" · ");
                sb.append(lastStation);
                sb.append(entranceEnable ? "进站" : "上车");
            }

            // A null or empty segment list leaves the buffer empty, so "" is returned.
            return sb.toString();
        }
    }
}
