/*
 * Pairs a title string with a description string as one immutable value.
 */
package com.garvevel.sportsbook.screens.pickemplus

data class StatItem(
    val title: String,
    val description: String
)
