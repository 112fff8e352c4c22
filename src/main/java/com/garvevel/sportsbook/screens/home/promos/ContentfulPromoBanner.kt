/*
 * Maps each Contentful promoBanner entry onto nullable properties, so any value can be absent when
 * the entry lacks that field.
 */
package com.garvevel.sportsbook.screens.home.promos

import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField
import com.contentful.java.cda.TransformQuery.ContentfulSystemField
import com.contentful.java.cda.rich.CDARichDocument

@ContentfulEntryModel("promoBanner")
class ContentfulPromoBanner {

    /**
     * Comes from the entry's system metadata rather than its content fields.
     */
    @ContentfulSystemField
    var id: String? = null

    @ContentfulField
    var title: String? = null

    @ContentfulField
    var subtitle: String? = null

    @ContentfulField
    var image: CDAAsset? = null

    @ContentfulField
    var deeplink: String? = null

    /**
     * Rich-text terms, kept as a document tree for a renderer.
     */
    @ContentfulField
    var terms: CDARichDocument? = null

    @ContentfulField
    var primaryCtaDisplayText: String? = null

    @ContentfulField
    var secondaryCtaDisplayText: String? = null
}
