/*
 * Converts a signature response into one of two results: a bare signature, or a flat map of
 * establish-data strings. map is the only entry point, and it looks at establishData first to pick
 * the result type.
 */
package com.garvevel.sportsbook.data.payment.data.remote.mapper

import com.garvevel.sportsbook.data.common.mapper.DomainMapper
import com.garvevel.sportsbook.data.payment.data.remote.model.GarvevioSignatureResponse
import com.garvevel.sportsbook.data.payment.domain.model.GarvevioSignatureResult
import javax.inject.Inject

/**
 * Declares DomainMapper with GarvevioSignatureResponse and GarvevioSignatureResult as its type
 * arguments. The establish data is flattened to string entries, nested fields under dotted keys
 * (customer.address.city, metadata.urlScheme); null fields are left out.
 */
class GarvevioDomainSignatureMapper @Inject constructor() : DomainMapper<GarvevioSignatureResponse, GarvevioSignatureResult> {
    fun map(response: GarvevioSignatureResponse): GarvevioSignatureResult {
        // With no establish data only the top-level signature is used, and no customer or metadata
        // fields are read.
        val data = response.establishData ?: return GarvevioSignatureResult.Signature(response.signature)
        // Customer and address may be null. Every key under them then maps to null and is dropped
        // by the filter below.
        val customer = data.customer
        val address = customer?.address
        // requestSignature falls back to response.signature when establish data carries none, so
        // that key is present if either is non-null. Example: a customer with only city in its
        // address yields "customer.address.city" but no other "customer.address.*" key. All listed
        // keys are distinct, so toMap drops nothing.
        return GarvevioSignatureResult.EstablishData(
            listOf(
                "accessId" to data.accessId,
                "merchantId" to data.merchantId,
                "currency" to data.currency,
                "env" to data.env,
                "paymentType" to data.paymentType,
                "merchantReference" to data.merchantReference,
                "customer.customerId" to customer?.customerId,
                "customer.externalId" to customer?.externalId,
                "customer.address.address1" to address?.address1,
                "customer.address.city" to address?.city,
                "customer.address.country" to address?.country,
                "customer.address.state" to address?.state,
                "customer.address.zip" to address?.zip,
                "customer.dateOfBirth" to customer?.dateOfBirth,
                "customer.email" to customer?.email,
                "customer.name" to customer?.name,
                "customer.phone" to customer?.phone,
                "customer.enrollDate" to customer?.enrollDate,
                "customer.taxId" to customer?.taxId,
                "metadata.urlScheme" to data.metadata.urlScheme,
                "authToken" to data.authToken,
                "transactionId" to data.transactionId,
                "requestSignature" to (data.requestSignature ?: response.signature),
            ).mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
        )
    }
}
