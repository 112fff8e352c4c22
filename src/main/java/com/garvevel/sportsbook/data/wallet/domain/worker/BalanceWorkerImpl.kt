package com.garvevel.sportsbook.data.wallet.domain.worker

import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.wallet.data.repository.BalanceRepository
import javax.inject.Inject

class BalanceWorkerImpl @Inject constructor(
    private val balanceRepository: BalanceRepository,
) : BalanceWorker {

    suspend fun getTransferableFantasyWinnings(): Result<Double> {
        // Repository errors pass through unchanged in both methods.
        return when (val result = balanceRepository.fetchFantasyBalance()) {
            is Result.Success -> {
                // Missing winnings count as 0.0 transferable rather than as an error.
                Result.Success(result.content.winnings ?: 0.0)
            }
            is Result.Error -> result
        }
    }

    suspend fun transferFantasyWinnings(amount: Double): Result<Boolean> {
        // The success payload is dropped, so callers learn only success or failure.
        return when (val result = balanceRepository.transferFantasyBalance(amount)) {
            is Result.Success -> Result.Success(true)
            is Result.Error -> result
        }
    }
}
