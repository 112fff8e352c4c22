/*
 * Supplies CalculatedPotentialWinMapper to the Dagger graph with nothing injected into it.
 */
package com.garvevel.sportsbook.domain.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalculatedPotentialWinMapper_Factory implements Factory<CalculatedPotentialWinMapper> {
  /**
   * Builds a new mapper on every call with no caching, so two injection points receive two
   * distinct CalculatedPotentialWinMapper objects.
   */
  @Override
  public final CalculatedPotentialWinMapper get() {
    return new CalculatedPotentialWinMapper();
  }

  public static final class InstanceHolder {
  }
}
