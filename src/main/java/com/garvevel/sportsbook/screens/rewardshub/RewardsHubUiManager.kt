package com.garvevel.sportsbook.screens.rewardshub

import com.garvevel.sportsbook.core.utils.ProgressBarModelUtil
import com.garvevel.sportsbook.data.auth.data.SessionImpl
import com.garvevel.sportsbook.domain.models.RewardsHubPromo
import com.garvevel.sportsbook.ui.util.CurrencyFormatter
import javax.inject.Inject

class RewardsHubUiManager @Inject constructor(
    private val rewardsHubUtil: RewardsHubUtil,
    val session: SessionImpl,
    val currencyFormatter: CurrencyFormatter,
    private val progressBarModelUtil: ProgressBarModelUtil,
    private val ctaHelper: RewardsHubCtaHelper,
) {
    /**
     * Returns null when no entry matches promo.contentId, so a promo without entry content yields
     * no card.
     */
    fun buildCardModel(
        promo: RewardsHubPromo,
        contentfulContent: Map<String, RewardsHubContentfulEntry>,
        isAvailableTab: Boolean,
        optedInCampaignIds: Set<Long?>,
    ): RewardsHubCardModel? {
        val entry = contentfulContent[promo.contentId] ?: return null
        val type = RewardsHubUtil.toRewardsHubType(promo.type)
        val expirationTag = rewardsHubUtil.buildExpirationTag(promo.expiresAt, promo.usedAt)
        val detailLines = RewardsHubUtil.buildDetailLines(promo)
        // The CTA depends on optedInCampaignIds as well as the promo and entry, so a change in selection
        // needs the card rebuilt.
        val cta = ctaHelper.resolveCta(promo, entry, optedInCampaignIds)
        // No activationProgress means no progress model; when one exists it still reaches the card
        // only while isAvailableTab is true.
        val progressModel = promo.activationProgress?.let {
            progressBarModelUtil.createProgressBarModel(
                targetValue = it.target,
                currentValue = it.current,
            )
        }

        return RewardsHubCardModel(
            type = type,
            expirationTag = expirationTag,
            title = entry.title,
            subtitle = entry.subtitle,
            contentId = promo.contentId,
            tags = detailLines,
            cta = cta,
            progressBarModel = if (isAvailableTab) progressModel else null,
            isAvailable = isAvailableTab,
            termsDocument = entry.termsDocument,
        )
    }
}
