package com.garvevel.sportsbook.screens.payment.deposit

import com.garvevel.sportsbook.data.profile.domain.model.ProfileConstraint

/** Steps of a deposit as the payment worker reports them; DepositViewModel handles each. */
sealed interface DepositState {
    data object InFlight : DepositState
    data object Deposited : DepositState
    data class CompleteDeposit(val amount: String?) : DepositState
    data class RedirectUrlReceived(val paymentApprovalUrl: String) : DepositState
    data class InitiateGarvevioBankAccount(val establishAccountUrl: String) : DepositState
    data class EstablishGarvevioBankAccount(val paymentHandleToken: String) : DepositState
    data class Pending(val title: String, val message: String) : DepositState
    data class NoAvailableResource(val constraint: ProfileConstraint) : DepositState
    data class Failed(val message: String?) : DepositState
    /** The bank link of a saved account has expired; transactionId is re-authorised through the bank-link SDK. */
    data class SessionExpired(val transactionId: String) : DepositState
}

/** Server-to-server status of a deposit, as sent to analytics. */
enum class PaymentMethodS2SStatus { InitiateDeposit, Deposited, Pending, Failed }

fun DepositState.toPaymentMethodS2SStatus(): PaymentMethodS2SStatus = when (this) {
    DepositState.Deposited, is DepositState.CompleteDeposit -> PaymentMethodS2SStatus.Deposited
    is DepositState.Failed, is DepositState.NoAvailableResource -> PaymentMethodS2SStatus.Failed
    else -> PaymentMethodS2SStatus.Pending
}

/** Amount (null when not known) and outcome of the latest deposit, handed to the balance worker. */
data class UpdateDepositedAmount(val amount: String?, val isSuccess: Boolean)

/** Text for the screen: given as is. */
sealed interface StringWrapper {
    data class StaticText(val text: String) : StringWrapper
}

/** Providers behind synthetic and new-provider deposit methods; value is the provider's id. */
enum class PaymentProviderId(val value: String) { PayPal("paypal"), Garvevio("garvevio") }

/** One-off events DepositViewModel sends to its screen. */
sealed interface Event {
    data class OpenPayPalCheckout(val url: String) : Event
    data class OpenGarvevioCheckout(val url: String, val method: InitiatedDepositMethod?) : Event
    data class ProcessingDeposit(val title: StringWrapper, val description: StringWrapper) : Event
    data class DepositSuccess(val amount: Double) : Event
    data object DepositFailure : Event
}
