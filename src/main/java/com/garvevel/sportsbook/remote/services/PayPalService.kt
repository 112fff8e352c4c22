/*
 * Declares Retrofit calls for PayPal payments. A deposit order is created and then captured or
 * cancelled by its order id, while a withdrawal is a single post.
 */
package com.garvevel.sportsbook.remote.services

import com.garvevel.sportsbook.remote.model.post.CreatePayPalOrderPostBody
import com.garvevel.sportsbook.remote.model.post.CreatePayPalOrderResponse
import com.garvevel.sportsbook.remote.model.post.CreatePayPalWithdrawalPostBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface PayPalService {
    @POST("v1/fin-orc/deposits/paypal/orders")
    suspend fun createPayPalOrder(@Body postBody: CreatePayPalOrderPostBody): Response<CreatePayPalOrderResponse>

    /**
     * Capture and cancel put the order id in the path as a URL-encoded segment, and both return no
     * body, so callers go by the status code.
     */
    @POST("v1/fin-orc/deposits/paypal/orders/{order-id}/capture")
    suspend fun capturePayPalOrder(@Path("order-id") orderId: String): Response<Unit>

    @POST("v1/fin-orc/deposits/paypal/orders/{order-id}/cancel")
    suspend fun cancelPayPalOrder(@Path("order-id") orderId: String): Response<Unit>

    @POST("v1/fin-orc/withdrawals/paypal")
    suspend fun createPayPalWithdrawal(@Body postBody: CreatePayPalWithdrawalPostBody): Response<Unit>
}
