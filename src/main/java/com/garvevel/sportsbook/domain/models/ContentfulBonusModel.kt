/*
 * Maps Contentful entries of content type bonus onto an image asset, a subtitle, rich-text terms
 * and a title. Each field is nullable and settable so TransformQuery can fill it.
 */
package com.garvevel.sportsbook.domain.models

import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.TransformQuery
import com.contentful.java.cda.rich.CDARichDocument

@TransformQuery.ContentfulEntryModel("bonus")
class ContentfulBonusModel {
    @TransformQuery.ContentfulField
    var image: CDAAsset? = null

    @TransformQuery.ContentfulField
    var subtitle: String? = null

    @TransformQuery.ContentfulField
    var terms: CDARichDocument? = null

    @TransformQuery.ContentfulField
    var title: String? = null
}
