/*
 * Draws one page indicator as a circle in the unselected color, with a rounded rectangle in the
 * selected color on top spanning the range that a RectRange value carries.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.rd.draw.data.Orientation;

/**
 * 绘制矩形指示器
 */
public class RectIndicatorDrawer extends BaseDrawer {

    /**
     * This RectF is reused on every draw, so drawing does not allocate a new one.
     */
    public RectF rectBounds = new RectF();

    public RectIndicatorDrawer(@NonNull Paint paint, @NonNull IndicatorConfig indicatorConfig) {
        super(paint, indicatorConfig);
    }

    public void draw(
            @NonNull Canvas canvas,
            @NonNull ColorItem value,
            int x,
            int y
    ) {

        // Values of any other ColorItem type draw nothing.
        if (!(value instanceof RectRange)) {
            return;
        }

        RectRange rectRangeValue = (RectRange) value;

        int rectRangeStart = rectRangeValue.getRectStart();
        int rectRangeEnd = rectRangeValue.getRectEnd();

        int radius = indicator.getRadius();
        int unselectedColor = indicator.getUnselectedColor();
        int selectedColor = indicator.getSelectedColor();

        // The range runs along the main axis, with thickness 2*radius across it; for example,
        // horizontal with radius 6, y 20 and range 10–50 gives the rect from 10,14 to 50,26.
        if (indicator.getOrientation() == Orientation.HORIZONTAL) {
            rectBounds.left = rectRangeStart;
            rectBounds.right = rectRangeEnd;
            rectBounds.top = y - radius;
            rectBounds.bottom = y + radius;
        } else {
            rectBounds.left = x - radius;
            rectBounds.right = x + radius;
            rectBounds.top = rectRangeStart;
            rectBounds.bottom = rectRangeEnd;
        }

        // The circle is drawn first, so the selected rect paints over it.
        paint.setColor(unselectedColor);
        canvas.drawCircle(x, y, radius, paint);
        paint.setColor(selectedColor);
        canvas.drawRoundRect(rectBounds, radius, radius, paint);
    }
}
