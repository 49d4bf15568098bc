package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.view.View;

/**
 * Plays property animations of views together: play(view, property, interpolator, repeatCount,
 * duration ms, values...) adds one, playAnim() starts them.
 */
public class AnimatorHelper {
    private final AnimatorSet animatorSet = new AnimatorSet();
    private AnimatorSet.Builder builder;

    public static AnimatorHelper createAnimator() {
        return new AnimatorHelper();
    }

    public AnimatorHelper play(View target, String propertyName, TimeInterpolator interpolator, int repeatCount, long duration, float... values) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, propertyName, values);
        animator.setInterpolator(interpolator);
        animator.setRepeatCount(repeatCount);
        animator.setDuration(duration);
        if (builder == null) {
            builder = animatorSet.play(animator);
        } else {
            builder.with(animator);
        }
        return this;
    }

    public void playAnim() {
        animatorSet.start();
    }
}
