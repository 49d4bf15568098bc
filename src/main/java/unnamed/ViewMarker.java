/*
 * Declares no members beyond those inherited from BaseView.
 */
package unnamed;

public interface ViewMarker extends BaseView {
}
