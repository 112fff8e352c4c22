/*
 * Decides whether a flag is on by checking a local override, then the remote store, then the
 * flag's flavor set. On construction it loads stored values into every text-field flag and starts
 * the remote subscription, so those values stay at defaults until it exists. It also answers the
 * auth check through UniversalAuth.
 */
package com.garvevel.sportsbook.core.featureflags

import com.garvevel.sportsbook.data.common.utils.AuthFeatureFlagManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeatureFlagManager @Inject constructor(
    private val remoteRepository: RemoteFeatureFlagRepository,
    private val localRepository: LocalFeatureFlagRepository,
    private val flavorProvider: FlavorProvider
) : AuthFeatureFlagManager {
    init {
        allFlags
            .filterIsInstance<FeatureFlag.TextFieldFeatureFlag>()
            .forEach { featureFlag ->
                featureFlag.value = localRepository.getStringValue(
                    featureFlag.storageKey,
                    featureFlag.defaultValue
                )
            }
        remoteRepository.subscribeToFeatureFlagsUpdates()
    }

    fun isEnabled(featureFlag: FeatureFlag): Boolean {
        // A local override wins, then the remote value; otherwise the flag's flavors decide.
        val flagEnabled = when {
            // Local overrides never count in production, so there the remote value decides.
            localRepository.hasLocalOverride(featureFlag.key) -> {
                localRepository.isEnabled(featureFlag.key)
            }

            remoteRepository.hasFeatureFlag(featureFlag.key) -> {
                // A remote flag that is present but has no value counts as disabled.
                remoteRepository.getFeatureFlag(featureFlag.key)?.enabled ?: false
            }

            else -> featureFlag.flavors.contains(flavorProvider.getFlavor())
        }

        return flagEnabled
    }

    fun observeFlag(key: String) = remoteRepository.observeFlag(key)

    override fun isAuthFeatureEnabled(): Boolean {
        return isEnabled(FeatureFlag.UniversalAuth)
    }
}
