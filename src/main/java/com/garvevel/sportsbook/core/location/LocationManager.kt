/*
 * Runs a location compliance check through GeoComplyManager and turns each outcome into UI state
 * through LocationStateManager. checkGeoComply shows a spinner, then handles every result the
 * request emits. A failure or disabled location services becomes a toast with a single alert. An
 * available location goes to handleLocationAvailable. There, a non-compliant packet yields one
 * alert per error along with its token, while a compliant packet updates state, restarts the
 * queue, clears alerts, enables enforcement and saves the token. As a Hilt singleton, one instance
 * shares these collaborators across the app.
 */
package com.garvevel.sportsbook.core.location

import android.content.Context
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.geocomply.GeoComplyLocationResult
import com.garvevel.sportsbook.geocomply.GeoComplyManager
import com.garvevel.sportsbook.geocomply.decrypt.GeoComplyDecryptedPacket
import com.garvevel.sportsbook.screens.alert.LocationAlertFactory
import com.garvevel.sportsbook.screens.alert.LocationTypeLabelMapper
import com.garvevel.sportsbook.screens.alert.model.AlertDetails
import com.garvevel.sportsbook.screens.alert.model.AlertDetailsButton
import com.garvevel.sportsbook.ui.component.alert.UnderdogAlertType
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LocationManager @Inject constructor(
    @ApplicationContext private val context: Context,
    val locationUtil: LocationUtil,
    val geoComplyManager: GeoComplyManager,
    val locationStateManager: LocationStateManager,
    val complianceTokenManager: ComplianceTokenManager,
    private val locationAlertFactory: LocationAlertFactory,
    val complianceTokenRepository: ComplianceTokenRepository,
) {

    /**
     * collect suspends the caller until the result flow finishes, so a request that emits several
     * results is handled in emission order.
     */
    suspend fun checkGeoComply(clientId: String, sdkSecretKey: String) {
        locationStateManager.showLoadingSpinner()
        geoComplyManager.requestGeoLocation(clientId, sdkSecretKey).collect { result: GeoComplyLocationResult ->
            when (result) {
                is GeoComplyLocationResult.LocationFailed -> {
                    val message = context.getString(R.string.location_toggle_failed)

                    val details = AlertDetails(
                        context.getString(R.string.location_services_failed),
                        context.getString(R.string.location_services_failed),
                        context.getString(R.string.location_error_msg_null_location),
                        UnderdogAlertType.ERROR,
                        AlertDetailsButton.GotItButton,
                    )
                    // The null third argument means this toast carries no compliance token.
                    locationStateManager.showLocationToast(message, listOf(details), null)
                }
                is GeoComplyLocationResult.LocationServicesDisabled -> {
                    val message = context.getString(R.string.enable_location_services_title)
                    // The retry button appears only while at least one retry remains; with 0 left,
                    // the alert offers just the Got it button.
                    val hasRetriesLeft = locationStateManager.getCurrentNumRetriesLeft() > 0

                    // The body appends the disabled service types, each turned into a label by
                    // LocationTypeLabelMapper and joined with joinToString's default ", "
                    // separator.
                    val details = AlertDetails(
                        context.getString(R.string.enable_location_services_title),
                        context.getString(R.string.enable_location_services_title),
                        (
                            context.getString(R.string.enable_location_services_message_one) +
                                "\n" +
                                (result.serviceTypes as Set<com.geocomply.client.IGeoComplyClient.LocationServiceType>).joinToString(
                                    transform = LocationTypeLabelMapper(locationAlertFactory),
                                )
                            ),
                        UnderdogAlertType.WARNING,
                        if (hasRetriesLeft) AlertDetailsButton.RetryButton else null,
                        AlertDetailsButton.GotItButton,
                    )
                    // As with the failure case, no compliance token is attached.
                    locationStateManager.showLocationToast(message, listOf(details), null)
                }
                is GeoComplyLocationResult.LocationAvailable -> handleLocationAvailable(result.decryptedPacket)
            }
        }
    }

    private suspend fun handleLocationAvailable(packet: GeoComplyDecryptedPacket) {
        if (!packet.isCompliant) {
            // Retry is offered only when every error can be retried
            val hasRetries = packet.errors.all { error -> error.canRetry }
            // A single error shows its own banner text, while three errors show error_failed_v3
            // formatted with 3. An empty error list also takes the else branch with a count of 0
            // and yields no alert rows.
            val summaryMessage = if (packet.errors.size == 1) {
                packet.errors.first().bannerText
            } else {
                context.getString(R.string.error_failed_v3, packet.errors.size)
            }

            // The type check is case-insensitive under Locale.ROOT, so "Warning" or "WARNING"
            // gives WARNING and any other value gives ERROR. An error shows Retry only if it and
            // all its siblings can retry; with two errors where only one is retryable, neither
            // gets the button.
            val failureDetails = packet.errors.map { error ->
                AlertDetails(
                    error.bannerText,
                    error.title,
                    error.message,
                    if (error.type.lowercase(Locale.ROOT) == "warning") {
                        UnderdogAlertType.WARNING
                    } else {
                        UnderdogAlertType.ERROR
                    },
                    if (error.canRetry && hasRetries) {
                        AlertDetailsButton.RetryButton
                    } else {
                        null
                    },
                    AlertDetailsButton.GotItButton,
                )
            }

            // The token is passed even though the packet failed compliance.
            locationStateManager.showLocationToast(
                message = summaryMessage,
                alerts = failureDetails,
                complianceToken = packet.toComplianceToken(),
            )
            // Returning here keeps a failing packet from changing compliant state, enforcement or
            // the saved token.
            return
        }

        // Compliant path: the token is built first, then state is updated in this order before the
        // token is persisted.
        val token = packet.toComplianceToken()

        locationStateManager.setCompliantState(packet)

        locationStateManager.restartQueue()

        locationStateManager.clearLocationAlerts()

        locationStateManager.updateEnforcementState(
            com.garvevel.sportsbook.geocomply.GeoComplyEnforcementState.ENABLED,
        )

        // Save compliance token to SharedPreferences
        complianceTokenRepository.saveToken(token)
    }
}
