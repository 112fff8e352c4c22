/*
 * Dagger Factory for SettledBetsViewModel. Dagger calls its get method when the graph needs an
 * instance. The class holds no fields, so it is built with no dependencies.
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
public final class SettledBetsViewModel_Factory implements Factory<SettledBetsViewModel> {
  @Override
  public final SettledBetsViewModel get() {
    throw null;
  }
}
