/*
 * Holds one button for ButtonGroupRounded: its label, an optional icon resource and a click
 * action.
 */
package com.garvevel.sportsbook.ui.component.button

data class ButtonRounded(
    val text: String,
    val iconRes: Int? = null,
    val onClick: () -> Unit,
)
