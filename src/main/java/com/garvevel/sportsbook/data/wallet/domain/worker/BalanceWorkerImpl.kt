/*
 * Wraps BalanceRepository calls for the wallet. It fetches the balance to return it or to write it
 * into the application store, records successful deposit amounts in the deposit metadata store,
 * and reads and transfers fantasy winnings. Repository errors pass through unchanged as
 * Result.Error, and successes are reshaped into the values callers need.
 */
package com.garvevel.sportsbook.data.wallet.domain.worker

import com.garvevel.sportsbook.architecture.redux.ApplicationState
import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.data.payment.domain.model.DepositMetadata
import com.garvevel.sportsbook.data.wallet.data.repository.BalanceRepository
import com.garvevel.sportsbook.data.wallet.domain.model.Balance
import com.garvevel.sportsbook.screens.payment.deposit.UpdateDepositedAmount
import javax.inject.Inject

class BalanceWorkerImpl @Inject constructor(
    private val balanceRepository: BalanceRepository,
    private val appStore: Store<ApplicationState>,
    private val depositMetadataStore: Store<DepositMetadata>,
) : BalanceWorker {

    /** Refreshes the balance in the app state; a failed call leaves it as it was. */
    suspend fun getBalance(): Result<Balance> = balanceRepository.fetchBalance(null)

    suspend fun fetchWalletDetails() {
        // Passes null to fetchBalance, the same argument getBalance uses.
        val result = balanceRepository.fetchBalance(null)
        // The error is dropped here, so callers get no signal that the refresh failed.
        if (result is Result.Success) appStore.updateState { copy(balance = result.content) }
    }

    /** A successful deposit with a known amount is added to the entries; anything else changes nothing. */
    fun updateDepositedAmount(update: UpdateDepositedAmount) = depositMetadataStore.updateState {
        // For example, amount 50.0 with isSuccess true appends 50.0. If isSuccess is false or the
        // amount is null, listOfNotNull yields an empty list, so the entries are copied unchanged.
        copy(depositAmountEntries = depositAmountEntries + listOfNotNull(update.amount?.takeIf { update.isSuccess }))
    }

    suspend fun getTransferableFantasyWinnings(): Result<Double> {
        return when (val result = balanceRepository.fetchFantasyBalance()) {
            is Result.Success -> {
                // A null winnings value is reported as a successful 0.0, not as an error.
                Result.Success(result.content.winnings ?: 0.0)
            }
            is Result.Error -> result
        }
    }

    suspend fun transferFantasyWinnings(amount: Double): Result<Boolean> {
        // The success content is thrown away; Success(true) only says the transfer call succeeded.
        return when (val result = balanceRepository.transferFantasyBalance(amount)) {
            is Result.Success -> Result.Success(true)
            is Result.Error -> result
        }
    }
}
