/*
 * Maps each check reason to the text label stored with it.
 */
package com.garvevel.sportsbook.geocomply

enum class GeoComplyCheckReason(val text: String) {
    LOGIN("Login"),
    RETRY("Retry"),
    TOKEN_INTERVAL("TokenInterval"),
    IP_CHANGE("IpAddressChange");
}
