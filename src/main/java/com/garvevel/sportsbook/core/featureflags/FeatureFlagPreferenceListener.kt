/*
 * Forwards changes to one flag's stored preference into a producer. When the changed key equals
 * the flag's key, the repository's local override is read again and offered to the producer.
 */
package com.garvevel.sportsbook.core.featureflags

import android.content.SharedPreferences

import kotlinx.coroutines.channels.ProducerScope

internal class FeatureFlagPreferenceListener(
  private val flag: FeatureFlag,
  private val producer: ProducerScope<Boolean>,
  private val repository: LocalFeatureFlagRepository
) : SharedPreferences.OnSharedPreferenceChangeListener {

  override fun onSharedPreferenceChanged(prefs: SharedPreferences?, key: String?) {
    if (flag.key == key) {
      // trySend never suspends. If the channel is full or closed, the value is dropped and the
      // failure is not checked.
      producer.trySend(repository.readLocalOverride(flag.key))
    }
  }
}
