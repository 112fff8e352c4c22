/*
 * Turns a geolocation check on one shared, lazily created client into a Flow of results. A license
 * is fetched first; without one the call returns a single license-retrieval failure. Otherwise a
 * callbackFlow sets a listener and the request settings on the client, starts the request, and
 * ends the flow once a callback sends its one result. The license is fetched when the function is
 * called, but the request starts only when the flow is collected.
 */
package com.garvevel.sportsbook.geocomply

import android.content.Context
import com.geocomply.client.Error
import com.geocomply.client.GeoComplyClient
import com.geocomply.client.GeoComplyClientDeviceConfigListener
import com.geocomply.client.GeoComplyClientListener
import com.garvevel.sportsbook.geocomply.license.GeoComplyLicenseManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOf

@Singleton
class GeoComplyClientWrapper @Inject constructor(
    @ApplicationContext context: Context,
    private val licenseManager: GeoComplyLicenseManager
) {
    /**
     * Built from the application context on first use of client, so every request shares this one
     * instance and its listener and settings.
     */
    private val clientHolder = lazy { GeoComplyClient(context) }

    private val requestingState = MutableStateFlow(false)
    /**
     * Typed as a plain Flow, so callers can read the state but are not offered emit.
     */
    val requesting: Flow<Boolean> = requestingState
    // Whether IP changes are to be watched; nothing turns it off yet.
    val ipChangedFlow = MutableStateFlow(true)

    val client get() = clientHolder.value

    suspend fun requestGeoLocation(
        userId: String,
        reason: String,
        forceLicenseRefresh: Boolean
    ): Flow<GeoComplyClientResult> {
        // A null license ends here with a one-value flow, before any client call.
        val fetchedLicense = licenseManager.getLicense(forceLicenseRefresh)
            ?: return flowOf(
                GeoComplyClientResult.Failure(
                    GeoComplyError.LICENSE_RETRIEVAL_ERROR,
                    GeoComplyError.LICENSE_RETRIEVAL_ERROR.errorCode,
                    "Error retrieving GeoComply License"
                )
            )

        // The flow is cold: each collection runs this block again and makes a new request attempt.
        return callbackFlow {
            val listener = object : GeoComplyClientListener, GeoComplyClientDeviceConfigListener {
                override fun onGeolocationAvailable(data: String) {
                    // Each callback sends one value and then closes the channel, so a collection
                    // gets at most one result.
                    trySendBlocking(
                        GeoComplyClientResult.Success(data)
                    )
                    channel.close()
                }

                override fun onGeolocationFailed(error: Error, errorMessage: String) {
                    // The error goes to the first GeoComplyError whose errorCode equals
                    // error.code, or to UNKNOWN_ERROR if none matches; the raw code is kept as
                    // well.
                    trySendBlocking(
                        GeoComplyClientResult.Failure(
                            GeoComplyError.entries.find { it.errorCode == error.code }
                                ?: GeoComplyError.UNKNOWN_ERROR,
                            error.code,
                            errorMessage
                        )
                    )
                    channel.close()
                }

                override fun onLocationServicesDisabled(serviceTypes: Set<Any?>): Boolean {
                    trySendBlocking(
                        GeoComplyClientResult.ServicesDisabled(serviceTypes)
                    )
                    channel.close()
                    return false
                }
            }
            // Emitted before the in-progress check, so it becomes true even when no request is
            // started.
            requestingState.emit(true)
            // If a request is already running, the channel closes at once and the flow completes
            // without a value; the running request keeps its listener and settings on the shared
            // client.
            if (!client.isGeolocationInProgress) {
                // The same object serves both listener roles, so services-disabled callbacks also
                // reach this flow's channel.
                client.setEventListener(listener)
                client.setDeviceConfigEventListener(listener)

                // Setup API call & submit
                client.setUserId(userId)
                client.setGeolocationReason(reason)
                client.setLicense(fetchedLicense)
                client.requestGeolocation()
            }
            else {
                channel.close()
            }

            // Suspends until a callback closes the channel or the collector cancels.
            awaitClose()
        }
    }

    companion object
}
