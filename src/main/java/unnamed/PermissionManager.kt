/*
 * Wraps PermissionX so that a Fragment or a FragmentActivity can ask for a set of runtime
 * permissions with fixed dialog text and report the outcome to a PermissionCallback. Each call
 * builds one PermissionX chain: the requested permissions, a reason dialog for permissions that
 * need explaining, a settings dialog for permissions that must be enabled in system settings, and
 * a final result handler. The result handler calls the callback with the overall flag first, then
 * with either the granted list or the denied list. The two overloads differ only in the host
 * passed to PermissionX.init.
 */
package unnamed

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX

/**
 * A stateless singleton, so any screen can call it directly and concurrent requests share nothing
 * here.
 */
object PermissionManager {
    /**
     * Fragment-hosted variant. An empty permissions vararg is passed straight to PermissionX. A
     * null callback still shows the dialogs but reports nothing.
     */
    fun requestFragmentPermission(
        fragment: Fragment,
        callback: PermissionCallback?,
        hideCancelButton: Boolean,
        vararg permissions: String
    ) {
        try {

            // Builder order matters only in that request must come last, since it starts the flow
            // using the handlers registered before it.
            PermissionX.init(fragment)
                .permissions(*permissions)
                .onExplainRequestReason { scope, deniedList, beforeRequest ->
                    if (hideCancelButton) {
                        // The three-argument form gives the dialog only a positive button, so the
                        // user cannot dismiss it with a cancel choice.
                        scope.showRequestReasonDialog(
                            deniedList, "示例应用需要授权以下权限",
                            "确定"
                        )
                    } else {
                        // With the extra negative label the user can decline, and the denied
                        // permissions then reach the result handler as refused.
                        scope.showRequestReasonDialog(
                            deniedList,
                            "示例应用需要授权以下权限", "确定", "取消"
                        )
                    }
                    // Looks each permission up in the known list; nothing is done on a match
                    for (permission in deniedList) {
                        for (item in PermissionConstants.permissionNames) {
                            if (permission == item) {
                                break
                            }
                        }

                    }

                }
                .onForwardToSettings { scope, deniedList ->
                    if (hideCancelButton) {
                        // Same button rule as the reason dialog, applied when PermissionX decides
                        // the permissions can only be granted in system settings.
                        scope.showForwardToSettingsDialog(
                            deniedList, "请在设置中授权以下权限",
                            "确定"
                        )
                    } else {
                        scope.showForwardToSettingsDialog(
                            deniedList,
                            "请在设置中授权以下权限", "确定", "取消"
                        )
                    }
                    // Looks each permission up in the known list; nothing is done on a match
                    for (permission in deniedList) {
                        for (item in PermissionConstants.permissionNames) {
                            if (permission == item) {
                                break
                            }
                        }

                    }

                }
                .request { allGranted, grantedList, deniedList ->
                    //此处可以获取下列表中的权限
                    for (permission in grantedList) {
                        for (item in PermissionConstants.permissionNames) {
                            if (permission == item) {
                                break
                            }
                        }

                    }
                    //此处可以获取下列表中的权限
                    for (permission in deniedList) {
                        for (item in PermissionConstants.permissionNames) {
                            if (permission == item) {
                                break
                            }
                        }

                    }

                    // Always fires before the list callback, so a listener that uses both sees the
                    // flag first. For example, with two requested permissions of which one is
                    // granted, this receives false and permissionRefuse then receives a one-item
                    // list.
                    callback?.permissionCallBack(allGranted)
                    // A partial grant counts as a refusal here, so permissionSuccess is reached
                    // only when nothing was denied.
                    if (allGranted) {
                        callback?.permissionSuccess(grantedList)
                    } else {
                        callback?.permissionRefuse(deniedList)
                    }
                }
        }catch (e:Exception){
            // Only exceptions thrown while building and starting the chain land here, and they are
            // logged as text without a stack trace. No callback method is called from this catch,
            // so the caller gets no result for that failure.
            Log.e("PermissionManager",e.toString())
        }
    }

    /**
     * Activity-hosted overload with the same name, chosen by the type of the first argument. Its
     * body mirrors the Fragment version, so any change to dialog text or callback order must be
     * made in both.
     */
    fun requestFragmentPermission(
        activity: FragmentActivity,
        callback: PermissionCallback?,
        hideCancelButton: Boolean,
        vararg permissions: String
    ) {
        try {
            PermissionX.init(activity)
                .permissions(*permissions)
                .onExplainRequestReason { scope, deniedList, beforeRequest ->
                    if (hideCancelButton) {
                        scope.showRequestReasonDialog(
                            deniedList, "示例应用需要授权以下权限",
                            "确定"
                        )
                    } else {
                        scope.showRequestReasonDialog(
                            deniedList,
                            "示例应用需要授权以下权限", "确定", "取消"
                        )
                    }
                    // Looks each permission up in the known list; nothing is done on a match
                    for (permission in deniedList) {
                        for (item in PermissionConstants.permissionNames) {
                            if (permission == item) {
                                break
                            }
                        }

                    }

                }
                .onForwardToSettings { scope, deniedList ->
                    if (hideCancelButton) {
                        scope.showForwardToSettingsDialog(
                            deniedList, "请在设置中授权以下权限",
                            "确定"
                        )
                    } else {
                        scope.showForwardToSettingsDialog(
                            deniedList,
                            "请在设置中授权以下权限", "确定", "取消"
                        )
                    }
                    // Looks each permission up in the known list; nothing is done on a match
                    for (permission in deniedList) {
                        for (item in PermissionConstants.permissionNames) {
                            if (permission == item) {
                                break
                            }
                        }

                    }

                }
                .request { allGranted, grantedList, deniedList ->
                    //此处可以获取下列表中的权限
                    for (permission in grantedList) {
                        for (item in PermissionConstants.permissionNames) {
                            if (permission == item) {
                                break
                            }
                        }

                    }
                    //此处可以获取下列表中的权限
                    for (permission in deniedList) {
                        for (item in PermissionConstants.permissionNames) {
                            if (permission == item) {
                                break
                            }
                        }

                    }

                    // Callback order matches the Fragment overload, with the flag first and then
                    // exactly one of the list methods.
                    callback?.permissionCallBack(allGranted)
                    if (allGranted) {
                        callback?.permissionSuccess(grantedList)
                    } else {
                        callback?.permissionRefuse(deniedList)
                    }
                }
        }catch (e:Exception){
            Log.e("PermissionManager",e.toString())

        }
    }
}
