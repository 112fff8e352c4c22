package com.garvevel.sportsbook.screens.payment.deposit.model

/**
 * Generated equals still compares all three fields; the overrides only reorder hashing and text.
 */
data class AmountState(
    val amount: String = "",
    val amountErrorMessage: String? = null,
    val amountOptions: List<AmountOption> = emptyList()
) {
    /** The amount as a number; 0.0 when none is entered or it does not parse. */
    val parsedAmount: Double get() = amount?.toDoubleOrNull() ?: 0.0

    // Options come before the error message when hashing and printing.
    override fun hashCode(): Int {
        // A null amount or error message contributes zero to the hash.
        var result = amount?.hashCode() ?: 0
        result = result * 31 + amountOptions.hashCode()
        return result * 31 + (amountErrorMessage?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "AmountState(amount=$amount, amountOptions=$amountOptions, amountErrorMessage=$amountErrorMessage)"
}
