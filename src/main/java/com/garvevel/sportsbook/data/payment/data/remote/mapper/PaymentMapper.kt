package com.garvevel.sportsbook.data.payment.data.remote.mapper

import com.garvevel.sportsbook.data.common.mapper.DomainMapper
import com.garvevel.sportsbook.data.payment.data.remote.model.PaymentMethodsResponse
import com.garvevel.sportsbook.data.payment.domain.model.DepositMetadata
import javax.inject.Inject

/**
 * Declares DomainMapper with PaymentMethodsResponse and DepositMetadata as its type arguments.
 */
class PaymentMapper @Inject constructor() :
    DomainMapper<PaymentMethodsResponse, DepositMetadata> {
}
