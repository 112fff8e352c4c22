/*
 * Marks the quick slip as visible by setting the given state to true.
 */
package com.garvevel.sportsbook.screens.betslip.ui

import androidx.compose.runtime.MutableState

private fun setQuickSlipVisible(isInitiallyVisible: MutableState<Boolean>) {
    isInitiallyVisible.value = true
}
