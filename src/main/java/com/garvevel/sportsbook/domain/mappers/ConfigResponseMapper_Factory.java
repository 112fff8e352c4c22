/*
 * Supplies ConfigResponseMapper to the Dagger graph with nothing injected into it.
 */
package com.garvevel.sportsbook.domain.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigResponseMapper_Factory implements Factory<ConfigResponseMapper> {
  /**
   * Each call constructs a fresh ConfigResponseMapper with no arguments, so no instance is shared
   * between callers.
   */
  @Override
  public final ConfigResponseMapper get() {
    return new ConfigResponseMapper();
  }

  public static final class InstanceHolder {
  }
}
