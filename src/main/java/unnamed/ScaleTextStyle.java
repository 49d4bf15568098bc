package unnamed;

import android.view.View;
import android.widget.TextView;

public class ScaleTextStyle extends BaseSpanItem {

    public ScaleTextStyle(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public int getType() {
        return 4;
    }

    @Override
    public boolean isDefault() {
        return false;
    }

    /**
     * Only TextViews are changed; other views are left as they are. The size is in raw pixels,
     * and font padding is removed first.
     */
    @Override
    public void apply(View view, int size) {
        if (!(view instanceof TextView)) {
            return;
        }
        TextView textView = (TextView) view;
        textView.setIncludeFontPadding(false);
        // unit 0 is TypedValue.COMPLEX_UNIT_PX
        textView.setTextSize(0, size);
    }

    /**
     * Directions 1, 2 and 3 choose the last two constructor arguments. Any other value returns
     * null, so callers must check the result.
     */
    public static ScaleTextStyle generate(int i, int direction) {
        switch (direction) {
            case 1:
                return new ScaleTextStyle(i, 4, 0);
            case 2:
                return new ScaleTextStyle(i, 0, 4);
            case 3:
                return new ScaleTextStyle(i, 0, 0);
            default:
                return null;
        }
    }
}
