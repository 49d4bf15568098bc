/*
 * Callback that receives the permission helper and the list of denied permissions.
 */
package unnamed;

import java.util.List;

/**
 * 权限被拒绝说明回调
 */
public interface ExplainReasonCallback {
  void onExplainReason(PermissionRationaleHelper chain, List<String> deniedPermissions);
}
