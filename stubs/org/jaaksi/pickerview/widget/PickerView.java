// Stand-in for org.jaaksi.pickerview (not served): a wheel column of text, only the members this app calls.
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

public class PickerView extends BasePickerView {

    public static int sCenterColor = 0xFF333333;
    public static int sOutColor = 0xFFAAAAAA;
    public static int sCenterTextSize = 18;
    public static int sOutTextSize = 16;

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColors(sCenterColor, sOutColor);
        setTextSizes(sp(sCenterTextSize), sp(sOutTextSize));
    }

    private float sp(int size) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
    }
}
