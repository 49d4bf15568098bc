package unnamed;

/**
 * Whether a watch dial is being made and sent to the bracelet.
 */
public class DialManager {
    private static final DialManager instance = new DialManager();
    private volatile boolean use;

    public static DialManager getInstance() {
        return instance;
    }

    public void setUse() {
        use = true;
    }

    public boolean getUse() {
        return use;
    }

    public void clear() {
        use = false;
    }
}
