/*
 * Shows a promo card's terms in a full-height modal bottom sheet, and only while the state is
 * Visible; the Hidden state renders nothing. The content has a fixed header with a shimmer label,
 * a handle, a close icon and an image. Below it are an optional tag row, the rich-text terms, and
 * an optional call-to-action pinned at the bottom. Swipe, scrim and back dismissals reach the
 * caller through onDismissRequest, while the close icon first starts the hide animation and then
 * notifies the caller.
 */
package com.garvevel.sportsbook.screens.rewardshub

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.contentful.ContentfulTextPageDisplay
import com.garvevel.sportsbook.core.ui.CoilImage
import com.garvevel.sportsbook.core.ui.composables.GrabbyHandle
import com.garvevel.sportsbook.screens.home.promos.promoCtaButton
import com.garvevel.sportsbook.screens.responsiblegaming.contentful.CDARichDocumentRenderer
import com.garvevel.sportsbook.ui.extensions.backgroundAndClip
import com.garvevel.sportsbook.ui.theme.UnderdogTheme
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RewardsHubTermsAndConditionsBottomSheet(
    state: RewardsHubTermsAndConditionsState,
    cdaRichDocumentRenderer: CDARichDocumentRenderer,
    onClickPromoPrimaryCta : (RewardsHubCtaType) -> Unit,
    onDismiss: () -> Unit,
) {
    // Created before the early return so it is remembered on every composition; the sheet state
    // below is remembered only while Visible, so going Hidden drops it and the next Visible starts
    // fresh.
    val coroutineScope = rememberCoroutineScope()
    // Besides skipping rendering, this check smart-casts state to Visible for the content call
    // further down.
    if (state !is RewardsHubTermsAndConditionsState.Visible) {
        return
    }
    // Skipping the partial state makes the sheet open straight to full expansion, with no
    // half-height stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    val shape = RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp)

    val backgroundColor = UnderdogTheme.colors.surface

    // Keyed on onDismiss, so the sheet keeps the same callback instance until the caller passes a
    // different lambda.
    val stableOnDismiss = remember(onDismiss) { onDismiss }
    // Hides the sheet and notifies the caller
    val resilientOnDismiss: () -> Unit = {
        coroutineScope.launch { sheetState.hide() }
        onDismiss()
    }

    // The built-in drag handle is turned off because the content header draws its own
    // GrabbyHandle.
    ModalBottomSheet(
        onDismissRequest = stableOnDismiss,
        sheetState = sheetState,
        shape = shape,
        containerColor = backgroundColor,
        dragHandle = null,
        content = {
            RewardsHubTermsAndConditionsContent(state, cdaRichDocumentRenderer, onClickPromoPrimaryCta, resilientOnDismiss)
        }
    )
}

/**
 * The header has a fixed height, and the padded column below it fills the rest of the sheet, which
 * lets the terms area stretch and the CTA sit at the bottom.
 */
@Composable
private fun RewardsHubTermsAndConditionsContent(
    visible: RewardsHubTermsAndConditionsState.Visible,
    renderer: CDARichDocumentRenderer,
    onClickPromoPrimaryCta : (RewardsHubCtaType) -> Unit,
    onDismiss: () -> Unit
) {
    val model = visible.model
    Column(
        Modifier
            .fillMaxSize()
            .backgroundAndClip(
                UnderdogTheme.colors.surface,
                RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
            ),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // Box children are drawn in order, so the shimmer sits behind the handle, close icon and
        // image.
        Box(Modifier
            .height(180.dp)
            .verticalScroll(rememberScrollState())) {
            ShimmerOverlay(model.type.label)
            GrabbyHandle(modifier = Modifier
                .padding(6.dp)
                .align(alignment = Alignment.TopCenter))
            // The onDismiss here is the sheet's resilient callback, so the caller is notified
            // right away rather than after the hide animation ends.
            Image(painter = painterResource(id = R.drawable.ic_close), contentDescription = null,
                modifier = Modifier
                    .padding(end = 16.dp)
                    .padding(top = 30.dp)
                    .align(alignment = Alignment.TopEnd)
                    .clickable { onDismiss() },
                colorFilter = ColorFilter.tint(UnderdogTheme.colors.onSurface),
            )
            CoilImage(
                model.type.imageSource,
                modifier = Modifier
                    .size(80.dp)
                    .align(alignment = Alignment.Center)
            )
        }
        Column(
            Modifier.fillMaxSize().padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // With weight(1f) this column takes whatever height the CTA leaves, and the interop
            // connection passes its nested scroll events to the enclosing scroll system.
            Column(
                Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .background(
                        UnderdogTheme.colors.surface,
                        RectangleShape,
                    )
                    .nestedScroll(rememberNestedScrollInteropConnection())
            ) {
                // With no tags and no expiration tag, the row is left out entirely instead of
                // taking up empty space.
                if (model.tags.isNotEmpty() || model.expirationTag != null){
                    Row(modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        TagRow(model.tags)
                        // The flexible spacer pushes the expiration tag to the end edge, after the
                        // tags.
                        Spacer(Modifier.weight(1f))
                        model.expirationTag?.let { ExpirationTag(tag = it, modifier = Modifier) }
                    }
                }

                // Terms text
                model.termsDocument?.let { doc ->
                    ContentfulTextPageDisplay(cdaRichDocument = doc, cdaRichDocumentRenderer = renderer, modifier = Modifier.weight(1f))
                }
            }
            // The caller's handler is passed through unchanged, and the sheet does not dismiss
            // itself when the CTA is clicked.
            model.cta?.let { cta ->
                promoCtaButton(
                    type = cta,
                    onClickPromoPrimaryCta = onClickPromoPrimaryCta,
                    modifier = Modifier.fillMaxWidth().padding(top = 16.dp)
                )
            }
        }
    }
}
