/*
 * Dagger factory for the app's Logger, which the generated component reaches through get() on
 * injection; it declares no fields and holds no state.
 */
package com.garvevel.sportsbook.architecture.di;

import com.garvevel.sportsbook.analytics.Logger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoggerModule_ProvideLoggerFactory implements Factory<Logger> {
@Override
  public final Logger get() {
    throw null;
  }
}
