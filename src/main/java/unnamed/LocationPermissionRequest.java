/*
 * Permission-chain step for background location, built on PermissionX. It finishes at once unless
 * background location was required and fine or coarse location is already granted. Otherwise it
 * either passes the background permission to an explain-reason callback, preferring the variant
 * with a flag, or requests it directly through requestAgain.
 */
package unnamed;

import android.Manifest;

import java.util.ArrayList;
import java.util.List;
import com.permissionx.guolindev.PermissionX;

public class LocationPermissionRequest extends BasePermissionRequest {
    public LocationPermissionRequest(PermissionRequest permissionRequest) {
        super(permissionRequest);
    }

    @Override
    public void request() {
        // This step has nothing to ask for, so it passes control on through finish.
        if (!permissionRequest.requireBackgroundLocation) {
            finish();
            return;
        }

        // Background location is only asked for once fine or coarse location is granted
        boolean hasFineLocation = PermissionX.isGranted(permissionRequest.activity, Manifest.permission.ACCESS_FINE_LOCATION);
        boolean hasCoarseLocation = PermissionX.isGranted(permissionRequest.activity, Manifest.permission.ACCESS_COARSE_LOCATION);
        if (hasFineLocation || hasCoarseLocation) {
            if (permissionRequest.explainReasonCallback != null || permissionRequest.explainReasonCallbackWithFlag != null) {
                List<String> permissions = new ArrayList<>();
                permissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                if (permissionRequest.explainReasonCallbackWithFlag != null) {
                    // The flag variant takes precedence when both callbacks are set, and is called
                    // with true.
                    permissionRequest.explainReasonCallbackWithFlag.onExplainReason(explainScope, permissions, true);
                } else {
                    permissionRequest.explainReasonCallback.onExplainReason(explainScope, permissions);
                }
            } else {
                // With no explanation callback, the request goes out straight away, and the null
                // list is fine because requestAgain ignores its argument.
                requestAgain(null);
            }
        } else {
            finish();
        }
    }

    @Override
    public void requestAgain(List<String> permissions) {
        // Whatever list is given, this hands itself back to the owning request, so background
        // location is the permission that gets requested.
        permissionRequest.requestBackgroundLocation(this);
    }
}
