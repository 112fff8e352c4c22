/*
 * Dagger factory for the Braze client, which the generated component reaches through get() on
 * injection; it takes no dependencies and holds no state.
 */
package com.garvevel.sportsbook.architecture.di;

import com.braze.Braze;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HiltSingletonModule_ProvideBrazeFactory implements Factory<Braze> {
@Override
  public final Braze get() {
    throw null;
  }
}
