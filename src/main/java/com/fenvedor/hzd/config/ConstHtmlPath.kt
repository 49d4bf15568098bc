/*
 * Holds the fixed page addresses for the user privacy, card protocol and software service protocol
 * pages.
 */
package com.fenvedor.hzd.config

object ConstHtmlPath {
    const val USER_PRIVACY = "https://www.vendor-site.example/user_privacy.html"
    const val USER_CARD_PROTOCOL = "https://www.vendor-site.example/user_card_protol.html"
    const val USER_SOFT_SERVICE_PROTOCOL = "https://www.vendor-site.example/user_soft_service_protocol.html"
}
