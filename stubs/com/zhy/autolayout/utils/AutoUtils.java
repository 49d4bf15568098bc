// Stand-in for com.zhy.autolayout (not served): the layouts here scale nothing, so neither does autoSize.
package com.zhy.autolayout.utils;

import android.view.View;

public class AutoUtils {

    public static void autoSize(View view) {
    }
}
