/*
 * Shows the detail of one exclusion as a Compose screen without the bottom navigation bar, taking
 * its type and period from navigation arguments. The screen's contact-support action is forwarded
 * to the injected bridge.
 */
package com.garvevel.sportsbook.screens.responsiblegaming

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.garvevel.sportsbook.architecture.di.ContactSupportBridgeImplementation
import com.garvevel.sportsbook.data.common.AnalyticsPage
import com.garvevel.sportsbook.screens.responsiblegaming.ui.ExclusionDetailScreen
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager
import com.garvevel.sportsbook.ui.extensions.createComposeView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(ScreenFragment::class)
class ExclusionDetailFragment : Hilt_ExclusionDetailFragment() {

    @Inject
    lateinit var toolbarManager: ToolbarManager

    @Inject
    lateinit var contactSupportBridge: ContactSupportBridgeImplementation

    /**
     * The arguments are read lazily, so the bundle is parsed on first use in onCreateView, and a
     * missing or null argument throws there.
     */
    private val navArgs by navArgs<ExclusionDetailFragmentArgs>()

    override val isBottomNavVisible: Boolean
        get() = false

    override val analyticsPage: AnalyticsPage
        get() = AnalyticsPage.Other

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        ExclusionDetailScreen(
            type = navArgs.type,
            period = navArgs.period,
            toolbarManager = toolbarManager,
            onContactSupport = { openContactSupport() }
        )
    }

    /**
     * The request is launched in the view lifecycle scope, so it is cancelled if the view is
     * destroyed before it finishes.
     */
    private fun openContactSupport() = viewLifecycleOwner.lifecycleScope.launch {
        contactSupportBridge.sendContactSupport()
    }
}
