/*
 * Maps a Contentful entry of content type homepagePromoBanners onto a title plus separate banner
 * lists for signed-out and signed-in users.
 */
package com.garvevel.sportsbook.screens.home.promos

import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField

@ContentfulEntryModel("homepagePromoBanners")
class ContentfulHomePagePromoBanners {

    @ContentfulField
    var title: String? = null

    @ContentfulField
    var signedOutBanners: List<ContentfulPromoBanner>? = null

    @ContentfulField
    var signedInBanners: List<ContentfulPromoBanner>? = null
}
