/*
 * Holds a player's optional flags for account security and sign-in enforcement.
 */
package com.garvevel.sportsbook.data.profile.domain.model

data class SecureInfo(
    val isSecured: Boolean?,
    val enforceAtSignIn: Boolean?
)
