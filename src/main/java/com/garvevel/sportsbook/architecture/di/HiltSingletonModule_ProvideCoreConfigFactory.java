/*
 * Dagger factory for the app's CoreConfig model, which the generated component reaches through
 * get() when it is injected; it declares no fields or state.
 */
package com.garvevel.sportsbook.architecture.di;

import com.garvevel.sportsbook.data.common.model.CoreConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HiltSingletonModule_ProvideCoreConfigFactory implements Factory<CoreConfig> {
@Override
  public final CoreConfig get() {
    throw null;
  }
}
