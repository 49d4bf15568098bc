/*
 * Drives five pulsing balls: createAnimation builds one looping scale animator per ball, starts
 * each one, and returns them all. Each frame writes the ball's current scale into the shared
 * scaleFloats array and requests a redraw.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;

import java.util.ArrayList;
import java.util.List;

public class BallPulseIndicator extends BaseIndicator {

    @Override
    public List<Animator> createAnimation() {
        List<Animator> animators = new ArrayList<>();
        // The delays are symmetric, so the middle ball (index 2) starts at once, its neighbours
        // after 200 ms and the outer two after 400 ms, making a wave that runs outward from the
        // centre.
        long[] delays = {400, 200, 0, 200, 400};

        for (int i = 0; i < 5; i++) {

            final int index = i;
            // Each ball shrinks from full size to 40% and back within the 1000 ms cycle, and a
            // repeat count of -1 makes it loop indefinitely.
            ValueAnimator scaleAnim = ValueAnimator.ofFloat(1, 0.4f, 1);
            scaleAnim.setDuration(1000);
            scaleAnim.setRepeatCount(-1);
            scaleAnim.setStartDelay(delays[i]);
            scaleAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    // The index is captured in a final local so that each listener updates only
                    // its own ball's slot.
                    scaleFloats[index] = (float) valueAnimator.getAnimatedValue();
                    postInvalidate();
                }
            });
            scaleAnim.start();
            animators.add(scaleAnim);
        }
        return animators;
    }
}
