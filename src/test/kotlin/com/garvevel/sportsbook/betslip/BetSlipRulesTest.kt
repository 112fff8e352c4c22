/*
 * Checks how BetSlipUtil.calculatePayout turns an applied bonus id, a stake string, decimal odds
 * and the backend's calculated wins into a Payout. When no entry matches the id, it expects stake
 * times odds. When an entry matches, it expects that entry's boosted win, or its plain win when
 * there is none, and the Payout's flag set to true.
 */
package com.garvevel.sportsbook.betslip

import com.garvevel.sportsbook.architecture.redux.ApplicationState
import com.garvevel.sportsbook.core.utils.OddsFormatter
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.domain.models.CalculatedPotentialWin
import com.garvevel.sportsbook.domain.models.Odds
import com.garvevel.sportsbook.screens.betslip.BetSlipUtil
import com.garvevel.sportsbook.screens.betslip.ui.Payout
import com.garvevel.sportsbook.ui.util.CurrencyFormatter
import java.util.Currency
import org.junit.Assert.assertEquals
import org.junit.Test

/** The payout rules of the slip: stake times odds rounded down to cents, or the backend's bonus calculation. */
class BetSlipRulesTest {
    private val util = BetSlipUtil(CurrencyFormatter(Currency.getInstance("USD")), OddsFormatter(Store(ApplicationState(betSlipPreferences = ApplicationState.BetSlipPreferences(false, false)))))

    @Test
    fun aPayoutIsTheStakeTimesTheOddsRoundedDownToCents() {
        // 3.33 × 1.91 = 6.3603 keeps 6.36 by dropping the remainder, and 5 × 1.8 = 9 shows with no
        // cents.
        assertEquals(Payout("$6.36", false), util.calculatePayout(null, "3.33", 1.91, emptyList()))  // 6.3603
        assertEquals(Payout("$9", false), util.calculatePayout(null, "5", 1.8, emptyList()))
        assertEquals(Payout("$0", false), util.calculatePayout(null, "", 1.8, emptyList()))  // no stake yet
    }

    @Test
    fun anAppliedBonusPaysWhatTheBackendCalculatedForIt() {
        val boost = CalculatedPotentialWin("pb-1", Odds("-125", "1.80"), "18.00", Odds("+100", "2.00"), "20.00")
        val bonusMoney = CalculatedPotentialWin("bm-1", Odds("-125", "1.80"), "18.00", null, null)
        // The boosted "20.00" is preferred over the same entry's plain "18.00".
        assertEquals(Payout("$20", true), util.calculatePayout("pb-1", "10", 1.8, listOf(boost, bonusMoney)))
        assertEquals(Payout("$18", true), util.calculatePayout("bm-1", "10", 1.8, listOf(boost, bonusMoney)))  // no boosted win: the plain one
        assertEquals(Payout("$18", false), util.calculatePayout("other", "10", 1.8, listOf(boost)))  // not calculated yet: stake times odds
    }
}
