/*
 * Each method is one store.updateState call on the rewards hub state. The Loaded and Failed
 * methods only delegate to the update and notLoading methods, so each pair ends the same loading
 * flag.
 */
package com.garvevel.sportsbook.architecture.statemanagers

import com.garvevel.sportsbook.architecture.redux.RewardsHubState
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.domain.models.BonusesV2
import com.garvevel.sportsbook.domain.models.RewardsHubPromo
import com.garvevel.sportsbook.screens.rewardshub.RewardsHubContentfulEntry
import javax.inject.Inject

/**
 * Writes the rewards hub loads into the store; each promo list ends its own loading flag.
 */
class RewardsHubStateManager @Inject constructor(val store: Store<RewardsHubState>) {

    /**
     * The list and its loading flag change in the same state copy. The new list replaces the old
     * one whole.
     */
    fun updateAvailablePromos(promos: List<RewardsHubPromo>) =
        store.updateState { copy(availablePromos = promos, isLoadingAvailablePromos = false) }

    fun notLoadingAvailable() = store.updateState { copy(isLoadingAvailablePromos = false) }

    fun updateUsedPromos(promos: List<RewardsHubPromo>) =
        store.updateState { copy(usedPromos = promos, isLoadingUsedPromos = false) }

    fun notLoadingUsed() = store.updateState { copy(isLoadingUsedPromos = false) }

    fun availablePromosLoaded(promos: List<RewardsHubPromo>) = updateAvailablePromos(promos)

    fun availablePromosFailed() = notLoadingAvailable()

    fun usedPromosLoaded(promos: List<RewardsHubPromo>) = updateUsedPromos(promos)

    fun usedPromosFailed() = notLoadingUsed()

    /**
     * Entries are keyed by the entry's id, so loading the same id again replaces the earlier
     * entry.
     */
    fun loadContentfulBonusOffer(contentfulEntry: RewardsHubContentfulEntry) =
        store.updateState { copy(contentfulContent = contentfulContent + (contentfulEntry.id to contentfulEntry)) }

    /**
     * The bonus list and the total both come from one BonusesV2 and are set in a single update.
     */
    fun loadBonuses(bonuses: BonusesV2) =
        store.updateState { copy(bonuses = bonuses.bonusList, totalAvailableBonusCash = bonuses.totalAvailableBonusCash) }

    fun totalBonusLoaded(totalBonusGiven: String) = store.updateState { copy(totalBonusGiven = totalBonusGiven) }
}
