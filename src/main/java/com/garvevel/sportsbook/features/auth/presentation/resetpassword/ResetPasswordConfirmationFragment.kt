/*
 * Hosts the reset-password confirmation step in a fragment: onCreateView returns a Compose view
 * that draws ResetPasswordConfirmationScreen at full size and hands it the injected
 * ToolbarManager. The overrides hide the app toolbar and bottom bar for this page and report it as
 * AnalyticsPage.Other.
 */
package com.garvevel.sportsbook.features.auth.presentation.resetpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import com.garvevel.sportsbook.data.common.AnalyticsPage
import com.garvevel.sportsbook.features.auth.presentation.resetpassword.ui.ResetPasswordConfirmationScreen
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager
import com.garvevel.sportsbook.ui.extensions.createComposeView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseBindingFragment::class)
class ResetPasswordConfirmationFragment : Hilt_ResetPasswordConfirmationFragment() {
    override val analyticsPage: AnalyticsPage = AnalyticsPage.Other

    override val isToolbarVisible: Boolean = false
    override val isBottomBarVisible: Boolean = false

    /**
     * Hilt sets this when the fragment attaches, so it is ready by the time onCreateView builds
     * the screen.
     */
    @Inject
    lateinit var toolbarManager: ToolbarManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        ResetPasswordConfirmationScreen(
            modifier = Modifier.fillMaxSize(),
            toolbarManager = toolbarManager
        )
    }
}
