/*
 * Dagger factory for TimeLimitFormatter that calls its no-argument constructor directly instead of
 * going through a module method, so each get() call on this factory creates a new formatter.
 */
package com.garvevel.sportsbook.architecture.di;

import com.garvevel.sportsbook.screens.responsiblegaming.TimeLimitFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HiltSingletonModule_ProvideTimeLimitFormatterFactory implements Factory<TimeLimitFormatter> {
  @Override
  public final TimeLimitFormatter get() {
    return new TimeLimitFormatter();
  }

  public static final class InstanceHolder {}
}
