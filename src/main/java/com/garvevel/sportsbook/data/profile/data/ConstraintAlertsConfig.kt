/*
 * Keeps a Preferences DataStore flag that records whether the tax information alert was dismissed.
 */
package com.garvevel.sportsbook.data.profile.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class ConstraintAlertsConfig {

    /**
     * Emits null until the key has been written, then true; nothing here writes false or removes
     * the key.
     */
    fun isTaxInformationDismissed(dataStore: DataStore<Preferences>): Flow<Boolean?> = dataStore.data
        .map { preferences -> preferences[taxInfoDismissedKey] }

    suspend fun setTaxInformationDismissed(
        dataStore: DataStore<Preferences>
    ) {
        // Each call runs an edit; repeated calls rewrite the same true value.
        dataStore.edit { preferences ->
            preferences[taxInfoDismissedKey] = true
        }
    }

    companion object {
        val taxInfoDismissedKey = booleanPreferencesKey("tax_info_dismissed_key")
    }
}
