/*
 * Holds one rewards entry from Contentful: id, texts, image URL, and an optional CTA type, CTA
 * texts, deeplink and terms document.
 */
package com.garvevel.sportsbook.screens.rewardshub

import com.contentful.java.cda.rich.CDARichDocument

data class RewardsHubContentfulEntry(
    val id: String,
    val title: String,
    val subtitle: String,
    val imageUrl: String,
    val rewardsHubCtaType: RewardsHubCtaType?,
    val primaryCtaDisplayText: String?,
    val deeplink: String?,
    val secondaryCtaText: String?,
    val termsDocument: CDARichDocument?
)
