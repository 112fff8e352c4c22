package com.garvevel.sportsbook.features.auth.presentation.signup.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garvevel.sportsbook.ui.component.toolbar.toolbarManagerForPreview

/** Sign-up screen filling the available space, backed by a preview toolbar manager. */
internal val signUpScreenPreviewContent: @Composable () -> Unit = {
    SignUpScreen(
        Modifier.fillMaxSize(),
        toolbarManager = toolbarManagerForPreview()
    ) {}
}
