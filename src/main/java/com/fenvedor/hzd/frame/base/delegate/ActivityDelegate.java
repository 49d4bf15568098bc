/*
 * Lifecycle hooks that an Activity can pass on to a delegate, plus string constants.
 */
package com.fenvedor.hzd.frame.base.delegate;

import android.os.Bundle;

/**
 * @Description Activity代理类
 */
public interface ActivityDelegate {
    /**
     * These values equal the simple class names of Android's FrameLayout, LinearLayout and
     * RelativeLayout.
     */
    String LAYOUT_FRAMELAYOUT = "FrameLayout";
    String LAYOUT_LINEARLAYOUT = "LinearLayout";
    String LAYOUT_RELATIVELAYOUT = "RelativeLayout";
    String ACTIVITY_DELEGATE = "ACTIVITY_DELEGATE";

    void onCreate(Bundle savedInstanceState);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onSaveInstanceState(Bundle outState);

    void onDestroy();
}
