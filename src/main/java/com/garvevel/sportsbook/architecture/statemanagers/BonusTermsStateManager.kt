package com.garvevel.sportsbook.architecture.statemanagers

import com.contentful.java.cda.rich.CDARichDocument
import com.garvevel.sportsbook.architecture.redux.BonusState
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.domain.models.Bonus
import javax.inject.Inject

/**
 * Holds the injected store and the Contentful results stored for each bonus.
 */
class BonusTermsStateManager @Inject constructor(val store: Store<BonusState>) {
    /**
     * Marks the stored bonus with this id as failed to load its Contentful content.
     */
    fun store(id: String) = store.update { state ->
        state.bonuses[id]?.let { state.copy(bonuses = state.bonuses + (id to it.copy(errorLoadingContentfulContent = true))) } ?: state
    }

    fun storeBonusTerms(bonus: Bonus, title: String, subtitle: String, imageUrl: String, doc: CDARichDocument) =
        store.update { state ->
            // Only a bonus already stored gets its Contentful info; an unknown id leaves the state as is.
            state.bonuses[bonus.id]?.let {
                state.copy(bonuses = state.bonuses + (bonus.id to it.copy(contentfulInfo = BonusState.BonusInfo.ContentfulInfo(title, subtitle, imageUrl, doc))))
            } ?: state
        }
}
