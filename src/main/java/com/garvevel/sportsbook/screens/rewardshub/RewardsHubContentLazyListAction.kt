/*
 * Fills the rewards hub lazy list: first a summary card chosen by the content's variant, then one
 * item holding all card rows. Both click callbacks and the CTA handler are passed through
 * unchanged.
 */
package com.garvevel.sportsbook.screens.rewardshub

import androidx.compose.foundation.lazy.LazyListScope

class RewardsHubContentLazyListAction(
    private val content: RewardsHubUiContentState.Content,
    private val onAvailableClick: () -> Unit,
    private val onUsedClick: () -> Unit,
    private val onCtaSelected: (RewardsHubCardModel) -> Unit,
    private val ctaHandler: RewardsHubActions
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        when (content) {
            is RewardsHubUiContentState.Content.AvailableContent ->
                if (content.bonusFundsCard != null) {
                        scope.item {
                            AvailableBonusFundsCard(
                                        content.bonusFundsCard.totalAvailableBonusCash,
                                        content.bonusFundsCard.bonusFundsModels,
                                        onAvailableClick
                                    )
                        }
                    }

            is RewardsHubUiContentState.Content.UsedContent ->
                    scope.item {
                        UsedBonusFundsCard(
                                content.totalBonusGiven,
                                onUsedClick
                            )
                    }
        }
        // Added for both variants, after any summary item, with all of content.cards inside one
        // item rather than one item per card.
        scope.item { RewardsHubCardRows(content.cards, onCtaSelected, ctaHandler) }
    }

}
