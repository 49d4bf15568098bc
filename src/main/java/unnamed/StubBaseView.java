/*
 * Abstract BaseView implementation with no members; subclasses supply whatever BaseView requires.
 */
package unnamed;

public abstract class StubBaseView implements BaseView {
}
