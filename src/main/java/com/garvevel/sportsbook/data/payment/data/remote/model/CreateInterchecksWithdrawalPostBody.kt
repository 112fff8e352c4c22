/*
 * Request body with a withdrawal amount as a string; absent amount defaults to "0".
 */
package com.garvevel.sportsbook.data.payment.data.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateInterchecksWithdrawalPostBody(
    val amount: String? = "0"
)
