/*
 * Maps a Contentful textPage entry: an optional subtitle, a title defaulting to empty, and a
 * rich-text body that starts as an empty document.
 */
package com.garvevel.sportsbook.screens.account.model

import com.contentful.java.cda.TransformQuery
import com.contentful.java.cda.rich.CDARichDocument

@TransformQuery.ContentfulEntryModel("textPage")
class ContentfulTextPage {
    @TransformQuery.ContentfulField
    var subtitle: String? = null

    @TransformQuery.ContentfulField
    var title: String = ""

    @TransformQuery.ContentfulField
    var text: CDARichDocument = CDARichDocument()
}
