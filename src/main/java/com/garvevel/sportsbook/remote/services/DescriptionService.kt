/*
 * Declares two Retrofit GETs that return lists of description items, one for validation statuses
 * and one for reject reasons, each chosen by the lang query.
 */
package com.garvevel.sportsbook.remote.services

import com.garvevel.sportsbook.remote.model.NetworkDescriptionItem
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface DescriptionService {
    @GET("v1/description/validation-statuses")
    suspend fun fetchValidationStatuses(@Query("lang") lang: String): Response<List<NetworkDescriptionItem>>

    @GET("v1/description/reject-reasons")
    suspend fun fetchRejectReasons(@Query("lang") lang: String): Response<List<NetworkDescriptionItem>>
}
