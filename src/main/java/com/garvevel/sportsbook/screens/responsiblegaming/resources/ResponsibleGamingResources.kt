/*
 * Maps the Contentful entry of content type "colorado" onto a Kotlin object for TransformQuery.
 */
package com.garvevel.sportsbook.screens.responsiblegaming.resources

import com.contentful.java.cda.TransformQuery
import com.garvevel.sportsbook.screens.account.model.ContentfulTextPage

@TransformQuery.ContentfulEntryModel(
        "colorado",
)
class ResponsibleGamingResources {
    /**
     * Starts as an empty list until the transform assigns it.
     */
    @TransformQuery.ContentfulField
    var contentAndLinks: List<ContentfulTextPage> = emptyList()
}
