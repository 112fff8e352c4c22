package com.garvevel.sportsbook.architecture.statemanagers

import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.Limit
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.LimitPeriod
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.ResponsibleGamingState
import com.garvevel.sportsbook.ui.util.DateUtil
import javax.inject.Inject

class ResponsibleGamingStateManager @Inject constructor(
    private val store: Store<ResponsibleGamingState>,
    val dateUtil: DateUtil
) {

    /**
     * Dispatches a store update for each limit period
     * that has metadata in the given responsible gaming state
     */
    fun dispatchLimitUpdates(state: ResponsibleGamingState) {
        // Each period is checked separately, so up to three updates dispatch, always daily, then
        // weekly, then monthly. A period with a null active value is skipped.
        if (state.dailyLimit.active != null) {
            // The refresher gets the whole state and this manager, not just the daily limit.
            val updateDaily = ResponsibleGamingLimitRefresher(
                state,
                this,
                LimitPeriod.DAILY
            )
            store.update(updateDaily)
        }
        if (state.weeklyLimit.active != null) {
            val updateWeekly = ResponsibleGamingLimitRefresher(
                state,
                this,
                LimitPeriod.WEEKLY
            )
            store.update(updateWeekly)
        }
        if (state.monthlyLimit.active != null) {
            val updateMonthly = ResponsibleGamingLimitRefresher(
                state,
                this,
                LimitPeriod.MONTHLY
            )
            store.update(updateMonthly)
        }
    }

    /**
     * Replaces the limit state of one period; the other two stay as they are.
     */
    fun updateLimitState(
        period: LimitPeriod,
        block: (ResponsibleGamingState.LimitState) -> ResponsibleGamingState.LimitState
    ) = store.update {
        when (period) {
            LimitPeriod.DAILY -> it.copy(dailyLimit = block(it.dailyLimit))
            LimitPeriod.WEEKLY -> it.copy(weeklyLimit = block(it.weeklyLimit))
            LimitPeriod.MONTHLY -> it.copy(monthlyLimit = block(it.monthlyLimit))
        }
    }

    /**
     * Drops an entry that was never saved: the amount goes back to the active one and the card
     * closes.
     */
    fun denyLimit(limit: Limit) = updateLimitState(limit.period) {
        it.copy(amount = it.active?.amount, error = null, valid = false, selected = false)
    }

    companion object
}
