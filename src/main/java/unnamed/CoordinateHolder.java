/*
 * A ColorItem carrying one int coordinate, which CoordinateIndicatorDrawer reads as the position
 * of the selected dot.
 */
package unnamed;

public class CoordinateHolder implements ColorItem {

    public int coordinate;

    public int getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(int coordinate) {
        this.coordinate = coordinate;
    }
}
