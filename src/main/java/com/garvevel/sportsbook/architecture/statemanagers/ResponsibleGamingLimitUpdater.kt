/*
 * Writes form input into one limit of a ResponsibleGamingState. Kind 0 targets the monthly limit,
 * kind 1 the daily limit, and any other kind the weekly limit. In each case limitAmount goes to
 * amount, limitPeriod to error and isEnabled to valid.
 */
package com.garvevel.sportsbook.architecture.statemanagers

import com.garvevel.sportsbook.data.responsiblegaming.domain.model.ResponsibleGamingState

class ResponsibleGamingLimitUpdater(
    val kind: Int,
    val limitAmount: String,
    val limitPeriod: String,
    val isEnabled: Boolean,
) :
    (Any?) -> Any? {

    override fun invoke(reduxState: Any?): Any? {
        // Any state that is not a ResponsibleGamingState makes this cast throw ClassCastException.
        val prev = reduxState as ResponsibleGamingState

        return when (kind) {
            0 -> prev.copy(
                monthlyLimit = prev.monthlyLimit.copy(
                    amount = limitAmount,
                    error = limitPeriod,
                    valid = isEnabled,
                )
            )

            1 -> prev.copy(
                dailyLimit = prev.dailyLimit.copy(
                    amount = limitAmount,
                    error = limitPeriod,
                    valid = isEnabled,
                )
            )

            else -> prev.copy(
                weeklyLimit = prev.weeklyLimit.copy(
                    amount = limitAmount,
                    error = limitPeriod,
                    valid = isEnabled,
                )
            )
        }
    }
}
