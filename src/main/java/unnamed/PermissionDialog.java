/*
 * Abstract dialog for a permission request: a subclass supplies the confirm button, an optional
 * cancel button that may be null, and the permission names to request, so code holding the dialog
 * can reach them without knowing the subclass's layout.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * 权限请求对话框
 */
public abstract class PermissionDialog extends Dialog {

    public PermissionDialog(@NonNull Context context) {
        super(context);
    }

    public PermissionDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * @return 确定按钮
     */
    public abstract @NonNull
    View getPositiveButton();

    /**
     * @return 取消按钮
     */
    public abstract @Nullable
    View getNegativeButton();

    /**
     * @return 要请求的权限列表
     */
    public abstract @NonNull
    List<String> getPermissionsToRequest();
}
