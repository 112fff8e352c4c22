/*
 * Composable that renders the enrollment screen at full size with all-default state.
 */
package com.garvevel.sportsbook.features.auth.presentation.mfa.enroll.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.garvevel.sportsbook.features.auth.presentation.mfa.enroll.model.EnrollMfaState

@Composable
internal fun PreviewEnrollMfaScreen() {
    // Default state leaves phone input enabled, code entry disabled and success false.
    EnrollMfaScreen(
        modifier = Modifier.fillMaxSize(),
        state = EnrollMfaState(),
    )
}
