/*
 * Marker view interface that adds nothing to BaseView.
 */
package unnamed;

public interface ReadOnlyView extends BaseView {
}
