/*
 * Runs each top-level node of the rich document through the injected AndroidProcessor, using the
 * shared AndroidContext, and keeps the resulting views in document order.
 */
package com.garvevel.sportsbook.screens.responsiblegaming.contentful

import android.view.View
import com.contentful.java.cda.rich.CDARichDocument
import com.contentful.rich.android.AndroidContext
import com.contentful.rich.android.AndroidProcessor
import javax.inject.Inject

/**
 * A renderer for rendering a CDARichDocument into android views.
 */
class CDARichDocumentRendererImpl @Inject constructor(
    private val viewProcessor: AndroidProcessor<View>,
    private val androidContext: AndroidContext
) : CDARichDocumentRenderer {

    override fun render(cdaRichDocument: CDARichDocument): List<View> {
        // Nodes for which the processor returns null are dropped, so the list can be shorter than
        // the content, or empty.
        return cdaRichDocument.content.mapNotNull { node ->
            viewProcessor.process(androidContext, node)
        }
    }
}
