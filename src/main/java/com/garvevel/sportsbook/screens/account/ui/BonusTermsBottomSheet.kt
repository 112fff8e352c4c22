/*
 * Renders bonus terms as a sheet with rounded top corners: a remote header image with a drag
 * handle laid over it, then a rich-text terms document drawn by the given renderer. Scrolling is
 * bridged to an enclosing Android View parent so gestures inside the sheet can reach that parent.
 */
package com.garvevel.sportsbook.screens.account.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import com.contentful.java.cda.rich.CDARichDocument
import com.garvevel.sportsbook.contentful.ContentfulTextPageDisplay
import com.garvevel.sportsbook.core.ui.CoilImageDefaults
import com.garvevel.sportsbook.core.ui.composables.GrabbyHandle
import com.garvevel.sportsbook.core.utils.ImageSource
import com.garvevel.sportsbook.screens.responsiblegaming.contentful.CDARichDocumentRendererImpl
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
fun BonusTermsBottomSheet(
    imageUrl: String,
    termsDocument: CDARichDocument,
    cdaRichDocumentRenderer: CDARichDocumentRendererImpl
) {
    // The same rounded shape is used for clip and background, so the header image is cut at the
    // corners as well as the fill colour.
    Column(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .background(
                UnderdogTheme.colors.backgroundPrimary,
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
            )
            .safeDrawingPadding()
            .nestedScroll(rememberNestedScrollInteropConnection())
    ) {
        // Only the image and handle are inside this scrollable Box; the terms document below is a
        // sibling and is not part of this scroll.
        Box(
            modifier = Modifier.verticalScroll(rememberScrollState())
        ) {
            CoilImageDefaults(
                imageSource = ImageSource.RemoteImageSource(imageUrl = imageUrl),
                modifier = Modifier.fillMaxWidth(),
                scale = ContentScale.FillWidth,
            )
            // Declared after the image, so the Box draws the handle on top of it, pinned to the
            // top centre.
            GrabbyHandle(
                modifier = Modifier
                    .padding(top = 6.dp, bottom = 16.dp)
                    .align(Alignment.TopCenter),
            )
        }
        // The document is laid out under the image box, with 8dp side padding applied to its
        // display.
        ContentfulTextPageDisplay(
            termsDocument,
            cdaRichDocumentRenderer,
            Modifier.padding(horizontal = 8.dp)
        )
    }
}
