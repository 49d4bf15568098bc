package com.fenvedor.hzd.mvp.ui.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import unnamed.DensityUtils2;

/**
 * Animates a view's width (in dp) and reports the animation's steps with the view.
 */
public class AnimatorUtils {
    private final Context context;
    private View view;
    private ValueAnimator animator;
    private onViewAnimatorListener listener;

    public interface onViewAnimatorListener {
        void onAnimationCancel(View view, Animator animation);

        void onAnimationStart(View view, Animator animation);

        void onAnimationEnd(View view, Animator animation);

        void onAnimationRepeat(View view, Animator animation);
    }

    public AnimatorUtils(Context context) {
        this.context = context;
    }

    public AnimatorUtils setView(View view) {
        this.view = view;
        return this;
    }

    public AnimatorUtils setChangeWidthAnim(int fromDp, int toDp, long duration) {
        animator = ValueAnimator.ofInt(DensityUtils2.dp2px(fromDp, context), DensityUtils2.dp2px(toDp, context));
        animator.setDuration(duration);
        animator.addUpdateListener(a -> {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = (int) a.getAnimatedValue();
            view.setLayoutParams(params);
        });
        return this;
    }

    public AnimatorUtils setAnimatorListener(onViewAnimatorListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        animator.removeAllListeners();
        if (listener != null) {
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    listener.onAnimationStart(view, animation);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    listener.onAnimationEnd(view, animation);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    listener.onAnimationCancel(view, animation);
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                    listener.onAnimationRepeat(view, animation);
                }
            });
        }
        animator.start();
    }
}
