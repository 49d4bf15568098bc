/*
 * Measures how far a ScrollView or ListView is from its top or, when isTopOrStart is false, from
 * its bottom; null and any other view give 0.
 */
package unnamed;

import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;

/**
 * 获取ScrollView、ListView滚动条的滚动偏移量
 */
public final class ScrollOffsetUtil {
    public static int getScrollOffset(View view, boolean isTopOrStart) {
        if (view == null) {
            return 0;
        }
        int scrollOffset = 0;
        if (view instanceof ScrollView) {
            if (isTopOrStart) {
                scrollOffset = view.getScrollY();
            } else {
                ScrollView scrollView = (ScrollView) view;
                View childView = scrollView.getChildAt(0);
                // Content bottom minus viewport bottom; for example, child bottom 2000, height 800
                // and scrollY 900 give 300. getChildAt(0) must return a child.
                scrollOffset = childView.getBottom() - (scrollView.getHeight() + scrollView.getScrollY());
            }
        } else if (view instanceof ListView) {
            ListView listView = (ListView) view;
            if (listView.getChildCount() > 0) {
                if (listView.getAdapter() == null) {
                    return 0;
                }
                if (isTopOrStart) {
                    View firstChild = listView.getChildAt(0);
                    // Assumes every row has the first visible row's height; for example, position
                    // 5, height 100 and top -30 give 530.
                    scrollOffset = (listView.getFirstVisiblePosition()) * firstChild.getHeight() - firstChild.getTop();
                } else {
                    View lastChild = listView.getChildAt(listView.getChildCount() - 1);
                    // For example, 20 items, last visible 9, height 100, bottom 1050 and list
                    // height 1000 give 10*100+1050-1000 = 1050.
                    scrollOffset = (listView.getAdapter().getCount() - listView.getLastVisiblePosition() - 1) * lastChild.getHeight() + lastChild.getBottom() - listView.getHeight();
                }
            }

        }
        return scrollOffset;
    }
}
