/*
 * Static holder for one CMBApi: the two-argument createCMBAPI builds a CMBApiImpl with signature
 * checking off and stores it in cmbApi, where getCMBApi returns it until destroyCMBAPI clears it.
 */
package unnamed;

import android.app.Activity;

public class CMBApiManager {
    public static CMBApi cmbApi = null;

    public CMBApiManager() {
        // Every construction throws, so the class is used only through its static methods.
        throw new RuntimeException(CMBApiManager.class.getSimpleName()
                + " should not be instantiated");
    }

    public static synchronized CMBApi createCMBAPI(Activity activity,
                                                   String appID) {
        cmbApi = createCMBAPI(activity, appID, false);
        return cmbApi;
    }

    /**
     * This form returns a new CMBApiImpl without storing it, so getCMBApi does not see it.
     */
    public static CMBApi createCMBAPI(Activity activity, String appID,
                                      boolean checkSignature) {
        String message = "createCMBAPI, appId = " + appID
                + ", checkSignature = " + checkSignature;
        return new CMBApiImpl(activity, appID, checkSignature);
    }

    public static void destroyCMBAPI() {
        if (null != cmbApi) {
            cmbApi = null;
        }
    }

    public static CMBApi getCMBApi() {
        return cmbApi;
    }
}
