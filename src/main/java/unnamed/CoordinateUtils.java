/*
 * Coordinate helpers: one picks the index of the point nearest the last stored user location by
 * AMap straight-line distance, the other maps a longitude/latitude pair through a fixed polar-form
 * transform.
 */
package unnamed;

import android.content.Context;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 坐标系转换
 */
public class CoordinateUtils {

    /**
     * 获取最近距离位置
     *
     * @param context     上下文对象
     * @param destination 目的地集合
     * @return 距离最近的目的地下标
     */
    public static int ShortDistancePostion(Context context, List<LatLng> destination) {
        // 我的位置
        LatLng myPosition;
        // 距离集合，用来装destination与myPosition的直线距离
        List<Float> distanceList = new ArrayList<>();
        // 结果
        int resultPosition = 0;

        // An empty list returns 0, the same index a single-element list gives.
        if (destination.size() <= 0) {
            return resultPosition;
        }
        // 用户最后一次所在位置
        String lat = LocationHolder.locationParams.getLat();
        String lng = LocationHolder.locationParams.getLng();
        // A null latitude or longitude falls back to 0; non-numeric text makes parseDouble throw
        // NumberFormatException.
        myPosition = new LatLng(lat == null ? 0 : Double.parseDouble(lat), lng == null ? 0 : Double.parseDouble(lng));

        // 获取两点 (经纬度)直线距离集合
        for (int i = 0; i < destination.size(); i++) {
            distanceList.add(calculateLineDistance(myPosition, destination.get(i)));
        }

        // distance.indexOf(Collections.min(distance))找出distance中的最小值在distanc的下标
        resultPosition = distanceList.indexOf(Collections.min(distanceList));

        // indexOf finds the first minimum, so ties go to the lower index: distances [120, 80, 80]
        // give 1.
        return resultPosition;
    }

    /**
     * 计算两点间直线距离
     *
     * @param start 起点
     * @param end   终点
     * @return 返回米(单位为米)
     */
    public static float calculateLineDistance(LatLng start, LatLng end) {
        return AMapUtils.calculateLineDistance(start, end);
    }

    //将高德坐标转化为百度坐标
    public static double[] gaoDeToBaidu(double gg_lon, double gg_lat) {
        // Works in polar form: the radius and angle of (lon, lat) get small sine and cosine
        // corrections of the scaled inputs, fixed offsets are then added, and the result is [lon,
        // lat].
        double x_pi = 52.35987755982988;
        double x = gg_lon, y = gg_lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * x_pi);
        double bd_lon = z * Math.cos(theta) + 0.0065;
        double bd_lat = z * Math.sin(theta) + 0.006;
        return new double[]{bd_lon, bd_lat};
    }

}
