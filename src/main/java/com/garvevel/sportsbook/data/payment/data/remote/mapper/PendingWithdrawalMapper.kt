/*
 * Copies a pending-withdrawal response into the domain PendingWithdrawal field by field: id,
 * createdAt, amount and processor, with no conversion or defaults.
 */
package com.garvevel.sportsbook.data.payment.data.remote.mapper

import com.garvevel.sportsbook.data.common.mapper.DomainMapper
import com.garvevel.sportsbook.data.payment.data.remote.model.PendingWithdrawalResponse
import com.garvevel.sportsbook.data.payment.domain.model.PendingWithdrawal
import javax.inject.Inject

class PendingWithdrawalMapper @Inject constructor() : DomainMapper<PendingWithdrawalResponse, PendingWithdrawal> {
    fun map(response: PendingWithdrawalResponse) = with(response) { PendingWithdrawal(id, createdAt, amount, processor) }
}
