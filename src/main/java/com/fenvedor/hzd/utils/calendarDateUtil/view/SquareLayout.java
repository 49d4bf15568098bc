/*
 * LinearLayout that always measures square, taking its side from the width it is offered.
 */
package com.fenvedor.hzd.utils.calendarDateUtil.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/** 正方形的 **/
public class SquareLayout extends LinearLayout {

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    public SquareLayout(Context context) {
        super(context);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {


        // getDefaultSize returns the spec's size for EXACTLY or AT_MOST and 0 for UNSPECIFIED, so
        // an unspecified width gives a side of 0.
        int widthSize = getDefaultSize(0, widthMeasureSpec);
        int heightSize = getDefaultSize(0, heightMeasureSpec);

        setMeasuredDimension(widthSize, heightSize);

        int size = getMeasuredWidth();

        int childHeightSize = getMeasuredHeight();

        widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
        // Reusing the width spec forces the height to equal the width. For example, offered 300 by
        // 500, the layout and its children are measured as 300 by 300.
        heightMeasureSpec = widthMeasureSpec;

        // Measuring again through the parent with the square specs lets the children fit the
        // square and sets the final measured size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);


    }

}
