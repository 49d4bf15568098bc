/*
 * Draws a circular countdown badge: a filled circle, an arc whose sweep is animated, and centred
 * text showing either a fixed label or the remaining count. The constructor reads styled
 * attributes into the public fields, then init() builds the three paints and derives the arc's
 * start angle and sweep direction from them. start() runs a sweep animator and a count animator
 * together over animatorTime seconds; the sweep updates trigger redraws that also pick up the
 * latest count text, and when the set ends the registered listener's finish() is called. The
 * listener is dropped on detach.
 */
package com.galnotra.widget.countdown;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.galnotra.widget.R;

import unnamed.DensityUtils2;

/**
 * Used to display countdown
 */
public class CountDownView extends View {

    public interface OnLoadingFinishListener {
        void finish();
    }

    public Paint fillPaint;//Fill the circle Paint

    public Paint arcPaint;//Arc Paint
    public float arcWidth;//arc width
    /**
     * Overwritten in the constructor by the attribute value, whose default is 4dp, not 4px.
     */
    public float arcPadding = 4;//Inset of the arc from the view edge
    public int arcColor = Color.parseColor("#3C3F41");

    public Paint textPaint;//Text paint object
    public int textSize;
    public int textColor = Color.BLACK;

    public String countText = "";//Current count text

    public String fixedText = "跳过";
    public boolean showFixedText = false;

    public Context context;
    public float sweepAngle;//Scan Angle
    public float startAngle;//Start angle of the arc
    public int radius;
    public int viewWidth;
    public int viewHeight;

    public int bgColor = Color.parseColor("#55B2E5");

    /**
     * Any value outside 1 to 4 leaves startAngle at 0, the same as right.
     */
    public int location;//Where the arc starts: 1 top, 2 right, 3 bottom, 4 left
    public float animFrom;//Animation start value
    public float animTo;//End value of animation

