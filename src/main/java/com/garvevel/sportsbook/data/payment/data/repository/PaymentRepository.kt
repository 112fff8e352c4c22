/*
 * Wraps the payment service calls in ApiRequestExecutor and turns successful responses into domain
 * models with the injected mappers, while Error results pass through unchanged. Lookups (pending
 * withdrawals, payment methods, signature) map the response content. Writes (withdrawal creation,
 * deposits, cancellation, deletion) use executeWithEmptyResponse and return its result directly.
 * The signature request rebuilds a nested post body from a flat map with dotted keys. Beyond the
 * injected collaborators the class holds no state, so calls need no set order.
 */
package com.garvevel.sportsbook.data.payment.data.repository

import javax.inject.Inject

class PaymentRepository @Inject constructor(
    private val paymentService: com.garvevel.sportsbook.data.payment.data.remote.service.PaymentService,
    private val paymentMapper: com.garvevel.sportsbook.data.payment.data.remote.mapper.PaymentMapper,
    private val pendingWithdrawalMapper: com.garvevel.sportsbook.data.payment.data.remote.mapper.PendingWithdrawalMapper,
    garvevioNetworkSignatureMapper: com.garvevel.sportsbook.data.payment.data.remote.mapper.GarvevioNetworkSignatureMapper,
    private val garvevioDomainSignatureMapper: com.garvevel.sportsbook.data.payment.data.remote.mapper.GarvevioDomainSignatureMapper,
    private val apiRequestExecutor: com.garvevel.sportsbook.data.common.remote.ApiRequestExecutor,
) {

    suspend fun getPendingWithdrawals(): com.garvevel.sportsbook.data.common.Result<List<com.garvevel.sportsbook.data.payment.domain.model.PendingWithdrawal>> {
        // The service call sits inside the executor lambda, so the executor decides how a failure
        // becomes a Result.Error.
        return when (val result = apiRequestExecutor.execute { paymentService.getPendingWithdrawals() }) {
            is com.garvevel.sportsbook.data.common.Result.Success -> {
                // Each element is mapped one to one, so an empty response gives Success with an
                // empty list.
                com.garvevel.sportsbook.data.common.Result.Success(result.content.map { pendingWithdrawalMapper.map(it) })
            }

            is com.garvevel.sportsbook.data.common.Result.Error -> result
        }

    }


    suspend fun getPaymentMethods(): com.garvevel.sportsbook.data.common.Result<com.garvevel.sportsbook.data.payment.domain.model.DepositMetadata> {

        return when (val result = apiRequestExecutor.execute { paymentService.getPaymentMethods() }) {
            is com.garvevel.sportsbook.data.common.Result.Success -> {
                // The whole response becomes a single DepositMetadata rather than a list.
                com.garvevel.sportsbook.data.common.Result.Success(paymentMapper.map(result.content))
            }

            is com.garvevel.sportsbook.data.common.Result.Error -> result
        }
    }

    /**
     * The post body is forwarded as given, and the return type is whatever
     * executeWithEmptyResponse returns.
     */
    suspend fun createInterchecksWithdrawal(postBody: com.garvevel.sportsbook.data.payment.data.remote.model.CreateInterchecksWithdrawalPostBody) =
        apiRequestExecutor.executeWithEmptyResponse { paymentService.createInterchecksWithdrawal(postBody) }

    suspend fun makeDepositNew(
        merchantReference: String,
        merchantId: String
    ) = apiRequestExecutor.executeWithEmptyResponse {
        // The factory receives merchantId first and merchantReference second, the reverse of this
        // method's parameter order, so keep that order when editing either side.
        val postBody = com.garvevel.sportsbook.data.payment.data.remote.model.GarvevioDepositPostBody.merchantReferenceBody(
            merchantId,
            merchantReference
        )
        // This is the same endpoint makeDepositExisting uses; only the kind of body differs.
        paymentService.createGarvevioDeposit(postBody)
    }

    suspend fun makeDepositExisting(
        paymentReference: String,
        paymentMethodId: String
    ) = apiRequestExecutor.executeWithEmptyResponse {
        // The body names a saved payment method by id instead of a merchant reference.
        val postBody = com.garvevel.sportsbook.data.payment.data.remote.model.GarvevioDepositPostBody.paymentMethodBody(
            paymentMethodId,
            paymentReference
        )
        paymentService.createGarvevioDeposit(postBody)
    }


    /**
     * Dotted keys become nested objects. For example, {"merchantId":"m","customer.name":"A"} gives
     * merchantId "m", a Customer with name "A" and a null address, and "" for the other required
     * strings. env, authToken and transactionId stay null when absent.
     */
    suspend fun getGarvevioSignature(requestMap: Map<String, String>): com.garvevel.sportsbook.data.common.Result<com.garvevel.sportsbook.data.payment.domain.model.GarvevioSignatureResult> {
        return when (val result = apiRequestExecutor.execute {
            val establishData =
                com.garvevel.sportsbook.data.payment.data.remote.model.EstablishDataPostBody(
                    accessId = requestMap["accessId"] ?: "",
                    merchantId = requestMap["merchantId"] ?: "",
                    currency = requestMap["currency"] ?: "",
                    env = requestMap["env"],
                    paymentType = requestMap["paymentType"] ?: "",
                    merchantReference = requestMap["merchantReference"] ?: "",
                    customer = requestMap.filter { it.key.startsWith("customer") }.let {
                        // Any key that starts with "customer" creates the Customer, even one that
                        // matches no field. A map holding only "customer.address.city" gives a
                        // Customer whose direct fields are all null and whose Address has just the
                        // city set.
                        if (it.isNotEmpty()) {
                            com.garvevel.sportsbook.data.payment.data.remote.model.Customer(
                                externalId = requestMap["customer.externalId"],
                                customerId = requestMap["customer.customerId"],
                                name = requestMap["customer.name"],
                                taxId = requestMap["customer.taxId"],
                                phone = requestMap["customer.phone"],
                                email = requestMap["customer.email"],
                                enrollDate = requestMap["customer.enrollDate"],
                                dateOfBirth = requestMap["customer.dateOfBirth"],
                                address = requestMap.filter { it.key.startsWith("customer.address") }.let {
                                    // A null address is sent only when no key starts with
                                    // "customer.address".
                                    if (it.isNotEmpty()) {
                                        com.garvevel.sportsbook.data.payment.data.remote.model.Address(
                                            address1 = requestMap["customer.address.address1"],
                                            city = requestMap["customer.address.city"],
                                            state = requestMap["customer.address.state"],
                                            zip = requestMap["customer.address.zip"],
                                            country = requestMap["customer.address.country"],
                                        )
                                    } else null
                                }
                            )
                        } else null
                    },
                    authToken = requestMap["authToken"],
                    transactionId = requestMap["transactionId"],
                    metadata = requestMap.filter { it.key.startsWith("metadata") }.let {
                        // Only metadata.urlScheme is read. Any other metadata.* key still creates
                        // a MetaData object, but its urlScheme is null.
                        if (it.isNotEmpty()) {
                            com.garvevel.sportsbook.data.payment.data.remote.model.MetaData(
                                urlScheme = requestMap["metadata.urlScheme"],
                            )
                        } else null
                    }
                )

            // establishData is wrapped in GarvevioSignaturePostBody before it is sent.
            paymentService.requestGarvevioSignature(com.garvevel.sportsbook.data.payment.data.remote.model.GarvevioSignaturePostBody(establishData))
        }) {
            is com.garvevel.sportsbook.data.common.Result.Success -> {
                // When the response carries establishData, the domain mapper converts the whole
                // response. Otherwise takeIf yields null and the elvis falls back to a Signature
                // holding only the response's signature.
                com.garvevel.sportsbook.data.common.Result.Success(result.content.takeIf { it.establishData != null }?.let {
                    garvevioDomainSignatureMapper.map(it)
                } ?: com.garvevel.sportsbook.data.payment.domain.model.GarvevioSignatureResult.Signature(signature = result.content.signature))
            }

            is com.garvevel.sportsbook.data.common.Result.Error -> result
        }
    }

    /**
     * The id goes straight to the service, and the executor's result is returned unchanged.
     */
    suspend fun cancelWithdrawal(withdrawalId: String) =
        apiRequestExecutor.executeWithEmptyResponse { paymentService.cancelWithdrawal(withdrawalId) }

    /**
     * The id goes straight to the service, and the result comes from executeWithEmptyResponse, as
     * with the other write calls.
     */
    suspend fun deletePaymentMethod(paymentMethodId: String) =
        apiRequestExecutor.executeWithEmptyResponse { paymentService.deletePaymentMethod(paymentMethodId) }

}
