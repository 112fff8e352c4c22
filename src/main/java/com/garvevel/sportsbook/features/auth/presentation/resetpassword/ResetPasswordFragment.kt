/*
 * Hosts the reset-password screen in a fragment, with the toolbar and bottom bar hidden, and
 * builds its content as a Compose view that fills the screen. The injected ToolbarManager is
 * passed to ResetPasswordScreen. The onSuccess callback moves on to the confirmation step through
 * the action that ResetPasswordFragmentDirections supplies.
 */
package com.garvevel.sportsbook.features.auth.presentation.resetpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.navigation.fragment.findNavController
import com.garvevel.sportsbook.data.common.AnalyticsPage
import com.garvevel.sportsbook.features.auth.presentation.resetpassword.ui.ResetPasswordScreen
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager
import com.garvevel.sportsbook.ui.extensions.createComposeView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseBindingFragment::class)
class ResetPasswordFragment : Hilt_ResetPasswordFragment() {
    override val analyticsPage: AnalyticsPage = AnalyticsPage.Other

    override val isToolbarVisible: Boolean = false
    override val isBottomBarVisible: Boolean = false

    @Inject
    lateinit var toolbarManager: ToolbarManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        ResetPasswordScreen(
            modifier = Modifier.fillMaxSize(),
            toolbarManager = toolbarManager,
            onSuccess = {
                findNavController().navigate(
                    ResetPasswordFragmentDirections.actionNavigateResetPasswordToNavigateResetConfirmation()
                )
            }
        )
    }
}
