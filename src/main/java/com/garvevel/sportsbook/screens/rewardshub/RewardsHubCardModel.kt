/*
 * Holds everything one rewards card displays: its type, optional expiry tag and call to action,
 * optional progress bar, an availability flag and an optional rich-text terms document.
 */
package com.garvevel.sportsbook.screens.rewardshub

import com.contentful.java.cda.rich.CDARichDocument
import com.garvevel.sportsbook.ui.component.progress.ProgressBarModel

data class RewardsHubCardModel(
    val type: RewardsHubType,
    val expirationTag: RewardsHubCardExpirationTag?,
    val title: String,
    val subtitle: String,
    val contentId: String,
    val tags: List<String>,
    val cta: RewardsHubCtaType?,
    val progressBarModel: ProgressBarModel?,
    val isAvailable: Boolean,
    val termsDocument: CDARichDocument?
)
