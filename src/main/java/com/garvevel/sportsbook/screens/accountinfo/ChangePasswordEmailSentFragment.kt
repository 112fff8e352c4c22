/*
 * Shows a Compose confirmation screen after a password-change email is sent, with both the toolbar
 * and the bottom bar hidden. The primary and back actions both navigate up. The two links hand off
 * to the injected assistance handler, which either opens a URL or dials a phone number.
 */
package com.garvevel.sportsbook.screens.accountinfo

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
class ChangePasswordEmailSentFragment : Hilt_ChangePasswordEmailSentFragment() {

    /**
     * Filled by Hilt field injection, which the generated base class performs on attach; as a
     * lateinit it throws if read before that.
     */
    @Inject lateinit var assistanceHandler: SportsbookAssistanceHandler

    override val analyticsPage: AnalyticsPage = AnalyticsPage.Other

    override val isToolbarVisible: Boolean = false

    override val isBottomBarVisible: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = createComposeView {
        // Reuses the shared email-sent screen, labelled here with the change-password string.
        emailSentScreen(
            modifier = Modifier
                .fillMaxSize(),
            text = stringResource(id = R.string.change_password),
            onPrimaryClick = { navigateUp() },
            onBackClick =  { navigateUp() },
            onSecondLinkClick = { assistanceHandler.openDefaultUrl() },
            onFirstLinkClick = { assistanceHandler.dialDefaultPhoneNumber() },
        )
    }
}
