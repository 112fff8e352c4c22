/*
 * Turns deposit requests into repository, balance or PayPal helper calls and reports each deposit
 * as a flow of DepositState. performDeposit picks a path by deposit method: bank accounts go to
 * the repository, fantasy winnings go through the balance worker, and PayPal goes through the
 * helper's callbacks. Repository and balance Results pass through toDepositState, so those paths
 * end in Deposited, SessionExpired or Failed. The withdrawal and signature methods return
 * repository results unchanged.
 */
package com.garvevel.sportsbook.data.payment.domain.worker

import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.payment.data.remote.DepositApiError
import com.garvevel.sportsbook.data.payment.data.repository.PaymentRepository
import com.garvevel.sportsbook.data.wallet.domain.worker.BalanceWorkerImpl
import com.garvevel.sportsbook.screens.payment.deposit.DepositState
import com.garvevel.sportsbook.screens.payment.deposit.InitiatedDepositMethod
import com.garvevel.sportsbook.screens.payment.deposit.PayPalDepositHelper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow

/**
 * Runs payment calls through PaymentRepository.
 */
class PaymentWorkerImpl @Inject constructor(
    val paymentRepository: PaymentRepository,
    private val balanceWorker: BalanceWorkerImpl,
    private val payPalDepositHelper: PayPalDepositHelper,
) : PaymentWorker {
    /**
     * Returns the repository result as is; fetchPendingWithdrawals below makes the same call.
     */
    suspend fun getPendingWithdrawals() = paymentRepository.getPendingWithdrawals()

    suspend fun fetchPendingWithdrawals() = paymentRepository.getPendingWithdrawals()

    /**
     * The id goes straight to the repository without any check on its form.
     */
    suspend fun cancelPendingWithdrawal(withdrawalId: String) = paymentRepository.cancelWithdrawal(withdrawalId)

    suspend fun getEstablishSignatureData(establishData: Map<String, String>) = paymentRepository.getGarvevioSignature(establishData)

    /**
     * Same repository call as getEstablishSignatureData, with the map passed through as is.
     */
    suspend fun signGarvevioEstablishData(establishData: Map<String, String>) = paymentRepository.getGarvevioSignature(establishData)

    /** Deposits [totalAmount] from the bank account just linked under [merchantReference]. */
    suspend fun makeDeposit(merchantReference: String, totalAmount: String) =
        paymentRepository.makeDepositNew(merchantReference, totalAmount)

    /** Deposits [amount] from a saved bank account; the request waits for the outcome, so no return URL is needed. */
    fun depositWithBankAccount(paymentMethodId: String, amount: String, listenReturnUrl: Boolean): Flow<DepositState> = flow {
        // Emits exactly one state and no InFlight, so a collector sees only the outcome.
        emit(paymentRepository.makeDepositExisting(paymentMethodId, amount).toDepositState())
    }

    /** Card tokens have no deposit endpoint in this app (cards deposit in the hosted page), so this fails. */
    fun depositWithPaysafe(token: String, saveCard: Boolean): Flow<DepositState> = flow {
        // Failed with a null message is the same value toDepositState gives for an error that is
        // neither InvalidSession nor General.
        emit(DepositState.Failed(null))
    }

    /** Moves all transferable fantasy winnings into the wallet. */
    fun transferFantasyWinnings(): Flow<DepositState> = flow {
        // InFlight goes out before the balance lookup; performDeposit drops it again with a
        // filter.
        emit(DepositState.InFlight)
        val winnings = balanceWorker.getTransferableFantasyWinnings()
        // A transfer runs only for a Success holding more than zero. For example, 12.5 is
        // transferred, while 0.0, a negative amount or an error emits Failed(null) without calling
        // transfer.
        emit(
            if (winnings is Result.Success && winnings.content > 0.0) {
                // The transfer's own Result then sets the final state through toDepositState.
                balanceWorker.transferFantasyWinnings(winnings.content).toDepositState()
            } else DepositState.Failed(null),
        )
    }

    /** Deposits [amount] with [method]; methods that deposit in their own checkout screen fail here. */
    fun performDeposit(method: InitiatedDepositMethod, amount: String): Flow<DepositState> = flow {
        // Saved accounts pass paymentMethodId and existing accounts pass resourceId, both with
        // listenReturnUrl false. Any method without its own branch emits Failed(null).
        when (method) {
            is InitiatedDepositMethod.SavedBankAccount -> emitAll(depositWithBankAccount(method.paymentMethodId, amount, false))
            is InitiatedDepositMethod.ExistingBankAccount -> emitAll(depositWithBankAccount(method.resourceId, amount, false))
            // Dropping InFlight makes this branch emit only the final state, like the bank account
            // branches.
            InitiatedDepositMethod.FantasyWinnings -> emitAll(transferFantasyWinnings().filter { it != DepositState.InFlight })
            // The helper reports through callbacks: success emits Deposited, and failure emits
            // Failed with whatever value the helper passes.
            InitiatedDepositMethod.PayPal -> payPalDepositHelper.makePayPalDeposit(
                amount,
                { emit(DepositState.Deposited) },
                { emit(DepositState.Failed(it)) },
            )
            else -> emit(DepositState.Failed(null))
        }
    }

    /**
     * Success maps to Deposited whatever its content. An InvalidSession error maps to
     * SessionExpired with its transactionId, a General error maps to Failed with its message, and
     * any other error gives Failed(null).
     */
    private fun Result<*>.toDepositState(): DepositState = when (this) {
        is Result.Success -> DepositState.Deposited
        is Result.Error -> (error as? DepositApiError.InvalidSession)?.let { DepositState.SessionExpired(it.transactionId) }
            ?: DepositState.Failed((error as? DepositApiError.General)?.message)
    }
}
