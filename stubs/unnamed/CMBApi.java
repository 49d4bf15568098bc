// Stand-in for the CMB pay SDK (not served, billing): the bank app's API; only the members this app calls.
package unnamed;

import android.content.Intent;

import cmbapi.CMBEventHandler;
import cmbapi.CMBRequest;

public interface CMBApi {
    void handleIntent(Intent intent, CMBEventHandler handler);

    boolean isCMBAppInstalled();

    void sendReq(CMBRequest request);
}
