/*
 * Wraps the confirmation screen for previewing, passing a preview toolbar manager and a full-size
 * modifier, and leaves the model to the default viewModel() lookup.
 */
package com.garvevel.sportsbook.features.auth.presentation.resetpassword.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garvevel.sportsbook.ui.component.toolbar.toolbarManagerForPreview

internal class ResetPasswordConfirmationScreenPreview {
    @Composable
    operator fun invoke() {
        ResetPasswordConfirmationScreen(
            toolbarManagerForPreview(),
            Modifier
                .fillMaxSize(),
        )
    }
}
