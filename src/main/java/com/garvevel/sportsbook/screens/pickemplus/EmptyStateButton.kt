/*
 * Pairs a button label with the action to run when tapped.
 */
package com.garvevel.sportsbook.screens.pickemplus

data class EmptyStateButton(
    val text: String,
    val onClick: () -> Unit,
)
