/*
 * Draws a 3-by-3 grid of circles whose opacities pulse out of step, as a loading indicator.
 * createAnimation starts nine endlessly repeating animators, and each one writes a single entry of
 * alphas and requests a redraw. draw then reads those entries row by row to paint each circle.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.jcodecraeer.xrecyclerview.progressindicator.indicator.BaseIndicatorController;

import java.util.ArrayList;
import java.util.List;

public class NineCircleIndicator extends BaseIndicatorController {

    /**
     * Holds one alpha per circle at index y*3+x. All start opaque until their animator's first
     * update.
     */
    public int[] alphas = {255, 255, 255, 255, 255, 255, 255, 255, 255};

    @Override
    public List<Animator> createAnimation() {
        List<Animator> animatorList = new ArrayList<>();
        // Because the durations and delays differ, the nine circles drift out of phase.
        int[] duration = {960, 930, 1190, 1130, 1340, 940, 1200, 820, 1190};
        int[] delays = {360, 400, 680, 410, 710, -150, -120, 10, 320};
        for (int i = 0; i < 9; i ++) {
            final int index = i;
            // Each cycle fades from 255 down to 168 and back to 255.
            ValueAnimator valueAnimator = ValueAnimator.ofInt(255, 168, 255);
            valueAnimator.setDuration(duration[i]);
            valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
            valueAnimator.setStartDelay(delays[i]);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    alphas[index] = (int) animation.getAnimatedValue();
                    postInvalidate();
                }
            });
            valueAnimator.start();
            animatorList.add(valueAnimator);
        }
        return animatorList;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // For example, a width of 100 gives radius (100-16)/6 = 14 and offset 50-28-4 = 18, so the
        // centres fall at 18, 50 and 82.
        float radius = (getWidth() - 2 * 8) / 6f;
        int margin = 4;
        float translateX = getWidth() / 2 - radius * 2 - margin;
        // The vertical offset is also derived from width, so vertical centring assumes a square
        // area.
        float translateY = getWidth() / 2 - radius * 2 - margin;
        for (int y = 0; y < 3; y++) {
            for (int x = 0; x < 3; x++) {
                // save and restore undo each translate, so the offsets do not pile up across
                // circles.
                canvas.save();
                canvas.translate(translateX + radius * 2 * x + margin * x,
                        translateY + radius * 2 * y + margin * y);
                paint.setAlpha(alphas[y * 3 + x]);
                canvas.drawCircle(0, 0, radius, paint);
                canvas.restore();
            }
        }
    }
}
