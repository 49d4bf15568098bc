/*
 * Uses the theme's selectableItemBackground drawable for both side backgrounds on API 11 and above
 * when that attribute resolves, and otherwise falls back to the inherited left background.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;

public class SelectableBackgroundItem extends TransparentBarStyle
{
	public SelectableBackgroundItem(Context context)
	{
		super(context);
	}

	@Override
    public Drawable getLeftBackground() {
		if(Build.VERSION.SDK_INT >= 11) {
			TypedValue typedValue = new TypedValue();
	        if (getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)) {
	        	return getDrawable(typedValue.resourceId);
		    }
		}
		return super.getLeftBackground();
    }

	@Override
    public Drawable getRightBackground() {
		// Right mirrors left, so overriding getLeftBackground changes both sides.
		return getLeftBackground();
    }
}
