/*
 * Requests runtime permissions through PermissionX for a FragmentActivity and reports success over
 * EventBus. PermissionX passes the permissions that need an explanation or a trip to app settings
 * to the first two callbacks, and calls the result callback when the request ends. Only a full
 * grant posts a PermissionMessageEvent carrying the caller's request code, so subscribers tell
 * requests apart by that code.
 */
package unnamed;

import com.fenvedor.hzd.utils.logUtil.KLog;
import androidx.fragment.app.FragmentActivity;

import com.fenvedor.hzd.permission.PermissionMessageEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ForwardScope;
import com.permissionx.guolindev.callback.RequestCallback;

/**
 * 权限申请的工具类 已废弃
 */
@Deprecated
public class PermissionRequestUtil {
    /**
     * Log tag for every KLog line here; getPermissionTag returns it.
     */
    public static String permissionTag = "permissionXUtil";

    public static String getPermissionTag() {
        return permissionTag;
    }

    /**
     * 检测权限申请
     */
    public static void checkPermission(FragmentActivity activity, int requestCode, String... permissionsStr) {
        PermissionX.init(activity)
                .permissions(permissionsStr)
                .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                    @Override
                    public void onExplainReason(ExplainScope helper, List<String> permissions, boolean over) {
                        // The over flag is ignored. Every permission passed in is logged, then all
                        // of them are shown in one rationale dialog whose confirm button lets
                        // PermissionX ask again.
                        for (int i = 0; i < permissions.size(); i++) {
                            KLog.e(0, 11, permissionTag, new Object[]{"即将申请权限:" + permissions.get(i)});
                        }
                        helper.showRequestReasonDialog(permissions, "即将申请的权限是程序必须依赖的权限", "确定", "取消");
                    }
                })
                .onForwardToSettings(new ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(ForwardScope forwarder, List<String> permissions) {
                        for (int i = 0; i < permissions.size(); i++) {
                            KLog.e(0, 11, permissionTag, new Object[]{"需要手动开启权限:" + permissions.get(i)});
                        }
                        // Any exception thrown while showing the settings dialog is swallowed, and
                        // nothing more is done for those permissions here.
                        try {
                            forwarder.showForwardToSettingsDialog(permissions, "您需要去应用程序设置当中手动开启权限", "确定", "取消");
                        } catch (Exception e) {
                        }
                    }
                })
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean isAllPassGrant, List<String> grantedList, List<String> deniedList) {
                        if (isAllPassGrant) {
                            for (int i = 0; i < grantedList.size(); i++) {
                                getPermissionTag();
                                String grantedMessage = "所有申请的权限都已通过:" + grantedList.get(i);
                            }
                            // An event is posted only when every permission is granted. On a
                            // partial or total denial the denied names are logged and nothing is
                            // posted, so a subscriber waiting on requestCode hears nothing when
                            // the user refuses.
                            EventBus.getDefault().post(new PermissionMessageEvent(true, requestCode));
                        } else {
                            for (int i = 0; i < deniedList.size(); i++) {
                                KLog.e(0, 11, permissionTag, new Object[]{"您拒绝了如下权限:" + deniedList.get(i)});
                            }
                        }
                    }
                });
    }
}
