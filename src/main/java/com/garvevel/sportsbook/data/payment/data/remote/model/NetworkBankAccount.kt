/*
 * Plain holder for a bank account's JSON fields, each nullable and defaulting to null.
 */
package com.garvevel.sportsbook.data.payment.data.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkBankAccount(
    val bankName: String? = null,
    val bankId: String? = null,
    val accountName: String? = null,
    val accountType: String? = null,
    val lastDigits: Int? = null,
)
