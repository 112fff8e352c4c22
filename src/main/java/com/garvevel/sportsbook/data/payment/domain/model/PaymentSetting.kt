/*
 * Toggle for one provider; externalUserId is nullable, so callers must handle its absence.
 */
package com.garvevel.sportsbook.data.payment.domain.model

data class PaymentSetting(
    val enabled: Boolean,
    val externalUserId: String?
)
