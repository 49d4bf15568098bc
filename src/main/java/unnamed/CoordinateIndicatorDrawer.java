package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.rd.draw.data.Orientation;

public class CoordinateIndicatorDrawer extends l51 {

    public CoordinateIndicatorDrawer(@NonNull Paint paint, @NonNull IndicatorConfig indicatorConfig) {
        super(paint, indicatorConfig);
    }

    /**
     * Any item that is not a CoordinateHolder is ignored. The unselected circle sits at the given
     * centre, and the selected one moves along one axis.
     */
    public void draw(@NonNull Canvas canvas, @NonNull ColorItem position, int coordinateX, int coordinateY) {
        if (!(position instanceof CoordinateHolder)) return;

        int coordinate = ((CoordinateHolder) position).getCoordinate();

        int unselectedColor = b.getUnselectedColor();
        int selectedColor = b.getSelectedColor();
        int radius = b.getRadius();

        // draw unselected
        a.setColor(unselectedColor);
        canvas.drawCircle(coordinateX, coordinateY, radius, a);

        // draw selected
        a.setColor(selectedColor);
        // Horizontal moves the selected circle along x and keeps y; any other orientation moves it
        // along y.
        if (b.getOrientation() == Orientation.HORIZONTAL) {
            canvas.drawCircle(coordinate, coordinateY, radius, a);

        } else {
            canvas.drawCircle(coordinateX, coordinate, radius, a);

        }
    }
}
