/*
 * Callback that receives an integer type as the result of a card switch.
 */
package unnamed;

public interface SwitchCardListener {

    void onSwitchCardResult(int type);
}
