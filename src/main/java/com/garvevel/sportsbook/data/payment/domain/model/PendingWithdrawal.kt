/*
 * Parcelize generates the Parcelable code, so this withdrawal can travel through a Bundle; amount
 * and createdAt stay as strings.
 */
package com.garvevel.sportsbook.data.payment.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PendingWithdrawal(
    val id: String,
    val createdAt: String,
    val amount: String,
    val processor: String
) : Parcelable
