package com.garvevel.sportsbook.data.payment.data.remote.mapper

import com.garvevel.sportsbook.data.common.mapper.DomainMapper
import com.garvevel.sportsbook.data.payment.data.remote.model.PaymentMethodsResponse
import com.garvevel.sportsbook.data.payment.domain.model.DepositMetadata

/**
 * Declares DomainMapper with PaymentMethodsResponse and DepositMetadata as its type arguments.
 */
class PaymentMapper :
    DomainMapper<PaymentMethodsResponse, DepositMetadata> {
}
