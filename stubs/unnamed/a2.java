// Stand-in for the CMB pay SDK (not served, billing): its API factory; only the members this app calls.
package unnamed;

import android.app.Activity;

public final class a2 {
    private a2() {
    }

    public static CMBApi createCMBAPI(Activity activity, String appId) {
        return new CMBApiImpl(activity, appId, false);
    }
}
