/*
 * Narrows a StateFlow of Braze flag state to one flag, the one stored under
 * "display_system_maintenance". It emits that flag for every state that holds it and skips states
 * that lack it.
 */
package com.garvevel.sportsbook.core.featureflags

import com.braze.models.FeatureFlag
import com.garvevel.sportsbook.core.braze.BrazeFeatureFlagState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

internal class ObserveFlagMapNotNullFlow(
  private val stateFlow: StateFlow<BrazeFeatureFlagState>
) : Flow<FeatureFlag> {

  override suspend fun collect(collector: FlowCollector<FeatureFlag>) {
    // A StateFlow never completes, so this collection runs until the collector is cancelled.
    stateFlow.collect { state ->
      state.flags["display_system_maintenance"]?.also { collector.emit(it) }
    }
  }
}
