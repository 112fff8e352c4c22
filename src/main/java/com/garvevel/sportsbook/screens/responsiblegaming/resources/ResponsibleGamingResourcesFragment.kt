/*
 * Hosts the responsible-gaming resources screen inside a fragment. Hilt injects the toolbar
 * manager and the rich-document renderer before onCreateView runs. onCreateView then hands both to
 * the ResponsibleGamingResourcesScreen composable, which makes up the fragment's whole view. The
 * base fragment's own toolbar is switched off, and analytics reports this screen as a generic
 * page.
 */
package com.garvevel.sportsbook.screens.responsiblegaming.resources

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.garvevel.sportsbook.data.common.AnalyticsPage
import com.garvevel.sportsbook.screens.responsiblegaming.contentful.CDARichDocumentRendererImpl
import com.garvevel.sportsbook.ui.base.BaseFragment
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager
import com.garvevel.sportsbook.ui.extensions.createComposeView

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class ResponsibleGamingResourcesFragment : Hilt_ResponsibleGamingResourcesFragment() {
    @Inject
    lateinit var toolbarManager: ToolbarManager

    @Inject
    lateinit var cdaRichDocumentRenderer: CDARichDocumentRendererImpl

    override val analyticsPage: AnalyticsPage
        get() = AnalyticsPage.Other

    /**
     * False hides the base toolbar, and the composable receives toolbarManager directly.
     */
    override val isToolbarVisible: Boolean
        get() = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return createComposeView {
            ResponsibleGamingResourcesScreen(
                toolbarManager = toolbarManager,
                cdaRichDocumentRenderer = cdaRichDocumentRenderer,
            )
        }
    }
}
