/*
 * Mutable holder for a color and its reverse color, exposed both as public fields and through
 * matching getters and setters.
 */
package unnamed;

/**
 * Simple color item.
 */
public class ColorItemImpl implements ColorItem {

    public int color;
    public int colorReverse;

    public int getColor() {
        return color;
    }

    public int getColorReverse() {
        return colorReverse;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setColorReverse(int colorReverse) {
        this.colorReverse = colorReverse;
    }
}
