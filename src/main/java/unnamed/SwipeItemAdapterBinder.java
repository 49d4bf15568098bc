/*
 * Attaches position-tracking swipe and layout listeners to the SwipeLayout inside each bound item
 * view, using the SwipeItemManager base for the layout id and the shownLayouts collection. The
 * view's tag keyed by that id marks that listeners are already attached, so a recycled view gets
 * its position updated instead of duplicate listeners.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;

/**
 * Bind all ViewHolder with SwipeLayout.
 */
public class SwipeItemAdapterBinder extends SwipeItemManager {

    public SwipeItemAdapterBinder(RecyclerView.Adapter adapter) {
        super(adapter);
    }

    @Override
    public void bindView(View view, int position) {
        final int resId = getSwipeLayoutId(position);

        // Created on every bind but only attached on a view's first bind.
        PositionLayoutListener onLayoutListener = new PositionLayoutListener(position);

        SwipeLayout swipeLayout = (SwipeLayout) view.findViewById(resId);
        if (swipeLayout == null) {
            // Every item view must contain a SwipeLayout with the id the base returns for this
            // position.
            throw new IllegalStateException("can not find SwipeLayout in target view");
        }
        if (swipeLayout.getTag(resId) == null) {
            PositionSwipeListener swipeMemory = new PositionSwipeListener(position);
            swipeLayout.addSwipeListener(swipeMemory);
            swipeLayout.addOnLayoutListener(onLayoutListener);
            swipeLayout.setTag(resId, new SwipeTag(position, swipeMemory, onLayoutListener));
            shownLayouts.add(swipeLayout);
        } else {
            SwipeTag tag = (SwipeTag) swipeLayout.getTag(resId);
            tag.swipeListener.setPosition(position);
            tag.layoutListener.setPosition(position);
            tag.position = position;
        }

    }

    @Override
    public void initialize(View target, int position) {
        //do nothing
    }

    @Override
    public void updateConvertView(View target, int position) {
        //do nothing
    }
}
