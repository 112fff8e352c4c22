/*
 * Holds the privacy and terms screen being shown, plus flags for acceptance progress and
 * acceptance errors.
 */
package com.garvevel.sportsbook.architecture.redux

import com.garvevel.sportsbook.screens.tos.PrivacyAndTosScreen

data class UpdatedPrivacyAndTosState(
    val visibleScreen: PrivacyAndTosScreen,
    val isAcceptingInProgress: Boolean,
    val errorOnAcceptance: Boolean
)
