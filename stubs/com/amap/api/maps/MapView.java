// Stand-in for AMap (not the real SDK): the map is a plain view that keeps its markers and lines.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;

import java.util.List;

/**
 * Draws the map's lines, circles, markers and the device's position on a plain background; a drag
 * moves the camera and a tap reaches the marker or the map under it.
 */
public class MapView extends FrameLayout {
    private AMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downX;
    private float downY;
    private boolean dragging;
    Marker infoWindowMarker;
    private View infoWindowView;

    public MapView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap(this);
        }
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        new Handler(Looper.getMainLooper()).post(() -> getMap().onLoaded());
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        if (map != null) {
            map.stopMyLocation();
        }
    }

    void showInfoWindow(Marker marker, View view) {
        if (infoWindowView != null) {
            removeView(infoWindowView);
        }
        infoWindowMarker = marker;
        infoWindowView = view;
        if (view != null) {
            Point p = getMap().getProjection().toScreenLocation(marker.getPosition());
            addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            view.setX(p.x - view.getMeasuredWidth() / 2f);
            view.setY(p.y - view.getMeasuredHeight() - 60);
        }
    }

    boolean infoWindowHit(float x, float y) {
        View v = infoWindowView;
        return v != null && x >= v.getX() && x <= v.getX() + v.getWidth() && y >= v.getY() && y <= v.getY() + v.getHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging || Math.abs(event.getX() - downX) + Math.abs(event.getY() - downY) > 16) {
                    dragging = true;
                    getMap().pan(downX - event.getX(), downY - event.getY(), false);
                    downX = event.getX();
                    downY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    getMap().pan(0, 0, true);
                } else {
                    getMap().tap(event.getX(), event.getY());
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        AMap amap = getMap();
        canvas.drawColor(amap.getMapType() == AMap.MAP_TYPE_NIGHT ? Color.rgb(40, 44, 52) : Color.rgb(236, 233, 225));
        Projection projection = amap.getProjection();
        for (Object o : amap.overlays) {
            if (o instanceof Polyline) {
                Polyline line = (Polyline) o;
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(line.getColor() == 0xff000000 ? Color.rgb(33, 150, 243) : line.getColor());
                paint.setStrokeWidth(Math.max(4f, Math.min(line.getWidth(), 24f)));
                List<LatLng> points = line.getPoints();
                for (int i = 1; i < points.size(); i++) {
                    Point a = projection.toScreenLocation(points.get(i - 1));
                    Point b = projection.toScreenLocation(points.get(i));
                    canvas.drawLine(a.x, a.y, b.x, b.y, paint);
                }
            } else if (o instanceof Circle) {
                Circle circle = (Circle) o;
                Point c = projection.toScreenLocation(circle.getCenter());
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(3f);
                paint.setColor(Color.rgb(255, 152, 0));
                canvas.drawCircle(c.x, c.y, (float) (circle.getRadius() / Projection.metersPerPixel(circle.getCenter().latitude, amap.getCameraPosition().zoom)), paint);
            }
        }
        for (Object o : amap.overlays) {
            if (o instanceof Marker && ((Marker) o).isVisible()) {
                Marker marker = (Marker) o;
                Point p = projection.toScreenLocation(marker.getPosition());
                Bitmap icon = marker.getIcon() == null ? null : marker.getIcon().getBitmap();
                if (icon == null) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(Color.rgb(229, 57, 53));
                    canvas.drawCircle(p.x, p.y - 18, 14, paint);
                } else {
                    canvas.drawBitmap(icon, p.x - icon.getWidth() * marker.getAnchorU(), p.y - icon.getHeight() * marker.getAnchorV(), null);
                }
            }
        }
        if (amap.myLocation != null) {
            Point p = projection.toScreenLocation(new LatLng(amap.myLocation.getLatitude(), amap.myLocation.getLongitude()));
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(30, 136, 229));
            canvas.drawCircle(p.x, p.y, 12, paint);
        }
    }
}
