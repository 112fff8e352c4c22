/*
 * Lists the ways a deposit can be started, each carrying the id, token or amount that starts it.
 */
package com.garvevel.sportsbook.screens.payment.deposit

sealed interface InitiatedDepositMethod {
    /** Methods that go through Garvevio bank linking. */
    sealed interface Garvevio : InitiatedDepositMethod
    /**
     * This case and NewBankAccount both keep the amount as an unparsed String.
     */
    data class SavedBankAccount(val paymentMethodId: String, val amount: String): InitiatedDepositMethod
    /**
     * This is one of only two Garvevio subtypes, the other being NewGarvevio. It defaults to the
     * Garvevio provider, while SavedBankAccount, although also bank-based, is not a Garvevio
     * subtype.
     */
    data class NewBankAccount(val amount: String, val providerId: PaymentProviderId = PaymentProviderId.Garvevio): Garvevio
    data object PayPal: InitiatedDepositMethod
    data object FantasyWinnings: InitiatedDepositMethod
    /**
     * The method id is nullable, so a PaySafe deposit may start without an existing method.
     */
    data class PaySafe(val existingDepositMethodId: String?): InitiatedDepositMethod
    data class ExistingBankAccount(val resourceId: String): InitiatedDepositMethod
    data class ExistingCard(val resourceId: String): InitiatedDepositMethod
    data class ExistingPayPal(val resourceId: String): InitiatedDepositMethod
    data class ExistingProvider(val resourceId: String): InitiatedDepositMethod
    data class NewCard(val tokenId: String): InitiatedDepositMethod
    data class NewPayPal(val methodId: String): InitiatedDepositMethod
    data class NewProvider(val providerId: PaymentProviderId): InitiatedDepositMethod
    data class NewGarvevio(val resourceId: String): Garvevio
    data class Localpayment(val resourceId: String): InitiatedDepositMethod
    data object Unknown: InitiatedDepositMethod
}
