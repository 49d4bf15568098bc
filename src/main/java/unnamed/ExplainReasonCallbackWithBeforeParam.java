package unnamed;

import java.util.List;

/**
 * Single-method interface, so a lambda can supply the rationale handling.
 */
public interface ExplainReasonCallbackWithBeforeParam {

    /**
     * 申请权限的说明
     *
     * @param scope             用于对拒绝权限申请说明进行定制
     * @param deniedList        deniedList参数是需要进行说明的拒绝权限列表
     * @param beforeRequest     beforeRequest参数用于区分申请权限前或者申请权限拒绝后
     */
    void onExplainReason(PermissionRationaleHelper scope, List<String> deniedList, boolean beforeRequest);
}
