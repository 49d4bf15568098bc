/*
 * Draws one indicator dot: a circle in the unselected color at the given position, then a circle
 * in the selected color whose center and radius come from a SizeHolder item.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.rd.draw.data.Orientation;

public class CircleDrawer extends BaseDrawer {

    public CircleDrawer(@NonNull Paint paint, @NonNull IndicatorConfig config) {
        super(paint, config);
    }

    public void draw(
            @NonNull Canvas canvas,
            @NonNull ColorItem item,
            int position,
            int coordinateY) {

        // Items that are not SizeHolder instances draw nothing, not even the unselected circle.
        if (!(item instanceof SizeHolder)) {
            return;
        }

        SizeHolder holder = (SizeHolder) item;
        int unselectedColor = config.getUnselectedColor();
        int selectedColor = config.getSelectedColor();
        float radius = config.getRadius();

        paint.setColor(unselectedColor);
        canvas.drawCircle(position, coordinateY, radius, paint);

        paint.setColor(selectedColor);
        // For horizontal orientation the holder's width and height serve as the x and y of the
        // center; otherwise the two are swapped.
        if (config.getOrientation() == Orientation.HORIZONTAL) {
            canvas.drawCircle(holder.getWidth(), holder.getHeight(), holder.getRadius(), paint);
        } else {
            canvas.drawCircle(holder.getHeight(), holder.getWidth(), holder.getRadius(), paint);
        }
    }
}
