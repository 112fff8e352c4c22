/*
 * Hosts the forgot-password Compose screen in a Hilt-injected fragment and wires the screen's
 * callbacks to navigation and assistance actions. Hilt injects the toolbar manager and assistance
 * handler, and onCreateView passes both into the screen. Back navigates up, and success moves to
 * the email-sent destination. The two links use the handler's default URL and default phone
 * number.
 */
package com.garvevel.sportsbook.features.auth.presentation.forgotpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.core.utils.SportsbookAssistanceHandler
import com.garvevel.sportsbook.data.common.AnalyticsPage
import com.garvevel.sportsbook.features.auth.presentation.forgotpassword.ui.ForgotPasswordScreen
import com.garvevel.sportsbook.ui.base.BaseFragment
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager
import com.garvevel.sportsbook.ui.extensions.createComposeView
import com.garvevel.sportsbook.ui.extensions.navigate
import com.garvevel.sportsbook.ui.extensions.navigateUp
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt generates the Hilt_ superclass from this annotation, and that superclass extends
 * BaseFragment, so the class must keep extending it for injection to happen.
 */
@AndroidEntryPoint(BaseFragment::class)
class ForgotPasswordFragment : Hilt_ForgotPasswordFragment() {

    /**
     * Hilt fills these fields when the fragment attaches, before onCreateView reads them.
     */
    @Inject
    lateinit var toolbarManager: ToolbarManager

    @Inject
    lateinit var assistanceHandler: SportsbookAssistanceHandler

    override val analyticsPage: AnalyticsPage get() = AnalyticsPage.Other
    override val isToolbarVisible: Boolean get() = false
    override val isBottomBarVisible: Boolean get() = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView {
            // These method references are bound to this fragment and handler instance.
            ForgotPasswordScreen(
                modifier = Modifier.fillMaxSize(),
                toolbarManager = toolbarManager,
                onBack = ::navigateUp,
                onSuccess = { navigate(R.id.forgotPasswordEmailSentFragment) },
                onFirstLinkClick = assistanceHandler::openDefaultUrl,
                onSecondLinkClick = assistanceHandler::dialDefaultPhoneNumber,
            )
        }
    }
}
