// Stand-in for org.jaaksi.pickerview (not served): the lines around a wheel's centre item, only the members this app calls.
package org.jaaksi.pickerview.widget;

import android.content.Context;

public class DefaultCenterDecoration {

    private final float density;
    int lineColor = 0xFFDDDDDD;
    float lineWidth;

    public DefaultCenterDecoration(Context context) {
        density = context.getResources().getDisplayMetrics().density;
        lineWidth = density;
    }

    public DefaultCenterDecoration setLineColor(int color) {
        lineColor = color;
        return this;
    }

    public DefaultCenterDecoration setLineWidth(float width) {
        lineWidth = width * density;
        return this;
    }
}
