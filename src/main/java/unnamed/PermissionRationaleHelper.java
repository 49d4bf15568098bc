/*
 * Forwards rationale-dialog requests to the held PermissionRequest for the held ChainTask. Each
 * overload chooses a different dialog form: text with button labels, a custom PermissionDialog, or
 * a RationaleDialogFragment. Each overload passes true as the second argument.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.permissionx.guolindev.dialog.RationaleDialogFragment;

import java.util.List;

/**
 * PermissionRequest扩展,辅助显示解释原因弹窗
 */
public class PermissionRationaleHelper {
    public PermissionRequest builder;
    public ChainTask chainTask;

    public PermissionRationaleHelper(PermissionRequest builder, ChainTask chainTask) {
        this.builder = builder;
        this.chainTask = chainTask;
    }

    public void showRequestReasonDialog(List<String> set, String message, String positiveText, String negativeText) {
        builder.showHandlePermissionDialog(chainTask, true, set, message, positiveText, negativeText);
    }

    /**
     * Passes null as the negative button text.
     */
    public void showRequestReasonDialog(List<String> set, String message, String positiveText) {
        showRequestReasonDialog(set, message, positiveText, null);
    }

    public void showRequestReasonDialog(@NonNull PermissionDialog dialog) {
        builder.showHandlePermissionCustomDialog(chainTask, true, dialog);
    }

    public void showRequestReasonDialog(@NonNull RationaleDialogFragment dialogFragment) {
        builder.showHandlePermissionDialogFragment(chainTask, true, dialogFragment);
    }
}
