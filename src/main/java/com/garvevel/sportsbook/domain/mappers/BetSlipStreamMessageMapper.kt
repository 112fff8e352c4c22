/*
 * Converts a bet placement message from the bet slip stream into a domain BetPlacementResult. The
 * numeric status becomes a BetStatus, and only a REJECTED status produces an error result. For a
 * rejection, the error text comes from the rejection reason and validation status tables in the
 * application store's current state. It is read when the method is called, so the message depends
 * on those tables having been loaded. Reason 14 also appends a formatted maximum wager amount.
 */
package com.garvevel.sportsbook.domain.mappers

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.architecture.redux.ApplicationState
import com.garvevel.sportsbook.core.utils.StringProvider
import com.garvevel.sportsbook.data.auth.data.SessionImpl
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.domain.models.BetPlacementResult
import com.garvevel.sportsbook.domain.models.enums.BetStatus
import com.garvevel.sportsbook.signalr.models.betslip.NetworkBetPlacementResult
import com.garvevel.sportsbook.ui.util.CurrencyFormatter
import javax.inject.Inject

class BetSlipStreamMessageMapper @Inject constructor(
    val appStore: Store<ApplicationState>,
    val stringProvider: StringProvider,
    private val currencyFormatter: CurrencyFormatter,
    val session: SessionImpl
) {
    fun mapToBetPlacementResult(networkBetPlacementResult: NetworkBetPlacementResult): BetPlacementResult {
        // Any status code not listed, such as 0 or 7, becomes NONE, and that leads to Result.Ok
        // below.
        val status = when(networkBetPlacementResult.status) {
            1 -> BetStatus.PENDING
            2 -> BetStatus.ACCEPTED
            3 -> BetStatus.REJECTED
            4 -> BetStatus.CANCELED
            else -> BetStatus.NONE
        }

        // requestId is passed through unchanged, and a null betId becomes an empty string.
        return BetPlacementResult(
            requestId = networkBetPlacementResult.requestId,
            betId = networkBetPlacementResult.betId ?: "",
            status = status,
            result = when(status) {
                BetStatus.REJECTED -> {
                    // The raw reason is kept as the error code. If the chosen lookup returns null,
                    // the message falls back to the unknown_status string.
                    BetPlacementResult.Result.Error(
                        code = networkBetPlacementResult.reason,
                        errorMessage = when(networkBetPlacementResult.reason) {
                            // The reason text is looked up first. The max amount sentence is
                            // appended only when maxWagerAmount parses as a decimal, so a value of
                            // "abc" or null leaves just the reason text.
                            14 -> {
                                val reason = appStore.state.value.rejectionReasons[networkBetPlacementResult.reason]
                                val maxAmount = networkBetPlacementResult.maxWagerAmount
                                    ?.toBigDecimalOrNull()
                                    ?.let { maxWagerAmount ->
                                        "${stringProvider.getFormattedString(R.string.max_bet_amount_reason, currencyFormatter.formatCurrencyOrZero(maxWagerAmount).orEmpty())}"
                                    }

                                maxAmount?.let {
                                    "$reason $maxAmount"
                                } ?: reason
                            }
                            // Status 99 is looked up by validationStatus, not by reason, in a
                            // separate table.
                            99 -> appStore.state.value.validationStatuses[networkBetPlacementResult.validationStatus]
                            else -> appStore.state.value.rejectionReasons[networkBetPlacementResult.reason]
                        } ?: stringProvider.getString(R.string.unknown_status)
                    )
                }

                else -> BetPlacementResult.Result.Ok
            }
        )
    }
}
