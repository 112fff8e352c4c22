/*
 * Immutable toolbar alert banner state; the defaults give a hidden INFO alert whose click does
 * nothing, and actionText resolves only inside composition.
 */
package com.garvevel.sportsbook.ui.component.toolbar

import androidx.compose.runtime.Composable
import com.garvevel.sportsbook.ui.component.alert.UnderdogAlertType

data class ToolbarAlertState(
    val visible: Boolean = false,
    val type: UnderdogAlertType = UnderdogAlertType.INFO,
    val text: String = "",
    val showChevron: Boolean = false,
    val actionText: @Composable () -> String = { "" },
    val onClick: suspend () -> Unit = {},
    val hasLocationAlert: Boolean = false,
    val hasAccountAlert: Boolean = false,
)
