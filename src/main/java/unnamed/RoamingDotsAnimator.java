/*
 * Moves two dots along a zig-zag between the four points inset one sixth of the width from the
 * edges. Each dot gets its own x and y ValueAnimator with the same 2000 ms, linear, endlessly
 * repeating timing, so all four stay in step. Each update writes translateX or translateY at the
 * dot's index and requests a redraw. The animators are started here as well as returned.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

public class RoamingDotsAnimator extends BallZigZagIndicator {

    @Override
    public List<Animator> createAnimation() {
        List<Animator> animators = new ArrayList<>();
        // The inset for both axes is getWidth() / 6, so startY also comes from the width.
        final float startX = getWidth() / 6;
        final float startY = getWidth() / 6;
        for (int i = 0; i < 2; i++) {
            // Example for a 120 by 120 view: inset 20, so dot 0 visits (20,20), (100,20),
            // (20,100), (100,100) and back, each leg taking 500 ms.
            ValueAnimator x = ValueAnimator.ofFloat(startX, getWidth() - startX, startX, getWidth() - startX, startX);
            ValueAnimator y = ValueAnimator.ofFloat(startY, startY, getHeight() - startY, getHeight() - startY, startY);
            // Dot 1 starts at (100,100) and runs (20,100), (100,20), (20,20), so its path mirrors
            // dot 0 through the centre.
            if (i == 1) {
                x = ValueAnimator.ofFloat(getWidth() - startX, startX, getWidth() - startX, startX, getWidth() - startX);
                y = ValueAnimator.ofFloat(getHeight() - startY, getHeight() - startY, startY, startY, getHeight() - startY);
            }
            // Copied to a final local so each listener writes its own dot's slot.
            final int index = i;
            x.setDuration(2000);
            x.setInterpolator(new LinearInterpolator());
            x.setRepeatCount(ValueAnimator.INFINITE);
            x.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    translateX[index] = (float) animation.getAnimatedValue();
                    postInvalidate();
                }
            });
            x.start();

            y.setDuration(2000);
            y.setInterpolator(new LinearInterpolator());
            y.setRepeatCount(ValueAnimator.INFINITE);
            y.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    translateY[index] = (float) animation.getAnimatedValue();
                    postInvalidate();
                }
            });
            y.start();
            animators.add(x);
            animators.add(y);
        }
        return animators;
    }
}
