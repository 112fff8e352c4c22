/*
 * Declares one Retrofit GET that loads the superstar market collection as a list of league items.
 */
package com.garvevel.sportsbook.remote.services

import com.garvevel.sportsbook.remote.model.GetSuperstarLeaguesResponseItem
import retrofit2.Response
import retrofit2.http.GET

interface SuperstarSwipeService {
    @GET("v1/market-collections/superstar")
    suspend fun fetchSuperstarLeagues(): Response<List<GetSuperstarLeaguesResponseItem>>
}
