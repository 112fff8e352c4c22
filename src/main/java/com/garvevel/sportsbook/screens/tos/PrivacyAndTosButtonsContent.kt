/*
 * Calls UpdatedPrivacyAndTosScreen disabled, with empty navigateTo and acceptTerms callbacks,
 * whenever an instance is invoked.
 */
package com.garvevel.sportsbook.screens.tos

import androidx.compose.runtime.Composable

class PrivacyAndTosButtonsContent {
    @Composable
    operator fun invoke() {
        return UpdatedPrivacyAndTosScreen(
            isEnabled = false,
            navigateTo = {},
            acceptTerms = {}
        )
    }
}
