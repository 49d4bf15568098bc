/*
 * Builds the integer property animation for a scale effect, running from baseValue to baseValue
 * times scaleFactor, or back again when reversed, under a different property name for each
 * direction.
 */
package unnamed;

import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;

import androidx.annotation.NonNull;

public class ScaleAnimationHolder extends AnimationBase {

    public ScaleAnimationHolder(@NonNull AnimationConfigBuilder builder) {
        super(builder);
    }

    @NonNull
    @Override
    public PropertyValuesHolder createPropertyValuesHolder(boolean reverse) {
        PropertyValuesHolder h;
        if (reverse) {
            // The int cast drops any fractional part of baseValue times scaleFactor, so both
            // directions share the same truncated end value.
            h = PropertyValuesHolder.ofInt("ANIMATION_SCALE_REVERSE", (int) (baseValue * scaleFactor), baseValue);
        } else {
            h = PropertyValuesHolder.ofInt("ANIMATION_SCALE", baseValue, (int) (baseValue * scaleFactor));
        }
        h.setEvaluator(new IntEvaluator());
        return h;
    }

}
