/*
 * Shows a privacy or terms document and picks one of three layouts from the view state passed in:
 * loading, error or the rendered document. PrivacyAndTosContentScreen starts loadContent when it
 * enters composition. It holds no state of its own and redraws when the caller passes a new state.
 * Every layout fills the screen inside the safe-drawing insets, on the theme background. The error
 * and document layouts each have a button that calls navigateTo with PrivacyAndTosScreen.Overview.
 * The loading and error layouts show PrivacyAndTosHeader, and the document layout does not.
 */
package com.garvevel.sportsbook.screens.tos

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.contentful.java.cda.rich.CDARichDocument
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.contentful.ContentfulTextPageDisplay
import com.garvevel.sportsbook.screens.responsiblegaming.contentful.CDARichDocumentRenderer
import com.garvevel.sportsbook.screens.responsiblegaming.contentful.ContentfulTextDocumentViewState
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType
import com.garvevel.sportsbook.ui.legacy.FullScreenProgressBar
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * The error message is a fixed literal rather than a string resource, so it is not localized like
 * the button label.
 */
@Composable
fun showErrorState(navigateTo: (screen: PrivacyAndTosScreen) -> Unit) =
    Column(
        modifier = Modifier
            .fillMaxSize()
            .safeDrawingPadding()
            .background(color = UnderdogTheme.colors.background)
            .padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        PrivacyAndTosHeader()
        Spacer(modifier = Modifier.height(100.dp))
        Text(
            text = "Whoops, something went wrong",
            color = UnderdogTheme.colors.primaryText,
            style = UnderdogTheme.typography.bodyLarge
        )
        // A weighted spacer takes all height left over in the column, which pushes the Go back
        // button to the bottom of the screen.
        Spacer(modifier = Modifier.weight(1f))
        UnderdogButton(
            modifier = Modifier.fillMaxWidth(),
            type = UnderdogButtonType.PRIMARY,
            label = stringResource(R.string.go_back),
            onClick = { navigateTo(PrivacyAndTosScreen.Overview) }
        )
    }

/**
 * The header stays above the progress bar so the page keeps its title while content loads.
 */
@Composable
fun showLoadingState() =
    Column(
        modifier = Modifier
            .fillMaxSize()
            .safeDrawingPadding()
            .background(color = UnderdogTheme.colors.background)
            .padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        PrivacyAndTosHeader()
        FullScreenProgressBar(
            color = UnderdogTheme.colors.background,
            text = ""
        )
    }

/**
 * Only bottom padding is set on the column. The document keeps 8dp of side padding and the button
 * gets 20dp, so the text runs closer to the screen edges.
 */
@Composable
fun showRichDocument(
    document: CDARichDocument,
    renderer: CDARichDocumentRenderer,
    navigateTo: (PrivacyAndTosScreen) -> Unit
) =
    Column(
        modifier = Modifier
            .fillMaxSize()
            .safeDrawingPadding()
            .background(color = UnderdogTheme.colors.background)
            .padding(bottom = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The button has no weight, so it keeps its own height and this Box gets the rest. A long
        // document cannot push the button off screen.
        Box(
            modifier = Modifier
                .weight(1f)
                .padding(bottom = 12.dp)
        ) {
            ContentfulTextPageDisplay(
                cdaRichDocument = document,
                cdaRichDocumentRenderer = renderer,
                modifier = Modifier.padding(horizontal = 8.dp)
            )
            // Fades the bottom edge of the document into the background
            val colors = listOf(
                Color(0x10101000),
                UnderdogTheme.colors.background
            )
            // This Box is declared after the document in the same Box, so it draws on top of the
            // document's last 20dp, above the 12dp bottom padding.
            Box(
                modifier = Modifier
                    .background(Brush.verticalGradient(colors))
                    .height(20.dp)
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
            )
        }
        UnderdogButton(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth(),
            type = UnderdogButtonType.PRIMARY,
            label = stringResource(R.string.back),
            onClick = { navigateTo(PrivacyAndTosScreen.Overview) }
        )
    }

/**
 * The caller owns the state and must pass a new value after loadContent finishes for the document
 * or error to appear.
 */
@Composable
fun PrivacyAndTosContentScreen(
    state: ContentfulTextDocumentViewState,
    cdaRichDocumentRenderer: CDARichDocumentRenderer,
    loadContent: suspend () -> Unit,
    navigateTo: (PrivacyAndTosScreen) -> Unit
) {
    // The Unit key runs loadContent once per entry into composition, not again on each state
    // change. Leaving composition cancels it.
    LaunchedEffect(Unit) {
        loadContent()
    }
    // Loading is matched by equality, while Error and Success are matched by type; Success
    // supplies the document to render.
    when (state) {
        is ContentfulTextDocumentViewState.Error -> showErrorState(navigateTo)
        ContentfulTextDocumentViewState.Loading -> showLoadingState()
        is ContentfulTextDocumentViewState.Success -> showRichDocument(state.document, cdaRichDocumentRenderer, navigateTo)
    }
}
