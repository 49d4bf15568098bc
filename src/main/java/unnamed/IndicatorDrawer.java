/*
 * Draws one indicator dot as a circle at given coordinates, choosing radius, color and paint from
 * the shared config and the current animation type.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.rd.animation.type.AnimationType;

public class IndicatorDrawer extends BaseDrawer {

    /**
     * Stroke-style paint made here; draw hands it out for ring-style dots instead of the base
     * paint.
     */
    public Paint fillPaint;

    public IndicatorDrawer(@NonNull Paint paint, @NonNull IndicatorConfig indicatorConfig) {
        super(paint, indicatorConfig);
        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setAntiAlias(true);
        fillPaint.setStrokeWidth(indicatorConfig.getStroke());
    }

    public void draw(@NonNull Canvas canvas, int position, boolean dt, int coordinateX, int coordinateY) {
        float radius = config.getRadius();
        int stroke = config.getStroke();
        float scaleFactor = config.getScaleFactor();
        int selectedColor = config.getSelectedColor();
        int unselectedColor = config.getUnselectedColor();
        int selectPosition = config.getSelectedPosition();
        AnimationType animationType = config.getAnimationType();

        // Scales the radius for SCALE when dt is false, or for SCALE_DOWN when dt is true; radius
        // 6 with factor 0.7 becomes 4.2.
        if (animationType == AnimationType.SCALE && !dt || animationType == AnimationType.SCALE_DOWN && dt) {
            radius *= scaleFactor;
        }

        int color = (position == selectPosition) ? selectedColor : unselectedColor;
        Paint paint;

        // With FILL, unselected dots use the stroke paint and so draw as rings. The selected dot,
        // and every dot under other animations, use the base paint.
        if (animationType == AnimationType.FILL && position != selectPosition){
            paint = fillPaint;
            // Stroke width is reread from config on every draw rather than relying on the value
            // set in the constructor.
            paint.setStrokeWidth(stroke);
        } else {
            paint = this.paint;
        }

        paint.setColor(color);
        canvas.drawCircle(coordinateX, coordinateY, radius, paint);
    }
}
