/*
 * Drives a pulsing outlined shape by running a scale and an alpha animation side by side and
 * drawing through the parent indicator with a thin stroke.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

public class LoadingIndicator extends ScaleIndicator {
    @Override
    public List<Animator> createAnimation() {
        // Both animators are started here before being returned, so the pulse begins as soon as
        // this method runs.
        List<Animator> animationList = new ArrayList<>();
        // Scale runs linearly from 0 to 1 over one second and repeats forever; at 500 ms it is
        // 0.5.
        ValueAnimator scaleFloatAnimator = ValueAnimator.ofFloat(0f, 1f);
        scaleFloatAnimator.setInterpolator(new LinearInterpolator());
        scaleFloatAnimator.setDuration(1000);
        scaleFloatAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scaleFloatAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame writes the inherited scale field and requests a redraw;
                // postInvalidate may be called off the UI thread.
                scale = (float) animation.getAnimatedValue();
                postInvalidate();
            }
        });
        scaleFloatAnimator.start();

        // Alpha rises from 0 to 255 on the same one-second linear timeline, so the shape grows and
        // fades in together; at 500 ms alpha is 127.
        ValueAnimator alphaAnimator = ValueAnimator.ofInt(0, 255);
        alphaAnimator.setInterpolator(new LinearInterpolator());
        alphaAnimator.setDuration(1000);
        alphaAnimator.setRepeatCount(ValueAnimator.INFINITE);
        alphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                alpha = (int) animation.getAnimatedValue();
                postInvalidate();
            }
        });
        alphaAnimator.start();

        animationList.add(scaleFloatAnimator);
        animationList.add(alphaAnimator);

        return animationList;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // The style and width change the passed paint itself, so they remain on it after this call
        // and apply to whatever the parent draws.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        super.draw(canvas, paint);
    }
}
