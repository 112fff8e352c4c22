/*
 * Shows one rich-text document screen. It asks the view model to load the entry and follows the
 * view model's state in a way that respects the lifecycle. It then draws one of three layouts.
 * Loading shows a full-screen progress bar and Error shows a centred message. Success shows a
 * toolbar with the document title above the rendered document, and reports the page opening to
 * analytics.
 */
package com.garvevel.sportsbook.screens.responsiblegaming.contentful

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.garvevel.sportsbook.contentful.ContentfulTextPageDisplay
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager
import com.garvevel.sportsbook.ui.component.toolbar.UnderdogToolbar
import com.garvevel.sportsbook.ui.legacy.FullScreenProgressBar
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
fun ContentfulTextDocumentScreen(
    entryId: String,
    model: ContentfulTextDocumentViewModel = viewModel(),
    toolbarManager: ToolbarManager,
    cdaRichDocumentRenderer: CDARichDocumentRendererImpl,
) {
    // The effect is keyed only on the model, so recompositions do not start the fetch again. If
    // entryId changes while the model stays the same, the entry is not fetched again either.
    LaunchedEffect(model) {
        model.onStart(entryId)
    }

    // Collection pauses while the lifecycle is below STARTED and resumes after it. While paused,
    // the screen keeps the last value it received.
    val state by model.state.collectAsStateWithLifecycle()

    // Binding the state to a local value lets each branch smart-cast it, which a delegated
    // property cannot do. It also means SuccessState gets the document and title without casts.
    when (val viewState = state) {
        is ContentfulTextDocumentViewState.Success ->
            SuccessState(toolbarManager, viewState, cdaRichDocumentRenderer, model::trackPageOpened)
        is ContentfulTextDocumentViewState.Error -> ErrorState()
        is ContentfulTextDocumentViewState.Loading -> LoadingState()
    }
}

@Composable private fun ErrorState() {
    Column(
        modifier = Modifier
            .background(UnderdogTheme.colors.background)
            .systemBarsPadding()
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
    ) {
        Text(
            text = "Whoops, something went wrong",
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = UnderdogTheme.colors.textPrimary,
            style = UnderdogTheme.typography.headline,
        )
    }
}

@Composable private fun LoadingState() {
    Column(
        modifier = Modifier
            .background(UnderdogTheme.colors.background)
            .systemBarsPadding()
            .fillMaxSize(),
    ) {
        FullScreenProgressBar(Modifier.fillMaxSize(), UnderdogTheme.colors.background, "")
    }
}

@Composable private fun SuccessState(
    manager: ToolbarManager,
    success: ContentfulTextDocumentViewState.Success,
    cdaRichDocumentRenderer: CDARichDocumentRendererImpl,
    trackPageOpened: (String) -> Unit,
) {
    // The Unit key fires tracking once each time SuccessState enters composition. Later
    // recompositions with a different title do not track again.
    LaunchedEffect(Unit){
        trackPageOpened(success.title)
    }

    // safeDrawingPadding comes after systemBarsPadding, so it only adds insets the first modifier
    // did not already consume, such as cutouts or the keyboard. The toolbar and content stay clear
    // of both.
    Column(
        modifier = Modifier
            .background(UnderdogTheme.colors.background)
            .systemBarsPadding()
            .safeDrawingPadding()
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
    ) {
        UnderdogToolbar(
            modifier = Modifier.fillMaxWidth(),
            title = success.title,
            showBackButton = true,
            toolbarManager = manager,
        )
        // The document gets 8dp of side padding, while the toolbar above it spans the full width.
        ContentfulTextPageDisplay(
            cdaRichDocument = success.document,
            cdaRichDocumentRenderer = cdaRichDocumentRenderer,
            modifier = Modifier.padding(horizontal = 8.dp),
        )
    }
}
