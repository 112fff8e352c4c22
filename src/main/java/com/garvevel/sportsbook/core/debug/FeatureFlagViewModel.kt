/*
 * Writes debug overrides for feature flags into the repository's shared preferences and reads them
 * back as flows, so a debug screen can toggle flags and show their current state.
 */
package com.garvevel.sportsbook.core.debug

import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import com.garvevel.sportsbook.core.featureflags.FeatureFlag
import com.garvevel.sportsbook.core.featureflags.Flavor
import com.garvevel.sportsbook.core.featureflags.FlavorProvider
import com.garvevel.sportsbook.core.featureflags.LocalFeatureFlagRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
@Suppress("unused")
internal class FeatureFlagViewModel
@Inject
constructor(
    private val localFeatureFlagOverrideManager: LocalFeatureFlagRepository,
    val flavorProvider: FlavorProvider,
) : ViewModel() {

    fun setFeatureFlagOverride(featureFlag: FeatureFlag, enabled: Boolean) {
        // Boolean overrides are stored under the flag's key; edit without arguments applies the
        // change instead of committing it synchronously.
        localFeatureFlagOverrideManager.preferences.edit { putBoolean(featureFlag.key, enabled) }
    }

    fun setFeatureFlagValue(featureFlag: FeatureFlag.TextFieldFeatureFlag, value: String) {
        // The in-memory value is set before persisting, and it is stored under storageKey rather
        // than key, so the flag object shows the new text at once.
        featureFlag.value = value
        localFeatureFlagOverrideManager.preferences.edit { putString(featureFlag.storageKey, value) }
    }

    fun observe(featureFlag: FeatureFlag): Flow<Boolean> =
        localFeatureFlagOverrideManager.observeFeatureFlagLocalOverride(featureFlag)

    fun getFlavor(): Flavor = flavorProvider.getFlavor()

    val localFeatureFlagRepository get() = localFeatureFlagOverrideManager
}
