/*
 * Turns GeoComply client requests into a flow of GeoComplyLocationResult values.
 * requestGeoLocation calls the client wrapper with the flag false, and repeats the request with
 * the flag true when the first answer is a LICENSE_EXPIRED failure. It then maps each client
 * result: success packets go through decryptPacket, while failures and disabled services are
 * carried over into matching location results. Exceptions thrown upstream are logged, not
 * rethrown.
 */
package com.garvevel.sportsbook.geocomply

import com.garvevel.sportsbook.analytics.Logger
import com.garvevel.sportsbook.analytics.logTag
import com.garvevel.sportsbook.geocomply.decrypt.GeoComplyPacketDecrypter
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class GeoComplyManager @Inject constructor(
    val clientWrapper: GeoComplyClientWrapper,
    val decrypter: GeoComplyPacketDecrypter,
    private val logger: Logger,

    ) {

    /**
     * A null from the decrypter becomes LocationFailed carrying PACKET_DECRYPTION_FAILED and that
     * error's own code, so callers handle it like any other failure.
     */
    private suspend fun decryptPacket(packet: String): GeoComplyLocationResult {
        val decrypted = decrypter.decryptPacket(packet)

        return if (decrypted != null)
            GeoComplyLocationResult.LocationAvailable(decrypted)
        else GeoComplyError.PACKET_DECRYPTION_FAILED.let {
            GeoComplyLocationResult.LocationFailed(
                it,
                it.errorCode,
                "Unable to decrypt GeoComply token"
            )
        }
    }

    suspend fun requestGeoLocation(
        licenseKey: String,
        referenceId: String
    ): Flow<GeoComplyLocationResult> =
        clientWrapper.requestGeoLocation(licenseKey, referenceId, false)
            .flatMapLatest { result ->
                // An expired license triggers a second request with the flag set
                val error =
                    (result as? GeoComplyClientResult.Failure)?.error == GeoComplyError.LICENSE_EXPIRED
                // The retried flow is passed on as is, so a second LICENSE_EXPIRED failure reaches
                // map as an ordinary LocationFailed and does not retry again. flatMapLatest
                // cancels a running retry if the first flow emits again.
                if (error)
                    clientWrapper.requestGeoLocation(licenseKey, referenceId, true)
                else flowOf(result)
            }
            .map { result ->
                when (result) {
                    is GeoComplyClientResult.Success -> decryptPacket(result.data)
                    is GeoComplyClientResult.Failure ->
                        GeoComplyLocationResult.LocationFailed(
                            result.error,
                            result.errorCode,
                            result.errorMessage
                        )
                    is GeoComplyClientResult.ServicesDisabled ->
                        GeoComplyLocationResult.LocationServicesDisabled(result.serviceTypes)
                }
            }
            .catch {
                // The handler emits nothing, so after an upstream exception the flow completes
                // without a final result and collectors see no error.
                logger
                    .logError(
                        this@GeoComplyManager.logTag(),
                        "Error requesting location from GeoComply",
                        it
                    )
            }
}
