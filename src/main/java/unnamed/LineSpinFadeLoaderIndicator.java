package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * 圆角矩形加载动画
 */
public class LineSpinFadeLoaderIndicator extends BallSpinFadeLoaderIndicator {

    @Override
    public void draw(Canvas canvas, Paint paint) {
        float radialRadius = getWidth() / 10;
        for (int i = 0; i < 8; i++) {
            // The save/restore pair keeps each shape's translate, scale and rotate from stacking
            // onto the next one.
            canvas.save();
            // Eight shapes sit on a ring at PI/4 steps, and scaleFloats[i] and alphas[i] set each one's scale and
            // alpha.
            BallSpinFadeLoaderIndicator.Point circlePoint = circleAt(getWidth(), getHeight(), (getWidth() / 2.5f - radialRadius), Math.PI / 4 * i);
            canvas.translate(circlePoint.x, circlePoint.y);
            canvas.scale(scaleFloats[i], scaleFloats[i]);
            // This is integer math giving 0, 45, 90 … 315 degrees, which matches the PI/4 position
            // step so each shape points along its ring angle.
            canvas.rotate(i * 360 / 8);
            paint.setAlpha(alphas[i]);
            canvas.drawRoundRect(new RectF(-radialRadius, -radialRadius / 1.5f, radialRadius * 1.5f, radialRadius / 1.5f), 5, 5, paint);
            canvas.restore();
        }
    }
}
