/*
 * Click listener that passes a click on to onNoDoubleClick only when more than intervalMillis has
 * passed since the last accepted click.
 */
package unnamed;

import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {


    //两次点击按钮之间的点击间隔默认不能少于1000毫秒
    public int intervalMillis = 1000;
    public long lastClickTime = 0;

    public DebouncedClickListener() {
    }

    public DebouncedClickListener(int intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    @Override
    public void onClick(View v) {
        long currentTimeMillis = System.currentTimeMillis();
        // The test is strictly greater, so with 1000 ms a click exactly 1000 ms after the last
        // accepted one is dropped.
        if (currentTimeMillis - lastClickTime > intervalMillis) {
            lastClickTime = currentTimeMillis;
            onNoDoubleClick(v);
        }
    }

    public abstract void onNoDoubleClick(View v);
}
