/*
 * Takes one limit of a ResponsibleGamingState from a stored snapshot and merges it into the
 * incoming state, leaving the other fields of that state as they are. Kind chooses the limit and
 * its span in days: DAILY uses 1, WEEKLY uses 7, and every other LimitPeriod uses monthlyLimit
 * with 30. The limit's date strings are formatted through stateManager.dateUtil. If there is no
 * active limit, amount becomes null and delay counts from now rather than from the active limit's
 * beginsAt.
 */
package com.garvevel.sportsbook.architecture.statemanagers

import com.garvevel.sportsbook.data.responsiblegaming.domain.model.LimitPeriod
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.ResponsibleGamingState

class ResponsibleGamingLimitRefresher(
    val snapshot: ResponsibleGamingState,
    val stateManager: ResponsibleGamingStateManager,
    val kind: LimitPeriod,
) :
    (ResponsibleGamingState) -> ResponsibleGamingState {

    /**
     * Only the selected limit field is replaced, so the other two limits keep their incoming
     * values.
     */
    override fun invoke(reduxState: ResponsibleGamingState): ResponsibleGamingState = when (kind) {

        LimitPeriod.DAILY -> {
            val prevState = reduxState as ResponsibleGamingState
            prevState.copy(
                dailyLimit = snapshot.dailyLimit.run {
                    // Inside run, active and pending refer to the snapshot's daily limit, not to
                    // reduxState's. Pending is copied over unchanged. Active keeps its fields but
                    // gets a formatted expiresAt, or a null one if it had none.
                    copy(
                        amount = active?.amount,
                        active = active?.withExpiresAt(active.expiresAt?.let { stateManager.dateUtil.formatDateTime(it) }),
                        pending = pending,
                        delay = active?.let { stateManager.dateUtil.formatFutureDate(1L, it.beginsAt) }
                            ?: stateManager.dateUtil.formatDateTime(
                                stateManager.dateUtil.formatIsoInstantPlusDays(1L)
                            ),
                    )
                }
            )
        }

        // This is the same merge as the daily branch, but the delay is offset by 7 days instead of
        // 1.
        LimitPeriod.WEEKLY -> {
            val prevState = reduxState as ResponsibleGamingState
            prevState.copy(
                weeklyLimit = snapshot.weeklyLimit.run {
                    copy(
                        amount = active?.amount,
                        active = active?.withExpiresAt(active.expiresAt?.let { stateManager.dateUtil.formatDateTime(it) }),
                        pending = pending,
                        delay = active?.let { stateManager.dateUtil.formatFutureDate(7L, it.beginsAt) }
                            ?: stateManager.dateUtil.formatDateTime(
                                stateManager.dateUtil.formatIsoInstantPlusDays(7L)
                            ),
                    )
                }
            )
        }

        else -> {
            // This branch covers MONTHLY and any other period value, and always uses a 30-day
            // span.
            val prevState = reduxState as ResponsibleGamingState
            prevState.copy(
                monthlyLimit = snapshot.monthlyLimit.run {
                    copy(
                        amount = active?.amount,
                        active = active?.withExpiresAt(active.expiresAt?.let { stateManager.dateUtil.formatDateTime(it) }),
                        pending = pending,
                        delay = active?.let { stateManager.dateUtil.formatFutureDate(30L, it.beginsAt) }
                            ?: stateManager.dateUtil.formatDateTime(
                                stateManager.dateUtil.formatIsoInstantPlusDays(30L)
                            ),
                    )
                }
            )
        }
    }
}
