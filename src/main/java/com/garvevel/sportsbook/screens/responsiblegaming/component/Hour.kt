/*
 * Holds one hour entry: its display text, its numeric value and its list position.
 */
package com.garvevel.sportsbook.screens.responsiblegaming.component

internal data class Hour(
    val text: String,
    val value: Int,
    val index: Int
)
