/*
 * Combines the deposit metadata, the entered amount, pending withdrawals, transferable winnings,
 * the current dialog and the wagering date string into one DepositScreenState for the deposit
 * screen. Each call reads the currency formatter, date utility and profile store from the view
 * model's depositUiManager. It turns raw values into display strings, and it derives the enabled
 * deposit types and the card layout from the metadata settings. Nothing is kept between calls, so
 * each new set of inputs builds a fresh screen state.
 */
package com.garvevel.sportsbook.screens.payment.deposit

import com.garvevel.sportsbook.data.payment.domain.model.CardUi
import com.garvevel.sportsbook.data.payment.domain.model.DepositMetadata
import com.garvevel.sportsbook.data.payment.domain.model.PendingWithdrawal
import com.garvevel.sportsbook.data.profile.domain.model.ProfileConstraint
import com.garvevel.sportsbook.screens.payment.deposit.model.DepositDialogState
import com.garvevel.sportsbook.screens.payment.deposit.model.DepositScreenState
import com.garvevel.sportsbook.screens.payment.deposit.model.DepositType
import com.garvevel.sportsbook.screens.payment.deposit.model.DepositTypesState
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function7

private class DepositViewModelStateLambda(
    private val viewModel: DepositViewModel
) : Function7<DepositMetadata, String, List<PendingWithdrawal>, Double, DepositDialogState?, String?, Continuation<DepositScreenState>, Any?> {
    override fun invoke(
        depositMetadata: DepositMetadata,
        amount: String,
        pendingWithdrawals: List<PendingWithdrawal>,
        transferableWinnings: Double,
        dialogState: DepositDialogState?,
        wageringEnabledAtString: String?,
        continuation: Continuation<DepositScreenState>
    ): Any? {
        val depositUiManager = viewModel.depositUiManager
        val currencyFormatter = depositUiManager.currencyFormatter
        val dateUtil = depositUiManager.dateUtil
        
        // Null settings mean the metadata has not loaded yet, so the types show as Loading and the
        // card UI falls back to UNIFIED further down. Once settings are loaded, a config with
        // every type disabled gives Complete with an empty list, and Garvevio plus Paysafe enabled
        // gives [GARVEVIO, PAYSAFE].
        val isOnlinePaymentEnabledState = if (depositMetadata.settings == null) {
            DepositTypesState.Loading
        } else {
            // Types are listed in check order: Garvevio, PayPal, Paysafe.
            val enabledTypes = buildList {
                if (depositMetadata.settings.garvevio.enabled) add(DepositType.GARVEVIO)
                if (depositMetadata.settings.paypal.enabled) add(DepositType.PAYPAL)
                if (depositMetadata.settings.paysafe.enabled) add(DepositType.PAYSAFE)
            }
            DepositTypesState.Complete(enabledTypes)
        }
        
        // Transform pending withdrawals
        val pendingWithdrawalsRelevantData = pendingWithdrawals.map { withdrawal ->
            PendingWithdrawal(
                id = withdrawal.id,
                createdAt = dateUtil.formatDateTime(withdrawal.createdAt),
                amount = currencyFormatter.formatCurrencyOrZero(withdrawal.amount.toBigDecimal()),
                processor = withdrawal.processor
            )
        }
        
        // Create transferable winnings state
        val formattedTransferableWinnings = currencyFormatter.formatCurrencyOrZero(transferableWinnings.toString().toBigDecimal())
        // Only strictly positive winnings count, so 0.0 or a negative balance leaves the flag
        // false while the formatted text is still built. The amount goes through toString first,
        // so BigDecimal gets the Double's short decimal form, such as 0.1, rather than its binary
        // expansion.
        val hasTransferableWinnings = transferableWinnings > 0.0
        val transferableWinningsState = DepositScreenState.TransferableWinningsState(formattedTransferableWinnings, hasTransferableWinnings)
        
        // Format the wagering date if present; test accounts get none
        var formattedWageringEndDate: String? = null
        if (wageringEnabledAtString != null) {
            val profileStore = depositUiManager.profileStore
            val profile = profileStore.state.value
            // A profile that has not loaded yet, or that has no constraints, counts as a non-test
            // account.
            val isTestAccount = profile?.constraints?.containsConstraint(ProfileConstraint.TEST_ACCOUNT) == true
            val effectiveString = if (isTestAccount) null else wageringEnabledAtString
            formattedWageringEndDate = effectiveString?.let {
                // The pattern LLLL d gives the standalone full month name and the day of the
                // month, such as March 5.
                dateUtil.formatWithPattern(it, "LLLL d")
            }
        }
        
        // Get card UI type
        val cardUi = depositMetadata.settings?.cardUi ?: CardUi.UNIFIED
        
        // Create the final state object
        return DepositScreenState(
            amount,
            depositMetadata.savedBankAccounts,
            depositMetadata.savedCreditCards,
            pendingWithdrawalsRelevantData,
            transferableWinningsState,
            dialogState,
            isOnlinePaymentEnabledState,
            formattedWageringEndDate,
            cardUi
        )
    }
}
