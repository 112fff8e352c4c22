/*
 * Holds the disable-MFA screen's only UI flag: whether a removal is in progress.
 */
package com.garvevel.sportsbook.features.auth.presentation.mfa.disable

data class DisableMfaState(
    val isLoading: Boolean
)
