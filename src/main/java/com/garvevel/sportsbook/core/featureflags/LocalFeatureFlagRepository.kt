/*
 * Reads feature-flag overrides from a dedicated SharedPreferences file and ignores them all in
 * production. Boolean overrides are stored under the flag key, and string values under
 * caller-given keys. Overrides can be read once or observed as a Flow driven by a
 * preference-change listener.
 */
package com.garvevel.sportsbook.core.featureflags

import android.content.SharedPreferences
import com.garvevel.sportsbook.architecture.di.LocalFeatureFlag
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

@Singleton
class LocalFeatureFlagRepository @Inject constructor(
    @LocalFeatureFlag private val sharedPreferences: SharedPreferences,
    private val flavorProvider: FlavorProvider
) : FeatureFlagRepository {

    /**
     * A missing key reads as false, so an absent override and an explicit false look alike;
     * hasLocalOverride tells them apart.
     */
    fun isEnabled(featureFlagKey: String): Boolean {
        return when (flavorProvider.getFlavor()) {
            Flavor.PRODUCTION -> false
            else -> sharedPreferences.getBoolean(featureFlagKey, false)
        }
    }

    fun hasLocalOverride(featureFlagKey: String): Boolean {
        return flavorProvider.getFlavor() != Flavor.PRODUCTION && sharedPreferences.contains(featureFlagKey)
    }

    /**
     * The listener is registered before the first emission, so a change in between is caught;
     * nothing is emitted first when no override exists.
     */
    fun observeFeatureFlagLocalOverride(featureFlag: FeatureFlag): Flow<Boolean> = callbackFlow {
        val listener =
            FeatureFlagPreferenceListener(flag = featureFlag, producer = this, repository = this@LocalFeatureFlagRepository)
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)

        if (hasLocalOverride(featureFlag.key)) {
            trySend(isEnabled(featureFlag.key))
        }

        // Suspends until collection stops, then unregisters so the listener does not outlive the
        // flow.
        awaitClose { sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    val preferences get() = sharedPreferences

    fun readLocalOverride(featureFlagKey: String): Boolean = isEnabled(featureFlagKey)

    /**
     * Returns the default when the key is missing or holds null.
     */
    fun getStringValue(key: String, default: String): String {
        return sharedPreferences.getString(key, null) ?: default
    }
}
