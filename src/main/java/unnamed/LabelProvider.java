/*
 * Supplies a text label for an implementer through one getter.
 */
package unnamed;

public interface LabelProvider {
    String getLabel();
}
