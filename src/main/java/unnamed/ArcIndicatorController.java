/*
 * Draws a pulsing loading indicator: a filled circle at the view centre and two stroked quarter
 * arcs around it that shrink, grow and spin. createAnimation builds and starts three endless
 * one-second animators, and each one stores its current value in one of the public fields and
 * posts an invalidate. draw then reads those fields to transform the canvas. The fields hold 0
 * until the first animation frame, so anything drawn before that is scaled to nothing.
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

public class ArcIndicatorController extends BaseIndicatorController {

    public float scaleOuter; // 中心实心圆的缩放比例
    public float scaleInner; // 圆弧的缩放比例
    public float rotationAngle; // 圆弧旋转角度

    @Override
    public List<Animator> createAnimation() {
        // 中心实心圆的缩放动画
        ValueAnimator scaleOuterAnimator = ValueAnimator.ofFloat(1.0f, 0.3f, 1.0f); // 缩放动画范围
        scaleOuterAnimator.setDuration(1000); // 动画时长
        scaleOuterAnimator.setRepeatCount(ValueAnimator.INFINITE); // 无限循环
        scaleOuterAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The values run 1.0, then 0.3, then back to 1.0, so each repeat starts where the
                // last one ended and the pulse never jumps. The circle is at its smallest halfway
                // through the second.
                scaleOuter = (float) animation.getAnimatedValue();
                postInvalidate(); // 刷新绘制
            }
        });
        scaleOuterAnimator.start();

        // 圆弧线条的缩放动画
        ValueAnimator scaleInnerAnimator = ValueAnimator.ofFloat(1.0f, 0.6f, 1.0f); // 缩放动画范围
        scaleInnerAnimator.setDuration(1000); // 动画时长
        scaleInnerAnimator.setRepeatCount(ValueAnimator.INFINITE); // 无限循环
        scaleInnerAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scaleInner = (float) animation.getAnimatedValue();
                postInvalidate(); // 刷新绘制
            }
        });
        scaleInnerAnimator.start();

        // 圆弧旋转动画
        ValueAnimator rotationAnimator = ValueAnimator.ofFloat(0f, 180f, 360f); // 旋转角度范围
        rotationAnimator.setDuration(1000); // 动画时长
        rotationAnimator.setRepeatCount(ValueAnimator.INFINITE); // 无限循环
        rotationAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // 360 degrees looks the same as 0, so the restart after each cycle shows no jump.
                // The middle keyframe puts the arcs at half a turn halfway through the cycle.
                rotationAngle = (float) animation.getAnimatedValue();
                postInvalidate(); // 刷新绘制
            }
        });
        rotationAnimator.start();

        // 将所有动画添加到列表中
        List<Animator> animators = new ArrayList<>();
        // The animators are already running at this point; the list only hands them back to the
        // caller.
        animators.add(scaleOuterAnimator);
        animators.add(scaleInnerAnimator);
        animators.add(rotationAnimator);

        return animators;
    }
    @Override
    public void draw(Canvas canvas, Paint paint) {
        // 获取视图中心点的坐标
        float cx = getWidth() / 2;
        float cy = getHeight() / 2;

        // 绘制缩放的中心实心圆
        canvas.save();
        canvas.translate(cx, cy); // 移动画布到中心
        canvas.scale(scaleOuter, scaleOuter); // 缩放画布
        paint.setStyle(Paint.Style.FILL); // 设置填充样式
        // The radius is a fraction of half the width: a 100 px wide view gives cx 50 and radius
        // 20, which shows as 6 px at the smallest scale of 0.3.
        canvas.drawCircle(0, 0, cx / 2.5f, paint); // 绘制填充圆
        // restore undoes the translate and scale, so the arc section below starts from the
        // untransformed canvas and applies its own centre, scale and rotation.
        canvas.restore();

        // 绘制旋转和缩放的两段圆弧线条
        canvas.translate(cx, cy); // 移动画布到中心
        canvas.scale(scaleInner, scaleInner); // 缩放画布
        canvas.rotate(rotationAngle); // 旋转画布
        // The shared Paint was left in FILL style by the circle, so the stroke width and style
        // must be set again before the arcs are drawn.
        paint.setStrokeWidth(3); // 设置画笔宽度
        paint.setStyle(Paint.Style.STROKE); // 设置线条样式

        // 第一段圆弧线条
        float leftArcSweepAngle = 90; // 第一段圆弧的扫过角度
        // Both arcs share a rectangle centred on the translated origin and inset 12 px from the
        // view edges. Android measures angles clockwise from three o'clock, so this arc covers 225
        // to 315 degrees, the upper quarter, and the next covers 45 to 135, the lower quarter.
        canvas.drawArc(
                new RectF(-cx + 12, -cy + 12, cx - 12, cy - 12),
                225, // 开始角度
                leftArcSweepAngle, // 扫过角度
                false,
                paint
        );

        // 第二段圆弧线条
        float rightArcSweepAngle = 90; // 第二段圆弧的扫过角度
        canvas.drawArc(
                new RectF(-cx + 12, -cy + 12, cx - 12, cy - 12),
                45, // 开始角度
                rightArcSweepAngle, // 扫过角度
                false,
                paint
        );
    }
}
