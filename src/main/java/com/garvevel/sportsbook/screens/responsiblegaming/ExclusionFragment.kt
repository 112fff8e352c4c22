/*
 * Hosts a Compose exclusion screen and picks its variant from the navigation argument type. A
 * cool-off request shows the short-term screen, and a self-exclusion request shows the long-term
 * screen. Each screen gets an ExclusionPeriodSelectionHandler built with a fixed index, along with
 * the injected toolbar manager.
 */
package com.garvevel.sportsbook.screens.responsiblegaming

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.garvevel.sportsbook.data.common.AnalyticsPage
import com.garvevel.sportsbook.screens.responsiblegaming.model.ExclusionType
import com.garvevel.sportsbook.screens.responsiblegaming.ui.longTermExclusionScreen
import com.garvevel.sportsbook.screens.responsiblegaming.ui.shortTermExclusionScreen
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager
import com.garvevel.sportsbook.ui.extensions.createComposeView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseNavFragment::class)
class ExclusionFragment : Hilt_ExclusionFragment() {

    override val analyticsPage: AnalyticsPage get() = AnalyticsPage.Other

    /**
     * Returning false keeps the bottom navigation bar visible while this screen is open.
     */
    override fun shouldHideBottomNav(): Boolean = false

    @Inject
    lateinit var toolbarManager: ToolbarManager

    /**
     * The arguments are read lazily, so the fragment must be opened with ExclusionFragmentArgs
     * before onCreateView reads navArgs.type.
     */
    val navArgs by navArgs<ExclusionFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView {

            // The handler index is fixed by type: 0 for cool-off and 1 for self-exclusion. The
            // when expression covers both ExclusionType values.
            when (navArgs.type) {
                ExclusionType.COOL_OFF -> shortTermExclusionScreen(
                    switchIndex = ExclusionPeriodSelectionHandler(this, 0),
                    toolbarManager = toolbarManager
                )
                ExclusionType.SELF_EXCLUSION -> longTermExclusionScreen(
                    switchIndex = ExclusionPeriodSelectionHandler(this, 1),
                    toolbarManager = toolbarManager
                )
            }
        }
    }

}
