/*
 * Adds checked-state text colours to a TextView on top of ViewTintHelper. Two colour lists are
 * read from the styled attributes after the base ones. setChecked applies the matching list to the
 * target after the base handling, and a null list leaves the current colour alone.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

public final class TextViewTintHelper<T extends TextView> extends ViewTintHelper<T> {
    public ColorStateList uncheckedColor;
    public ColorStateList checkedColor;

    public TextViewTintHelper(Context context, AttributeSet attrs, int defStyleAttr, T target) {
        super(context, attrs, defStyleAttr, target);
    }

    @Override
    public final void loadAttributes(TypedArray ta) {
        super.loadAttributes(ta);
        // getColorStateList returns null when an attribute is absent, which setChecked treats as
        // no colour change.
        this.checkedColor = ta.getColorStateList(2);
        this.uncheckedColor = ta.getColorStateList(3);
    }

    @Override
    public final void setChecked(boolean checked) {
        super.setChecked(checked);
        if (checked) {
            if (this.checkedColor != null) {
                ((TextView) this.target).setTextColor(this.checkedColor);
            }
        } else if (this.uncheckedColor != null) {
            ((TextView) this.target).setTextColor(this.uncheckedColor);
        }
    }

    public final void setUncheckedColor(int uncheckedColor) {
        // The setters only store the colour; it shows on the next setChecked call.
        this.uncheckedColor = ColorStateList.valueOf(uncheckedColor);
    }

    public final void setCheckedColor(int checkedColor) {
        this.checkedColor = ColorStateList.valueOf(checkedColor);
    }
}
