/*
 * Loading indicator that draws five circles, two above and three below, and spins its target
 * endlessly about the horizontal axis.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.LinearInterpolator;

import com.jcodecraeer.xrecyclerview.progressindicator.indicator.BaseIndicatorController;

import java.util.ArrayList;
import java.util.List;

public class RotatingCirclesIndicatorController extends BaseIndicatorController {
    
    @Override
    public List<Animator> createAnimation() {
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("rotationX", 0, 360);
        ObjectAnimator scaleAnim = ObjectAnimator.ofPropertyValuesHolder(getTarget(), scaleX);
        scaleAnim.setInterpolator(new LinearInterpolator());
        // A repeat count of -1 is ValueAnimator.INFINITE, so the turn repeats without end. The
        // animator is started here, before the list is returned.
        scaleAnim.setRepeatCount(-1);
        scaleAnim.setDuration(1500);
        scaleAnim.start();
        List<Animator> animators = new ArrayList<>();
        animators.add(scaleAnim);
        return animators;
    }
    
    @Override
    public void draw(Canvas canvas, Paint paint) {
        // The radius is a tenth of the width. With width 100, the top circles sit at x 25 and 75
        // with y 20, and the bottom ones at x 10, 50 and 90 with y at height minus 20.
        float radius = getWidth() / 10;
        canvas.drawCircle(getWidth() / 4, 2 * radius, radius, paint);
        canvas.drawCircle(getWidth() * 3 / 4, 2 * radius, radius, paint);
        canvas.drawCircle(radius, getHeight() - 2 * radius, radius, paint);
        canvas.drawCircle(getWidth() / 2, getHeight() - 2 * radius, radius, paint);
        canvas.drawCircle(getWidth() - radius, getHeight() - 2 * radius, radius, paint);
    }
    
}
