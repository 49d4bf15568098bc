/*
 * Mutable ColorItem holding the start and end coordinates that RectIndicatorDrawer paints along
 * the indicator's main axis.
 */
package unnamed;

public class RectRange implements ColorItem {
    public int rectStart;
    public int rectEnd;

    public int getRectEnd() {
        return rectEnd;
    }

    public int getRectStart() {
        return rectStart;
    }

    public void setRectEnd(int rectEnd) {
        this.rectEnd = rectEnd;
    }

    public void setRectStart(int rectStart) {
        this.rectStart = rectStart;
    }
}
