/*
 * Pairs an int code with a Bundle payload; both fields stay mutable.
 */
package unnamed;

import android.os.Bundle;

public final class BundleMessage {
    public int what;
    public Bundle data;

    public BundleMessage(int what, Bundle data) {
        this.what = what;
        this.data = data;
    }
}
