/*
 * A Scroller that ignores any requested duration and uses the one given to its constructor for
 * every scroll.
 */
package unnamed;

import android.content.Context;
import android.widget.Scroller;

public class FixedDurationScroller extends Scroller {
    public int duration = 800;

    public FixedDurationScroller(Context context, int duration) {
        super(context);
        this.duration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration argument is discarded for this.duration, so a caller cannot shorten or
        // lengthen a scroll.
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, duration);
    }

}
