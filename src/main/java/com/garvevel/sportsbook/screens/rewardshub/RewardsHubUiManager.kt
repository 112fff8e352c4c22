package com.garvevel.sportsbook.screens.rewardshub

import com.garvevel.sportsbook.core.utils.ProgressBarModelUtil
import com.garvevel.sportsbook.data.auth.data.SessionImpl
import com.garvevel.sportsbook.domain.models.RewardsHubPromo
import com.garvevel.sportsbook.ui.util.CurrencyFormatter
import javax.inject.Inject

class RewardsHubUiManager @Inject constructor(
    private val rewardsHubUtil: RewardsHubUtil,
    private val session: SessionImpl,
    private val currencyFormatter: CurrencyFormatter,
    private val progressBarModelUtil: ProgressBarModelUtil,
    private val ctaHelper: RewardsHubCtaHelper,
) {
    /**
     * Returns null when no entry matches promo.contentId, so a promo without entry content yields
     * no card.
     */
    fun buildCardModel(
        promo: RewardsHubPromo,
        entryMap: Map<String, RewardsHubContentfulEntry>,
        isInEdit: Boolean,
        selectedIds: Set<String>,
    ): RewardsHubCardModel? {
        val entry = entryMap[promo.contentId] ?: return null
        val type = RewardsHubUtil.toRewardsHubType(promo.type)
        val expirationTag = rewardsHubUtil.buildExpirationTag(promo.expiresAt, promo.usedAt)
        val detailLines = RewardsHubUtil.buildDetailLines(promo)
        // The CTA depends on selectedIds as well as the promo and entry, so a change in selection
        // needs the card rebuilt.
        val cta = ctaHelper.resolveCta(promo, entry, selectedIds)
        // No activationProgress means no progress model; when one exists it still reaches the card
        // only while isInEdit is true.
        val progressModel = promo.activationProgress?.let {
            progressBarModelUtil.createProgressBarModel(
                target = it.target,
                current = it.current,
            )
        }

        return RewardsHubCardModel(
            type = type,
            expirationTag = expirationTag,
            title = entry.title,
            subtitle = entry.subtitle,
            contentId = promo.contentId,
            detailLines = detailLines,
            cta = cta,
            progressBarModel = if (isInEdit) progressModel else null,
            isInEdit = isInEdit,
            termsDocument = entry.termsDocument,
        )
    }
}
