/*
 * Names the Auth0 scope strings; AUTH joins three scopes with spaces.
 */
package com.garvevel.sportsbook.data.auth.data

enum class Auth0Scope(val scopeString: String) {
    AUTH("openid email offline_access"),
    ENROLL("enroll"),
    UNIVERSAL_ENROLL("enroll:mfa"),
    REMOVE_MFA("remove:authenticators"),
    READ_MFA("read:authenticators")
}
