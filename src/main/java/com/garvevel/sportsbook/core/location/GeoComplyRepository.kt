/*
 * Gets a license and decrypts location packets by calling the remote service through the shared
 * request executor on the IO dispatcher. Both methods take the same path: run the call, log an
 * error result at info level, then return the payload on success and null for anything else.
 * Callers therefore see only a value or null, never the error. Decryption also turns the optional
 * expiry string into epoch milliseconds before mapping the response to the domain packet.
 */
package com.garvevel.sportsbook.core.location

import com.garvevel.sportsbook.analytics.Logger
import com.garvevel.sportsbook.analytics.logTag
import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.common.remote.ApiRequestExecutor
import com.garvevel.sportsbook.geocomply.decrypt.GeoComplyDecryptedPacket
import com.garvevel.sportsbook.geocomply.decrypt.GeoComplyPacketDecrypter
import com.garvevel.sportsbook.geocomply.license.GeoComplyLicenseRetriever
import com.garvevel.sportsbook.remote.model.toGeoComplyDecryptedPacket
import com.garvevel.sportsbook.remote.model.post.GeoCompyDecryptPacketBody
import com.garvevel.sportsbook.remote.services.GeoComplyService
import com.garvevel.sportsbook.ui.util.DateUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GeoComplyRepository @Inject constructor(
    private val service: GeoComplyService,
    private val apiRequestExecutor: ApiRequestExecutor,
    private val dateUtil: DateUtil,
    private val logger: Logger
) : GeoComplyLicenseRetriever, GeoComplyPacketDecrypter {
    /**
     * The refresh flag goes straight to the license endpoint. The error branch below only logs,
     * and the separate success check decides what is returned.
     */
    override suspend fun retrieveLicense(refresh: Boolean): String? = withContext(Dispatchers.IO) {
        val licenseRequestResult = apiRequestExecutor.execute {
            service.fetchLicense(refresh)
        }

        if (licenseRequestResult is Result.Error) {
            logger.logInfo(logTag(), "Unable to retrieve GeoComply license: ${licenseRequestResult.error}")
        }

        return@withContext if (licenseRequestResult is Result.Success) {
            licenseRequestResult.content.license
        } else {
            null
        }
    }

    override suspend fun decryptPacket(packet: String): GeoComplyDecryptedPacket? = withContext(Dispatchers.IO) {
        val decryptionRequestResult = apiRequestExecutor.execute {
            service.decryptGeoPacket(
                GeoCompyDecryptPacketBody(
                    encryptedPacket = packet
                ),
            )
        }

        if (decryptionRequestResult is Result.Error) {
            logger.logInfo(logTag(), "Unable to decrypt GeoComply packet: ${decryptionRequestResult.error}")
        }

        return@withContext if (decryptionRequestResult is Result.Success) {
            // A missing expiresAt stays null and is never parsed, so the mapped packet gets a null
            // expiry. Otherwise the string is converted to epoch milliseconds by DateUtil.
            val expiresAtMillis = decryptionRequestResult.content.expiresAt?.let {
                dateUtil.parseToEpochMillis(it)
            }

            decryptionRequestResult.content.toGeoComplyDecryptedPacket(expiresAtMillis)
        } else {
            null
        }
    }
}
