/*
 * Declares the Retrofit calls for the GeoComply location check: fetching a license, and posting a
 * geo packet so the server returns it decrypted.
 */
package com.garvevel.sportsbook.remote.services

import com.garvevel.sportsbook.remote.model.GeoComplyDecryptPacketResponse
import com.garvevel.sportsbook.remote.model.GeoComplyLicenseResponse
import com.garvevel.sportsbook.remote.model.post.GeoCompyDecryptPacketBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface GeoComplyService {

    /**
     * forceRefresh is not nullable, so it is always sent as true or false.
     */
    @GET("v1/user-location/geocomply/license")
    suspend fun fetchLicense(@Query("forceRefresh") forceRefresh: Boolean): Response<GeoComplyLicenseResponse>

    @POST("v1/user-location/geocomply/geopacket/decrypted")
    suspend fun decryptGeoPacket(@Body decryptBody: GeoCompyDecryptPacketBody): Response<GeoComplyDecryptPacketResponse>
}
