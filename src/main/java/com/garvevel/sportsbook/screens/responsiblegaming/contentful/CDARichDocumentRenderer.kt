/*
 * Declares the conversion of a Contentful rich document into a list of Android views.
 */
package com.garvevel.sportsbook.screens.responsiblegaming.contentful

import android.view.View
import com.contentful.java.cda.rich.CDARichDocument

interface CDARichDocumentRenderer {
    fun render(cdaRichDocument: CDARichDocument): List<View>
}
