/*
 * Lets an implementer report whether immersion bar styling is enabled and apply it.
 */
package unnamed;

public interface ImmersionBarHost {
    boolean immersionBarEnabled();
    
    void initImmersionBar();
}
