/*
 * Maps a string key to each loaded bonus, paired with optional Contentful display content (title,
 * subtitle, image URL and rich-text terms) and a flag for whether loading that content failed.
 */
package com.garvevel.sportsbook.architecture.redux

import com.contentful.java.cda.rich.CDARichDocument
import com.garvevel.sportsbook.domain.models.Bonus

data class BonusState(val bonuses: Map<String, BonusInfo>) {
    data class BonusInfo(
            val bonus: Bonus,
            val contentfulInfo: ContentfulInfo?,
            val errorLoadingContentfulContent: Boolean) {
        data class ContentfulInfo(
                val title: String,
                val subtitle: String,
                val imageUrl: String,
                val termsDocument: CDARichDocument)
    }
}
