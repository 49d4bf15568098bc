/*
 * Builds the body of a token refresh request. A timestamp-and-random nonce is signed with the
 * stored user's mac key. The refresh token is placed in the request path.
 */
package com.fenvedor.hzd.mvp.model.bean.request

import com.fenvedor.hzd.frame.base.BaseApplication
import unnamed.HmacSigner
import unnamed.UserSession
import java.security.SecureRandom
import java.util.Date

private val nonceRandom = SecureRandom()

/**
 * The nonce is the current epoch milliseconds, a dash, then a random double scaled into [0,
 * 100000000).
 */
private fun newNonce(): String = Date().time.toString() + "-" + nonceRandom.nextDouble() * 100000000

class RequestRefreshTokenBean(
    var host: String? = null,
    val http_method: String = "POST",
    var mac: String = "",
    var request_uri: String = "",
    var nonce: String = newNonce()
) {

    /**
     * Only runs its changes when a user is stored; otherwise host stays null and mac stays empty,
     * as passed in.
     */
    init {
        val user = UserSession.getUserInfo(BaseApplication.getContext())
        if (null != user) {
            // Replaces any nonce given to the constructor so the signed nonce and the sent nonce
            // always match.
            nonce = newNonce()
            // Signs the access token and the nonce, each followed by a newline, keyed by the
            // user's mac key.
            mac = HmacSigner.encrypt(
                user.macKey,
                user.accessToken + "\n" + nonce + "\n"
            )
            host = "http://app.vendor-api.example:5002"
            request_uri = "/v1/tokens/${user.refreshToken}/actions/refresh"
        }
    }
}
