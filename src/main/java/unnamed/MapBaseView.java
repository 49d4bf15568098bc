/*
 * Marker type for map screens that adds no members beyond BaseView.
 */
package unnamed;

public interface MapBaseView extends BaseView {
}
