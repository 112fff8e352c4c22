/*
 * Shows the confirmation that a password-reset email was sent, as a Compose screen hosted in a
 * Hilt-injected fragment with the toolbar and bottom bar hidden. Both the Done button and the back
 * arrow leave by navigating up. The two footer links go to the injected assistance handler. The
 * bound method references read assistanceHandler when onCreateView composes, so injection must be
 * complete by then or the lateinit access throws.
 */
package com.garvevel.sportsbook.features.auth.presentation.emailsent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.core.utils.SportsbookAssistanceHandler
import com.garvevel.sportsbook.data.common.AnalyticsPage
import com.garvevel.sportsbook.features.auth.presentation.emailsent.ui.emailSentScreen
import com.garvevel.sportsbook.ui.base.BaseFragment
import com.garvevel.sportsbook.ui.extensions.createComposeView
import com.garvevel.sportsbook.ui.extensions.navigateUp
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class ForgotPasswordEmailSentFragment : Hilt_ForgotPasswordEmailSentFragment() {

    /**
     * Supplies the actions for the two footer links; it is set by Hilt, not by this class.
     */
    @Inject
    lateinit var assistanceHandler: SportsbookAssistanceHandler

    override val analyticsPage: AnalyticsPage
        get() = AnalyticsPage.Other

    override val isToolbarVisible: Boolean
        get() = false

    override val isBottomBarVisible: Boolean
        get() = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView {
        // The first link dials the default phone number and the second opens the default URL;
        // swapping these references swaps what the two phrases do.
        emailSentScreen(
            modifier = Modifier.fillMaxSize(),
            text = stringResource(id = R.string.forgot_password_email_sent_footer_text),
            onPrimaryClick = this::navigateUp,
            onBackClick = this::navigateUp,
            onSecondLinkClick = assistanceHandler::openDefaultUrl,
            onFirstLinkClick = assistanceHandler::dialDefaultPhoneNumber,
        )
    }
}
