/*
 * Builds ready-configured views for a horizontal bar of text cells and dividers, and wraps
 * drawable and background calls whose API differs across Android versions. Every method is static
 * and stateless; each call returns a new view that the caller must add to a parent.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ViewUtils {

	/**
	 * From API 21 the Context lookup is used, which resolves the drawable with the context's
	 * theme; older versions fall back to the Resources lookup.
	 */
	public static Drawable compatDrawable(Context c, int id) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			return c.getDrawable(id);
		} else {
			return c.getResources().getDrawable(id);
		}
	}

	/**
	 * True when the view shows text or any compound drawable; for example empty text with only a
	 * left icon still returns true.
	 */
	public static boolean hasTextOrDrawable(TextView view) {
		if (!"".equals(view.getText().toString())) {
			return true;
		}
		// getCompoundDrawables returns four slots (left, top, right, bottom), and an empty slot is
		// null.
		Drawable[] drawables = view.getCompoundDrawables();

		for (Drawable drawable : drawables) {
			if (drawable != null) {
				return true;
			}
		}

		return false;
	}

	/**
	 * A single-line, clickable cell that is as wide as its text, fills its parent's height and
	 * cuts overflow with a trailing ellipsis.
	 */
	public static TextView createTextView(Context c) {

		final int WRAP_CONTENT = LinearLayout.LayoutParams.WRAP_CONTENT;
		// FILL_PARENT has the same value as MATCH_PARENT.
		final int FILL_PARENT = LinearLayout.LayoutParams.FILL_PARENT;

		TextView newView = new TextView(c);
		newView.setLayoutParams(new LinearLayout.LayoutParams(WRAP_CONTENT, FILL_PARENT));
		newView.setGravity(Gravity.CENTER_VERTICAL);

		newView.setFocusable(true);
		newView.setClickable(true);
		newView.setSingleLine();
		newView.setEllipsize(TextUtils.TruncateAt.END);

		return newView;
	}

	public static View createDivider(Context c) {

		final int FILL_PARENT = FrameLayout.LayoutParams.FILL_PARENT;

		View newView = new View(c);
		// A full-width line one pixel high, pinned to the bottom of a FrameLayout parent.
		newView.setLayoutParams(new FrameLayout.LayoutParams(FILL_PARENT, 1, Gravity.BOTTOM));
		return newView;
	}

	/**
	 * Horizontal row that fills its FrameLayout parent in both directions, suited to holding the
	 * text cells built here.
	 */
	public static LinearLayout createLinearLayout(Context c) {

		final int FILL_PARENT = FrameLayout.LayoutParams.FILL_PARENT;

		LinearLayout newView = new LinearLayout(c);
		newView.setOrientation(LinearLayout.HORIZONTAL);
		newView.setLayoutParams(new FrameLayout.LayoutParams(FILL_PARENT, FILL_PARENT));
		return newView;
	}

	/**
	 * Produces the same configuration as createTextView.
	 */
	public static TextView createEllipsizedTextView(Context c) {

		final int WRAP_CONTENT = LinearLayout.LayoutParams.WRAP_CONTENT;
		final int FILL_PARENT = LinearLayout.LayoutParams.FILL_PARENT;

		TextView newView = new TextView(c);
		newView.setLayoutParams(new LinearLayout.LayoutParams(WRAP_CONTENT, FILL_PARENT));
		newView.setGravity(Gravity.CENTER_VERTICAL);

		newView.setFocusable(true);
		newView.setClickable(true);
		newView.setSingleLine();
		newView.setEllipsize(TextUtils.TruncateAt.END);

		return newView;
	}

	public static TextView createMarqueeTextView(Context c) {

		final int FILL_PARENT = LinearLayout.LayoutParams.FILL_PARENT;

		TextView newView = new TextView(c);
		// Weight 1.0 lets this cell take whatever width its siblings in the row leave free.
		newView.setLayoutParams(new LinearLayout.LayoutParams(FILL_PARENT, FILL_PARENT, 1.0f));
		newView.setGravity(Gravity.CENTER);

		newView.setFocusable(true);
		newView.setSingleLine();

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.BASE_1_1) {
			newView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
			// A repeat limit of -1 scrolls forever, and setSelected(true) is needed because the
			// marquee only runs while the view is selected or focused.
			newView.setMarqueeRepeatLimit(-1);
			newView.setSelected(true);
		} else {
			newView.setEllipsize(TextUtils.TruncateAt.END);
		}

		return newView;
	}

	public static void setBackgroundCompat(View v, Drawable d) {
		// setBackground exists from API 16; earlier versions use setBackgroundDrawable.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			v.setBackground(d);
		} else {
			v.setBackgroundDrawable(d);
		}
	}
}
