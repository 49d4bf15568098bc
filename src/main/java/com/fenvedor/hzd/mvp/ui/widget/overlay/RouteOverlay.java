/*
 * Draws a route on an AMap map and later clears it: start and end markers, station markers,
 * bus-line station markers and polylines. Callers must assign mAMap, startPoint and endPoint
 * before calling the add or zoom methods, because only the constructor sets the context. Every
 * marker and polyline added through the add methods is kept in a field or list so that
 * removeFromMap can take them all off the map and recycle the cached bitmaps. The zoom methods
 * build bounds from the endpoints, the stored polylines or given points, then animate the camera
 * with different paddings.
 */
package com.fenvedor.hzd.mvp.ui.widget.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.mvp.model.bean.BusLineStationBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.AMapRouteUtil;
import unnamed.MapInfoWindowAdapter;

public class RouteOverlay {
    public String TAG = "RouteOverlay";
    public AMap mAMap;

    public LatLng startPoint;

    public LatLng endPoint;
    public Context mContext;
    public Marker startMarker;
    public Marker endMarker;
    /**
     * Markers added through addStationMarker; setNodeIconVisibility shows or hides them, and
     * removeFromMap removes them.
     */
    public List<Marker> stationMarkers = new ArrayList<Marker>();
    /**
     * Polylines added through addPolyLine; their vertices widen getLatLngBounds, and removeFromMap
     * removes them.
     */
    public List<Polyline> allPolyLines = new ArrayList<Polyline>();
    public Marker transferMarker;

    /**
     * Holds the most recent marker from addLineStationMarker, which is also an element of
     * lineStationMarkers.
     */
    public Marker lineStationMarker;
    private List<Marker> lineStationMarkers = new ArrayList<Marker>();
    /**
     * Records the last value passed to setNodeIconVisibility.
     */
    public boolean nodeIconVisible = true;
    public MapInfoWindowAdapter amapInfoWindowAdapter;

    /**
     * No method in this class assigns these bitmaps; destroyBit recycles and nulls whichever ones
     * callers set.
     */
    public Bitmap startBit;
    public Bitmap endBit;
    public Bitmap busBit;
    public Bitmap walkBit;
    public Bitmap driveBit;


    /**
     * The info window adapter is created once here and installed on the map by
     * addStartAndEndMarker and addLineStationMarker.
     */
    public RouteOverlay(Context context) {
        mContext = context;
        amapInfoWindowAdapter = new MapInfoWindowAdapter(context);
    }

    /**
     * 添加起点，终点图标
     */
    public void addStartAndEndMarker() {
        // The shared adapter is installed before the markers are added. Each marker carries a
        // snippet text, and its 0.5,0.5 anchor centres the icon on the coordinate.
        mAMap.setInfoWindowAdapter(amapInfoWindowAdapter);
        startMarker = mAMap.addMarker((new MarkerOptions())
                .position(startPoint)
                .icon(getStartBitmapDescriptor())
                .anchor(0.5f, 0.5f)
                .snippet("起点")
        );
        endMarker = mAMap.addMarker((new MarkerOptions())
                .position(endPoint)
                .anchor(0.5f, 0.5f)
                .icon(getEndBitmapDescriptor())
                .snippet("终点"));
    }

    /**
     * 添加分站Marker到地图中。
     */
    public void addStationMarker(MarkerOptions options) {
        // Null options are ignored, and a null marker returned by the map is not stored, so the
        // list holds only markers that exist on the map.
        if (options == null) {
            return;
        }
        Marker marker = mAMap.addMarker(options);
        if (marker != null) {
            stationMarkers.add(marker);
        }
    }

    /**
     * 添加公交线站点Marker到地图中。
     */
    public void addLineStationMarker(List<BusLineStationBean> busStationInfo) {
        mAMap.setInfoWindowAdapter(amapInfoWindowAdapter);
        // Adds one marker per station in list order, with a freshly built icon and the station
        // name as snippet. An empty list adds nothing and leaves lineStationMarker as it was.
        for (int i = 0; i < busStationInfo.size(); i++) {
            lineStationMarker = mAMap.addMarker((new MarkerOptions())
                    .position(busStationInfo.get(i).getPointLatLng())
                    .icon(getLineStationBitmapDescriptor())
                    .anchor(0.5f, 0.5f)
                    .snippet(busStationInfo.get(i).getStationName())
            );
            if (lineStationMarker != null) {
                lineStationMarkers.add(lineStationMarker);
            }
        }
    }

