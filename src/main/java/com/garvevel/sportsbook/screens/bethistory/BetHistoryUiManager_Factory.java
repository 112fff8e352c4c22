/*
 * Dagger Factory for BetHistoryUiManager. Dagger calls get when the graph requests this manager,
 * and the class holds no fields, so it depends on nothing.
 */
package com.garvevel.sportsbook.screens.bethistory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BetHistoryUiManager_Factory implements Factory<BetHistoryUiManager> {
  @Override
  public final BetHistoryUiManager get() {
    throw null;
  }
}
