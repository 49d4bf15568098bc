// Stand-in for com.jcodecraeer.xrecyclerview (not served): the text that XRecyclerView shows above a pulled list.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ArrowRefreshHeader extends TextView {

    static final int STATE_PULL = 0;
    static final int STATE_RELEASE = 1;
    static final int STATE_REFRESHING = 2;

    private boolean refreshTimeVisible;
    private long lastRefreshTime;

    public ArrowRefreshHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public void setRefreshTimeVisible(boolean show) {
        refreshTimeVisible = show;
    }

    void setLastRefreshTime(long time) {
        lastRefreshTime = time;
    }

    void showState(int state) {
        String text = state == STATE_REFRESHING ? "正在刷新..." : state == STATE_RELEASE ? "释放立即刷新" : "下拉刷新";
        if (refreshTimeVisible && lastRefreshTime > 0) {
            text += "\n上次更新 " + new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(lastRefreshTime));
        }
        setText(text);
    }
}
