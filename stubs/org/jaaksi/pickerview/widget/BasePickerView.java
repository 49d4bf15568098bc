// Stand-in for org.jaaksi.pickerview (not served): a wheel column, only the members this app calls.
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.contrarywind.view.WheelView;

public class BasePickerView extends WheelView {

    public static int sDefaultItemSize = 50;

    public BasePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setItemHeight(sDefaultItemSize * getResources().getDisplayMetrics().density);
    }

    public void setCenterDecoration(DefaultCenterDecoration decoration) {
        setDivider(decoration.lineColor, decoration.lineWidth);
    }
}