    /**
     * Whole seconds; it is both the first number shown and, times 1000, the animation length in
     * milliseconds.
     */
    public int animatorTime;//Countdown time
    public String timeUnit = "";//Unit appended to the count
    /**
     * 1 makes the arc grow from 0 to 360 degrees; any other value makes it shrink from 360 to 0.
     * The displayed number counts down either way.
     */
    public int retreatType; //Time retreat type 1: plus, otherwise minus
    public OnLoadingFinishListener listener;

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CountDownView);
        showFixedText = typedArray.getBoolean(R.styleable.CountDownView_cd_show_fixed_text, false);
        String fixed = typedArray.getString(R.styleable.CountDownView_cd_fixed_text);
        if (fixed != null) {
            fixedText = fixed;
        }
        retreatType = typedArray.getInt(R.styleable.CountDownView_cd_retreat_type, 1);
        location = typedArray.getInt(R.styleable.CountDownView_cd_location, 1);
        // Truncated to whole pixels; onMeasure uses it to size the view at twice this value on
        // each side.
        radius = (int) typedArray.getDimension(R.styleable.CountDownView_cd_circle_radius, DensityUtils2.dp2px(25, context));
        arcWidth = typedArray.getDimension(R.styleable.CountDownView_cd_arc_width, DensityUtils2.dp2px(3, context));
        arcPadding = typedArray.getDimension(R.styleable.CountDownView_cd_arc_padding, DensityUtils2.dp2px(4, context));
        arcColor = typedArray.getColor(R.styleable.CountDownView_cd_arc_color, arcColor);
        textSize = (int) typedArray.getDimension(R.styleable.CountDownView_cd_text_size, DensityUtils2.dp2px(14, context));
        textColor = typedArray.getColor(R.styleable.CountDownView_cd_text_color, textColor);
        bgColor = typedArray.getColor(R.styleable.CountDownView_cd_bg_color, bgColor);
        animatorTime = typedArray.getInteger(R.styleable.CountDownView_cd_animator_time, 3);

        // getString yields null when the attribute is unset; it is normalised to an empty string
        // so the count text never gets "null" appended.
        timeUnit = typedArray.getString(R.styleable.CountDownView_cd_animator_time_unit);
        if (TextUtils.isEmpty(timeUnit)) {
            timeUnit = "";
        }
        typedArray.recycle();
        init();
    }

    private void init() {
        setBackground(ContextCompat.getDrawable(context, android.R.color.transparent));
        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(bgColor);

        arcPaint = new Paint();
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setAntiAlias(true);//Anti-aliasing
        arcPaint.setColor(arcColor);
        arcPaint.setStrokeWidth(arcWidth);

        textPaint = new Paint();
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);//Anti-aliasing
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);


        // Only negative values are reset; zero is kept and gives a zero-length countdown.
        if (animatorTime < 0) {
            animatorTime = 3;
        }

        switch (location) {
            case 1://top
                // Canvas angles run clockwise from the positive x axis (3 o'clock), so -90 is 12
                // o'clock.
                startAngle = -90;
                break;
            case 2://right
                startAngle = 0;
                break;
            case 3://bottom
                startAngle = 90;
                break;
            case 4://left
                startAngle = -180;
                break;
        }

        if (retreatType == 1) {
            animFrom = 0;
            animTo = 360;
        } else {
            animFrom = 360;
            animTo = 0;
        }

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The end callback checks for null, so a countdown that finishes after the view is
        // detached calls no listener.
        this.listener = null;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Radius comes from the width alone; onMeasure makes the view square, so the circle fills
        // it. Integer division drops half pixels.
        canvas.drawCircle(viewWidth / 2, viewHeight / 2, viewWidth / 2, fillPaint);//Drawing a circle
        // The stroke is centred on this rectangle's edge, so half of arcWidth lies on each side of
        // the arcPadding inset.
        RectF rectF = new RectF(arcPadding, arcPadding, viewWidth - arcPadding, viewHeight - arcPadding);
        // With useCenter false only the outline is stroked, not a pie wedge; a positive sweepAngle
        // draws clockwise.
        canvas.drawArc(rectF, startAngle, sweepAngle, false, arcPaint);//Draw the sweep arc

        if (showFixedText) {
            float textWidth = textPaint.measureText(fixedText, 0, fixedText.length());
            float x = (viewWidth / 2) - textWidth / 2;
            Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
            // Offset from the vertical centre to the baseline that centres the glyph box: with top
            // -30 and bottom 8, dy = 38/2 - 8 = 11, so the text spans from centre-19 to centre+19.
            int dy = (fontMetricsInt.bottom - fontMetricsInt.top) / 2 - fontMetricsInt.bottom;
            int y = viewHeight / 2 + dy;
            canvas.drawText(fixedText, x, y, textPaint);
        } else {
            float textWidth = textPaint.measureText(countText, 0, countText.length());
            float x = (viewWidth / 2) - textWidth / 2;
            Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
            int dy = (fontMetricsInt.bottom - fontMetricsInt.top) / 2 - fontMetricsInt.bottom;
            int y = viewHeight / 2 + dy;
            canvas.drawText(countText, x, y, textPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Measure specs from the parent are ignored; for example radius 50px always yields a
        // 100x100 view.
        setMeasuredDimension(radius * 2, radius * 2);//Square sized to the circle's diameter
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // onDraw reads these; they stay 0 until the first layout pass.
        viewWidth = w;
        viewHeight = h;
    }

    public void setOnLoadingFinishListener(OnLoadingFinishListener listener) {
        this.listener = listener;
    }

    public void start() {
        ValueAnimator sweepAnimator = ValueAnimator.ofFloat(animFrom, animTo);
        sweepAnimator.setInterpolator(new LinearInterpolator());
        sweepAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Only this listener invalidates; countText changes become visible on these
                // redraws because both animators share a timeline.
                sweepAngle = (float) animation.getAnimatedValue();
                invalidate();
            }
        });

        // Animates whole numbers from animatorTime down to 0: with 3 and unit "s" the text steps
        // "3s", "2s", "1s", "0s".
        ValueAnimator textAnimator = ValueAnimator.ofInt(animatorTime, 0);
        textAnimator.setInterpolator(new LinearInterpolator());
        textAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int time = (int) animation.getAnimatedValue();
                countText = time + timeUnit;
            }
        });
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(sweepAnimator, textAnimator);
        // A duration set on the AnimatorSet overrides each child animator's own duration, keeping
        // arc and count in step.
        animatorSet.setDuration(animatorTime * 1000);
        animatorSet.setInterpolator(new LinearInterpolator());
        // During the 200 ms delay sweepAngle is still 0 and countText is empty, so only the filled
        // circle is drawn.
        animatorSet.setStartDelay(200);
        animatorSet.start();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                clearAnimation();
                // Reached when the set ends; finish() is skipped if no listener was set or it was
                // cleared on detach.
                if (listener != null) listener.finish();
            }
        });
    }
}
