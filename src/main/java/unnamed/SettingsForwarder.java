/*
 * Lets a permission flow show a dialog that sends the user to settings for denied permissions.
 * Each overload delegates to the permission request with the stored chain task and a false flag,
 * choosing between a text dialog, a custom dialog or a dialog fragment.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.permissionx.guolindev.dialog.RationaleDialogFragment;

import java.util.List;

public class SettingsForwarder {
    public PermissionRequest manager;
    public ChainTask request;


    public SettingsForwarder(PermissionRequest manager, ChainTask request) {
        this.manager = manager;
        this.request = request;
    }


    public void showForwardToSettingsDialog(List<String> deniedList, String message,
                                            String settingsText, String cancelText) {
        // The false flag is passed by every overload here, so all of them take the same path in
        // the permission request.
        manager.showPermissionDialog(request, false, deniedList,
                message, settingsText, cancelText);
    }


    public void showForwardToSettingsDialog(List<String> deniedList, String message,
                                            String settingsText) {
        // Shorthand that passes null as the cancel text.
        showForwardToSettingsDialog(deniedList, message, settingsText, null);
    }


    public void showForwardToSettingsDialog(@NonNull PermissionDialog dialog) {
        manager.showCustomPermissionDialog(request, false, dialog);
    }


    public void showForwardToSettingsDialog(@NonNull RationaleDialogFragment dialogFragment) {
        manager.showPermissionDialogFragment(request, false, dialogFragment);
    }

}
