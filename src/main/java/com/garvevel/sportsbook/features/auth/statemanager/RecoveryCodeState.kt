/*
 * Carries the list of recovery code strings, with no default value.
 */
package com.garvevel.sportsbook.features.auth.statemanager

data class RecoveryCodeState(
    val recoveryCodes: List<String>
)
