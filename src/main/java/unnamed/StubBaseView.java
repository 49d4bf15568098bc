package unnamed;

/**
 * Adds no members, so it behaves exactly as BaseView.
 */
public class StubBaseView extends BaseView {
}
