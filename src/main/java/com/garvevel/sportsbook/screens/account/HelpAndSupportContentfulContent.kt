/*
 * Holds the "colorado" Contentful content type. Its contentAndLinks field carries the linked
 * entries and is empty until the transform fills it.
 */
package com.garvevel.sportsbook.screens.account

import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery

@TransformQuery.ContentfulEntryModel("colorado")
class HelpAndSupportContentfulContent {
    @TransformQuery.ContentfulField
    var contentAndLinks: List<CDAEntry> = emptyList()
}
