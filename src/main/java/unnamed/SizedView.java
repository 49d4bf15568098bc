/*
 * A RectRange that also carries a height, exposed through a getter and setter.
 */
package unnamed;

public class SizedView extends RectRange implements ColorItem {
    public int height;

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
