/*
 * Draws a loading indicator of two arc pairs that pulse and spin. Two endless one-second animators
 * write scale and rotation and request a redraw on each frame. draw reads both fields and paints
 * an outer pair turned by rotation and a smaller inner pair turned by its negative, both scaled
 * about the view center.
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

public class DoubleArcIndicatorController extends BaseIndicatorController {

    public float scale = 1;

    public float rotation;

    @Override
    public List<Animator> createAnimation() {
        List<Animator> animators = new ArrayList<>();

        // Scale goes from 1 to 0.6 and back in each 1000 ms cycle.
        ValueAnimator scaleAnim = ValueAnimator.ofFloat(1, 0.6f, 1);
        scaleAnim.setDuration(1000);
        scaleAnim.setRepeatCount(ValueAnimator.INFINITE);
        scaleAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scale = (float) animation.getAnimatedValue();
                postInvalidate();
            }
        });
        scaleAnim.start();

        // One full turn per second, the same period as the pulse.
        ValueAnimator rotateAnim = ValueAnimator.ofFloat(0, 180, 360);
        rotateAnim.setDuration(1000);
        rotateAnim.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                rotation = (float) animation.getAnimatedValue();
                postInvalidate();
            }
        });
        rotateAnim.start();

        animators.add(scaleAnim);
        animators.add(rotateAnim);
        return animators;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {

        // 设置画笔属性
        paint.setStrokeWidth(3);
        paint.setStyle(Paint.Style.STROKE);

        // Moving the origin to the center makes scale and rotate pivot there; a 100x100 view gives
        // 50, 50.
        int translateX = getWidth() / 2;
        int translateY = getHeight() / 2;

        canvas.save();
        canvas.translate(translateX, translateY);
        canvas.scale(scale, scale);
        canvas.rotate(rotation);

        // Angles run clockwise from three o'clock, so 135 and -45 with a 90-degree sweep give arcs
        // on the left and the right.
        float[] startAngles = new float[]{135, -45};
        int sweepAngle = 90;
        int paddingDistance = 12;

        for (int i = 0; i < startAngles.length; i++) {
            // Local bounds are the full view inset by 12, so a 100x100 view gives -38 to 38.
            RectF rectF = new RectF(-translateX + paddingDistance, -translateY + paddingDistance, translateX - paddingDistance, translateY - paddingDistance);
            canvas.drawArc(rectF, startAngles[i], sweepAngle, false, paint);
        }

        canvas.restore();

        translateX = getWidth() / 2;
        translateY = getHeight() / 2;

        canvas.translate(translateX, translateY);
        canvas.scale(scale, scale);
        // The negative angle turns the inner pair against the outer one.
        canvas.rotate(-rotation);

        // 225 and 45 put the inner arcs at top and bottom, a quarter turn from the outer pair.
        startAngles = new float[]{225, 45};
        for (int i = 0; i < startAngles.length; i++) {
            // The half-extents are divided by 1.8 before the 12 inset: 50 / 1.8 is about 27.8, and
            // less 12 gives about ±15.8.
            RectF rectF = new RectF(-translateX / 1.8f + paddingDistance, -translateY / 1.8f + paddingDistance, translateX / 1.8f - paddingDistance, translateY / 1.8f - paddingDistance);
            canvas.drawArc(rectF, startAngles[i], sweepAngle, false, paint);
        }

    }

}
