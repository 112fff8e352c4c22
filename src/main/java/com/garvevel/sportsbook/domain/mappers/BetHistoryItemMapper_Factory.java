/*
 * Provides BetHistoryItemMapper to the Dagger graph through the Factory interface's get method.
 */
package com.garvevel.sportsbook.domain.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Scope and qualifier metadata list nothing, so the binding is unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BetHistoryItemMapper_Factory implements Factory<BetHistoryItemMapper> {
  @Override
  public final BetHistoryItemMapper get() {
    throw null;
  }
}
