package com.garvevel.sportsbook.data.payment.data.remote.mapper

import com.garvevel.sportsbook.data.common.mapper.DomainMapper
import com.garvevel.sportsbook.data.payment.data.remote.model.GarvevioSignatureResponse
import com.garvevel.sportsbook.data.payment.domain.model.GarvevioSignatureResult
import javax.inject.Inject

/**
 * Declares DomainMapper with GarvevioSignatureResponse and GarvevioSignatureResult as its type
 * arguments.
 */
class GarvevioDomainSignatureMapper @Inject constructor() : DomainMapper<GarvevioSignatureResponse, GarvevioSignatureResult> {
}
