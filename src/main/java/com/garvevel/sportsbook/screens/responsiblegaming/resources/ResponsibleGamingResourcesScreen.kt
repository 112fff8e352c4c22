/*
 * Shows the responsible gaming resources page by starting a load through the view model, watching
 * its state flow, and drawing a loading spinner, an error message, or a tab row over the chosen
 * tab's rich-text document. A tab click sends only the tab id back to the view model. The view
 * model publishes a new Success state with a different selectedTabId, and recomposition then moves
 * the indicator and swaps the document.
 */
package com.garvevel.sportsbook.screens.responsiblegaming.resources

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.garvevel.sportsbook.contentful.ContentfulTextPageDisplay
import com.garvevel.sportsbook.core.ui.TabText
import com.garvevel.sportsbook.screens.responsiblegaming.contentful.CDARichDocumentRendererImpl
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager
import com.garvevel.sportsbook.ui.component.toolbar.UnderdogToolbar
import com.garvevel.sportsbook.ui.legacy.FullScreenProgressBar
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * Entry point of the screen: wires the view model's state to one of three private layouts and
 * hands the toolbar manager and renderer down to the Success layout.
 */
@Composable
fun ResponsibleGamingResourcesScreen(
    viewModel: ResponsibleGamingResourcesViewModel = viewModel(),
    toolbarManager: ToolbarManager,
    cdaRichDocumentRenderer: CDARichDocumentRendererImpl,
) {
    // Keyed on the view model instance, so onStart runs when the screen enters composition and
    // again only if a different view model is passed, not on every recomposition.
    LaunchedEffect(key1 = viewModel) {
        viewModel.onStart()
    }
    // Collection pauses while the lifecycle is below STARTED, and the latest value is shown when
    // it resumes.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Binding the state to a local val lets each branch smart-cast it to its sealed subtype.
    when (val success = state) {
        is ResponsibleGamingResourcesViewState.Success -> SuccessState(
            success = success,
            manager = toolbarManager,
            renderer = cdaRichDocumentRenderer,
            onTabClick = viewModel::selectTab,
        )
        is ResponsibleGamingResourcesViewState.Error -> ErrorState()
        is ResponsibleGamingResourcesViewState.Loading -> LoadingState()
    }
}

/**
 * Stacks the toolbar, the tabs and the document from top to bottom and holds no state of its own,
 * so which tab is shown comes only from success.selectedTabId.
 */
@Composable
private fun SuccessState(
    manager: ToolbarManager,
    success: ResponsibleGamingResourcesViewState.Success,
    renderer: CDARichDocumentRendererImpl,
    onTabClick: (String) -> Unit,
) {
    Column(
        modifier = Modifier
            .background(UnderdogTheme.colors.background)
            .safeDrawingPadding()
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        UnderdogToolbar(
            modifier = Modifier.fillMaxWidth(),
            title = "Resources",
            showBackButton = true,
            toolbarManager = manager,
        )

        // Index of the tab whose id equals selectedTabId; for example, ids "a", "b", "c" with
        // selectedTabId "b" give 1. The same index drives the indicator, each tab's selected flag
        // and the document shown below.
        val selectedTabIndex = success.tabs.indexOfFirst { it.id == success.selectedTabId }

        // The custom indicator sits over the tab position at the selected index and is drawn in
        // the primary color.
        TabRow(
            selectedTabIndex = selectedTabIndex,
            backgroundColor = UnderdogTheme.colors.background,
            contentColor = UnderdogTheme.colors.text,
            indicator = { tabPositions ->
                TabRowDefaults.Indicator(
                    Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex]),
                    color = UnderdogTheme.colors.primary,
                )
            }
        ) {
            success.tabs.forEachIndexed { index, tab ->
                val isSelected = index == selectedTabIndex
                Tab(
                    modifier = Modifier.background(UnderdogTheme.colors.background),
                    selected = isSelected,
                    onClick = {  onTabClick(tab.id) },
                    text = {
                        TabText(
                            text = tab.title,
                            selected = isSelected
                        )
                    },
                )
            }
        }

        // Renders the selected tab's rich document with horizontal padding, and a tab change
        // replaces it on the next recomposition.
        ContentfulTextPageDisplay(
            cdaRichDocument = success.tabs[selectedTabIndex].document,
            cdaRichDocumentRenderer = renderer,
            modifier = Modifier.padding(horizontal = 8.dp),
        )
    }
}

/**
 * Shows a fixed message, centered both ways and with no retry action, whenever the view model
 * holds Error.
 */
@Composable
private fun ErrorState() {
    Column(
        modifier = Modifier
            .background(UnderdogTheme.colors.background)
            .safeDrawingPadding()
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = "Whoops, something went wrong",
            style = UnderdogTheme.typography.body,
            color = UnderdogTheme.colors.text,
        )
    }
}

@Composable
private fun LoadingState() {
    Column(
        modifier = Modifier
            .background(UnderdogTheme.colors.background)
            .safeDrawingPadding()
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The progress bar fills the whole column on the theme background.
        FullScreenProgressBar(Modifier.fillMaxSize(), UnderdogTheme.colors.background, "")
    }
}
