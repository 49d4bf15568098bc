/*
 * Draws one indicator step in two passes: an unselected circle at the given point, then a selected
 * circle moved to the holder's coordinate along the configured orientation. Colors and radius come
 * from the config, and the shared paint's color is changed on every call.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.rd.draw.data.Orientation;

public class CoordinateIndicatorDrawer extends BaseDrawer {

    public CoordinateIndicatorDrawer(@NonNull Paint paint, @NonNull IndicatorConfig indicatorConfig) {
        super(paint, indicatorConfig);
    }

    public void draw(@NonNull Canvas canvas, @NonNull ColorItem position, int coordinateX, int coordinateY) {
        // Any other ColorItem type draws nothing.
        if (!(position instanceof CoordinateHolder)) return;

        int coordinate = ((CoordinateHolder) position).getCoordinate();

        int unselectedColor = config.getUnselectedColor();
        int selectedColor = config.getSelectedColor();
        int radius = config.getRadius();

        // draw unselected
        paint.setColor(unselectedColor);
        // This circle is drawn first, so the selected circle painted after it with the same radius
        // covers it where they overlap.
        canvas.drawCircle(coordinateX, coordinateY, radius, paint);

        // draw selected
        paint.setColor(selectedColor);
        // Horizontal replaces x and keeps y, and vertical does the reverse. For example,
        // coordinate 40 at (10,20) draws the selected circle at (40,20) horizontally or (10,40)
        // vertically.
        if (config.getOrientation() == Orientation.HORIZONTAL) {
            canvas.drawCircle(coordinate, coordinateY, radius, paint);

        } else {
            canvas.drawCircle(coordinateX, coordinate, radius, paint);

        }
    }
}