    /**
     * 去掉Marker。
     */
    public void removeFromMap() {
        // Removes everything this overlay placed and empties the tracking lists, so the same
        // overlay can draw a new route. remove takes each marker off the map and destroy releases
        // it.
        if (null != startMarker) {
            startMarker.remove(); //移除起点图标
            startMarker.destroy();
        }
        if (null != endMarker) {
            endMarker.remove();   //移除终点图标
            endMarker.destroy();
        }
        if (null != transferMarker) {
            transferMarker.remove();   //移除中转图标
            transferMarker.destroy();
        }
        if (null != lineStationMarker) {
            lineStationMarker.remove();   //移除公交线站点图标
            lineStationMarker.destroy();
        }
        // lineStationMarker was already removed above and is also in this list, so it is skipped
        // here to avoid removing it twice.
        for (Marker marker : lineStationMarkers) {
            if (marker != lineStationMarker) {
                marker.remove();
                marker.destroy();
            }
        }
        lineStationMarkers.clear();
        for (Marker marker : stationMarkers) {
            marker.remove();
            marker.destroy();
        }
        stationMarkers.clear();
        for (Polyline line : allPolyLines) {
            line.remove();
        }
        allPolyLines.clear();
        // Last, recycles any bitmaps held in the Bit fields.
        destroyBit();
    }

    /**
     * Fixed width of 30 for route polylines, for callers building PolylineOptions.
     */
    public float getRouteWidth() {
        return 30f;
    }

    /**
     * 返回起点图标
     */
    public BitmapDescriptor getStartBitmapDescriptor() {
        // The drawable is wrapped in an ImageView scaled to 0.8 on both axes and converted with
        // fromView. A new descriptor is built on every call.
        ImageView imageView = new ImageView(mContext);
        imageView.setImageDrawable(mContext.getDrawable(R.drawable.ic_qidian));
        imageView.setScaleX(0.8f);
        imageView.setScaleY(0.8f);
        return BitmapDescriptorFactory.fromView(imageView);
    }

    /**
     * 返回终点图标
     */
    public BitmapDescriptor getEndBitmapDescriptor() {
        ImageView imageView = new ImageView(mContext);
        imageView.setImageDrawable(mContext.getDrawable(R.drawable.ic_zhongdian));
        imageView.setScaleX(0.8f);
        imageView.setScaleY(0.8f);
        return BitmapDescriptorFactory.fromView(imageView);
    }

    /**
     * 返回公交图标
     */
    public BitmapDescriptor getBusBitmapDescriptor() {
        return BitmapDescriptorFactory.fromResource(R.drawable.custtexture);
    }

    /**
     * 返回公交站点图标
     */
    public BitmapDescriptor getLineStationBitmapDescriptor() {
        ImageView imageView = new ImageView(mContext);
        imageView.setImageDrawable(mContext.getDrawable(R.drawable.ic_lukeng));
        imageView.setScaleX(0.8f);
        imageView.setScaleY(0.8f);
        return BitmapDescriptorFactory.fromView(imageView);
    }

    /**
     * 返回公交换乘图标
     */
    public BitmapDescriptor getBusTransferBitmapDescriptor() {
        return BitmapDescriptorFactory.fromResource(2131624066);
    }

    /**
     * 返回驾车图标
     */
    public BitmapDescriptor getDriveBitmapDescriptor() {
        return BitmapDescriptorFactory.fromResource(R.drawable.amap_drive);
    }

    /**
     * 返回步行图标
     */
    public BitmapDescriptor getWalkBitmapDescriptor() {
        return BitmapDescriptorFactory.fromResource(R.drawable.amap_man);
    }

    /**
     * 返回骑行图标
     */
    public BitmapDescriptor getRideBitmapDescriptor() {
        return BitmapDescriptorFactory.fromResource(R.drawable.amap_ride);
    }

    /**
     * 返回公交路段颜色
     */
    public int getBusColor() {
        // Reads the colour through Resources.getColor(int), which applies no theme.
        return mContext.getResources().getColor(R.color.colorPrimaryDark);
    }

    /**
     * 返回驾车路段颜色
     */
    public int getDriveColor() {
        return Color.parseColor("#537edc");
    }

    /**
     * 返回骑行路段颜色
     */
    public int getRideColor() {
        return Color.parseColor("#537edc");
    }

    /**
     * 返回步行路段颜色
     */
    public int getWalkColor() {
        return Color.GRAY;
    }

    /**
     * 返回公交线路颜色
     */
    public int getLineColor() {
        return mContext.getResources().getColor(R.color.redlight);
    }

