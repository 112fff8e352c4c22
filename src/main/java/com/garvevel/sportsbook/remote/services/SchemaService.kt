/*
 * Declares Retrofit GETs for schema data: the sports list, with a language code sent as lang, and
 * the selection types, which take no language.
 */
package com.garvevel.sportsbook.remote.services

import com.garvevel.sportsbook.remote.model.NetworkSelectionType
import com.garvevel.sportsbook.remote.model.NetworkSport
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface SchemaService {

    @GET("v1/schema/sports")
    suspend fun fetchSports(@Query("lang") languageCode: String): Response<List<NetworkSport>>

    @GET("v1/schema/selection-types")
    suspend fun fetchSelectionTypes(): Response<List<NetworkSelectionType>>
}
