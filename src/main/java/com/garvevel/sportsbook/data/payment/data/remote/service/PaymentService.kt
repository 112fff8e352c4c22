/*
 * Declares the Retrofit endpoints for payments: garvevio bank-transfer deposits and signatures,
 * listing and deleting payment methods, and creating, listing and cancelling withdrawals. Every
 * method suspends and returns Response, so HTTP error statuses come back to the caller as values
 * rather than exceptions. Callers must check isSuccessful before they use the body.
 */
package com.garvevel.sportsbook.data.payment.data.remote.service

import com.garvevel.sportsbook.data.payment.data.remote.model.CreateInterchecksWithdrawalPostBody
import com.garvevel.sportsbook.data.payment.data.remote.model.PaymentMethodsResponse
import com.garvevel.sportsbook.data.payment.data.remote.model.PendingWithdrawalResponse
import com.garvevel.sportsbook.data.payment.data.remote.model.GarvevioDepositPostBody
import com.garvevel.sportsbook.data.payment.data.remote.model.GarvevioSignaturePostBody
import com.garvevel.sportsbook.data.payment.data.remote.model.GarvevioSignatureResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Every path starts with a slash, so Retrofit resolves it against the host root and drops any path
 * segment in the base URL.
 */
interface PaymentService {
    /**
     * Adds a static READ_TIMEOUT header with the value 60 to this request only.
     */
    @POST("/api/v1/fin-orc/deposits/bank-transfers/garvevio")
    @Headers("READ_TIMEOUT:60")
    suspend fun createGarvevioDeposit(
        @Body garvevioDepositPostBody: GarvevioDepositPostBody
    ): Response<Unit>

    @GET("/api/v2/fin-orc/payment-methods")
    suspend fun getPaymentMethods(): Response<PaymentMethodsResponse>

    /**
     * Retrofit URL-encodes the id into the path segment.
     */
    @DELETE("/api/v1/fin-orc/payment-methods/{paymentMethodId}")
    suspend fun deletePaymentMethod(@Path("paymentMethodId") id: String): Response<Unit>

    @POST("/api/Payment/withdrawal/interchecks")
    suspend fun createInterchecksWithdrawal(
        @Body postBody: CreateInterchecksWithdrawalPostBody
    ): Response<Unit>

    @GET("/api/v1/fin-orc/withdrawals")
    suspend fun getPendingWithdrawals(): Response<List<PendingWithdrawalResponse>>

    @POST("/api/v1/fin-orc/withdrawals/{withdrawalId}/cancel")
    suspend fun cancelWithdrawal(@Path("withdrawalId") withdrawalId: String): Response<Unit>

    @POST("/api/v1/fin-orc/security/garvevio/signature")
    suspend fun requestGarvevioSignature(
        @Body garvevioSignaturePostBody: GarvevioSignaturePostBody
    ): Response<GarvevioSignatureResponse>
}
