package unnamed;

import static android.Manifest.permission.ACCESS_BACKGROUND_LOCATION;

import android.os.Build;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.request.PermissionBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Each constructor sets only one of activity or fragment; the other stays null and is passed on to
 * PermissionBuilder as it is.
 */
public class PermissionMediator {

    public FragmentActivity activity;

    public Fragment fragment;

    public PermissionMediator(FragmentActivity activity) {
        this.activity = activity;
    }

    public PermissionMediator(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Request permission array with permission names
     *
     * @param permissions the permission names to request
     * @return the request built from these permissions
     */
    public PermissionBuilder permissions(String... permissions) {
        // Copies the array into a mutable list before handing it on.
        return permissions(new ArrayList<>(Arrays.asList(permissions)));
    }

    /**
     * Request permission list with permission names
     *
     * @param permissions the permission names to request
     * @return the request built from these permissions
     */
    public PermissionBuilder permissions(List<String> permissions) {
        // Copying into a set drops duplicate names and lets background location be removed without
        // changing the caller's list.
        Set<String> permissionNames = new HashSet<>(permissions);
        Set<String> deniedPermissionNames = new HashSet<>();
        boolean shouldFetchBackgroundLater = false;

        // if request contains BACKGROUND_LOCATION permission:
        // - OS api is >= 30 and app target api is >= 30: remove it and fetch it later
        // - OS api is >= 29 and not the case above: keep it in the normal request
        // - OS api is < 29: remove it and add BACKGROUND_LOCATION to denied list
        if (permissionNames.contains(ACCESS_BACKGROUND_LOCATION)) {
            int osApi = Build.VERSION.SDK_INT;
            int appTargetApi;
            // The target API comes from the fragment's context when it has one; otherwise activity
            // is used and must not be null.
            if (fragment != null && fragment.getContext() != null) {
                appTargetApi = fragment.getContext().getApplicationInfo().targetSdkVersion;
            } else {
                appTargetApi = activity.getApplicationInfo().targetSdkVersion;
            }

            // When both values are 30 or more, background location is left out of this request and
            // only flagged for later.
            if (osApi >= 30 && appTargetApi >= 30) {
                permissionNames.remove(ACCESS_BACKGROUND_LOCATION);
                shouldFetchBackgroundLater = true;
            } else if (osApi < 29) {
                permissionNames.remove(ACCESS_BACKGROUND_LOCATION);
                deniedPermissionNames.add(ACCESS_BACKGROUND_LOCATION);
            }
        }

        return new PermissionBuilder(
                activity, fragment, permissionNames, shouldFetchBackgroundLater, deniedPermissionNames
        );
    }
}
