package unnamed;

import java.util.List;

/**
 * 运行时权限申请的结果: 先报告是否全部授予, 再给出授予或被拒的列表
 */
public interface PermissionCallback {

    void permissionSuccess(List<String> grantedList);

    void permissionRefuse(List<String> deniedList);

    void permissionCallBack(boolean isAllSuccess);
}
