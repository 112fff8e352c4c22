/*
 * Declares Retrofit calls for bonuses and promotions across two API versions. The v1 calls list
 * bonuses and promos and opt into a campaign, while the v2 calls return one bonuses object,
 * rewards hub promos and a total of bonuses given.
 */
package com.garvevel.sportsbook.remote.services

import com.garvevel.sportsbook.remote.model.BonusResponse
import com.garvevel.sportsbook.remote.model.BonusesResponseV2
import com.garvevel.sportsbook.remote.model.NetworkBonusPromo
import com.garvevel.sportsbook.remote.model.NetworkRewardsHubPromo
import com.garvevel.sportsbook.remote.model.TotalBonusesGivenResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface BonusService {
    @GET("v1/bonuses")
    suspend fun fetchBonuses(): Response<List<BonusResponse>>

    @GET("v1/bonuses/promo")
    suspend fun fetchPromoBonuses(): Response<List<NetworkBonusPromo>>

    @POST("v1/bonuses/opt-in/{campaignId}")
    suspend fun optInToCampaign(@Path("campaignId") campaignId: String): Response<Unit>

    @GET("v2/bonuses")
    suspend fun fetchBonusesV2(): Response<BonusesResponseV2>

    /**
     * Passing null for days drops that parameter from the query, while status is always sent.
     */
    @GET("v2/bonuses/promo")
    suspend fun fetchRewardsHubPromos(
        @Query("status") status: String,
        @Query("days") days: Int?
    ): Response<List<NetworkRewardsHubPromo>>

    @GET("v2/bonuses/total-given")
    suspend fun fetchTotalBonusesGiven(): Response<TotalBonusesGivenResponse>
}
