/*
 * Ties a location request to the lifecycle of a Fragment or FragmentActivity. Each constructor
 * registers the manager as a lifecycle observer, and both onResume and startLocation call
 * requestLocation. requestLocation asks for the location permissions through PermissionX and hands
 * the outcome to a PermissionLocationCallback. Denials and grants of location permissions update a
 * companion flag shared by every instance, so a denial in one screen stops automatic requests on
 * resume in all of them until a later grant. isDestroy is set in onDestroy; after that, new
 * requests are refused and late callbacks are dropped.
 */
package com.fenvedor.location

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.fenvedor.hzd.blue.SpaceLifecycleObserver
import io.reactivex.functions.Consumer
import com.permissionx.guolindev.PermissionMediator
import unnamed.PermissionCallback
import unnamed.PermissionConstants
import com.permissionx.guolindev.PermissionX

class LocationAppManager : SpaceLifecycleObserver {
    /**
     * Holds either a Fragment or a FragmentActivity, typed Any so both constructors can share it;
     * onResume and requestFragmentPermission branch on its runtime type.
     */
    private val handle: Any
    private val isAutoStart: Boolean
    private val callBackConsumer: Consumer<Map<String, String>>
    /**
     * Public so PermissionLocationCallback can drop location results that arrive after onDestroy;
     * once set it is never reset.
     */
    var isDestroy = false

    constructor(
        handle: FragmentActivity,
        isAutoStart: Boolean,
        callBackConsumer: Consumer<Map<String, String>>
    ) {
        this.handle = handle
        this.callBackConsumer = callBackConsumer
        this.isAutoStart = isAutoStart
        // Registering here makes onResume run on every return to the foreground; onDestroy removes
        // the observer again.
        handle.lifecycle.addObserver(this)
    }

    constructor(
        handle: Fragment,
        isAutoStart: Boolean,
        callBackConsumer: Consumer<Map<String, String>>
    ) {
        this.handle = handle
        this.callBackConsumer = callBackConsumer
        this.isAutoStart = isAutoStart
        handle.lifecycle.addObserver(this)
    }

    /**
     * Chains PermissionX steps: explain the reason, forward to settings, then request. When isMust
     * is true the dialogs offer only a confirm button; otherwise they also offer cancel. Any
     * exception is logged and swallowed, and the callback is then never invoked.
     */
    private fun requestFragmentPermission(
        context: Any,
        callback: PermissionCallback?,
        isMust: Boolean,
        vararg permission: String
    ) {
        try {
            var requestFull: PermissionMediator? = null
            // Any other context type leaves requestFull null, and the method returns without
            // requesting anything.
            if (context is Fragment) {
                requestFull = PermissionX.init(context)
            } else if (context is FragmentActivity) {
                requestFull = PermissionX.init(context)
            }
            if (null != requestFull) {
                val framework =
                    requestFull!!.permissions(*permission)
                if (framework != null) {
                    val onExplain = framework.onExplainRequestReason { scope, deniedList, beforeRequest ->
                        if (isMust) {
                            scope.showRequestReasonDialog(
                                deniedList,
                                "示例应用需要授权以下权限",
                                "确定"
                            );
                        } else {
                            scope.showRequestReasonDialog(
                                deniedList,
                                "示例应用需要授权以下权限",
                                "确定",
                                "取消"
                            );
                        }
                        // A denied location permission stops automatic location on resume
                        for (permission in deniedList) {
                            for (p in PermissionConstants.LOCATION_PERMISSIONS) {
                                if (permission == p) {
                                    isSupportStartLocation = false;
                                    break;
                                }
                            }
                        }
                    }
                    if (onExplain != null) {
                        val onForward = onExplain.onForwardToSettings { scope, deniedList ->
                            if (isMust) {
                                scope.showForwardToSettingsDialog(
                                    deniedList,
                                    "请在设置中授权以下权限",
                                    "确定"
                                );
                            } else {
                                scope.showForwardToSettingsDialog(
                                    deniedList,
                                    "请在设置中授权以下权限",
                                    "确定",
                                    "取消"
                                );
                            }
                            // Follows the same rule as the explain step: a location permission
                            // sent to settings also disables automatic starts.
                            for (permission in deniedList) {
                                for (p in PermissionConstants.LOCATION_PERMISSIONS) {
                                    if (permission == p) {
                                        isSupportStartLocation = false;
                                        break;
                                    }
                                }
                            }
                        }
                        if (onForward != null) {
                            // Grants are applied before denials, so with mixed lists (fine
                            // location granted, coarse denied) the shared flag ends false.
                            onForward.request { allGranted, grantedList, deniedList ->
                                for (permission in grantedList) {
                                    for (p in PermissionConstants.LOCATION_PERMISSIONS) {
                                        if (permission == p) {
                                            isSupportStartLocation = true;
                                            break;
                                        }
                                    }
                                }
                                for (permission in deniedList) {
                                    for (p in PermissionConstants.LOCATION_PERMISSIONS) {
                                        if (permission == p) {
                                            isSupportStartLocation = false;
                                            break;
                                        }
                                    }
                                }
                                // Results after onDestroy are dropped. permissionCallBack runs for
                                // both outcomes, so PermissionLocationCallback starts location
                                // even when allGranted is false.
                                if (!isDestroy) {
                                    callback?.permissionCallBack(allGranted)
                                    if (allGranted) {
                                        callback?.permissionSuccess(grantedList)
                                    } else {
                                        callback?.permissionRefuse(deniedList)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (ingnored: java.lang.Exception) {
            Log.e(TAG, ingnored.toString())
        }
    }

    /**
     * Refuses calls after destroy. Otherwise it requests the location permissions as optional
     * (isMust false), with a callback that forwards the location map to consumer.
     */
    private fun requestLocation(context: Any, consumer: Consumer<Map<String, String>>) {
        if (isDestroy) {
            Log.e(TAG, "has Destroy")
            return
        }
        "requestLocation  " + context.javaClass.simpleName
        val callback: PermissionCallback = PermissionLocationCallback(context, this, consumer)
        requestFragmentPermission(context, callback, false, *PermissionConstants.LOCATION_PERMISSIONS)
    }

    /**
     * The flag stays true after this, so later startLocation calls only log.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        isDestroy = true
    }

    override fun onResume(owner: LifecycleOwner) {
        "onResume(owner: LifecycleOwner) " + handle.javaClass.simpleName
        // Both conditions must hold: isAutoStart is set per instance, while isSupportStartLocation
        // is shared by all managers. A Fragment that is not currently added is skipped.
        if (isAutoStart && isSupportStartLocation) {
            if (handle is Fragment && handle.isAdded) {
                "onResume fragment startLocation " + handle.javaClass.simpleName
                requestLocation(handle, callBackConsumer)
            } else if (handle is FragmentActivity) {
                "onResume activity startLocation " + handle.javaClass.simpleName
                requestLocation(handle, callBackConsumer)
            }
        }
    }

    /**
     * Manual trigger that ignores isAutoStart and the shared flag, but still does nothing after
     * onDestroy.
     */
    fun startLocation() {
        "direct startLocation " + handle.javaClass.simpleName
        requestLocation(handle, callBackConsumer)
    }

    companion object {
        const val TAG = "PermissionManager"
        /**
         * Starts true. It is cleared when a location permission is denied and set again when one
         * is granted; living in the companion, it is shared process-wide.
         */
        private var isSupportStartLocation = true
    }
}
