package com.garvevel.sportsbook.screens.payment.deposit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvevel.sportsbook.AccountNavGraphDirections
import com.garvevel.sportsbook.core.analytics.DepositAnalyticsManager
import com.garvevel.sportsbook.data.common.AnalyticsPaymentMethodType
import com.garvevel.sportsbook.data.common.GlobalCommandManager
import com.garvevel.sportsbook.data.common.NavigateCommand
import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.payment.data.remote.DepositApiError
import com.garvevel.sportsbook.data.payment.domain.worker.PaymentWorkerImpl
import com.garvevel.sportsbook.screens.payment.deposit.model.AmountState
import com.garvevel.sportsbook.screens.payment.deposit.model.DepositDialogState
import com.garvevel.sportsbook.screens.payment.deposit.model.DepositMethod
import com.garvevel.sportsbook.screens.payment.deposit.paysafe.PaysafeArgs
import java.math.BigDecimal
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class DepositViewModel(
    private val paymentWorker: PaymentWorkerImpl,
    private val payPalDepositHelper: PayPalDepositHelper,
    private val globalCommandManager: GlobalCommandManager,
    private val amountFlow: MutableStateFlow<String>,
    private val amountState: StateFlow<AmountState>,
    private val transferableWinnings: StateFlow<Double>,
    private val amountFormatter: AmountFormatter,
    private val errorLogger: ErrorLogger,
    private val depositAnalyticsManager: DepositAnalyticsManager,
) : ViewModel() {
    /**
     * With no replay, arguments emitted while nothing collects are dropped.
     */
    private val paysafeArgsFlow = MutableSharedFlow<PaysafeArgs>()

    /**
     * Null means no dialog is shown; success and PayPal failure both reset it to null.
     */
    private val dialogState = MutableStateFlow<DepositDialogState?>(null)

    /**
     * Null means no deposit method is selected.
     */
    private val selectedDepositMethod = MutableStateFlow<String?>(null)

    fun performDeposit(method: InitiatedDepositMethod) {
        viewModelScope.launch {
            when (method) {
                is InitiatedDepositMethod.NewBankAccount -> {
                    globalCommandManager.send(
                        NavigateCommand.ByDirections(
                            AccountNavGraphDirections.toDepositBankFragment(method.amount)
                        )
                    )
                }

                is InitiatedDepositMethod.SavedBankAccount -> {
                    // Processing is shown before the repository call and cleared by
                    // onDepositSuccess on success.
                    dialogState.emit(DepositDialogState.Processing)
                    val paymentMethod = method.paymentMethodId
                    val amount = amountFormatter.format(BigDecimal(method.amount))
                    val result = paymentWorker.paymentRepository.deposit(paymentMethod, amount)
                    if (result is Result.Success) {
                        onDepositSuccess()
                    }
                    if (result is Result.Error) {
                        val error = result.error
                        errorLogger.log { "Deposit failed" }
                        when (error) {
                            is DepositApiError.InvalidSession -> dialogState.emit(
                                DepositDialogState.SessionExpired(
                                    transactionId = error.transactionId
                                )
                            )

                            is DepositApiError.General -> dialogState.emit(
                                DepositDialogState.Error(message = error.message)
                            )

                            else -> Unit
                        }
                    }
                }

                InitiatedDepositMethod.PayPal -> {
                    dialogState.emit(DepositDialogState.Processing)
                    payPalDepositHelper.makePayPalDeposit(
                        amountFlow.value,
                        { onDepositSuccess() },
                        { dialogState.emit(null) }
                    )
                }

                is InitiatedDepositMethod.PaySafe -> {
                    // PaySafe takes the amount from amountFlow rather than from the method.
                    paysafeArgsFlow.emit(
                        PaysafeArgs(
                            amountFlow.value,
                            method.existingDepositMethodId
                        )
                    )
                }

                InitiatedDepositMethod.FantasyWinnings -> {
                    // Empty or non-numeric input ends the coroutine without navigating.
                    val amount = amountFlow.value.toFloatOrNull() ?: return@launch
                    val transferable = transferableWinnings.value.toFloat()
                    // Asking for more than is transferable opens the available-winnings link with
                    // the transferable cap instead, e.g. amount 50 and transferable 30.0 gives
                    // amount=30.0.
                    val event =
                        if (amount > transferable) "sportsbook://availableWinnings?amount=$transferable"
                        else "sportsbook://confirmWinnings?amount=$amount"
                    globalCommandManager.send(NavigateCommand.DeeplinkInternal(event))
                }
            }
        }
    }

    private fun onDepositSuccess() {
        // Runs in its own coroutine, so callers return before the dialog is cleared.
        viewModelScope.launch {
            dialogState.emit(null)
        }
    }

    fun selectDepositMethod(method: DepositMethod) {
        viewModelScope.launch {
            // Picking the already selected method clears the selection
            val selectedId = if (method.id == selectedDepositMethod.value) null else method.id
            selectedDepositMethod.emit(selectedId)

            // Reading the value after the emit means analytics fires only when the method became
            // selected, never when a second tap cleared it.
            if (method.id == selectedDepositMethod.value) {
                depositAnalyticsManager.trackNativePaymentExistingAccountSelected(
                    depositAmount = amountFlow.value,
                    analyticsPaymentMethodType = when (method) {
                        is DepositMethod.Paysafe -> AnalyticsPaymentMethodType.Paysafe
                        is DepositMethod.Garvevio -> AnalyticsPaymentMethodType.Garvevio
                    }
                )
            }
        }
    }

    fun setAmount(newAmount: String) {
        viewModelScope.launch {
            val filteredAmount = newAmount.filter { it.isDigit() }
            // Only digits are kept, so "1,250" becomes "1250"; input longer than nine digits is
            // ignored and the previous amount stays.
            if (filteredAmount.length <= 9) {
                // An exact match with a preset option is tracked as a preset click; anything else
                // counts as a custom amount.
                val presetOption = amountState.value.amountOptions.find { option -> option.value == filteredAmount }
                if (presetOption != null) { // preset
                    depositAnalyticsManager.trackNativePaymentPresetClicked(depositAmount = filteredAmount)
                } else { // custom
                    depositAnalyticsManager.trackNativePaymentAmountChanged(depositAmount = filteredAmount)
                }
                amountFlow.emit(filteredAmount)
            }
        }
    }
}
