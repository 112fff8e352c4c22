/*
 * Keeps the latest Braze feature flags in an injected store and answers lookups from that store.
 * The store fills from Braze only after subscribeToFeatureFlagsUpdates has been called. Until
 * then, lookups see whatever state the store starts with.
 */
package com.garvevel.sportsbook.core.featureflags

import com.braze.Braze
import com.garvevel.sportsbook.core.braze.BrazeFeatureFlagState
import com.garvevel.sportsbook.data.common.Store

import javax.inject.Inject
import javax.inject.Qualifier
import javax.inject.Singleton
import kotlinx.coroutines.flow.mapNotNull

@Singleton
class RemoteFeatureFlagRepository @Inject internal constructor(
  private val braze: Braze,
  @BrazeFlagStore private val brazeFlagStore: Store<BrazeFeatureFlagState>
) : FeatureFlagRepository {

  // Each Braze update replaces the stored flags.
  fun subscribeToFeatureFlagsUpdates() {
    braze.subscribeToFeatureFlagsUpdates { event ->
      brazeFlagStore.update { BrazeFeatureFlagState(event.featureFlags.associateBy { it.id }) }
    }
  }

  fun hasFeatureFlag(key: String): Boolean = brazeFlagStore.value.flags.containsKey(key)

  fun getFeatureFlag(key: String): com.braze.models.FeatureFlag? = brazeFlagStore.value.flags[key]

  /**
   * Emits the flag for every store state that contains the key and skips states that lack it.
   */
  fun observeFlag(key: String) = brazeFlagStore.state.mapNotNull { it.flags[key] }
}

/**
 * Marks which Store binding is injected as the Braze flag store.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BrazeFlagStore
