/*
 * Span item that always reports type 1 and fixed width, and sets a view's width directly on its
 * layout params.
 */
package unnamed;

import android.view.View;

/**
 * 固定宽度的条目。
 */
public class ColumnItem extends BaseSpanItem {
    public static ColumnItem generate(int type, int mode) {
        switch (mode) {
        case 1:
            return new ColumnItem(type, 1, 0);

        case 2:
            return new ColumnItem(type, 0, 1);

        case 3:
            return new ColumnItem(type, 0, 0);
        }
        // Any mode other than 1, 2 or 3 yields null, so callers must check the result before using
        // it.
        return null;
    }

    public ColumnItem(int type, int spanSizeKey, int viewWhKey) {
        super(type, spanSizeKey, viewWhKey);
    }

    @Override
    public void setViewWidth(View view, int width) {
        view.getLayoutParams().width = width;
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public boolean isFixedWidth() {
        return true;
    }
}