    /**
     * 设置节点图标是否显示
     */
    public void setNodeIconVisibility(boolean visible) {
        // Only markers in stationMarkers change. Start, end and line-station markers keep their
        // visibility. Any throwable is caught and printed, so callers never see an error.
        try {
            nodeIconVisible = visible;
            if (stationMarkers != null && stationMarkers.size() > 0) {
                for (int i = 0; i < stationMarkers.size(); i++) {
                    stationMarkers.get(i).setVisible(visible);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取线路坐标点的包围盒
     */
    public LatLngBounds getLatLngBounds() {
        // Includes start, end and every vertex of each stored polyline. For example, start
        // (30,120), end (31,121) and a vertex at (31.5,120.5) give southwest (30,120) and
        // northeast (31.5,121).
        LatLngBounds.Builder b = new LatLngBounds.Builder();

        b.include(new LatLng(startPoint.latitude, startPoint.longitude));
        b.include(new LatLng(endPoint.latitude, endPoint.longitude));
        for (Polyline polyline : allPolyLines) {
            for (LatLng latlng : polyline.getPoints()) {
                b.include(latlng);
            }
        }
        return b.build();
    }

    public void zoomToSpan() {

        // Does nothing until startPoint and mAMap are set. Failures while building bounds or
        // animating are caught and printed. The padding is 50 pixels on every side.
        if (startPoint != null) {
            if (mAMap == null) {
                return;
            }
            try {
                LatLngBounds bounds = getLatLngBounds();
                mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 调整视野范围，padding 为额外的底部边距
     */

    public void zoomToBusSpan( int padding) {
        String message = "zoom:" + padding;
        if (startPoint != null) {
            if (mAMap == null) {
                return;
            }
            try {
                LatLngBounds bounds = getLatLngBounds();
                // Padding order is left, right, top, bottom. For example, padding 200 gives 80,
                // 80, 80 and 250.
                mAMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds, 80, 80, 80, padding + 50));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 调整视野范围，上边距 300，下边距 100
     */
    public void zoomToSpan2() {

        if (startPoint != null) {
            if (mAMap == null) {
                return;
            }
            try {
                LatLngBounds bounds = getLatLngBounds();
                // Pads 50 left and right, 300 at the top and 100 at the bottom.
                mAMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds, 50, 50, 300, 100));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 调整视野范围
     * top、bottom 为额外的上、下边距
     */
    public void zoomWithPadding(int top, int bottom) {

        if (startPoint != null) {
            if (mAMap == null) {
                return;
            }
            try {
                LatLngBounds bounds = getLatLngBounds();
                // Adds 50 to each requested edge. For example, top 100 and bottom 0 give a top of
                // 150 and a bottom of 50, with 50 on the left and right.
                mAMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds, 50, 50, top + 50, bottom + 50));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fits only the two given points, skipping null ones; startPoint only gates the call. The top
     * argument plus 50 becomes the bottom padding.
     */
    public void zoomToStartAndLast(LatLng startLL, LatLng endLL, int top) {
        if (startPoint != null) {
            if (mAMap == null) {
                return;
            }
            try {
                LatLngBounds.Builder b = new LatLngBounds.Builder();
                if (startLL != null) {
                    b.include(startLL);
                }
                if (endLL != null) {
                    b.include(endLL);
                }

                LatLngBounds bounds = b.build();
                mAMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds, 80, 80, 80, top + 50));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public void zoomToStartAndLast(String dp_polyline, int top) {

        if (startPoint != null) {
            if (mAMap == null) {
                return;
            }
            try {
                LatLngBounds.Builder b = new LatLngBounds.Builder();
                // Decodes the polyline string through AMapRouteUtil and fits every decoded point.
                // A failure while decoding or animating is caught with the rest.
                List<LatLng>latLngList = AMapRouteUtil.getLatLngListFormPolyLine(dp_polyline);
                for (LatLng latLng : latLngList) {
                    b.include(latLng);
                }
                LatLngBounds bounds = b.build();
                mAMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds, 80, 80, 80, top + 50));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public void resetStartAndEndMarkerIcon(View startView, View endView) {
    }

    /**
     * Recycles each non-null bitmap and nulls its field, so a repeated call skips it and no
     * recycled bitmap stays reachable here.
     */
    private void destroyBit() {
        if (startBit != null) {
            startBit.recycle();
            startBit = null;
        }
        if (endBit != null) {
            endBit.recycle();
            endBit = null;
        }
        if (busBit != null) {
            busBit.recycle();
            busBit = null;
        }
        if (walkBit != null) {
            walkBit.recycle();
            walkBit = null;
        }
        if (driveBit != null) {
            driveBit.recycle();
            driveBit = null;
        }
    }

    public void addPolyLine(PolylineOptions options) {
        if (options == null) {
            return;
        }
        // The polyline is kept only if the map returned one, so it can be removed later and
        // counted in getLatLngBounds.
        Polyline polyline = mAMap.addPolyline(options);
        if (polyline != null) {
            allPolyLines.add(polyline);
        }
    }

    public BitmapDescriptor getCustomTextureBitmapDescriptor() {
        return BitmapDescriptorFactory.fromResource(R.drawable.ic_texture);
    }

    /**
     * Returns the three indices 0, 1 and 2, which getTexturePolyLineOptions passes as the line's
     * custom texture indices.
     */
    public List<Integer> getCustomTextureIndexs() {
        List<Integer> textureList = new ArrayList<>();
        textureList.add(0);
        textureList.add(1);
        textureList.add(2);
        return textureList;
    }

    /**
     * Builds options for a textured line of width 100 using ic_texture. No points are set, so
     * callers add them before passing the options to addPolyLine.
     */
    public PolylineOptions getTexturePolyLineOptions() {
        PolylineOptions polylineOptions=new PolylineOptions();
        polylineOptions.width(100f);
        polylineOptions.setUseTexture(true);
        polylineOptions.setCustomTextureIndex(getCustomTextureIndexs());
        polylineOptions.setCustomTexture(getCustomTextureBitmapDescriptor());
        return polylineOptions;
    }
}
