/*
 * Renders a Contentful rich document into Android views once, then shows them in a lazy vertical
 * Compose list. Rendering runs inside remember, so recomposition reuses the same views until the
 * document's content changes.
 */
package com.garvevel.sportsbook.contentful

import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.contentful.java.cda.rich.CDARichDocument
import com.garvevel.sportsbook.screens.responsiblegaming.contentful.CDARichDocumentRenderer

// Shows a rendered Contentful rich text document as a scrolling list of native views.
@Composable
fun ContentfulTextPageDisplay(
    cdaRichDocument: CDARichDocument,
    cdaRichDocumentRenderer: CDARichDocumentRenderer,
    modifier: Modifier
) {
    // The render result is kept across recompositions and recomputed only when the content list
    // differs from the previous key by equality.
    val renderedDocument = remember(key1 = cdaRichDocument.content) {
        cdaRichDocumentRenderer.render(cdaRichDocument)
    }
    LazyColumn(modifier = modifier.fillMaxSize().navigationBarsPadding()) {
        items(renderedDocument) { view ->
            AndroidView({
                (view.parent as? ViewGroup)?.removeView(view)
                view
            })
        }
    }
}
