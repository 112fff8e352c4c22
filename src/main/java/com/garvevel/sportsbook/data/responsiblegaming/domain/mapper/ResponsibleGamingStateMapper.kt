/*
 * Converts limit responses from the server into ResponsibleGamingState for the daily, weekly and
 * monthly limits. toLimitState maps one response, and both other functions build on it:
 * toAllLimitsState fills all three periods, while toPeriodState fills only the period named in the
 * response.
 */
package com.garvevel.sportsbook.data.responsiblegaming.domain.mapper

import com.garvevel.sportsbook.data.common.mapper.DomainMapper
import com.garvevel.sportsbook.data.common.utils.removeDecimalZeros
import com.garvevel.sportsbook.data.responsiblegaming.data.remote.model.response.AllLimitsResponse
import com.garvevel.sportsbook.data.responsiblegaming.data.remote.model.response.LimitResponse
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.LimitPeriod
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.ResponsibleGamingState
import javax.inject.Inject

class ResponsibleGamingStateMapper @Inject constructor() : DomainMapper<LimitResponse, ResponsibleGamingState> {

        /**
         * Active and pending are mapped independently, and a missing block stays null, so
         * hasActive and hasPending reflect what the server sent. Amounts go through
         * removeDecimalZeros, and a null value stays null.
         */
        fun toLimitState(response: LimitResponse): ResponsibleGamingState.LimitState {
            return ResponsibleGamingState.LimitState(
                active = response.active?.let {
                    ResponsibleGamingState.LimitState.LimitMetaData(
                        beginsAt = it.beginsAt,
                        expiresAt = it.expiresAt,
                        amount = it.value?.removeDecimalZeros()
                    )
                },
                pending = response.pending?.let {
                    ResponsibleGamingState.LimitState.LimitMetaData(
                        beginsAt = it.beginsAt,
                        expiresAt = it.expiresAt,
                        amount = it.value?.removeDecimalZeros()
                    )
                }
            )
        }

        /**
         * Each period is mapped separately from the limits block of the response.
         */
        fun toAllLimitsState(test: AllLimitsResponse): ResponsibleGamingState {
            return ResponsibleGamingState(
                dailyLimit = toLimitState(test.limits.daily),
                weeklyLimit = toLimitState(test.limits.weekly),
                monthlyLimit = toLimitState(test.limits.monthly)
            )
        }


        /**
         * Fills only one period slot, and the other two keep an empty LimitState. The pending
         * block of the same response lands in the chosen slot too.
         */
        fun toPeriodState(response: LimitResponse): ResponsibleGamingState {
            // The period is read only from the active block, so a response that has only a pending
            // limit throws here.
            val period = response.active?.period ?: throw IllegalArgumentException()
            // uppercase() is locale-independent, so "weekly" becomes WEEKLY. An unknown name also
            // throws IllegalArgumentException, from valueOf.
            return when (LimitPeriod.valueOf(period.uppercase())) {
                LimitPeriod.DAILY -> ResponsibleGamingState(dailyLimit = toLimitState(response))
                LimitPeriod.WEEKLY -> ResponsibleGamingState(weeklyLimit = toLimitState(response))
                LimitPeriod.MONTHLY -> ResponsibleGamingState(monthlyLimit = toLimitState(response))
            }
        }
}
