/*
 * A loading indicator that draws four rounded bars in a row, each shrinking and growing under its
 * own endless animation. Each animator writes its bar's factor into scales and asks for a redraw,
 * and draw reads those factors on every frame.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.jcodecraeer.xrecyclerview.progressindicator.indicator.BaseIndicatorController;

import java.util.ArrayList;
import java.util.List;

public class ScaleBarIndicator extends BaseIndicatorController {

    float[] scales = new float[]{1, 1, 1, 1, 1};

    @Override
    public List<Animator> createAnimation() {
        final List<Animator> animators = new ArrayList<>();
        // The first array is passed as each animation's duration (1260, 430, 1010, 730 ms) and the
        // second as its start delay (770, 290, 280, 740 ms), so the bars pulse out of step.
        final long[] delay = new long[]{1260, 430, 1010, 730};
        final long[] duration = new long[]{770, 290, 280, 740};

        for (int i = 0; i < 4; i++) {
            final int index = i;
            // The scale goes from 1 to 0.4 and back, repeating forever; -1 is
            // ValueAnimator.INFINITE.
            ValueAnimator scaleAnim = ValueAnimator.ofFloat(1, 0.4f, 1);
            scaleAnim.setDuration(delay[i]);
            scaleAnim.setRepeatCount(-1);
            scaleAnim.setStartDelay(duration[i]);
            scaleAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    scales[index] = (float) animation.getAnimatedValue();
                    postInvalidate();
                }
            });
            scaleAnim.start();
            animators.add(scaleAnim);
        }

        return animators;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // The width is split into nine units, and bar i is centred at 2i + 1.5 units; a width of
        // 90 gives centres at 15, 35, 55 and 75.
        float unit = getWidth() / 9;
        float y = getHeight() / 2;

        for (int i = 0; i < 4; i++) {
            canvas.save();
            canvas.translate((i * 2 + 2) * unit - unit / 2, y);
            canvas.scale(scales[i], scales[i]);
            // Each bar is one unit wide and 0.8 of the view height tall, drawn around its centre
            // so that scaling shrinks it toward its middle.
            RectF rectF = new RectF(-unit / 2, -getHeight() / 2.5f, unit / 2, getHeight() / 2.5f);
            canvas.drawRoundRect(rectF, 5, 5, paint);
            canvas.restore();
        }
    }
}
