/*
 * Immutable snapshot of the player's profile text fields for the account info screen.
 */
package com.garvevel.sportsbook.screens.accountinfo.model

internal data class AccountInfoState(
    val username: String,
    val email: String,
    val name: String,
    val address: String
)
