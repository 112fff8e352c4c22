/*
 * A CDARichDocumentRenderer that produces no views, returning an empty list for every rich
 * document it is given.
 */
package com.garvevel.sportsbook.screens.pickemplus

import com.contentful.java.cda.rich.CDARichDocument
import com.garvevel.sportsbook.screens.responsiblegaming.contentful.CDARichDocumentRenderer

class EmptyRichDocumentRenderer : CDARichDocumentRenderer {
    override fun render(it: CDARichDocument): List<android.view.View> {
        return emptyList()
    }
}
