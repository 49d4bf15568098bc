/*
 * Base for animator wrappers. The constructor stores an optional listener builder and gets the
 * animator from the subclass's createAnimator, and duration, start and end then act on that one
 * animator.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BaseAnimator<T extends Animator> {
    public T animator;
    public long durationMs = 350;
    public AnimationConfig.AnimationConfigBuilder listener;

    public BaseAnimator(@Nullable AnimationConfig.AnimationConfigBuilder listener) {
        this.listener = listener;
        // createAnimator runs inside this constructor, so fields a subclass assigns in its own
        // constructor are not yet set when it is called.
        animator = createAnimator();
    }

    public abstract @NonNull
    T createAnimator();

    /**
     * 设置动画播放进度
     */
    public abstract BaseAnimator progress(float progress);

    public BaseAnimator duration(long durationMs) {
        this.durationMs = durationMs;
        // Only a ValueAnimator receives the new duration; for other types durationMs is stored but
        // not applied here.
        if (animator instanceof ValueAnimator) animator.setDuration(durationMs);
        return this;
    }

    public void end() {
        if (animator == null) return;
        if (animator.isStarted()) animator.end();
    }

    public void start() {
        if (animator != null && !animator.isRunning()) {
            animator.start();
        }
    }
}
