/*
 * Declares the single Retrofit call that asks the bonuses API whether a promo code is valid.
 */
package com.garvevel.sportsbook.data.profile.data.remote.service

import com.garvevel.sportsbook.data.profile.data.remote.model.response.PromoCodeValidationResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface PromoCodeService {

    /**
     * Retrofit URL-encodes the path value by default, so a code containing spaces or slashes stays
     * one path segment.
     */
    @GET("v1/bonuses/promo-code-valid/{promoCodeName}")
    suspend fun checkPromoCode(
        @Path("promoCodeName") promoCode: String
    ): Response<PromoCodeValidationResponse>
}
