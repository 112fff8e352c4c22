/*
 * Carries the authenticator list and returns the first entry that is both of SMS type and active,
 * or null when none matches or the list is empty.
 */
package com.garvevel.sportsbook.features.auth.statemanager

import com.garvevel.sportsbook.data.auth.domain.model.AuthenticatorItem
import com.garvevel.sportsbook.data.auth.domain.model.AuthenticatorType

data class MfaState(
    val authenticators: List<AuthenticatorItem> = emptyList()
) {
    fun findEnabledSmsAuthenticator(): AuthenticatorItem? {
        return authenticators.find { it.authenticatorType == AuthenticatorType.SMS && it.active }
    }
}
