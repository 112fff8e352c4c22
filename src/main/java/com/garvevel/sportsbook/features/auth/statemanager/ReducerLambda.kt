/*
 * Implements many one-argument functions in a single Function1, chosen by classId on each call.
 * Callers must pass the type that the chosen branch casts to, or the cast throws. Some branches
 * build a reset or flag-changed state, some pull a key or message out of a model, and the rest
 * return Unit or a fixed value after the cast.
 */
package com.garvevel.sportsbook.features.auth.statemanager

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.r
import com.garvevel.sportsbook.architecture.redux.ApplicationState
import com.garvevel.sportsbook.architecture.redux.BetResultStatusState
import com.garvevel.sportsbook.architecture.redux.BetSlipState
import com.garvevel.sportsbook.architecture.redux.MarketCollectionState
import com.garvevel.sportsbook.data.profile.domain.model.Profile
import com.garvevel.sportsbook.domain.models.BetHistoryItem
import com.garvevel.sportsbook.domain.models.Odds
import com.garvevel.sportsbook.screens.alert.model.AlertDetailsButton
import com.garvevel.sportsbook.screens.bethistory.BetHistoryUiItem
import com.garvevel.sportsbook.screens.betslip.BetResultErrorInfo
import com.garvevel.sportsbook.screens.betslip.ui.BetSlipAction

// Shared function object; classId selects which of the small lambdas it behaves as.
class ReducerLambda(val classId: Int) : Function1<Any?, Any?> {

    /**
     * No state is kept between calls, so the result depends only on classId and o, and one
     * instance can be reused.
     */
    override fun invoke(o: Any?): Any? {
        return when (classId) {
            0 -> {
                // The nullable cast also accepts null, and whatever profile arrives, the result is
                // null.
                o as Profile?
                null
            }
            1 -> {
                // Keeps every other field and replaces only the code list with an empty one.
                val state = o as RecoveryCodeState
                state.copy(recoveryCodes = emptyList())
            }
            2 -> {
                // Branches like this one only check the argument's type and return Unit, so a
                // wrong type still throws.
                o as String
                Unit
            }
            3 -> {
                o as String
                Unit
            }
            4 -> {
                o as String
                Unit
            }
            5 -> {
                o as AlertDetailsButton.Cta
                Unit
            }
            6 -> {
                o as AlertDetailsButton.Cta
                Unit
            }
            7 -> {
                // Calls r with 0 on the receiver, then returns Unit; branch 8 does the same.
                val receiver = o as SemanticsPropertyReceiver
                receiver.r(0)
                Unit
            }
            8 -> {
                val receiver = o as SemanticsPropertyReceiver
                receiver.r(0)
                Unit
            }
            9 -> {
                // Ignores the incoming state and returns a fresh default one; branches 13 and 14
                // do the same for BetResultStatusState.
                o as MarketCollectionState
                MarketCollectionState()
            }
            10 -> {
                val item = o as BetHistoryItem
                item.id
            }
            11 -> {
                val item = o as BetHistoryItem
                // A null referenceId becomes an empty string, so this branch never returns null.
                item.referenceId ?: ""
            }
            12 -> {
                val item = o as BetHistoryUiItem
                item.id
            }
            13 -> {
                o as BetResultStatusState
                BetResultStatusState()
            }
            14 -> {
                o as BetResultStatusState
                BetResultStatusState()
            }
            15 -> {
                val state = o as ApplicationState
                // Copies the nested preferences too, so only the one dismissed flag changes;
                // branch 16 sets the first hint flag the same way.
                val preferences = state.betSlipPreferences
                state.copy(betSlipPreferences = preferences.copy(secondHintDismissed = true))
            }
            16 -> {
                val state = o as ApplicationState
                val preferences = state.betSlipPreferences
                state.copy(betSlipPreferences = preferences.copy(firstHintDismissed = true))
            }
            // Branch 17 sets isSubmitting, branch 18 clears it and sets isSubmitted, and branch 19
            // clears errorMessage; each keeps the rest of the state.
            17 -> {
                val state = o as BetSlipState
                state.copy(isSubmitting = true)
            }
            18 -> {
                val state = o as BetSlipState
                state.copy(isSubmitting = false, isSubmitted = true)
            }
            19 -> {
                val state = o as BetSlipState
                state.copy(errorMessage = null)
            }
            20 -> {
                val info = o as BetResultErrorInfo
                info.message
            }
            21 -> {
                o as BetSlipAction
                Unit
            }
            22 -> {
                // Returns an empty string whatever the Odds value; branches 25 and 28 do the same.
                o as Odds
                ""
            }
            23 -> {
                o as String
                Unit
            }
            24 -> {
                o as BetSlipAction
                Unit
            }
            25 -> {
                o as Odds
                ""
            }
            26 -> {
                o as String
                Unit
            }
            27 -> {
                o as BetSlipAction
                Unit
            }
            28 -> {
                o as Odds
                ""
            }
            else -> {
                // Every unmatched classId, including negatives and values above 28, lands here and
                // casts to String.
                o as String
                Unit
            }
        }
    }

}
