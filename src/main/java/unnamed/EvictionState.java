/*
 * Immutable flag holder; evict returns the flag fixed at construction.
 */
package unnamed;

/**
 * <h3>EvictionState</h3>
 * 是否需要清除内存
 */
public class EvictionState {

    public final boolean flag;

    public EvictionState(boolean flag) {
        this.flag = flag;
    }

    public boolean evict() {
        return flag;
    }

}
