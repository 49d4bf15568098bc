/*
 * Declares one onDestroy hook that an implementer provides.
 */
package unnamed;

public interface Destroyable {

    void onDestroy();
}
