/*
 * Holds a composable lambda that emits nothing, usable as empty bottom sheet content.
 */
package com.garvevel.sportsbook.ui.component.dialog

import androidx.compose.runtime.Composable

internal val UnderdogBottomSheetEmptyContent: @Composable () -> Unit = {}
