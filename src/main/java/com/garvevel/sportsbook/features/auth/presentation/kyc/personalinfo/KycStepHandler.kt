/*
 * Supplies small UI callbacks: one routes a required step through kycRouter, the other dismisses
 * keyboard focus on a keyboard action.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import androidx.navigation.fragment.findNavController
import com.garvevel.sportsbook.data.profile.domain.model.RequiredStep

/**
 * The nav controller is looked up from the fragment on each call, not captured when the callback
 * is created.
 */
fun KycFragment.KycStepHandler() = { step: RequiredStep ->
    kycRouter.navigate(navController = findNavController(), requiredStep = step)
}

fun KeyboardActionHandler(
    focusManager: FocusManager,
): KeyboardActionScope.() -> Unit = {
    focusManager.clearFocus()
}
