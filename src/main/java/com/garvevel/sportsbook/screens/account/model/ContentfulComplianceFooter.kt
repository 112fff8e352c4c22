/*
 * Maps a Contentful complianceFooter entry onto mutable fields that the Contentful transform query
 * fills by field name. Assets and the linked text page stay null when absent; strings default to
 * empty. The settings map is exposed through entries and an index operator.
 */
package com.garvevel.sportsbook.screens.account.model

import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.TransformQuery

@TransformQuery.ContentfulEntryModel("complianceFooter")
class ContentfulComplianceFooter {
    @TransformQuery.ContentfulField
    var ageIcon: CDAAsset? = null

    @TransformQuery.ContentfulField
    var brandIcon: CDAAsset? = null

    @TransformQuery.ContentfulField
    var responsibleGamingIcon: CDAAsset? = null

    @TransformQuery.ContentfulField
    var responsibleGamingLink: ContentfulTextPage? = null

    @TransformQuery.ContentfulField
    var brandCopyright: String = ""

    @TransformQuery.ContentfulField
    var ageText: String = ""

    @TransformQuery.ContentfulField
    var helpText: String = ""

    /** Further key/value settings of the entry (legal links, signup flags), read by ComplianceFooterCollector. */
    @TransformQuery.ContentfulField
    var settings: Map<String, String> = emptyMap()

    val entries get() = settings.entries

    /**
     * Returns null when the key is not in settings.
     */
    operator fun get(key: String) = settings[key]
}
