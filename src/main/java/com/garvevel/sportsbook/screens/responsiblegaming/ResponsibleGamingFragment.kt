/*
 * Hosts the responsible gaming screen as a Compose view inside a fragment, with the bottom bar
 * hidden. It logs a page-opened analytics event when the composition starts. It also wires the
 * screen's callbacks: the two limit labels navigate to the exclusion flow with the cool-off or
 * self-exclusion type, and support dials the default number through the assistance handler.
 * Dependencies are field-injected by Hilt during attach, which precedes onCreateView, so they are
 * ready when the view is built.
 */
package com.garvevel.sportsbook.screens.responsiblegaming

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import com.garvevel.sportsbook.core.analytics.AnalyticsManagerImpl
import com.garvevel.sportsbook.core.utils.SportsbookAssistanceHandler
import com.garvevel.sportsbook.data.common.AnalyticsAccountPage
import com.garvevel.sportsbook.data.common.AnalyticsEvent
import com.garvevel.sportsbook.data.common.AnalyticsPage
import com.garvevel.sportsbook.data.common.AnalyticsParam
import com.garvevel.sportsbook.screens.responsiblegaming.model.ExclusionType
import com.garvevel.sportsbook.screens.responsiblegaming.ui.ResponsibleGamingScreen
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager
import com.garvevel.sportsbook.ui.extensions.createComposeView
import com.garvevel.sportsbook.ui.extensions.navigate
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt supplies Hilt_ResponsibleGamingFragment, which extends ScreenFragment and performs the
 * field injection.
 */
@AndroidEntryPoint(ScreenFragment::class)
class ResponsibleGamingFragment : Hilt_ResponsibleGamingFragment() {

    @Inject
    lateinit var toolbarManager: ToolbarManager

    @Inject
    lateinit var assistanceHandler: SportsbookAssistanceHandler

    @Inject
    lateinit var analyticsManager: AnalyticsManagerImpl

    /**
     * The generic Other page is reported here. The specific account page travels separately as a
     * parameter of the page-opened event.
     */
    override val analyticsPage: AnalyticsPage
        get() = AnalyticsPage.Other

    override val isBottomBarVisible: Boolean
        get() = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView {
            // Keyed on Unit, the effect runs once per composition rather than on each
            // recomposition. A view recreated after returning from the back stack logs again.
            LaunchedEffect(Unit) {
                analyticsManager.track(
                    event = AnalyticsEvent.PageOpened,
                    params = mapOf(
                        AnalyticsParam.AccountPage to AnalyticsAccountPage.ResponsibleGaming.pageName
                    )
                )
            }

            // Each label passes its own ExclusionType, and ExclusionFragment receives that type as
            // its "type" argument.
            ResponsibleGamingScreen(
                toolbarManager = toolbarManager,
                onDailyLimitLabelClick = {
                    navigate(
                        ResponsibleGamingFragmentDirections.toExclusionFragment(
                            exclusionType = ExclusionType.COOL_OFF
                        )
                    )
                },
                onSelfExclusionLimitLabelClick = {
                    navigate(
                        ResponsibleGamingFragmentDirections.toExclusionFragment(
                            exclusionType = ExclusionType.SELF_EXCLUSION
                        )
                    )
                },
                onGuideClick = {

                },
                onSupportClick = assistanceHandler::dialDefaultPhoneNumber
            )
        }
    }
}
