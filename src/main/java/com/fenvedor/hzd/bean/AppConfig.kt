/*
 * Holds a settable environment string and reports whether a given or the current environment is
 * "prod" or "devPre". Because env starts empty, isProd() stays false until it is assigned.
 */
package com.fenvedor.hzd.bean

object AppConfig {

    var env: String = ""
        get() {
            return field
        }

    const val MAGIC_DEV_CHANNEL = "debug"

    const val MAGIC_UMENG = "UMENG_CHANNEL"

    fun isNotProd(envTarget: String = ""): Boolean {
        return !isProd(envTarget)
    }

    // An empty target means the current env is checked
    fun isProd(envTarget: String = ""): Boolean {
        return if (envTarget == "") env == "prod" else envTarget == "prod"
    }

    fun isDevPre(envTarget: String = ""): Boolean {
        return if (envTarget == "") env == "devPre" else envTarget == "devPre"
    }

}
