/*
 * Shows the account screen as Compose content inside a fragment, logging a page-open event and
 * choosing between the authorized and unauthorized screens from the session's authorization flow.
 * Menu items come from the view model's UI manager, built from the help-and-support sections.
 * Footer and dismiss actions go to the assistance handler, which dials numbers or opens links.
 */
package com.garvevel.sportsbook.screens.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garvevel.sportsbook.core.analytics.AnalyticsManagerImpl
import com.garvevel.sportsbook.core.utils.SportsbookAssistanceHandler
import com.garvevel.sportsbook.data.auth.data.SessionImpl
import com.garvevel.sportsbook.data.common.AnalyticsEvent
import com.garvevel.sportsbook.data.common.AnalyticsPage
import com.garvevel.sportsbook.screens.account.ui.AuthorizedAccountScreen
import com.garvevel.sportsbook.screens.account.ui.UnauthorizedAccountScreen
import com.garvevel.sportsbook.ui.base.BaseFragment
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager
import com.garvevel.sportsbook.ui.extensions.createComposeView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class AccountFragment : Hilt_AccountFragment() {

    @Inject
    lateinit var session: SessionImpl

    @Inject
    lateinit var toolbarManager: ToolbarManager

    @Inject
    lateinit var analyticsManager: AnalyticsManagerImpl

    @Inject
    lateinit var assistanceHandler: SportsbookAssistanceHandler

    /**
     * Scoped to this fragment, so the view model outlives recompositions and configuration changes
     * but not the fragment itself.
     */
    private val viewModel: AccountViewModel by viewModels()

    override val analyticsPage: AnalyticsPage get() = AnalyticsPage.Account

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        // Keyed on Unit, this runs once each time the content enters composition, not on every
        // recomposition, so the open event is tracked once per view creation.
        LaunchedEffect(Unit) {
            analyticsManager.track(AnalyticsEvent.PageOpened)
        }

        // Starts as false, so the unauthorized screen shows until the flow emits. Collection also
        // pauses while the lifecycle is below STARTED.
        val isAuthorized by
            session.authStateProvider.authorizedFlow.collectAsStateWithLifecycle(false)
        // The item list is picked by a direct isAuthorized() call at composition time, separate
        // from the collected flow above that picks the screen. Both build from the same
        // help-and-support sections.
        val items by when {
            viewModel.session.authStateProvider.isAuthorized() -> {
                viewModel.uiManager.generateAuthorizedUserItems(
                    viewModel.uiManager.helpAndSupportContentManager.helpAndSupportSections()
                )
            }
            else -> {
                viewModel.uiManager.generateUnauthorizedUserItems(
                    viewModel.uiManager.helpAndSupportContentManager.helpAndSupportSections()
                )
            }
        }.collectAsStateWithLifecycle(initialValue = emptyList())

        // Only the authorized screen gets a dismiss action, bound to dialing the default number.
        // The link and number callbacks are shared by both screens.
        when {
            isAuthorized -> AuthorizedAccountScreen(
                toolbarManager = toolbarManager,
                menuItems = items,
                onDismiss = assistanceHandler::dialDefaultPhoneNumber,
                onFooterAssistanceNumberClick = assistanceHandler::dialPhoneNumber,
                onFooterAssistanceLinkClicked = assistanceHandler::openUrl
            )
            else -> UnauthorizedAccountScreen(
                toolbarManager = toolbarManager,
                menuItems = items,
                onFooterAssistanceNumberClick = assistanceHandler::dialPhoneNumber,
                onFooterAssistanceLinkClicked = assistanceHandler::openUrl
            )
        }
    }
}
