/*
 * Hosts the Contentful text document screen inside a fragment. Hilt injects the toolbar manager
 * and the renderer, and the navigation arguments supply the entry id. onCreateView returns a
 * Compose view that renders ContentfulTextDocumentScreen with these three values. The base
 * fragment's toolbar stays hidden, and analytics report the page as Other.
 */
package com.garvevel.sportsbook.screens.responsiblegaming.contentful

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.garvevel.sportsbook.data.common.AnalyticsPage
import com.garvevel.sportsbook.ui.base.BaseFragment
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager
import com.garvevel.sportsbook.ui.extensions.createComposeView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class ContentfulTextDocumentFragment : Hilt_ContentfulTextDocumentFragment() {
    @Inject
    lateinit var toolbarManager: ToolbarManager

    @Inject
    lateinit var cdaRichDocumentRenderer: CDARichDocumentRendererImpl

    override val isToolbarVisible = false

    /**
     * Parsed lazily from the fragment's arguments on first access during composition, so the
     * arguments bundle must already carry entryId at that point.
     */
    private val navArgs: ContentfulTextDocumentFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return createComposeView {
            ContentfulTextDocumentScreen(navArgs.entryId, toolbarManager = toolbarManager, cdaRichDocumentRenderer = cdaRichDocumentRenderer)
        }
    }

    override val analyticsPage: AnalyticsPage get() {
        return AnalyticsPage.Other
    }
}
