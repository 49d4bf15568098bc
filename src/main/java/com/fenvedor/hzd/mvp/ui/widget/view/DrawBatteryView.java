package com.fenvedor.hzd.mvp.ui.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class DrawBatteryView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int color = Color.parseColor("#2BB24C");
    private int level;

    public DrawBatteryView(Context context) {
        this(context, null);
    }

    public DrawBatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnline() {
        color = Color.parseColor("#2BB24C");
        invalidate();
    }

    public void setLowerPower() {
        color = Color.parseColor("#E53935");
        invalidate();
    }

    public void setLevelHeight(int level) {
        this.level = Math.max(0, Math.min(100, level));
        invalidate();
    }

    public int getLevel() {
        return level;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), stroke = Math.max(2f, h / 12f), cap = w / 10f;
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        canvas.drawRect(stroke / 2, stroke / 2, w - cap - stroke / 2, h - stroke / 2, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(w - cap, h / 3, w, h * 2 / 3, paint);
        float inner = w - cap - 2 * stroke;
        canvas.drawRect(new RectF(stroke, stroke, stroke + inner * level / 100f, h - stroke), paint);
    }
}
