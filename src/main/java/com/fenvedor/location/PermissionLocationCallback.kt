/*
 * Turns a permission result into a location request. Whatever the grant outcome,
 * permissionCallBack starts LocationServiceManager with setSingleGetGPS(true) and passes each
 * result map to the consumer while the manager is not destroyed.
 */
package com.fenvedor.location

import io.reactivex.functions.Consumer
import unnamed.LocationServiceManager
import unnamed.PermissionCallback

class PermissionLocationCallback(
    private val context: Any,
    private val manager: LocationAppManager,
    private val consumer: Consumer<Map<String, String>>
) : PermissionCallback {
    override fun permissionCallBack(allGranted: Boolean) {
        LocationServiceManager.newInstance()
            .setSingleGetGPS(true)
            .setGpsCallBack { mapResult ->
                "LocationServiceManager callBack  " + context.javaClass.simpleName
                // Checked when each result arrives, since it can come after the owning screen is
                // destroyed.
                if (!manager.isDestroy) {
                    this@PermissionLocationCallback.consumer.accept(mapResult)
                }
            }
            .startLocation()
    }

    override fun permissionSuccess(grantedList: MutableList<String>) {}
    override fun permissionRefuse(deniedList: MutableList<String>) {}
}
