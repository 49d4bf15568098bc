/*
 * Callback with no arguments, signalling that a time selection changed.
 */
package unnamed;

public interface TimeSelectChangeListener {
    void onTimeSelectChanged();
}
